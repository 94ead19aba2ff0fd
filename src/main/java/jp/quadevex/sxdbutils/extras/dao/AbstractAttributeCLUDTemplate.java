/*
 * Implements update, insert and delete for entities of type E, for one entity or a batch, on top
 * of the select template. Each operation lazily builds its own QueryFactory: a fresh builder from
 * createQueryFactoryBuilder goes to the matching config hook, is built into an update, insert or
 * delete factory, and is cached in a field. The public methods first make sure their factory
 * exists, then pass the connection, factory and entity or list to an EntityPersistenceHelper,
 * which runs the statement.
 */
package jp.quadevex.sxdbutils.extras.dao;

import java.sql.SQLException;
import java.util.List;

import jp.quadevex.sxdbutils.query.AttributeQueryFactoryBuilder;
import jp.quadevex.sxdbutils.query.QueryFactory;
import jp.quadevex.sxdbutils.template.EntityPersistenceHelper;

public abstract class AbstractAttributeCLUDTemplate<E,B extends AttributeQueryFactoryBuilder<E>> 
	extends AbstractAttributeSelectTemplate<E> implements CRUDOperation<E>{
	
	/**
	 * Returns a new helper on every call; a subclass can override this to supply a different
	 * helper.
	 */
	protected EntityPersistenceHelper<E> getEntityPersistenceHelper(){
		return new EntityPersistenceHelper<E>();
	}
	
	protected abstract B createQueryFactoryBuilder();
	protected abstract void updateConfig(B qfb);
	protected abstract void insertConfig(B qfb);
	protected abstract void deleteConfig(B qfb);
	
	private final Object updateFactoryLock = new Object();
	private QueryFactory<E> updateFactory;
	/**
	 * Each factory has its own lock, so the three can be built independently. The null check sits
	 * inside the lock, so concurrent first calls build one factory. If the hook or build throws,
	 * the field stays null and the next call retries.
	 */
	private void ensureUpdateFactory(){
		synchronized(updateFactoryLock){
			if(updateFactory == null){
				B builder = createQueryFactoryBuilder();
				updateConfig(builder);
				updateFactory = builder.buildUpdate();
			}
			
		}
	}
	
	private final Object insertFactoryLock = new Object();
	private QueryFactory<E> insertFactory;
	private void ensureInsertFactory(){
		synchronized(insertFactoryLock){
			if(insertFactory == null){
				B builder = createQueryFactoryBuilder();
				insertConfig(builder);
				insertFactory = builder.buildInsert();
			}
			
		}
	}
	
	private final Object deleteFactoryLock = new Object();
	private QueryFactory<E> deleteFactory;
	private void ensureDeleteFactory(){
		synchronized(deleteFactoryLock){
			if(deleteFactory == null){
				B builder = createQueryFactoryBuilder();
				deleteConfig(builder);
				deleteFactory = builder.buildDelete();
			}
			
		}
	}

	public int update(E entity) throws SQLException {
		ensureUpdateFactory();
		// getConnection comes from the superclass, and the factory field is read only after
		// ensureUpdateFactory has filled it.
		return getEntityPersistenceHelper().execute(getConnection(), updateFactory, entity);
	}

	
	public int[] update(List<E> entities) throws SQLException {
		ensureUpdateFactory();
		return getEntityPersistenceHelper().executeBatch(getConnection(), updateFactory, entities);
	}

	public int insert(E entity) throws SQLException {
		ensureInsertFactory();
		return getEntityPersistenceHelper().execute(getConnection(), insertFactory, entity);
	}

	public int[] insert(List<E> entities) throws SQLException {
		ensureInsertFactory();
		return getEntityPersistenceHelper().executeBatch(getConnection(), insertFactory, entities);
	}

	public int delete(E entity) throws SQLException {
		ensureDeleteFactory();
		return getEntityPersistenceHelper().execute(getConnection(), deleteFactory, entity);
	}

	public int[] delete(List<E> entities) throws SQLException {
		ensureDeleteFactory();
		return getEntityPersistenceHelper().executeBatch(getConnection(), deleteFactory, entities);
	}

}
