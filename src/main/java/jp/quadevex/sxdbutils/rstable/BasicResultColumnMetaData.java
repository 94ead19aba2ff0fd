package jp.quadevex.sxdbutils.rstable;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import jp.quadevex.sxdbutils.util.JdbcMetaUtil;

/**
 * ResultSetMetaDataから読み取ったカラムのメタデータ。
 *
 */
public class BasicResultColumnMetaData implements ResultColumnMetaData {

    private final String columnName;

    /**
     * @param meta 読み取るメタデータ
     * @param column JDBCの列番号（1から始まる）
     */
    public BasicResultColumnMetaData(ResultSetMetaData meta, int column) throws SQLException {
        this.columnName = JdbcMetaUtil.getColumnName(meta, column);
    }

    public String getColumnName() {
        return columnName;
    }
}
