/*
 * Connects an IntrapartumRecyclerViewAdapter.MyViewHolder to the views of one inflated row, and
 * later releases them. The constructor looks up each view by its layout id in the given source
 * view and stores it in the matching holder field. unbind then clears those same fields. The two
 * methods must be called in that order, and unbind can run only once per instance.
 */
package com.zenrezo.asman.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class IntrapartumRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null from construction until unbind, and that
   * non-null state is what unbind checks.
   */
  private IntrapartumRecyclerViewAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread with a source view whose layout has every id listed below. A missing
   * id, or a view of a different class, makes the lookup throw instead of leaving the field null.
   */
  @UiThread
  public IntrapartumRecyclerViewAdapter$MyViewHolder_ViewBinding(
      IntrapartumRecyclerViewAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The field imgButtonMoreMenu is filled from the view with id imgButtonCheckList, not an id of
    // its own name. Changing that id in the layout affects this field.
    target.imgButtonMoreMenu = Utils.findRequiredViewAsType(source, R.id.imgButtonCheckList, "field 'imgButtonMoreMenu'", ImageView.class);
    target.imgButtonCall = Utils.findRequiredViewAsType(source, R.id.imgButtonCall, "field 'imgButtonCall'", ImageView.class);
    // Several img-named fields are cast to Button, not ImageView. The class given here must match
    // the widget declared in the layout, or the lookup throws.
    target.imgButtonPartogram = Utils.findRequiredViewAsType(source, R.id.imgButtonPartogram, "field 'imgButtonPartogram'", Button.class);
    target.imgButtonReferral = Utils.findRequiredViewAsType(source, R.id.imgButtonReferral, "field 'imgButtonReferral'", Button.class);
    // This one is cast to ImageButton, unlike its Button neighbours.
    target.imgButtonPrinter = Utils.findRequiredViewAsType(source, R.id.imgButtonPrinter, "field 'imgButtonPrinter'", ImageButton.class);
    target.imgButtonShift = Utils.findRequiredViewAsType(source, R.id.imgButtonShift, "field 'imgButtonShift'", Button.class);
    target.imgLDA = Utils.findRequiredViewAsType(source, R.id.imgLDA, "field 'imgLDA'", Button.class);
    target.imgButtonCSection = Utils.findRequiredViewAsType(source, R.id.imgButtonCSection, "field 'imgButtonCSection'", Button.class);
    // The quoted "field '...'" text is used only to name the field in the exception message when
    // the lookup fails.
    target.iv_baby = Utils.findRequiredViewAsType(source, R.id.iv_baby, "field 'iv_baby'", ImageView.class);
    target.linearLayoutBabyNo = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyNo, "field 'linearLayoutBabyNo'", LinearLayout.class);
    target.linearLayoutFHR = Utils.findRequiredViewAsType(source, R.id.linearLayoutFHR, "field 'linearLayoutFHR'", LinearLayout.class);
    target.tviFHRValue = Utils.findRequiredViewAsType(source, R.id.tviFHRValue, "field 'tviFHRValue'", TextView.class);
    target.tviFHRDueLabel = Utils.findRequiredViewAsType(source, R.id.tviFHRDueLabel, "field 'tviFHRDueLabel'", TextView.class);
    target.linearLayoutContraction = Utils.findRequiredViewAsType(source, R.id.linearLayoutContraction, "field 'linearLayoutContraction'", LinearLayout.class);
    target.tviContractionValue = Utils.findRequiredViewAsType(source, R.id.tviContractionValue, "field 'tviContractionValue'", TextView.class);
    target.tviContractionDueLabel = Utils.findRequiredViewAsType(source, R.id.tviContractionDueLabel, "field 'tviContractionDueLabel'", TextView.class);
    target.linearLayoutDilation = Utils.findRequiredViewAsType(source, R.id.linearLayoutDilation, "field 'linearLayoutDilation'", LinearLayout.class);
    target.tviDilationValue = Utils.findRequiredViewAsType(source, R.id.tviDilationValue, "field 'tviDilationValue'", TextView.class);
    target.tviDilationDueLabel = Utils.findRequiredViewAsType(source, R.id.tviDilationDueLabel, "field 'tviDilationDueLabel'", TextView.class);
    target.linearLayoutPulse = Utils.findRequiredViewAsType(source, R.id.linearLayoutPulse, "field 'linearLayoutPulse'", LinearLayout.class);
    target.tviPulseValue = Utils.findRequiredViewAsType(source, R.id.tviPulseValue, "field 'tviPulseValue'", TextView.class);
    // tviAdmDate sits among the pulse views but is an independent field, bound by its own id.
    target.tviAdmDate = Utils.findRequiredViewAsType(source, R.id.tviAdmDate, "field 'tviAdmDate'", TextView.class);
    target.tviPulseDueLabel = Utils.findRequiredViewAsType(source, R.id.tviPulseDueLabel, "field 'tviPulseDueLabel'", TextView.class);
    target.linearLayoutTemperature = Utils.findRequiredViewAsType(source, R.id.linearLayoutTemperature, "field 'linearLayoutTemperature'", LinearLayout.class);
    target.tviTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tviTemperatureValue, "field 'tviTemperatureValue'", TextView.class);
    target.tviTemperatureDueLabel = Utils.findRequiredViewAsType(source, R.id.tviTemperatureDueLabel, "field 'tviTemperatureDueLabel'", TextView.class);
    target.linearLayoutBloodPressure = Utils.findRequiredViewAsType(source, R.id.linearLayoutBloodPressure, "field 'linearLayoutBloodPressure'", LinearLayout.class);
    target.tviBloodPressureValue = Utils.findRequiredViewAsType(source, R.id.tviBloodPressureValue, "field 'tviBloodPressureValue'", TextView.class);
    target.tviBloodPressureDueLabel = Utils.findRequiredViewAsType(source, R.id.tviBloodPressureDueLabel, "field 'tviBloodPressureDueLabel'", TextView.class);
    target.linearLayoutLeftPanel = Utils.findRequiredViewAsType(source, R.id.linearLayoutLeftPanel, "field 'linearLayoutLeftPanel'", LinearLayout.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.linearLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutTitleBar, "field 'linearLayoutTitleBar'", LinearLayout.class);
    // btnHighRisk is bound as a TextView despite its name, so code that uses it as a Button would
    // need this type changed here as well.
    target.btnHighRisk = Utils.findRequiredViewAsType(source, R.id.btnHighRisk, "field 'btnHighRisk'", TextView.class);
    target.imgRefer = Utils.findRequiredViewAsType(source, R.id.imgRefer, "field 'imgRefer'", ImageView.class);
    // extraPadding is fetched as a plain View with no cast. Any widget class in the layout
    // satisfies it.
    target.extraPadding = Utils.findRequiredView(source, R.id.extraPadding, "field 'extraPadding'");
    target.tviName = Utils.findRequiredViewAsType(source, R.id.tviName, "field 'tviName'", TextView.class);
    target.tviOtherInfo = Utils.findRequiredViewAsType(source, R.id.tviOtherInfo, "field 'tviOtherInfo'", TextView.class);
    target.tviAnemia = Utils.findRequiredViewAsType(source, R.id.tviAnemia, "field 'tviAnemia'", TextView.class);
    target.tviDate = Utils.findRequiredViewAsType(source, R.id.tviDate, "field 'tviDate'", TextView.class);
    // Once the constructor returns, every listed field of the holder refers to a view inside
    // source.
    target.tvWardNoBedNo = Utils.findRequiredViewAsType(source, R.id.tvWardNoBedNo, "field 'tvWardNoBedNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is kept in a local variable so the instance field can be cleared before the
    // per-field resets.
    IntrapartumRecyclerViewAdapter.MyViewHolder target = this.target;
    // A second unbind on the same binding throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means any later unbind call hits the check above.
    this.target = null;

    // Nulling each field lets the holder stop holding the row's view tree. Code touching these
    // fields after unbind gets null.
    target.imgButtonMoreMenu = null;
    target.imgButtonCall = null;
    target.imgButtonPartogram = null;
    target.imgButtonReferral = null;
    target.imgButtonPrinter = null;
    target.imgButtonShift = null;
    target.imgLDA = null;
    target.imgButtonCSection = null;
    target.iv_baby = null;
    target.linearLayoutBabyNo = null;
    target.linearLayoutFHR = null;
    target.tviFHRValue = null;
    target.tviFHRDueLabel = null;
    target.linearLayoutContraction = null;
    target.tviContractionValue = null;
    target.tviContractionDueLabel = null;
    target.linearLayoutDilation = null;
    target.tviDilationValue = null;
    target.tviDilationDueLabel = null;
    target.linearLayoutPulse = null;
    target.tviPulseValue = null;
    target.tviAdmDate = null;
    target.tviPulseDueLabel = null;
    target.linearLayoutTemperature = null;
    target.tviTemperatureValue = null;
    target.tviTemperatureDueLabel = null;
    target.linearLayoutBloodPressure = null;
    target.tviBloodPressureValue = null;
    target.tviBloodPressureDueLabel = null;
    target.linearLayoutLeftPanel = null;
    target.card_view = null;
    target.linearLayoutTitleBar = null;
    target.btnHighRisk = null;
    target.imgRefer = null;
    target.extraPadding = null;
    target.tviName = null;
    target.tviOtherInfo = null;
    target.tviAnemia = null;
    target.tviDate = null;
    target.tvWardNoBedNo = null;
  }
}
