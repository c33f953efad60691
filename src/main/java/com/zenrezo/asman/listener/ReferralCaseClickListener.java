package com.zenrezo.asman.listener;

import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.object.Referral;

/**
 * Callback for a Referral click, with a ReferralClickOperation that names the requested action.
 */
public interface ReferralCaseClickListener {
    void onCaseClickListener(Referral referral, AppConstants.ReferralClickOperation operation);
}
