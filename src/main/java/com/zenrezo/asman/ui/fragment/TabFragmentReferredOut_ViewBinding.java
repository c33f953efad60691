package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

/**
 * Wires the views of the referred-out tab's layout into a TabFragmentReferredOut and later
 * releases them. The constructor finds five views by id under the given root and stores each in
 * the fragment's field of the same name. unbind nulls those fields so no views stay reachable from
 * the fragment after teardown. A missing id or wrong view type makes the lookup throw, naming the
 * field.
 */
public class TabFragmentReferredOut_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind, which makes a second unbind detectable.
     */
    private TabFragmentReferredOut target;

    @UiThread
    public TabFragmentReferredOut_ViewBinding(TabFragmentReferredOut target, View source) {
        this.target = target;

        target.rvViewReferredOut = Utils.findRequiredViewAsType(source, R.id.rvViewReferredOut, "field 'rvViewReferredOut'", RecyclerView.class);
        target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
        target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabFragmentReferredOut target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so a repeated unbind hits the IllegalStateException above.
        this.target = null;

        target.rvViewReferredOut = null;
        target.clMessageView = null;
        target.pbLoading = null;
        target.tvErrorMessage = null;
        target.btnRetry = null;
    }
}
