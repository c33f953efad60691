/*
 * Holds one institution row: identifiers and codes, address and contact text, audit fields, flags,
 * and distance and travel-time text. It also keeps an fru_institute_id reference. The two-argument
 * constructor fills only id and name and leaves everything else at Java defaults. toString reports
 * most fields, getTableName supplies a fixed table name, and the nested enum lists more constants
 * than the class has fields.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class Institutions extends BaseDBModel {

	/**
	 * All numeric and flag fields are primitives, so unset values read as 0 or false. They cannot
	 * be told apart from a stored 0 or false, unlike the nullable Integers of the checklist
	 * models.
	 */
	private int id;
	private int institution_level_id;
	private int geo_area_id;
	private String code;
	private String name;


	private String rch_code;
	private String state_rch_code;
	private String address_line1;
	private String address_line2;
	private String pin_code;
	private String contact_no;
	private boolean is_deleted;
	private int modified_by;
	private String modified;
	private int created_by;
	private String created;

	/**
	 * Defaults to 0 when never set. Nothing here checks that it refers to an existing row.
	 */
	private int fru_institute_id;
	private boolean is_fru;
	private boolean is_asman;
	/**
	 * distance and time_to_reach are free text, and nothing here parses them as numbers or
	 * durations.
	 */
	private String distance;
	private String time_to_reach;

	/**
	 * Leaves every field at its default of 0, false or null.
	 */
	public Institutions() {
	}

	/**
	 * Sets only id and name. For example, new Institutions(3, "X") has code, rch_code and the
	 * address fields null, and is_fru, is_asman and is_deleted false.
	 */
	public Institutions(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getFru_institute_id() {
		return fru_institute_id;
	}

	public void setFru_institute_id(int fru_institute_id) {
		this.fru_institute_id = fru_institute_id;
	}

	/**
	 * The is prefix combined with the is_ field name yields accessor names such as isIs_fru.
	 */
	public boolean isIs_fru() {
		return is_fru;
	}

	public void setIs_fru(boolean is_fru) {
		this.is_fru = is_fru;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getInstitution_level_id() {
		return institution_level_id;
	}

	public void setInstitution_level_id(int institution_level_id) {
		this.institution_level_id = institution_level_id;
	}

	public int getGeo_area_id() {
		return geo_area_id;
	}

	public void setGeo_area_id(int geo_area_id) {
		this.geo_area_id = geo_area_id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRch_code() {
		return rch_code;
	}

	public void setRch_code(String rch_code) {
		this.rch_code = rch_code;
	}

	public String getState_rch_code() {
		return state_rch_code;
	}

	public void setState_rch_code(String state_rch_code) {
		this.state_rch_code = state_rch_code;
	}

	public String getAddress_line1() {
		return address_line1;
	}

	public void setAddress_line1(String address_line1) {
		this.address_line1 = address_line1;
	}

	public String getAddress_line2() {
		return address_line2;
	}

	public void setAddress_line2(String address_line2) {
		this.address_line2 = address_line2;
	}

	public String getPin_code() {
		return pin_code;
	}

	public void setPin_code(String pin_code) {
		this.pin_code = pin_code;
	}

	public String getContact_no() {
		return contact_no;
	}

	public void setContact_no(String contact_no) {
		this.contact_no = contact_no;
	}

	public boolean isIs_deleted() {
		return is_deleted;
	}

	public void setIs_deleted(boolean is_deleted) {
		this.is_deleted = is_deleted;
	}

	public int getModified_by() {
		return modified_by;
	}

	public void setModified_by(int modified_by) {
		this.modified_by = modified_by;
	}

	public String getModified() {
		return modified;
	}

	public void setModified(String modified) {
		this.modified = modified;
	}

	public int getCreated_by() {
		return created_by;
	}

	public void setCreated_by(int created_by) {
		this.created_by = created_by;
	}

	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public boolean isIs_asman() {
		return is_asman;
	}

	public void setIs_asman(boolean is_asman) {
		this.is_asman = is_asman;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getTime_to_reach() {
		return time_to_reach;
	}

	public void setTime_to_reach(String time_to_reach) {
		this.time_to_reach = time_to_reach;
	}

	/**
	 * Leaves out rch_code and state_rch_code. distance and time_to_reach print without the single
	 * quotes that wrap the other String fields, so a null shows as null there but as 'null' for
	 * name.
	 */
	@Override
	public String toString() {
		return "Institutions{" +
				"id=" + id +
				", institution_level_id=" + institution_level_id +
				", geo_area_id=" + geo_area_id +
				", code='" + code + '\'' +
				", name='" + name + '\'' +
				", address_line1='" + address_line1 + '\'' +
				", address_line2='" + address_line2 + '\'' +
				", pin_code='" + pin_code + '\'' +
				", contact_no='" + contact_no + '\'' +
				", is_deleted=" + is_deleted +
				", modified_by=" + modified_by +
				", modified='" + modified + '\'' +
				", created_by=" + created_by +
				", created='" + created + '\'' +
				", fru_institute_id=" + fru_institute_id +
				", is_fru=" + is_fru +
				", is_asman=" + is_asman +
				", distance=" + distance +
				", time_to_reach=" + time_to_reach +
				'}';
	}

	/**
	 * Fixed table name, independent of instance state.
	 */
	@Override
	public String getTableName() {
		return "institutions";
	}

	/**
	 * Includes constants such as PARENT_ID, FOCAL_USERID, SERIAL_NUMBER, LATITUDE and LONGITUDE
	 * with no field in this class. It also places IS_FRU before FRU_INSTITUTE_ID, so ordinal
	 * positions do not line up with field declaration order.
	 */
	public enum InstitutionsFields {
		ID,
		PARENT_ID,
		INSTITUTION_LEVEL_ID,
		GEO_AREA_ID,
		FOCAL_USERID,
		CODE,
		NAME,
		RCH_CODE,
		STATE_RCH_CODE,
		SERIAL_NUMBER,
		ADDRESS_LINE1,
		ADDRESS_LINE2,
		PIN_CODE,
		CONTACT_NO,
		LATITUDE,
		LONGITUDE,
		IS_DELETED,
		MODIFIED_BY,
		MODIFIED,
		CREATED_BY,
		CREATED,
		IS_FRU,
		FRU_INSTITUTE_ID,
		IS_ASMAN,
		DISTANCE,
		TIME_TO_REACH
	}
}
