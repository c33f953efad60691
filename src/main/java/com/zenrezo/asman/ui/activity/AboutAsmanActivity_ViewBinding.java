/*
 * Wires AboutAsmanActivity's annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * accepts any root view. Each field is assigned directly, so the names here must match the
 * activity's fields. A missing or mistyped required view fails at bind time rather than later.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class AboutAsmanActivity_ViewBinding implements Unbinder {
    /**
     * Set while the binding is live; unbind nulls it, which marks the binding as spent.
     */
    private AboutAsmanActivity target;

    @UiThread
    public AboutAsmanActivity_ViewBinding(AboutAsmanActivity target) {
        // Must run after setContentView; otherwise the lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutAsmanActivity_ViewBinding(AboutAsmanActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws IllegalStateException when the id is absent
        // under source or the view is of another type; the quoted field name goes into the
        // message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        target.tvServiceURL = Utils.findRequiredViewAsType(source, R.id.tvServiceURL, "field 'tvServiceURL'", TextView.class);
        target.tvServiceVersion = Utils.findRequiredViewAsType(source, R.id.tvServiceVersion, "field 'tvServiceVersion'", TextView.class);
        target.tvTabIDNumber = Utils.findRequiredViewAsType(source, R.id.tvTabIDNumber, "field 'tvTabIDNumber'", TextView.class);
        target.tvWhatsNew = Utils.findRequiredViewAsType(source, R.id.tvWhatsNew, "field 'tvWhatsNew'", TextView.class);
        target.tvDisclaimerHeading = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerHeading, "field 'tvDisclaimerHeading'", TextView.class);
        target.tvDisclaimer = Utils.findRequiredViewAsType(source, R.id.tvDisclaimer, "field 'tvDisclaimer'", TextView.class);
        target.tvBackground = Utils.findRequiredViewAsType(source, R.id.tvBackground, "field 'tvBackground'", TextView.class);
        target.tvBackground1 = Utils.findRequiredViewAsType(source, R.id.tvBackground1, "field 'tvBackground1'", TextView.class);
        target.tvBackground2 = Utils.findRequiredViewAsType(source, R.id.tvBackground2, "field 'tvBackground2'", TextView.class);
        target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tvGoal, "field 'tvGoal'", TextView.class);
        target.tvGoal_point1 = Utils.findRequiredViewAsType(source, R.id.tvGoal_point1, "field 'tvGoal_point1'", TextView.class);
        target.tvGoal_point2 = Utils.findRequiredViewAsType(source, R.id.tvGoal_point2, "field 'tvGoal_point2'", TextView.class);
        target.tvGoal_point3 = Utils.findRequiredViewAsType(source, R.id.tvGoal_point3, "field 'tvGoal_point3'", TextView.class);
        target.tvTabID = Utils.findRequiredViewAsType(source, R.id.tvTabID, "field 'tvTabID'", TextView.class);
        target.tvServiceURLHeading = Utils.findRequiredViewAsType(source, R.id.tvServiceURLHeading, "field 'tvServiceURLHeading'", TextView.class);
        target.textVersionHeading = Utils.findRequiredViewAsType(source, R.id.textVersionHeading, "field 'textVersionHeading'", TextView.class);
        target.tvServiceVersionHeading = Utils.findRequiredViewAsType(source, R.id.tvServiceVersionHeading, "field 'tvServiceVersionHeading'", TextView.class);
        // clMessageView is declared as plain View, so this lookup checks presence only, not type.
        target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    }

    /**
     * May be called once; the target is cleared first, so a second call hits the null check and
     * throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        AboutAsmanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the view tree once it is unbound.
        target.toolbar = null;
        target.tvTitle = null;
        target.tvVersion = null;
        target.tvServiceURL = null;
        target.tvServiceVersion = null;
        target.tvTabIDNumber = null;
        target.tvWhatsNew = null;
        target.tvDisclaimerHeading = null;
        target.tvDisclaimer = null;
        target.tvBackground = null;
        target.tvBackground1 = null;
        target.tvBackground2 = null;
        target.tvGoal = null;
        target.tvGoal_point1 = null;
        target.tvGoal_point2 = null;
        target.tvGoal_point3 = null;
        target.tvTabID = null;
        target.tvServiceURLHeading = null;
        target.textVersionHeading = null;
        target.tvServiceVersionHeading = null;
        target.clMessageView = null;
        target.pbLoading = null;
    }
}
