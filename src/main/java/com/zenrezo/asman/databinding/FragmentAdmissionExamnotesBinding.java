/*
 * Binds the admission examination notes layout to two nullable inputs: a Language that supplies
 * label and button text, and a Case whose vital signs and systemic examination notes fill the edit
 * fields. The static inflate and bind methods build an instance, and its constructor pulls every
 * view out of the inflated tree into fields and schedules a first bind. Setting either input
 * records a bit in the shared mDirtyFlags mask and requests a rebind. executeBindings later takes
 * and clears that mask under the instance lock and refreshes only the views whose input changed.
 * Bit 0x1 stands for the language, 0x2 for the case and 0x4 for a full refresh, so labels follow
 * mask 0x5 and fields follow mask 0x6.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.object.Case;

/**
 * Data binding for the admission examination notes fragment.
 */
public class FragmentAdmissionExamnotesBinding extends ViewDataBinding {

    /**
     * CONSTANTS.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view IDs to slots 26 to 30 of the array that mapBindings returns; these views
     * are reached by ID and receive no values in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollviewMain, 26);
        sViewsWithIds.put(R.id.linearLayoutMain, 27);
        sViewsWithIds.put(R.id.spnIcterus, 28);
        sViewsWithIds.put(R.id.spnPallor, 29);
        sViewsWithIds.put(R.id.spnBodyOedemaPresent, 30);
    }

    /**
     * Instance Variables.
     */
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnPrevious;
    @NonNull
    public final EditText edtBloodPressureD;
    @NonNull
    public final EditText edtBloodPressureS;
    @NonNull
    public final EditText edtHeight;
    @NonNull
    public final EditText edtPulse;
    @NonNull
    public final EditText edtRespRate;
    @NonNull
    public final EditText edtSEBreast;
    @NonNull
    public final EditText edtSEHeart;
    @NonNull
    public final EditText edtSELungs;
    @NonNull
    public final EditText edtTemp;
    @NonNull
    public final EditText edtWeight;
    @NonNull
    public final LinearLayout linearLayoutMain;
    @NonNull
    public final ScrollView scrollviewMain;
    @NonNull
    public final Spinner spnBodyOedemaPresent;
    @NonNull
    public final Spinner spnIcterus;
    @NonNull
    public final Spinner spnPallor;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    /**
     * Case whose values fill the edit fields; setting it to null empties the numeric fields and
     * nulls the text fields on the next pass.
     */
    @Nullable
    private Case mCaseData;
    /**
     * Starts with every bit set, and the constructor then replaces it with the full-refresh bit
     * 0x4 through invalidateAll. Bits 0x1, 0x2 and 0x4 mark a pending language, case or full
     * refresh, and every read and write happens under the instance lock.
     */
    private long mDirtyFlags = -1;
    /**
     * Language used to build every label and button text; null leaves those values null on the
     * next pass.
     */
    @Nullable
    private Language mLanguage;

