package jp.quadevex.sxdbutils.rstable;

/**
 * ResultSetの各カラムのメタデータを表現するインタフェース。
 *
 */
public interface ResultColumnMetaData {

    /**
     * カラムの名前を取得する。別名があれば別名。
     */
    String getColumnName();
}
