/*
 * Exposes one result row whose cell values are read either by column name or by column index. Each
 * way offers the same typed getters as ResultColumn, plus a getObject that returns the value as a
 * plain Object.
 */
package jp.quadevex.sxdbutils.rstable;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/**
 * データベース上のデータを閉じこめるコンテナオブジェクトを表現するインタフェース。
 * 
 */
public interface ResultRow {
    
    ResultColumnMetaData[] getResultColumnMetaDatas();

/////////////////////////////////////////////////////////////////
////////////////名前による問い合わせインタフェース//////////////////
/////////////////////////////////////////////////////////////////

    /**
     * <p>インデックス番号ではなく、名前で直接アクセスする。</p>
     * <p>他のメソッドも同じ</p>
     *
     * @param columnName カラム名称
     * @return 名称に該当するカラムの値
     */
    int getInt(String columnName);
    /**
     * Only the boxed getters can express a NULL cell, since a primitive return type has no value
     * for it.
     */
    Integer getInteger(String columnName);
    long getLong(String columnName);
    Long getLongObject(String columnName);
    short getShort(String columnName);
    Short getShortObject(String columnName);
    float getFloat(String columnName);
    Float getFloatObject(String columnName);
    double getDouble(String columnName);
    Double getDoubleObject(String columnName);
    byte getByte(String columnName);
    Byte getByteObject(String columnName);
    boolean getBoolean(String columnName);
    Boolean getBooleanObject(String columnName);
    char getChar(String columnName);
    Character getCharacter(String columnName);
    BigDecimal getBigDecimal(String columnName);
    String getString(String columnName);
    byte[] getBytes(String columnName);
    Date getDate(String columnName);
    java.sql.Date getSqlDate(String columnName);
    Timestamp getTimestamp(String columnName);
    Time getTime(String columnName);
    /**
     * getObject has no counterpart in ResultColumn, which offers only typed getters and
     * getValue(ResultSet).
     */
    Object getObject(String columnName);

///////////////////////////////////////////////////////////////
////////////////インデックス番号による問い合わせ////////////////////
///////////////////////////////////////////////////////////////

    /**
     * インデックス番号を使って取り出す。
     * @param columnIndex 列のインデックス番号
     * @return index番目のカラムの値
     */
    int getInt(int columnIndex);
    /**
     * The index-based group lists the same types in the same order as the name-based one, so a
     * type added to one group should be added to the other too.
     */
    Integer getInteger(int columnIndex);
    long getLong(int columnIndex);
    Long getLongObject(int columnIndex);
    short getShort(int columnIndex);
    Short getShortObject(int columnIndex);
    float getFloat(int columnIndex);
    Float getFloatObject(int columnIndex);
    double getDouble(int columnIndex);
    Double getDoubleObject(int columnIndex);
    byte getByte(int columnIndex);
    Byte getByteObject(int columnIndex);
    boolean getBoolean(int columnIndex);
    Boolean getBooleanObject(int columnIndex);
    char getChar(int columnIndex);
    Character getCharacter(int columnIndex);
    BigDecimal getBigDecimal(int columnIndex);
    String getString(int columnIndex);
    byte[] getBytes(int columnIndex);
    Date getDate(int columnIndex);
    java.sql.Date getSqlDate(int columnIndex);
    Timestamp getTimestamp(int columnIndex);
    Time getTime(int columnIndex);
    Object getObject(int columnIndex);
}
