/*
 * Connects a PartogramFragment to its layout views and routes taps on ten card views to the
 * fragment's single onClick handler, as a ButterKnife Unbinder. The constructor writes labels,
 * MPAndroidChart LineChart and BarChart views, and edit icons directly into the fragment's fields.
 * It then stores each clickable card in a private field of its own so that its listener can be
 * removed later. Each card gets a DebouncingOnClickListener that forwards the tapped view to
 * target.onClick, so the fragment tells the cards apart by the view it receives. unbind nulls the
 * fragment fields, detaches every listener and works only once.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class PartogramFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind relies on this.
   */
  private PartogramFragment target;

  /**
   * The ten card views below are kept here only so unbind can clear their listeners; none of them
   * is written into the fragment.
   */
  private View viewCvFHR;

  private View viewCvAmnioticFluid;

  private View viewCvMoulding;

  private View viewCvCervix;

  private View viewCvDescentOfHead;

  private View viewCvContractions;

  private View viewCvIVandFluids;

  private View viewCvPulse;

  private View viewCvBloodPressure;

  private View viewCvTemperature;

  /**
   * target is final because each anonymous listener below captures this parameter directly instead
   * of reading this.target.
   */
  @UiThread
  public PartogramFragment_ViewBinding(final PartogramFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view is not of the given class; the
    // quoted text names the field in that failure message.
    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayoutMain, "field 'linearLayoutMain'", LinearLayout.class);
    target.tviFHRDueLabel = Utils.findRequiredViewAsType(source, R.id.tviFHRDueLabel, "field 'tviFHRDueLabel'", TextView.class);
    target.tviAmnioticFluidDueLabel = Utils.findRequiredViewAsType(source, R.id.tviAmnioticFluidDueLabel, "field 'tviAmnioticFluidDueLabel'", TextView.class);
    target.tviMouldingDueLabel = Utils.findRequiredViewAsType(source, R.id.tviMouldingDueLabel, "field 'tviMouldingDueLabel'", TextView.class);
    target.tviCervixDueLabel = Utils.findRequiredViewAsType(source, R.id.tviCervixDueLabel, "field 'tviCervixDueLabel'", TextView.class);
    target.tviDescentOfHeadDueLabel = Utils.findRequiredViewAsType(source, R.id.tviDescentOfHeadDueLabel, "field 'tviDescentOfHeadDueLabel'", TextView.class);
    target.tviContractionsDueLabel = Utils.findRequiredViewAsType(source, R.id.tviContractionsDueLabel, "field 'tviContractionsDueLabel'", TextView.class);
    target.tviIVandFluidsDueLabel = Utils.findRequiredViewAsType(source, R.id.tviIVandFluidsDueLabel, "field 'tviIVandFluidsDueLabel'", TextView.class);
    target.tviPulseDueLabel = Utils.findRequiredViewAsType(source, R.id.tviPulseDueLabel, "field 'tviPulseDueLabel'", TextView.class);
    target.tviBloodPressureDueLabel = Utils.findRequiredViewAsType(source, R.id.tviBloodPressureDueLabel, "field 'tviBloodPressureDueLabel'", TextView.class);
    target.tviTemperatureDueLabel = Utils.findRequiredViewAsType(source, R.id.tviTemperatureDueLabel, "field 'tviTemperatureDueLabel'", TextView.class);
    target.linearLayoutMainContainer = Utils.findRequiredViewAsType(source, R.id.linearLayoutMainContainer, "field 'linearLayoutMainContainer'", LinearLayout.class);
    target.tviShowMessage = Utils.findRequiredViewAsType(source, R.id.tviShowMessage, "field 'tviShowMessage'", TextView.class);
    // Charts are fetched with their concrete chart classes, so a layout that declares a different
    // view under these ids fails here rather than later inside the fragment.
    target.lineChartDateTime = Utils.findRequiredViewAsType(source, R.id.lineChartDateTime, "field 'lineChartDateTime'", LineChart.class);
    target.lineChartFHR = Utils.findRequiredViewAsType(source, R.id.lineChartFHR, "field 'lineChartFHR'", LineChart.class);
    target.lineChartAmnioticFluidMoulding = Utils.findRequiredViewAsType(source, R.id.lineChartAmnioticFluidMoulding, "field 'lineChartAmnioticFluidMoulding'", LineChart.class);
    target.lineChartCervix = Utils.findRequiredViewAsType(source, R.id.lineChartCervix, "field 'lineChartCervix'", LineChart.class);
    target.lineChartCervix1 = Utils.findRequiredViewAsType(source, R.id.lineChartCervix1, "field 'lineChartCervix1'", LineChart.class);
    target.barChartContractions = Utils.findRequiredViewAsType(source, R.id.barChartContractions, "field 'barChartContractions'", BarChart.class);
    target.lineChartIVandFluids = Utils.findRequiredViewAsType(source, R.id.lineChartIVandFluids, "field 'lineChartIVandFluids'", LineChart.class);
    target.lineChartBP = Utils.findRequiredViewAsType(source, R.id.lineChartBP, "field 'lineChartBP'", LineChart.class);
    target.lineChartTemperature = Utils.findRequiredViewAsType(source, R.id.lineChartTemperature, "field 'lineChartTemperature'", LineChart.class);
    // The edit icons are bound as ImageView fields, but no click listener is attached to them
    // here; taps are wired only on the cv cards below.
    target.imgBtnEditFHR = Utils.findRequiredViewAsType(source, R.id.imgBtnEditFHR, "field 'imgBtnEditFHR'", ImageView.class);
    target.imgBtnEditAmnioticFluid = Utils.findRequiredViewAsType(source, R.id.imgBtnEditAmnioticFluid, "field 'imgBtnEditAmnioticFluid'", ImageView.class);
    target.imgBtnEditMoulding = Utils.findRequiredViewAsType(source, R.id.imgBtnEditMoulding, "field 'imgBtnEditMoulding'", ImageView.class);
    target.imgBtnEditCervixDilation = Utils.findRequiredViewAsType(source, R.id.imgBtnEditCervixDilation, "field 'imgBtnEditCervixDilation'", ImageView.class);
    target.imgBtnEditDescentHead = Utils.findRequiredViewAsType(source, R.id.imgBtnEditDescentHead, "field 'imgBtnEditDescentHead'", ImageView.class);
    target.imgBtnEditContractions = Utils.findRequiredViewAsType(source, R.id.imgBtnEditContractions, "field 'imgBtnEditContractions'", ImageView.class);
    target.imgBtnEditIVandFluids = Utils.findRequiredViewAsType(source, R.id.imgBtnEditIVandFluids, "field 'imgBtnEditIVandFluids'", ImageView.class);
    target.imgBtnEditPulse = Utils.findRequiredViewAsType(source, R.id.imgBtnEditPulse, "field 'imgBtnEditPulse'", ImageView.class);
    target.imgBtnEditBP = Utils.findRequiredViewAsType(source, R.id.imgBtnEditBP, "field 'imgBtnEditBP'", ImageView.class);
    target.imgBtnEditTemperature = Utils.findRequiredViewAsType(source, R.id.imgBtnEditTemperature, "field 'imgBtnEditTemperature'", ImageView.class);
    // Cards are looked up with findRequiredView and no cast, since only setOnClickListener is
    // needed; the quoted text names the method the click is bound to.
    viewCvFHR = Utils.findRequiredView(source, R.id.cvFHR, "method 'onClick'");
    // After one click, DebouncingOnClickListener ignores further clicks on any debounced view
    // until the main thread runs the re-enable step it posts, so a rapid double tap reaches
    // onClick once.
    viewCvFHR.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the fragment's one handler tell which card was tapped.
        target.onClick(v);
      }
    });
    // The same pattern repeats for each remaining card: look it up by id, keep the view, and
    // forward taps to the one onClick.
    viewCvAmnioticFluid = Utils.findRequiredView(source, R.id.cvAmnioticFluid, "method 'onClick'");
    viewCvAmnioticFluid.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewCvMoulding = Utils.findRequiredView(source, R.id.cvMoulding, "method 'onClick'");
    viewCvMoulding.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewCvCervix = Utils.findRequiredView(source, R.id.cvCervix, "method 'onClick'");
    viewCvCervix.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewCvDescentOfHead = Utils.findRequiredView(source, R.id.cvDescentOfHead, "method 'onClick'");
    viewCvDescentOfHead.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewCvContractions = Utils.findRequiredView(source, R.id.cvContractions, "method 'onClick'");
    viewCvContractions.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewCvIVandFluids = Utils.findRequiredView(source, R.id.cvIVandFluids, "method 'onClick'");
    viewCvIVandFluids.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewCvPulse = Utils.findRequiredView(source, R.id.cvPulse, "method 'onClick'");
    viewCvPulse.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewCvBloodPressure = Utils.findRequiredView(source, R.id.cvBloodPressure, "method 'onClick'");
    viewCvBloodPressure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last card; after it, all ten card fields are non-null, and unbind relies on that
    // when it calls setOnClickListener(null) without checks.
    viewCvTemperature = Utils.findRequiredView(source, R.id.cvTemperature, "method 'onClick'");
    viewCvTemperature.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartogramFragment target = this.target;
    // Repeat calls throw because this.target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's references so the detached view tree and its charts can be collected
    // while the fragment instance remains.
    target.linearLayoutMain = null;
    target.tviFHRDueLabel = null;
    target.tviAmnioticFluidDueLabel = null;
    target.tviMouldingDueLabel = null;
    target.tviCervixDueLabel = null;
    target.tviDescentOfHeadDueLabel = null;
    target.tviContractionsDueLabel = null;
    target.tviIVandFluidsDueLabel = null;
    target.tviPulseDueLabel = null;
    target.tviBloodPressureDueLabel = null;
    target.tviTemperatureDueLabel = null;
    target.linearLayoutMainContainer = null;
    target.tviShowMessage = null;
    target.lineChartDateTime = null;
    target.lineChartFHR = null;
    target.lineChartAmnioticFluidMoulding = null;
    target.lineChartCervix = null;
    target.lineChartCervix1 = null;
    target.barChartContractions = null;
    target.lineChartIVandFluids = null;
    target.lineChartBP = null;
    target.lineChartTemperature = null;
    target.imgBtnEditFHR = null;
    target.imgBtnEditAmnioticFluid = null;
    target.imgBtnEditMoulding = null;
    target.imgBtnEditCervixDilation = null;
    target.imgBtnEditDescentHead = null;
    target.imgBtnEditContractions = null;
    target.imgBtnEditIVandFluids = null;
    target.imgBtnEditPulse = null;
    target.imgBtnEditBP = null;
    target.imgBtnEditTemperature = null;

    // Removing each listener drops the anonymous object that captured the fragment, so the card no
    // longer keeps the fragment reachable; the field is then nulled to release the view itself.
    viewCvFHR.setOnClickListener(null);
    viewCvFHR = null;
    viewCvAmnioticFluid.setOnClickListener(null);
    viewCvAmnioticFluid = null;
    viewCvMoulding.setOnClickListener(null);
    viewCvMoulding = null;
    viewCvCervix.setOnClickListener(null);
    viewCvCervix = null;
    viewCvDescentOfHead.setOnClickListener(null);
    viewCvDescentOfHead = null;
    viewCvContractions.setOnClickListener(null);
    viewCvContractions = null;
    viewCvIVandFluids.setOnClickListener(null);
    viewCvIVandFluids = null;
    viewCvPulse.setOnClickListener(null);
    viewCvPulse = null;
    viewCvBloodPressure.setOnClickListener(null);
    viewCvBloodPressure = null;
    // This is the last card; once it is cleared, the binding holds no views and no fragment.
    viewCvTemperature.setOnClickListener(null);
    viewCvTemperature = null;
  }
}
