/*
 * Reads a numeric column as a BigDecimal, so digits and scale stay exact. The zero-based
 * columnIndex is shifted by one for JDBC.
 */
package jp.quadevex.sxdbutils.rstable;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 数値のカラムクラス
 *
 */
public class NumericColumn extends AbstractColumn {

    public NumericColumn(int columnIndex, ResultColumnMetaData columnMeta) {
        super(columnIndex, columnMeta);
    }

    @Override
    public Object valueOf(ResultSet rset) throws SQLException {
        return rset.getBigDecimal(columnIndex + 1);
    }
}
