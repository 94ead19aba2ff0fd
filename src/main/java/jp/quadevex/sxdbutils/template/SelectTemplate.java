/*
 * Declares queries that turn result rows into one entity or a list, typed as E or as a subtype X
 * chosen per call.
 */
package jp.quadevex.sxdbutils.template;

import java.sql.SQLException;
import java.util.List;

import jp.quadevex.sxdbutils.query.Query;

/**
 * 検索処理のテンプレート
 *
 * @param <E> エンティティの型
 */
public interface SelectTemplate<E> {
    
    E executeQueryToBean(final Query query) throws SQLException;
    
    List<E> executeQueryToEntityList(Query query) throws SQLException;
    
    <X extends E> X executeQueryToEntity(Query query, Class<X> entityClass) throws SQLException;
    
    <X extends E> List<X> executeQueryToEntityList(Query query, Class<X> entityClass) throws SQLException;
}
