/*
 * Binds the views of a checklist screen to fields of StaticChecklist1Activity and routes clicks on
 * five of those views to the activity's single onClick method, following ButterKnife's Unbinder
 * contract. The two-argument constructor does every lookup against one root view and stores each
 * result straight into the activity's fields. It also keeps its own references to the five
 * clickable views. unbind must run at most once: it nulls the activity's bound fields and detaches
 * the click listeners, and a second call throws.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the bound activity and the clickable views so that unbind can undo what the constructor
 * set up; one instance serves one binding of one activity.
 */
public class StaticChecklist1Activity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; set in the constructor and cleared first in unbind, so a null
     * value marks a binding that has already been released.
     */
    private StaticChecklist1Activity target;

    /**
     * Kept only so unbind can detach the listener from the btnSkip view; the four view fields
     * below do the same for btnSave, ivHighAlert, ivLoginLogout and ivHelp, in that order.
     */
    private View view7f08008a;

    private View view7f080086;

    private View view7f080325;

    private View view7f080326;

    private View view7f080324;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole window; the
     * activity's content view must already be set, otherwise the first required lookup throws.
     */
    @UiThread
    public StaticChecklist1Activity_ViewBinding(StaticChecklist1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each view by id under source and writes it into the matching activity field, so
     * those fields cannot be private in the activity. Lookups run top to bottom and stop at the
     * first missing id or wrong type with an exception, leaving earlier fields set and later ones
     * untouched; the quoted description names the field in that error.
     */
    @UiThread
    public StaticChecklist1Activity_ViewBinding(final StaticChecklist1Activity target, View source) {
        this.target = target;

        // Reused temporary for the views that need a click listener as well as, in most cases, a
        // field.
        View view;
        // Each findRequiredViewAsType call both finds and type-checks the view and throws instead
        // of returning null, so every field assigned here is non-null after construction succeeds.
        target.rgMotherNeedReferral = Utils.findRequiredViewAsType(source, R.id.rgMotherNeedReferral, "field 'rgMotherNeedReferral'", RadioGroup.class);
        target.rgPartographStarted = Utils.findRequiredViewAsType(source, R.id.rgPartographStarted, "field 'rgPartographStarted'", RadioGroup.class);
        target.rgMotherNeedsAntibiotics = Utils.findRequiredViewAsType(source, R.id.rgMotherNeedsAntibiotics, "field 'rgMotherNeedsAntibiotics'", RadioGroup.class);
        target.rgMotherNeedMgso4 = Utils.findRequiredViewAsType(source, R.id.rgMotherNeedMgso4, "field 'rgMotherNeedMgso4'", RadioGroup.class);
        target.rgCorticosteroid = Utils.findRequiredViewAsType(source, R.id.rgCorticosteroid, "field 'rgCorticosteroid'", RadioGroup.class);
        target.rgUrineBloodCollection = Utils.findRequiredViewAsType(source, R.id.rgUrineBloodCollection, "field 'rgUrineBloodCollection'", RadioGroup.class);
        target.rgHIVStatusOfMother = Utils.findRequiredViewAsType(source, R.id.rgHIVStatusOfMother, "field 'rgHIVStatusOfMother'", RadioGroup.class);
        target.rgGDMStatusOfMother = Utils.findRequiredViewAsType(source, R.id.rgGDMStatusOfMother, "field 'rgGDMStatusOfMother'", RadioGroup.class);
        target.rgNeedOfInsulin = Utils.findRequiredViewAsType(source, R.id.rgNeedOfInsulin, "field 'rgNeedOfInsulin'", RadioGroup.class);
        target.rgCounsellingOnPPIUCD = Utils.findRequiredViewAsType(source, R.id.rgCounsellingOnPPIUCD, "field 'rgCounsellingOnPPIUCD'", RadioGroup.class);
        target.rgSoapWaterGlovesAvailable = Utils.findRequiredViewAsType(source, R.id.rgSoapWaterGlovesAvailable, "field 'rgSoapWaterGlovesAvailable'", RadioGroup.class);
        // Companion name and relation inputs, with their containers, are bound next to
        // rgBirthCompanionPresent.
        target.linearLayoutRelationCompanion = Utils.findRequiredViewAsType(source, R.id.linearLayoutRelationCompanion, "field 'linearLayoutRelationCompanion'", LinearLayout.class);
        target.linearLayoutNameCompanion = Utils.findRequiredViewAsType(source, R.id.linearLayoutNameCompanion, "field 'linearLayoutNameCompanion'", LinearLayout.class);
        target.edtNameCompanion = Utils.findRequiredViewAsType(source, R.id.edtNameCompanion, "field 'edtNameCompanion'", EditText.class);
        target.edtRelationCompanion = Utils.findRequiredViewAsType(source, R.id.edtRelationCompanion, "field 'edtRelationCompanion'", EditText.class);
        target.rgBirthCompanionPresent = Utils.findRequiredViewAsType(source, R.id.rgBirthCompanionPresent, "field 'rgBirthCompanionPresent'", RadioGroup.class);
        // Clickable views are fetched untyped first so the same reference can be cast into the
        // field and also kept for unbind; the description mentions both the field and onClick
        // because both bindings depend on this view.
        view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'onClick'");
        target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", Button.class);
        view7f08008a = view;
        // DebouncingOnClickListener drops further taps that arrive before the current click has
        // finished being handled, so a fast double tap on Skip reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards to the same onClick, so the activity
                // has to tell the clicked view apart from p0, for example by its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
        view7f080086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Eleven info TextViews, Q1 to Q11, bound in numeric order.
        target.tvQ1Info = Utils.findRequiredViewAsType(source, R.id.tvQ1Info, "field 'tvQ1Info'", TextView.class);
        target.tvQ2Info = Utils.findRequiredViewAsType(source, R.id.tvQ2Info, "field 'tvQ2Info'", TextView.class);
        target.tvQ3Info = Utils.findRequiredViewAsType(source, R.id.tvQ3Info, "field 'tvQ3Info'", TextView.class);
        target.tvQ4Info = Utils.findRequiredViewAsType(source, R.id.tvQ4Info, "field 'tvQ4Info'", TextView.class);
        target.tvQ5Info = Utils.findRequiredViewAsType(source, R.id.tvQ5Info, "field 'tvQ5Info'", TextView.class);
        target.tvQ6Info = Utils.findRequiredViewAsType(source, R.id.tvQ6Info, "field 'tvQ6Info'", TextView.class);
        target.tvQ7Info = Utils.findRequiredViewAsType(source, R.id.tvQ7Info, "field 'tvQ7Info'", TextView.class);
        target.tvQ8Info = Utils.findRequiredViewAsType(source, R.id.tvQ8Info, "field 'tvQ8Info'", TextView.class);
        target.tvQ9Info = Utils.findRequiredViewAsType(source, R.id.tvQ9Info, "field 'tvQ9Info'", TextView.class);
        target.tvQ10Info = Utils.findRequiredViewAsType(source, R.id.tvQ10Info, "field 'tvQ10Info'", TextView.class);
        target.tvQ11Info = Utils.findRequiredViewAsType(source, R.id.tvQ11Info, "field 'tvQ11Info'", TextView.class);
        // Mother's temperature and blood pressure inputs, followed by four FHR inputs whose
        // containers linearBabyFHR1 to linearBabyFHR4 are bound further down.
        target.edtMotherTemp = Utils.findRequiredViewAsType(source, R.id.edtMotherTemp, "field 'edtMotherTemp'", EditText.class);
        target.edtMotherBP = Utils.findRequiredViewAsType(source, R.id.edtMotherBP, "field 'edtMotherBP'", EditText.class);
        target.edtBabyFHR = Utils.findRequiredViewAsType(source, R.id.edtBabyFHR, "field 'edtBabyFHR'", EditText.class);
        target.edtBabyFHR2 = Utils.findRequiredViewAsType(source, R.id.edtBabyFHR2, "field 'edtBabyFHR2'", EditText.class);
        target.edtBabyFHR3 = Utils.findRequiredViewAsType(source, R.id.edtBabyFHR3, "field 'edtBabyFHR3'", EditText.class);
        target.edtBabyFHR4 = Utils.findRequiredViewAsType(source, R.id.edtBabyFHR4, "field 'edtBabyFHR4'", EditText.class);
        target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.relativeLayoutMain, "field 'relativeLayoutMain'", RelativeLayout.class);
        // Toolbar and its header and subheader texts, plus the menu button, which has no click
        // listener bound here.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolbarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolbarHeader, "field 'tvToolbarHeader'", TextView.class);
        target.tvToolbarSubheader = Utils.findRequiredViewAsType(source, R.id.tvToolbarSubheader, "field 'tvToolbarSubheader'", TextView.class);
        target.imgBtnMenu = Utils.findRequiredViewAsType(source, R.id.imgBtnMenu, "field 'imgBtnMenu'", ImageButton.class);
        // ivHighAlert is cast to TextView and checked by castView, so a change to the view's type
        // in the layout must be matched in the activity field.
        view = Utils.findRequiredView(source, R.id.ivHighAlert, "field 'ivHighAlert' and method 'onClick'");
        target.ivHighAlert = Utils.castView(view, R.id.ivHighAlert, "field 'ivHighAlert'", TextView.class);
        view7f080325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rlBabyTime is bound as a LinearLayout; it groups the admission, active, delivery and
        // discharge labels and their time texts that follow.
        target.rlBabyTime = Utils.findRequiredViewAsType(source, R.id.rlBabyTime, "field 'rlBabyTime'", LinearLayout.class);
        target.tvAdmission = Utils.findRequiredViewAsType(source, R.id.tvAdmission, "field 'tvAdmission'", TextView.class);
        target.tvActive = Utils.findRequiredViewAsType(source, R.id.tvActive, "field 'tvActive'", TextView.class);
        target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tvDelivery, "field 'tvDelivery'", TextView.class);
        target.tvDischarge = Utils.findRequiredViewAsType(source, R.id.tvDischarge, "field 'tvDischarge'", TextView.class);
        target.tvAdmissionTime = Utils.findRequiredViewAsType(source, R.id.tvAdmissionTime, "field 'tvAdmissionTime'", TextView.class);
        target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tvActiveTime, "field 'tvActiveTime'", TextView.class);
        target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTime, "field 'tvDeliveryTime'", TextView.class);
        target.tvDischargeTime = Utils.findRequiredViewAsType(source, R.id.tvDischargeTime, "field 'tvDischargeTime'", TextView.class);
        target.fabFeedback = Utils.findRequiredViewAsType(source, R.id.fabFeedback, "field 'fabFeedback'", FloatingActionButton.class);
        target.linerNeedOfInsulin = Utils.findRequiredViewAsType(source, R.id.linerNeedOfInsulin, "field 'linerNeedOfInsulin'", LinearLayout.class);
        target.linearBabyFHR1 = Utils.findRequiredViewAsType(source, R.id.linearBabyFHR1, "field 'linearBabyFHR1'", LinearLayout.class);
        target.linearBabyFHR4 = Utils.findRequiredViewAsType(source, R.id.linearBabyFHR4, "field 'linearBabyFHR4'", LinearLayout.class);
        target.linearBabyFHR2 = Utils.findRequiredViewAsType(source, R.id.linearBabyFHR2, "field 'linearBabyFHR2'", LinearLayout.class);
        target.linerDateofCorticosteroid = Utils.findRequiredViewAsType(source, R.id.linerDateofCorticosteroid, "field 'linerDateofCorticosteroid'", LinearLayout.class);
        // The field is linertimeofCorticosteroid with a lowercase t while the id is
        // linerTimeofCorticosteroid; renaming the field means changing it here, in unbind and in
        // the activity together.
        target.linertimeofCorticosteroid = Utils.findRequiredViewAsType(source, R.id.linerTimeofCorticosteroid, "field 'linertimeofCorticosteroid'", LinearLayout.class);
        target.edtDateofCorticosteroid = Utils.findRequiredViewAsType(source, R.id.edtDateofCorticosteroid, "field 'edtDateofCorticosteroid'", EditText.class);
        target.edtTimeofCorticosteroid = Utils.findRequiredViewAsType(source, R.id.edtTimeofCorticosteroid, "field 'edtTimeofCorticosteroid'", EditText.class);
        target.linearBabyFHR3 = Utils.findRequiredViewAsType(source, R.id.linearBabyFHR3, "field 'linearBabyFHR3'", LinearLayout.class);
        target.tviBabyFHR = Utils.findRequiredViewAsType(source, R.id.tviBabyFHR, "field 'tviBabyFHR'", TextView.class);
        target.scrollviewMain = Utils.findRequiredViewAsType(source, R.id.scrollviewMain, "field 'scrollviewMain'", ScrollView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
        // ivLoginLogout is both kept in a field and clicked through onClick, like btnSkip and
        // btnSave.
        view = Utils.findRequiredView(source, R.id.ivLoginLogout, "field 'ivLoginLogout' and method 'onClick'");
        target.ivLoginLogout = Utils.castView(view, R.id.ivLoginLogout, "field 'ivLoginLogout'", ImageButton.class);
        view7f080326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivHelp is bound only for its click, so the activity has no field for it; unbind just
        // removes its listener.
        view = Utils.findRequiredView(source, R.id.ivHelp, "method 'onClick'");
        view7f080324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * CallSuper means any subclass that overrides unbind must still call this version, otherwise
     * fields and listeners stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        StaticChecklist1Activity target = this.target;
        // target is copied into a local and checked before anything changes, so a repeated unbind
        // throws without touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the remaining steps makes any later call fail the guard above,
        // even if a step below throws.
        this.target = null;

        // Nulls every field the constructor assigned so the activity no longer references the old
        // view tree; ivHelp has no field and so does not appear here.
        target.rgMotherNeedReferral = null;
        target.rgPartographStarted = null;
        target.rgMotherNeedsAntibiotics = null;
        target.rgMotherNeedMgso4 = null;
        target.rgCorticosteroid = null;
        target.rgUrineBloodCollection = null;
        target.rgHIVStatusOfMother = null;
        target.rgGDMStatusOfMother = null;
        target.rgNeedOfInsulin = null;
        target.rgCounsellingOnPPIUCD = null;
        target.rgSoapWaterGlovesAvailable = null;
        target.linearLayoutRelationCompanion = null;
        target.linearLayoutNameCompanion = null;
        target.edtNameCompanion = null;
        target.edtRelationCompanion = null;
        target.rgBirthCompanionPresent = null;
        target.btnSkip = null;
        target.btnSave = null;
        target.tvQ1Info = null;
        target.tvQ2Info = null;
        target.tvQ3Info = null;
        target.tvQ4Info = null;
        target.tvQ5Info = null;
        target.tvQ6Info = null;
        target.tvQ7Info = null;
        target.tvQ8Info = null;
        target.tvQ9Info = null;
        target.tvQ10Info = null;
        target.tvQ11Info = null;
        target.edtMotherTemp = null;
        target.edtMotherBP = null;
        target.edtBabyFHR = null;
        target.edtBabyFHR2 = null;
        target.edtBabyFHR3 = null;
        target.edtBabyFHR4 = null;
        target.relativeLayoutMain = null;
        target.toolbar = null;
        target.tvToolbarHeader = null;
        target.tvToolbarSubheader = null;
        target.imgBtnMenu = null;
        target.ivHighAlert = null;
        target.rlBabyTime = null;
        target.tvAdmission = null;
        target.tvActive = null;
        target.tvDelivery = null;
        target.tvDischarge = null;
        target.tvAdmissionTime = null;
        target.tvActiveTime = null;
        target.tvDeliveryTime = null;
        target.tvDischargeTime = null;
        target.fabFeedback = null;
        target.linerNeedOfInsulin = null;
        target.linearBabyFHR1 = null;
        target.linearBabyFHR4 = null;
        target.linearBabyFHR2 = null;
        target.linerDateofCorticosteroid = null;
        target.linertimeofCorticosteroid = null;
        target.edtDateofCorticosteroid = null;
        target.edtTimeofCorticosteroid = null;
        target.linearBabyFHR3 = null;
        target.tviBabyFHR = null;
        target.scrollviewMain = null;
        target.pbLoading = null;
        target.ivLoginLogout = null;

        // Removing the listeners breaks the link from each view back to the anonymous listener
        // and, through it, to the activity captured as the final target parameter; each view
        // reference is then dropped as well.
        view7f08008a.setOnClickListener(null);
        view7f08008a = null;
        view7f080086.setOnClickListener(null);
        view7f080086 = null;
        view7f080325.setOnClickListener(null);
        view7f080325 = null;
        view7f080326.setOnClickListener(null);
        view7f080326 = null;
        view7f080324.setOnClickListener(null);
        view7f080324 = null;
    }
}
