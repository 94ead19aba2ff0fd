/*
 * Runs the query template against a private H2 in-memory database and checks how single rows, row
 * lists and single column values come back. An anonymous subclass supplies one connection, so
 * every call shares the same two-row emp table, which goes away when the finally block closes the
 * connection.
 */
package jp.quadevex.sxdbutils.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jp.quadevex.sxdbutils.query.Query;

import org.apache.commons.dbutils.QueryRunner;
import org.junit.Test;

public class AbstractQueryTemplateTest {

	@Test
	public void queriesToMapsAndValues() throws SQLException {
		final Connection connection = DriverManager.getConnection("jdbc:h2:mem:");
		try {
			new QueryRunner().update(connection, "create table emp (id int, name varchar(10))");
			new QueryRunner().update(connection, "insert into emp values (1, 'Ann'), (2, 'Bob')");
			// Only getConnection is overridden. Each template call gets this same connection, and
			// the connection stays usable for the calls that follow, so closing it is left to the
			// finally block.
			QueryTemplate template = new AbstractQueryTemplate() {
				protected Connection getConnection() {
					return connection;
				}
			};

			Map<String, Object> map = template.executeQueryToMap(new Query("select id, name from emp where id = ?", 2));
			// The row map is read with both "name" and "ID", so key lookup ignores case. A query
			// that finds no row yields null rather than an empty map.
			assertEquals("Bob", map.get("name"));
			assertEquals(2, map.get("ID"));
			assertNull(template.executeQueryToMap(new Query("select id from emp where id = ?", 9)));
			List<Map<String, Object>> maps = template.executeQueryToMapList(new Query("select id, name from emp order by id"));
			assertEquals(2, maps.size());
			assertEquals("Ann", maps.get(0).get("NAME"));
			assertEquals("Bob", maps.get(1).get("name"));
			assertTrue(template.executeQueryToMapList(new Query("select id from emp where id > 9")).isEmpty());

			Query all = new Query("select id, name from emp order by id desc");
			// With the same query, the single-value call takes the first row, which is Bob under
			// descending order. The list call gathers the column from every row in order.
			assertEquals("Bob", template.executeQueryToValue(all, "name", String.class));
			assertEquals(Arrays.asList("Bob", "Ann"), template.executeQueryToValueList(all, "name", String.class));
			// Asking for the integer id column as String fails with ClassCastException instead of
			// converting the value.
			try {
				template.executeQueryToValue(all, "id", String.class);
				fail();
			} catch (ClassCastException expected) {
			}
			try {
				template.executeQueryToValueList(all, "id", String.class);
				fail();
			} catch (ClassCastException expected) {
			}
		} finally {
			connection.close();
		}
	}
}
