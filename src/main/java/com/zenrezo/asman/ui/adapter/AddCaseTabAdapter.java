/*
 * Supplies the pages of a tab pager. Titles and fragments are registered in pairs through
 * addFragment, and the page count is the number of registered pairs. Each page's fragment is built
 * fresh from its position.
 */
package com.zenrezo.asman.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenrezo.asman.ui.dialog.TabFragmentAddReferredCase;
import com.zenrezo.asman.ui.dialog.TabFragmentNewCase;

import java.util.ArrayList;
import java.util.List;

public class AddCaseTabAdapter extends FragmentPagerAdapter {
    List<Fragment> mFragmentCollection;
    List<String> mTitleCollection;

    public AddCaseTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        mFragmentCollection = new ArrayList<>();
        mTitleCollection = new ArrayList<>();
    }

    /**
     * Call once per tab in display order, because the title list and the page count both follow
     * the order of these calls.
     */
    public void addFragment(String title, Fragment frameFragment) {
        mTitleCollection.add(title);
        mFragmentCollection.add(frameFragment);
    }

    @Override
    public CharSequence getPageTitle(int position){
        // The index must be below the number of addFragment calls, or the list lookup throws.
        return mTitleCollection.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 map to new fragment instances. The fragments passed to addFragment are
        // only counted, and any other position returns null.
        switch (position) {
            case 0:
                return new TabFragmentNewCase();
            case 1:
                return new TabFragmentAddReferredCase();

        }
        return null;
    }

    @Override
    public int getCount() {
        return mFragmentCollection.size();
    }
}
