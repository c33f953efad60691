/*
 * Looks up the four row views of a print-cart holder by resource id and stores them in the
 * holder's fields, then drops those references again in unbind(). ButterKnife.bind in the holder
 * creates this object, so the fields are filled before the holder's constructor goes on to use
 * them.
 */
package com.zenrezo.asman.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class PrintCartRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PrintCartRecyclerViewAdapter.MyViewHolder target;
  @UiThread
  public PrintCartRecyclerViewAdapter$MyViewHolder_ViewBinding(
      PrintCartRecyclerViewAdapter.MyViewHolder target, View source) {
    this.target = target;
    target.tvAsmanCode = Utils.findRequiredViewAsType(source, R.id.tvAsmanCodetxt, "field 'tvAsmanCode'", TextView.class);
    target.tvCaseName = Utils.findRequiredViewAsType(source, R.id.tvCaseNametxt, "field 'tvCaseName'", TextView.class);
    target.imgBtnDelete = Utils.findRequiredViewAsType(source, R.id.imgBtnDelete, "field 'imgBtnDelete'", ImageButton.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintCartRecyclerViewAdapter.MyViewHolder target = this.target;
    // A second unbind() call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvAsmanCode = null;
    target.tvCaseName = null;
    target.imgBtnDelete = null;
    target.card_view = null;
  }
}
