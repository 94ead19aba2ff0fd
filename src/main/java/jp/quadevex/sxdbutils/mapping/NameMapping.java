/*
 * Translates column names and attribute names into a shared intermediate form so the two can be
 * matched, and turns attribute names into column names.
 */
package jp.quadevex.sxdbutils.mapping;

import java.util.Map;

public interface NameMapping {

	public String toIntermediateNameFromColumnName(String columnName);
	public String toIntermediateNameFromAttrName(String bindObjectName);
	public String toColumnNameFromAttrName(String bindObjectName);
	public Map<String,String> createIntermediateMap();
}
