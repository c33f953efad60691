/*
 * Attaches thirteen FeedbackDialog view fields to views found by id in an inflated layout. These
 * range from text inputs and spinners to the toolbar, progress bar and screenshot image. Binding
 * happens in the constructor on the UI thread, and unbind drops every reference again.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class FeedbackDialog_ViewBinding implements Unbinder {
    private FeedbackDialog target;

    @UiThread
    public FeedbackDialog_ViewBinding(FeedbackDialog target, View source) {
        this.target = target;

        // Every lookup throws, naming the field, if its id is missing or its view has the wrong
        // type, so the layout must provide all of these ids.
        target.linearLayoutOtherIssue = Utils.findRequiredViewAsType(source, R.id.linearLayoutOtherIssue, "field 'linearLayoutOtherIssue'", LinearLayout.class);
        target.linearLayoutDataCorrection = Utils.findRequiredViewAsType(source, R.id.linearLayoutDataCorrection, "field 'linearLayoutDataCorrection'", LinearLayout.class);
        target.imgScreenshot = Utils.findRequiredViewAsType(source, R.id.imgScreenshot, "field 'imgScreenshot'", ImageView.class);
        // clMessageView is taken as a plain View with no type check, unlike the others, so it may
        // be any view class in the layout.
        target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
        target.edtFeedbackName = Utils.findRequiredViewAsType(source, R.id.edtFeedbackName, "field 'edtFeedbackName'", EditText.class);
        target.edtFeedbackEmail = Utils.findRequiredViewAsType(source, R.id.edtFeedbackEmail, "field 'edtFeedbackEmail'", EditText.class);
        target.edtFeedbackMobile = Utils.findRequiredViewAsType(source, R.id.edtFeedbackMobile, "field 'edtFeedbackMobile'", EditText.class);
        target.edtFeedbackComment = Utils.findRequiredViewAsType(source, R.id.edtFeedbackComment, "field 'edtFeedbackComment'", EditText.class);
        target.edtOtherIssue = Utils.findRequiredViewAsType(source, R.id.edtOtherIssue, "field 'edtOtherIssue'", EditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.spnIssueType = Utils.findRequiredViewAsType(source, R.id.spnIssueType, "field 'spnIssueType'", AppCompatSpinner.class);
        target.spnSeverity = Utils.findRequiredViewAsType(source, R.id.spnSeverity, "field 'spnSeverity'", AppCompatSpinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled before the fields, so calling unbind twice throws instead of running
        // again.
        this.target = null;

        // Once these fields are null, the dialog no longer references views of the old layout.
        // Using any of them before binding again would hit a null.
        target.linearLayoutOtherIssue = null;
        target.linearLayoutDataCorrection = null;
        target.imgScreenshot = null;
        target.clMessageView = null;
        target.pbLoading = null;
        target.edtFeedbackName = null;
        target.edtFeedbackEmail = null;
        target.edtFeedbackMobile = null;
        target.edtFeedbackComment = null;
        target.edtOtherIssue = null;
        target.toolbar = null;
        target.spnIssueType = null;
        target.spnSeverity = null;
    }
}
