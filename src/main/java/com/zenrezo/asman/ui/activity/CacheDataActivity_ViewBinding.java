/*
 * Connects CacheDataActivity's annotated members to its inflated layout. The toolbar field is
 * filled, and each of the eight menu rows gets a click listener that forwards the tapped view to
 * the activity's click method. References to those rows are kept so that unbind can detach the
 * listeners and drop them. After that, neither the binding nor the views hold the activity.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class CacheDataActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private CacheDataActivity target;

  /**
   * Row views are kept only so that unbind can remove their listeners.
   */
  private View relativeLayoutCSFView;

  private View relativeLayoutCSFChecklist1View;

  private View relativeLayoutCSFChecklist2View;

  private View relativeLayoutCSFChecklist3View;

  private View relativeLayoutCSFChecklist4View;

  private View relativeLayoutCSFDeliveryNoteView;

  private View relativeLayoutCSFDischargeNoteView;

  private View relativeLayoutCaseMonitoringView;

  @UiThread
  public CacheDataActivity_ViewBinding(CacheDataActivity target) {
    // Searches the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CacheDataActivity_ViewBinding(final CacheDataActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a view of another type throws at bind time instead of
    // leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.relativeLayoutCSF, "method 'click'");
    relativeLayoutCSFView = view;
    // The debouncing listener ignores further clicks on any debounced view until the current click
    // has been handled and the main thread re-enables them, so a quick double tap opens the viewer
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so the activity's switch can tell which row was tapped.
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCSFChecklist1, "method 'click'");
    relativeLayoutCSFChecklist1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCSFChecklist2, "method 'click'");
    relativeLayoutCSFChecklist2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCSFChecklist3, "method 'click'");
    relativeLayoutCSFChecklist3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCSFChecklist4, "method 'click'");
    relativeLayoutCSFChecklist4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCSFDeliveryNote, "method 'click'");
    relativeLayoutCSFDeliveryNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCSFDischargeNote, "method 'click'");
    relativeLayoutCSFDischargeNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutCaseMonitoring, "method 'click'");
    relativeLayoutCaseMonitoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheDataActivity target = this.target;
    // A second unbind fails loudly instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so a repeated call is caught by the check above.
    this.target = null;

    target.toolbar = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity.
    relativeLayoutCSFView.setOnClickListener(null);
    relativeLayoutCSFView = null;
    relativeLayoutCSFChecklist1View.setOnClickListener(null);
    relativeLayoutCSFChecklist1View = null;
    relativeLayoutCSFChecklist2View.setOnClickListener(null);
    relativeLayoutCSFChecklist2View = null;
    relativeLayoutCSFChecklist3View.setOnClickListener(null);
    relativeLayoutCSFChecklist3View = null;
    relativeLayoutCSFChecklist4View.setOnClickListener(null);
    relativeLayoutCSFChecklist4View = null;
    relativeLayoutCSFDeliveryNoteView.setOnClickListener(null);
    relativeLayoutCSFDeliveryNoteView = null;
    relativeLayoutCSFDischargeNoteView.setOnClickListener(null);
    relativeLayoutCSFDischargeNoteView = null;
    relativeLayoutCaseMonitoringView.setOnClickListener(null);
    relativeLayoutCaseMonitoringView = null;
  }
}
