/*
 * Binds a checklist row holder to its view: six views are found by id and stored in the holder's
 * fields. unbind releases them once.
 */
package com.zenrezo.asman.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class CheckListThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckListThreeAdapter.ViewHolder target;

  @UiThread
  public CheckListThreeAdapter$ViewHolder_ViewBinding(CheckListThreeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, with a message naming the field, when the id is absent or the
    // view has a different type. The row layout therefore has to define all six.
    target.tvLHeading = Utils.findRequiredViewAsType(source, R.id.tvLHeading, "field 'tvLHeading'", TextView.class);
    target.tvRHeading = Utils.findRequiredViewAsType(source, R.id.tvRHeading, "field 'tvRHeading'", TextView.class);
    target.rgLAnswer = Utils.findRequiredViewAsType(source, R.id.rgLAnswer, "field 'rgLAnswer'", RadioGroup.class);
    target.rgR = Utils.findRequiredViewAsType(source, R.id.rgR, "field 'rgR'", RadioGroup.class);
    target.lvLLayout = Utils.findRequiredViewAsType(source, R.id.lvLLayout, "field 'lvLLayout'", LinearLayout.class);
    target.lvRLayout = Utils.findRequiredViewAsType(source, R.id.lvRLayout, "field 'lvRLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored target before clearing the fields makes any second unbind call fail with
    // the exception above.
    CheckListThreeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLHeading = null;
    target.tvRHeading = null;
    target.rgLAnswer = null;
    target.rgR = null;
    target.lvLLayout = null;
    target.lvRLayout = null;
  }
}
