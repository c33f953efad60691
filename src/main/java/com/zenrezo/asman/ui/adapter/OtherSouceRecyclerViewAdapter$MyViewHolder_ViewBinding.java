/*
 * Connects an OtherSouceRecyclerViewAdapter.MyViewHolder to the title, content and card views of
 * one inflated row, and releases them on unbind. The constructor fills the three holder fields
 * from the source view, and unbind clears them exactly once.
 */
package com.zenrezo.asman.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class OtherSouceRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OtherSouceRecyclerViewAdapter.MyViewHolder target;

  @UiThread
  public OtherSouceRecyclerViewAdapter$MyViewHolder_ViewBinding(
      OtherSouceRecyclerViewAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not the stated
    // class.
    target.tvOtherSourceTittle = Utils.findRequiredViewAsType(source, R.id.tvOtherSourceTittle, "field 'tvOtherSourceTittle'", TextView.class);
    target.tvOtherSourceContent = Utils.findRequiredViewAsType(source, R.id.tvOtherSourceContent, "field 'tvOtherSourceContent'", TextView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherSouceRecyclerViewAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOtherSourceTittle = null;
    target.tvOtherSourceContent = null;
    target.card_view = null;
  }
}
