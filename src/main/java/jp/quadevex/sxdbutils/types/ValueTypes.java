package jp.quadevex.sxdbutils.types;

import java.sql.Timestamp;
import java.sql.Types;

import jp.quadevex.sxdbutils.ValueType;

/**
 * Chooses the {@link ValueType} for an attribute type and the SQL type of its column.
 */
public class ValueTypes {

    private ValueTypes() {
    }

    /**
     * @param type the attribute's type; a primitive type gets the primitive defaults for NULL
     * @param sqlType a java.sql.Types code, or Types.OTHER when the column type is not known
     */
    public static ValueType valueTypeOf(Class<?> type, int sqlType) {
        final boolean primitive = type.isPrimitive();
        if (type == boolean.class || type == Boolean.class) {
            return isCharacter(sqlType) ? new BooleanCharType(primitive) : new BooleanType(primitive);
        }
        if (type == char.class || type == Character.class) {
            return isNumeric(sqlType) ? new CharNumericType(primitive) : new CharType(primitive);
        }
        if ((type == long.class || type == Long.class) && sqlType == Types.TIMESTAMP) {
            return new LongTimestampType(primitive);
        }
        if (type == String.class) {
            return isNumeric(sqlType) ? new StringNumericType() : new StringType();
        }
        if (type == Timestamp.class) {
            return new TimestampType();
        }
        if (type == java.sql.Date.class) {
            return new SqlDateType();
        }
        if (type == java.util.Date.class) {
            return new DateTimestampType();
        }
        return new ObjectType();
    }

    private static boolean isCharacter(int sqlType) {
        switch (sqlType) {
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.NCHAR:
            case Types.NVARCHAR:
                return true;
            default:
                return false;
        }
    }

    private static boolean isNumeric(int sqlType) {
        switch (sqlType) {
            case Types.SMALLINT:
            case Types.TINYINT:
            case Types.BIGINT:
            case Types.INTEGER:
            case Types.REAL:
            case Types.FLOAT:
            case Types.DOUBLE:
            case Types.NUMERIC:
            case Types.DECIMAL:
                return true;
            default:
                return false;
        }
    }
}
