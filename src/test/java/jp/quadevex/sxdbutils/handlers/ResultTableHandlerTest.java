/*
 * Tests ResultTableHandler and the column classes. One test loads a real H2 result into a
 * ResultTable, reads every column by name and by zero-based index through typed getters, then
 * checks an all-NULL row, an empty result and an unknown name. The other two build columns
 * directly over one-element row arrays to check how text, numbers and timestamps convert between
 * getter types.
 */
package jp.quadevex.sxdbutils.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Timestamp;

import jp.quadevex.sxdbutils.rstable.NumericColumn;
import jp.quadevex.sxdbutils.rstable.ResultColumn;
import jp.quadevex.sxdbutils.rstable.ResultColumnMetaData;
import jp.quadevex.sxdbutils.rstable.ResultTable;
import jp.quadevex.sxdbutils.rstable.StringColumn;
import jp.quadevex.sxdbutils.rstable.TimestampColumn;

import org.apache.commons.dbutils.QueryRunner;
import org.junit.Test;

public class ResultTableHandlerTest {

	/**
	 * amount is aliased to amt, and the handler reports the alias. H2 upper-cases unquoted names,
	 * hence the upper-case names checked below.
	 */
	private static final String SELECT = "select vc, ch, num, big, amount as amt, dbl, dt, tm, ts, flag, vb, bl, cl from t";

