/*
 * Binds the views of an abdominal exam form onto fields of TabFragmentAdmissionAbdominalExamNotes
 * and releases them later. The constructor looks up each required view by id in the inflated
 * source tree, casts it to the declared widget class and stores it on the fragment, then routes
 * the previous and next buttons to the fragment's one onClick handler. The fragment keeps this
 * object as its Unbinder and calls unbind once when its views go away; unbind nulls every field it
 * set and detaches both listeners, and a second call throws.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

/**
 * One instance serves one bind and one unbind: the constructor fills the fragment, and unbind
 * empties it and then refuses to run again.
 */
public class TabFragmentAdmissionAbdominalExamNotes_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and a null here is how a repeated unbind is detected.
   */
  private TabFragmentAdmissionAbdominalExamNotes target;

  /**
   * Held only so unbind can remove its click listener; the button is never stored on the fragment.
   */
  private View btnPreviousView;

  /**
   * Same role as btnPreviousView, for the next button.
   */
  private View btnNextView;

  /**
   * Must run on the main thread because it touches views. Each lookup throws IllegalStateException
   * naming the field if the id is absent from source or the view is not of the requested class, so
   * a layout change that drops or retypes one of these ids fails here rather than as a later
   * NullPointerException.
   */
  @UiThread
  public TabFragmentAdmissionAbdominalExamNotes_ViewBinding(
      final TabFragmentAdmissionAbdominalExamNotes target, View source) {
    this.target = target;

    // Reused for the two button lookups, which only need a plain View.
    View view;
    // No lookup depends on another, so this order only decides which missing id is reported first.
    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayoutMain, "field 'linearLayoutMain'", LinearLayout.class);
    target.edtFundalHeight = Utils.findRequiredViewAsType(source, R.id.edtFundalHeight, "field 'edtFundalHeight'", EditText.class);
    target.spnFetusNumber = Utils.findRequiredViewAsType(source, R.id.spnFetusNumber, "field 'spnFetusNumber'", AppCompatSpinner.class);
    // Numbered fields pair a card with the input of the same index, for example cardFHR2 with
    // edtFHR2 and cardIUFD3 with rgIUFD3; the first input of a set may carry no number, as spnFHS
    // sits with cardFHS1.
    target.rgIUFD = Utils.findRequiredViewAsType(source, R.id.rgIUFD, "field 'rgIUFD'", RadioGroup.class);
    target.rgIUFD2 = Utils.findRequiredViewAsType(source, R.id.rgIUFD2, "field 'rgIUFD2'", RadioGroup.class);
    target.rgIUFD3 = Utils.findRequiredViewAsType(source, R.id.rgIUFD3, "field 'rgIUFD3'", RadioGroup.class);
    target.rgIUFD4 = Utils.findRequiredViewAsType(source, R.id.rgIUFD4, "field 'rgIUFD4'", RadioGroup.class);
    target.spnUterineContractionTime = Utils.findRequiredViewAsType(source, R.id.spnUterineContractionTime, "field 'spnUterineContractionTime'", AppCompatSpinner.class);
    target.spnUterineContractionNo = Utils.findRequiredViewAsType(source, R.id.spnUterineContractionNo, "field 'spnUterineContractionNo'", AppCompatSpinner.class);
    target.cardPresentation_lie_fetus1 = Utils.findRequiredViewAsType(source, R.id.cardPresentation_lie_fetus1, "field 'cardPresentation_lie_fetus1'", CardView.class);
    target.spnPPTlie = Utils.findRequiredViewAsType(source, R.id.spnPPTlie, "field 'spnPPTlie'", AppCompatSpinner.class);
    target.cardPresentation_lie_fetus2 = Utils.findRequiredViewAsType(source, R.id.cardPresentation_lie_fetus2, "field 'cardPresentation_lie_fetus2'", CardView.class);
    target.spnPPTlieFetus2 = Utils.findRequiredViewAsType(source, R.id.spnPPTlieFetus2, "field 'spnPPTlieFetus2'", AppCompatSpinner.class);
    target.spnPPTlieFetus3 = Utils.findRequiredViewAsType(source, R.id.spnPPTlieFetus3, "field 'spnPPTlieFetus3'", AppCompatSpinner.class);
    target.cardPresentation_lie_fetus3 = Utils.findRequiredViewAsType(source, R.id.cardPresentation_lie_fetus3, "field 'cardPresentation_lie_fetus3'", CardView.class);
    target.cardPresentation_lie_fetus4 = Utils.findRequiredViewAsType(source, R.id.cardPresentation_lie_fetus4, "field 'cardPresentation_lie_fetus4'", CardView.class);
    target.spnPPTlieFetus4 = Utils.findRequiredViewAsType(source, R.id.spnPPTlieFetus4, "field 'spnPPTlieFetus4'", AppCompatSpinner.class);
    target.cardFoetalMovements1 = Utils.findRequiredViewAsType(source, R.id.cardFoetalMovements1, "field 'cardFoetalMovements1'", CardView.class);
    target.spnFoetalMovements = Utils.findRequiredViewAsType(source, R.id.spnFoetalMovements, "field 'spnFoetalMovements'", AppCompatSpinner.class);
    target.cardFoetalMovements2 = Utils.findRequiredViewAsType(source, R.id.cardFoetalMovements2, "field 'cardFoetalMovements2'", CardView.class);
    target.spnFoetalMovements2 = Utils.findRequiredViewAsType(source, R.id.spnFoetalMovements2, "field 'spnFoetalMovements2'", AppCompatSpinner.class);
    target.cardFoetalMovements3 = Utils.findRequiredViewAsType(source, R.id.cardFoetalMovements3, "field 'cardFoetalMovements3'", CardView.class);
    target.cardFoetalMovements4 = Utils.findRequiredViewAsType(source, R.id.cardFoetalMovements4, "field 'cardFoetalMovements4'", CardView.class);
    target.cardIUFD = Utils.findRequiredViewAsType(source, R.id.cardIUFD, "field 'cardIUFD'", CardView.class);
    target.cardIUFD2 = Utils.findRequiredViewAsType(source, R.id.cardIUFD2, "field 'cardIUFD2'", CardView.class);
    target.cardIUFD3 = Utils.findRequiredViewAsType(source, R.id.cardIUFD3, "field 'cardIUFD3'", CardView.class);
    target.cardIUFD4 = Utils.findRequiredViewAsType(source, R.id.cardIUFD4, "field 'cardIUFD4'", CardView.class);
    target.spnFoetalMovements4 = Utils.findRequiredViewAsType(source, R.id.spnFoetalMovements4, "field 'spnFoetalMovements4'", AppCompatSpinner.class);
    target.spnFoetalMovements3 = Utils.findRequiredViewAsType(source, R.id.spnFoetalMovements3, "field 'spnFoetalMovements3'", AppCompatSpinner.class);
    target.cardFHS1 = Utils.findRequiredViewAsType(source, R.id.cardFHS1, "field 'cardFHS1'", CardView.class);
    target.spnFHS = Utils.findRequiredViewAsType(source, R.id.spnFHS, "field 'spnFHS'", AppCompatSpinner.class);
    target.cardFHS4 = Utils.findRequiredViewAsType(source, R.id.cardFHS4, "field 'cardFHS4'", CardView.class);
    target.spnFHS4 = Utils.findRequiredViewAsType(source, R.id.spnFHS4, "field 'spnFHS4'", AppCompatSpinner.class);
    // The field is spelled spnFLanks while the resource id is spnFlanks; the description string
    // follows the field name, so an error from this lookup reports spnFLanks.
    target.spnFLanks = Utils.findRequiredViewAsType(source, R.id.spnFlanks, "field 'spnFLanks'", AppCompatSpinner.class);
    target.cardFHS2 = Utils.findRequiredViewAsType(source, R.id.cardFHS2, "field 'cardFHS2'", CardView.class);
    target.spnFHS2 = Utils.findRequiredViewAsType(source, R.id.spnFHS2, "field 'spnFHS2'", AppCompatSpinner.class);
    target.cardFHS3 = Utils.findRequiredViewAsType(source, R.id.cardFHS3, "field 'cardFHS3'", CardView.class);
    target.spnFHS3 = Utils.findRequiredViewAsType(source, R.id.spnFHS3, "field 'spnFHS3'", AppCompatSpinner.class);
    target.cardFHR1 = Utils.findRequiredViewAsType(source, R.id.cardFHR1, "field 'cardFHR1'", CardView.class);
    target.edtFHR = Utils.findRequiredViewAsType(source, R.id.edtFHR, "field 'edtFHR'", EditText.class);
    target.cardFHR2 = Utils.findRequiredViewAsType(source, R.id.cardFHR2, "field 'cardFHR2'", CardView.class);
    target.edtFHR2 = Utils.findRequiredViewAsType(source, R.id.edtFHR2, "field 'edtFHR2'", EditText.class);
    target.cardFHR3 = Utils.findRequiredViewAsType(source, R.id.cardFHR3, "field 'cardFHR3'", CardView.class);
    target.edtFHR3 = Utils.findRequiredViewAsType(source, R.id.edtFHR3, "field 'edtFHR3'", EditText.class);
    target.cardFHR4 = Utils.findRequiredViewAsType(source, R.id.cardFHR4, "field 'cardFHR4'", CardView.class);
    target.edtFHR4 = Utils.findRequiredViewAsType(source, R.id.edtFHR4, "field 'edtFHR4'", EditText.class);
    target.tv_fhr = Utils.findRequiredViewAsType(source, R.id.tv_fhr, "field 'tv_fhr'", TextView.class);
    target.tv_fhs = Utils.findRequiredViewAsType(source, R.id.tv_fhs, "field 'tv_fhs'", TextView.class);
    target.tv_foetal_mov = Utils.findRequiredViewAsType(source, R.id.tv_foetal_mov, "field 'tv_foetal_mov'", TextView.class);
    target.tv_Presentationlie = Utils.findRequiredViewAsType(source, R.id.tv_Presentationlie, "field 'tv_Presentationlie'", TextView.class);
    target.tvIUFD = Utils.findRequiredViewAsType(source, R.id.tvIUFD, "field 'tvIUFD'", TextView.class);
    // Last view field; a field added to the constructor needs a matching null in unbind, or the
    // fragment keeps a reference to a detached view.
    target.scrollviewMain = Utils.findRequiredViewAsType(source, R.id.scrollviewMain, "field 'scrollviewMain'", ScrollView.class);
    // No cast is needed because only setOnClickListener is used; the description names the method
    // this binding serves.
    view = Utils.findRequiredView(source, R.id.btnPrevious, "method 'onClick'");
    btnPreviousView = view;
    // The debouncing listener drops clicks on any debounced view until a runnable it posts to the
    // main thread has run, so a fast double tap fires onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick with the pressed view, so the fragment tells previous
        // from next by that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Overrides must call this one. The target is copied to a local and the field cleared before any
   * fragment field is touched, so a second call sees null and throws instead of working on a
   * released fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabFragmentAdmissionAbdominalExamNotes target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each null mirrors one assignment in the constructor; their order has no effect.
    target.linearLayoutMain = null;
    target.edtFundalHeight = null;
    target.spnFetusNumber = null;
    target.rgIUFD = null;
    target.rgIUFD2 = null;
    target.rgIUFD3 = null;
    target.rgIUFD4 = null;
    target.spnUterineContractionTime = null;
    target.spnUterineContractionNo = null;
    target.cardPresentation_lie_fetus1 = null;
    target.spnPPTlie = null;
    target.cardPresentation_lie_fetus2 = null;
    target.spnPPTlieFetus2 = null;
    target.spnPPTlieFetus3 = null;
    target.cardPresentation_lie_fetus3 = null;
    target.cardPresentation_lie_fetus4 = null;
    target.spnPPTlieFetus4 = null;
    target.cardFoetalMovements1 = null;
    target.spnFoetalMovements = null;
    target.cardFoetalMovements2 = null;
    target.spnFoetalMovements2 = null;
    target.cardFoetalMovements3 = null;
    target.cardFoetalMovements4 = null;
    target.cardIUFD = null;
    target.cardIUFD2 = null;
    target.cardIUFD3 = null;
    target.cardIUFD4 = null;
    target.spnFoetalMovements4 = null;
    target.spnFoetalMovements3 = null;
    target.cardFHS1 = null;
    target.spnFHS = null;
    target.cardFHS4 = null;
    target.spnFHS4 = null;
    target.spnFLanks = null;
    target.cardFHS2 = null;
    target.spnFHS2 = null;
    target.cardFHS3 = null;
    target.spnFHS3 = null;
    target.cardFHR1 = null;
    target.edtFHR = null;
    target.cardFHR2 = null;
    target.edtFHR2 = null;
    target.cardFHR3 = null;
    target.edtFHR3 = null;
    target.cardFHR4 = null;
    target.edtFHR4 = null;
    target.tv_fhr = null;
    target.tv_fhs = null;
    target.tv_foetal_mov = null;
    target.tv_Presentationlie = null;
    target.tvIUFD = null;
    target.scrollviewMain = null;

    // The anonymous listeners capture the fragment, so they are removed here; otherwise the
    // buttons would keep it reachable and a late click would reach an unbound fragment.
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
