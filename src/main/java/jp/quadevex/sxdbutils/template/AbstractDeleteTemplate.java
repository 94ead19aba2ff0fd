/*
 * Gives a template its DELETE operations. Each call asks the subclass for a connection and hands
 * it, with the one QueryFactory set at construction, to the shared EntityPersistenceHelper.
 */
package jp.quadevex.sxdbutils.template;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

import jp.quadevex.sxdbutils.query.QueryFactory;

/**
 * Delete系の実装のみ追加。
 *
 */
public abstract class AbstractDeleteTemplate<E> implements DeleteTemplate<E> {

    protected final QueryFactory<E> deleteFactory;

    protected EntityPersistenceHelper<E> persistenceHelper = new EntityPersistenceHelper<E>();

    protected abstract Connection getConnection() throws SQLException;

    public AbstractDeleteTemplate(QueryFactory<E> deleteFactory) {
        this.deleteFactory = deleteFactory;
    }

    public int[] delete(Collection<E> entities) throws SQLException {
        return persistenceHelper.execute(getConnection(), deleteFactory, entities);
    }

    public int delete(E entity) throws SQLException {
        return persistenceHelper.execute(getConnection(), deleteFactory, entity);
    }

    /**
     * Unlike delete(Collection), which runs one statement per entity, this sends a single JDBC
     * batch with the SQL of the first entity's query. An empty collection returns an empty array.
     */
    public int[] deleteBatch(Collection<E> entities) throws SQLException {
        return persistenceHelper.executeBatch(getConnection(), deleteFactory, entities);
    }
}
