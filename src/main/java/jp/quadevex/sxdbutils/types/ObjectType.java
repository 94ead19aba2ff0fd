/*
 * Value type that reads columns with ResultSet.getObject, leaving the driver's Java type
 * unconverted; binds pass through.
 */
package jp.quadevex.sxdbutils.types;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 変換処理を伴わない型です。{@link ResultSet#getObject(int)}で返される型をそのまま返します。
 *
 */
public class ObjectType extends AbstractValueType {

    public Object getValue(final ResultSet rset, final int columnIndex)
            throws SQLException {
        return rset.getObject(columnIndex);
    }

}
