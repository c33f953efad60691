package com.zenrezo.asman.mvp.referred_case;

import com.zenrezo.asman.mvp.case_management.CaseManagementModel;

/**
 * The referred-case screen adds cases and downloads referral slips exactly as case management
 * does, so its model is CaseManagementModel under this contract.
 */
public class ReferredCaseModel extends CaseManagementModel implements IReferredCaseInteracter.Model {
}
