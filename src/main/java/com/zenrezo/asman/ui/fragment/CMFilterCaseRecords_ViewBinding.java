/*
 * Assigns the case-records list and the search box of CMFilterCaseRecords from views found by id,
 * and sets both fields back to null on unbind. A missing view or wrong type fails at construction,
 * and a second unbind throws IllegalStateException.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class CMFilterCaseRecords_ViewBinding implements Unbinder {
  private CMFilterCaseRecords target;

  @UiThread
  public CMFilterCaseRecords_ViewBinding(CMFilterCaseRecords target, View source) {
    this.target = target;

    target.lvCaseRecords = Utils.findRequiredViewAsType(source, R.id.lvCaseRecords, "field 'lvCaseRecords'", ListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMFilterCaseRecords target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCaseRecords = null;
    target.etSearch = null;
  }
}
