package jp.quadevex.sxdbutils.rstable;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/**
 * カラムクラスの基底クラス。
 * 文字列以外のデータを標準のJava型へ変換する：数値はNumber、日時はjava.util.Dateを経由する。
 * A null cell gives null from the boxed getters and 0, false or '\0' from the primitive ones.
 *
 */
public abstract class AbstractColumn implements ResultColumn {

    /**
     * The zero-based slot in each row array.
     */
    protected final int columnIndex;

    protected final ResultColumnMetaData columnMeta;

    public AbstractColumn(int columnIndex, ResultColumnMetaData columnMeta) {
        this.columnIndex = columnIndex;
        this.columnMeta = columnMeta;
    }

    public ResultColumnMetaData getColumnMetaData() {
        return columnMeta;
    }

    public String getColumnName() {
        return columnMeta.getColumnName();
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    public Object getValue(ResultSet rset) throws SQLException {
        return valueOf(rset);
    }

    /**
     * Reads this column of the current row; the JDBC column number is columnIndex + 1.
     */
    public abstract Object valueOf(ResultSet rset) throws SQLException;

    private Number number(Object[] rowdata) {
        return (Number) rowdata[columnIndex];
    }

    private Date date(Object[] rowdata) {
        return (Date) rowdata[columnIndex];
    }

    public int getInt(Object[] rowdata) {
        final Number value = number(rowdata);
        return value == null ? 0 : value.intValue();
    }

    public Integer getInteger(Object[] rowdata) {
        final Number value = number(rowdata);
        return value == null ? null : Integer.valueOf(value.intValue());
    }

    public long getLong(Object[] rowdata) {
        final Number value = number(rowdata);
        return value == null ? 0L : value.longValue();
    }

    public Long getLongObject(Object[] rowdata) {
        final Number value = number(rowdata);
        return value == null ? null : Long.valueOf(value.longValue());
    }

    public short getShort(Object[] rowdata) {
        final Number value = number(rowdata);
        return value == null ? 0 : value.shortValue();
    }

    public Short getShortObject(Object[] rowdata) {
        final Number value = number(rowdata);
        return value == null ? null : Short.valueOf(value.shortValue());
    }

    public float getFloat(Object[] rowdata) {
        final Number value = number(rowdata);
        return value == null ? 0.0F : value.floatValue();
    }

    public Float getFloatObject(Object[] rowdata) {
        final Number value = number(rowdata);
        return value == null ? null : Float.valueOf(value.floatValue());
    }

    public double getDouble(Object[] rowdata) {
        final Number value = number(rowdata);
        return value == null ? 0.0 : value.doubleValue();
    }

    public Double getDoubleObject(Object[] rowdata) {
        final Number value = number(rowdata);
        return value == null ? null : Double.valueOf(value.doubleValue());
    }

    public byte getByte(Object[] rowdata) {
        final Number value = number(rowdata);
        return value == null ? 0 : value.byteValue();
    }

    public Byte getByteObject(Object[] rowdata) {
        final Number value = number(rowdata);
        return value == null ? null : Byte.valueOf(value.byteValue());
    }

    public BigDecimal getBigDecimal(Object[] rowdata) {
        final Number value = number(rowdata);
        if (value == null) {
            return null;
        }
        return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
    }

    public boolean getBoolean(Object[] rowdata) {
        final Boolean value = getBooleanObject(rowdata);
        return value == null ? false : value.booleanValue();
    }

    public Boolean getBooleanObject(Object[] rowdata) {
        return (Boolean) rowdata[columnIndex];
    }

    /**
     * The first character of the cell's text.
     */
    public char getChar(Object[] rowdata) {
        final String value = getString(rowdata);
        return value == null ? 0x00 : value.charAt(0);
    }

    public Character getCharacter(Object[] rowdata) {
        final String value = getString(rowdata);
        return value == null ? null : Character.valueOf(value.charAt(0));
    }

    public String getString(Object[] rowdata) {
        final Object value = rowdata[columnIndex];
        return value == null ? null : value.toString();
    }

    public byte[] getBytes(Object[] rowdata) {
        return (byte[]) rowdata[columnIndex];
    }

    public Date getDate(Object[] rowdata) {
        return date(rowdata);
    }

    public java.sql.Date getSqlDate(Object[] rowdata) {
        final Date value = date(rowdata);
        return value == null ? null : new java.sql.Date(value.getTime());
    }

    /**
     * A Timestamp cell is returned as it is, keeping its nanoseconds.
     */
    public Timestamp getTimestamp(Object[] rowdata) {
        final Date value = date(rowdata);
        if (value == null) {
            return null;
        }
        return value instanceof Timestamp ? (Timestamp) value : new Timestamp(value.getTime());
    }

    public Time getTime(Object[] rowdata) {
        final Date value = date(rowdata);
        return value == null ? null : new Time(value.getTime());
    }
}
