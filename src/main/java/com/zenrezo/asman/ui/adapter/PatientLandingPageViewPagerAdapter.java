package com.zenrezo.asman.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for the tabs of a case (its landing page). The fragment list is held at class
 * level (setData is static); the tab names belong to the instance.
 */
public class PatientLandingPageViewPagerAdapter extends NamedFragmentPagerAdapter {
    private static List<Fragment> fragments = new ArrayList<>();

    public PatientLandingPageViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public static void setData(List<Fragment> fragmentList) {
        fragments = fragmentList;
    }

    @Override
    List<Fragment> fragments() {
        return fragments;
    }
}
