package jp.quadevex.sxdbutils.rstable;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 行のリストとしての表。セルは行番号で取り出した行から読む。
 *
 */
public class BasicResultTable extends ArrayList<ResultRow> implements ResultTable {

    private static final long serialVersionUID = 1L;

    private final ResultColumnRepository repo;

    public BasicResultTable(ResultColumnRepository repo, List<ResultRow> rows) {
        super(rows);
        this.repo = repo;
    }

    public ResultColumnMetaData[] getColumnMetaDatas() {
        final ResultColumnMetaData[] result = new ResultColumnMetaData[repo.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = repo.getResultColumn(i).getColumnMetaData();
        }
        return result;
    }

    public int getInt(int rowIndex, String columnName) {
        return get(rowIndex).getInt(columnName);
    }

    public Integer getInteger(int rowIndex, String columnName) {
        return get(rowIndex).getInteger(columnName);
    }

    public long getLong(int rowIndex, String columnName) {
        return get(rowIndex).getLong(columnName);
    }

    public Long getLongObject(int rowIndex, String columnName) {
        return get(rowIndex).getLongObject(columnName);
    }

    public short getShort(int rowIndex, String columnName) {
        return get(rowIndex).getShort(columnName);
    }

    public Short getShortObject(int rowIndex, String columnName) {
        return get(rowIndex).getShortObject(columnName);
    }

    public float getFloat(int rowIndex, String columnName) {
        return get(rowIndex).getFloat(columnName);
    }

    public Float getFloatObject(int rowIndex, String columnName) {
        return get(rowIndex).getFloatObject(columnName);
    }

    public double getDouble(int rowIndex, String columnName) {
        return get(rowIndex).getDouble(columnName);
    }

    public Double getDoubleObject(int rowIndex, String columnName) {
        return get(rowIndex).getDoubleObject(columnName);
    }

    public byte getByte(int rowIndex, String columnName) {
        return get(rowIndex).getByte(columnName);
    }

    public Byte getByteObject(int rowIndex, String columnName) {
        return get(rowIndex).getByteObject(columnName);
    }

    public boolean getBoolean(int rowIndex, String columnName) {
        return get(rowIndex).getBoolean(columnName);
    }

    public Boolean getBooleanObject(int rowIndex, String columnName) {
        return get(rowIndex).getBooleanObject(columnName);
    }

    public char getChar(int rowIndex, String columnName) {
        return get(rowIndex).getChar(columnName);
    }

    public Character getCharacter(int rowIndex, String columnName) {
        return get(rowIndex).getCharacter(columnName);
    }

    public BigDecimal getBigDecimal(int rowIndex, String columnName) {
        return get(rowIndex).getBigDecimal(columnName);
    }

    public String getString(int rowIndex, String columnName) {
        return get(rowIndex).getString(columnName);
    }

    public byte[] getBytes(int rowIndex, String columnName) {
        return get(rowIndex).getBytes(columnName);
    }

    public Date getDate(int rowIndex, String columnName) {
        return get(rowIndex).getDate(columnName);
    }

    public java.sql.Date getSqlDate(int rowIndex, String columnName) {
        return get(rowIndex).getSqlDate(columnName);
    }

    public Timestamp getTimestamp(int rowIndex, String columnName) {
        return get(rowIndex).getTimestamp(columnName);
    }

    public Time getTime(int rowIndex, String columnName) {
        return get(rowIndex).getTime(columnName);
    }

    public Object getObject(int rowIndex, String columnName) {
        return get(rowIndex).getObject(columnName);
    }

    public int getInt(int rowIndex, int columnIndex) {
        return get(rowIndex).getInt(columnIndex);
    }

    public Integer getInteger(int rowIndex, int columnIndex) {
        return get(rowIndex).getInteger(columnIndex);
    }

    public long getLong(int rowIndex, int columnIndex) {
        return get(rowIndex).getLong(columnIndex);
    }

    public Long getLongObject(int rowIndex, int columnIndex) {
        return get(rowIndex).getLongObject(columnIndex);
    }

    public short getShort(int rowIndex, int columnIndex) {
        return get(rowIndex).getShort(columnIndex);
    }

    public Short getShortObject(int rowIndex, int columnIndex) {
        return get(rowIndex).getShortObject(columnIndex);
    }

    public float getFloat(int rowIndex, int columnIndex) {
        return get(rowIndex).getFloat(columnIndex);
    }

    public Float getFloatObject(int rowIndex, int columnIndex) {
        return get(rowIndex).getFloatObject(columnIndex);
    }

    public double getDouble(int rowIndex, int columnIndex) {
        return get(rowIndex).getDouble(columnIndex);
    }

    public Double getDoubleObject(int rowIndex, int columnIndex) {
        return get(rowIndex).getDoubleObject(columnIndex);
    }

    public byte getByte(int rowIndex, int columnIndex) {
        return get(rowIndex).getByte(columnIndex);
    }

    public Byte getByteObject(int rowIndex, int columnIndex) {
        return get(rowIndex).getByteObject(columnIndex);
    }

    public boolean getBoolean(int rowIndex, int columnIndex) {
        return get(rowIndex).getBoolean(columnIndex);
    }

    public Boolean getBooleanObject(int rowIndex, int columnIndex) {
        return get(rowIndex).getBooleanObject(columnIndex);
    }

    public char getChar(int rowIndex, int columnIndex) {
        return get(rowIndex).getChar(columnIndex);
    }

    public Character getCharacter(int rowIndex, int columnIndex) {
        return get(rowIndex).getCharacter(columnIndex);
    }

    public BigDecimal getBigDecimal(int rowIndex, int columnIndex) {
        return get(rowIndex).getBigDecimal(columnIndex);
    }

    public String getString(int rowIndex, int columnIndex) {
        return get(rowIndex).getString(columnIndex);
    }

    public byte[] getBytes(int rowIndex, int columnIndex) {
        return get(rowIndex).getBytes(columnIndex);
    }

    public Date getDate(int rowIndex, int columnIndex) {
        return get(rowIndex).getDate(columnIndex);
    }

    public java.sql.Date getSqlDate(int rowIndex, int columnIndex) {
        return get(rowIndex).getSqlDate(columnIndex);
    }

    public Timestamp getTimestamp(int rowIndex, int columnIndex) {
        return get(rowIndex).getTimestamp(columnIndex);
    }

    public Time getTime(int rowIndex, int columnIndex) {
        return get(rowIndex).getTime(columnIndex);
    }

    public Object getObject(int rowIndex, int columnIndex) {
        return get(rowIndex).getObject(columnIndex);
    }
}
