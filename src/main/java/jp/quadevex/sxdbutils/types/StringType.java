/*
 * Value type returning the column's getString value unchanged; SQL NULL gives null, and binds pass
 * through.
 */
package jp.quadevex.sxdbutils.types;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * JDBCのString値をそのまま返す型です。
 * 
 */
public class StringType extends AbstractValueType {

	@Override
	public Object getValue(final ResultSet rset, final int columnIndex) throws SQLException {
		return rset.getString(columnIndex);
	}

}
