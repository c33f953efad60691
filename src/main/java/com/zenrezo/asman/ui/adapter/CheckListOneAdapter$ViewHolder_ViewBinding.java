/*
 * Attaches the six views of a checklist row to the matching fields of its holder, finding each by
 * id in the row view. unbind empties them again and may be called only once.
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

public class CheckListOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckListOneAdapter.ViewHolder target;

  @UiThread
  public CheckListOneAdapter$ViewHolder_ViewBinding(CheckListOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, when the id is absent or the view has
    // another type. So the row layout must provide all six views.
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
    // The target is read and cleared first, so a repeated unbind hits the null check and throws
    // rather than clearing twice.
    CheckListOneAdapter.ViewHolder target = this.target;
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
