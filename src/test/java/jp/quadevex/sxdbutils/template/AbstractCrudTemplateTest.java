/*
 * Exercises a full CRUD template for Emp on a fresh in-memory H2 database per test. The template
 * gets its insert, update and delete factories from one AttributeQueryFactoryBuilder keyed on id,
 * and rows come back through an AttributeRowProcessor for whatever class is asked. Tests check
 * single, collection and batch operations, the SQL the builder generates, and a boolean mapped to
 * a char column by an explicit value type.
 */
package jp.quadevex.sxdbutils.template;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;

import jp.quadevex.sxdbutils.AttributeRowProcessor;
import jp.quadevex.sxdbutils.Emp;
import jp.quadevex.sxdbutils.SxRowProcessor;
import jp.quadevex.sxdbutils.query.AttributeQueryFactoryBuilder;
import jp.quadevex.sxdbutils.query.Query;
import jp.quadevex.sxdbutils.types.BooleanCharType;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.handlers.ArrayHandler;
import org.apache.commons.dbutils.handlers.ScalarHandler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AbstractCrudTemplateTest {

	/**
	 * An empty subclass, used to check that executeQueryToEntity builds instances of the class
	 * asked for rather than of Emp.
	 */
	public static class SubEmp extends Emp {
	}

	static class EmpTemplate extends AbstractCrudTemplate<Emp> {
		private final Connection connection;

		EmpTemplate(Connection connection, AttributeQueryFactoryBuilder<Emp> builder) {
			// The three factories are built once here and reused for every call the template
			// makes.
			super(builder.buildInsert(), builder.buildUpdate(), builder.buildDelete());
			this.connection = connection;
		}

		protected Connection getConnection() {
			return connection;
		}

		protected Class<Emp> getEntityClass() {
			return Emp.class;
		}

		protected <X extends Emp> SxRowProcessor<X> createRowProcessor(Class<X> targetClass) {
			return new AttributeRowProcessor<X>(targetClass);
		}
	}

	private Connection connection;
	private EmpTemplate template;
	/**
	 * JUnit makes a new test instance per method, so each test starts from unmodified entities
	 * even though tests call setters on them.
	 */
	private final Emp first = new Emp(1, "Ann", 30, "1000.50", 1700000000123L, true, 'A', "D1");
	private final Emp second = new Emp(2, "Bob", 40, "2000.00", 1600000000456L, false, 'B', "D2");
	private final Emp third = new Emp(3, "Cid", 50, "3000.00", 1500000000789L, true, 'C', "D3");

	private static AttributeQueryFactoryBuilder<Emp> builder(String table) {
		AttributeQueryFactoryBuilder<Emp> builder = new AttributeQueryFactoryBuilder<Emp>(Emp.class, table);
		// Update and delete need this key; without it buildUpdate and buildDelete throw
		// IllegalStateException.
		builder.addKeyAttribute("id");
		return builder;
	}

	@Before
	public void setUp() throws SQLException {
		// An unnamed in-memory database is private to this connection. Each test therefore starts
		// with an empty emp table, which is dropped when tearDown closes the connection.
		connection = DriverManager.getConnection("jdbc:h2:mem:");
		new QueryRunner().update(connection, Emp.DDL);
		template = new EmpTemplate(connection, builder("emp"));
	}

	@After
	public void tearDown() throws SQLException {
		connection.close();
	}

	private Object[] row(long id) throws SQLException {
		// Reads raw column values, bypassing the row processor, to see how the attributes were
		// stored.
		return new QueryRunner().query(connection, "select hired, grade, dept_code from emp where id = ?", new ArrayHandler(), id);
	}

	private long count() throws SQLException {
		// H2 returns count(*) as a BIGINT, so it is read as a Long.
		return new QueryRunner().query(connection, "select count(*) from emp", new ScalarHandler<Long>());
	}

	@Test
	public void crudOfEntities() throws SQLException {
		assertEquals(1, template.insert(first));
		Object[] stored = row(1);
		// The milliseconds (123) survive, the char 'A' is stored as the string "A", and department
		// lands in dept_code.
		assertEquals(1700000000123L, ((java.util.Date) stored[0]).getTime());
		assertEquals("A", stored[1]);
		assertEquals("D1", stored[2]);
		assertArrayEquals(new int[] {1}, template.insert(Collections.singletonList(second)));
		assertArrayEquals(new int[] {1}, template.insertBatch(Collections.singletonList(third)));

		Query byId = new Query("select * from emp where id = ?", 1L);
		assertEquals(first, template.executeQueryToBean(byId));
		// Checking the exact class shows that a SubEmp, not a plain Emp, was built.
		assertSame(SubEmp.class, template.executeQueryToEntity(byId, SubEmp.class).getClass());
		// No matching row gives null here, and the list form gives an empty list.
		assertNull(template.executeQueryToBean(new Query("select * from emp where id = ?", 9L)));
		Query all = new Query("select * from emp order by id");
		assertEquals(Arrays.asList(first, second, third), template.executeQueryToEntityList(all));
		assertEquals(0, template.executeQueryToEntityList(new Query("select * from emp where id > 9")).size());

		first.setName("Ann2");
		assertEquals(1, template.update(first));
		second.setAge(41);
		third.setAge(51);
		assertArrayEquals(new int[] {1}, template.update(Collections.singletonList(second)));
		assertArrayEquals(new int[] {1}, template.updateBatch(Collections.singletonList(third)));
		assertEquals(Arrays.asList(first, second, third), template.executeQueryToEntityList(all));

		assertEquals(1, template.delete(first));
		assertArrayEquals(new int[] {1}, template.delete(Collections.singletonList(second)));
		// Two of the three rows are gone after the single and collection deletes.
		assertEquals(1, count());
		assertArrayEquals(new int[] {1}, template.deleteBatch(Collections.singletonList(third)));
		assertEquals(0, count());
	}

	@Test
	public void collectionsGiveOneCountPerEntity() throws SQLException {
		assertArrayEquals(new int[] {1, 1}, template.insert(Arrays.asList(first, second)));
		// Clears the rows so insertBatch can reuse ids 1 and 2 without a primary key clash.
		new QueryRunner().update(connection, "delete from emp");
		assertArrayEquals(new int[] {1, 1}, template.insertBatch(Arrays.asList(first, second)));
		first.setName("x");
		second.setName("y");
		assertArrayEquals(new int[] {1, 1}, template.updateBatch(Arrays.asList(first, second)));
		assertEquals(Arrays.asList(first, second), template.executeQueryToEntityList(new Query("select * from emp order by id")));
		// An empty collection returns an empty array before any SQL is built.
		assertArrayEquals(new int[0], template.deleteBatch(Collections.<Emp>emptyList()));
		assertArrayEquals(new int[] {1, 1}, template.deleteBatch(Arrays.asList(first, second)));
		assertEquals(0, count());
	}

	@Test
	public void builderMakesParameterizedSqlFromAttributesAndKeys() {
		AttributeQueryFactoryBuilder<Emp> builder = builder("emp");
		Query insert = builder.buildInsert().create(first);
		// Columns come out in alphabetical order, with dept_code taken from @Column. Parameter 3
		// is therefore grade, passed as the String "A".
		assertEquals("INSERT INTO emp (active, age, dept_code, grade, hired, id, name, salary) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", insert.getSql());
		assertEquals("A", insert.getParams()[3]);
		Query update = builder.buildUpdate().create(first);
		// id is left out of SET and bound last in the WHERE clause, so it is parameter 7, as a
		// Long.
		assertEquals("UPDATE emp SET active = ?, age = ?, dept_code = ?, grade = ?, hired = ?, name = ?, salary = ? WHERE id = ?", update.getSql());
		assertEquals(1L, update.getParams()[7]);
		Query delete = builder.buildDelete().create(first);
		assertEquals("DELETE FROM emp WHERE id = ?", delete.getSql());
		assertArrayEquals(new Object[] {1L}, delete.getParams());

		AttributeQueryFactoryBuilder<Emp> keyless = new AttributeQueryFactoryBuilder<Emp>(Emp.class, "emp");
		try {
			keyless.buildUpdate();
			fail();
		} catch (IllegalStateException expected) {
		}
		try {
			keyless.buildDelete();
			fail();
		} catch (IllegalStateException expected) {
		}
	}

	@Test
	public void booleanStoredInCharColumnThroughSetValueType() throws SQLException {
		// A second table, emp_c, identical except that active is char(1).
		new QueryRunner().update(connection, Emp.DDL.replace("table emp", "table emp_c").replace("active boolean", "active char(1)"));
		AttributeQueryFactoryBuilder<Emp> builder = builder("emp_c");
		// The true argument marks the attribute as primitive, matching the boolean field. A stored
		// true becomes "1" and reads back as true.
		builder.setValueType("active", new BooleanCharType(true));
		EmpTemplate charTemplate = new EmpTemplate(connection, builder);
		charTemplate.insert(first);
		assertEquals("1", new QueryRunner().query(connection, "select active from emp_c", new ScalarHandler<String>()));
		assertTrue(charTemplate.executeQueryToBean(new Query("select * from emp_c")).isActive());
	}
}
