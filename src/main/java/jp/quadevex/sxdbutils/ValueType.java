package jp.quadevex.sxdbutils;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Converts between one column of a ResultSet and the Java value of an attribute.
 */
public interface ValueType {

    /**
     * Reads the column of the current row.
     * @param columnIndex JDBC column number, starting at 1
     */
    public Object getValue(ResultSet rset, int columnIndex) throws SQLException;

    /**
     * Converts an attribute value into the value bound as a statement parameter.
     */
    public Object toBindParameterValue(Object value);
}
