package com.zenrezo.asman.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments and their tab titles; setData and setName replace them.
 */
public class FragmentViewPagerAdapter extends NamedFragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public FragmentViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setData(List<Fragment> fragmentList) {
        fragments = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    List<Fragment> fragments() {
        return fragments;
    }
}
