/*
 * Describes one column's value source: its name, its ValueType and how to read its value from an
 * entity.
 */
package jp.quadevex.sxdbutils.meta;

import jp.quadevex.sxdbutils.ValueType;

public interface PersistenceEntry {
	public Object read(Object object);
	public String getColumnName();
	public ValueType getValueType();
}
