package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

/**
 * Binds the table and toolbar fields of CacheDataTablesActivity and clears them on unbind.
 */
public class CacheDataTablesActivity_ViewBinding implements Unbinder {
  private CacheDataTablesActivity target;

  /**
   * Looks up views under the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public CacheDataTablesActivity_ViewBinding(CacheDataTablesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CacheDataTablesActivity_ViewBinding(CacheDataTablesActivity target, View source) {
    this.target = target;

    target.table_main = Utils.findRequiredViewAsType(source, R.id.table_main, "field 'table_main'", TableLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheDataTablesActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table_main = null;
    target.toolbar = null;
  }
}
