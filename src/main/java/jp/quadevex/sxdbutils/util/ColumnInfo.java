package jp.quadevex.sxdbutils.util;

import jp.quadevex.sxdbutils.ValueType;

/**
 * カラム情報を格納するクラスです。
 */
public class ColumnInfo {

    /**
     * Immutable pair of a column name and the ValueType used to read and bind that column.
     */
    private final String columnName;   
    private final ValueType valueType;
    
    /**
     * コンストラクタです。
     * @param columnName カラム名
     * @param valueType 属性
     */
    public ColumnInfo(String columnName, ValueType valueType) {
        this.columnName = columnName;
        this.valueType = valueType;
    }

    /**
     * {@code columnName}を取得します。
     * @return columnName
     */
    public String getColumnName() {
        return columnName;
    }

    /**
     * {@code valueType}を取得します。
     * @return valueType
     */
    public ValueType getValueType() {
        return valueType;
    }
    
}
