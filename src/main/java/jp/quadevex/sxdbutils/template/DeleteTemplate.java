package jp.quadevex.sxdbutils.template;

import java.sql.SQLException;
import java.util.Collection;

/**
 * 削除処理のテンプレート
 *
 * @param <E> エンティティの型
 */
public interface DeleteTemplate<E> {

    /**
     * <p><strong>必ず全ての引数entitiesの型と構造が同じであること。</strong></p>
     * @param entities
     * @return 処理された行数の配列
     */
    int[] delete(Collection<E> entities) throws SQLException;
    
    /**
     * Deletes one entity and returns the number of rows processed. The Collection forms return an
     * array instead.
     */
    int delete(E entity) throws SQLException;

    /**
     * JDBCのバッチ処理で削除する。
     *
     * @param entities
     * @return 処理された行数の配列
     */
    int[] deleteBatch(Collection<E> entities) throws SQLException;
}
