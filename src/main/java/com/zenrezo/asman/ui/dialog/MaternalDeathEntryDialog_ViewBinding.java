/*
 * Connects a MaternalDeathEntryDialog's widget fields to the views in an inflated layout, and
 * later clears them. The constructor finds each view by resource id under the given root view and
 * checks it against the field's declared type. It then writes the view straight into the dialog's
 * field. The dialog reference is this binding's only state. unbind() nulls every bound field and
 * drops that reference, so a binding can be unbound once; a second call throws.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

/**
 * Implementing Unbinder lets the dialog's owner keep this object and call unbind() when the
 * dialog's views are no longer used.
 */
public class MaternalDeathEntryDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null here to detect that the
   * bindings were already cleared.
   */
  private MaternalDeathEntryDialog target;

  /**
   * Runs on the UI thread after the layout is inflated. Every id below must exist under source
   * with a compatible widget type, or the lookup throws and the dialog gets no bindings.
   */
  @UiThread
  public MaternalDeathEntryDialog_ViewBinding(MaternalDeathEntryDialog target, View source) {
    this.target = target;

    // The quoted "field '...'" text only labels the field in the exception raised when the id is
    // missing or the view has the wrong type. Fields are assigned directly, so the dialog must
    // declare them with at least package access.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvMaternalDeath = Utils.findRequiredViewAsType(source, R.id.tvMaternalDeath, "field 'tvMaternalDeath'", TextView.class);
    target.tvDateOfMaternalDeath = Utils.findRequiredViewAsType(source, R.id.tvDateOfMaternalDeath, "field 'tvDateOfMaternalDeath'", TextView.class);
    target.etDateOfMaternalDeath = Utils.findRequiredViewAsType(source, R.id.etDateOfMaternalDeath, "field 'etDateOfMaternalDeath'", EditText.class);
    target.tvTimeOfMaternalDeath = Utils.findRequiredViewAsType(source, R.id.tvTimeOfMaternalDeath, "field 'tvTimeOfMaternalDeath'", TextView.class);
    target.etTimeOfMaternalDeath = Utils.findRequiredViewAsType(source, R.id.etTimeOfMaternalDeath, "field 'etTimeOfMaternalDeath'", EditText.class);
    target.tvPlaceOfMaternalDeath = Utils.findRequiredViewAsType(source, R.id.tvPlaceOfMaternalDeath, "field 'tvPlaceOfMaternalDeath'", TextView.class);
    target.tvCauseOfMaternalDeath = Utils.findRequiredViewAsType(source, R.id.tvCauseOfMaternalDeath, "field 'tvCauseOfMaternalDeath'", TextView.class);
    target.tvReasonOfMaternalDeathDirect = Utils.findRequiredViewAsType(source, R.id.tvReasonOfMaternalDeathDirect, "field 'tvReasonOfMaternalDeathDirect'", TextView.class);
    target.tvReasonOfMaternalDeathIndirect = Utils.findRequiredViewAsType(source, R.id.tvReasonOfMaternalDeathIndirect, "field 'tvReasonOfMaternalDeathIndirect'", TextView.class);
    // The "tvi" and "edt" prefixes are used as they stand; each lookup still resolves by the R.id
    // named in the call, not by the field name.
    target.tviOtherIndirectObstetricsCauseReason = Utils.findRequiredViewAsType(source, R.id.tviOtherIndirectObstetricsCauseReason, "field 'tviOtherIndirectObstetricsCauseReason'", TextView.class);
    target.tviOtherDirectObstetricsCauseReason = Utils.findRequiredViewAsType(source, R.id.tviOtherDirectObstetricsCauseReason, "field 'tviOtherDirectObstetricsCauseReason'", TextView.class);
    target.edtOtherDirectObstetricsCauseReason = Utils.findRequiredViewAsType(source, R.id.edtOtherDirectObstetricsCauseReason, "field 'edtOtherDirectObstetricsCauseReason'", EditText.class);
    target.edtOtherIndirectObstetricsCauseReason = Utils.findRequiredViewAsType(source, R.id.edtOtherIndirectObstetricsCauseReason, "field 'edtOtherIndirectObstetricsCauseReason'", EditText.class);
    target.cardViewMDeathDirect = Utils.findRequiredViewAsType(source, R.id.cardViewMDeathDirect, "field 'cardViewMDeathDirect'", CardView.class);
    target.cardViewMDeathIndirect = Utils.findRequiredViewAsType(source, R.id.cardViewMDeathIndirect, "field 'cardViewMDeathIndirect'", CardView.class);
    target.cardViewOtherDirectObstetricsCauseReason = Utils.findRequiredViewAsType(source, R.id.cardViewOtherDirectObstetricsCauseReason, "field 'cardViewOtherDirectObstetricsCauseReason'", CardView.class);
    target.cardViewOtherIndirectObstetricsCauseReason = Utils.findRequiredViewAsType(source, R.id.cardViewOtherIndirectObstetricsCauseReason, "field 'cardViewOtherIndirectObstetricsCauseReason'", CardView.class);
    target.linearLayoutDirectObstetricsCauseLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutDirectObstetricsCauseLeft, "field 'linearLayoutDirectObstetricsCauseLeft'", LinearLayout.class);
    target.linearLayoutDirectObstetricsCauseRight = Utils.findRequiredViewAsType(source, R.id.linearLayoutDirectObstetricsCauseRight, "field 'linearLayoutDirectObstetricsCauseRight'", LinearLayout.class);
    target.linearLayoutIndirectObstetricsCauseLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutIndirectObstetricsCauseLeft, "field 'linearLayoutIndirectObstetricsCauseLeft'", LinearLayout.class);
    target.linearLayoutIndirectObstetricsCauseRight = Utils.findRequiredViewAsType(source, R.id.linearLayoutIndirectObstetricsCauseRight, "field 'linearLayoutIndirectObstetricsCauseRight'", LinearLayout.class);
    // The field name spnPlaceMaternalDeath differs from the layout id spnPlaceOfMaternalDeath.
    // Renaming either must keep this lookup pointing at the id that actually exists in the layout.
    target.spnPlaceMaternalDeath = Utils.findRequiredViewAsType(source, R.id.spnPlaceOfMaternalDeath, "field 'spnPlaceMaternalDeath'", AppCompatSpinner.class);
    // Lookups are independent, so their order has no effect. A new view field needs a matching
    // line here and a matching null assignment in unbind().
    target.linearLayoutCausesOfDeath = Utils.findRequiredViewAsType(source, R.id.linearLayoutCausesOfDeath, "field 'linearLayoutCausesOfDeath'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaternalDeathEntryDialog target = this.target;
    // A repeated unbind() fails loudly here instead of silently nulling fields on a dialog that
    // may already hold new bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer holds the
    // dialog even if a later step fails.
    this.target = null;

    // Nulling each field stops the dialog from keeping the old view hierarchy alive. This list
    // must mirror the constructor field for field; a field left out keeps its stale view.
    target.btnCancel = null;
    target.btnOk = null;
    target.scrollView = null;
    target.tvMaternalDeath = null;
    target.tvDateOfMaternalDeath = null;
    target.etDateOfMaternalDeath = null;
    target.tvTimeOfMaternalDeath = null;
    target.etTimeOfMaternalDeath = null;
    target.tvPlaceOfMaternalDeath = null;
    target.tvCauseOfMaternalDeath = null;
    target.tvReasonOfMaternalDeathDirect = null;
    target.tvReasonOfMaternalDeathIndirect = null;
    target.tviOtherIndirectObstetricsCauseReason = null;
    target.tviOtherDirectObstetricsCauseReason = null;
    target.edtOtherDirectObstetricsCauseReason = null;
    target.edtOtherIndirectObstetricsCauseReason = null;
    target.cardViewMDeathDirect = null;
    target.cardViewMDeathIndirect = null;
    target.cardViewOtherDirectObstetricsCauseReason = null;
    target.cardViewOtherIndirectObstetricsCauseReason = null;
    target.linearLayoutDirectObstetricsCauseLeft = null;
    target.linearLayoutDirectObstetricsCauseRight = null;
    target.linearLayoutIndirectObstetricsCauseLeft = null;
    target.linearLayoutIndirectObstetricsCauseRight = null;
    target.spnPlaceMaternalDeath = null;
    // After this line the dialog holds no bound views, and any later use of these fields in the
    // dialog sees null.
    target.linearLayoutCausesOfDeath = null;
  }
}
