package jp.quadevex.sxdbutils.util;

import java.util.HashMap;

/**
 * A HashMap whose String keys ignore case: they are stored and looked up in lower case.
 */
public class CaseInsensitiveHashMap<K, V> extends HashMap<K, V> {

	private static final long serialVersionUID = 1L;

	@Override
	public V put(K key, V value) {
		return super.put(toKey(key), value);
	}

	@Override
	public V get(Object key) {
		return super.get(toKey(key));
	}

	@SuppressWarnings("unchecked")
	private K toKey(Object key) {
		return (K) (key instanceof String ? ((String) key).toLowerCase() : key);
	}
}
