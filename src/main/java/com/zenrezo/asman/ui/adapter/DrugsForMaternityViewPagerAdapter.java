package com.zenrezo.asman.ui.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * Pager adapter for the prescribed drug list and the administration chart.
 */
public class DrugsForMaternityViewPagerAdapter extends FragmentViewPagerAdapter {

    public DrugsForMaternityViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
