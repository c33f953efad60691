/*
 * Holds typed references to the views of the activity_home layout and fills fourteen of its text
 * views with strings passed through a Language object. The static block maps view ids to slot
 * numbers, the constructor reads each view out of the slot array that mapBindings returns, and the
 * static inflate and bind methods are the ways to obtain an instance. Setting a Language through
 * setLanguage or setVariable marks a dirty bit and asks for a rebind. executeBindings later reads
 * the flags, resolves each label's string resource through Language.getText and writes the result
 * to its view. mDirtyFlags, guarded by synchronizing on this, is the state the setters and
 * executeBindings share.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityHomeBinding extends ViewDataBinding {
    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array built by mapBindings; it is filled in the static
     * block at the end, and those slot numbers must match the casts in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ArcProgress arcProgressHighRisk;
    @NonNull
    public final ArcProgress arcProgressIntrapartum;
    @NonNull
    public final ArcProgress arcProgressPostDelivery;
    @NonNull
    public final ArcProgress arcProgressPostpartum;
    @NonNull
    public final CircleImageView cImgViCaseManagement;
    @NonNull
    public final CircleImageView cImgViGames;
    @NonNull
    public final CircleImageView cImgViMyDashboard;
    @NonNull
    public final CircleImageView cImgViRegisterReports;
    @NonNull
    public final CircleImageView cImgViReports;
    @NonNull
    public final CircleImageView cImgViTrainingModule;
    /**
     * Marked nullable, unlike the other public view fields, so callers should check it before use.
     */
    @Nullable
    public final View clMessageView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FloatingActionButton fabFeedback;
    @NonNull
    public final FloatingActionButton fabReferredIn;
    @NonNull
    public final FloatingActionButton fabReferredIn2;
    @NonNull
    public final FloatingActionButton fabReferredOut;
    @NonNull
    public final ImageView icAbout;
    @NonNull
    public final FloatingActionButton icAddCase;
    @NonNull
    public final ImageView icDate;
    @NonNull
    public final ImageView imgViewLogoGovernment;
    @NonNull
    public final ImageView imgViewLogoNHM;
    @NonNull
    public final LinearLayout linearLayoutHomeTitle;
    @NonNull
    public final LinearLayout llCaseManagement;
    @NonNull
    public final LinearLayout llGames;
    @NonNull
    public final LinearLayout llMyDashBoard;
    @NonNull
    public final LinearLayout llRegisterReports;
    @NonNull
    public final LinearLayout llReport;
    @NonNull
    public final LinearLayout llTrainingModule;
    @NonNull
    public final LinearLayout lview1;
    @NonNull
    public final LinearLayout lview2;
    @NonNull
    public final LinearLayout lview3;
    @NonNull
    public final LinearLayout lview4;
    @NonNull
    public final RelativeLayout lview7;
    /**
     * Last value given to setLanguage; it may be null, in which case the bound labels receive null
     * texts.
     */
    @Nullable
    private Language mLanguage;
    /**
     * Bit value 1 means mLanguage changed and bit value 2 means a full rebind; executeBindings
     * acts when either bit of mask 3 is set. Outside the constructor it is read and written only
     * inside synchronized (this).
     */
    private long mDirtyFlags;
    /**
     * Private views found through binding tags rather than ids; the four TextViews among them
     * receive translated labels in executeBindings.
     */
    @NonNull
    private final AppBarLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final TextView patientAddress;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RelativeLayout rlRefer;
    @NonNull
    public final FrameLayout rlReferIn;
    @NonNull
    public final FrameLayout rlReferOut;
    @NonNull
    public final LinearLayout spacerToBottom;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvEvents;
    @NonNull
    public final TextView tvHighRisk;
    @NonNull
    public final TextView tvHighRiskLabel;
    @NonNull
    public final TextView tvIntrapartum;
    @NonNull
    public final TextView tvIntrapartumLabel;
    @NonNull
    public final TextView tvLoadMessage;
    @NonNull
    public final TextView tvPostDelivery;
    @NonNull
    public final TextView tvPostDeliveryLabel;
    @NonNull
    public final TextView tvPostPartum;
    @NonNull
    public final TextView tvPostPartumLabel;
    @NonNull
    public final TextView tvReferIn;
    @NonNull
    public final TextView tvReferOut;
    @NonNull
    public final TextView tviHealthCenterName;
    @NonNull
    public final TextView tviSafeDelivery;
    @NonNull
    public final ImageView viewLine;
    @NonNull
    public final ImageView viewLine1;

    /**
     * Builds the binding around an already inflated root. mapBindings walks the view tree into an
     * array of 66 slots: views with ids land at the indices given by sViewsWithIds (17 to 65), and
     * slots 0 to 16 hold the tagged views that take part in bindings. The third super argument, 0,
     * means no observable fields are tracked.
     */
    public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds);
        this.arcProgressHighRisk = (ArcProgress) bindings[56];
        this.arcProgressIntrapartum = (ArcProgress) bindings[50];
        this.arcProgressPostDelivery = (ArcProgress) bindings[52];
        this.arcProgressPostpartum = (ArcProgress) bindings[54];
        this.cImgViCaseManagement = (CircleImageView) bindings[25];
        this.cImgViGames = (CircleImageView) bindings[34];
        this.cImgViMyDashboard = (CircleImageView) bindings[27];
        this.cImgViRegisterReports = (CircleImageView) bindings[29];
        this.cImgViReports = (CircleImageView) bindings[36];
        this.cImgViTrainingModule = (CircleImageView) bindings[32];
        this.clMessageView = (View) bindings[17];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Each view in slots 0 to 16 has its tag reset to null once it has been looked up; views
        // in the id slots from 17 up keep their tags.
        this.drawerLayout.setTag(null);
        this.fabFeedback = (FloatingActionButton) bindings[18];
        this.fabReferredIn = (FloatingActionButton) bindings[40];
        this.fabReferredIn2 = (FloatingActionButton) bindings[44];
        this.fabReferredOut = (FloatingActionButton) bindings[47];
        this.icAbout = (ImageView) bindings[60];
        this.icAddCase = (FloatingActionButton) bindings[61];
        this.icDate = (ImageView) bindings[59];
        this.imgViewLogoGovernment = (ImageView) bindings[20];
        this.imgViewLogoNHM = (ImageView) bindings[22];
        this.linearLayoutHomeTitle = (LinearLayout) bindings[19];
        this.llCaseManagement = (LinearLayout) bindings[24];
        this.llGames = (LinearLayout) bindings[33];
        this.llMyDashBoard = (LinearLayout) bindings[26];
        this.llRegisterReports = (LinearLayout) bindings[28];
        this.llReport = (LinearLayout) bindings[35];
        this.llTrainingModule = (LinearLayout) bindings[31];
        this.lview1 = (LinearLayout) bindings[23];
        this.lview2 = (LinearLayout) bindings[30];
        this.lview3 = (LinearLayout) bindings[49];
        this.lview4 = (LinearLayout) bindings[37];
        this.lview7 = (RelativeLayout) bindings[58];
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.navigationView = (NavigationView) bindings[64];
        this.patientAddress = (TextView) bindings[3];
        this.patientAddress.setTag(null);
        this.pbLoading = (ProgressBar) bindings[62];
        this.rlRefer = (RelativeLayout) bindings[38];
        this.rlReferIn = (FrameLayout) bindings[39];
        this.rlReferOut = (FrameLayout) bindings[46];
        this.spacerToBottom = (LinearLayout) bindings[65];
        this.textView15 = (TextView) bindings[42];
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView7 = (TextView) bindings[8];
        this.textView7.setTag(null);
        this.tvAbout = (TextView) bindings[15];
        this.tvAbout.setTag(null);
        this.tvEvents = (TextView) bindings[14];
        this.tvEvents.setTag(null);
        this.tvHighRisk = (TextView) bindings[57];
        this.tvHighRiskLabel = (TextView) bindings[13];
        this.tvHighRiskLabel.setTag(null);
        this.tvIntrapartum = (TextView) bindings[51];
        this.tvIntrapartumLabel = (TextView) bindings[10];
        this.tvIntrapartumLabel.setTag(null);
        this.tvLoadMessage = (TextView) bindings[63];
        this.tvPostDelivery = (TextView) bindings[53];
        this.tvPostDeliveryLabel = (TextView) bindings[11];
        this.tvPostDeliveryLabel.setTag(null);
        this.tvPostPartum = (TextView) bindings[55];
        this.tvPostPartumLabel = (TextView) bindings[12];
        this.tvPostPartumLabel.setTag(null);
        this.tvReferIn = (TextView) bindings[41];
        this.tvReferOut = (TextView) bindings[48];
        this.tviHealthCenterName = (TextView) bindings[21];
        this.tviSafeDelivery = (TextView) bindings[9];
        this.tviSafeDelivery.setTag(null);
        this.viewLine = (ImageView) bindings[45];
        this.viewLine1 = (ImageView) bindings[43];
        // Stores this binding on the root so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Schedules the first bind, so the labels are written even if no Language is ever set;
        // they then get null.
        invalidateAll();
    }

    /**
     * Marks a full rebind by overwriting the flags with 2 rather than OR-ing into them, then asks
     * the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings resets the flags to 0, so this turns false
     * after each bind pass runs.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Variable id 2 is the only one this binding accepts. The Object is cast to Language, so a
     * value of another type throws ClassCastException, and true is returned. Any other id returns
     * false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguage((Language) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value first, then sets bit 1 under the lock, notifies listeners of property 2 and
     * requests a rebind. Example: from a clean state the flags become 1; in executeBindings 1 & 3
     * = 1, so every label is recomputed.
     */
    public void setLanguage(@Nullable Language language) {
        this.mLanguage = language;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    /**
     * No observable objects are registered with this binding, so there are no field changes to
     * handle and false is always returned.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the flags in one locked step, so a setLanguage arriving
        // during the pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Language language = this.mLanguage;
        // Only bannerHeading starts as null here; the else branch assigns null to each of the
        // other thirteen labels.
        String bannerHeading = null;
        String events;
        String registerReports;
        String games;
        String myDashboard;
        String about;
        String postpartum;
        String bannerSubheading;
        String safeDeliveryApp;
        String intrapartum;
        String caseManagement;
        String postDelivery;
        String highRisk;
        String trainingModule;
        // Each label's text comes from its string resource, loaded through the resources of the
        // view that will show it and then passed to language.getText.
        if ((dirtyFlags & 3) != 0 && language != null) {
            bannerSubheading = language.getText(this.patientAddress.getResources().getString(R.string.banner_subheading));
            postDelivery = language.getText(this.tvPostDeliveryLabel.getResources().getString(R.string.post_delivery));
            events = language.getText(this.tvEvents.getResources().getString(R.string.events));
            registerReports = language.getText(this.mboundView6.getResources().getString(R.string.register_reports));
            games = language.getText(this.textView7.getResources().getString(R.string.games));
            safeDeliveryApp = language.getText(this.tviSafeDelivery.getResources().getString(R.string.safe_delivery_app));
            myDashboard = language.getText(this.mboundView5.getResources().getString(R.string.my_dashboard));
            bannerHeading = language.getText(this.mboundView2.getResources().getString(R.string.banner_heading));
            about = language.getText(this.tvAbout.getResources().getString(R.string.about));
            highRisk = language.getText(this.tvHighRiskLabel.getResources().getString(R.string.high_risk));
            postpartum = language.getText(this.tvPostPartumLabel.getResources().getString(R.string.postpartum));
            intrapartum = language.getText(this.tvIntrapartumLabel.getResources().getString(R.string.intrapartum));
            caseManagement = language.getText(this.textView4.getResources().getString(R.string.case_management));
            trainingModule = language.getText(this.mboundView7.getResources().getString(R.string.training_module));
        } else {
            trainingModule = null;
            bannerSubheading = null;
            caseManagement = null;
            highRisk = null;
            events = null;
            registerReports = null;
            games = null;
            intrapartum = null;
            myDashboard = null;
            postDelivery = null;
            about = null;
            postpartum = null;
            safeDeliveryApp = null;
        }
        // Views are written only when bit 1 or 2 is set, so a pass with flags 0 leaves the texts
        // alone. Example: after invalidateAll the flags are 2 and 2 & 3 = 2, so all fourteen views
        // are written.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, bannerHeading);
            TextViewBindingAdapter.setText(this.mboundView5, myDashboard);
            TextViewBindingAdapter.setText(this.mboundView6, registerReports);
            TextViewBindingAdapter.setText(this.mboundView7, trainingModule);
            TextViewBindingAdapter.setText(this.patientAddress, bannerSubheading);
            TextViewBindingAdapter.setText(this.textView4, caseManagement);
            TextViewBindingAdapter.setText(this.textView7, games);
            TextViewBindingAdapter.setText(this.tvAbout, about);
            TextViewBindingAdapter.setText(this.tvEvents, events);
            TextViewBindingAdapter.setText(this.tvHighRiskLabel, highRisk);
            TextViewBindingAdapter.setText(this.tvIntrapartumLabel, intrapartum);
            TextViewBindingAdapter.setText(this.tvPostDeliveryLabel, postDelivery);
            TextViewBindingAdapter.setText(this.tvPostPartumLabel, postpartum);
            TextViewBindingAdapter.setText(this.tviSafeDelivery, safeDeliveryApp);
        }
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_home_0".equals(view.getTag())) {
            return new ActivityHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Assigns each id-bearing view its slot from 17 to 65, continuing after the tagged slots 0
        // to 16; the constructor reads the same numbers.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clMessageView, 17);
        sViewsWithIds.put(R.id.fabFeedback, 18);
        sViewsWithIds.put(R.id.linearLayoutHomeTitle, 19);
        sViewsWithIds.put(R.id.imgViewLogoGovernment, 20);
        sViewsWithIds.put(R.id.tviHealthCenterName, 21);
        sViewsWithIds.put(R.id.imgViewLogoNHM, 22);
        sViewsWithIds.put(R.id.lview1, 23);
        sViewsWithIds.put(R.id.llCaseManagement, 24);
        sViewsWithIds.put(R.id.cImgViCaseManagement, 25);
        sViewsWithIds.put(R.id.llMyDashBoard, 26);
        sViewsWithIds.put(R.id.cImgViMyDashboard, 27);
        sViewsWithIds.put(R.id.llRegisterReports, 28);
        sViewsWithIds.put(R.id.cImgViRegisterReports, 29);
        sViewsWithIds.put(R.id.lview2, 30);
        sViewsWithIds.put(R.id.llTrainingModule, 31);
        sViewsWithIds.put(R.id.cImgViTrainingModule, 32);
        sViewsWithIds.put(R.id.llGames, 33);
        sViewsWithIds.put(R.id.cImgViGames, 34);
        sViewsWithIds.put(R.id.llReport, 35);
        sViewsWithIds.put(R.id.cImgViReports, 36);
        sViewsWithIds.put(R.id.lview4, 37);
        sViewsWithIds.put(R.id.rlRefer, 38);
        sViewsWithIds.put(R.id.rlReferIn, 39);
        sViewsWithIds.put(R.id.fab_referred_in, 40);
        sViewsWithIds.put(R.id.tvReferIn, 41);
        sViewsWithIds.put(R.id.textView15, 42);
        sViewsWithIds.put(R.id.viewLine1, 43);
        sViewsWithIds.put(R.id.fab_referred_in_2, 44);
        sViewsWithIds.put(R.id.viewLine, 45);
        sViewsWithIds.put(R.id.rlReferOut, 46);
        sViewsWithIds.put(R.id.fab_referred_out, 47);
        sViewsWithIds.put(R.id.tvReferOut, 48);
        sViewsWithIds.put(R.id.lview3, 49);
        sViewsWithIds.put(R.id.arcProgressIntrapartum, 50);
        sViewsWithIds.put(R.id.tvIntrapartum, 51);
        sViewsWithIds.put(R.id.arcProgressPostDelivery, 52);
        sViewsWithIds.put(R.id.tvPostDelivery, 53);
        sViewsWithIds.put(R.id.arcProgressPostpartum, 54);
        sViewsWithIds.put(R.id.tvPostPartum, 55);
        sViewsWithIds.put(R.id.arcProgressHighRisk, 56);
        sViewsWithIds.put(R.id.tvHighRisk, 57);
        sViewsWithIds.put(R.id.lview7, 58);
        sViewsWithIds.put(R.id.ic_date, 59);
        sViewsWithIds.put(R.id.ic_about, 60);
        sViewsWithIds.put(R.id.ic_add_case, 61);
        sViewsWithIds.put(R.id.pbLoading, 62);
        sViewsWithIds.put(R.id.tvLoadMessage, 63);
        sViewsWithIds.put(R.id.navigation_view, 64);
        sViewsWithIds.put(R.id.spacer_to_bottom, 65);
    }
}
