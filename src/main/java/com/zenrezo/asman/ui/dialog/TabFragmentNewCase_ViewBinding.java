/*
 * Connects the seven @BindView fields of TabFragmentNewCase to views found by id in a root view,
 * and releases them again. The constructor does all the lookups, and unbind() sets every field
 * back to null.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class TabFragmentNewCase_ViewBinding implements Unbinder {
  private TabFragmentNewCase target;

  @UiThread
  public TabFragmentNewCase_ViewBinding(TabFragmentNewCase target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, throws while binding, so
    // the fragment never runs with a null field.
    target.edtPatientName = Utils.findRequiredViewAsType(source, R.id.edtPatientName, "field 'edtPatientName'", EditText.class);
    target.edtIPDNumber = Utils.findRequiredViewAsType(source, R.id.edtIPDNumber, "field 'edtIPDNumber'", EditText.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    // clMessageView is declared as a plain View, so it is found without a type cast.
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tviIsValid = Utils.findRequiredViewAsType(source, R.id.tviIsValid, "field 'tviIsValid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragmentNewCase target = this.target;
    // The target is cleared first, so unbinding is allowed once. A second call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPatientName = null;
    target.edtIPDNumber = null;
    target.btnAdd = null;
    target.btnCancel = null;
    target.clMessageView = null;
    target.pbLoading = null;
    target.tviIsValid = null;
  }
}
