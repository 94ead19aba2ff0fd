/*
 * Reads one column's value from a bean, with its name and type.
 */
package jp.quadevex.sxdbutils.bean;

import jp.quadevex.sxdbutils.ValueType;

public interface BeanColumn {

    public Object read(Object bean);

    public String getColumnName();

    public ValueType getValueType();
}
