/*
 * Checks name conversion: USER_ID becomes userId, a name without underscores stays as is, and
 * empNo becomes emp_no.
 */
package jp.quadevex.sxdbutils.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NameConvertUtilsTest {

	@Test
	public void convertsBetweenUnderscoreAndCamel() {
		assertEquals("userId", NameConvertUtils.camel("USER_ID"));
		assertEquals("NAME", NameConvertUtils.camel("NAME"));
		assertEquals("emp_no", NameConvertUtils.camelToColumnName("empNo"));
	}
}
