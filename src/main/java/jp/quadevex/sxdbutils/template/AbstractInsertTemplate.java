package jp.quadevex.sxdbutils.template.bean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

import jp.quadevex.sxdbutils.bean.BeanPersistenceHelper;
import jp.quadevex.sxdbutils.query.QueryFactory;

/**
 * Insert系の実装のみ追加。
 *
 */
public abstract class AbstractInsertTemplate implements InsertTemplate {

    protected final QueryFactory insertFactory;
    
    /**
     * Not final, so subclasses may swap in another helper.
     */
    protected BeanPersistenceHelper persistenceHelper = new BeanPersistenceHelper();
        
    /**
     * Every insert method calls this, so each call gets its connection afresh from the subclass.
     */
    protected abstract Connection getConnection() throws SQLException;

    public AbstractInsertTemplate(QueryFactory insertFactory) {
        this.insertFactory = insertFactory;
    }

    public int[] insert(Collection beans) throws SQLException {
        return persistenceHelper.execute(getConnection(), insertFactory, beans);
    }

    public int insert(Object bean) throws SQLException {
        return persistenceHelper.execute(getConnection(), insertFactory, bean);
    }

    /**
     * Uses executeBatch, whereas insert(Collection) uses execute.
     */
    public int[] insertBatch(Collection beans) throws SQLException {
        return persistenceHelper.executeBatch(getConnection(), insertFactory, beans);
    }
}
