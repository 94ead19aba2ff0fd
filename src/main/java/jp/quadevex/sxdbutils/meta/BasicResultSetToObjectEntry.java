package jp.quadevex.sxdbutils.meta;

import java.sql.ResultSet;
import java.sql.SQLException;

import jp.quadevex.sxdbutils.ValueType;

/**
 * Links one column, by its JDBC column number, to an attribute and the ValueType that reads it.
 */
public class BasicResultSetToObjectEntry implements ResultSetToObjectEntry {

	protected final int columnIndex;
	protected final ValueType valueType;
	protected final AttributeDescpriotr attributeDescpriotr;
	public BasicResultSetToObjectEntry(int columnIndex , ValueType valueType , AttributeDescpriotr attributeDescpriotr){
		this.columnIndex = columnIndex;
		this.valueType = valueType;
		this.attributeDescpriotr = attributeDescpriotr;
	}

	public void set(Object object, ResultSet resultSet) throws SQLException {
		attributeDescpriotr.write(object, valueType.getValue(resultSet, columnIndex));
	}
}
