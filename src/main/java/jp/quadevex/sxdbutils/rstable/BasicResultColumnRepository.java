package jp.quadevex.sxdbutils.rstable;

import java.util.Map;

import jp.quadevex.sxdbutils.util.CaseInsensitiveHashMap;

/**
 * カラムをインデックス番号と名前（大文字小文字を区別しない）で引けるようにする。
 * Where two columns share a name, the name gives the first of them.
 *
 */
public class BasicResultColumnRepository implements ResultColumnRepository {

    private final ResultColumn[] columns;

    private final Map<String, ResultColumn> columnMap = new CaseInsensitiveHashMap<String, ResultColumn>();

    public BasicResultColumnRepository(ResultColumn[] columns) {
        this.columns = columns;
        for (int i = columns.length - 1; i >= 0; i--) {
            columnMap.put(columns[i].getColumnName(), columns[i]);
        }
    }

    public ResultColumn getResultColumn(int columnIndex) {
        return columns[columnIndex];
    }

    /**
     * @throws IllegalArgumentException 名前に該当するカラムがない場合
     */
    public ResultColumn getResultColumn(String columnName) {
        final ResultColumn column = columnMap.get(columnName);
        if (column == null) {
            throw new IllegalArgumentException("unknown column: " + columnName);
        }
        return column;
    }

    public int size() {
        return columns.length;
    }
}
