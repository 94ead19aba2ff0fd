/*
 * Reads a column as Boolean, returning false for SQL NULL when primitive and null otherwise;
 * binding passes values through.
 */
package jp.quadevex.sxdbutils.types;

import java.sql.ResultSet;
import java.sql.SQLException;

import jp.quadevex.sxdbutils.util.OthersUtils;

/**
 * Booleanの型です。 
 * <p>
 * primitive 型の場合、データなしのときは{@code false}を返す。<br/>
 * </p>
 */
public class BooleanType extends AbstractValueType {
    
    private final boolean primitive;
    
    /**
     * コンストラクタです。
     * @param primitive trueの場合、primitive型です
     */
    public BooleanType(boolean primitive) {
        this.primitive = primitive;
    }
    

    public Object getValue(final ResultSet rset, final int columnIndex)
            throws SQLException {
        // getObject is checked first because getBoolean returns false for SQL NULL, which would
        // hide the null.
        if (rset.getObject(columnIndex) == null) {
            return primitive ? Boolean.FALSE : null;
        }
        return OthersUtils.toBooleanObject(rset.getBoolean(columnIndex));
    }

}
