package jp.quadevex.sxdbutils.query;

/**
 * Makes the Query that persists one entity.
 */
public interface QueryFactory<E> {
	public Query create(E entity);
}
