/*
 * Converts between underscore-separated column names and camel-case names, using OthersUtils to
 * split, capitalize and join.
 */
package jp.quadevex.sxdbutils.util;

/**
 * 名前変換ユーティリティです。
 */
public class NameConvertUtils {

	private NameConvertUtils() {
	}

	/**
	 * アンダーバーをキャメルに変換します。
	 * @param src
	 *            a_bをaBに変換します
	 */
	public static String camel(String src) {
		String[] strings = OthersUtils.split(src, '_');
		// A single piece returns src unchanged, keeping its case; multi-piece input is lowercased
		// before capitalizing.
		if (strings.length == 1) {
			return src;
		}
		for (int i = 0; i < strings.length; i++) {

			strings[i] = strings[i].toLowerCase();
			if (i != 0) {
				strings[i] = OthersUtils.capitalize(strings[i]);
			}
		}
		return OthersUtils.join(strings);
	}

	/**
	 * キャメルをアンダーバーに変換します。
	 * @param camelString
	 *            {@code aB}を{@code a_b}に変換します。
	 */
	public static String camelToColumnName(String camelString) {

		StringBuilder buffer = new StringBuilder();
		String[] tokens = OthersUtils.splitByCharacterTypeCamelCase(camelString);
		for (int i = 0; i < tokens.length; i++) {
			if (i != 0) {
				buffer.append('_');
			}
			buffer.append(tokens[i]);
		}
		// Lowercasing the whole joined string also lowers the capitals that marked word starts.
		return buffer.toString().toLowerCase();
	}
}
