package com.zenrezo.asman.ui.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * Pager adapter for the register and facility report tabs.
 */
public class MyDashboardViewPagerAdapter extends FragmentViewPagerAdapter {

    public MyDashboardViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
