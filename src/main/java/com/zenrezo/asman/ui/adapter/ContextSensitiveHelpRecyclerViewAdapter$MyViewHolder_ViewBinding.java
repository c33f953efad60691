/*
 * Looks up the help row's name text and card container in an inflated item view and stores them on
 * a view holder, then clears those references on unbind. The constructor must run before unbind,
 * and unbind works only once: a second call throws because the stored target is already null.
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

public class ContextSensitiveHelpRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ContextSensitiveHelpRecyclerViewAdapter.MyViewHolder target;

  @UiThread
  public ContextSensitiveHelpRecyclerViewAdapter$MyViewHolder_ViewBinding(
      ContextSensitiveHelpRecyclerViewAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tviName = Utils.findRequiredViewAsType(source, R.id.tviName, "field 'tviName'", TextView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContextSensitiveHelpRecyclerViewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tviName = null;
    target.card_view = null;
  }
}
