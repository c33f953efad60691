/*
 * Binds fragment_delivery_note. The setters store the Language and the case, set a dirty bit and
 * request a rebind; executeBindings then writes the four birth dates and times from the case's
 * delivery note into their fields. The dirty bits are 1 for language, 2 for caseData and 4 for a
 * full invalidation, and they are set and cleared under the object's lock. The static bind and
 * inflate paths both end in the constructor, which maps the root and the scroll view and schedules
 * a first full pass.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.util.GeneralUtils;

/**
 * Binding for fragment_delivery_note. It holds the Language and the case, and exposes the scroll
 * view that alerts anchor on.
 */
public class FragmentDeliveryNoteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 1);
    }

    /**
     * Index-aligned with BIRTH_TIME_IDS and with the four delivery times read in executeBindings:
     * slot i holds the date field of delivery i+1, so the three arrays must keep the same length
     * and order.
     */
    private static final int[] BIRTH_DATE_IDS = {R.id.edtDateOfDelivery, R.id.edtDateOfDelivery2, R.id.edtDateOfDelivery3, R.id.edtDateOfDelivery4};
    private static final int[] BIRTH_TIME_IDS = {R.id.edtTimeOfDelivery, R.id.edtTimeOfDelivery2, R.id.edtTimeOfDelivery3, R.id.edtTimeOfDelivery4};

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private Language mLanguage;
    @Nullable
    private Case mCaseData;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeliveryNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; the views with ids follow in the order of sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 marks a full rebind, which executeBindings treats like a change of the case.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 is the binding id of "language", 1 that of "caseData".
        if (2 == variableId) {
            setLanguage((Language) variable);
        } else if (1 == variableId) {
            setCaseData((Case) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setLanguage(@Nullable Language language) {
        this.mLanguage = language;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    public void setCaseData(@Nullable Case caseData) {
        this.mCaseData = caseData;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Case getCaseData() {
        return mCaseData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout binds the birth times of the case's delivery note to each baby's date and time
     * fields; the fragment fills the other views itself.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen under the same lock, so a setter that runs during the
        // pass sets its bit afresh and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 6 covers caseData (2) and a full invalidation (4); a language change alone (1)
        // rewrites nothing, and with no case set the views keep their text. For example,
        // setCaseData gives 2, and 2 & 6 = 2, so the fields are filled.
        if ((dirtyFlags & 6L) != 0 && mCaseData != null) {
            CaseDeliveryNotes note = mCaseData.getCase_delivery_note();
            // The same stored time feeds both the date formatter and the time formatter of its
            // slot.
            String[] times = {note.getTime_of_delivery1(), note.getTime_of_delivery2(), note.getTime_of_delivery3(), note.getTime_of_delivery4()};
            for (int i = 0; i < times.length; i++) {
                ((TextView) rootLayout.findViewById(BIRTH_DATE_IDS[i])).setText(GeneralUtils.getDisplayDate(times[i]));
                ((TextView) rootLayout.findViewById(BIRTH_TIME_IDS[i])).setText(GeneralUtils.getDisplayTime(times[i]));
            }
        }
    }

    @NonNull
    public static FragmentDeliveryNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_note, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeliveryNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeliveryNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The data binding library tags a layout's root with this string, so a view from any other
        // layout makes bind throw.
        if ("layout/fragment_delivery_note_0".equals(view.getTag())) {
            return new FragmentDeliveryNoteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
