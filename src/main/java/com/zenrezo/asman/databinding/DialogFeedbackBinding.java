/*
 * Binds the dialog_feedback layout so that a Language object supplies the translated caption for
 * the title, each field label and the three buttons. Inflating or binding a view calls the
 * constructor. It spreads 50 views over a bindings array: slots 0 to 18 come from binding tags,
 * and slots 19 to 49 come from the id table built in the static block. setLanguage and
 * invalidateAll record pending work in mDirtyFlags, and executeBindings later clears those flags.
 * It then resolves seventeen resource strings through Language.getText and writes them into the
 * matching views. The input fields, spinners, layouts and progress bar are only exposed, for
 * callers to read or fill.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

public class DialogFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block with 31 entries for slots 19 to 49. These are views reached
     * through their resource id rather than a binding tag, so their tags are never cleared here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button btnCancel;
    public final Button btnScreenshot;
    public final Button btnSubmit;
    /**
     * Declared nullable and typed only as View, so callers must check it for null and cast it
     * themselves before use.
     */
    @Nullable
    public final View clMessageView;
    public final EditText edtAsmanCode;
    public final EditText edtChangeFieldName;
    public final EditText edtFeedbackComment;
    public final EditText edtFeedbackEmail;
    public final EditText edtFeedbackMobile;
    public final EditText edtFeedbackName;
    public final EditText edtOldValue;
    public final EditText edtOtherIssue;
    public final ImageView imgScreenshot;
    public final ImageButton ivHelp;
    public final LinearLayout linearLayoutAsmanCode;
    public final LinearLayout linearLayoutComment;
    public final LinearLayout linearLayoutDataCorrection;
    public final LinearLayout linearLayoutEmail;
    public final LinearLayout linearLayoutIssueType;
    public final LinearLayout linearLayoutMaxLength;
    public final LinearLayout linearLayoutMobile;
    public final LinearLayout linearLayoutName;
    public final LinearLayout linearLayoutNewValue;
    public final LinearLayout linearLayoutNewValueInflate;
    public final LinearLayout linearLayoutOldValue;
    public final LinearLayout linearLayoutOtherIssue;
    public final LinearLayout linearLayoutScreenShot;
    public final LinearLayout linearLayoutSeverity;
    /**
     * Bit 0x1 marks a language change and bit 0x2 a full refresh. executeBindings acts whenever
     * either is set, by testing the mask 0x3, and clears the field to 0 after reading it.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 18 is the last tag-mapped view. It is captured and its tag is cleared, but no text is
     * bound to it.
     */
    @NonNull
    private final RelativeLayout mboundView18;
    
    public final ProgressBar pbLoading;
    public final Spinner spnIssueType;
    public final Spinner spnSeverity;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tviAsmanCode;
    @NonNull
    public final TextView tviChangeFieldName;
    @NonNull
    public final TextView tviFeedbackComment;
    @NonNull
    public final TextView tviFeedbackEmail;
    @NonNull
    public final TextView tviFeedbackMobile;
    @NonNull
    public final TextView tviFeedbackName;
    @NonNull
    public final TextView tviFeedbackScreenShot;
    @NonNull
    public final TextView tviHelpDesk;
    @NonNull
    public final TextView tviHelpYou;
    @NonNull
    public final TextView tviHint;
    @NonNull
    public final TextView tviIssueType;
    @NonNull
    public final TextView tviNewValue;
    @NonNull
    public final TextView tviOldValue;
    @NonNull
    public final TextView tviOtherIssue;
    @NonNull
    public final TextView tviSeverity;
    
    @Nullable
    private Language mLanguage;
    
    /**
     * bindingComponent may be null when bind or inflate pass the default component. The final 0
     * given to super means there are no observable fields to watch.
     */
    public DialogFeedbackBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Requests 50 slots. The tagged views land at 0 to 18 and the id-mapped views at 19 to 49,
        // so any index used below must stay under 50, or the cast reads past the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 50, DialogFeedbackBinding.sIncludes, DialogFeedbackBinding.sViewsWithIds);
        this.btnCancel = (Button)bindings[16];
        // Only the tag-mapped views (slots 0 to 18) have their binding tag cleared. Id-mapped
        // views such as the edit texts and spinners keep their tags untouched.
        this.btnCancel.setTag((Object)null);
        this.btnScreenshot = (Button)bindings[15];
        this.btnScreenshot.setTag((Object)null);
        this.btnSubmit = (Button)bindings[17];
        this.btnSubmit.setTag((Object)null);
        // No null check is made here, unlike the tagged views that are dereferenced by setTag. A
        // missing view simply leaves this field null.
        this.clMessageView = (View)bindings[19];
        this.edtAsmanCode = (EditText)bindings[33];
        this.edtChangeFieldName = (EditText)bindings[34];
        this.edtFeedbackComment = (EditText)bindings[45];
        this.edtFeedbackEmail = (EditText)bindings[26];
        this.edtFeedbackMobile = (EditText)bindings[28];
        this.edtFeedbackName = (EditText)bindings[24];
        this.edtOldValue = (EditText)bindings[36];
        this.edtOtherIssue = (EditText)bindings[40];
        this.imgScreenshot = (ImageView)bindings[47];
        this.ivHelp = (ImageButton)bindings[21];
        this.linearLayoutAsmanCode = (LinearLayout)bindings[32];
        this.linearLayoutComment = (LinearLayout)bindings[44];
        this.linearLayoutDataCorrection = (LinearLayout)bindings[31];
        this.linearLayoutEmail = (LinearLayout)bindings[25];
        this.linearLayoutIssueType = (LinearLayout)bindings[29];
        this.linearLayoutMaxLength = (LinearLayout)bindings[46];
        this.linearLayoutMobile = (LinearLayout)bindings[27];
        this.linearLayoutName = (LinearLayout)bindings[23];
        this.linearLayoutNewValue = (LinearLayout)bindings[37];
        this.linearLayoutNewValueInflate = (LinearLayout)bindings[38];
        this.linearLayoutOldValue = (LinearLayout)bindings[35];
        this.linearLayoutOtherIssue = (LinearLayout)bindings[39];
        this.linearLayoutScreenShot = (LinearLayout)bindings[48];
        this.linearLayoutSeverity = (LinearLayout)bindings[41];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView18 = (RelativeLayout)bindings[18];
        this.mboundView18.setTag((Object)null);
        this.pbLoading = (ProgressBar)bindings[49];
        this.spnIssueType = (Spinner)bindings[30];
        this.spnSeverity = (Spinner)bindings[42];
        this.toolbar = (Toolbar)bindings[20];
        this.tvTitle = (TextView)bindings[1];
        this.tvTitle.setTag((Object)null);
        this.tviAsmanCode = (TextView)bindings[7];
        this.tviAsmanCode.setTag((Object)null);
        this.tviChangeFieldName = (TextView)bindings[8];
        this.tviChangeFieldName.setTag((Object)null);
        this.tviFeedbackComment = (TextView)bindings[13];
        this.tviFeedbackComment.setTag((Object)null);
        this.tviFeedbackEmail = (TextView)bindings[4];
        this.tviFeedbackEmail.setTag((Object)null);
        this.tviFeedbackMobile = (TextView)bindings[5];
        this.tviFeedbackMobile.setTag((Object)null);
        this.tviFeedbackName = (TextView)bindings[3];
        this.tviFeedbackName.setTag((Object)null);
        this.tviFeedbackScreenShot = (TextView)bindings[14];
        this.tviFeedbackScreenShot.setTag((Object)null);
        this.tviHelpDesk = (TextView)bindings[2];
        this.tviHelpDesk.setTag((Object)null);
        // Slot 22 comes from the id table, so its tag is not cleared, and executeBindings gives it
        // no text. The same holds for tviHint in slot 43.
        this.tviHelpYou = (TextView)bindings[22];
        this.tviHint = (TextView)bindings[43];
        this.tviIssueType = (TextView)bindings[6];
        this.tviIssueType.setTag((Object)null);
        this.tviNewValue = (TextView)bindings[10];
        this.tviNewValue.setTag((Object)null);
        this.tviOldValue = (TextView)bindings[9];
        this.tviOldValue.setTag((Object)null);
        this.tviOtherIssue = (TextView)bindings[11];
        this.tviOtherIssue.setTag((Object)null);
        this.tviSeverity = (TextView)bindings[12];
        this.tviSeverity.setTag((Object)null);
        // Links the root view to this binding, so the library can later return this instance for
        // that root.
        this.setRootTag(root);
        // Forces the first rebind to write all seventeen captions, even before a Language has been
        // set.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: flags of 1 become 2. That still passes the 0x3 check, so
            // a pending language change is covered by the full refresh.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setLanguage or invalidateAll call.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 2 is the only one accepted and is passed to setLanguage. Other ids leave the binding
        // unchanged and return false, so the caller can tell that the variable was not taken.
        if (2 == variableId) {
            this.setLanguage((Language)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setLanguage(@Nullable final Language language) {
        // The reference is stored without the lock, while only the dirty bit is set inside it. The
        // rebind reads whichever Language was written most recently.
        this.mLanguage = language;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property 2, the same id that setVariable accepts, then requests a rebind.
        // Several calls before one rebind still produce a single binding pass.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under one lock means a concurrent setLanguage either
            // is seen now or leaves bit 0x1 set for the next pass, so no update is dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The Language is read once into a local, so every caption in this pass comes from the
        // same instance, even if setLanguage runs meanwhile.
        final Language language = this.mLanguage;
        String stringTextCommentAsmanText = null;
        String stringTextScreenShotAsmanText = null;
        String stringTextCancelAsmanText = null;
        String stringTextNameAsmanText = null;
        String stringTextMobileNoAsmanText = null;
        String stringTextHelpDeskAsmanText = null;
        String stringTextTicketingAsmanText = null;
        String stringTextTakeScreenShotAsmanText = null;
        String stringTextAsmancodeAsmanText = null;
        String stringTextFieldNameAsmanText = null;
        String stringTextSubmitAsmanText = null;
        String stringTextIssueTypeAsmanText = null;
        String stringTextEmailAsmanText = null;
        String stringTextNewValueAsmanText = null;
        String stringTextOtherIssueAsmanText = null;
        String stringTextOldValueAsmanText = null;
        String stringTextSeverityAsmanText = null;
        // Example: after setLanguage on a clean binding, the flags are 1 and 1 & 0x3 is 1, so this
        // block runs when language is non-null. Each raw string is fetched through that view's own
        // Resources and then translated by getText.
        if ((dirtyFlags & 0x3L) != 0x0L && language != null) {
            stringTextCommentAsmanText = language.getText(this.tviFeedbackComment.getResources().getString(R.string.comment));
            stringTextScreenShotAsmanText = language.getText(this.tviFeedbackScreenShot.getResources().getString(R.string.screenshot));
            stringTextCancelAsmanText = language.getText(this.btnCancel.getResources().getString(R.string.cancel));
            stringTextNameAsmanText = language.getText(this.tviFeedbackName.getResources().getString(R.string.name));
            stringTextMobileNoAsmanText = language.getText(this.tviFeedbackMobile.getResources().getString(R.string.mobile_no));
            stringTextHelpDeskAsmanText = language.getText(this.tviHelpDesk.getResources().getString(R.string.helpdesk));
            // The e_ticketing string goes to tvTitle, in slot 1, and is applied there below.
            stringTextTicketingAsmanText = language.getText(this.tvTitle.getResources().getString(R.string.e_ticketing));
            // The takeScreenshot caption is for the btnScreenshot button, while the screenshot
            // string fetched above labels tviFeedbackScreenShot.
            stringTextTakeScreenShotAsmanText = language.getText(this.btnScreenshot.getResources().getString(R.string.takeScreenshot));
            stringTextAsmancodeAsmanText = language.getText(this.tviAsmanCode.getResources().getString(R.string.asman_code));
            stringTextFieldNameAsmanText = language.getText(this.tviChangeFieldName.getResources().getString(R.string.field_name));
            stringTextSubmitAsmanText = language.getText(this.btnSubmit.getResources().getString(R.string.submit));
            stringTextIssueTypeAsmanText = language.getText(this.tviIssueType.getResources().getString(R.string.issue_type));
            stringTextEmailAsmanText = language.getText(this.tviFeedbackEmail.getResources().getString(R.string.email));
            stringTextNewValueAsmanText = language.getText(this.tviNewValue.getResources().getString(R.string.new_value));
            stringTextOtherIssueAsmanText = language.getText(this.tviOtherIssue.getResources().getString(R.string.other_issue));
            stringTextOldValueAsmanText = language.getText(this.tviOldValue.getResources().getString(R.string.old_value));
            stringTextSeverityAsmanText = language.getText(this.tviSeverity.getResources().getString(R.string.severity));
        }
        // Runs whenever something is dirty, even with a null language. All seventeen views then
        // receive the null locals, which replaces their earlier captions.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Every target is a tag-mapped view from slots 1 to 17. Slot 0, the root, and slot 18,
            // the RelativeLayout, receive no text.
            TextViewBindingAdapter.setText(this.btnCancel, stringTextCancelAsmanText);
            TextViewBindingAdapter.setText(this.btnScreenshot, stringTextTakeScreenShotAsmanText);
            TextViewBindingAdapter.setText(this.btnSubmit, stringTextSubmitAsmanText);
            TextViewBindingAdapter.setText(this.tvTitle, stringTextTicketingAsmanText);
            TextViewBindingAdapter.setText(this.tviAsmanCode, stringTextAsmancodeAsmanText);
            TextViewBindingAdapter.setText(this.tviChangeFieldName, stringTextFieldNameAsmanText);
            TextViewBindingAdapter.setText(this.tviFeedbackComment, stringTextCommentAsmanText);
            TextViewBindingAdapter.setText(this.tviFeedbackEmail, stringTextEmailAsmanText);
            TextViewBindingAdapter.setText(this.tviFeedbackMobile, stringTextMobileNoAsmanText);
            TextViewBindingAdapter.setText(this.tviFeedbackName, stringTextNameAsmanText);
            TextViewBindingAdapter.setText(this.tviFeedbackScreenShot, stringTextScreenShotAsmanText);
            TextViewBindingAdapter.setText(this.tviHelpDesk, stringTextHelpDeskAsmanText);
            TextViewBindingAdapter.setText(this.tviIssueType, stringTextIssueTypeAsmanText);
            TextViewBindingAdapter.setText(this.tviNewValue, stringTextNewValueAsmanText);
            TextViewBindingAdapter.setText(this.tviOldValue, stringTextOldValueAsmanText);
            TextViewBindingAdapter.setText(this.tviOtherIssue, stringTextOtherIssueAsmanText);
            TextViewBindingAdapter.setText(this.tviSeverity, stringTextSeverityAsmanText);
        }
    }
    
    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil builds for R.layout.dialog_feedback, attached
        // to root only when attachToRoot is true.
        return (DialogFeedbackBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_feedback, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root gets no layout params
        // from a parent. bind then checks its tag.
        return bind(inflater.inflate(R.layout.dialog_feedback, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static DialogFeedbackBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogFeedbackBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/dialog_feedback_0". Passing any other view, or
        // a view without a tag, throws a RuntimeException that includes the tag actually found.
        if (!"layout/dialog_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFeedbackBinding(bindingComponent, view);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for every call, since this binding observes no fields and only a
        // setLanguage or invalidateAll call triggers a rebind.
        return false;
    }
    
    static {
        // Slot numbers continue from the last tagged slot, 18, and run from 19 to 49 with no gaps,
        // ending one below the 50 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // A layout that lacks an id listed here leaves its slot null. Only clMessageView is
        // declared nullable, yet the other id-mapped fields would hold null in the same case.
        DialogFeedbackBinding.sViewsWithIds.put(R.id.clMessageView, 19);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.toolbar, 20);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.ivHelp, 21);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.tviHelpYou, 22);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.linearLayoutName, 23);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.edtFeedbackName, 24);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.linearLayoutEmail, 25);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.edtFeedbackEmail, 26);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.linearLayoutMobile, 27);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.edtFeedbackMobile, 28);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.linearLayoutIssueType, 29);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.spnIssueType, 30);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.linearLayoutDataCorrection, 31);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.linearLayoutAsmanCode, 32);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.edtAsmanCode, 33);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.edtChangeFieldName, 34);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.linearLayoutOldValue, 35);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.edtOldValue, 36);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.linearLayoutNewValue, 37);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.linearLayoutNewValueInflate, 38);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.linearLayoutOtherIssue, 39);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.edtOtherIssue, 40);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.linearLayoutSeverity, 41);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.spnSeverity, 42);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.tviHint, 43);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.linearLayoutComment, 44);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.edtFeedbackComment, 45);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.linearLayoutMaxLength, 46);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.imgScreenshot, 47);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.linearLayoutScreenShot, 48);
        DialogFeedbackBinding.sViewsWithIds.put(R.id.pbLoading, 49);
    }
}
