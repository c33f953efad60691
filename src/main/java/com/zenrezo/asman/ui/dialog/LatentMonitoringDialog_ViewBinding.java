/*
 * Binds the dialog's annotated view fields to views in an inflated layout and releases them again.
 * The constructor looks up each view by id and stores it in the matching field of the target.
 * unbind sets those fields to null and may run only once per binding.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class LatentMonitoringDialog_ViewBinding implements Unbinder {
  private LatentMonitoringDialog target;

  @UiThread
  public LatentMonitoringDialog_ViewBinding(LatentMonitoringDialog target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the stated type; the quoted field name
    // identifies the failing field.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.linearLayoutInputField = Utils.findRequiredViewAsType(source, R.id.linearLayoutInputField, "field 'linearLayoutInputField'", LinearLayout.class);
    target.tviTitle = Utils.findRequiredViewAsType(source, R.id.tviTitle, "field 'tviTitle'", TextView.class);
    target.tblLayout = Utils.findRequiredViewAsType(source, R.id.tblLayout, "field 'tblLayout'", TableLayout.class);
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatentMonitoringDialog target = this.target;
    // A second unbind finds target already null and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.linearLayoutInputField = null;
    target.tviTitle = null;
    target.tblLayout = null;
    target.clMessageView = null;
    target.pbLoading = null;
  }
}
