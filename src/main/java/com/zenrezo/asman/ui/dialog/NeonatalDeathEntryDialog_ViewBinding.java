/*
 * Links the neonatal death entry dialog's twelve view fields to views found by id under a source
 * view, and later sets them all back to null. The constructor must run first. After that, unbind
 * may run once; a second call throws because the held target is already cleared.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class NeonatalDeathEntryDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields were filled. It becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private NeonatalDeathEntryDialog target;

  @UiThread
  public NeonatalDeathEntryDialog_ViewBinding(NeonatalDeathEntryDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the given
    // class. The quoted text names the field in that error, so a layout change fails here rather
    // than later with a null field.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvMaternalDeath = Utils.findRequiredViewAsType(source, R.id.tvMaternalDeath, "field 'tvMaternalDeath'", TextView.class);
    target.tviDateOfNDeath = Utils.findRequiredViewAsType(source, R.id.tviDateOfNDeath, "field 'tviDateOfNDeath'", TextView.class);
    target.edtDateOfNDeath = Utils.findRequiredViewAsType(source, R.id.edtDateOfNDeath, "field 'edtDateOfNDeath'", EditText.class);
    target.tviTimeOfNDeath = Utils.findRequiredViewAsType(source, R.id.tviTimeOfNDeath, "field 'tviTimeOfNDeath'", TextView.class);
    target.edtTimeOfNDeath = Utils.findRequiredViewAsType(source, R.id.edtTimeOfNDeath, "field 'edtTimeOfNDeath'", EditText.class);
    target.tviOtherNeonatalDeathCause = Utils.findRequiredViewAsType(source, R.id.tviOtherNeonatalDeathCause, "field 'tviOtherNeonatalDeathCause'", TextView.class);
    target.edtOtherNeonatalDeathCause = Utils.findRequiredViewAsType(source, R.id.edtOtherNeonatalDeathCause, "field 'edtOtherNeonatalDeathCause'", EditText.class);
    target.tviOtherDeathCauseRemark = Utils.findRequiredViewAsType(source, R.id.tviOtherDeathCauseRemark, "field 'tviOtherDeathCauseRemark'", TextView.class);
    target.edtOtherDeathCauseRemark = Utils.findRequiredViewAsType(source, R.id.edtOtherDeathCauseRemark, "field 'edtOtherDeathCauseRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeonatalDeathEntryDialog target = this.target;
    // Copying to a local and nulling the field before clearing lets the rest of the method work on
    // the local, while any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnOk = null;
    target.scrollView = null;
    target.tvMaternalDeath = null;
    target.tviDateOfNDeath = null;
    target.edtDateOfNDeath = null;
    target.tviTimeOfNDeath = null;
    target.edtTimeOfNDeath = null;
    target.tviOtherNeonatalDeathCause = null;
    target.edtOtherNeonatalDeathCause = null;
    target.tviOtherDeathCauseRemark = null;
    target.edtOtherDeathCauseRemark = null;
  }
}
