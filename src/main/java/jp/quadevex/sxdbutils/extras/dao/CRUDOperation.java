/*
 * Declares update, insert and delete, each for one entity or a list: single calls return an int
 * count and list calls return an int array.
 */
package jp.quadevex.sxdbutils.extras.dao;

import java.sql.SQLException;
import java.util.List;

public interface CRUDOperation<E> {
	public int update(E  entity) throws SQLException;
	public int[] update(List<E> entities) throws SQLException;
	public int insert(E  entity) throws SQLException;
	public int[] insert(List<E> entities) throws SQLException;
	public int delete(E  entity) throws SQLException;
	public int[] delete(List<E> entities) throws SQLException;
}
