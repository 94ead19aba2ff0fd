/*
 * Inserts one bean or a collection of beans, returning int results, with a separate batch form.
 */
package jp.quadevex.sxdbutils.template.bean;

import java.sql.SQLException;
import java.util.Collection;

public interface InsertTemplate {

    public int insert(Object bean) throws SQLException;

    public int[] insert(Collection beans) throws SQLException;

    public int[] insertBatch(Collection beans) throws SQLException;
}
