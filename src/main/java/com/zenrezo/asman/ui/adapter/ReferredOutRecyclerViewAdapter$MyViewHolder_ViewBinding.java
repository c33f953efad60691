/*
 * Wires the nineteen views of one referred-out list row onto a MyViewHolder and later detaches
 * them. The constructor looks up each view by its resource id inside the row's root view and
 * stores it in the matching holder field. unbind then drops the reference to the holder and clears
 * every one of those fields. The constructor fills the fields before the holder reads them, and
 * unbind may be called only once per instance.
 */
package com.zenrezo.asman.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class ReferredOutRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private ReferredOutRecyclerViewAdapter.MyViewHolder target;

  @UiThread
  public ReferredOutRecyclerViewAdapter$MyViewHolder_ViewBinding(
      ReferredOutRecyclerViewAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not of the given
    // class, and the quoted text names the field in that error. The lookups run in order, so a
    // missing view stops binding at that field and later fields stay unset.
    target.tvPname = Utils.findRequiredViewAsType(source, R.id.tvPname, "field 'tvPname'", TextView.class);
    target.tvAgeField = Utils.findRequiredViewAsType(source, R.id.tvAgeField, "field 'tvAgeField'", TextView.class);
    target.tvMobileField = Utils.findRequiredViewAsType(source, R.id.tvMobileField, "field 'tvMobileField'", TextView.class);
    target.tvMainComplaintsField = Utils.findRequiredViewAsType(source, R.id.tvMainComplaintsField, "field 'tvMainComplaintsField'", TextView.class);
    target.tvRefTimeField = Utils.findRequiredViewAsType(source, R.id.tvRefTimeField, "field 'tvRefTimeField'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvMainComplaints = Utils.findRequiredViewAsType(source, R.id.tvMainComplaints, "field 'tvMainComplaints'", TextView.class);
    target.linerLayoutMotherReferalReason = Utils.findRequiredViewAsType(source, R.id.linerLayoutMotherReferalReason, "field 'linerLayoutMotherReferalReason'", LinearLayout.class);
    target.linerLayoutBabyReferalReason = Utils.findRequiredViewAsType(source, R.id.linerLayoutBabyReferalReason, "field 'linerLayoutBabyReferalReason'", LinearLayout.class);
    target.tvRefTime = Utils.findRequiredViewAsType(source, R.id.tvRefTime, "field 'tvRefTime'", TextView.class);
    target.tvMotherReferalReason = Utils.findRequiredViewAsType(source, R.id.tvMotherReferalReason, "field 'tvMotherReferalReason'", TextView.class);
    target.tvMotherReferalReasonField = Utils.findRequiredViewAsType(source, R.id.tvMotherReferalReasonField, "field 'tvMotherReferalReasonField'", TextView.class);
    target.tvBabyReferalReason = Utils.findRequiredViewAsType(source, R.id.tvBabyReferalReason, "field 'tvBabyReferalReason'", TextView.class);
    target.tvBabyReferalReasonField = Utils.findRequiredViewAsType(source, R.id.tvBabyReferalReasonField, "field 'tvBabyReferalReasonField'", TextView.class);
    target.btnViewReferral = Utils.findRequiredViewAsType(source, R.id.btnViewReferral, "field 'btnViewReferral'", Button.class);
    target.btnPrint = Utils.findRequiredViewAsType(source, R.id.btnPrint, "field 'btnPrint'", Button.class);
    target.btnCancelReferral = Utils.findRequiredViewAsType(source, R.id.btnCancelReferral, "field 'btnCancelReferral'", Button.class);
    target.btnViewCaseSheet = Utils.findRequiredViewAsType(source, R.id.btnViewCaseSheet, "field 'btnViewCaseSheet'", Button.class);
  }

  /**
   * CallSuper means any subclass that overrides this must still call it so these fields get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The holder is taken into a local and the instance field cleared before the views are
    // released, so a repeated call fails at the null check instead of working on a holder that was
    // already cleared.
    ReferredOutRecyclerViewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the holder no longer points at the row's views; nothing
    // may read these fields after unbind.
    target.tvPname = null;
    target.tvAgeField = null;
    target.tvMobileField = null;
    target.tvMainComplaintsField = null;
    target.tvRefTimeField = null;
    target.tvAge = null;
    target.tvMobile = null;
    target.tvMainComplaints = null;
    target.linerLayoutMotherReferalReason = null;
    target.linerLayoutBabyReferalReason = null;
    target.tvRefTime = null;
    target.tvMotherReferalReason = null;
    target.tvMotherReferalReasonField = null;
    target.tvBabyReferalReason = null;
    target.tvBabyReferalReasonField = null;
    target.btnViewReferral = null;
    target.btnPrint = null;
    target.btnCancelReferral = null;
    target.btnViewCaseSheet = null;
  }
}
