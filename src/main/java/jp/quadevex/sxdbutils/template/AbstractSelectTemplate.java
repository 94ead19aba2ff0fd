/*
 * Turns query results into entities. Each call asks the subclass for a fresh SxRowProcessor of the
 * requested class, runs the SQL with its parameters on the subclass's connection, and hands each
 * row reached by ResultSet.next to toEntity. The one-argument methods use getEntityClass, while
 * the two-argument ones accept any subclass of E, so callers can get instances of a subtype.
 */
package jp.quadevex.sxdbutils.template;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.quadevex.sxdbutils.SxRowProcessor;
import jp.quadevex.sxdbutils.query.Query;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;

/**
 * 検索処理の実装。行はサブクラスが返すSxRowProcessorでエンティティにする。
 *
 */
public abstract class AbstractSelectTemplate<E> implements SelectTemplate<E> {

    private final QueryRunner queryRunner = new QueryRunner();

    protected abstract Connection getConnection() throws SQLException;

    protected abstract Class<E> getEntityClass();

    protected abstract <X extends E> SxRowProcessor<X> createRowProcessor(Class<X> targetClass);

    public E executeQueryToBean(Query query) throws SQLException {
        return executeQueryToEntity(query, getEntityClass());
    }

    public List<E> executeQueryToEntityList(Query query) throws SQLException {
        return executeQueryToEntityList(query, getEntityClass());
    }

    /**
     * The first row, or null when there is none.
     */
    public <X extends E> X executeQueryToEntity(Query query, Class<X> entityClass) throws SQLException {
        // The processor is made before the query runs and captured by the handler, so it serves
        // only the rows of this one call.
        final SxRowProcessor<X> rowProcessor = createRowProcessor(entityClass);
        return queryRunner.query(getConnection(), query.getSql(), new ResultSetHandler<X>() {
            public X handle(ResultSet rs) throws SQLException {
                // Only the first row is read; any later rows are ignored.
                return rs.next() ? rowProcessor.toEntity(rs) : null;
            }
        }, query.getParams());
    }

    /**
     * Every row, in order; empty when there is none.
     */
    public <X extends E> List<X> executeQueryToEntityList(Query query, Class<X> entityClass) throws SQLException {
        final SxRowProcessor<X> rowProcessor = createRowProcessor(entityClass);
        return queryRunner.query(getConnection(), query.getSql(), new ResultSetHandler<List<X>>() {
            public List<X> handle(ResultSet rs) throws SQLException {
                // A new list is made per call and filled in ResultSet order, so the SQL's ORDER BY
                // decides the order of the result.
                List<X> result = new ArrayList<X>();
                while (rs.next()) {
                    result.add(rowProcessor.toEntity(rs));
                }
                return result;
            }
        }, query.getParams());
    }
}
