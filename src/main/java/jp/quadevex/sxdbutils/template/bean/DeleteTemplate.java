/*
 * Deletes one bean or a collection of beans, returning int results, with a separate batch form.
 */
package jp.quadevex.sxdbutils.template.bean;

import java.sql.SQLException;
import java.util.Collection;

public interface DeleteTemplate {

    public int delete(Object bean) throws SQLException;

    public int[] delete(Collection beans) throws SQLException;

    public int[] deleteBatch(Collection beans) throws SQLException;
}
