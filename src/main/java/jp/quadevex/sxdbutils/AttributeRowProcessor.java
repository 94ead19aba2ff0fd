package jp.quadevex.sxdbutils;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import jp.quadevex.sxdbutils.mapping.ColumnNameMapping;
import jp.quadevex.sxdbutils.mapping.NameMapping;
import jp.quadevex.sxdbutils.meta.AttributeDescpriotr;
import jp.quadevex.sxdbutils.meta.BasicResultSetToObjectEntry;
import jp.quadevex.sxdbutils.meta.Column;
import jp.quadevex.sxdbutils.meta.PropertyAttributeDescpritor;
import jp.quadevex.sxdbutils.types.ValueTypes;
import jp.quadevex.sxdbutils.util.JdbcMetaUtil;
import jp.quadevex.sxdbutils.util.ReflectionUtil;

/**
 * Builds an entity from a row by writing each column into the writable attribute of the same name.
 * A field annotated with {@link Column} is matched by the column name it gives. Columns that match
 * no attribute are skipped.
 */
public class AttributeRowProcessor<T> implements SxRowProcessor<T> {

	private final Class<T> targetClass;
	private final NameMapping nameMapping = new ColumnNameMapping();
	private final Map<String, AttributeDescpriotr> descriptorMap = new HashMap<String, AttributeDescpriotr>();
	/** intermediate name to attribute name, for the writable attributes */
	private final Map<String, String> attrNames = nameMapping.createIntermediateMap();

	public AttributeRowProcessor(Class<T> targetClass) {
		this.targetClass = targetClass;
		PropertyAttributeDescpritor.putDescriptorToMap(targetClass, descriptorMap);
		for (AttributeDescpriotr attr : descriptorMap.values()) {
			if (!attr.isWriteable()) {
				continue;
			}
			Column column = ReflectionUtil.getFieldAnnotation(targetClass, attr.getName(), Column.class);
			String intermediateName = column == null ? nameMapping.toIntermediateNameFromAttrName(attr.getName())
					: nameMapping.toIntermediateNameFromColumnName(column.name());
			attrNames.put(intermediateName, attr.getName());
		}
	}

	public T toEntity(ResultSet rs) throws SQLException {
		T entity = newInstance();
		ResultSetMetaData meta = rs.getMetaData();
		for (int i = 1; i <= meta.getColumnCount(); i++) {
			String attrName = attrNames.get(nameMapping.toIntermediateNameFromColumnName(JdbcMetaUtil.getColumnName(meta, i)));
			if (attrName == null) {
				continue;
			}
			AttributeDescpriotr attr = descriptorMap.get(attrName);
			new BasicResultSetToObjectEntry(i, ValueTypes.valueTypeOf(attr.getType(), meta.getColumnType(i)), attr).set(entity, rs);
		}
		return entity;
	}

	private T newInstance() {
		try {
			return targetClass.newInstance();
		} catch (InstantiationException ex) {
			throw new RuntimeException(ex);
		} catch (IllegalAccessException ex) {
			throw new RuntimeException(ex);
		}
	}
}
