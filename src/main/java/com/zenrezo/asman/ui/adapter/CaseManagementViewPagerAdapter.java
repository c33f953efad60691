package com.zenrezo.asman.ui.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * Pager adapter for the case management tabs (intrapartum, post delivery, PNC, discharged, pending).
 */
public class CaseManagementViewPagerAdapter extends FragmentViewPagerAdapter {

    public CaseManagementViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
