/*
 * Holds one row of a second checklist record. It carries an identity and case link, two
 * mother-level answers, two four-slot per-baby groups and audit fields, each reached through a
 * plain getter and setter. toString renders every field for logging, and getTableName gives a
 * fixed table name. The nested enum names each field in the same order, and nothing checks values
 * or relates one field to another.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class Checklist4Records extends BaseDBModel {
	/**
	 * As in Checklist3Records, id and case_id are primitive ints that default to 0, while the
	 * answer fields are nullable Integers.
	 */
	private int id;
	private int case_id;
	private String asman_code;
	/**
	 * null means the answer has not been set. Reading it into an int without a check throws
	 * NullPointerException.
	 */
	private Integer mother_blee_conr;
	private Integer mother_needs_anti;

	/**
	 * Slots 1 to 4 repeat the question per numbered baby. Unused slots stay null, and the class
	 * does not require any to be filled.
	 */
	private Integer baby1_needs_anti;
	private Integer baby2_needs_anti;
	private Integer baby3_needs_anti;
	private Integer baby4_needs_anti;


	/**
	 * Same four-slot, nullable layout as the group above.
	 */
	private Integer baby1_feed_well;
	private Integer baby2_feed_well;
	private Integer baby3_feed_well;
	private Integer baby4_feed_well;

	/**
	 * Text timestamps are stored and returned exactly as set, with no parsing or format check.
	 */
	private String finish_time;
	private String created;
	private Integer created_by;
	private String modified;
	private Integer modified_by;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCase_id() {
		return case_id;
	}

	public void setCase_id(int case_id) {
		this.case_id = case_id;
	}

	public String getAsman_code() {
		return asman_code;
	}

	public void setAsman_code(String asman_code) {
		this.asman_code = asman_code;
	}

	public Integer getMother_blee_conr() {
		return mother_blee_conr;
	}

	public void setMother_blee_conr(Integer mother_blee_conr) {
		this.mother_blee_conr = mother_blee_conr;
	}

	public Integer getMother_needs_anti() {
		return mother_needs_anti;
	}

	public void setMother_needs_anti(Integer mother_needs_anti) {
		this.mother_needs_anti = mother_needs_anti;
	}

	public Integer getBaby1_needs_anti() {
		return baby1_needs_anti;
	}

	public void setBaby1_needs_anti(Integer baby1_needs_anti) {
		this.baby1_needs_anti = baby1_needs_anti;
	}

	public Integer getBaby2_needs_anti() {
		return baby2_needs_anti;
	}

	public void setBaby2_needs_anti(Integer baby2_needs_anti) {
		this.baby2_needs_anti = baby2_needs_anti;
	}

	public Integer getBaby3_needs_anti() {
		return baby3_needs_anti;
	}

	public void setBaby3_needs_anti(Integer baby3_needs_anti) {
		this.baby3_needs_anti = baby3_needs_anti;
	}

	public Integer getBaby4_needs_anti() {
		return baby4_needs_anti;
	}

	public void setBaby4_needs_anti(Integer baby4_needs_anti) {
		this.baby4_needs_anti = baby4_needs_anti;
	}

	public Integer getBaby1_feed_well() {
		return baby1_feed_well;
	}

	public void setBaby1_feed_well(Integer baby1_feed_well) {
		this.baby1_feed_well = baby1_feed_well;
	}

	public Integer getBaby2_feed_well() {
		return baby2_feed_well;
	}

	public void setBaby2_feed_well(Integer baby2_feed_well) {
		this.baby2_feed_well = baby2_feed_well;
	}

	public Integer getBaby3_feed_well() {
		return baby3_feed_well;
	}

	public void setBaby3_feed_well(Integer baby3_feed_well) {
		this.baby3_feed_well = baby3_feed_well;
	}

	public Integer getBaby4_feed_well() {
		return baby4_feed_well;
	}

	public void setBaby4_feed_well(Integer baby4_feed_well) {
		this.baby4_feed_well = baby4_feed_well;
	}

	public String getFinish_time() {
		return finish_time;
	}

	public void setFinish_time(String finish_time) {
		this.finish_time = finish_time;
	}

	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public Integer getCreated_by() {
		return created_by;
	}

	public void setCreated_by(Integer created_by) {
		this.created_by = created_by;
	}

	public String getModified() {
		return modified;
	}

	public void setModified(String modified) {
		this.modified = modified;
	}

	public Integer getModified_by() {
		return modified_by;
	}

	public void setModified_by(Integer modified_by) {
		this.modified_by = modified_by;
	}


	/**
	 * Built by concatenation, so null fields print as the text null. String fields are wrapped in
	 * single quotes and numbers are not. For example, a new record with id set to 7 starts
	 * "Checklist4Records{id=7, case_id=0, asman_code='null', mother_blee_conr=null". New fields
	 * must be added here by hand to appear in the output.
	 */
	@Override
	public String toString() {
		return "Checklist4Records{" +
				"id=" + id +
				", case_id=" + case_id +
				", asman_code='" + asman_code + '\'' +
				", mother_blee_conr=" + mother_blee_conr +
				", mother_needs_anti=" + mother_needs_anti +
				", baby1_needs_anti=" + baby1_needs_anti +
				", baby2_needs_anti=" + baby2_needs_anti +
				", baby3_needs_anti=" + baby3_needs_anti +
				", baby4_needs_anti=" + baby4_needs_anti +
				", baby1_feed_well=" + baby1_feed_well +
				", baby2_feed_well=" + baby2_feed_well +
				", baby3_feed_well=" + baby3_feed_well +
				", baby4_feed_well=" + baby4_feed_well +
				", finish_time='" + finish_time + '\'' +
				", created='" + created + '\'' +
				", created_by=" + created_by +
				", modified='" + modified + '\'' +
				", modified_by=" + modified_by +
				'}';
	}

	/**
	 * Returns a fixed name that does not depend on instance state.
	 */
	@Override
	public String getTableName() {
		return "checklist4_records";
	}

	/**
	 * Holds 18 constants in field declaration order, so ordinal() gives a field's position, from
	 * ID at 0 to MODIFIED_BY at 17. A new field needs a constant at the matching position to keep
	 * that pairing.
	 */
	public enum Checklist4RecordsFields {
		ID,
		CASE_ID,
		ASMAN_CODE,
		MOTHER_BLEE_CONR,
		MOTHER_NEEDS_ANTI,

		BABY1_NEEDS_ANTI,
		BABY2_NEEDS_ANTI,
		BABY3_NEEDS_ANTI,
		BABY4_NEEDS_ANTI,

		BABY1_FEED_WELL,
		BABY2_FEED_WELL,
		BABY3_FEED_WELL,
		BABY4_FEED_WELL,

		FINISH_TIME,
		CREATED,
		CREATED_BY,
		MODIFIED,
		MODIFIED_BY
	}
}
