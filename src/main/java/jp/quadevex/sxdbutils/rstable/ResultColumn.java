/*
 * Describes one result column. It can read its value from a ResultSet and convert a value stored
 * in a row array into many Java types, offered in primitive and boxed pairs.
 */
package jp.quadevex.sxdbutils.rstable;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/**
 * ResultSetの各カラムオブジェクトを表現するインタフェース。
 *
 */
public interface ResultColumn {
    
    /**
     * メタデータを返す。
     * @return このカラムのメタデータ
     */
    ResultColumnMetaData getColumnMetaData();
    
    /**
     * Reads this column's value from the ResultSet's current row, so the cursor must already be
     * positioned on a row.
     */
    Object getValue(ResultSet rset) throws SQLException;
    
    /**
     * 一行分のデータからこのカラムの値を取り出す。
     * @param rowdata ResultTableから抜き取った一行分のデータ
     * @return カラムのデータ
     */
    int getInt(Object[] rowdata);
    /**
     * Each primitive getter has a boxed twin. AbstractCharacterColumn returns null from the boxed
     * one and 0 or false from the primitive one for a null cell.
     */
    Integer getInteger(Object[] rowdata);
    long getLong(Object[] rowdata);
    Long getLongObject(Object[] rowdata);
    short getShort(Object[] rowdata);
    Short getShortObject(Object[] rowdata);
    float getFloat(Object[] rowdata);
    Float getFloatObject(Object[] rowdata);
    double getDouble(Object[] rowdata);
    Double getDoubleObject(Object[] rowdata);
    byte getByte(Object[] rowdata);
    Byte getByteObject(Object[] rowdata);
    boolean getBoolean(Object[] rowdata);
    Boolean getBooleanObject(Object[] rowdata);
    char getChar(Object[] rowdata);
    Character getCharacter(Object[] rowdata);
    BigDecimal getBigDecimal(Object[] rowdata);
    String getString(Object[] rowdata);
    byte[] getBytes(Object[] rowdata);
    /**
     * Declared as java.util.Date; the character-column version returns a Timestamp.
     */
    Date getDate(Object[] rowdata);
    java.sql.Date getSqlDate(Object[] rowdata);
    Timestamp getTimestamp(Object[] rowdata);
    Time getTime(Object[] rowdata);
    
    /**
     * カラムの名前を取得する。
     */
    String getColumnName();

    /**
     * カラムのインデックス番号を取得する。
     */
    int getColumnIndex();
}
