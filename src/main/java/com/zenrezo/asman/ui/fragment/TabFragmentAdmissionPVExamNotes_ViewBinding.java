/*
 * Binds TabFragmentAdmissionPVExamNotes to its layout. The constructor looks up each view by id in
 * source, checks its type and stores it in the fragment's fields. It also attaches debounced click
 * listeners to the Previous and Next buttons, and both forward to the fragment's onClick. The
 * fragment has no field for either button, so this object keeps them and detaches their listeners
 * in unbind, which may be called only once.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class TabFragmentAdmissionPVExamNotes_ViewBinding implements Unbinder {
  private TabFragmentAdmissionPVExamNotes target;

  /**
   * Holds the btnPrevious view. Only this object keeps it, and unbind needs it to remove the
   * listener.
   */
  private View view888;

  /**
   * Holds the btnNext view, kept for the same reason as view888.
   */
  private View view749;

  /**
   * Runs on the main thread. Any id missing from source, or bound to a view of another type,
   * throws an IllegalStateException, which names the field through its quoted description.
   */
  @UiThread
  public TabFragmentAdmissionPVExamNotes_ViewBinding(
      final TabFragmentAdmissionPVExamNotes target, View source) {
    this.target = target;

    View view;
    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayoutMain, "field 'linearLayoutMain'", LinearLayout.class);
    target.rgMembraneRupture = Utils.findRequiredViewAsType(source, R.id.rgMembraneRupture, "field 'rgMembraneRupture'", RadioGroup.class);
    target.rgCervicalOS = Utils.findRequiredViewAsType(source, R.id.rgCervicalOS, "field 'rgCervicalOS'", RadioGroup.class);
    target.edtRuptureDate = Utils.findRequiredViewAsType(source, R.id.edtRuptureDate, "field 'edtRuptureDate'", EditText.class);
    target.edtRuptureTime = Utils.findRequiredViewAsType(source, R.id.edtRuptureTime, "field 'edtRuptureTime'", EditText.class);
    // input_layout_tor, input_layout_dor and linearLayoutCpd are all checked as CardView, so the
    // views with those ids in the layout must be CardViews.
    target.input_layout_tor = Utils.findRequiredViewAsType(source, R.id.input_layout_tor, "field 'input_layout_tor'", CardView.class);
    target.input_layout_dor = Utils.findRequiredViewAsType(source, R.id.input_layout_dor, "field 'input_layout_dor'", CardView.class);
    target.edtCervixDilation = Utils.findRequiredViewAsType(source, R.id.edtCervixDilation, "field 'edtCervixDilation'", EditText.class);
    target.rgCpd = Utils.findRequiredViewAsType(source, R.id.rgCpd, "field 'rgCpd'", RadioGroup.class);
    target.linearLayoutCpd = Utils.findRequiredViewAsType(source, R.id.linearLayoutCpd, "field 'linearLayoutCpd'", CardView.class);
    target.spnPelvicAdequacy = Utils.findRequiredViewAsType(source, R.id.spnPelvicAdequacy, "field 'spnPelvicAdequacy'", AppCompatSpinner.class);
    target.spnAmnioticFluid = Utils.findRequiredViewAsType(source, R.id.spnAmnioticFluid, "field 'spnAmnioticFluid'", AppCompatSpinner.class);
    // These two need only a Spinner, while the two above require AppCompatSpinner.
    target.spinnerMoulding = Utils.findRequiredViewAsType(source, R.id.spinnerMoulding, "field 'spinnerMoulding'", Spinner.class);
    target.spinnerHeadDescent = Utils.findRequiredViewAsType(source, R.id.spinnerHeadDescent, "field 'spinnerHeadDescent'", Spinner.class);
    target.scrollviewMain = Utils.findRequiredViewAsType(source, R.id.scrollviewMain, "field 'scrollviewMain'", ScrollView.class);
    // Only a listener is bound here, so the description names just the method. A missing
    // btnPrevious still throws.
    view = Utils.findRequiredView(source, R.id.btnPrevious, "method 'onClick'");
    view888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, so the fragment must tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClick'");
    view749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragmentAdmissionPVExamNotes target = this.target;
    // The field is nulled before anything is cleared, so a repeated call fails here and does not
    // clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutMain = null;
    target.rgMembraneRupture = null;
    target.rgCervicalOS = null;
    target.edtRuptureDate = null;
    target.edtRuptureTime = null;
    target.input_layout_tor = null;
    target.input_layout_dor = null;
    target.edtCervixDilation = null;
    target.rgCpd = null;
    target.linearLayoutCpd = null;
    target.spnPelvicAdequacy = null;
    target.spnAmnioticFluid = null;
    target.spinnerMoulding = null;
    target.spinnerHeadDescent = null;
    target.scrollviewMain = null;

    // Removing the listeners drops the reference to target that each anonymous listener captured.
    // The saved views are the only handles to the buttons here.
    view888.setOnClickListener(null);
    view888 = null;
    view749.setOnClickListener(null);
    view749 = null;
  }
}
