/*
 * Shows a tabbed dialog with one drug-entry page for the mother and one page per baby, gathers
 * what each page reports and hands it to a caller's listener when OK is pressed. onCreateView
 * binds the layout, and initViews builds the pages from the static baby count and code. Each
 * page's listener writes its latest PrescribedDrug into the matching static field. onClick reads
 * those fields and replaces entries that fail isValidData with null before calling onSubmit.
 * Cancel calls only onCancel, and both buttons dismiss the dialog.
 */
package com.zenrezo.asman.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.DrugPrescriptionChangeListener;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.ui.adapter.FragmentViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PrescribedDrugEntryGroupDialog extends BaseDialogFragment {

    private static final String TAG = PrescribedDrugEntryGroupDialog.class.getSimpleName();
    Language language = new Language();

    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.btnCancel)
    Button btnCancel;


    @BindView(R.id.vpPostDeliveryVital)
    ViewPager vpPostDeliveryVital;
    @BindView(R.id.tlPostDeliveryVital)
    TabLayout tlPostDeliveryVital;

    /**
     * All state is static. setData must run before the view is created; it clears the entries
     * captured by an earlier showing.
     */
    static DrugPrescriptionChangeListener listener;

    /**
     * Number of baby pages built after the mother page; 0 leaves the mother page alone.
     */
    static int babyCount;
    static String asman_code;

    /**
     * Latest entry reported by each page, or null until that page reports. OK reads these fields,
     * not the page fragments.
     */
    static PrescribedDrug motherData;
    static PrescribedDrug babyData1;
    static PrescribedDrug babyData2;
    static PrescribedDrug babyData3;
    static PrescribedDrug babyData4;

    public PrescribedDrugEntryGroupDialog() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the post-delivery vitals layout, so the pager, tabs and buttons bound here carry
        // that layout's ids.
        View view = inflater.inflate(R.layout.post_delivery_vitals_dialog, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * initViews reads babyCount and asman_code, so call this before showing the dialog.
     */
    public static void setData(int babyCount, String asman, DrugPrescriptionChangeListener listener) {
        PrescribedDrugEntryGroupDialog.listener = listener;
        PrescribedDrugEntryGroupDialog.babyCount = babyCount;
        PrescribedDrugEntryGroupDialog.asman_code = asman;
        motherData = null;
        babyData1 = null;
        babyData2 = null;
        babyData3 = null;
        babyData4 = null;
    }

    private void initViews() {
        btnOk.setText(language.getText(R.string.ok));
        btnCancel.setText(language.getText(R.string.cancel));

        // Pages are child fragments of this dialog, so they are managed by its own fragment
        // manager and follow its lifecycle.
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager());
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> fragmentTitleList = new ArrayList<>();

        DrugAdministrationEntryDialog dialog = new DrugAdministrationEntryDialog();
        // The mother page is tagged M, and its listener stores data only when the reported index
        // is M. valueOf throws IllegalArgumentException for a string that is not a constant name.
        dialog.setTag(AppConstants.DrugAdminOf.M.name(), asman_code, new DrugPrescriptionChangeListener() {
            @Override
            public <T> void onDataChange(String index, T data) {
                switch (AppConstants.DrugAdminOf.valueOf(index)) {
                    case M:
                        motherData = (PrescribedDrug) data;break;
                    default:
                        break;
                }
            }
            // The page-level submit and cancel callbacks do nothing; this dialog's own buttons
            // drive submission.
            @Override
            public void onSubmit(PrescribedDrug motherData, PrescribedDrug babyData1,
                                 PrescribedDrug babyData2, PrescribedDrug babyData3, PrescribedDrug babyData4) {

            }
            @Override
            public void onCancel() {

            }
        });
        fragmentList.add(dialog);
        fragmentTitleList.add(language.getText(R.string.mother));

        // Adds one page per baby after the mother tab. For example, babyCount 2 gives three tabs,
        // whose baby titles are the baby string followed by 1 and 2.
        for (int x = 0; x < babyCount; x++) {
            DrugAdministrationEntryDialog babyDialog = new DrugAdministrationEntryDialog();
            // Index 0 keeps the default B1 tag and indexes 1 to 3 map to B2 to B4. Any index above
            // 3 also keeps B1, so its entries land in babyData1.
            String babyTag = AppConstants.DrugAdminOf.B1.name();
            switch (x) {
                case 1:
                    babyTag = AppConstants.DrugAdminOf.B2.name();
                    break;
                case 2:
                    babyTag = AppConstants.DrugAdminOf.B3.name();
                    break;
                case 3:
                    babyTag = AppConstants.DrugAdminOf.B4.name();
                    break;
            }
            babyDialog.setTag(babyTag, asman_code, new DrugPrescriptionChangeListener() {
                @Override
                public <T> void onDataChange(String index, T data) {
                    // Logs under the page's tag, then stores the entry in the field for that tag.
                    Logger.log(index, data.toString());
                    switch (AppConstants.DrugAdminOf.valueOf(index)) {
                        case B1:
                            babyData1 = (PrescribedDrug) data;break;
                        case B2:
                            babyData2 = (PrescribedDrug) data;break;
                        case B3:
                            babyData3 = (PrescribedDrug) data;break;
                        case B4:
                            babyData4 = (PrescribedDrug) data;break;
                        default:
                            break;
                    }
                }
                @Override
                public void onSubmit(PrescribedDrug motherData, PrescribedDrug babyData1,
                                     PrescribedDrug babyData2, PrescribedDrug babyData3, PrescribedDrug babyData4) {

                }
                @Override
                public void onCancel() {

                }
            });
            fragmentList.add(babyDialog);
            if (babyCount > 0)
                fragmentTitleList.add(language.getText(R.string.baby) + (x + 1));
            else {
                fragmentTitleList.add(language.getText(R.string.baby));
            }
        }

        /**
         * Adding Data
         */
        adapter.setData(fragmentList);
        adapter.setName(fragmentTitleList);
        vpPostDeliveryVital.setAdapter(adapter);
        tlPostDeliveryVital.setupWithViewPager(vpPostDeliveryVital);
        // Keeps every page alive: with n tabs the limit is n - 1, floored at 1. Mother plus two
        // babies gives 3 pages and a limit of 2, so moving from the first tab to the last does not
        // destroy the first page.
        int offscreenPageLimit = 1;
        if (adapter.getCount() > 1) {
            offscreenPageLimit = adapter.getCount() - 1;
        }
        vpPostDeliveryVital.setOffscreenPageLimit(offscreenPageLimit);
    }

    @Override
    public void onStart() {
        super.onStart();
        /**
         * Wrap the dialog to its content on a transparent background
         */
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = WindowManager.LayoutParams.WRAP_CONTENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps the static listener through a configuration change such as rotation, so the
        // recreated dialog still reports to it. Otherwise the listener is dropped when the dialog
        // is destroyed.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            listener = null;
        }
    }


    @OnClick({R.id.btnOk, R.id.btnCancel})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.btnOk:
                // Raw entries are logged before validation, so entries that are later replaced by
                // null are logged too.
                if (motherData != null)
                    Logger.log(TAG, "Mother data:" + motherData.toString());
                if (babyData1 != null)
                    Logger.log(TAG, "bab1 data:" + babyData1.toString());
                if (babyData2 != null)
                    Logger.log(TAG, "baby2 data:" + babyData2.toString());
                if (babyData3 != null)
                    Logger.log(TAG, "baby3 data:" + babyData3.toString());
                if (babyData4 != null)
                    Logger.log(TAG, "baby4 data:" + babyData4.toString());

                // Each slot goes through isValidData. An entry with an empty drug_type_id,
                // drug_of, dose or pres_date, or a null drug_value, is sent as null, and a slot
                // with no entry is null either way.
                if (listener != null) {
                    listener.onSubmit(
                            isValidData(motherData) ? motherData : null,
                            isValidData(babyData1) ? babyData1 : null,
                            isValidData(babyData2) ? babyData2 : null,
                            isValidData(babyData3) ? babyData3 : null,
                            isValidData(babyData4) ? babyData4 : null);
                }
                dismiss();
                break;
        }
    }

    /**
     * Returns false as soon as one required field is empty or drug_value is null. A null argument
     * returns true, and onClick then passes it on as null.
     */
    private boolean isValidData(PrescribedDrug data) {
        if (data != null) {
            if (TextUtils.isEmpty(data.getDrug_type_id())) return false;
            if (data.getDrug_value() == null) return false;
            if (TextUtils.isEmpty(data.getDrug_of())) return false;
            if (TextUtils.isEmpty(data.getDose())) return false;
            if (TextUtils.isEmpty(data.getPres_date())) return false;
        }
        return true;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        // No presenter is created; this dialog reports only through the static listener.
        return null;
    }

}
