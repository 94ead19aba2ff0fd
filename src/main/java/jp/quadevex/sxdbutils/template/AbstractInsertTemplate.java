/*
 * Implements the insert operations by passing each call to an EntityPersistenceHelper, together
 * with the insert query factory and a connection from the subclass. Each insert method calls
 * getConnection once per invocation, so subclasses choose the connection source and how it is
 * shared.
 */
package jp.quadevex.sxdbutils.template;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

import jp.quadevex.sxdbutils.query.QueryFactory;

/**
 * Insert系の実装のみ追加。
 *
 */
public abstract class AbstractInsertTemplate<E> implements InsertTemplate<E> {

    protected final QueryFactory<E> insertFactory;
    
    /**
     * Not final, so a subclass can replace this helper before any insert runs.
     */
    protected EntityPersistenceHelper<E> persistenceHelper = new EntityPersistenceHelper<E>();
        
    protected abstract Connection getConnection() throws SQLException;

    public AbstractInsertTemplate(QueryFactory<E> insertFactory) {
        this.insertFactory = insertFactory;
    }

    public int[] insert(Collection<E> beans) throws SQLException {
        // The collection form goes through the helper's execute, separately from the batch path
        // below.
        return persistenceHelper.execute(getConnection(), insertFactory, beans);
    }

    public int insert(E bean) throws SQLException {
        return persistenceHelper.execute(getConnection(), insertFactory, bean);
    }

    public int[] insertBatch(Collection<E> beans) throws SQLException {
        // The batch form goes through the helper's executeBatch instead of execute.
        return persistenceHelper.executeBatch(getConnection(), insertFactory, beans);
    }
}
