/*
 * Reads a single table cell chosen by a row number plus a column name or column index, with each
 * getter taking the row number first. The typed getters match those of ResultRow and ResultColumn.
 * A type added here should also be added to both of those interfaces and to both groups below, so
 * the three stay aligned.
 */
package jp.quadevex.sxdbutils.rstable;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/**
 * <p>表形式データを取り扱うインタフェース</p>
 * <p>行番号と、名前もしくは列番号を使って<strong>セルの位置</strong>を指定して値を取り出す。</p>
 *
 */
public interface ResultTableSupport {
    /**
     * Named getColumnMetaDatas here but getResultColumnMetaDatas on ResultRow. ResultTable
     * inherits this one together with List<ResultRow>.
     */
    ResultColumnMetaData[] getColumnMetaDatas();
    
    /**
     * rowIndex picks the row and columnName picks the cell within it. The primitive forms cannot
     * signal a NULL cell, unlike the boxed forms.
     */
    int getInt(int rowIndex, String columnName);
    Integer getInteger(int rowIndex, String columnName);
    long getLong(int rowIndex, String columnName);
    Long getLongObject(int rowIndex, String columnName);
    short getShort(int rowIndex, String columnName);
    Short getShortObject(int rowIndex, String columnName);
    float getFloat(int rowIndex, String columnName);
    Float getFloatObject(int rowIndex, String columnName);
    double getDouble(int rowIndex, String columnName);
    Double getDoubleObject(int rowIndex, String columnName);
    byte getByte(int rowIndex, String columnName);
    Byte getByteObject(int rowIndex, String columnName);
    boolean getBoolean(int rowIndex, String columnName);
    Boolean getBooleanObject(int rowIndex, String columnName);
    char getChar(int rowIndex, String columnName);
    Character getCharacter(int rowIndex, String columnName);
    BigDecimal getBigDecimal(int rowIndex, String columnName);
    String getString(int rowIndex, String columnName);
    byte[] getBytes(int rowIndex, String columnName);
    Date getDate(int rowIndex, String columnName);
    java.sql.Date getSqlDate(int rowIndex, String columnName);
    Timestamp getTimestamp(int rowIndex, String columnName);
    Time getTime(int rowIndex, String columnName);
    Object getObject(int rowIndex, String columnName);
    
    
    /**
     * Index-based form of the same getters, taking rowIndex first and then columnIndex.
     */
    int getInt(int rowIndex, int columnIndex);
    Integer getInteger(int rowIndex, int columnIndex);
    long getLong(int rowIndex, int columnIndex);
    Long getLongObject(int rowIndex, int columnIndex);
    short getShort(int rowIndex, int columnIndex);
    Short getShortObject(int rowIndex, int columnIndex);
    float getFloat(int rowIndex, int columnIndex);
    Float getFloatObject(int rowIndex, int columnIndex);
    double getDouble(int rowIndex, int columnIndex);
    Double getDoubleObject(int rowIndex, int columnIndex);
    byte getByte(int rowIndex, int columnIndex);
    Byte getByteObject(int rowIndex, int columnIndex);
    boolean getBoolean(int rowIndex, int columnIndex);
    Boolean getBooleanObject(int rowIndex, int columnIndex);
    char getChar(int rowIndex, int columnIndex);
    Character getCharacter(int rowIndex, int columnIndex);
    BigDecimal getBigDecimal(int rowIndex, int columnIndex);
    String getString(int rowIndex, int columnIndex);
    byte[] getBytes(int rowIndex, int columnIndex);
    Date getDate(int rowIndex, int columnIndex);
    java.sql.Date getSqlDate(int rowIndex, int columnIndex);
    Timestamp getTimestamp(int rowIndex, int columnIndex);
    Time getTime(int rowIndex, int columnIndex);
    Object getObject(int rowIndex, int columnIndex);
}
