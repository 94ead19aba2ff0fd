package jp.quadevex.sxdbutils.rstable;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/**
 * 一行分のデータ。各値はカラムクラスの変換を通して取り出す。
 *
 */
public class BasicResultRow implements ResultRow {

    private final ResultColumnRepository repo;

    private final Object[] rowValues;

    public BasicResultRow(ResultColumnRepository repo, Object[] rowValues) {
        this.repo = repo;
        this.rowValues = rowValues;
    }

    public ResultColumnMetaData[] getResultColumnMetaDatas() {
        final ResultColumnMetaData[] result = new ResultColumnMetaData[repo.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = repo.getResultColumn(i).getColumnMetaData();
        }
        return result;
    }

    public int getInt(String columnName) {
        return repo.getResultColumn(columnName).getInt(rowValues);
    }

    public Integer getInteger(String columnName) {
        return repo.getResultColumn(columnName).getInteger(rowValues);
    }

    public long getLong(String columnName) {
        return repo.getResultColumn(columnName).getLong(rowValues);
    }

    public Long getLongObject(String columnName) {
        return repo.getResultColumn(columnName).getLongObject(rowValues);
    }

    public short getShort(String columnName) {
        return repo.getResultColumn(columnName).getShort(rowValues);
    }

    public Short getShortObject(String columnName) {
        return repo.getResultColumn(columnName).getShortObject(rowValues);
    }

    public float getFloat(String columnName) {
        return repo.getResultColumn(columnName).getFloat(rowValues);
    }

    public Float getFloatObject(String columnName) {
        return repo.getResultColumn(columnName).getFloatObject(rowValues);
    }

    public double getDouble(String columnName) {
        return repo.getResultColumn(columnName).getDouble(rowValues);
    }

    public Double getDoubleObject(String columnName) {
        return repo.getResultColumn(columnName).getDoubleObject(rowValues);
    }

    public byte getByte(String columnName) {
        return repo.getResultColumn(columnName).getByte(rowValues);
    }

    public Byte getByteObject(String columnName) {
        return repo.getResultColumn(columnName).getByteObject(rowValues);
    }

    public boolean getBoolean(String columnName) {
        return repo.getResultColumn(columnName).getBoolean(rowValues);
    }

    public Boolean getBooleanObject(String columnName) {
        return repo.getResultColumn(columnName).getBooleanObject(rowValues);
    }

    public char getChar(String columnName) {
        return repo.getResultColumn(columnName).getChar(rowValues);
    }

    public Character getCharacter(String columnName) {
        return repo.getResultColumn(columnName).getCharacter(rowValues);
    }

    public BigDecimal getBigDecimal(String columnName) {
        return repo.getResultColumn(columnName).getBigDecimal(rowValues);
    }

    public String getString(String columnName) {
        return repo.getResultColumn(columnName).getString(rowValues);
    }

    public byte[] getBytes(String columnName) {
        return repo.getResultColumn(columnName).getBytes(rowValues);
    }

    public Date getDate(String columnName) {
        return repo.getResultColumn(columnName).getDate(rowValues);
    }

    public java.sql.Date getSqlDate(String columnName) {
        return repo.getResultColumn(columnName).getSqlDate(rowValues);
    }

    public Timestamp getTimestamp(String columnName) {
        return repo.getResultColumn(columnName).getTimestamp(rowValues);
    }

    public Time getTime(String columnName) {
        return repo.getResultColumn(columnName).getTime(rowValues);
    }

    public int getInt(int columnIndex) {
        return repo.getResultColumn(columnIndex).getInt(rowValues);
    }

    public Integer getInteger(int columnIndex) {
        return repo.getResultColumn(columnIndex).getInteger(rowValues);
    }

    public long getLong(int columnIndex) {
        return repo.getResultColumn(columnIndex).getLong(rowValues);
    }

    public Long getLongObject(int columnIndex) {
        return repo.getResultColumn(columnIndex).getLongObject(rowValues);
    }

    public short getShort(int columnIndex) {
        return repo.getResultColumn(columnIndex).getShort(rowValues);
    }

    public Short getShortObject(int columnIndex) {
        return repo.getResultColumn(columnIndex).getShortObject(rowValues);
    }

    public float getFloat(int columnIndex) {
        return repo.getResultColumn(columnIndex).getFloat(rowValues);
    }

    public Float getFloatObject(int columnIndex) {
        return repo.getResultColumn(columnIndex).getFloatObject(rowValues);
    }

    public double getDouble(int columnIndex) {
        return repo.getResultColumn(columnIndex).getDouble(rowValues);
    }

    public Double getDoubleObject(int columnIndex) {
        return repo.getResultColumn(columnIndex).getDoubleObject(rowValues);
    }

    public byte getByte(int columnIndex) {
        return repo.getResultColumn(columnIndex).getByte(rowValues);
    }

    public Byte getByteObject(int columnIndex) {
        return repo.getResultColumn(columnIndex).getByteObject(rowValues);
    }

    public boolean getBoolean(int columnIndex) {
        return repo.getResultColumn(columnIndex).getBoolean(rowValues);
    }

    public Boolean getBooleanObject(int columnIndex) {
        return repo.getResultColumn(columnIndex).getBooleanObject(rowValues);
    }

    public char getChar(int columnIndex) {
        return repo.getResultColumn(columnIndex).getChar(rowValues);
    }

    public Character getCharacter(int columnIndex) {
        return repo.getResultColumn(columnIndex).getCharacter(rowValues);
    }

    public BigDecimal getBigDecimal(int columnIndex) {
        return repo.getResultColumn(columnIndex).getBigDecimal(rowValues);
    }

    public String getString(int columnIndex) {
        return repo.getResultColumn(columnIndex).getString(rowValues);
    }

    public byte[] getBytes(int columnIndex) {
        return repo.getResultColumn(columnIndex).getBytes(rowValues);
    }

    public Date getDate(int columnIndex) {
        return repo.getResultColumn(columnIndex).getDate(rowValues);
    }

    public java.sql.Date getSqlDate(int columnIndex) {
        return repo.getResultColumn(columnIndex).getSqlDate(rowValues);
    }

    public Timestamp getTimestamp(int columnIndex) {
        return repo.getResultColumn(columnIndex).getTimestamp(rowValues);
    }

    public Time getTime(int columnIndex) {
        return repo.getResultColumn(columnIndex).getTime(rowValues);
    }

    public Object getObject(String columnName) {
        return rowValues[repo.getResultColumn(columnName).getColumnIndex()];
    }

    public Object getObject(int columnIndex) {
        return rowValues[columnIndex];
    }
}
