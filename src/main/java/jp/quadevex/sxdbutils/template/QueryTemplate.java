package jp.quadevex.sxdbutils.template;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import jp.quadevex.sxdbutils.query.Query;

/**
 * 一般的なSQLを実行するインタフェース
 * DB上の値を直接Javaのデータ型として取り出す
 *
 */
public interface QueryTemplate {

    /**
     * 問い合わせの結果をMapから値を取得できる形で取得する。
     * 検索結果からレコードを取得し、レコードの中からカラム名と値を保持できるようになる
     * @param query
     * @return executed result
     * @throws java.sql.SQLException
     */
    Map<String, Object> executeQueryToMap(final Query query) throws SQLException;
    
    /**
     * 問い合わせの結果をMapのリストから値を取得できる形で取得する。
     * カラム名と値を保持できるようになる
     * @param query
     * @return executed result
     * @throws java.sql.SQLException
     */
    List<Map<String, Object>> executeQueryToMapList(final Query query) throws SQLException;

    /**
     * 取得したいカラムが一つだけの場合に使う。
     * @param <V>
     * @param query
     * @param singleValueName 単一列の名前
     * @param returnType
     * @return 問い合わせの値
     * @throws java.sql.SQLException
     */
    <V> V executeQueryToValue(final Query query, String singleValueName, final Class<V> returnType) throws SQLException;
    
    /**
     * 取得したいカラムが一つだけの場合に使う。
     * @param <V>
     * @param query
     * @param singleValueName 単一列の名前
     * @param returnType
     * @return 問い合わせの値のリスト
     * @throws java.sql.SQLException
     */
    <V> List<V> executeQueryToValueList(final Query query, String singleValueName, final Class<V> returnType) throws SQLException;
}
