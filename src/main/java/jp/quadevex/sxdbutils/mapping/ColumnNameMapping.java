/*
 * An identity NameMapping: attribute names serve unchanged as intermediate and column names, and
 * column names serve unchanged as intermediate names.
 */
package jp.quadevex.sxdbutils.mapping;

import java.util.Map;

import jp.quadevex.sxdbutils.util.CaseInsensitiveHashMap;

public class ColumnNameMapping implements NameMapping {

	public String toIntermediateNameFromAttrName(String bindObjectName) {
		return bindObjectName;
	}

	/**
	 * Lookups in the returned map go through CaseInsensitiveHashMap, so its key comparison decides
	 * whether USER_ID and user_id match.
	 */
	public Map<String, String> createIntermediateMap() {
		return new CaseInsensitiveHashMap<String, String>();
	}

	public String toIntermediateNameFromColumnName(String columnName) {
		return columnName;
	}

	public String toColumnNameFromAttrName(String bindObjectName) {
		return bindObjectName;
	}

}
