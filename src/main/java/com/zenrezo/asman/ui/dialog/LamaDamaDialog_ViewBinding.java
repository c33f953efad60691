/*
 * Assigns the six views of a LamaDamaDialog by resource id when constructed and sets those fields
 * back to null on unbind, after which the binding holds no target.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class LamaDamaDialog_ViewBinding implements Unbinder {
    private LamaDamaDialog target;

    /**
     * Any id missing from source, or bound to a view of another class, makes the lookup throw with
     * the field named in the message; each lookup is independent, so their order does not matter.
     */
    @UiThread
    public LamaDamaDialog_ViewBinding(LamaDamaDialog target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.rgLMA = Utils.findRequiredViewAsType(source, R.id.rgLMA, "field 'rgLMA'", RadioGroup.class);
        target.edtOnSetDate = Utils.findRequiredViewAsType(source, R.id.edtOnSetDate, "field 'edtOnSetDate'", TextView.class);
        target.edtOnSetTime = Utils.findRequiredViewAsType(source, R.id.edtOnSetTime, "field 'edtOnSetTime'", TextView.class);
        target.btnYes = Utils.findRequiredViewAsType(source, R.id.btnYes, "field 'btnYes'", Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking and nulling the target first makes a repeated unbind throw the state exception
        // rather than touch a dialog already released.
        LamaDamaDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rgLMA = null;
        target.edtOnSetDate = null;
        target.edtOnSetTime = null;
        target.btnYes = null;
        target.btnCancel = null;
    }
}
