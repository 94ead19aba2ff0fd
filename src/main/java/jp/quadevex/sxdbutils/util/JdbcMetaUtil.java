/*
 * Reads JDBC metadata: the primary key column names and column descriptions of a table, and the
 * display name of a result column. Table lookups accept an optional schema prefix and try up to
 * four searches: case-folded schema and table, both as written, then with no schema filter, folded
 * and unfolded, returning the first non-empty result. Each search closes its metadata ResultSet
 * via DbUtils.closeQuietly. getColumnName reads ResultSetMetaData directly and does no lookup.
 */
package jp.quadevex.sxdbutils.util;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.DbUtils;

/**
 * JDBCメタ情報です。
 * 
 */
public class JdbcMetaUtil {

	private JdbcMetaUtil() {
	}

	/**
	 * プライマリキー情報を取得します。
	 * @param dbMetaData メタ情報
	 * @param tableNameOrg （スキーマ名付き）のテーブル名
	 * @return プライマリキー情報
	 */
	public static Collection<String> getPrimaryKeyNames(
			DatabaseMetaData dbMetaData, String tableNameOrg)
			throws SQLException {

		String schem = null;
		String tableName = tableNameOrg;

		// Only the first dot separates the schema: "hr.emp" gives schema "hr" and table "emp".
		// Without a dot the schema stays null; a null name throws NullPointerException.
		int index = tableNameOrg.indexOf('.');
		if (index >= 0) {
			schem = tableNameOrg.substring(0, index);
			tableName = tableNameOrg.substring(index + 1);
		}

		// Folding comes first, so on a database storing upper case "emp" is searched as "EMP"
		// before the raw spelling.
		String convertedTableName = convertIdentifier(dbMetaData, tableName);
		Collection<String> result = JdbcMetaUtil.getPrimaryKeyNames(dbMetaData,
				convertIdentifier(dbMetaData, schem), convertedTableName);
		if (!result.isEmpty()) {
			return result;
		}
		result = JdbcMetaUtil.getPrimaryKeyNames(dbMetaData, schem, tableName);
		if (!result.isEmpty()) {
			return result;
		}
		// retry without schema
		if (schem != null) {
			// A null schema removes the schema filter, so a table of that name in any schema may
			// answer.
			result = JdbcMetaUtil.getPrimaryKeyNames(dbMetaData, null,
					convertedTableName);
			if (!result.isEmpty()) {
				return result;
			}

			result = JdbcMetaUtil.getPrimaryKeyNames(dbMetaData, null,
					tableName);
		}

		// The result is an empty collection, never null, when every attempt found nothing.
		return result;
	}

	/**
	 * プライマリキー情報を取得します。
	 * @param dbMetaData メタ情報
	 * @param schem スキーマ名
	 * @param tableName テーブル名
	 * @return プライマリキー情報
	 */
	public static Collection<String> getPrimaryKeyNames(
			DatabaseMetaData dbMetaData, String schem, String tableName) {
		Collection<String> result = new ArrayList<String>();
		ResultSet rs = null;
		try {
			// Column 4 of getPrimaryKeys is COLUMN_NAME; JDBC sorts these rows by column name
			// rather than key sequence.
			rs = dbMetaData.getPrimaryKeys(null, schem, tableName);
			while (rs.next()) {
				result.add(rs.getString(4));
			}
		} catch (SQLException ex) {
			// Wrapping in RuntimeException lets this overload omit a throws clause; callers see
			// unchecked failures.
			throw new RuntimeException(ex);
		} finally {
			DbUtils.closeQuietly(rs);
		}
		return result;
	}

	/**
	 * カラム情報を取得します。
	 * @param dbMetaData メタ情報
	 * @param tableNameOrg （スキーマ名つき）のテーブル名
	 * @return カラム情報
	 */
	public static Collection<DatabaseColumnInfo> getColumnInfos(
			DatabaseMetaData dbMetaData, String tableNameOrg)
			throws SQLException {

		String schem = null;
		String tableName = tableNameOrg;

		int index = tableNameOrg.indexOf('.');
		if (index >= 0) {
			schem = tableNameOrg.substring(0, index);
			tableName = tableNameOrg.substring(index + 1);
		}

		String convertedTableName = convertIdentifier(dbMetaData, tableName);
		Collection<DatabaseColumnInfo> result = JdbcMetaUtil.getColumnInfos(
				dbMetaData, convertIdentifier(dbMetaData, schem),
				convertedTableName);
		if (!result.isEmpty()) {
			return result;
		}
		result = JdbcMetaUtil.getColumnInfos(dbMetaData, schem, tableName);
		if (!result.isEmpty()) {
			return result;
		}
		// retry without schema
		if (schem != null) {
			result = JdbcMetaUtil.getColumnInfos(dbMetaData, null,
					convertedTableName);
			if (!result.isEmpty()) {
				return result;
			}

			result = JdbcMetaUtil.getColumnInfos(dbMetaData, null, tableName);
		}

		return result;
	}

	/**
	 * カラム情報を取得します。
	 * @param dbMetaData メタ情報
	 * @param schem スキーマ名
	 * @param tableName テーブル名
	 * @return カラム情報
	 */
	private static Collection<DatabaseColumnInfo> getColumnInfos(
			DatabaseMetaData dbMetaData, String schem, String tableName)
			throws SQLException {
		Collection<DatabaseColumnInfo> result = new ArrayList<DatabaseColumnInfo>();
		ResultSet rs = null;
		try {
			// A null column pattern matches all columns. getInt turns a NULL DECIMAL_DIGITS (index
			// 9) into 0, so non-numeric columns report zero digits.
			rs = dbMetaData.getColumns(null, schem, tableName, null);
			while (rs.next()) {
				DatabaseColumnInfo info = new DatabaseColumnInfo();
				info.setColumnName(rs.getString(4));
				info.setColumnSize(rs.getInt(7));
				info.setDataType(rs.getInt(5));
				info.setDecimalDigits(rs.getInt(9));
				info.setTypeName(rs.getString(6));
				result.add(info);
			}
		} finally {
			// SQLException propagates uncaught after closing, unlike the primary key search.
			DbUtils.closeQuietly(rs);
		}
		return result;
	}

	/**
	 * @param dbMetaData メタ情報
	 * @param identifier オブジェクト識別子
	 */
	public static String convertIdentifier(DatabaseMetaData dbMetaData,
			String identifier) throws SQLException {

		if (identifier == null) {
			return null;
		} else if (!dbMetaData.supportsMixedCaseIdentifiers()) {
			if (dbMetaData.storesUpperCaseIdentifiers()) {
				return identifier.toUpperCase();
			} else {
				return identifier.toLowerCase();
			}
		} else {
			return identifier;
		}
	}

    /**
     * @param rsmd The ResultSetMetaData to read the column names from.
     * @param col The column number to determine the name for.
     * @return colが示すカラム名
     */
    public static String getColumnName(ResultSetMetaData rsmd, int col) throws SQLException {
        // The label reflects an SQL alias; the underlying column name is used only when the label
        // is null or empty.
        String columnName = rsmd.getColumnLabel(col);
        if (columnName == null || columnName.length() == 0) {
            columnName = rsmd.getColumnName(col);
        }
        return columnName;
    }

}
