/*
 * Assigns the two lists and the search box of CMFilterOtherFilter from views found by id, and sets
 * all three fields back to null on unbind. Construction fails if a view is missing or has the
 * wrong type.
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

public class CMFilterOtherFilter_ViewBinding implements Unbinder {
  private CMFilterOtherFilter target;

  @UiThread
  public CMFilterOtherFilter_ViewBinding(CMFilterOtherFilter target, View source) {
    this.target = target;

    target.lvOtherRecords = Utils.findRequiredViewAsType(source, R.id.lvOtherRecords, "field 'lvOtherRecords'", ListView.class);
    target.lvChild = Utils.findRequiredViewAsType(source, R.id.lvChild, "field 'lvChild'", ListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMFilterOtherFilter target = this.target;
    // Unbind works only once: the target is set to null here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOtherRecords = null;
    target.lvChild = null;
    target.etSearch = null;
  }
}
