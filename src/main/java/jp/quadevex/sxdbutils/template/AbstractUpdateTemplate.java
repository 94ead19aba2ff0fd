/*
 * Gives a template its UPDATE operations. Each call asks the subclass for a connection and hands
 * it, with the one QueryFactory set at construction, to the shared EntityPersistenceHelper.
 */
package jp.quadevex.sxdbutils.template;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

import jp.quadevex.sxdbutils.query.QueryFactory;

/**
 * Update系の実装のみ追加。
 *
 */
public abstract class AbstractUpdateTemplate<E> implements UpdateTemplate<E> {

    protected final QueryFactory<E> updateFactory;

    protected EntityPersistenceHelper<E> persistenceHelper = new EntityPersistenceHelper<E>();

    protected abstract Connection getConnection() throws SQLException;

    public AbstractUpdateTemplate(QueryFactory<E> updateFactory) {
        this.updateFactory = updateFactory;
    }

    public int[] update(Collection<E> entities) throws SQLException {
        return persistenceHelper.execute(getConnection(), updateFactory, entities);
    }

    public int update(E entity) throws SQLException {
        return persistenceHelper.execute(getConnection(), updateFactory, entity);
    }

    /**
     * Unlike update(Collection), which runs one statement per entity, this sends a single JDBC
     * batch with the SQL of the first entity's query. An empty collection returns an empty array.
     */
    public int[] updateBatch(Collection<E> entities) throws SQLException {
        return persistenceHelper.executeBatch(getConnection(), updateFactory, entities);
    }
}
