package jp.quadevex.sxdbutils.util;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * Small string and value helpers, handed on to commons-lang3 where it has them.
 */
public class OthersUtils {

	private OthersUtils() {
	}

	public static boolean isBlank(String s) {
		return StringUtils.isBlank(s);
	}

	public static boolean equals(String s1, String s2) {
		return StringUtils.equals(s1, s2);
	}

	public static Boolean toBooleanObject(boolean b) {
		return Boolean.valueOf(b);
	}

	/**
	 * Accepts Java number literals, "0x" hexadecimal among them.
	 */
	public static boolean isNumber(String s) {
		return NumberUtils.isCreatable(s);
	}

	public static String[] split(String s, char separator) {
		return StringUtils.split(s, separator);
	}

	public static String capitalize(String s) {
		return StringUtils.capitalize(s);
	}

	/**
	 * Joins the elements with no separator.
	 */
	public static String join(Object[] array) {
		return StringUtils.join(array);
	}

	public static String[] splitByCharacterTypeCamelCase(String s) {
		return StringUtils.splitByCharacterTypeCamelCase(s);
	}
}
