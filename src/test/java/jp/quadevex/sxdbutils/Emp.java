/*
 * Test entity for the emp table. Tests build instances, write them through templates, read them
 * back and compare them with equals, so every field must survive a round trip.
 */
package jp.quadevex.sxdbutils;

import java.math.BigDecimal;
import java.util.Date;

import jp.quadevex.sxdbutils.meta.Column;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/** Test entity for the emp table of {@link #DDL}; note has no attribute. */
public class Emp {
	/**
	 * Each test runs this on a fresh H2 database. timestamp(3) keeps the milliseconds of the epoch
	 * values the tests pass in, so hired still compares equal after reading it back.
	 */
	public static final String DDL = "create table emp (id bigint primary key, name varchar(40), age int,"
			+ " salary decimal(10,2), hired timestamp(3), active boolean, grade char(1), dept_code varchar(10), note varchar(20))";

	private Long id;
	private String name;
	private int age;
	private BigDecimal salary;
	private Date hired;
	private boolean active;
	private char grade;
	/**
	 * Maps department to the dept_code column; the generated SQL lists dept_code in place of
	 * department.
	 */
	@Column(name = "dept_code")
	private String department;

	public Emp() {
	}

	public Emp(long id, String name, int age, String salary, long hired, boolean active, char grade, String department) {
		this.id = id;
		this.name = name;
		this.age = age;
		// Built from a String so the scale is kept. "1000.50" has scale 2, like decimal(10,2), and
		// BigDecimal.equals compares scale, so the value read back compares equal.
		this.salary = new BigDecimal(salary);
		this.hired = new Date(hired);
		this.active = active;
		this.grade = grade;
		this.department = department;
	}

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public int getAge() { return age; }
	public void setAge(int age) { this.age = age; }
	public BigDecimal getSalary() { return salary; }
	public void setSalary(BigDecimal salary) { this.salary = salary; }
	public Date getHired() { return hired; }
	public void setHired(Date hired) { this.hired = hired; }
	public boolean isActive() { return active; }
	public void setActive(boolean active) { this.active = active; }
	public char getGrade() { return grade; }
	public void setGrade(char grade) { this.grade = grade; }
	public String getDepartment() { return department; }
	public void setDepartment(String department) { this.department = department; }

	@Override
	public boolean equals(Object o) {
		// Compares every field by reflection, so an entity read back equals the one written only
		// if each column round-trips exactly.
		return EqualsBuilder.reflectionEquals(this, o);
	}

	@Override
	public int hashCode() {
		// Uses only id. This stays consistent with equals, because equal objects share their id; a
		// null id gives 0.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
