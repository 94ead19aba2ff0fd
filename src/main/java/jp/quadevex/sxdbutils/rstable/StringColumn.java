/*
 * Column read from the ResultSet as a String, converted through AbstractCharacterColumn's text
 * parsers.
 */
package jp.quadevex.sxdbutils.rstable;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 文字列のカラムクラス
 *
 */
public class StringColumn extends AbstractCharacterColumn {

    public StringColumn(int columnIndex, ResultColumnMetaData columnMeta) {
        super(columnIndex, columnMeta);
    }

    @Override
    public Object valueOf(ResultSet rset) throws SQLException {
        // JDBC columns start at 1, while columnIndex also indexes the zero-based row array, so
        // index 0 reads JDBC column 1.
        return rset.getString(columnIndex + 1);
    }
}
