/*
 * Finds the five views of a discharge list row in an inflated item view and assigns them to a view
 * holder: name, discharge time, other info, message text and title bar. Unbind nulls those fields
 * again and works once: it clears its own target reference first, so a repeated call finds null
 * and throws.
 */
package com.zenrezo.asman.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class DischargeRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DischargeRecyclerViewAdapter.MyViewHolder target;

  @UiThread
  public DischargeRecyclerViewAdapter$MyViewHolder_ViewBinding(
      DischargeRecyclerViewAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tviName = Utils.findRequiredViewAsType(source, R.id.tviName, "field 'tviName'", TextView.class);
    target.tviDischargeTime = Utils.findRequiredViewAsType(source, R.id.tviDischargeTime, "field 'tviDischargeTime'", TextView.class);
    target.tviOtherInfo = Utils.findRequiredViewAsType(source, R.id.tviOtherInfo, "field 'tviOtherInfo'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.linearLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutTitleBar, "field 'linearLayoutTitleBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DischargeRecyclerViewAdapter.MyViewHolder target = this.target;
    // Copying the target into a local before nulling the field lets the holder's fields still be
    // cleared after this binder has dropped its reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tviName = null;
    target.tviDischargeTime = null;
    target.tviOtherInfo = null;
    target.tvMessage = null;
    target.linearLayoutTitleBar = null;
  }
}
