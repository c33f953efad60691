/*
 * Binds the row views of a pending-case list item onto the fields of a
 * PendingCasesRecyclerViewAdapter.MyViewHolder and releases them again. The constructor looks up
 * each view by id in the inflated row and stores it on the holder. unbind later clears both the
 * holder reference and every field it set.
 */
package com.zenrezo.asman.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class PendingCasesRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It stays non-null until unbind runs, which is how a second
   * unbind call is detected.
   */
  private PendingCasesRecyclerViewAdapter.MyViewHolder target;

  @UiThread
  public PendingCasesRecyclerViewAdapter$MyViewHolder_ViewBinding(
      PendingCasesRecyclerViewAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row or the view is of another
    // type. The quoted text names the field in that error.
    target.btnHighRisk = Utils.findRequiredViewAsType(source, R.id.btnHighRisk, "field 'btnHighRisk'", TextView.class);
    target.imgRefer = Utils.findRequiredViewAsType(source, R.id.imgRefer, "field 'imgRefer'", ImageView.class);
    target.tviName = Utils.findRequiredViewAsType(source, R.id.tviName, "field 'tviName'", TextView.class);
    target.tviOtherInfo = Utils.findRequiredViewAsType(source, R.id.tviOtherInfo, "field 'tviOtherInfo'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.imgButton1 = Utils.findRequiredViewAsType(source, R.id.imgButton1, "field 'imgButton1'", AppCompatButton.class);
    target.linearLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutTitleBar, "field 'linearLayoutTitleBar'", LinearLayout.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    // Plain findRequiredView is used here because the field is typed as View and needs no cast.
    target.extraPadding = Utils.findRequiredView(source, R.id.extraPadding, "field 'extraPadding'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingCasesRecyclerViewAdapter.MyViewHolder target = this.target;
    // Unbinding a second time is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views.
    target.btnHighRisk = null;
    target.imgRefer = null;
    target.tviName = null;
    target.tviOtherInfo = null;
    target.tvMessage = null;
    target.imgButton1 = null;
    target.linearLayoutTitleBar = null;
    target.card_view = null;
    target.extraPadding = null;
  }
}
