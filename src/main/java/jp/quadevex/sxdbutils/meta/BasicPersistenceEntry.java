/*
 * Binds a column name to an attribute and a ValueType. read fetches the attribute value from an
 * object and converts it through the ValueType into a form used as a bind parameter.
 */
package jp.quadevex.sxdbutils.meta;

import jp.quadevex.sxdbutils.ValueType;

public class BasicPersistenceEntry implements PersistenceEntry {

	protected final String columnName;
	protected final ValueType valueType;
	protected final AttributeDescpriotr attributeDescpriotr;
	public BasicPersistenceEntry(String columnName , ValueType valueType , AttributeDescpriotr attributeDescpriotr){
		this.columnName = columnName;
		this.valueType = valueType;
		this.attributeDescpriotr = attributeDescpriotr;
	}
	
	public String getColumnName() {		
		return columnName;
	}

	public ValueType getValueType() {
		return valueType;
	}

	public Object read(Object object) {
		return valueType.toBindParameterValue(attributeDescpriotr.read(object));
	}
}
