package jp.quadevex.sxdbutils.template;

import java.sql.SQLException;
import java.util.Collection;

/**
 * 更新処理のテンプレート<br>
 * @param <E> エンティティの型
 */
public interface UpdateTemplate<E> {
    
    /**
     * Updates one entity and returns the processed row count. The Collection forms return an array
     * of counts.
     */
    int update(E entity) throws SQLException;
    
    /**
     * <p><strong>必ず全ての引数entitiesの型と構造が同じであること。</strong></p>
     * @param entities
     * @return 処理された行数の配列
     */
    int[] update(Collection<E> entities) throws SQLException;
    
    /**
     * @param entities
     * @return 処理された行数の配列
     */
    int[] updateBatch(Collection<E> entities) throws SQLException;
}
