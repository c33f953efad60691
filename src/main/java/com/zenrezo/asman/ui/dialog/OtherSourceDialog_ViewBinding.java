/*
 * Fills the other-source dialog's eight annotated view fields from a source view by id and nulls
 * them again on unbind. Construction must come first. After that, unbind works once; a second call
 * throws because the stored target is already null.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class OtherSourceDialog_ViewBinding implements Unbinder {
  private OtherSourceDialog target;

  @UiThread
  public OtherSourceDialog_ViewBinding(OtherSourceDialog target, View source) {
    this.target = target;

    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
    // The message container is looked up without a class check because its field is declared as a
    // plain View, so any view with that id fits.
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.rvViewReports = Utils.findRequiredViewAsType(source, R.id.rvViewReports, "field 'rvViewReports'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.ivHelp, "field 'ivHelp'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherSourceDialog target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails at this check instead of
    // touching the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRetry = null;
    target.tvErrorMessage = null;
    target.clMessageView = null;
    target.pbLoading = null;
    target.rvViewReports = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.ivHelp = null;
  }
}
