package jp.quadevex.sxdbutils.rstable;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 真偽値のカラムクラス。NULLはnullのまま保持する。
 *
 */
public class BooleanColumn extends AbstractColumn {

    public BooleanColumn(int columnIndex, ResultColumnMetaData columnMeta) {
        super(columnIndex, columnMeta);
    }

    @Override
    public Object valueOf(ResultSet rset) throws SQLException {
        final boolean value = rset.getBoolean(columnIndex + 1);
        return rset.wasNull() ? null : Boolean.valueOf(value);
    }
}
