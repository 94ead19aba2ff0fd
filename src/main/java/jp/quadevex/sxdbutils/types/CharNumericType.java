/*
 * Maps a numeric column holding 0 to 15 to a single lowercase hex Character, and binds such
 * characters back as an Integer.
 */
package jp.quadevex.sxdbutils.types;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

import jp.quadevex.sxdbutils.util.OthersUtils;

/**
 * 数値カラムを16進数1文字のCharacterとして扱う型です。  
 */
public class CharNumericType extends AbstractValueType{
    
    private static final Character NULL_VALUE = new Character('0');
    private static final BigDecimal ZERO = new BigDecimal("0");
    private final boolean primitive;
    
    /**
     * コンストラクタです。
     * @param primitive trueの場合、primitive型です
     */
    public CharNumericType(boolean primitive) {
        this.primitive = primitive;
    }

    public Object getValue(final ResultSet rset, final int columnIndex)
            throws SQLException {
        BigDecimal bd = rset.getBigDecimal(columnIndex);
        if(bd == null) {
            return primitive ? NULL_VALUE :  null;
        }
        // intValue drops any fraction, so 10.7 gives 10 and then 'a'; values below 0 or above 15
        // fall through to the default.
        int i = bd.intValue();
        if(0 <= i && i < 16) {
            return new Character(Integer.toHexString(i).charAt(0));
        }
        return primitive ? NULL_VALUE : null;
    }

    @Override
	public Object toBindParameterValue(Object value) {
		// Null binds as null.
		if(value == null) {
			return null;
		}
		// Binds ZERO when OthersUtils.isNumber rejects the text prefixed with "0x"; accepted text
		// parses in base 16, so 'b' binds 11.
		if(!OthersUtils.isNumber("0x" + value.toString())) {
			return ZERO;
		}
        return Integer.valueOf(value.toString(), 16);
    }
}
