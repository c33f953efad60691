/*
 * Binds the views of the acitivity_asman_about layout and fills eleven of its text views with
 * strings looked up through a Language object. The constructor maps the inflated tree into a
 * 25-slot array, keeps typed references to the views and schedules a first pass with
 * invalidateAll. setLanguage, or setVariable with id 2, stores the language, raises a dirty bit
 * and requests a rebind. executeBindings later takes those bits under the object lock and writes
 * the looked-up texts into the views. The inflate and bind methods are the entry points, and bind
 * rejects any root whose tag does not mark this layout.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;

public class AcitivityAsmanAboutBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an android id but no expression get slots 13 to 24, after slots 0 to 12,
     * which hold the views carrying binding tags. The constructor reads each slot back by these
     * same numbers, so changing a number here means changing the matching index there too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.clMessageView, 14);
        sViewsWithIds.put(R.id.tvTabIDNumber, 15);
        sViewsWithIds.put(R.id.tvServiceURL, 16);
        sViewsWithIds.put(R.id.tvVersion, 17);
        sViewsWithIds.put(R.id.tvServiceVersion, 18);
        sViewsWithIds.put(R.id.tvWhatsNewHeading, 19);
        sViewsWithIds.put(R.id.tvWhatsNew, 20);
        sViewsWithIds.put(R.id.tvDisclaimerHeading, 21);
        sViewsWithIds.put(R.id.tvDisclaimer, 22);
        sViewsWithIds.put(R.id.logoTitle, 23);
        sViewsWithIds.put(R.id.pbLoading, 24);
    }
    // views
    @Nullable
    public final android.view.View clMessageView;
    @NonNull
    public final android.widget.LinearLayout logoTitle;
    /**
     * This is the root of the tree in slot 0. It is private, so callers reach it through the
     * binding's root view rather than this field.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout panelLayout;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.TextView textVersionHeading;
    @Nullable
    public final android.view.View toolbar;
    @NonNull
    public final android.widget.TextView tvBackground;
    @NonNull
    public final android.widget.TextView tvBackground1;
    @NonNull
    public final android.widget.TextView tvBackground2;
    @NonNull
    public final android.widget.TextView tvDisclaimer;
    @NonNull
    public final android.widget.TextView tvDisclaimerHeading;
    @NonNull
    public final android.widget.TextView tvGoal;
    @NonNull
    public final android.widget.TextView tvGoalPoint1;
    @NonNull
    public final android.widget.TextView tvGoalPoint2;
    @NonNull
    public final android.widget.TextView tvGoalPoint3;
    @NonNull
    public final android.widget.TextView tvServiceURL;
    @NonNull
    public final android.widget.TextView tvServiceURLHeading;
    @NonNull
    public final android.widget.TextView tvServiceVersion;
    @NonNull
    public final android.widget.TextView tvServiceVersionHeading;
    @NonNull
    public final android.widget.TextView tvTabID;
    @NonNull
    public final android.widget.TextView tvTabIDNumber;
    @NonNull
    public final android.widget.TextView tvVersion;
    @NonNull
    public final android.widget.TextView tvWhatsNew;
    @NonNull
    public final android.widget.TextView tvWhatsNewHeading;
    // variables
    @Nullable
    private com.zenrezo.asman.language.Language mLanguage;

    /**
     * Passing 0 to super declares no observed local fields, which is why onFieldChange has nothing
     * to handle. mapBindings walks the root tree and fills 25 slots: tagged views by their tag
     * index, and views listed in sViewsWithIds by their mapped index.
     */
    public AcitivityAsmanAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.clMessageView = (android.view.View) bindings[14];
        this.logoTitle = (android.widget.LinearLayout) bindings[23];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker from each tagged view. The views taken only
        // through sViewsWithIds are not touched here.
        this.rootLayout.setTag(null);
        this.panelLayout = (android.widget.RelativeLayout) bindings[12];
        this.panelLayout.setTag(null);
        this.pbLoading = (android.widget.ProgressBar) bindings[24];
        this.textVersionHeading = (android.widget.TextView) bindings[10];
        this.textVersionHeading.setTag(null);
        this.toolbar = (android.view.View) bindings[13];
        this.tvBackground = (android.widget.TextView) bindings[1];
        this.tvBackground.setTag(null);
        this.tvBackground1 = (android.widget.TextView) bindings[2];
        this.tvBackground1.setTag(null);
        this.tvBackground2 = (android.widget.TextView) bindings[3];
        this.tvBackground2.setTag(null);
        this.tvDisclaimer = (android.widget.TextView) bindings[22];
        this.tvDisclaimerHeading = (android.widget.TextView) bindings[21];
        this.tvGoal = (android.widget.TextView) bindings[4];
        this.tvGoal.setTag(null);
        this.tvGoalPoint1 = (android.widget.TextView) bindings[5];
        this.tvGoalPoint1.setTag(null);
        this.tvGoalPoint2 = (android.widget.TextView) bindings[6];
        this.tvGoalPoint2.setTag(null);
        this.tvGoalPoint3 = (android.widget.TextView) bindings[7];
        this.tvGoalPoint3.setTag(null);
        this.tvServiceURL = (android.widget.TextView) bindings[16];
        this.tvServiceURLHeading = (android.widget.TextView) bindings[9];
        this.tvServiceURLHeading.setTag(null);
        this.tvServiceVersion = (android.widget.TextView) bindings[18];
        this.tvServiceVersionHeading = (android.widget.TextView) bindings[11];
        this.tvServiceVersionHeading.setTag(null);
        this.tvTabID = (android.widget.TextView) bindings[8];
        this.tvTabID.setTag(null);
        this.tvTabIDNumber = (android.widget.TextView) bindings[15];
        this.tvVersion = (android.widget.TextView) bindings[17];
        this.tvWhatsNew = (android.widget.TextView) bindings[20];
        this.tvWhatsNewHeading = (android.widget.TextView) bindings[19];
        // setRootTag records this binding on the root so it can be found from the view later.
        // invalidateAll then marks the binding dirty, so the first pass sets the texts even if no
        // language is ever supplied.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This overwrites the flags with the catch-all bit 0x2 rather than ORing it in.
     * executeBindings tests mask 0x3, so this bit alone refreshes every text. requestRebind only
     * schedules executeBindings and does not run it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still due, including the all-ones start value that the field
     * holds until the constructor's invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is handled. Any other id leaves the binding unchanged and returns false,
     * so a caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: language
        if (2 == variableId) {
            // A value that is not a Language throws ClassCastException at this cast.
            setLanguage((com.zenrezo.asman.language.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next pass then sets every bound text to null. Bit 0x1 is set under
     * the same lock that executeBindings uses to read and clear the flags.
     * notifyPropertyChanged(2) tells property listeners, and requestRebind schedules the refresh.
     */
    public void setLanguage(@Nullable com.zenrezo.asman.language.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.zenrezo.asman.language.Language getLanguage() {
        return mLanguage;
    }

    /**
     * The dirty bits are copied and cleared in one locked step, so a setter that runs during this
     * pass raises fresh bits and schedules another pass. Mask 0x3 covers the language bit and the
     * catch-all bit. For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so
     * all eleven texts are recomputed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageTextTabID = null;
        com.zenrezo.asman.language.Language language = mLanguage;
        java.lang.String languageTextGoalPoint2 = null;
        java.lang.String languageTextGoal = null;
        java.lang.String languageTextBackground = null;
        java.lang.String languageTextGoalPoint1 = null;
        java.lang.String languageTextServiceURLHeading = null;
        java.lang.String languageTextBackgroundPoint1 = null;
        java.lang.String languageTextBackgroundPoint2 = null;
        java.lang.String languageTextServiceVersionHeading = null;
        java.lang.String languageTextVersionHeading = null;
        java.lang.String languageTextGoalPoint3 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each key is read from the target view's own Resources and passed to
                // language.getText. With a null language every local stays null, and the block
                // below writes null into all eleven views, clearing what they showed.
                if (language != null) {
                    // read language.getText(textVersionHeading.getResources().getString(R.string.app_version))
                    languageTextVersionHeading = language.getText(textVersionHeading.getResources().getString(R.string.app_version));
                    // read language.getText(tvBackground.getResources().getString(R.string.background))
                    languageTextBackground = language.getText(tvBackground.getResources().getString(R.string.background));
                    // read language.getText(tvBackground1.getResources().getString(R.string.background_point_1))
                    languageTextBackgroundPoint1 = language.getText(tvBackground1.getResources().getString(R.string.background_point_1));
                    // read language.getText(tvBackground2.getResources().getString(R.string.background_point_2))
                    languageTextBackgroundPoint2 = language.getText(tvBackground2.getResources().getString(R.string.background_point_2));
                    // read language.getText(tvGoal.getResources().getString(R.string.goal))
                    languageTextGoal = language.getText(tvGoal.getResources().getString(R.string.goal));
                    // read language.getText(tvGoalPoint1.getResources().getString(R.string.goal_point1))
                    languageTextGoalPoint1 = language.getText(tvGoalPoint1.getResources().getString(R.string.goal_point1));
                    // read language.getText(tvGoalPoint2.getResources().getString(R.string.goal_point2))
                    languageTextGoalPoint2 = language.getText(tvGoalPoint2.getResources().getString(R.string.goal_point2));
                    // read language.getText(tvGoalPoint3.getResources().getString(R.string.goal_point3))
                    languageTextGoalPoint3 = language.getText(tvGoalPoint3.getResources().getString(R.string.goal_point3));
                    // read language.getText(tvServiceURLHeading.getResources().getString(R.string.service_url))
                    languageTextServiceURLHeading = language.getText(tvServiceURLHeading.getResources().getString(R.string.service_url));
                    // read language.getText(tvServiceVersionHeading.getResources().getString(R.string.service_version))
                    languageTextServiceVersionHeading = language.getText(tvServiceVersionHeading.getResources().getString(R.string.service_version));
                    // read language.getText(tvTabID.getResources().getString(R.string.tablet_id))
                    languageTextTabID = language.getText(tvTabID.getResources().getString(R.string.tablet_id));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask guards the writes, so views are updated only in a pass where their
            // strings were just computed. The views held only through sViewsWithIds are never
            // written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVersionHeading, languageTextVersionHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackground, languageTextBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackground1, languageTextBackgroundPoint1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackground2, languageTextBackgroundPoint2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoal, languageTextGoal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalPoint1, languageTextGoalPoint1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalPoint2, languageTextGoalPoint2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalPoint3, languageTextGoalPoint3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceURLHeading, languageTextServiceURLHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceVersionHeading, languageTextServiceVersionHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabID, languageTextTabID);
        }
    }

    /**
     * This uses the default binding component. With attachToRoot true, the new view is added to
     * root.
     */
    @NonNull
    public static AcitivityAsmanAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitivityAsmanAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout by id and returns the binding typed as this
        // class.
        return DataBindingUtil.inflate(inflater, R.layout.acitivity_asman_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcitivityAsmanAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the default binding component and creates the view with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitivityAsmanAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent no layout params are created for the root element. The view is then
        // bound directly through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.acitivity_asman_about, null, false), bindingComponent);
    }

    /**
     * This uses the default binding component.
     */
    @NonNull
    public static AcitivityAsmanAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitivityAsmanAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's marker, otherwise a RuntimeException reports the
        // tag found. The constructor clears that tag on the root, so binding the same view a
        // second time also fails here.
        if (!"layout/acitivity_asman_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcitivityAsmanAboutBinding(bindingComponent, view);
    }

    /**
     * No observable fields are registered, so there is never a change to react to and false is
     * always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
