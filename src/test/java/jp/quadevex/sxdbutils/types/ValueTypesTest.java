/*
 * Checks how each value type reads a column from a live H2 result set and converts a field value
 * back for binding. It also checks how ValueTypes picks a type from a Java class and an SQL type
 * code. The boolean constructor argument decides whether a missing or unmatched column comes back
 * as null or as a default such as FALSE, '0' or 0L.
 */
package jp.quadevex.sxdbutils.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

import org.junit.Test;

public class ValueTypesTest {

	@Test
	public void typesReadColumnsAndConvertForBinding() throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:h2:mem:");
		try {
			// One row supplies every case by column index: 1 '0', 2 'N', 3 blank, 4 the number 10,
			// 5 the number 16, 6 a null int, 7 a timestamp with microseconds, 8 a null timestamp.
			ResultSet rs = connection.createStatement().executeQuery("select '0' c0, 'N' cn, '  ' blank, 10 n10, 16 n16,"
					+ " cast(null as int) nn, timestamp '2024-01-02 03:04:05.123456' ts, cast(null as timestamp) tn");
			rs.next();
			// '0' reads as FALSE while 'N' reads as TRUE. A blank column gives null, or FALSE when
			// the type is built with true. TRUE binds as the string "1".
			assertEquals(Boolean.FALSE, new BooleanCharType(false).getValue(rs, 1));
			assertEquals(Boolean.TRUE, new BooleanCharType(false).getValue(rs, 2));
			assertNull(new BooleanCharType(false).getValue(rs, 3));
			assertEquals(Boolean.FALSE, new BooleanCharType(true).getValue(rs, 3));
			assertEquals("1", new BooleanCharType(true).toBindParameterValue(Boolean.TRUE));

			// 10 reads as 'a', but 16 reads as null, or as '0' with true, and so does SQL null.
			// Binding goes the other way, turning "a" into 10 and "g" into BigDecimal.ZERO.
			assertEquals(Character.valueOf('a'), new CharNumericType(false).getValue(rs, 4));
			assertNull(new CharNumericType(false).getValue(rs, 5));
			assertEquals(Character.valueOf('0'), new CharNumericType(true).getValue(rs, 5));
			assertNull(new CharNumericType(false).getValue(rs, 6));
			assertEquals(Character.valueOf('0'), new CharNumericType(true).getValue(rs, 6));
			assertEquals(10, new CharNumericType(true).toBindParameterValue("a"));
			assertEquals(BigDecimal.ZERO, new CharNumericType(true).toBindParameterValue("g"));

			// The stored value has microseconds .123456, but the expected millis stop at .123
			// because java.util.Date keeps only milliseconds. The read result must be exactly
			// Date, not a Timestamp subclass, and it binds back as a Timestamp with the same
			// millis.
			long millis = Timestamp.valueOf("2024-01-02 03:04:05.123").getTime();
			Object date = new DateTimestampType().getValue(rs, 7);
			assertSame(Date.class, date.getClass());
			assertEquals(millis, ((Date) date).getTime());
			assertEquals(new Timestamp(millis), new DateTimestampType().toBindParameterValue(date));

			// Reads the same column as epoch milliseconds. SQL null gives null, or 0L when the
			// type is built with true.
			assertEquals(millis, new LongTimestampType(false).getValue(rs, 7));
			assertNull(new LongTimestampType(false).getValue(rs, 8));
			assertEquals(0L, new LongTimestampType(true).getValue(rs, 8));
			assertEquals(new Timestamp(millis), new LongTimestampType(true).toBindParameterValue(millis));
		} finally {
			connection.close();
		}
	}

	@Test
	public void nullFieldsBindAsNull() {
		// A null field binds as null for each of these types, whatever the constructor flag.
		assertNull(new BooleanCharType(false).toBindParameterValue(null));
		assertNull(new CharType(false).toBindParameterValue(null));
		assertNull(new CharNumericType(false).toBindParameterValue(null));
		assertNull(new StringNumericType().toBindParameterValue(null));
	}

	@Test
	public void valueTypeChosenFromJavaAndSqlType() {
		// The same Java class maps to different types depending on the SQL code. String with
		// DECIMAL gets StringNumericType and with OTHER gets StringType, while Long with BIGINT
		// falls to ObjectType.
		assertSame(BooleanCharType.class, ValueTypes.valueTypeOf(boolean.class, Types.CHAR).getClass());
		assertSame(BooleanType.class, ValueTypes.valueTypeOf(Boolean.class, Types.OTHER).getClass());
		assertSame(CharNumericType.class, ValueTypes.valueTypeOf(char.class, Types.INTEGER).getClass());
		assertSame(CharType.class, ValueTypes.valueTypeOf(Character.class, Types.CHAR).getClass());
		assertSame(LongTimestampType.class, ValueTypes.valueTypeOf(long.class, Types.TIMESTAMP).getClass());
		assertSame(ObjectType.class, ValueTypes.valueTypeOf(Long.class, Types.BIGINT).getClass());
		assertSame(StringNumericType.class, ValueTypes.valueTypeOf(String.class, Types.DECIMAL).getClass());
		assertSame(StringType.class, ValueTypes.valueTypeOf(String.class, Types.OTHER).getClass());
		assertSame(TimestampType.class, ValueTypes.valueTypeOf(Timestamp.class, Types.TIMESTAMP).getClass());
		assertSame(SqlDateType.class, ValueTypes.valueTypeOf(java.sql.Date.class, Types.DATE).getClass());
		assertSame(DateTimestampType.class, ValueTypes.valueTypeOf(Date.class, Types.TIMESTAMP).getClass());
	}
}
