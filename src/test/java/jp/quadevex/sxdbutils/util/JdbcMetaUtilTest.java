/*
 * Builds a schema-qualified table with a composite key and a keyless table in H2, then checks the
 * metadata helpers. All of them take a DatabaseMetaData, so one metadata object serves every
 * lookup, and names come back in the case the database stores them.
 */
package jp.quadevex.sxdbutils.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

public class JdbcMetaUtilTest {

	@Test
	public void readsKeysColumnsAndLabels() throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:h2:mem:");
		try {
			Statement statement = connection.createStatement();
			statement.execute("create schema app");
			statement.execute("create table app.emp_role (emp_id int, role_id int, label varchar(10), primary key (emp_id, role_id))");
			statement.execute("create table plain (x int)");
			DatabaseMetaData meta = connection.getMetaData();

			// H2 stores unquoted names in upper case, so the lower-case name converts to EMP_ROLE.
			assertEquals("EMP_ROLE", JdbcMetaUtil.convertIdentifier(meta, "emp_role"));
			List<String> keys = Arrays.asList("EMP_ID", "ROLE_ID");
			// Key columns come back in key order whether or not the name carries its schema. A
			// table without a primary key gives an empty collection.
			assertEquals(keys, new ArrayList<String>(JdbcMetaUtil.getPrimaryKeyNames(meta, "emp_role")));
			assertEquals(keys, new ArrayList<String>(JdbcMetaUtil.getPrimaryKeyNames(meta, "app.emp_role")));
			assertTrue(JdbcMetaUtil.getPrimaryKeyNames(meta, "plain").isEmpty());

			assertEquals(3, JdbcMetaUtil.getColumnInfos(meta, "emp_role").size());
			Collection<DatabaseColumnInfo> infos = JdbcMetaUtil.getColumnInfos(meta, "app.emp_role");
			// Column infos keep table order, so index 2 is the third column, label, with type
			// VARCHAR and size 10.
			DatabaseColumnInfo label = new ArrayList<DatabaseColumnInfo>(infos).get(2);
			assertEquals("LABEL", label.getColumnName());
			assertEquals(Types.VARCHAR, label.getDataType());
			assertEquals(10, label.getColumnSize());

			ResultSet rs = statement.executeQuery("select label as lbl, role_id from app.emp_role");
			// When the select gives an alias, the alias LBL is returned instead of the underlying
			// column name.
			assertEquals("LBL", JdbcMetaUtil.getColumnName(rs.getMetaData(), 1));
			assertEquals("ROLE_ID", JdbcMetaUtil.getColumnName(rs.getMetaData(), 2));
		} finally {
			connection.close();
		}
	}
}
