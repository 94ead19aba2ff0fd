/*
 * Runs ad hoc queries through one DbUtils QueryRunner, asking the subclass for a connection on
 * every call and binding the query's parameters in order. Results come back in one of four shapes:
 * the first row as a column-name map, every row as a list of such maps, one named column's value
 * from the first row, or that column from every row.
 */
package jp.quadevex.sxdbutils.template;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.quadevex.sxdbutils.query.Query;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.handlers.ColumnListHandler;
import org.apache.commons.dbutils.handlers.MapHandler;
import org.apache.commons.dbutils.handlers.MapListHandler;
import org.apache.commons.dbutils.handlers.ScalarHandler;

/**
 * 一般的なSQLの実行。接続はサブクラスが返す。
 * Values are cast to the requested type, never converted.
 */
public abstract class AbstractQueryTemplate implements QueryTemplate {

    private final QueryRunner queryRunner = new QueryRunner();

    protected abstract Connection getConnection() throws SQLException;

    public Map<String, Object> executeQueryToMap(final Query query) throws SQLException {
        return queryRunner.query(getConnection(), query.getSql(), new MapHandler(), query.getParams());
    }

    public List<Map<String, Object>> executeQueryToMapList(final Query query) throws SQLException {
        return queryRunner.query(getConnection(), query.getSql(), new MapListHandler(), query.getParams());
    }

    public <V> V executeQueryToValue(final Query query, String singleValueName, final Class<V> returnType) throws SQLException {
        Object value = queryRunner.query(getConnection(), query.getSql(), new ScalarHandler<Object>(singleValueName), query.getParams());
        // Class.cast only checks the type. null passes through, and a value the driver returns as
        // Long but asked for as Integer.class throws ClassCastException rather than being
        // narrowed.
        return returnType.cast(value);
    }

    public <V> List<V> executeQueryToValueList(final Query query, String singleValueName, final Class<V> returnType) throws SQLException {
        List<Object> values = queryRunner.query(getConnection(), query.getSql(), new ColumnListHandler<Object>(singleValueName), query.getParams());
        // Sized to the row count. Each element is cast as in the single-value case, so one
        // mismatched row fails the whole call.
        List<V> result = new ArrayList<V>(values.size());
        for (Object value : values) {
            result.add(returnType.cast(value));
        }
        return result;
    }
}
