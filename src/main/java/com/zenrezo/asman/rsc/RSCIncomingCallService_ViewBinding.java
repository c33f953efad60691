/*
 * Connects RSCIncomingCallService's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by ID in the source view and writes it into the activity's
 * fields. It also gives both call buttons a DebouncingOnClickListener that forwards to
 * onClickView. unbind reverses this: it clears every field, removes the two button listeners and
 * drops the target, and it may be called only once.
 */
package com.zenrezo.asman.rsc;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class RSCIncomingCallService_ViewBinding implements Unbinder {
    private RSCIncomingCallService target;

    /**
     * The two buttons are kept here so that unbind can detach their click listeners after the
     * activity's own fields are set to null.
     */
    private View view2131230848;
    private View view2131230803;

    /**
     * Uses the activity window's decor view as the source, so the layout must already be set with
     * setContentView before binding.
     */
    @UiThread
    public RSCIncomingCallService_ViewBinding(RSCIncomingCallService target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RSCIncomingCallService_ViewBinding(final RSCIncomingCallService target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with a message naming the field and method, when the layout
        // lacks the ID. A renamed or removed view therefore breaks binding at once.
        view = Utils.findRequiredView(source, R.id.btnRejectCall, "field 'btnRejectCall' and method 'onClickView'");
        target.btnRejectCall = Utils.castView(view, R.id.btnRejectCall, "field 'btnRejectCall'", Button.class);
        view2131230848 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
        // onClickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAcceptCall, "field 'btnAcceptCall' and method 'onClickView'");
        target.btnAcceptCall = Utils.castView(view, R.id.btnAcceptCall, "field 'btnAcceptCall'", Button.class);
        view2131230803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        // findRequiredViewAsType both finds and casts the view, throwing if the ID is missing or
        // the view has another type.
        target.tvIncomingCallTitle = Utils.findRequiredViewAsType(source, R.id.tvIncomingCallTitle, "field 'tvIncomingCallTitle'", TextView.class);
        target.tvNameOfTheFacility = Utils.findRequiredViewAsType(source, R.id.tvNameOfTheFacility, "field 'tvNameOfTheFacility'", TextView.class);
        target.tvNameOfTheDistrict = Utils.findRequiredViewAsType(source, R.id.tvNameOfTheDistrict, "field 'tvNameOfTheDistrict'", TextView.class);
        target.tvCaseNametxt = Utils.findRequiredViewAsType(source, R.id.tvCaseNametxt, "field 'tvCaseNametxt'", TextView.class);
        target.tvCaseName = Utils.findRequiredViewAsType(source, R.id.tvCaseName, "field 'tvCaseName'", TextView.class);
        target.tvAsmanCodetxt = Utils.findRequiredViewAsType(source, R.id.tvAsmanCodetxt, "field 'tvAsmanCodetxt'", TextView.class);
        target.tvAsmanCode = Utils.findRequiredViewAsType(source, R.id.tvAsmanCode, "field 'tvAsmanCode'", TextView.class);
        target.tvHighRisk = Utils.findRequiredViewAsType(source, R.id.tvHighRisk, "field 'tvHighRisk'", TextView.class);
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RSCIncomingCallService target = this.target;
        // A second unbind fails here instead of acting on bindings that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnRejectCall = null;
        target.btnAcceptCall = null;
        target.tvIncomingCallTitle = null;
        target.tvNameOfTheFacility = null;
        target.tvNameOfTheDistrict = null;
        target.tvCaseNametxt = null;
        target.tvCaseName = null;
        target.tvAsmanCodetxt = null;
        target.tvAsmanCode = null;
        target.tvHighRisk = null;
        target.layoutMain = null;

        // Listeners are removed through the kept button references, since the activity's button
        // fields were just set to null.
        view2131230848.setOnClickListener(null);
        view2131230848 = null;
        view2131230803.setOnClickListener(null);
        view2131230803 = null;
    }
}
