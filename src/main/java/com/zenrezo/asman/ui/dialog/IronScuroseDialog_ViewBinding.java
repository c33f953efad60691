/*
 * Wires the views of an IronScuroseDialog layout into that dialog's fields and later releases
 * them. The constructor looks up eight views by resource id in the given root view and assigns
 * them to the target. unbind nulls the same eight fields and forgets the target, so it may run
 * only once per binding.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class IronScuroseDialog_ViewBinding implements Unbinder {
    private IronScuroseDialog target;

    /**
     * Each lookup throws if the id is absent from source or, for the typed lookups, if the view is
     * of another class; the quoted field name appears in that message.
     */
    @UiThread
    public IronScuroseDialog_ViewBinding(IronScuroseDialog target, View source) {
        this.target = target;

        // Kept as a plain View, so this lookup makes no type check.
        target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
        target.lvFirstColumnMother = Utils.findRequiredViewAsType(source, R.id.lvFirstColumnMother, "field 'lvFirstColumnMother'", ListView.class);
        target.tvMotherTab = Utils.findRequiredViewAsType(source, R.id.tvMotherTab, "field 'tvMotherTab'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.llDataMother = Utils.findRequiredViewAsType(source, R.id.llDataMother, "field 'llDataMother'", LinearLayout.class);
        target.tviShowMessage = Utils.findRequiredViewAsType(source, R.id.tviShowMessage, "field 'tviShowMessage'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second call finds null and throws instead
        // of silently doing nothing.
        IronScuroseDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clMessageView = null;
        target.pbLoading = null;
        target.lvFirstColumnMother = null;
        target.tvMotherTab = null;
        target.btnCancel = null;
        target.llDataMother = null;
        target.tviShowMessage = null;
        target.scrollView = null;
    }
}
