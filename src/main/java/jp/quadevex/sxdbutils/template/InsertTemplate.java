package jp.quadevex.sxdbutils.template;

import java.sql.SQLException;
import java.util.Collection;

/**
 * 登録処理のテンプレート
 *
 * @param <E> エンティティの型
 */
public interface InsertTemplate<E> {

    /**
     * 
     * @param entity
     * @return 処理された行数
     */
    int insert(E entity) throws SQLException;
    
    /**
     * <p><strong>必ず全ての引数entitiesの型と構造が同じであること。</strong></p>
     * @param entities
     * @return 処理された行数の配列
     */
    int[] insert(Collection<E> entities) throws SQLException;
    
    /**
     * This is the batch counterpart of insert(Collection) and likewise returns an array of
     * processed-row counts.
     */
    int[] insertBatch(Collection<E> entities) throws SQLException;
}
