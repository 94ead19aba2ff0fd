/*
 * Drives a DAO built on AbstractAttributeCLUDTemplate against an in-memory H2 emp table. It
 * inserts, updates and deletes Emp rows one at a time and in collections, checks each result
 * count, and reads all rows back in id order. It also counts calls to the three config hooks to
 * check how often the query factories are set up.
 */
package jp.quadevex.sxdbutils.extras.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;

import jp.quadevex.sxdbutils.Emp;
import jp.quadevex.sxdbutils.query.AttributeQueryFactoryBuilder;
import jp.quadevex.sxdbutils.query.Query;

import org.apache.commons.dbutils.QueryRunner;
import org.junit.Test;

public class AbstractAttributeCLUDTemplateTest {

	static class EmpDao extends AbstractAttributeCLUDTemplate<Emp, AttributeQueryFactoryBuilder<Emp>> {
		private final Connection connection;
		/**
		 * Each config hook increments this. The test expects 3 after many operations, so each hook
		 * runs once, not once per call.
		 */
		int configCalls;

		EmpDao(Connection connection) {
			this.connection = connection;
		}

		protected Connection getConnection() {
			return connection;
		}

		protected Class<Emp> getEntityClass() {
			return Emp.class;
		}

		protected AttributeQueryFactoryBuilder<Emp> createQueryFactoryBuilder() {
			return new AttributeQueryFactoryBuilder<Emp>(Emp.class, "emp");
		}

		protected void insertConfig(AttributeQueryFactoryBuilder<Emp> qfb) {
			configCalls++;
		}

		protected void updateConfig(AttributeQueryFactoryBuilder<Emp> qfb) {
			configCalls++;
			// Update and delete need a key attribute for their WHERE clause, and without one the
			// builder throws IllegalStateException. Insert needs no key, so insertConfig adds
			// nothing.
			qfb.addKeyAttribute("id");
		}

		protected void deleteConfig(AttributeQueryFactoryBuilder<Emp> qfb) {
			configCalls++;
			qfb.addKeyAttribute("id");
		}
	}

	@Test
	public void daoInsertsUpdatesAndDeletesByKey() throws SQLException {
		// An unnamed in-memory H2 database is private to this connection and disappears when the
		// finally block closes it.
		Connection connection = DriverManager.getConnection("jdbc:h2:mem:");
		try {
			new QueryRunner().update(connection, Emp.DDL);
			EmpDao dao = new EmpDao(connection);
			Emp a = new Emp(1, "Ann", 30, "1.00", 1700000000123L, true, 'A', "D1");
			Emp b = new Emp(2, "Bob", 40, "2.00", 1600000000456L, false, 'B', "D2");
			Emp c = new Emp(3, "Cid", 50, "3.00", 1500000000789L, true, 'C', "D3");
			Emp d = new Emp(4, "Dan", 60, "4.00", 1400000000000L, false, 'D', "D4");
			Query all = new Query("select * from emp order by id");

			assertEquals(1, dao.insert(a));
			assertArrayEquals(new int[] {1, 1, 1}, dao.insert(Arrays.asList(b, c, d)));
			assertEquals(Arrays.asList(a, b, c, d), dao.executeQueryToEntityList(all));

			a.setName("Ann2");
			b.setAge(41);
			c.setAge(51);
			assertEquals(1, dao.update(a));
			assertArrayEquals(new int[] {1, 1}, dao.update(Arrays.asList(b, c)));
			assertEquals(Arrays.asList(a, b, c, d), dao.executeQueryToEntityList(all));

			assertEquals(1, dao.delete(a));
			// Deleting b and d leaves only c, whose age was changed to 51 above.
			assertArrayEquals(new int[] {1, 1}, dao.delete(Arrays.asList(b, d)));
			assertEquals(Arrays.asList(c), dao.executeQueryToEntityList(all));
			assertEquals(3, dao.configCalls);
		} finally {
			connection.close();
		}
	}
}
