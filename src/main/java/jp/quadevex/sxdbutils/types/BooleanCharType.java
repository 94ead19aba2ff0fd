/*
 * Maps a character column to Boolean: reading treats "0" as false and other text as true, and
 * binding writes "1" or "0".
 */
package jp.quadevex.sxdbutils.types;

import java.sql.ResultSet;
import java.sql.SQLException;

import jp.quadevex.sxdbutils.util.OthersUtils;

/**
 * Booleanの型です。  
 */
public class BooleanCharType extends AbstractValueType{
	private static final String TRUE = "1";
    private static final String FALSE = "0";
    private final boolean primitive;
    
    /**
     * コンストラクタです。
     * @param primitive trueの場合、primitive型です
     */
    public BooleanCharType(boolean primitive) {
        this.primitive = primitive;
    }

    public Object getValue(final ResultSet rset, final int columnIndex)
            throws SQLException {
    	String s = rset.getString(columnIndex);
        // When OthersUtils.isBlank accepts the string, the result is false for primitive use, else
        // null.
        if(OthersUtils.isBlank(s)) {
            return primitive ? Boolean.FALSE : null;
        }
        // Only exactly "0" reads as false; any other non-blank text, such as "1" or "Y", reads as
        // true.
        return OthersUtils.equals(s, FALSE) ? Boolean.FALSE : Boolean.TRUE;
    }

    /**
     * A non-null value must be a Boolean, or the cast throws ClassCastException.
     */
    @Override
	public Object toBindParameterValue(Object value) {
        // Null binds as null; otherwise writes "1" or "0".
        return value == null ? null : ((Boolean)value).booleanValue() ? TRUE : FALSE;
    }
}
