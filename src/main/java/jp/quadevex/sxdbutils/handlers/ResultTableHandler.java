/*
 * Converts a whole JDBC ResultSet into an in-memory ResultTable for Commons DbUtils. handle reads
 * the metadata, builds one typed ResultColumn per column and wraps them in a repository. It then
 * reads every remaining row by asking each column to extract its own value from the current row.
 * Columns use zero-based indexes, while JDBC metadata is one-based. The protected create methods
 * are hooks, so a subclass can change how a given SQL type is read.
 */
package jp.quadevex.sxdbutils.handlers;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import jp.quadevex.sxdbutils.rstable.BasicResultColumnMetaData;
import jp.quadevex.sxdbutils.rstable.BasicResultColumnRepository;
import jp.quadevex.sxdbutils.rstable.BasicResultRow;
import jp.quadevex.sxdbutils.rstable.BasicResultTable;
import jp.quadevex.sxdbutils.rstable.BinaryColumn;
import jp.quadevex.sxdbutils.rstable.BooleanColumn;
import jp.quadevex.sxdbutils.rstable.ClobToStringColumn;
import jp.quadevex.sxdbutils.rstable.NumericColumn;
import jp.quadevex.sxdbutils.rstable.ObjectColumn;
import jp.quadevex.sxdbutils.rstable.ResultColumn;
import jp.quadevex.sxdbutils.rstable.ResultColumnRepository;
import jp.quadevex.sxdbutils.rstable.ResultRow;
import jp.quadevex.sxdbutils.rstable.ResultTable;
import jp.quadevex.sxdbutils.rstable.SqlDateColumn;
import jp.quadevex.sxdbutils.rstable.StringColumn;
import jp.quadevex.sxdbutils.rstable.TimeColumn;
import jp.quadevex.sxdbutils.rstable.TimestampColumn;

import org.apache.commons.dbutils.ResultSetHandler;

public class ResultTableHandler implements ResultSetHandler<ResultTable> {

	/*
	 * @see org.apache.commons.dbutils.ResultSetHandler#handle(java.sql.ResultSet)
	 */
	public ResultTable handle(ResultSet rs) throws SQLException {
		// Columns must exist before rows are read, because each row's values are fetched through
		// the column objects and the shared repository.
		final ResultSetMetaData meta = rs.getMetaData();
		ResultColumn[] resultColumns = createResultColumns(meta);
		ResultColumnRepository repo = new BasicResultColumnRepository(resultColumns);
		return new BasicResultTable(repo, createResultRows(rs, repo));
	}
	
	/**
	 * Advances the cursor until it is exhausted; an empty result set yields an empty list, not
	 * null.
	 */
	protected List<ResultRow> createResultRows(ResultSet rs, ResultColumnRepository repo) throws SQLException{
		List<ResultRow> result = new ArrayList<ResultRow>();
		while(rs.next()){
			result.add(createResultRow(rs, repo));
		}
		return result;
	}
	
	protected ResultRow createResultRow(ResultSet rs, ResultColumnRepository repo) throws SQLException{
		// Values are stored in repository order, so rowValues[i] belongs to
		// repo.getResultColumn(i).
		Object rowValues[] = new Object[repo.size()];
		for(int i = 0 ; i < repo.size() ; i++){
			ResultColumn resultColumn = repo.getResultColumn(i);
			rowValues[i] = resultColumn.getValue(rs);
		}
		return new BasicResultRow(repo,rowValues);
	}
	
	protected ResultColumn[] createResultColumns(final ResultSetMetaData meta) throws SQLException {

		// Array slot i holds the column JDBC numbers i + 1; for three columns, slots 0 to 2 map to
		// JDBC columns 1 to 3.
		ResultColumn[] result = new ResultColumn[meta.getColumnCount()];

		for (int i = 0; i < meta.getColumnCount(); i++) {
			result[i] = createResultColumn(meta, i);
		}
		return result;
	}

