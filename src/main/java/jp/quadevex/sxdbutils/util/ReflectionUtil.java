package jp.quadevex.sxdbutils.util;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection helpers that wrap the checked reflection exceptions unchecked.
 */
public class ReflectionUtil {

	private ReflectionUtil() {
	}

	/**
	 * The properties that clazz declares itself, without those of its superclass.
	 */
	public static PropertyDescriptor[] propertyDescriptors(Class<?> clazz) {
		try {
			return Introspector.getBeanInfo(clazz, clazz.getSuperclass()).getPropertyDescriptors();
		} catch (IntrospectionException ex) {
			throw new RuntimeException(ex);
		}
	}

	public static Object invoke(Object target, Method method, Object... args) {
		try {
			return method.invoke(target, args);
		} catch (IllegalAccessException ex) {
			throw new RuntimeException(ex);
		} catch (InvocationTargetException ex) {
			throw new RuntimeException(ex.getCause());
		}
	}

	/**
	 * The annotation on the field named fieldName, declared in clazz or a superclass, or null.
	 */
	public static <A extends Annotation> A getFieldAnnotation(Class<?> clazz, String fieldName, Class<A> annotationClass) {
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(fieldName);
				return field.getAnnotation(annotationClass);
			} catch (NoSuchFieldException ex) {
				// look in the superclass
			}
		}
		return null;
	}
}
