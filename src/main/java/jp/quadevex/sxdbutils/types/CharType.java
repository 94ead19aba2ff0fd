package jp.quadevex.sxdbutils.types;

import java.sql.ResultSet;
import java.sql.SQLException;

import jp.quadevex.sxdbutils.util.OthersUtils;

/**
 * Charの型です。   
 */
public class CharType extends AbstractValueType{
	
    private static final Character NULL_VALUE = new Character('\0');
    
    private final boolean primitive;
    
    /**
     * コンストラクタです。
     * <p>
     * primitiveをtrueに設定すると、データが無い場合{@code null}ではなく{@code \0}を返します。
     * </p>
     * @param primitive primitive型の場合、true
     */
    public CharType(boolean primitive) {
        this.primitive = primitive;
    }

    public Object getValue(final ResultSet rset, final int columnIndex)
            throws SQLException {
        String s = rset.getString(columnIndex);
        // Only the first character is kept. A blank value gives '\0' for primitive targets,
        // otherwise null.
        return OthersUtils.isBlank(s) ? primitive ? NULL_VALUE : null : new Character(s.charAt(0));
    }

    @Override
	public Object toBindParameterValue(Object value) {
        // Binds the character as a one-character String. Null binds as null.
        return value == null ? null : value.toString();
    }
}
