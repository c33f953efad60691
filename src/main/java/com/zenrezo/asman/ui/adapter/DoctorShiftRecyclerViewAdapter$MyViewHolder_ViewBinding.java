/*
 * Connects the three views of a doctor-shift row to the fields of a
 * DoctorShiftRecyclerViewAdapter.MyViewHolder, then disconnects them later. The constructor looks
 * up each view by id in the source view. unbind clears the fields, so the holder no longer
 * references those views.
 */
package com.zenrezo.asman.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class DoctorShiftRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DoctorShiftRecyclerViewAdapter.MyViewHolder target;

  @UiThread
  public DoctorShiftRecyclerViewAdapter$MyViewHolder_ViewBinding(
      DoctorShiftRecyclerViewAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.cTviDoctorName = Utils.findRequiredViewAsType(source, R.id.cTviDoctorName, "field 'cTviDoctorName'", TextView.class);
    target.chkBox = Utils.findRequiredViewAsType(source, R.id.chkBox, "field 'chkBox'", CheckBox.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorShiftRecyclerViewAdapter.MyViewHolder target = this.target;
    // A second unbind call finds target already null and fails, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cTviDoctorName = null;
    target.chkBox = null;
    target.card_view = null;
  }
}
