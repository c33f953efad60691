package com.zenrezo.asman.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments and their tab titles; index i of both describes the same
 * tab. Subclasses say where the fragment list is held. The page shown is told so through
 * setUserVisibleHint, which the tab fragments use to refresh themselves.
 */
abstract class NamedFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> names = new ArrayList<>();

    NamedFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    abstract List<Fragment> fragments();

    public void setName(List<String> names) {
        this.names = names;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments().get(position);
    }

    @Override
    public int getCount() {
        return fragments().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < names.size() ? names.get(position) : null;
    }
}
