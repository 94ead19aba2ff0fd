/*
 * Converts a column value held as a String in a row array into common Java types. Every getter
 * reads rowdata[columnIndex], casts it to String and parses it with the matching JDK parser. A
 * non-String value therefore raises ClassCastException, and unparsable text raises that parser's
 * exception. A null cell gives null from the object-returning getters and a zero or false default
 * from the primitive ones, so callers that must tell NULL from zero should use the boxed forms.
 */
package jp.quadevex.sxdbutils.rstable;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/**
 * 文字列系のカラムクラスの基底クラス
 * データベース上では文字列系のデータになっており
 * 文字列データから標準のJava型への変換をサポートする
 *
 */
public abstract class AbstractCharacterColumn extends AbstractColumn {
    
    /**
     * コンストラクタ
     * @param columnIndex 列インデックス
     * @param columnMeta カラムのメタデータ
     */
    public AbstractCharacterColumn(int columnIndex, ResultColumnMetaData columnMeta) {
        super(columnIndex, columnMeta);
    }

    /**
     * new BigDecimal keeps the text's scale: "1.50" yields scale 2 and is not equal to "1.5" under
     * equals.
     */
    public BigDecimal getBigDecimal(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return null;
        }
        return new BigDecimal((String)value);
    }

    public boolean getBoolean(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return false;
        }
        // Only true, yes, on and ok (in any case) or exactly "1" count as true. Anything else,
        // such as "0", "y" or " true" with a leading space, gives false rather than an error.
        final String s = (String) value;
        return "true".equalsIgnoreCase(s) || "1".equals(s) || "yes".equalsIgnoreCase(s) || "on".equalsIgnoreCase(s) || "ok".equalsIgnoreCase(s);
    }
    
    public Boolean getBooleanObject(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return null;
        }
        // Same rule as getBoolean, but a null cell stays null instead of becoming false.
        final String s = (String) value;
        return "true".equalsIgnoreCase(s) || "1".equals(s) || "yes".equalsIgnoreCase(s) || "on".equalsIgnoreCase(s) || "ok".equalsIgnoreCase(s);
    }

    public byte getByte(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return 0;
        }
        // Byte.parseByte accepts only decimal text from -128 to 127, so "200" or "1.0" throws
        // NumberFormatException.
        return Byte.parseByte((String) value);
    }

    public Byte getByteObject(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return null;
        }
        return Byte.valueOf((String)value);
    }
    public byte[] getBytes(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return null;
        }
        // Encodes with the platform default charset, so the byte count for non-ASCII text depends
        // on the JVM's settings.
        return ((String)value).getBytes();
    }

    public char getChar(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return 0x00;
        }
        // Only the first character is returned, so "abc" gives 'a'. An empty string makes
        // charAt(0) throw StringIndexOutOfBoundsException.
        return ((String)value).charAt(0);
    }
    
    public Character getCharacter(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return null;
        }
        return new Character(((String)value).charAt(0));
    }

    public Date getDate(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return null;
        }
        // Parsed with Timestamp.valueOf, so the text needs the yyyy-[m]m-[d]d hh:mm:ss[.f...]
        // layout and a date-only value throws IllegalArgumentException. The returned Date is
        // actually a Timestamp.
        return Timestamp.valueOf((String)value);
    }

    public double getDouble(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return 0.0;
        }
        return Double.parseDouble((String)value);
    }

    public Double getDoubleObject(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return null;
        }
        return Double.valueOf((String)value);
    }

    public float getFloat(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return 0.0F;
        }
        return Float.parseFloat((String)value);
    }

    public Float getFloatObject(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return null;
        }
        return Float.valueOf((String)value);
    }

    public int getInt(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return 0;
        }
        // parseInt takes plain decimal digits with an optional sign and does not trim, so "12.0"
        // or " 12" throws NumberFormatException.
        return Integer.parseInt((String)value);
    }

    public Integer getInteger(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return null;
        }
        return Integer.valueOf((String)value);
    }

    public long getLong(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return 0L;
        }
        return Long.parseLong((String)value);
    }

    public Long getLongObject(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return null;
        }
        return Long.valueOf((String)value);
    }

    public short getShort(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return 0;
        }
        return Short.parseShort((String)value);
    }

    public Short getShortObject(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return null;
        }
        return Short.valueOf((String)value);
    }

    public java.sql.Date getSqlDate(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return null;
        }
        // Expects the yyyy-[m]m-[d]d layout, so text that also carries a time part fails with
        // IllegalArgumentException.
        return java.sql.Date.valueOf((String)value);
    }

    public String getString(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        // No null check is needed here because casting null yields null, which is returned as is.
        return (String)value;
    }

    public Time getTime(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return null;
        }
        // Time.valueOf needs hh:mm:ss, so text without a seconds field throws
        // IllegalArgumentException.
        return Time.valueOf((String)value);
    }

    public Timestamp getTimestamp(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        if (value == null) {
            return null;
        }
        // Uses the same layout rule as getDate, but returns the Timestamp type directly.
        return Timestamp.valueOf((String)value);
    }
}
