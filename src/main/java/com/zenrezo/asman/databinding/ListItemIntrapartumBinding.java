/*
 * Binds one list-item card layout to public view fields and fills six unnamed label TextViews with
 * strings translated through a Language object. The constructor maps the inflated tree into a
 * 51-slot array, takes each view from its slot, clears the marker tags and calls invalidateAll so
 * that the first binding pass runs. setLanguage and invalidateAll set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later reads and clears those bits and rewrites the
 * six labels when either low bit is set. The static inflate and bind methods create instances, and
 * bind checks the root view's layout tag first.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

public class ListItemIntrapartumBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts. It is passed as is to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array, covering slots 7 to 50. Slot 0
     * (the root card) and slots 1 to 6 (the label TextViews) are found by their binding tags
     * instead, so they have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnHighRisk;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View extraPadding;
    @NonNull
    public final AppCompatButton imgButtonCSection;
    @NonNull
    public final AppCompatImageButton imgButtonCall;
    @NonNull
    public final AppCompatImageButton imgButtonCheckList;
    @NonNull
    public final AppCompatButton imgButtonPartogram;
    @NonNull
    public final AppCompatImageButton imgButtonPrinter;
    @NonNull
    public final AppCompatButton imgButtonReferral;
    @NonNull
    public final AppCompatButton imgButtonShift;
    @NonNull
    public final ImageView imgDuplicateIpdNumber;
    @NonNull
    public final AppCompatButton imgLDA;
    @NonNull
    public final ImageView imgRefer;
    @NonNull
    public final ImageView ivBaby;
    @NonNull
    public final LinearLayout linearLayoutBabyNo;
    @NonNull
    public final LinearLayout linearLayoutBloodPressure;
    @NonNull
    public final LinearLayout linearLayoutContraction;
    @NonNull
    public final LinearLayout linearLayoutDilation;
    @NonNull
    public final LinearLayout linearLayoutFHR;
    @NonNull
    public final LinearLayout linearLayoutLeftPanel;
    @NonNull
    public final LinearLayout linearLayoutPulse;
    @NonNull
    public final LinearLayout linearLayoutSubTitleBar;
    @NonNull
    public final LinearLayout linearLayoutTemperature;
    @NonNull
    public final LinearLayout linearLayoutTitleBar;
    /**
     * Source of the translated label text. When it is null, executeBindings hands null text to all
     * six labels.
     */
    @Nullable
    private Language mLanguage;
    /**
     * Bit 1 means the language changed and bit 2 means refresh everything. Writes happen under the
     * lock on this, and executeBindings is the only place that clears the flags.
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout llHighRiskRight;
    /**
     * The private labels mboundView1 to mboundView6 have no id and are reached only through
     * binding slots 1 to 6. They are the only views executeBindings writes: 1 fhr, 2 contractions,
     * 3 pulse, 4 dilation, 5 temperature_f, 6 bp.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final RelativeLayout relativeLayoutMain;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView tvWardNoBedNo;
    @NonNull
    public final TextView tviAdmDate;
    @NonNull
    public final TextView tviAnemia;
    @NonNull
    public final TextView tviBloodPressureDueLabel;
    @NonNull
    public final TextView tviBloodPressureValue;
    @NonNull
    public final TextView tviContractionDueLabel;
    @NonNull
    public final TextView tviContractionValue;
    @NonNull
    public final TextView tviDate;
    @NonNull
    public final TextView tviDilationDueLabel;
    @NonNull
    public final TextView tviDilationValue;
    @NonNull
    public final TextView tviFHRDueLabel;
    @NonNull
    public final TextView tviFHRValue;
    @NonNull
    public final TextView tviName;
    @NonNull
    public final TextView tviOtherInfo;
    @NonNull
    public final TextView tviPulseDueLabel;
    @NonNull
    public final TextView tviPulseValue;
    @NonNull
    public final TextView tviTemperatureDueLabel;
    @NonNull
    public final TextView tviTemperatureValue;

    /**
     * The 0 passed to super is the count of observed fields, which matches onFieldChange always
     * returning false. The -1 flag value is replaced by invalidateAll at the end of this
     * constructor.
     */
    public ListItemIntrapartumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // mapBindings walks the view tree and stores each view at the slot given by its binding
        // tag or by sViewsWithIds. 51 is the highest slot, 50, plus one. Every cast below must
        // match the view type at that slot in the layout, or a ClassCastException is thrown here.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds);
        this.btnHighRisk = (TextView)bindings[11];
        this.cardView = (CardView)bindings[0];
        // mapBindings found this view by its binding marker tag, and clearing the tag frees it for
        // other use. The six labels below get the same treatment.
        this.cardView.setTag(null);
        this.extraPadding = (View)bindings[12];
        this.imgButtonCSection = (AppCompatButton)bindings[44];
        this.imgButtonCall = (AppCompatImageButton)bindings[41];
        this.imgButtonCheckList = (AppCompatImageButton)bindings[47];
        this.imgButtonPartogram = (AppCompatButton)bindings[43];
        this.imgButtonPrinter = (AppCompatImageButton)bindings[48];
        this.imgButtonReferral = (AppCompatButton)bindings[42];
        this.imgButtonShift = (AppCompatButton)bindings[45];
        this.imgDuplicateIpdNumber = (ImageView)bindings[10];
        this.imgLDA = (AppCompatButton)bindings[46];
        this.imgRefer = (ImageView)bindings[9];
        this.ivBaby = (ImageView)bindings[50];
        this.linearLayoutBabyNo = (LinearLayout)bindings[49];
        this.linearLayoutBloodPressure = (LinearLayout)bindings[37];
        this.linearLayoutContraction = (LinearLayout)bindings[25];
        this.linearLayoutDilation = (LinearLayout)bindings[31];
        this.linearLayoutFHR = (LinearLayout)bindings[22];
        this.linearLayoutLeftPanel = (LinearLayout)bindings[21];
        this.linearLayoutPulse = (LinearLayout)bindings[28];
        this.linearLayoutSubTitleBar = (LinearLayout)bindings[18];
        this.linearLayoutTemperature = (LinearLayout)bindings[34];
        this.linearLayoutTitleBar = (LinearLayout)bindings[8];
        this.llHighRiskRight = (LinearLayout)bindings[13];
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag(null);
        this.relativeLayoutMain = (RelativeLayout)bindings[7];
        this.rightPanel = (LinearLayout)bindings[40];
        this.tvWardNoBedNo = (TextView)bindings[15];
        this.tviAdmDate = (TextView)bindings[17];
        this.tviAnemia = (TextView)bindings[20];
        this.tviBloodPressureDueLabel = (TextView)bindings[39];
        this.tviBloodPressureValue = (TextView)bindings[38];
        this.tviContractionDueLabel = (TextView)bindings[27];
        this.tviContractionValue = (TextView)bindings[26];
        this.tviDate = (TextView)bindings[16];
        this.tviDilationDueLabel = (TextView)bindings[33];
        this.tviDilationValue = (TextView)bindings[32];
        this.tviFHRDueLabel = (TextView)bindings[24];
        this.tviFHRValue = (TextView)bindings[23];
        this.tviName = (TextView)bindings[14];
        this.tviOtherInfo = (TextView)bindings[19];
        this.tviPulseDueLabel = (TextView)bindings[30];
        this.tviPulseValue = (TextView)bindings[29];
        this.tviTemperatureDueLabel = (TextView)bindings[36];
        this.tviTemperatureValue = (TextView)bindings[35];
        // Records this binding on the root view so that later lookups starting from the view
        // return this instance.
        this.setRootTag(root);
        // Without this call the labels would stay empty until a Language was set.
        this.invalidateAll();
    }

    /**
     * Assigns 2 instead of OR-ing, which drops bit 1. This is harmless because executeBindings
     * tests the mask 3, which covers both bits.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until the next executeBindings resets the flags
     * to 0.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 2 is accepted, and it is routed to setLanguage. Any other id returns false
     * and changes nothing. A non-Language value for id 2 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setLanguage((Language)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The field is written before the lock is taken. OR-ing bit 1 keeps any pending bit 2, and
     * notifyPropertyChanged(2) uses the same id that setVariable accepts. requestRebind schedules
     * executeBindings, so the labels change later, not during this call.
     */
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking a snapshot of the flags and zeroing them under the lock means that a setter running
     * during this pass sets fresh bits for the next pass, and those bits are not lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Language language = this.mLanguage;
        String languageNullSafe1 = null;
        String languageNullSafe2 = null;
        String languageNullSafe3 = null;
        String languageNullSafe4 = null;
        String languageNullSafe5 = null;
        String languageNullSafe6 = null;
        // Example: right after construction the flags are 2, and 2 & 3 = 2, so this branch runs if
        // a language is already set. Each English resource string is read through its own label's
        // Resources and passed to getText for the translated text.
        if ((dirtyFlags & 3L) != 0L && language != null) {
            languageNullSafe1 = language.getText(this.mboundView6.getResources().getString(R.string.bp));
            languageNullSafe4 = language.getText(this.mboundView2.getResources().getString(R.string.contractions));
            languageNullSafe2 = language.getText(this.mboundView5.getResources().getString(R.string.temperature_f));
            languageNullSafe3 = language.getText(this.mboundView4.getResources().getString(R.string.dilation));
            languageNullSafe5 = language.getText(this.mboundView1.getResources().getString(R.string.fhr));
            languageNullSafe6 = language.getText(this.mboundView3.getResources().getString(R.string.pulse));
        }

        // This check is separate from the one above so that a null language still pushes null into
        // all six labels, which replaces any text left from an earlier language.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, languageNullSafe5);
            TextViewBindingAdapter.setText(this.mboundView2, languageNullSafe4);
            TextViewBindingAdapter.setText(this.mboundView3, languageNullSafe6);
            TextViewBindingAdapter.setText(this.mboundView4, languageNullSafe3);
            TextViewBindingAdapter.setText(this.mboundView5, languageNullSafe2);
            TextViewBindingAdapter.setText(this.mboundView6, languageNullSafe1);
        }

    }

    /**
     * Inflates through DataBindingUtil, so the returned binding is the one attached to the new
     * view tree. When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static ListItemIntrapartumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemIntrapartumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemIntrapartumBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_intrapartum, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemIntrapartumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, which checks the root tag before
     * construction.
     */
    @NonNull
    public static ListItemIntrapartumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_intrapartum, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemIntrapartumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the root marker of this layout. Any other tag,
     * including null, throws a RuntimeException that names the tag it found.
     */
    @NonNull
    public static ListItemIntrapartumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/list_item_intrapartum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ListItemIntrapartumBinding(bindingComponent, view);
        }
    }

    static {
        // Every slot number here must match the slot and cast used in the constructor. For
        // example, right_panel goes to slot 40 and is read back as the LinearLayout rightPanel.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutMain, 7);
        sViewsWithIds.put(R.id.linearLayoutTitleBar, 8);
        sViewsWithIds.put(R.id.imgRefer, 9);
        sViewsWithIds.put(R.id.imgDuplicateIpdNumber, 10);
        sViewsWithIds.put(R.id.btnHighRisk, 11);
        sViewsWithIds.put(R.id.extraPadding, 12);
        sViewsWithIds.put(R.id.llHighRiskRight, 13);
        sViewsWithIds.put(R.id.tviName, 14);
        sViewsWithIds.put(R.id.tvWardNoBedNo, 15);
        sViewsWithIds.put(R.id.tviDate, 16);
        sViewsWithIds.put(R.id.tviAdmDate, 17);
        sViewsWithIds.put(R.id.linearLayoutSubTitleBar, 18);
        sViewsWithIds.put(R.id.tviOtherInfo, 19);
        sViewsWithIds.put(R.id.tviAnemia, 20);
        sViewsWithIds.put(R.id.linearLayoutLeftPanel, 21);
        sViewsWithIds.put(R.id.linearLayoutFHR, 22);
        sViewsWithIds.put(R.id.tviFHRValue, 23);
        sViewsWithIds.put(R.id.tviFHRDueLabel, 24);
        sViewsWithIds.put(R.id.linearLayoutContraction, 25);
        sViewsWithIds.put(R.id.tviContractionValue, 26);
        sViewsWithIds.put(R.id.tviContractionDueLabel, 27);
        sViewsWithIds.put(R.id.linearLayoutPulse, 28);
        sViewsWithIds.put(R.id.tviPulseValue, 29);
        sViewsWithIds.put(R.id.tviPulseDueLabel, 30);
        sViewsWithIds.put(R.id.linearLayoutDilation, 31);
        sViewsWithIds.put(R.id.tviDilationValue, 32);
        sViewsWithIds.put(R.id.tviDilationDueLabel, 33);
        sViewsWithIds.put(R.id.linearLayoutTemperature, 34);
        sViewsWithIds.put(R.id.tviTemperatureValue, 35);
        sViewsWithIds.put(R.id.tviTemperatureDueLabel, 36);
        sViewsWithIds.put(R.id.linearLayoutBloodPressure, 37);
        sViewsWithIds.put(R.id.tviBloodPressureValue, 38);
        sViewsWithIds.put(R.id.tviBloodPressureDueLabel, 39);
        sViewsWithIds.put(R.id.right_panel, 40);
        sViewsWithIds.put(R.id.imgButtonCall, 41);
        sViewsWithIds.put(R.id.imgButtonReferral, 42);
        sViewsWithIds.put(R.id.imgButtonPartogram, 43);
        sViewsWithIds.put(R.id.imgButtonCSection, 44);
        sViewsWithIds.put(R.id.imgButtonShift, 45);
        sViewsWithIds.put(R.id.imgLDA, 46);
        sViewsWithIds.put(R.id.imgButtonCheckList, 47);
        sViewsWithIds.put(R.id.imgButtonPrinter, 48);
        sViewsWithIds.put(R.id.linearLayoutBabyNo, 49);
        sViewsWithIds.put(R.id.iv_baby, 50);
    }
}
