/*
 * Wires the views of the referred-in tab's layout into a TabFragmentReferredIn and later releases
 * them. The constructor looks up five views by id under the given root and assigns each to the
 * matching fragment field. unbind nulls the same fields so the fragment holds no views after
 * teardown. Each lookup throws if the layout lacks the id or the view has another type, and the
 * message names the field.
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
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class TabFragmentReferredIn_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value marks that the bindings were
     * already cleared.
     */
    private TabFragmentReferredIn target;

    @UiThread
    public TabFragmentReferredIn_ViewBinding(TabFragmentReferredIn target, View source) {
        this.target = target;

        target.rvViewReferredIn = Utils.findRequiredViewAsType(source, R.id.rvViewReferredIn, "field 'rvViewReferredIn'", RecyclerView.class);
        target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
        target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabFragmentReferredIn target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind call fails the check above
        // instead of running again.
        this.target = null;

        target.rvViewReferredIn = null;
        target.clMessageView = null;
        target.pbLoading = null;
        target.tvErrorMessage = null;
        target.btnRetry = null;
    }
}
