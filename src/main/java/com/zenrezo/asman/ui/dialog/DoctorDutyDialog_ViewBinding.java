/*
 * Fills the dialog's view fields from its inflated layout and clears them again on unbind. The
 * constructor looks up each id in the source view and casts it to the field's type, so a missing
 * view or one of the wrong type fails at bind time rather than later. unbind may run only once,
 * because the stored target becomes null and a second call throws.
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

public class DoctorDutyDialog_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null marks bindings that were already cleared.
   */
  private DoctorDutyDialog target;

  @UiThread
  public DoctorDutyDialog_ViewBinding(DoctorDutyDialog target, View source) {
    this.target = target;

    target.btnSelectAll = Utils.findRequiredViewAsType(source, R.id.btnSelectAll, "field 'btnSelectAll'", Button.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.tviTitle = Utils.findRequiredViewAsType(source, R.id.tviTitle, "field 'tviTitle'", TextView.class);
    target.tviSubTitle = Utils.findRequiredViewAsType(source, R.id.tviSubTitle, "field 'tviSubTitle'", TextView.class);
    target.tviSelectAll = Utils.findRequiredViewAsType(source, R.id.tviSelectAll, "field 'tviSelectAll'", TextView.class);
    target.chkBoxSelectAll = Utils.findRequiredViewAsType(source, R.id.chkBoxSelectAll, "field 'chkBoxSelectAll'", CheckBox.class);
    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayoutMain, "field 'linearLayoutMain'", LinearLayout.class);
    // Looked up without a type check, because the field is declared as a plain View.
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.rvViewDoctor = Utils.findRequiredViewAsType(source, R.id.rvViewDoctor, "field 'rvViewDoctor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDutyDialog target = this.target;
    // Guards against a second unbind, which would otherwise try to null fields on an absent
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are nulled, so this binding counts as
    // released even while the fields are being cleared.
    this.target = null;

    // Each view field is set to null so the dialog no longer holds views from a layout that has
    // been torn down.
    target.btnSelectAll = null;
    target.btnClear = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.tviTitle = null;
    target.tviSubTitle = null;
    target.tviSelectAll = null;
    target.chkBoxSelectAll = null;
    target.linearLayoutMain = null;
    target.clMessageView = null;
    target.pbLoading = null;
    target.rvViewDoctor = null;
  }
}
