/*
 * Wires the four views of a checklist row into its holder by id. unbind clears those fields and
 * may run only once per binding.
 */
package com.zenrezo.asman.ui.adapter;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class CheckListTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckListTwoAdapter.ViewHolder target;

  @UiThread
  public CheckListTwoAdapter$ViewHolder_ViewBinding(CheckListTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, when the id is missing or the view's
    // type differs, so the layout must define these four views.
    target.tvLHeading = Utils.findRequiredViewAsType(source, R.id.tvLHeading, "field 'tvLHeading'", TextView.class);
    target.tvRHeading = Utils.findRequiredViewAsType(source, R.id.tvRHeading, "field 'tvRHeading'", TextView.class);
    target.rgLAnswer = Utils.findRequiredViewAsType(source, R.id.rgLAnswer, "field 'rgLAnswer'", RadioGroup.class);
    target.rgR = Utils.findRequiredViewAsType(source, R.id.rgR, "field 'rgR'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled first so that a second unbind fails fast.
    CheckListTwoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLHeading = null;
    target.tvRHeading = null;
    target.rgLAnswer = null;
    target.rgR = null;
  }
}
