/*
 * Connects the partogram layout's views to Java fields and fills fifteen text views with strings
 * translated through a Language object. The constructor looks up every view once through
 * mapBindings, using the sViewsWithIds table of id-to-slot pairs, then calls invalidateAll so the
 * first binding pass writes every text. setLanguage stores the language, marks it dirty and asks
 * for a rebind. executeBindings later reads and clears mDirtyFlags under the object lock and, if
 * either relevant bit is set, resolves each string resource through Language.getText and sets it
 * on its view. The static inflate and bind methods build the binding from an inflater or from an
 * existing view whose tag names this layout.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class FragmentPartogramBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as the included-layout table; null because the layout pulls in no
     * other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that are looked up by id alone;
     * the slots used run from 16 to 56.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Source of every translated label; while it is null each bound text is set to null on the
     * next binding pass.
     */
    @Nullable
    private Language mLanguage;
    /**
     * Pending-change bits, read and written only inside synchronized(this): value 1 means the
     * language changed, value 2 means a full invalidation. The starting value of -1 has every bit
     * set, so hasPendingBindings reports true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final BarChart barChartContractions;
    @NonNull
    public final CardView cvAmnioticFluid;
    @NonNull
    public final CardView cvBloodPressure;
    @NonNull
    public final CardView cvCervix;
    @NonNull
    public final CardView cvContractions;
    @NonNull
    public final CardView cvDescentOfHead;
    @NonNull
    public final CardView cvFHR;
    @NonNull
    public final CardView cvIVandFluids;
    @NonNull
    public final CardView cvMoulding;
    @NonNull
    public final CardView cvPulse;
    @NonNull
    public final CardView cvTemperature;
    @NonNull
    public final ImageView imgBtnEditAmnioticFluid;
    @NonNull
    public final ImageView imgBtnEditBP;
    @NonNull
    public final ImageView imgBtnEditCervixDilation;
    @NonNull
    public final ImageView imgBtnEditContractions;
    @NonNull
    public final ImageView imgBtnEditDescentHead;
    @NonNull
    public final ImageView imgBtnEditFHR;
    @NonNull
    public final ImageView imgBtnEditIVandFluids;
    @NonNull
    public final ImageView imgBtnEditMoulding;
    @NonNull
    public final ImageView imgBtnEditPulse;
    @NonNull
    public final ImageView imgBtnEditTemperature;
    @NonNull
    public final LineChart lineChartAmnioticFluidMoulding;
    @NonNull
    public final LineChart lineChartBP;
    @NonNull
    public final LineChart lineChartCervix;
    @NonNull
    public final LineChart lineChartCervix1;
    @NonNull
    public final LineChart lineChartDateTime;
    @NonNull
    public final LineChart lineChartFHR;
    @NonNull
    public final LineChart lineChartIVandFluids;
    @NonNull
    public final LineChart lineChartTemperature;
    @NonNull
    public final LinearLayout linearLayoutMain;
    @NonNull
    public final LinearLayout linearLayoutMainContainer;
    /**
     * Slot 0 of the bindings array, the layout root; kept private because only the binding code
     * writes to it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The four section labels are private because their text comes only from executeBindings,
     * which reaches them through slots 10, 12, 2 and 6.
     */
    @NonNull
    private final TextView interventionsLabel;
    @NonNull
    private final TextView motherConditionsLabel;
    @NonNull
    private final TextView fetalConditionLabel;
    @NonNull
    private final TextView laborLabel;
    @NonNull
    public final TextView tviAmnioticFluid;
    @NonNull
    public final TextView tviAmnioticFluidDueLabel;
    @NonNull
    public final TextView tviBloodPressure;
    @NonNull
    public final TextView tviBloodPressureDueLabel;
    @NonNull
    public final TextView tviCervix;
    @NonNull
    public final TextView tviCervixDueLabel;
    @NonNull
    public final TextView tviContractions;
    @NonNull
    public final TextView tviContractionsDueLabel;
    @NonNull
    public final TextView tviDescentOfHead;
    @NonNull
    public final TextView tviDescentOfHeadDueLabel;
    @NonNull
    public final TextView tviFHR;
    @NonNull
    public final TextView tviFHRDueLabel;
    @NonNull
    public final TextView tviIVandFluids;
    @NonNull
    public final TextView tviIVandFluidsDueLabel;
    @NonNull
    public final TextView tviMoulding;
    @NonNull
    public final TextView tviMouldingDueLabel;
    @NonNull
    public final TextView tviPulse;
    @NonNull
    public final TextView tviPulseDueLabel;
    @NonNull
    public final TextView tviShowMessage;
    @NonNull
    public final TextView tviTemperature;
    @NonNull
    public final TextView tviTemperatureDueLabel;

    static {
        sIncludes = null;
        // Slots 1 to 15 are left out of this table because mapBindings finds those views by their
        // binding tags; id-only views start at 16, which is why the constructor asks for 57 slots
        // (0 through 56).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutMainContainer, 16);
        sViewsWithIds.put(R.id.lineChartDateTime, 17);
        sViewsWithIds.put(R.id.linearLayoutMain, 18);
        sViewsWithIds.put(R.id.cvFHR, 19);
        sViewsWithIds.put(R.id.tviFHRDueLabel, 20);
        sViewsWithIds.put(R.id.imgBtnEditFHR, 21);
        sViewsWithIds.put(R.id.lineChartFHR, 22);
        sViewsWithIds.put(R.id.cvAmnioticFluid, 23);
        sViewsWithIds.put(R.id.tviAmnioticFluidDueLabel, 24);
        sViewsWithIds.put(R.id.imgBtnEditAmnioticFluid, 25);
        sViewsWithIds.put(R.id.cvMoulding, 26);
        sViewsWithIds.put(R.id.tviMouldingDueLabel, 27);
        sViewsWithIds.put(R.id.imgBtnEditMoulding, 28);
        sViewsWithIds.put(R.id.lineChartAmnioticFluidMoulding, 29);
        sViewsWithIds.put(R.id.cvCervix, 30);
        sViewsWithIds.put(R.id.tviCervixDueLabel, 31);
        sViewsWithIds.put(R.id.imgBtnEditCervixDilation, 32);
        sViewsWithIds.put(R.id.cvDescentOfHead, 33);
        sViewsWithIds.put(R.id.tviDescentOfHeadDueLabel, 34);
        sViewsWithIds.put(R.id.imgBtnEditDescentHead, 35);
        sViewsWithIds.put(R.id.lineChartCervix, 36);
        sViewsWithIds.put(R.id.lineChartCervix1, 37);
        sViewsWithIds.put(R.id.cvContractions, 38);
        sViewsWithIds.put(R.id.tviContractionsDueLabel, 39);
        sViewsWithIds.put(R.id.imgBtnEditContractions, 40);
        sViewsWithIds.put(R.id.barChartContractions, 41);
        sViewsWithIds.put(R.id.cvIVandFluids, 42);
        sViewsWithIds.put(R.id.tviIVandFluidsDueLabel, 43);
        sViewsWithIds.put(R.id.imgBtnEditIVandFluids, 44);
        sViewsWithIds.put(R.id.lineChartIVandFluids, 45);
        sViewsWithIds.put(R.id.cvPulse, 46);
        sViewsWithIds.put(R.id.tviPulseDueLabel, 47);
        sViewsWithIds.put(R.id.imgBtnEditPulse, 48);
        sViewsWithIds.put(R.id.cvBloodPressure, 49);
        sViewsWithIds.put(R.id.tviBloodPressureDueLabel, 50);
        sViewsWithIds.put(R.id.imgBtnEditBP, 51);
        sViewsWithIds.put(R.id.lineChartBP, 52);
        sViewsWithIds.put(R.id.cvTemperature, 53);
        sViewsWithIds.put(R.id.tviTemperatureDueLabel, 54);
        sViewsWithIds.put(R.id.imgBtnEditTemperature, 55);
        sViewsWithIds.put(R.id.lineChartTemperature, 56);
    }

    public FragmentPartogramBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and returns an array of 57 slots: slot 0 is the
        // root, slots 1 to 15 are the views with binding expressions, and slots 16 to 56 are the
        // id-mapped views listed in sViewsWithIds. Each cast below must match the view type at
        // that slot in the layout, or it throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds);
        this.barChartContractions = (BarChart) bindings[41];
        this.cvAmnioticFluid = (CardView) bindings[23];
        this.cvBloodPressure = (CardView) bindings[49];
        this.cvCervix = (CardView) bindings[30];
        this.cvContractions = (CardView) bindings[38];
        this.cvDescentOfHead = (CardView) bindings[33];
        this.cvFHR = (CardView) bindings[19];
        this.cvIVandFluids = (CardView) bindings[42];
        this.cvMoulding = (CardView) bindings[26];
        this.cvPulse = (CardView) bindings[46];
        this.cvTemperature = (CardView) bindings[53];
        this.imgBtnEditAmnioticFluid = (ImageView) bindings[25];
        this.imgBtnEditBP = (ImageView) bindings[51];
        this.imgBtnEditCervixDilation = (ImageView) bindings[32];
        this.imgBtnEditContractions = (ImageView) bindings[40];
        this.imgBtnEditDescentHead = (ImageView) bindings[35];
        this.imgBtnEditFHR = (ImageView) bindings[21];
        this.imgBtnEditIVandFluids = (ImageView) bindings[44];
        this.imgBtnEditMoulding = (ImageView) bindings[28];
        this.imgBtnEditPulse = (ImageView) bindings[48];
        this.imgBtnEditTemperature = (ImageView) bindings[55];
        this.lineChartAmnioticFluidMoulding = (LineChart) bindings[29];
        this.lineChartBP = (LineChart) bindings[52];
        this.lineChartCervix = (LineChart) bindings[36];
        this.lineChartCervix1 = (LineChart) bindings[37];
        this.lineChartDateTime = (LineChart) bindings[17];
        this.lineChartFHR = (LineChart) bindings[22];
        this.lineChartIVandFluids = (LineChart) bindings[45];
        this.lineChartTemperature = (LineChart) bindings[56];
        this.linearLayoutMain = (LinearLayout) bindings[18];
        this.linearLayoutMainContainer = (LinearLayout) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only views reached through binding tags (slot 0 and slots 1 to 15) get setTag(null) once
        // they are found; id-mapped views such as the DueLabel text views keep whatever tag they
        // already had.
        this.rootLayout.setTag(null);
        this.interventionsLabel = (TextView) bindings[10];
        this.interventionsLabel.setTag(null);
        this.motherConditionsLabel = (TextView) bindings[12];
        this.motherConditionsLabel.setTag(null);
        this.fetalConditionLabel = (TextView) bindings[2];
        this.fetalConditionLabel.setTag(null);
        this.laborLabel = (TextView) bindings[6];
        this.laborLabel.setTag(null);
        this.tviAmnioticFluid = (TextView) bindings[4];
        this.tviAmnioticFluid.setTag(null);
        this.tviAmnioticFluidDueLabel = (TextView) bindings[24];
        this.tviBloodPressure = (TextView) bindings[14];
        this.tviBloodPressure.setTag(null);
        this.tviBloodPressureDueLabel = (TextView) bindings[50];
        this.tviCervix = (TextView) bindings[7];
        this.tviCervix.setTag(null);
        this.tviCervixDueLabel = (TextView) bindings[31];
        this.tviContractions = (TextView) bindings[9];
        this.tviContractions.setTag(null);
        this.tviContractionsDueLabel = (TextView) bindings[39];
        this.tviDescentOfHead = (TextView) bindings[8];
        this.tviDescentOfHead.setTag(null);
        this.tviDescentOfHeadDueLabel = (TextView) bindings[34];
        this.tviFHR = (TextView) bindings[3];
        this.tviFHR.setTag(null);
        this.tviFHRDueLabel = (TextView) bindings[20];
        this.tviIVandFluids = (TextView) bindings[11];
        this.tviIVandFluids.setTag(null);
        this.tviIVandFluidsDueLabel = (TextView) bindings[43];
        this.tviMoulding = (TextView) bindings[5];
        this.tviMoulding.setTag(null);
        this.tviMouldingDueLabel = (TextView) bindings[27];
        this.tviPulse = (TextView) bindings[13];
        this.tviPulse.setTag(null);
        this.tviPulseDueLabel = (TextView) bindings[47];
        this.tviShowMessage = (TextView) bindings[1];
        this.tviShowMessage.setTag(null);
        this.tviTemperature = (TextView) bindings[15];
        this.tviTemperature.setTag(null);
        this.tviTemperatureDueLabel = (TextView) bindings[54];
        // Stores this binding on the root view so that DataBindingUtil.getBinding can later
        // retrieve it from that view.
        setRootTag(root);
        // Sets the flags to 2, so the first executeBindings passes the test against mask 3 and
        // writes all fifteen texts, including null texts when no language has been set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending bits are replaced by 2, and 2 alone still
            // satisfies the mask-3 test in executeBindings.
            this.mDirtyFlags = 2;
        }
        // Only schedules a binding pass; the texts change when executeBindings runs, not during
        // this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1 and stray bits
            // outside mask 3.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id that setLanguage passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing, so the caller can
        // see that this binding does not hold that variable. A value that is not a Language throws
        // ClassCastException here.
        if (2 == variableId) {
            setLanguage((Language) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLanguage(@Nullable Language language) {
        // The field is written outside the lock, while the dirty bit below is set inside it.
        // executeBindings reads the field only after taking and clearing the flags.
        this.mLanguage = language;
        synchronized (this) {
            // OR keeps any pending full invalidation; for example a pending 2 becomes 3, and
            // either bit triggers the rewrite of the texts.
            this.mDirtyFlags |= 1;
        }
        // Listeners on property 2 are told first, then a rebind is scheduled; the view texts
        // update only in the later executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String temperatureText;
        String showMessageText;
        String amnioticFluidText;
        String contractionsText;
        String motherConditionsText;
        String laborText;
        String mouldingText;
        String bloodPressureText;
        String interventionsText;
        String pulseText;
        String descentOfHeadText;
        String fetalConditionText;
        String fhrText;
        String tviCervixText;
        String ivAndFluidsText;
        // Taking a snapshot and clearing it under the lock means a setLanguage that arrives during
        // this pass sets fresh bits and causes another pass, rather than being wiped out at the
        // end.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Language language = this.mLanguage;
        // Each label follows the same pattern: if bit 1 or 2 is set and a language exists, the
        // view's own Resources gives the base string and Language.getText converts it. Example:
        // flags 1 with a non-null language gives translated text; flags 1 with a null language
        // gives null; flags 0 computes nothing.
        if (((dirtyFlags & 3) == 0 || language == null) ? false : true) {
            temperatureText = language.getText(this.tviTemperature.getResources().getString(R.string.temperature_f));
        } else {
            temperatureText = null;
        }
        // The same mask and null test are repeated for every label, so a change to that condition
        // has to be made in all fifteen blocks to keep the labels consistent.
        if ((dirtyFlags & 3) != 0 && language != null) {
            tviCervixText = language.getText(this.tviCervix.getResources().getString(R.string.cervical_dilation));
        } else {
            tviCervixText = null;
        }
        if ((dirtyFlags & 3) != 0 && language != null) {
            mouldingText = language.getText(this.tviMoulding.getResources().getString(R.string.moulding));
        } else {
            mouldingText = null;
        }
        if ((dirtyFlags & 3) != 0 && language != null) {
            bloodPressureText = language.getText(this.tviBloodPressure.getResources().getString(R.string.blood_pressure));
        } else {
            bloodPressureText = null;
        }
        if ((dirtyFlags & 3) != 0 && language != null) {
            interventionsText = language.getText(this.interventionsLabel.getResources().getString(R.string.interventions));
        } else {
            interventionsText = null;
        }
        if ((dirtyFlags & 3) != 0 && language != null) {
            ivAndFluidsText = language.getText(this.tviIVandFluids.getResources().getString(R.string.iv_and_fluids_given));
        } else {
            ivAndFluidsText = null;
        }
        if ((dirtyFlags & 3) != 0 && language != null) {
            pulseText = language.getText(this.tviPulse.getResources().getString(R.string.pulse));
        } else {
            pulseText = null;
        }
        if ((dirtyFlags & 3) != 0 && language != null) {
            fetalConditionText = language.getText(this.fetalConditionLabel.getResources().getString(R.string.condition_of_fetal));
        } else {
            fetalConditionText = null;
        }
        if ((dirtyFlags & 3) != 0 && language != null) {
            descentOfHeadText = language.getText(this.tviDescentOfHead.getResources().getString(R.string.descent_of_head));
        } else {
            descentOfHeadText = null;
        }
        if ((dirtyFlags & 3) != 0 && language != null) {
            fhrText = language.getText(this.tviFHR.getResources().getString(R.string.fetal_heart_rate));
        } else {
            fhrText = null;
        }
        if ((dirtyFlags & 3) != 0 && language != null) {
            motherConditionsText = language.getText(this.motherConditionsLabel.getResources().getString(R.string.mother_conditions));
        } else {
            motherConditionsText = null;
        }
        if ((dirtyFlags & 3) != 0 && language != null) {
            contractionsText = language.getText(this.tviContractions.getResources().getString(R.string.contractions));
        } else {
            contractionsText = null;
        }
        if ((dirtyFlags & 3) != 0 && language != null) {
            amnioticFluidText = language.getText(this.tviAmnioticFluid.getResources().getString(R.string.amniotic_fluid));
        } else {
            amnioticFluidText = null;
        }
        if ((dirtyFlags & 3) != 0 && language != null) {
            // This label is the message view in slot 1, not a section heading; it follows the same
            // translate-or-null rule as the others.
            showMessageText = language.getText(this.tviShowMessage.getResources().getString(R.string.cervix_dilation_should_be_greater_or_equal_to_4));
        } else {
            showMessageText = null;
        }
        if ((dirtyFlags & 3) != 0 && language != null) {
            laborText = language.getText(this.laborLabel.getResources().getString(R.string.labor));
        } else {
            laborText = null;
        }
        // Views are written only when bit 1 or 2 was set, so a pass with nothing dirty leaves the
        // current texts alone. When the language is null, every one of the fifteen views has its
        // text set to null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.interventionsLabel, interventionsText);
            TextViewBindingAdapter.setText(this.motherConditionsLabel, motherConditionsText);
            TextViewBindingAdapter.setText(this.fetalConditionLabel, fetalConditionText);
            TextViewBindingAdapter.setText(this.laborLabel, laborText);
            TextViewBindingAdapter.setText(this.tviAmnioticFluid, amnioticFluidText);
            TextViewBindingAdapter.setText(this.tviBloodPressure, bloodPressureText);
            TextViewBindingAdapter.setText(this.tviCervix, tviCervixText);
            TextViewBindingAdapter.setText(this.tviContractions, contractionsText);
            TextViewBindingAdapter.setText(this.tviDescentOfHead, descentOfHeadText);
            TextViewBindingAdapter.setText(this.tviFHR, fhrText);
            TextViewBindingAdapter.setText(this.tviIVandFluids, ivAndFluidsText);
            TextViewBindingAdapter.setText(this.tviMoulding, mouldingText);
            TextViewBindingAdapter.setText(this.tviPulse, pulseText);
            TextViewBindingAdapter.setText(this.tviShowMessage, showMessageText);
            TextViewBindingAdapter.setText(this.tviTemperature, temperatureText);
        }
    }

    @NonNull
    public static FragmentPartogramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which may be null if none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPartogramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true, adds it to root; the
        // returned binding is cast to this class because R.layout.fragment_partogram maps to it.
        return (FragmentPartogramBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_partogram, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPartogramBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the one-argument inflate but with an explicit component; the view is never
        // attached to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPartogramBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters from the XML are not applied,
        // then hands the new view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_partogram, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPartogramBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPartogramBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must be exactly this layout key; a view from another layout, or one
        // with no tag, reaches the RuntimeException, whose message includes the tag it found,
        // possibly null.
        if ("layout/fragment_partogram_0".equals(view.getTag())) {
            return new FragmentPartogramBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty or starts
        // a rebind; only setLanguage and invalidateAll do.
        return false;
    }
}
