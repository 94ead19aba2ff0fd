package jp.quadevex.sxdbutils.rstable;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * バイナリのカラムクラス
 *
 */
public class BinaryColumn extends AbstractColumn {

    public BinaryColumn(int columnIndex, ResultColumnMetaData columnMeta) {
        super(columnIndex, columnMeta);
    }

    @Override
    public Object valueOf(ResultSet rset) throws SQLException {
        return rset.getBytes(columnIndex + 1);
    }
}