    /**
     * Constructor.
     *
     * @param bindingComponent binding component.
     * @param view view object.
     */
    public FragmentAdmissionExamnotesBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Passes a count of 0 local observable fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, view, 0);
        // Collects the 31 views into an array indexed by slot. Slots 0 to 25 hold tagged views and
        // slots 26 to 30 come from sViewsWithIds, so every index below must match both the layout
        // and that map.
        Object[] treeObj = mapBindings(bindingComponent, view, 31, sIncludes, sViewsWithIds);
        this.btnNext = (Button) treeObj[25];
        // Clears the view's tag once it is captured; the views in slots 26 to 30 are taken without
        // this step.
        this.btnNext.setTag(null);
        this.btnPrevious = (Button) treeObj[24];
        this.btnPrevious.setTag(null);
        this.edtBloodPressureD = (EditText) treeObj[4];
        this.edtBloodPressureD.setTag(null);
        this.edtBloodPressureS = (EditText) treeObj[2];
        this.edtBloodPressureS.setTag(null);
        this.edtHeight = (EditText) treeObj[10];
        this.edtHeight.setTag(null);
        this.edtPulse = (EditText) treeObj[6];
        this.edtPulse.setTag(null);
        this.edtRespRate = (EditText) treeObj[8];
        this.edtRespRate.setTag(null);
        this.edtSEBreast = (EditText) treeObj[23];
        this.edtSEBreast.setTag(null);
        this.edtSEHeart = (EditText) treeObj[19];
        this.edtSEHeart.setTag(null);
        this.edtSELungs = (EditText) treeObj[21];
        this.edtSELungs.setTag(null);
        this.edtTemp = (EditText) treeObj[14];
        this.edtTemp.setTag(null);
        this.edtWeight = (EditText) treeObj[12];
        this.edtWeight.setTag(null);
        this.linearLayoutMain = (LinearLayout) treeObj[27];
        // Slot 0 is the root CoordinatorLayout.
        this.mboundView0 = (CoordinatorLayout) treeObj[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) treeObj[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) treeObj[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) treeObj[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) treeObj[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) treeObj[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) treeObj[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) treeObj[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (TextView) treeObj[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (TextView) treeObj[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (TextView) treeObj[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) treeObj[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) treeObj[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) treeObj[9];
        this.mboundView9.setTag(null);
        this.scrollviewMain = (ScrollView) treeObj[26];
        // The three spinners come from the ID map, and executeBindings writes nothing to them.
        this.spnBodyOedemaPresent = (Spinner) treeObj[30];
        this.spnIcterus = (Spinner) treeObj[28];
        this.spnPallor = (Spinner) treeObj[29];
        // Tags the root view with this binding, then invalidateAll marks a full refresh so the
        // first executeBindings fills both labels and fields.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Instantiate the view.
     *
     * @param layoutInflater the inflater.
     * @param viewGroup the parent view group.
     * @param attachToRoot whether to attach to the parent.
     * @return the view object.
     */
    @NonNull
    public static FragmentAdmissionExamnotesBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the work.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Instantiate the view.
     *
     * @param layoutInflater the inflater.
     * @param viewGroup the parent view group.
     * @param attachToRoot whether to attach to the parent.
     * @param bindingComponent the bindingComponent.
     * @return the view object.
     */
    @NonNull
    public static FragmentAdmissionExamnotesBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and creates this binding for
        // it.
        return DataBindingUtil.<FragmentAdmissionExamnotesBinding>inflate(layoutInflater, R.layout.fragment_admission_examnotes, viewGroup, attachToRoot, bindingComponent);
    }

    /**
     * Instantiate the view.
     *
     * @param layoutInflater the inflater.
     * @return the view object.
     */
    @NonNull
    public static FragmentAdmissionExamnotesBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Instantiate the view.
     *
     * @param layoutInflater the inflater.
     * @param bindingComponent the bindingComponent.
     * @return the view object.
     */
    @NonNull
    public static FragmentAdmissionExamnotesBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the root tag
        // check applies here too.
        return bind(layoutInflater.inflate(R.layout.fragment_admission_examnotes, null, false), bindingComponent);
    }

    /**
     * Bind the view value.
     *
     * @param view the view.
     * @return the view object.
     */
    @NonNull
    public static FragmentAdmissionExamnotesBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind view value.
     *
     * @param view the view.
     * @param bindingComponent the bindingComponent.
     * @return the view.
     */
    @NonNull
    public static FragmentAdmissionExamnotesBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout: its root must carry exactly this tag
        // string. Otherwise a RuntimeException names the tag that was found, which may be null.
        if (!"layout/fragment_admission_examnotes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds the binding from the checked view; the component may be null.
        return new FragmentAdmissionExamnotesBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs the mask, since 0x4 alone hits both the label mask
                // 0x5 and the field mask 0x6, so every view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        // Schedules the pass that runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is owed. After executeBindings clears the mask, this
            // returns false until a setter or invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set the variable value.
     *
     * @param variableId the id.
     * @param variable the object.
     * @return the set boolean status.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the language and 1 is the case. A value of the wrong type makes the
        // cast throw ClassCastException, while any other id leaves the binding untouched and
        // returns false.
        if (2 == variableId) {
            setLanguage((Language) variable);
        } else if (1 == variableId) {
            setCaseData((Case) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Set the language.
     *
     * @param language the language used for the labels.
     */
    public void setLanguage(@Nullable final Language language) {
        // The field is assigned outside the lock; only the dirty bit is guarded.
        this.mLanguage = language;
        synchronized(this) {
            // Bit 0x1 selects only the label block in executeBindings. For example, with an
            // otherwise clear mask 0x1 & 0x6 is 0, so the edit fields keep whatever the user
            // typed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property id 2, the same id setVariable uses for the
        // language.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Get the language.
     *
     * @return the language used for the labels.
     */
    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    /**
     * Set the case data.
     *
     * @param caseData the case shown in the fields.
     */
    public void setCaseData(@Nullable final Case caseData) {
        this.mCaseData = caseData;
        synchronized(this) {
            // Bit 0x2 refreshes only the edit fields, because 0x2 & 0x5 is 0 and labels are left
            // alone. A null case still rewrites the fields, since the block runs with all values
            // null.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks for property id 1, the case id in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Get the case data.
     *
     * @return the case shown in the fields.
     */
    @Nullable
    public Case getCaseData() {
        return mCaseData;
    }

    /**
     * Runs after requestRebind and refreshes only the views whose input changed since the last
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the mask in one locked step. A setter that runs during this pass then
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All outputs start null and are filled only when their block's mask test passes. Each
        // write block below repeats the same test, so values from a skipped block never reach a
        // view.
        String sysBreast = null;
        // Reads each input once, so the whole pass works from the same pair of references even if
        // a setter replaces them meanwhile.
        Language language = mLanguage;
        String textSELungs = null;
        String textSEHeart = null;
        String textWeight = null;
        String textSEBreast = null;
        String textHeight = null;
        String textBodyOedemaPresent = null;
        String textBloodPressureSystolicMmHg = null;
        String textPulseBpm = null;
        String textBloodPressureDiastolicMmHg = null;
        String sysLungs = null;
        String textTemperatureF = null;
        String textPallor = null;
        String textRespiratoryRate = null;
        String textPrevious = null;
        String textIcterus = null;
        String textNext = null;
        Case caseData = mCaseData;
        String admTempString = null;
        Integer admBpmn = null;
        boolean admBpmnNotNull = false;
        Double admTemp = null;
        boolean admTempNull = false;
        String hght = null;
        Integer admBpmx = null;
        String admBpmxString = null;
        boolean admBpmxNotNull = false;
        Integer admPuls = null;
        String admPulsString = null;
        boolean admPulsNotNull = false;
        String sysHeart = null;
        String admBpmnString = null;
        String res_rate = null;
        String wght = null;

        // Runs for a language change or a full refresh. For example, mask 0x4 gives 0x4 & 0x5 = 4,
        // so the labels are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null language every label value stays null, yet the write block below
                // still runs and passes null to each label and button.
                if (language != null) {
                    // Each label reads its string resource through the target view's Resources and
                    // passes it through language.getText.
                    textPrevious = language.getText(btnPrevious.getResources().getString(R.string.previous));
                    textHeight = language.getText(mboundView9.getResources().getString(R.string.height_cms));
                    textPallor = language.getText(mboundView16.getResources().getString(R.string.pallor));
                    textIcterus = language.getText(mboundView15.getResources().getString(R.string.icterus));
                    textBloodPressureDiastolicMmHg = language.getText(mboundView3.getResources().getString(R.string.blood_pressure_diastolic_mm_hg));
                    textBodyOedemaPresent = language.getText(mboundView17.getResources().getString(R.string.body_oedema_present));
                    textRespiratoryRate = language.getText(mboundView7.getResources().getString(R.string.respiratory_rate_breaths_per_minute));
                    textPulseBpm = language.getText(mboundView5.getResources().getString(R.string.pulse_bpm));
                    textSEBreast = language.getText(mboundView22.getResources().getString(R.string.systemic_examination_breast));
                    textBloodPressureSystolicMmHg = language.getText(mboundView1.getResources().getString(R.string.blood_pressure_systolic_mm_hg));
                    textSEHeart = language.getText(mboundView18.getResources().getString(R.string.systemic_examination_heart));
                    textTemperatureF = language.getText(mboundView13.getResources().getString(R.string.temperature_f));
                    textNext = language.getText(btnNext.getResources().getString(R.string.next));
                    textWeight = language.getText(mboundView11.getResources().getString(R.string.weight_kg));
                    textSELungs = language.getText(mboundView20.getResources().getString(R.string.systemic_examination_lungs));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null case every getter result stays null. The four numeric fields then
                // become empty strings and the six text fields receive null.
                if (caseData != null) {
                    admPuls = caseData.getAdm_puls();
                    sysHeart = caseData.getSys_heart();
                    sysBreast = caseData.getSys_breast();
                    admBpmn = caseData.getAdm_bpmn();
                    wght = caseData.getWght();
                    sysLungs = caseData.getSys_lungs();
                    res_rate = caseData.getRes_rate();
                    admTemp = caseData.getAdm_temp();
                    admBpmx = caseData.getAdm_bpmx();
                    hght = caseData.getHght();
                }

                // These booleans drive the empty-text choice below; admTempNull tests the opposite
                // sense from the other three, so its ternary branches are reversed.
                admPulsNotNull = admPuls != null;
                admBpmnNotNull = admBpmn != null;
                admTempNull = admTemp == null;
                admBpmxNotNull = admBpmx != null;
            if((dirtyFlags & 0x6L) != 0) {
                if(admPulsNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(admBpmnNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(admTempNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(admBpmxNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Missing numeric values are shown as empty text.
                admTempString = admTempNull ? "" : String.valueOf(ViewDataBinding.safeUnbox(admTemp));
                // Example: a systolic value of 120 shows as "120" and a temperature of 98.6 as
                // "98.6". safeUnbox is reached only when the value is non-null.
                admBpmxString = admBpmxNotNull ? String.valueOf(ViewDataBinding.safeUnbox(admBpmx)) : "";
                admPulsString = admPulsNotNull ? String.valueOf(ViewDataBinding.safeUnbox(admPuls)) : "";
                admBpmnString = admBpmnNotNull ? String.valueOf(ViewDataBinding.safeUnbox(admBpmn)) : "";
        }
        // Labels are written only when their values were rebuilt above, under the same 0x5 test.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.btnNext, textNext);
            TextViewBindingAdapter.setText(this.btnPrevious, textPrevious);
            TextViewBindingAdapter.setText(this.mboundView1, textBloodPressureSystolicMmHg);
            TextViewBindingAdapter.setText(this.mboundView11, textWeight);
            TextViewBindingAdapter.setText(this.mboundView13, textTemperatureF);
            TextViewBindingAdapter.setText(this.mboundView15, textIcterus);
            TextViewBindingAdapter.setText(this.mboundView16, textPallor);
            TextViewBindingAdapter.setText(this.mboundView17, textBodyOedemaPresent);
            TextViewBindingAdapter.setText(this.mboundView18, textSEHeart);
            TextViewBindingAdapter.setText(this.mboundView20, textSELungs);
            TextViewBindingAdapter.setText(this.mboundView22, textSEBreast);
            TextViewBindingAdapter.setText(this.mboundView3, textBloodPressureDiastolicMmHg);
            TextViewBindingAdapter.setText(this.mboundView5, textPulseBpm);
            TextViewBindingAdapter.setText(this.mboundView7, textRespiratoryRate);
            TextViewBindingAdapter.setText(this.mboundView9, textHeight);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Diastolic text from getAdm_bpmn goes to edtBloodPressureD and systolic text from
            // getAdm_bpmx to edtBloodPressureS, each in the slot after its label. No change
            // listener is attached here, so user edits do not flow back into the Case through this
            // class.
            TextViewBindingAdapter.setText(this.edtBloodPressureD, admBpmnString);
            TextViewBindingAdapter.setText(this.edtBloodPressureS, admBpmxString);
            TextViewBindingAdapter.setText(this.edtHeight, hght);
            TextViewBindingAdapter.setText(this.edtPulse, admPulsString);
            TextViewBindingAdapter.setText(this.edtRespRate, res_rate);
            TextViewBindingAdapter.setText(this.edtSEBreast, sysBreast);
            TextViewBindingAdapter.setText(this.edtSEHeart, sysHeart);
            TextViewBindingAdapter.setText(this.edtSELungs, sysLungs);
            TextViewBindingAdapter.setText(this.edtTemp, admTempString);
            TextViewBindingAdapter.setText(this.edtWeight, wght);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so there is never a field change to handle.
        return false;
    }
}
