/*
 * Connects ETicketingDialog's four view fields to the views with matching ids inside an inflated
 * layout, and clears them again on unbind.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class ETicketingDialog_ViewBinding implements Unbinder {
    private ETicketingDialog target;

    @UiThread
    public ETicketingDialog_ViewBinding(ETicketingDialog target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent or the view has another
        // type, so the layout must contain all four ids.
        target.tviTitle = Utils.findRequiredViewAsType(source, R.id.tviTitle, "field 'tviTitle'", TextView.class);
        target.btnReportATicket = Utils.findRequiredViewAsType(source, R.id.btnReportETicket, "field 'btnReportATicket'", Button.class);
        target.btnViewATicket = Utils.findRequiredViewAsType(source, R.id.btnViewETicket, "field 'btnViewATicket'", Button.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnClose'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ETicketingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind call hits the check above and
        // throws.
        this.target = null;

        target.tviTitle = null;
        target.btnReportATicket = null;
        target.btnViewATicket = null;
        target.btnClose = null;
    }
}
