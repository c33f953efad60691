/*
 * Looks up the seventeen views of a referred-in row by resource id and assigns them to the
 * matching MyViewHolder fields, then clears those same fields in unbind(). Each lookup fails at
 * once if the layout lacks that id or the view has a different type, so the layout and the
 * holder's field types must stay in step. ButterKnife.bind in the holder creates this object, and
 * unbind() may be called only once per binding.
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

public class ReferredInRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReferredInRecyclerViewAdapter.MyViewHolder target;
  @UiThread
  public ReferredInRecyclerViewAdapter$MyViewHolder_ViewBinding(
      ReferredInRecyclerViewAdapter.MyViewHolder target, View source) {
    this.target = target;
    // The quoted field description is only used in the error message when the view cannot be
    // found.
    target.tvPname = Utils.findRequiredViewAsType(source, R.id.tvPname, "field 'tvPname'", TextView.class);
    target.tvAgeField = Utils.findRequiredViewAsType(source, R.id.tvAgeField, "field 'tvAgeField'", TextView.class);
    target.tvMobileField = Utils.findRequiredViewAsType(source, R.id.tvMobileField, "field 'tvMobileField'", TextView.class);
    target.tvMainComplaintsField = Utils.findRequiredViewAsType(source, R.id.tvMainComplaintsField, "field 'tvMainComplaintsField'", TextView.class);
    target.tvRefTimeField = Utils.findRequiredViewAsType(source, R.id.tvRefTimeField, "field 'tvRefTimeField'", TextView.class);
    // The views without a Field suffix hold captions and the Field views hold the values; the
    // adapter writes both on every bind.
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvMainComplaints = Utils.findRequiredViewAsType(source, R.id.tvMainComplaints, "field 'tvMainComplaints'", TextView.class);
    target.tvMotherReferalReason = Utils.findRequiredViewAsType(source, R.id.tvMotherReferalReason, "field 'tvMotherReferalReason'", TextView.class);
    target.tvMotherReferalReasonField = Utils.findRequiredViewAsType(source, R.id.tvMotherReferalReasonField, "field 'tvMotherReferalReasonField'", TextView.class);
    target.tvBabyReferalReason = Utils.findRequiredViewAsType(source, R.id.tvBabyReferalReason, "field 'tvBabyReferalReason'", TextView.class);
    target.tvBabyReferalReasonField = Utils.findRequiredViewAsType(source, R.id.tvBabyReferalReasonField, "field 'tvBabyReferalReasonField'", TextView.class);
    // These two layouts wrap the mother and baby reason rows, so the adapter can hide each caption
    // and value pair as a whole.
    target.linerLayoutMotherReferalReason = Utils.findRequiredViewAsType(source, R.id.linerLayoutMotherReferalReason, "field 'linerLayoutMotherReferalReason'", LinearLayout.class);
    target.linerLayoutBabyReferalReason = Utils.findRequiredViewAsType(source, R.id.linerLayoutBabyReferalReason, "field 'linerLayoutBabyReferalReason'", LinearLayout.class);
    target.tvRefTime = Utils.findRequiredViewAsType(source, R.id.tvRefTime, "field 'tvRefTime'", TextView.class);
    // The two buttons are only found here; their click handlers are set by the adapter on each
    // bind.
    target.btnViewReferral = Utils.findRequiredViewAsType(source, R.id.btnViewReferral, "field 'btnViewReferral'", Button.class);
    target.btnAddReferral = Utils.findRequiredViewAsType(source, R.id.btnAddReferral, "field 'btnAddReferral'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferredInRecyclerViewAdapter.MyViewHolder target = this.target;
    // Reading target into a local first lets its fields be cleared after this.target is nulled,
    // and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvPname = null;
    target.tvAgeField = null;
    target.tvMobileField = null;
    target.tvMainComplaintsField = null;
    target.tvRefTimeField = null;
    target.tvAge = null;
    target.tvMobile = null;
    target.tvMainComplaints = null;
    target.tvMotherReferalReason = null;
    target.tvMotherReferalReasonField = null;
    target.tvBabyReferalReason = null;
    target.tvBabyReferalReasonField = null;
    target.linerLayoutMotherReferalReason = null;
    target.linerLayoutBabyReferalReason = null;
    target.tvRefTime = null;
    target.btnViewReferral = null;
    target.btnAddReferral = null;
  }
}
