package com.zenrezo.asman.ui.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * Pager adapter for the referred-in and referred-out tabs.
 */
public class ReferredCaseViewPagerAdapter extends FragmentViewPagerAdapter {

    public ReferredCaseViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
