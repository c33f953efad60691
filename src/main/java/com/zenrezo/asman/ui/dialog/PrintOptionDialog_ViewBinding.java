/*
 * Copies the thirteen views of the print option layout into the PrintOptionDialog fields marked
 * with @BindView, and clears them on unbind. Twelve are buttons and one is the expandable
 * checklist section. Each lookup checks both the id and the class and throws if either fails, so a
 * layout missing any of these ids cannot be bound.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.zenrezo.asman.util.expendable_layout.ExpandableLayout;

public class PrintOptionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which is what makes a second unbind throw.
   */
  private PrintOptionDialog target;

  @UiThread
  public PrintOptionDialog_ViewBinding(PrintOptionDialog target, View source) {
    this.target = target;

    target.btnAdmission = Utils.findRequiredViewAsType(source, R.id.btnAdmission, "field 'btnAdmission'", Button.class);
    target.btnPartograph = Utils.findRequiredViewAsType(source, R.id.btnPartograph, "field 'btnPartograph'", Button.class);
    target.btnSCC = Utils.findRequiredViewAsType(source, R.id.btnSCC, "field 'btnSCC'", Button.class);
    target.btnDeliveryNotes = Utils.findRequiredViewAsType(source, R.id.btnDeliveryNotes, "field 'btnDeliveryNotes'", Button.class);
    target.btnJSSYform = Utils.findRequiredViewAsType(source, R.id.btnJSSYform, "field 'btnJSSYform'", Button.class);
    target.btnDischargeNotes = Utils.findRequiredViewAsType(source, R.id.btnDischargeNotes, "field 'btnDischargeNotes'", Button.class);
    target.btnFullCaseSheet = Utils.findRequiredViewAsType(source, R.id.btnFullCaseSheet, "field 'btnFullCaseSheet'", Button.class);
    target.btnBirthReport = Utils.findRequiredViewAsType(source, R.id.btnBirthReport, "field 'btnBirthReport'", Button.class);
    target.btnCheckList1 = Utils.findRequiredViewAsType(source, R.id.btnCheckList1, "field 'btnCheckList1'", Button.class);
    target.btnCheckList2 = Utils.findRequiredViewAsType(source, R.id.btnCheckList2, "field 'btnCheckList2'", Button.class);
    target.btnCheckList3 = Utils.findRequiredViewAsType(source, R.id.btnCheckList3, "field 'btnCheckList3'", Button.class);
    target.btnCheckList4 = Utils.findRequiredViewAsType(source, R.id.btnCheckList4, "field 'btnCheckList4'", Button.class);
    // Bound as the project's ExpandableLayout type, so the view with this id must be that class or
    // a subclass of it.
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintOptionDialog target = this.target;
    // Guards against unbinding the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view tree be released while the dialog object lives on. The
    // dialog must not touch these views after unbind.
    target.btnAdmission = null;
    target.btnPartograph = null;
    target.btnSCC = null;
    target.btnDeliveryNotes = null;
    target.btnJSSYform = null;
    target.btnDischargeNotes = null;
    target.btnFullCaseSheet = null;
    target.btnBirthReport = null;
    target.btnCheckList1 = null;
    target.btnCheckList2 = null;
    target.btnCheckList3 = null;
    target.btnCheckList4 = null;
    target.expandableLayout = null;
  }
}
