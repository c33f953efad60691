/*
 * Binds the crash screen's toolbar, issue text view and two buttons into CustomCrashActivity's
 * fields. Both buttons get a debouncing listener that forwards to the activity's onClick. The two
 * button views are also kept here so that unbind can clear the activity's fields and detach the
 * listeners, which it allows only once per instance.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class CustomCrashActivity_ViewBinding implements Unbinder {
  private CustomCrashActivity target;

  private View btnRestartView;

  private View btnReportIssueView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's layout is set.
   */
  @UiThread
  public CustomCrashActivity_ViewBinding(CustomCrashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the quoted field or method, if the
   * id is missing under source or the view has the wrong class.
   */
  @UiThread
  public CustomCrashActivity_ViewBinding(final CustomCrashActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tvIssue, "field 'tvIssue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRestart, "field 'btnRestart' and method 'onClick'");
    target.btnRestart = Utils.castView(view, R.id.btnRestart, "field 'btnRestart'", AppCompatButton.class);
    btnRestartView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its shared enabled
    // flag is reset on the main thread. It then passes the view to onClick, which switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReportIssue, "field 'btnReportIssue' and method 'onClick'");
    target.btnReportIssue = Utils.castView(view, R.id.btnReportIssue, "field 'btnReportIssue'", AppCompatButton.class);
    btnReportIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * It throws IllegalStateException if the bindings were already cleared. It nulls the four
   * activity fields, then removes both button listeners, which capture the activity, and drops the
   * held views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomCrashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvIssue = null;
    target.btnRestart = null;
    target.btnReportIssue = null;

    btnRestartView.setOnClickListener(null);
    btnRestartView = null;
    btnReportIssueView.setOnClickListener(null);
    btnReportIssueView = null;
  }
}
