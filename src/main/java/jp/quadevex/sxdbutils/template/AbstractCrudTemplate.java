/*
 * Combines select, insert, update and delete behind one CrudTemplate by forwarding each call to an
 * inner sub-template. The sub-templates are non-static inner classes. Their getConnection,
 * getEntityClass and createRowProcessor therefore call back into this object and reach the
 * subclass's implementations. Subclasses only supply the connection, the entity class and a row
 * processor. The three query factories given to the constructor go to the insert, update and
 * delete templates.
 */
package jp.quadevex.sxdbutils.template;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

import jp.quadevex.sxdbutils.SxRowProcessor;
import jp.quadevex.sxdbutils.query.Query;
import jp.quadevex.sxdbutils.query.QueryFactory;

/**
 * CRUD（検索、登録、更新、削除）を行うテンプレートの基底クラス。
 * 各操作は内部の個別テンプレートに委譲する。
 *
 */
public abstract class AbstractCrudTemplate<E> implements CrudTemplate<E> {

    /**
     * Created in the field initializer, before the constructor body runs; unlike the other three,
     * it takes no factory.
     */
    protected final SelectTemplate<E> selectTemplate = new SelectTemplateImpl();
    
    protected final InsertTemplate<E> insertTemplate;

    protected final UpdateTemplate<E> updateTemplate;
    
    protected final DeleteTemplate<E> deleteTemplate;
    
    /**
     * Supplies only the connection. Each call goes to the enclosing template's getConnection, so
     * every insert uses whatever connection the subclass returns at that moment.
     */
    protected class InsertTemplateImpl extends AbstractInsertTemplate<E> {

        public InsertTemplateImpl(QueryFactory<E> insertFactory) {
            super(insertFactory);
        }

        @Override
        protected Connection getConnection() throws SQLException {
        	return AbstractCrudTemplate.this.getConnection();
        }
    }
    
    protected class UpdateTemplateImpl extends AbstractUpdateTemplate<E> {

		public UpdateTemplateImpl(QueryFactory<E> updateFactory) {
			super(updateFactory);
		}

		@Override
		protected Connection getConnection() throws SQLException {
			return AbstractCrudTemplate.this.getConnection();
		}
    }
    
    protected class DeleteTemplateImpl extends AbstractDeleteTemplate<E> {

    	public DeleteTemplateImpl(QueryFactory<E> deleteFactory) {
    		super(deleteFactory);
    	}
    	
		@Override
		protected Connection getConnection() throws SQLException {
			return AbstractCrudTemplate.this.getConnection();
		}
    }
    
    /**
     * All three hooks forward to the enclosing object's abstract methods, so select results are
     * built with the subclass's row processor and entity class.
     */
    protected class SelectTemplateImpl extends AbstractSelectTemplate<E>{

        @Override
        protected <X extends E> SxRowProcessor<X> createRowProcessor(
                Class<X> targetClass) {
            return AbstractCrudTemplate.this.createRowProcessor(targetClass);
        }
        @Override
        protected Class<E> getEntityClass() {
            return AbstractCrudTemplate.this.getEntityClass();
        }
        @Override
        protected Connection getConnection() throws SQLException {
            return AbstractCrudTemplate.this.getConnection();
        }
    }

    /**
     * データベース接続オブジェクトを取得する
     * @return データベース接続オブジェクト
     * @throws java.sql.SQLException
     */
    protected abstract Connection getConnection() throws SQLException;
    
    protected abstract Class<E> getEntityClass();
    
    /**
     * The bound X extends E lets a select produce a subtype of the entity type while still using
     * the subclass's processor.
     */
    protected abstract <X extends E> SxRowProcessor<X> createRowProcessor(Class<X> targetClass);

    /**
     * Each factory goes to its own sub-template. These three are built only here, so they exist
     * before any public method can run.
     */
    public AbstractCrudTemplate(
            QueryFactory<E> insertFactory,
            QueryFactory<E> updateFactory,
            QueryFactory<E> deleteFactory
    ) {
        insertTemplate = new InsertTemplateImpl(insertFactory);
        
        updateTemplate = new UpdateTemplateImpl(updateFactory);
        
        deleteTemplate = new DeleteTemplateImpl(deleteFactory);
    }
    
    /**
     * Every public method from here on forwards straight to one sub-template and adds nothing.
     * Behaviour such as batching and the returned row counts comes from those templates.
     */
    public int[] delete(Collection<E> entities) throws SQLException {
		return deleteTemplate.delete(entities);
	}

	public int delete(E entity) throws SQLException {
		return deleteTemplate.delete(entity);
	}

	public int[] deleteBatch(Collection<E> entities) throws SQLException {
		return deleteTemplate.deleteBatch(entities);
	}

	public int insert(E entity) throws SQLException {
		return insertTemplate.insert(entity);
	}

	public int[] insert(Collection<E> entities) throws SQLException {
		return insertTemplate.insert(entities);
	}

	public int[] insertBatch(Collection<E> entities) throws SQLException {
		return insertTemplate.insertBatch(entities);
	}

	public <X extends E> X executeQueryToEntity(Query query,
			Class<X> entityClass) throws SQLException {
		return selectTemplate.executeQueryToEntity(query, entityClass);
	}

	public E executeQueryToBean(Query query) throws SQLException {
		return selectTemplate.executeQueryToBean(query);
	}

	public <X extends E> List<X> executeQueryToEntityList(Query query,
			Class<X> entityClass) throws SQLException {
		return selectTemplate.executeQueryToEntityList(query, entityClass);
	}

	public List<E> executeQueryToEntityList(Query query) throws SQLException {
		return selectTemplate.executeQueryToEntityList(query);
	}

	public int[] update(Collection<E> entities) throws SQLException {
		return updateTemplate.update(entities);
	}

	public int update(E entity) throws SQLException {
		return updateTemplate.update(entity);
	}

	public int[] updateBatch(Collection<E> entities) throws SQLException {
		return updateTemplate.updateBatch(entities);
	}
	
	
}