	/**
	 * Chooses the column class from the JDBC type code. For example, Types.DECIMAL and
	 * Types.INTEGER both become a NumericColumn, and CLOB becomes a ClobToStringColumn. Any code
	 * not listed, such as NCLOB, LONGNVARCHAR, LONGVARBINARY or ARRAY, falls through to
	 * ObjectColumn.
	 */
	protected ResultColumn createResultColumn(final ResultSetMetaData meta,
			int columnIndex) throws SQLException {
		switch(meta.getColumnType(columnIndex +1)){
			case Types.TIMESTAMP:
				return createTimestampTypeColumn(meta,columnIndex);
			case Types.TIME:
				return createTimeTypeColumn(meta,columnIndex);
			case Types.DATE:
				return createDateTypeColumn(meta,columnIndex);
			// This group covers floating types REAL, FLOAT and DOUBLE as well as exact integer and
			// decimal codes.
			case Types.SMALLINT:
			case Types.TINYINT:
			case Types.BIGINT:
			case Types.INTEGER:
			case Types.REAL:
			case Types.FLOAT:
			case Types.DOUBLE:
			case Types.NUMERIC:
			case Types.DECIMAL:
				return createNumericTypeColumn(meta,columnIndex);
			case Types.CHAR:
			case Types.LONGVARCHAR:
			case Types.NCHAR:
			case Types.NVARCHAR:
			case Types.VARCHAR:
				return createStringTypeColumn(meta,columnIndex);
			case Types.BINARY:
			case Types.VARBINARY:
			case Types.BLOB:
				return createBinaryTypeColumn(meta,columnIndex);
			case Types.BOOLEAN:
				return createBooleanTypeColumn(meta,columnIndex);
			case Types.CLOB:
				return createClobTypeColumn(meta,columnIndex);
			default:
				return createOthersTypeColumn(meta,columnIndex);
		}
	}
	
	protected ResultColumn createStringTypeColumn(final ResultSetMetaData meta,
			int columnIndex) throws SQLException {
		// The column keeps the zero-based index, while the metadata wrapper receives the one-based
		// JDBC index; every factory below follows the same pattern.
		return new StringColumn(columnIndex , new BasicResultColumnMetaData(meta,columnIndex +1));
	}
	
	protected ResultColumn createClobTypeColumn(final ResultSetMetaData meta,
			int columnIndex) throws SQLException {
		return new ClobToStringColumn(columnIndex , new BasicResultColumnMetaData(meta,columnIndex +1));
	}
	
	protected ResultColumn createNumericTypeColumn(final ResultSetMetaData meta,
			int columnIndex) throws SQLException {
		return new NumericColumn(columnIndex , new BasicResultColumnMetaData(meta,columnIndex +1));
	}
	
	protected ResultColumn createDateTypeColumn(final ResultSetMetaData meta,
			int columnIndex) throws SQLException {
		return new SqlDateColumn(columnIndex , new BasicResultColumnMetaData(meta,columnIndex +1));
	}
	
	protected ResultColumn createTimestampTypeColumn(final ResultSetMetaData meta,
			int columnIndex) throws SQLException {
		return new TimestampColumn(columnIndex , new BasicResultColumnMetaData(meta,columnIndex +1));
	}
	
	protected ResultColumn createTimeTypeColumn(final ResultSetMetaData meta,
			int columnIndex) throws SQLException {
		return new TimeColumn(columnIndex , new BasicResultColumnMetaData(meta,columnIndex +1));
	}
	
	protected ResultColumn createBinaryTypeColumn(final ResultSetMetaData meta,
			int columnIndex) throws SQLException {
		return new BinaryColumn(columnIndex , new BasicResultColumnMetaData(meta,columnIndex +1));
	}
	
	protected ResultColumn createBooleanTypeColumn(final ResultSetMetaData meta,
			int columnIndex) throws SQLException {
		return new BooleanColumn(columnIndex , new BasicResultColumnMetaData(meta,columnIndex +1));
	}
	
	/**
	 * Fallback for any type code not matched in createResultColumn.
	 */
	protected ResultColumn createOthersTypeColumn(final ResultSetMetaData meta,
			int columnIndex) throws SQLException {
		return new ObjectColumn(columnIndex , new BasicResultColumnMetaData(meta,columnIndex +1));
	}

}
