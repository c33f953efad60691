/*
 * Connects FHRDialog's five view fields, including the container that later holds the per-fetus
 * inputs, to views in the inflated layout, and nulls them again when unbinding.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class FHRDialog_ViewBinding implements Unbinder {
    private FHRDialog target;

    @UiThread
    public FHRDialog_ViewBinding(FHRDialog target, View source) {
        this.target = target;

        // A missing id or wrong view type makes the lookup throw, with the quoted field
        // description in the message, so the layout must define every one of these ids.
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
        target.edtValue = Utils.findRequiredViewAsType(source, R.id.edtValue, "field 'edtValue'", EditText.class);
        target.linearLayoutInputField = Utils.findRequiredViewAsType(source, R.id.linearLayoutInputField, "field 'linearLayoutInputField'", LinearLayout.class);
        target.tviTitle = Utils.findRequiredViewAsType(source, R.id.tviTitle, "field 'tviTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FHRDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat unbind throw the exception above.
        this.target = null;

        target.btnCancel = null;
        target.btnOk = null;
        target.edtValue = null;
        target.linearLayoutInputField = null;
        target.tviTitle = null;
    }
}
