/*
 * Copies the four views of the high alert layout into RuleAlertDialog's bound fields, checking
 * each id and class and throwing if one does not match. unbind clears them, and a second unbind
 * throws because target is already null.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class RuleAlertDialog_ViewBinding implements Unbinder {
  private RuleAlertDialog target;

  @UiThread
  public RuleAlertDialog_ViewBinding(RuleAlertDialog target, View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.tviShowAlert = Utils.findRequiredViewAsType(source, R.id.tviShowAlert, "field 'tviShowAlert'", TextView.class);
    target.tvCaseInfo = Utils.findRequiredViewAsType(source, R.id.tvCaseInfo, "field 'tvCaseInfo'", TextView.class);
    // Bound as the Material FloatingActionButton that the dialog lets the user drag and tap to
    // open feedback.
    target.fabFeedback = Utils.findRequiredViewAsType(source, R.id.fabFeedback, "field 'fabFeedback'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.tviShowAlert = null;
    target.tvCaseInfo = null;
    target.fabFeedback = null;
  }
}
