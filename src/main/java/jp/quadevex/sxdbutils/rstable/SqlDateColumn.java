/*
 * Reads a date column as java.sql.Date, or null for SQL NULL. One is added to the zero-based
 * columnIndex for JDBC.
 */
package jp.quadevex.sxdbutils.rstable;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 日付のカラムクラス
 *
 */
public class SqlDateColumn extends AbstractColumn {

    public SqlDateColumn(int columnIndex, ResultColumnMetaData columnMeta) {
        super(columnIndex, columnMeta);
    }

    @Override
    public Object valueOf(ResultSet rset) throws SQLException {
        return rset.getDate(columnIndex + 1);
    }
}
