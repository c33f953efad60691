/*
 * Builds a two-tab pager: the dashboard fragment and its quick-view fragment are handed to the
 * pager adapter together with localized tab names, and the tab layout is then linked to the pager.
 * A presenter is created, but onCreate makes no call on it. Of the view callbacks, only onError
 * does anything: it writes the message to the log.
 */
package com.zenrezo.asman.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.databinding.ActivityMyDashboardBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.my_dashboard.IMyDashboardInteracter;
import com.zenrezo.asman.mvp.my_dashboard.MyDashboardPresenter;
import com.zenrezo.asman.ui.adapter.MyDashboardViewPagerAdapter;
import com.zenrezo.asman.ui.fragment.TabFragmentDashboard;
import com.zenrezo.asman.ui.fragment.TabFragmentDashboardQuickView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My dashboard: the facility dashboard and its quick view, one tab each.
 */
public class MyDashboardActivity extends BaseActivity<MyDashboardPresenter> implements IMyDashboardInteracter.View {

    public static final String TAG = MyDashboardActivity.class.getSimpleName();

    ActivityMyDashboardBinding binding;
    Language language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both sets the content view and returns the binding whose pager and
        // tabLayout are used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_dashboard);
        language = new Language();
        // Passes the Language object to the layout's binding so that its expressions can use it.
        binding.setLanguage(language);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TabFragmentDashboard());
        fragments.add(new TabFragmentDashboardQuickView());
        MyDashboardViewPagerAdapter adapter = new MyDashboardViewPagerAdapter(getSupportFragmentManager());
        adapter.setData(fragments);
        // The names are given in the same order as the fragments above: the dashboard first, then
        // the quick view.
        adapter.setName(Arrays.asList(language.getText(R.string.my_dashboard), language.getText(R.string.quick_view)));
        binding.pager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab and the selected page in sync, so the adapter must be set first.
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    @Override
    protected MyDashboardPresenter onCreatePresenter() {
        return new MyDashboardPresenter(this);
    }

    /**
     * Left empty, as is showProgressBar below: this screen does not use the service version or a
     * progress bar.
     */
    @Override
    public void getServiceVersionOnSuccess(String serviceVersion) {
    }

    @Override
    public void getServiceVersionOnError(String message) {
    }

    @Override
    public void onError(String message) {
        Logger.log(TAG, message);
    }

    @Override
    public void showProgressBar() {
    }

    @Override
    public void hideProgressBar() {
    }
}
