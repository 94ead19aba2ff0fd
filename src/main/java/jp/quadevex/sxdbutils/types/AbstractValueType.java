/*
 * Base value type whose default bind conversion returns the value unchanged.
 */
package jp.quadevex.sxdbutils.types;

import jp.quadevex.sxdbutils.ValueType;

/**
 * {@link ValueType}の抽象クラスです。
 *
 */
public abstract class AbstractValueType implements ValueType {

    public Object toBindParameterValue(final Object value) {
        return value;
    }

}
