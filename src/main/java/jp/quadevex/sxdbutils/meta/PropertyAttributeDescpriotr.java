/*
 * Treats a JavaBeans property as an attribute, reading and writing it through its getter and
 * setter via ReflectionUtil. putDescriptorToMap fills a map with one such wrapper per property
 * name, for a class and its superclasses.
 */
package jp.quadevex.sxdbutils.meta;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Map;

import jp.quadevex.sxdbutils.util.ReflectionUtil;

/**
 * プロパティをAttributeとみなします。
 * 
 */
public class PropertyAttributeDescpriotr implements AttributeDescpriotr {

    public static void putDescriptorToMap(Class clazz,
            Map descriptorMap) {
        // Recursion stops at Object, so Object's own properties never enter the map.
        if ("java.lang.Object".equals(clazz.getName())) {
            return;
        }
        // Superclasses are walked first, so a subclass property with the same name replaces the
        // inherited entry.
        putDescriptorToMap(clazz.getSuperclass(), descriptorMap);
        PropertyDescriptor[] propertyDescriptors = ReflectionUtil
                .propertyDescriptors(clazz);

        for (int i = 0; i < propertyDescriptors.length; i++) {
            PropertyDescriptor pd = propertyDescriptors[i];
            descriptorMap.put(pd.getName(), new PropertyAttributeDescpriotr(pd) );
        }
    }
    
    private final Method setter;

    private final Method getter;

    private final String name;

    private final Class type;

    public PropertyAttributeDescpriotr(PropertyDescriptor pd) {
        setter = pd.getWriteMethod();
        getter = pd.getReadMethod();
        name = pd.getName();
        type = pd.getPropertyType();
    }

    public Object read(Object object) {
        // A property without a getter reads as null instead of failing.
        return getter == null ? null : ReflectionUtil.invoke(object, getter);
    }

    public void write(Object object, Object attrValue) {
        // A property without a setter ignores writes silently.
        if (setter != null) {
            ReflectionUtil.invoke(object, setter, attrValue);
        }
    }

    public String getName() {
        return name;
    }

    public Class getType() {
        return type;
    }

    public boolean isReadable() {
        return getter != null;
    }

    public boolean isWriteable() {
        return setter != null;
    }

}
