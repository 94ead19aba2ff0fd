/*
 * Reads a CLOB column into one String holding all of its characters, and gives null for SQL NULL.
 * columnIndex is zero-based, so 1 is added for JDBC's one-based columns.
 */
package jp.quadevex.sxdbutils.rstable;

import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * CLOBを文字列として読み込むカラムクラス
 *
 */
public class ClobToStringColumn extends AbstractCharacterColumn {

    public ClobToStringColumn(int columnIndex, ResultColumnMetaData columnMeta) {
        super(columnIndex, columnMeta);
    }

    @Override
    public Object valueOf(ResultSet rset) throws SQLException {
        final Clob clob = rset.getClob(columnIndex + 1);
        return clob == null ? null : clob.getSubString(1, (int) clob.length());
    }
}
