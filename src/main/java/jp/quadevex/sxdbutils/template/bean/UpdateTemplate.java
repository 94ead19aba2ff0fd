/*
 * Updates one bean or a collection of beans, returning int results, with a separate batch form.
 */
package jp.quadevex.sxdbutils.template.bean;

import java.sql.SQLException;
import java.util.Collection;

public interface UpdateTemplate {

    public int update(Object bean) throws SQLException;

    public int[] update(Collection beans) throws SQLException;

    public int[] updateBatch(Collection beans) throws SQLException;
}
