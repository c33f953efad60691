/*
 * Holds one checklist row as plain mutable fields, each with a getter and setter that only assign
 * or return. There is no validation or derived value. The row is keyed by id and linked to a case
 * through case_id and asman_code. It carries several questions repeated over four numbered baby
 * slots and ends with audit fields. getTableName supplies a fixed table name to the BaseDBModel
 * contract. The nested enum lists one upper-cased constant per field in declaration order, so
 * fields, accessors and constants stay aligned only if they are edited together.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class Checklist3Records extends BaseDBModel {
	/**
	 * id and case_id are primitive ints, so an unset value reads as 0 rather than null.
	 */
	private int id;
	private int case_id;
	private String asman_code;
	/**
	 * Answers are boxed Integers so that null can mean not yet set, distinct from 0. Unboxing a
	 * null one into an int throws NullPointerException, so callers must check before comparing
	 * with ==.
	 */
	private Integer mother_blee_ab;
	private Integer mother_needs_anti;

	private Integer mother_needs_ms;
	private Integer mother_gdm_status;
	private Integer need_of_insulin;


	/**
	 * Slots 1 to 4 repeat the same question for each numbered baby. The class sets no rule on
	 * which slots must be filled, and unused ones simply stay null.
	 */
	private Integer baby1_needs_anti;
	private Integer baby2_needs_anti;
	private Integer baby3_needs_anti;
	private Integer baby4_needs_anti;

	private Integer baby1_needs_ref;
	private Integer baby2_needs_ref;
	private Integer baby3_needs_ref;
	private Integer baby4_needs_ref;


	/**
	 * Uses the same 1 to 4 numbering as the baby groups, again as nullable Integers.
	 */
	private Integer special_care_mon1;
	private Integer special_care_mon2;
	private Integer special_care_mon3;
	private Integer special_care_mon4;

	private Integer anti_retro_given1;
	private Integer anti_retro_given2;
	private Integer anti_retro_given3;
	private Integer anti_retro_given4;

	/**
	 * Timestamps are kept as Strings, not date types, so no format is enforced; whatever text is
	 * set is returned unchanged.
	 */
	private String finish_time;
	private String created;
	/**
	 * created_by and modified_by are nullable Integers here, unlike the primitive ints
	 * Institutions uses for the same names.
	 */
	private Integer created_by;
	private String modified;
	private Integer modified_by;
	/**
	 * This group is declared after the audit fields but follows the same four-slot, nullable
	 * Integer layout as the groups above.
	 */
	private Integer baby1_bs_examined;
	private Integer baby2_bs_examined;
	private Integer baby3_bs_examined;
	private Integer baby4_bs_examined;

	/**
	 * Primitive booleans default to false, so a new record reads false for all three until set,
	 * and there is no separate unset state.
	 */
	private boolean adv_started_brfeed;
	private boolean adv_skin_to_skin;
	private boolean adv_danger_sign;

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

	public Integer getMother_blee_ab() {
		return mother_blee_ab;
	}

	public void setMother_blee_ab(Integer mother_blee_ab) {
		this.mother_blee_ab = mother_blee_ab;
	}

	public Integer getMother_needs_anti() {
		return mother_needs_anti;
	}

	public void setMother_needs_anti(Integer mother_needs_anti) {
		this.mother_needs_anti = mother_needs_anti;
	}

	public Integer getMother_needs_ms() {
		return mother_needs_ms;
	}

	public void setMother_needs_ms(Integer mother_needs_ms) {
		this.mother_needs_ms = mother_needs_ms;
	}

	public Integer getMother_gdm_status() {
		return mother_gdm_status;
	}

	public void setMother_gdm_status(Integer mother_gdm_status) {
		this.mother_gdm_status = mother_gdm_status;
	}

	public Integer getNeed_of_insulin() {
		return need_of_insulin;
	}

	public void setNeed_of_insulin(Integer need_of_insulin) {
		this.need_of_insulin = need_of_insulin;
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

	public Integer getBaby1_needs_ref() {
		return baby1_needs_ref;
	}

	public void setBaby1_needs_ref(Integer baby1_needs_ref) {
		this.baby1_needs_ref = baby1_needs_ref;
	}

	public Integer getBaby2_needs_ref() {
		return baby2_needs_ref;
	}

	public void setBaby2_needs_ref(Integer baby2_needs_ref) {
		this.baby2_needs_ref = baby2_needs_ref;
	}

	public Integer getBaby3_needs_ref() {
		return baby3_needs_ref;
	}

	public void setBaby3_needs_ref(Integer baby3_needs_ref) {
		this.baby3_needs_ref = baby3_needs_ref;
	}

	public Integer getBaby4_needs_ref() {
		return baby4_needs_ref;
	}

	public void setBaby4_needs_ref(Integer baby4_needs_ref) {
		this.baby4_needs_ref = baby4_needs_ref;
	}

	public Integer getSpecial_care_mon1() {
		return special_care_mon1;
	}

	public void setSpecial_care_mon1(Integer special_care_mon1) {
		this.special_care_mon1 = special_care_mon1;
	}

	public Integer getSpecial_care_mon2() {
		return special_care_mon2;
	}

	public void setSpecial_care_mon2(Integer special_care_mon2) {
		this.special_care_mon2 = special_care_mon2;
	}

	public Integer getSpecial_care_mon3() {
		return special_care_mon3;
	}

	public void setSpecial_care_mon3(Integer special_care_mon3) {
		this.special_care_mon3 = special_care_mon3;
	}

	public Integer getSpecial_care_mon4() {
		return special_care_mon4;
	}

	public void setSpecial_care_mon4(Integer special_care_mon4) {
		this.special_care_mon4 = special_care_mon4;
	}

	public Integer getAnti_retro_given1() {
		return anti_retro_given1;
	}

	public void setAnti_retro_given1(Integer anti_retro_given1) {
		this.anti_retro_given1 = anti_retro_given1;
	}

	public Integer getAnti_retro_given2() {
		return anti_retro_given2;
	}

	public void setAnti_retro_given2(Integer anti_retro_given2) {
		this.anti_retro_given2 = anti_retro_given2;
	}

	public Integer getAnti_retro_given3() {
		return anti_retro_given3;
	}

	public void setAnti_retro_given3(Integer anti_retro_given3) {
		this.anti_retro_given3 = anti_retro_given3;
	}

	public Integer getAnti_retro_given4() {
		return anti_retro_given4;
	}

	public void setAnti_retro_given4(Integer anti_retro_given4) {
		this.anti_retro_given4 = anti_retro_given4;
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

	public Integer getBaby1_bs_examined() {
		return baby1_bs_examined;
	}

	/**
	 * The parameter names of these four setters differ from their fields, but each one stores
	 * straight into the slot numbered in its method name.
	 */
	public void setBaby1_bs_examined(Integer babyBsExamined_ln) {
		this.baby1_bs_examined = babyBsExamined_ln;
	}

	public Integer getBaby2_bs_examined() {
		return baby2_bs_examined;
	}

	public void setBaby2_bs_examined(Integer babyBsExamined_ls) {
		this.baby2_bs_examined = babyBsExamined_ls;
	}

	public Integer getBaby3_bs_examined() {
		return baby3_bs_examined;
	}

	public void setBaby3_bs_examined(Integer babyBsExamined_rp) {
		this.baby3_bs_examined = babyBsExamined_rp;
	}

	public Integer getBaby4_bs_examined() {
		return baby4_bs_examined;
	}

	public void setBaby4_bs_examined(Integer babyBsExamined_rl) {
		this.baby4_bs_examined = babyBsExamined_rl;
	}

	/**
	 * Returns a constant, so every instance reports the same table whatever its field values.
	 */
	@Override
	public String getTableName() {
		return "checklist3_records";
	}

	/**
	 * Boolean accessors use the is prefix, giving isAdv_started_brfeed rather than a get form,
	 * which matters to anything that looks accessors up by name.
	 */
	public boolean isAdv_started_brfeed() {
		return adv_started_brfeed;
	}

	public void setAdv_started_brfeed(boolean adv_started_brfeed) {
		this.adv_started_brfeed = adv_started_brfeed;
	}

	public boolean isAdv_skin_to_skin() {
		return adv_skin_to_skin;
	}

	public void setAdv_skin_to_skin(boolean adv_skin_to_skin) {
		this.adv_skin_to_skin = adv_skin_to_skin;
	}

	public boolean isAdv_danger_sign() {
		return adv_danger_sign;
	}

	public void setAdv_danger_sign(boolean adv_danger_sign) {
		this.adv_danger_sign = adv_danger_sign;
	}

	/**
	 * The 36 constants follow field declaration order exactly, including the bs_examined and adv
	 * groups after the audit fields. ordinal() therefore equals a field's declared position: ID is
	 * 0 and ADV_DANGER_SIGN is 35. Inserting a field without a matching constant at the same
	 * position shifts every later pairing.
	 */
	public enum Checklist3Fields {
		ID,
		CASE_ID,
		ASMAN_CODE,
		MOTHER_BLEE_AB,
		MOTHER_NEEDS_ANTI,
		MOTHER_NEEDS_MS,
		MOTHER_GDM_STATUS,
		NEED_OF_INSULIN,
		BABY1_NEEDS_ANTI,
		BABY2_NEEDS_ANTI,
		BABY3_NEEDS_ANTI,
		BABY4_NEEDS_ANTI,
		BABY1_NEEDS_REF,
		BABY2_NEEDS_REF,
		BABY3_NEEDS_REF,
		BABY4_NEEDS_REF,
		SPECIAL_CARE_MON1,
		SPECIAL_CARE_MON2,
		SPECIAL_CARE_MON3,
		SPECIAL_CARE_MON4,
		ANTI_RETRO_GIVEN1,
		ANTI_RETRO_GIVEN2,
		ANTI_RETRO_GIVEN3,
		ANTI_RETRO_GIVEN4,
		FINISH_TIME,
		CREATED,
		CREATED_BY,
		MODIFIED,
		MODIFIED_BY,
		BABY1_BS_EXAMINED,
		BABY2_BS_EXAMINED,
		BABY3_BS_EXAMINED,
		BABY4_BS_EXAMINED,
		/**
		 * These three constants correspond to the primitive boolean fields, whose values are never
		 * null, unlike the Integer-backed constants above.
		 */
		ADV_STARTED_BRFEED,
		ADV_SKIN_TO_SKIN,
		ADV_DANGER_SIGN
	}
}
