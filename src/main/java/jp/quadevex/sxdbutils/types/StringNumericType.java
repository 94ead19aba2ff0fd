package jp.quadevex.sxdbutils.types;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads a numeric column as text and binds text back as a number.
 */
public class StringNumericType extends AbstractValueType {

	@Override
	public Object getValue(final ResultSet rset, final int columnIndex) throws SQLException {
		return rset.getString(columnIndex);
	}

	@Override
	public Object toBindParameterValue(final Object value) {
		// The value must be null or a String that BigDecimal can parse. Null binds as null.
		return value == null ? null : new BigDecimal((String)value);
	}
}
