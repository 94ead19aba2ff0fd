/*
 * A plain mutable bean with no validation; each getter returns what its setter last stored.
 */
package jp.quadevex.sxdbutils.util;

/**
 * One column of a table, as the database metadata describes it.
 */
public class DatabaseColumnInfo {

	private String columnName;
	/**
	 * The int fields start at 0, so a size or digit count that was never set cannot be told apart
	 * from a real 0.
	 */
	private int columnSize;
	private int dataType;
	private int decimalDigits;
	/**
	 * Kept as a String alongside the dataType code; it is null until set.
	 */
	private String typeName;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public int getColumnSize() {
		return columnSize;
	}

	public void setColumnSize(int columnSize) {
		this.columnSize = columnSize;
	}

	/**
	 * @return the java.sql.Types code
	 */
	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public int getDecimalDigits() {
		return decimalDigits;
	}

	public void setDecimalDigits(int decimalDigits) {
		this.decimalDigits = decimalDigits;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
}
