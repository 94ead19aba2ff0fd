package jp.quadevex.sxdbutils;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Builds one entity from the current row of a ResultSet.
 */
public interface SxRowProcessor<T> {
    public T toEntity(ResultSet rs) throws SQLException;
}
