/*
 * Reads a timestamp column as java.sql.Timestamp, which keeps fractional seconds down to
 * nanoseconds. columnIndex is zero-based, so one is added for JDBC.
 */
package jp.quadevex.sxdbutils.rstable;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * タイムスタンプのカラムクラス
 *
 */
public class TimestampColumn extends AbstractColumn {

    public TimestampColumn(int columnIndex, ResultColumnMetaData columnMeta) {
        super(columnIndex, columnMeta);
    }

    @Override
    public Object valueOf(ResultSet rset) throws SQLException {
        return rset.getTimestamp(columnIndex + 1);
    }
}
