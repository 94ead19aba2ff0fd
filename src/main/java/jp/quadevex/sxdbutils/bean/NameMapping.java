/*
 * Converts lowercase names and bean property descriptors to intermediate names, and properties to
 * column names, and creates intermediate maps.
 */
package jp.quadevex.sxdbutils.bean;

import java.beans.PropertyDescriptor;
import java.util.Map;

public interface NameMapping {

    public String toIntermediateName(String lowerCaseName);

    public String toIntermediateName(PropertyDescriptor pd);

    public String toColumnName(PropertyDescriptor pd);

    public Map createIntermediateMap();
}
