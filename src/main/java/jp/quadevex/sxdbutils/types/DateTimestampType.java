/*
 * Reads a timestamp column as a java.util.Date cut to whole milliseconds, and binds Dates back as
 * Timestamps.
 */
package jp.quadevex.sxdbutils.types;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * JDBCのタイムスタンプ情報をミリセカンドレベルとして保持するタイムスタンプ型です。
 * 「マイクロセカンドレベル」の情報は切り捨てられます。
 * <pre><code>
 * 2012-01-01 00:00:00.000000
 *                        ~~~^変換時に切り捨てられる範囲
 * </code></pre>
 * 
 */
public class DateTimestampType extends AbstractValueType {
	
    public Object getValue(final ResultSet rset, final int columnIndex)
            throws SQLException {
        Timestamp ts = rset.getTimestamp(columnIndex);
        if (ts == null) {
            return null;
        }
        // Whole seconds from floorDiv plus milliseconds from the nanos field: nanos 123456789
        // gives 123 ms. floorDiv keeps pre-1970 times right: getTime -500 gives -1 s, then -1000 +
        // 500 = -500.
        long longTime = Math.floorDiv(ts.getTime(), 1000L);
        int millis = ts.getNanos() / 1000000;
        longTime = longTime * 1000 + millis;
        return new Date(longTime);
    }

    @Override
	public Object toBindParameterValue(Object value) {
        return value == null ? null : new Timestamp(((Date)value).getTime());
    }

}
