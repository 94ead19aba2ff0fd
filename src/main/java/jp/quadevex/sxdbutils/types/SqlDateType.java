/*
 * Value type reading a column as java.sql.Date; SQL NULL yields null, and binds pass through.
 */
package jp.quadevex.sxdbutils.types;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * JDBCのSqlDateを返す型です。
 *
 */
public class SqlDateType extends AbstractValueType {

    public Object getValue(final ResultSet rset, final int columnIndex)
            throws SQLException {
        return rset.getDate(columnIndex);
    }

}
