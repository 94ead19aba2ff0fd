/*
 * Reads a time-of-day column as java.sql.Time, or null for SQL NULL. The zero-based columnIndex
 * becomes JDBC's one-based index.
 */
package jp.quadevex.sxdbutils.rstable;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 時刻のカラムクラス
 *
 */
public class TimeColumn extends AbstractColumn {

    public TimeColumn(int columnIndex, ResultColumnMetaData columnMeta) {
        super(columnIndex, columnMeta);
    }

    @Override
    public Object valueOf(ResultSet rset) throws SQLException {
        return rset.getTime(columnIndex + 1);
    }
}
