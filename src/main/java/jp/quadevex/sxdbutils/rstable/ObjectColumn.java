/*
 * Reads a column with getObject and keeps whatever Java type the driver picks. The zero-based
 * columnIndex is raised by one for JDBC's one-based columns.
 */
package jp.quadevex.sxdbutils.rstable;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * その他の型のカラムクラス。ドライバが返すオブジェクトをそのまま保持する。
 *
 */
public class ObjectColumn extends AbstractColumn {

    public ObjectColumn(int columnIndex, ResultColumnMetaData columnMeta) {
        super(columnIndex, columnMeta);
    }

    @Override
    public Object valueOf(ResultSet rset) throws SQLException {
        return rset.getObject(columnIndex + 1);
    }
}