	@Test
	public void resultSetBecomesTableReadByNameAndIndex() throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:h2:mem:");
		try {
			QueryRunner runner = new QueryRunner();
			runner.update(connection, "create table t (vc varchar(20), ch char(3), num int, big bigint, amount decimal(10,2),"
					+ " dbl double, dt date, tm time, ts timestamp, flag boolean, vb varbinary(10), bl blob, cl clob)");
			runner.update(connection, "insert into t values ('42', 'abc', 7, 9000000000, 12.50, 1.5, '2024-01-02', '03:04:05',"
					+ " '2024-01-02 03:04:05.123', true, X'0102', X'0304', 'long text')");
			// Only vc is named and it is given NULL, so this second row holds nothing but NULLs.
			runner.update(connection, "insert into t (vc) values (null)");
			// nulls last puts the filled row at index 0 and the NULL row at index 1.
			ResultTable table = runner.query(connection, SELECT + " order by vc nulls last", new ResultTableHandler());

			assertEquals(2, table.size());
			String[] names = {"VC", "CH", "NUM", "BIG", "AMT", "DBL", "DT", "TM", "TS", "FLAG", "VB", "BL", "CL"};
			for (int i = 0; i < names.length; i++) {
				assertEquals(names[i], table.getColumnMetaDatas()[i].getColumnName());
			}
			// Name lookup ignores case ("vc", "CH", "Big"), and the varchar '42' is converted to
			// the int 42.
			assertEquals(42, table.getInt(0, "vc"));
			assertEquals("abc", table.getString(0, "CH"));
			assertEquals("abc", table.get(0).getString(1));
			assertEquals(7, table.getInt(0, 2));
			assertEquals(9000000000L, table.get(0).getLong("Big"));
			// 12.50 read as an int or a long gives 12, dropping the fraction, while getString
			// keeps the scale as "12.50".
			assertEquals(12, table.getInt(0, "amt"));
			assertEquals(12L, table.getLong(0, "amt"));
			assertEquals(new BigDecimal("12.50"), table.getBigDecimal(0, "amt"));
			assertEquals("12.50", table.getString(0, "amt"));
			assertEquals(1.5, table.getDouble(0, "dbl"), 0.0);
			assertEquals(Date.valueOf("2024-01-02"), table.getSqlDate(0, "dt"));
			assertEquals("03:04:05", table.getTime(0, "tm").toString());
			Timestamp ts = Timestamp.valueOf("2024-01-02 03:04:05.123");
			assertEquals(ts, table.getTimestamp(0, "ts"));
			// A timestamp read through getDate keeps the same epoch milliseconds, the 123
			// included.
			assertEquals(ts.getTime(), table.getDate(0, "ts").getTime());
			assertTrue(table.getBoolean(0, "flag"));
			assertArrayEquals(new byte[] {1, 2}, table.getBytes(0, "vb"));
			assertArrayEquals(new byte[] {3, 4}, table.getBytes(0, "bl"));
			assertEquals("long text", table.getString(0, "cl"));

			for (int i = 0; i < names.length; i++) {
				assertNull(table.getObject(1, i));
			}
			// NULL becomes 0 or false from primitive getters and null from wrapper getters, even
			// for the varchar vc.
			assertNull(table.getInteger(1, "num"));
			assertEquals(0, table.getInt(1, "num"));
			assertEquals(0, table.getInt(1, "vc"));
			assertFalse(table.getBoolean(1, "flag"));
			assertNull(table.getBooleanObject(1, "flag"));
			assertNull(table.get(1).getString("cl"));

			// A result with no rows still yields all 13 column metadata entries.
			ResultTable empty = runner.query(connection, SELECT + " where 1 = 0", new ResultTableHandler());
			assertTrue(empty.isEmpty());
			assertEquals(names.length, empty.getColumnMetaDatas().length);
			try {
				table.getInt(0, "nothing");
				fail();
			} catch (IllegalArgumentException expected) {
				assertTrue(expected.getMessage().contains("nothing"));
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Null metadata is enough because these conversions never read it. The columns use index 0, so
	 * each row is a one-element array.
	 */
	private static final ResultColumnMetaData META = null;

	@Test
	public void characterColumnConvertsText() {
		ResultColumn column = new StringColumn(0, META);
		// The mixed case shows these words are matched ignoring case; "0", "no" and null read as
		// false.
		String[] trueWords = {"1", "true", "YES", "On", "ok"};
		for (int i = 0; i < trueWords.length; i++) {
			assertTrue(column.getBoolean(new Object[] {trueWords[i]}));
			assertTrue(column.getBooleanObject(new Object[] {trueWords[i]}));
		}
		assertFalse(column.getBoolean(new Object[] {"0"}));
		assertFalse(column.getBoolean(new Object[] {"no"}));
		assertFalse(column.getBoolean(new Object[] {null}));
		assertNull(column.getBooleanObject(new Object[] {null}));
		assertEquals('a', column.getChar(new Object[] {"ab"}));
		assertEquals(0, column.getChar(new Object[] {null}));
		assertEquals(Timestamp.valueOf("2024-01-02 03:04:05"), column.getDate(new Object[] {"2024-01-02 03:04:05"}));
		assertEquals(Date.valueOf("2024-01-02"), column.getSqlDate(new Object[] {"2024-01-02"}));
		try {
			// getDate needs a time part here, while getSqlDate above accepts the date alone.
			column.getDate(new Object[] {"2024-01-02"});
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void otherColumnsConvertThroughNumberAndDate() {
		ResultColumn numeric = new NumericColumn(0, META);
		Object[] decimal = {new BigDecimal("3.75")};
		// 3.75 converts to 3 for int and short, so the fraction is dropped, not rounded to 4.
		assertEquals(3, numeric.getInt(decimal));
		assertEquals(Short.valueOf((short) 3), numeric.getShortObject(decimal));
		assertEquals(3.75, numeric.getDouble(decimal), 0.0);
		assertEquals("3.75", numeric.getString(decimal));
		// An Integer 5 gives a BigDecimal of scale 0, equal to new BigDecimal("5").
		assertEquals(new BigDecimal("5"), numeric.getBigDecimal(new Object[] {Integer.valueOf(5)}));
		Object[] nulls = {null};
		assertEquals(0, numeric.getLong(nulls));
		assertNull(numeric.getLongObject(nulls));
		assertNull(numeric.getBigDecimal(nulls));
		assertNull(numeric.getString(nulls));
		assertEquals(0, numeric.getChar(nulls));

		ResultColumn timestamp = new TimestampColumn(0, META);
		Timestamp ts = Timestamp.valueOf("2024-01-02 03:04:05.123456789");
		Object[] row = {ts};
		assertEquals(ts, timestamp.getTimestamp(row));
		// Nanoseconds survive getTimestamp, and the date and time views keep the same epoch
		// milliseconds, 123 included.
		assertEquals(ts.getTime(), timestamp.getSqlDate(row).getTime());
		assertEquals(ts.getTime(), timestamp.getTime(row).getTime());
		assertNull(timestamp.getTimestamp(nulls));
	}
}
