/*
 * Looks up result columns by index or by name, and reports how many it holds.
 */
package jp.quadevex.sxdbutils.rstable;

public interface ResultColumnRepository {

    ResultColumn getResultColumn(int columnIndex);

    ResultColumn getResultColumn(String columnName);

    int size();
    
    
}
