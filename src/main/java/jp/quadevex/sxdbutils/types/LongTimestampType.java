/*
 * Converts a timestamp column to epoch milliseconds as a Long, giving 0 for SQL NULL when
 * primitive and null otherwise.
 */
package jp.quadevex.sxdbutils.types;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * ミリ秒のLong値に変換されるタイムスタンプ型です。
 * 「ミリセカンドレベル」の情報を変換対象とします。
 * 
 */
public class LongTimestampType extends AbstractValueType {
    
    private static final Long NULL_VALUE = new Long(0);
    private final boolean primitive;
    
    /**
     * コンストラクタです。
     * <p>
     * primitiveをtrueに設定すると、データが無い場合{@code null}ではなく{@code 0}を返します。
     * </p>
     * @param primitive primitive型の場合、true
     */
    public LongTimestampType(boolean primitive) {
        this.primitive = primitive;
    }

    public Object getValue(final ResultSet rset, final int columnIndex)
            throws SQLException {
        Timestamp ts = rset.getTimestamp(columnIndex);
        // getTime keeps only millisecond precision, so sub-millisecond nanos are dropped.
        return ts == null ? primitive ? NULL_VALUE : null : new Long(ts.getTime());
    }

    @Override
	public Object toBindParameterValue(Object value) {
        // A non-null value must be a Long; its epoch milliseconds become a new Timestamp.
        return value == null ? null : new Timestamp(((Long)value).longValue());
    }

}
