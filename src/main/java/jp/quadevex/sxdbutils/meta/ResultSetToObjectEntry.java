/*
 * Copies a value from the current row of a ResultSet into an object.
 */
package jp.quadevex.sxdbutils.meta;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface ResultSetToObjectEntry {
	public void set(Object object , ResultSet resultSet) throws SQLException;
}
