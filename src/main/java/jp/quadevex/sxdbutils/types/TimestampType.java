/*
 * Value type returning the column's java.sql.Timestamp with full nanosecond precision; SQL NULL
 * gives null, and binds pass through.
 */
package jp.quadevex.sxdbutils.types;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * JDBCのタイムスタンプ情報をそのまま保持する型です。
 *
 */
public class TimestampType extends AbstractValueType {

    public Object getValue(final ResultSet rset, final int columnIndex)
            throws SQLException {
        return rset.getTimestamp(columnIndex);
    }

}
