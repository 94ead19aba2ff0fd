/*
 * Runs a Query and maps its results to one bean or a list of beans. The overloads that take a
 * Class use that class as the bean type.
 */
package jp.quadevex.sxdbutils.template.bean;

import java.sql.SQLException;
import java.util.List;

import jp.quadevex.sxdbutils.query.Query;

public interface SelectTemplate {
    public Object executeQueryToBean(Query query) throws SQLException;

    public List executeQueryToBeanList(Query query) throws SQLException;

    public Object executeQueryToBean(Query query, Class beanClass) throws SQLException;

    public List executeQueryToBeanList(Query query, Class beanClass) throws SQLException;
}
