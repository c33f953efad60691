/*
 * Copies views from an inflated dialog layout into the fields of a PrintCartDialog, and later
 * clears them. The constructor looks up each view by id in the given source view. unbind then
 * drops those references so the dialog no longer holds the view tree; each binding can be unbound
 * once.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class PrintCartDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled here. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private PrintCartDialog target;

  @UiThread
  public PrintCartDialog_ViewBinding(PrintCartDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted string names the field in that error message.
    target.btnSelectAll = Utils.findRequiredViewAsType(source, R.id.btnSelectAll, "field 'btnSelectAll'", Button.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    // The btnPrint field is filled from the view with id btnSave, so the layout must contain
    // btnSave, not an id matching the field name.
    target.btnPrint = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnPrint'", Button.class);
    target.tviTitle = Utils.findRequiredViewAsType(source, R.id.tviTitle, "field 'tviTitle'", TextView.class);
    target.tviClearCart = Utils.findRequiredViewAsType(source, R.id.tviClearCart, "field 'tviClearCart'", TextView.class);
    target.tviSelectAll = Utils.findRequiredViewAsType(source, R.id.tviSelectAll, "field 'tviSelectAll'", TextView.class);
    target.chkBoxSelectAll = Utils.findRequiredViewAsType(source, R.id.chkBoxSelectAll, "field 'chkBoxSelectAll'", CheckBox.class);
    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayoutMain, "field 'linearLayoutMain'", LinearLayout.class);
    // Looked up without a class check, so a view of any type with this id is accepted.
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.rvViewDoctor = Utils.findRequiredViewAsType(source, R.id.rvViewDoctor, "field 'rvViewDoctor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintCartDialog target = this.target;
    // Throws on a second call instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSelectAll = null;
    target.btnClear = null;
    target.btnCancel = null;
    target.btnPrint = null;
    target.tviTitle = null;
    target.tviClearCart = null;
    target.tviSelectAll = null;
    target.chkBoxSelectAll = null;
    target.linearLayoutMain = null;
    target.clMessageView = null;
    target.pbLoading = null;
    target.rvViewDoctor = null;
  }
}
