package jp.quadevex.sxdbutils.query;

/**
 * An SQL statement with the values bound to its parameters, in order.
 */
public class Query {

	private final String sql;
	private final Object[] params;

	public Query(String sql, Object... params) {
		this.sql = sql;
		this.params = params;
	}

	public String getSql() {
		return sql;
	}

	public Object[] getParams() {
		return params;
	}
}
