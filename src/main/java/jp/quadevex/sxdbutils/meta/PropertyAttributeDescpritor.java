/*
 * Implements attribute access through JavaBeans property getters and setters, invoked via
 * ReflectionUtil. putDescriptorToMap walks a class hierarchy and records one descriptor per
 * property name.
 */
package jp.quadevex.sxdbutils.meta;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Map;

import jp.quadevex.sxdbutils.util.ReflectionUtil;

public class PropertyAttributeDescpritor implements AttributeDescpriotr{
	
	private final Method setter;
	private final Method getter;
	private final String name;
	private final Class<?> type;
	
	/**
	 * Recursion stops at java.lang.Object, which itself is never scanned. The map is filled in
	 * place, and an existing entry with the same name is replaced.
	 */
	public static void putDescriptorToMap(Class<?> clazz ,Map<String, AttributeDescpriotr> descriptorMap){
		if("java.lang.Object".equals(clazz.getName())){
			return;
		}
		// superclass properties first, so subclass properties override them
		putDescriptorToMap(clazz.getSuperclass(),descriptorMap);
		PropertyDescriptor[] propertyDescriptors = ReflectionUtil.propertyDescriptors(clazz);
		for(int i = 0 ; i < propertyDescriptors.length ; i++){
			PropertyDescriptor propertyDescriptor = propertyDescriptors[i];
			descriptorMap.put(propertyDescriptor.getName(), new PropertyAttributeDescpritor(propertyDescriptor));
		}
	}
	
	public PropertyAttributeDescpritor(PropertyDescriptor pd){
		setter = pd.getWriteMethod();
		getter = pd.getReadMethod();
		name = pd.getName();
		type = pd.getPropertyType();
	}
	
	/**
	 * A property without a getter reads as null rather than failing; write likewise does nothing
	 * when there is no setter.
	 */
	public Object read(Object object) {
		return getter == null ? null: ReflectionUtil.invoke(object, getter);
	}

	public void write(Object object, Object attrValue) {
		if(setter != null){
			ReflectionUtil.invoke(object, setter,attrValue);
		}
	}

	public String getName() {
		return name;
	}

	public Class<?> getType() {
		return type;
	}

	public boolean isReadable() {
		return getter != null;
	}

	public boolean isWriteable() {
		return setter != null;
	}

}
