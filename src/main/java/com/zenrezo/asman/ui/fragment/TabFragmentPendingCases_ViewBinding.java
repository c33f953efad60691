/*
 * Connects TabFragmentPendingCases to its layout. The constructor finds each view by id, assigns
 * it to the fragment's fields and attaches a debouncing listener to the retry button that forwards
 * to the fragment's onClick. unbind clears those fields and the listener, and it can run only once
 * per binding.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class TabFragmentPendingCases_ViewBinding implements Unbinder {
    private TabFragmentPendingCases target;

    /**
     * Kept so unbind can remove the click listener after the fragment's fields are nulled.
     */
    private View btnRetryView;

    @UiThread
    public TabFragmentPendingCases_ViewBinding(final TabFragmentPendingCases target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw if an id is missing or has the wrong type, and the
        // message names the field that failed.
        target.rvViewPendingCases = Utils.findRequiredViewAsType(source, R.id.rvViewPendingCases, "field 'rvViewPendingCases'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onClick'");
        target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
        btnRetryView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that come right after one it has
        // just handled, so a double tap on retry triggers one refresh.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
        target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TabFragmentPendingCases target = this.target;
        // A second unbind call fails fast here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvViewPendingCases = null;
        target.btnRetry = null;
        target.tvErrorMessage = null;
        target.clMessageView = null;
        target.pbLoading = null;

        btnRetryView.setOnClickListener(null);
        btnRetryView = null;
    }
}
