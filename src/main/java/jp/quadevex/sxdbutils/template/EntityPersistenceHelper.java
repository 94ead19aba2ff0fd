package jp.quadevex.sxdbutils.template;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

import jp.quadevex.sxdbutils.query.Query;
import jp.quadevex.sxdbutils.query.QueryFactory;

import org.apache.commons.dbutils.QueryRunner;

/**
 * Runs the queries that a QueryFactory makes for entities. The connection is the caller's and is
 * left open.
 */
public class EntityPersistenceHelper<E> {

	private final QueryRunner queryRunner = new QueryRunner();

	public int execute(Connection connection, QueryFactory<E> queryFactory, E entity) throws SQLException {
		Query query = queryFactory.create(entity);
		return queryRunner.update(connection, query.getSql(), query.getParams());
	}

	/**
	 * One statement for each entity, in the collection's order.
	 */
	public int[] execute(Connection connection, QueryFactory<E> queryFactory, Collection<E> entities) throws SQLException {
		int[] result = new int[entities.size()];
		int i = 0;
		for (E entity : entities) {
			result[i++] = execute(connection, queryFactory, entity);
		}
		return result;
	}

	/**
	 * One JDBC batch, with the SQL of the first entity's query. An empty collection gives an empty
	 * array.
	 */
	public int[] executeBatch(Connection connection, QueryFactory<E> queryFactory, Collection<E> entities) throws SQLException {
		if (entities.isEmpty()) {
			return new int[0];
		}
		String sql = null;
		Object[][] params = new Object[entities.size()][];
		int i = 0;
		for (E entity : entities) {
			Query query = queryFactory.create(entity);
			if (sql == null) {
				sql = query.getSql();
			}
			params[i++] = query.getParams();
		}
		return queryRunner.batch(connection, sql, params);
	}
}
