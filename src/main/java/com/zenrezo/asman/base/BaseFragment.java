package com.zenrezo.asman.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base for fragments. The presenter is made in onCreate, so it is ready when onCreateView runs;
 * the subclass inflates and binds its own views.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected P mPresenter;

    /**
     * Return the presenter for this fragment, or null for none.
     */
    protected abstract P onCreatePresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onCreatePresenter();
    }

    @Override
    public void onDestroy() {
        // Skipped when there is no presenter or the subclass has already cleared it.
        if (mPresenter != null)
            mPresenter.unSubscribe();
        super.onDestroy();
    }
}
