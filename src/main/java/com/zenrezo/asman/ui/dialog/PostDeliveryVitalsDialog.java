/*
 * Hosts a tabbed pager with one vitals entry page for the mother and one for each baby, then
 * returns the collected data through a listener. Callers first hand over the count, the existing
 * data and the listener through the static setBabyData. initViews runs while the view is created
 * and reads those statics to build the pages. Each page's change listener writes edits straight
 * back into the matching static. OK passes the current statics to the listener, while Cancel only
 * signals cancellation, and both buttons close the dialog.
 */
package com.zenrezo.asman.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.DataChangeListener;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.DialogBabyData;
import com.zenrezo.asman.object.DialogMotherData;
import com.zenrezo.asman.object.OnPostDeliveryDataListener;
import com.zenrezo.asman.ui.adapter.FragmentViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PostDeliveryVitalsDialog extends BaseDialogFragment {

    @BindView(R.id.tlPostDeliveryVital)
    TabLayout tlPostDeliveryVital;
    @BindView(R.id.vpPostDeliveryVital)
    ViewPager vpPostDeliveryVital;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnOk)
    Button btnOk;
    /**
     * These statics are shared by all instances and outlive the dialog. setBabyData has to run
     * before the views are built, and a value stays in place until it is overwritten; only the
     * listener is cleared when the dialog is destroyed.
     */
    static OnPostDeliveryDataListener listener;
    /**
     * Number of baby tabs to build. It is set on every setBabyData call, independent of how many
     * entries the data array has.
     */
    static int babyCount;
    static DialogMotherData motherData;
    static DialogBabyData babyData1;
    static DialogBabyData babyData2;
    static DialogBabyData babyData3;
    static DialogBabyData babyData4;
    Language language = new Language();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.post_delivery_vitals_dialog, container, false);
        ButterKnife.bind(this, view);

        // Pages are built from the statics as they are at view creation, so data set afterwards
        // does not reach tabs already shown.
        initViews();

        return view;
    }


    /**
     * The listener and count are always replaced, and the mother data only when non-null. An array
     * of 1 to 4 entries fills slots starting from the first, and any other length leaves all slots
     * untouched. For example, a length-2 array after an earlier length-4 call replaces slots 1 and
     * 2 and keeps slots 3 and 4 from before.
     */
    public static void setBabyData(int babyCount, DialogMotherData motherData, DialogBabyData[] babyData, OnPostDeliveryDataListener listener) {
        PostDeliveryVitalsDialog.listener = listener;
        PostDeliveryVitalsDialog.babyCount = babyCount;
        if (motherData != null) {
            PostDeliveryVitalsDialog.motherData = motherData;
        }
        if (babyData != null) {
            switch (babyData.length) {
                case 1:
                    PostDeliveryVitalsDialog.babyData1 = babyData[0];
                    break;
                case 2:
                    PostDeliveryVitalsDialog.babyData1 = babyData[0];
                    PostDeliveryVitalsDialog.babyData2 = babyData[1];
                    break;
                case 3:
                    PostDeliveryVitalsDialog.babyData1 = babyData[0];
                    PostDeliveryVitalsDialog.babyData2 = babyData[1];
                    PostDeliveryVitalsDialog.babyData3 = babyData[2];
                    break;
                case 4:
                    PostDeliveryVitalsDialog.babyData1 = babyData[0];
                    PostDeliveryVitalsDialog.babyData2 = babyData[1];
                    PostDeliveryVitalsDialog.babyData3 = babyData[2];
                    PostDeliveryVitalsDialog.babyData4 = babyData[3];
                    break;
            }

        }
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }


    private void initViews() {
        btnOk.setText(language.getText(R.string.ok));
        btnCancel.setText(language.getText(R.string.cancel));
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager());
        List<Fragment> fragments = new ArrayList<>();
        List<String> names = new ArrayList<>();
        MotherPostDeliveryVitalEntryDialog motherPostDeliveryVitalEntryDialog = new MotherPostDeliveryVitalEntryDialog();
        // The mother page uses tag 0, and only its mother-data callback does anything: it copies
        // each change into the static motherData.
        motherPostDeliveryVitalEntryDialog.setTag("0", motherData, new DataChangeListener() {
            @Override
            public void onDataChange(String tag, DialogMotherData motherData) {
                PostDeliveryVitalsDialog.motherData = motherData;
            }

            @Override
            public void onDataChange(String tag, DialogBabyData babyData) {

            }
        });
        fragments.add(motherPostDeliveryVitalEntryDialog);
        names.add(language.getText(R.string.mother));
        // Tab index i maps to slot i+1 for i from 0 to 3; from the fifth baby on, pages start with
        // null data.
        for (int i = 0; i < babyCount; i++) {
            BabyPostDeliveryVitalEntryDialog babyPostDeliveryVitalEntryDialog = new BabyPostDeliveryVitalEntryDialog();
            DialogBabyData babyData = null;
            switch (i) {
                case 0:
                    babyData = babyData1;
                    break;
                case 1:
                    babyData = babyData2;
                    break;
                case 2:
                    babyData = babyData3;
                    break;
                case 3:
                    babyData = babyData4;
                    break;
            }
            // The tag is the 0-based index as text, which the callback below uses to pick the slot
            // to update.
            babyPostDeliveryVitalEntryDialog.setTag("" + i, babyData, new DataChangeListener() {

                @Override
                public void onDataChange(String tag, DialogMotherData motherData) {

                }

                @Override
                public void onDataChange(String tag, DialogBabyData babyData) {
                    // This calls toString on the received data, so the callback expects a non-null
                    // object. Tags other than 0 to 3 match no case, and the change is dropped.
                    Logger.log(tag, babyData.toString());
                    switch (tag) {
                        case "0":
                            babyData1 = babyData;
                            break;
                        case "1":
                            babyData2 = babyData;
                            break;
                        case "2":
                            babyData3 = babyData;
                            break;
                        case "3":
                            babyData4 = babyData;
                            break;
                    }
                }
            });
            fragments.add(babyPostDeliveryVitalEntryDialog);

            // Tab titles are the baby label followed by the 1-based number with no space, so index
            // 2 gives the label plus 3.
            if (babyCount > 0) {
                names.add(language.getText(R.string.baby) + (i + 1));
            } else {
                names.add(language.getText(R.string.baby));
            }
        }
        fragmentViewPagerAdapter.setData(fragments);
        fragmentViewPagerAdapter.setName(names);
        vpPostDeliveryVital.setAdapter(fragmentViewPagerAdapter);
        // The tab strip takes its tabs and titles from the pager adapter's names.
        tlPostDeliveryVital.setupWithViewPager(vpPostDeliveryVital);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets only the layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener survives a configuration change so the recreated dialog can still report.
        // Otherwise, or when no activity is attached, it is dropped.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            listener = null;
        }
    }

    @OnClick({R.id.btnCancel, R.id.btnOk})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                if (listener != null) {
                    // The listener is notified before dismiss; with a null listener the dialog
                    // just closes.
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.btnOk:
                if (listener != null) {
                    // All four slots are passed whatever babyCount is, holding the static values
                    // as edited through the pages.
                    listener.onSubmit(motherData, babyData1, babyData2, babyData3, babyData4);
                }
                dismiss();
                break;
        }
    }
}
