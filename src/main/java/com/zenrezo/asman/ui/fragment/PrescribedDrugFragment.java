/*
 * Shows prescribed drugs for a mother and up to four babies in separate lists, and hands new and
 * changed prescriptions to the hosting DrugsForMaternityWardActivity. The lists themselves are
 * fields of that activity (motherData, babyData1 to babyData4). initViews wraps each list that
 * should be shown in a PrescribedDrugRVAdapter, and it runs when the view is created, on every
 * resume and after onDataUpdate. The BABIES argument decides how many baby lists and headings
 * appear. A tap on any heading or on the add button opens PrescribedDrugEntryGroupDialog, whose
 * submit callback checks each person's item against that person's list for duplicates before
 * sending it to the activity.
 */
package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.DrugPrescriptionChangeListener;
import com.zenrezo.asman.listener.PrescribedDrugItemListener;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.ui.activity.DrugsForMaternityWardActivity;
import com.zenrezo.asman.ui.adapter.PrescribedDrugRVAdapter;
import com.zenrezo.asman.ui.dialog.PrescribedDrugEntryGroupDialog;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Arrays;
import java.util.List;

/**
 * Every adapter gets this fragment as its PrescribedDrugItemListener, so row events come back
 * through onAddPrescribedDrugListener and onActionListener; the fragment must sit in a
 * DrugsForMaternityWardActivity because getActivity() is cast to it throughout.
 */
public class PrescribedDrugFragment extends BaseFragment implements PrescribedDrugItemListener {

    /**
     * rvPrescribedDrug holds the mother's list and rvPrescribedDrug1 to rvPrescribedDrug4 hold
     * babies 1 to 4, each paired with the heading of the same number.
     */
    @BindView(R.id.rvPrescribedDrug)
    RecyclerView rvPrescribedDrug;
    @BindView(R.id.rvPrescribedDrug1)
    RecyclerView rvPrescribedDrug1;
    @BindView(R.id.rvPrescribedDrug2)
    RecyclerView rvPrescribedDrug2;
    @BindView(R.id.rvPrescribedDrug3)
    RecyclerView rvPrescribedDrug3;
    @BindView(R.id.rvPrescribedDrug4)
    RecyclerView rvPrescribedDrug4;
    @BindView(R.id.tvTabHeadingMother)
    TextView tvTabHeadingMother;
    @BindView(R.id.tvTabHeadingBaby1)
    TextView tvTabHeadingBaby1;
    @BindView(R.id.tvTabHeadingBaby2)
    TextView tvTabHeadingBaby2;
    @BindView(R.id.tvTabHeadingBaby3)
    TextView tvTabHeadingBaby3;
    @BindView(R.id.tvTabHeadingBaby4)
    TextView tvTabHeadingBaby4;
    @BindView(R.id.fabAddPrescription)
    FloatingActionButton fabAddPrescription;

    Language language = new Language();
    /**
     * Only adapters for persons within babyCount are ever assigned; the rest stay null, and the
     * submit callback skips a person whose adapter is null.
     */
    PrescribedDrugRVAdapter drugRVAdapterMother;
    PrescribedDrugRVAdapter drugRVAdapterBaby1;
    PrescribedDrugRVAdapter drugRVAdapterBaby2;
    PrescribedDrugRVAdapter drugRVAdapterBaby3;
    PrescribedDrugRVAdapter drugRVAdapterBaby4;
    /**
     * Replaced by the BABIES argument in onCreateView. A value of 0 or less shows only the mother,
     * and anything above 4 shows the same as 4.
     */
    private int babyCount=1;
    /**
     * Passed to the entry dialog so the prescriptions it builds belong to this case sheet.
     */
    String asman_code;

    public PrescribedDrugFragment(){
        // Required empty constructor
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_prescribed_drug_fragment, container, false);
        // Binding must happen before initViews, which writes to the bound fields.
        ButterKnife.bind(this, v);
        // Both keys are the names of the BasicCaseSheetRecords constants; a missing BABIES int
        // reads as 0, which leaves only the mother's list.
        asman_code = getArguments().getString(BasicCaseSheetRecords.ASMAN_CODE.name());
        babyCount=getArguments().getInt(BasicCaseSheetRecords.BABIES.name());
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs here and again in onResume, so on first display the adapters are built
        // twice; each run picks up the activity's current lists.
        initViews();


        String drugOfArray = "";
        for(AppConstants.DrugAdminOf drugAdminOf: AppConstants.DrugAdminOf.values()){
            drugOfArray = drugOfArray.concat(drugAdminOf.name()).concat(",");
        }

        // In read-only mode the add button is hidden and the controls under relativeLayoutMain are
        // disabled, so no new prescription can be started from this screen.
        if(App.getCredentials().isReadModeOnly()) {
            fabAddPrescription.setVisibility(View.GONE);
            Util.disableChildControls(false, view.findViewById(R.id.relativeLayoutMain));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initViews();
    }

    private void initViews() {
        // The mother's list is always set up, whatever babyCount is.
        tvTabHeadingMother.setText(language.getText(R.string.mother));
        drugRVAdapterMother = new PrescribedDrugRVAdapter(getContext(), ((DrugsForMaternityWardActivity) getActivity()).motherData, this);
        rvPrescribedDrug.setAdapter(drugRVAdapterMother);
        // setNestedScrollingEnabled(false) keeps each list from scrolling on its own, so all of
        // them move with the enclosing layout.
        rvPrescribedDrug.setHasFixedSize(false);
        rvPrescribedDrug.setNestedScrollingEnabled(false);
        rvPrescribedDrug.setLayoutManager(new LinearLayoutManager(getContext()));

        // The checks cascade: babyCount 3 runs the blocks for babies 1, 2 and 3 and skips baby 4.
        // With a single baby its heading uses the plain "baby" text; with two or more it uses the
        // numbered one.
        if(babyCount>=1) {
            tvTabHeadingBaby1.setVisibility(View.VISIBLE);
            if(babyCount==1) {
                tvTabHeadingBaby1.setText(language.getText(R.string.baby));
            }else {
                tvTabHeadingBaby1.setText(language.getText(R.string.baby1));
            }
            drugRVAdapterBaby1 = new PrescribedDrugRVAdapter(getContext(), ((DrugsForMaternityWardActivity) getActivity()).babyData1, this);
            rvPrescribedDrug1.setAdapter(drugRVAdapterBaby1);
            rvPrescribedDrug1.setHasFixedSize(false);
            rvPrescribedDrug1.setNestedScrollingEnabled(false);
            rvPrescribedDrug1.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        // Headings for babies beyond babyCount are never made visible here, so they keep whatever
        // visibility the layout gives them.
        if(babyCount>=2) {
            tvTabHeadingBaby2.setVisibility(View.VISIBLE);
            tvTabHeadingBaby2.setText(language.getText(R.string.baby2));
            drugRVAdapterBaby2 = new PrescribedDrugRVAdapter(getContext(), ((DrugsForMaternityWardActivity) getActivity()).babyData2, this);
            rvPrescribedDrug2.setAdapter(drugRVAdapterBaby2);
            rvPrescribedDrug2.setHasFixedSize(false);
            rvPrescribedDrug2.setNestedScrollingEnabled(false);
            rvPrescribedDrug2.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        if(babyCount>=3) {
            tvTabHeadingBaby3.setVisibility(View.VISIBLE);
            tvTabHeadingBaby3.setText(language.getText(R.string.baby3));
            drugRVAdapterBaby3 = new PrescribedDrugRVAdapter(getContext(), ((DrugsForMaternityWardActivity) getActivity()).babyData3, this);
            rvPrescribedDrug3.setAdapter(drugRVAdapterBaby3);
            rvPrescribedDrug3.setHasFixedSize(false);
            rvPrescribedDrug3.setNestedScrollingEnabled(false);
            rvPrescribedDrug3.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        if(babyCount>=4) {
            tvTabHeadingBaby4.setVisibility(View.VISIBLE);
            tvTabHeadingBaby4.setText(language.getText(R.string.baby4));
            drugRVAdapterBaby4 = new PrescribedDrugRVAdapter(getContext(), ((DrugsForMaternityWardActivity) getActivity()).babyData4, this);
            rvPrescribedDrug4.setAdapter(drugRVAdapterBaby4);
            rvPrescribedDrug4.setHasFixedSize(false);
            rvPrescribedDrug4.setNestedScrollingEnabled(false);
            rvPrescribedDrug4.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    @Override
    public void onAddPrescribedDrugListener(int id, PrescribedDrug item) {
        PrescribedDrugEntryGroupDialog prescribedDrugEntryGroupDialog = new PrescribedDrugEntryGroupDialog();
        // Not cancelable, so the dialog can only close through its own submit or cancel actions.
        prescribedDrugEntryGroupDialog.setCancelable(false);

        // setData is a static call, so it configures the dialog class rather than this instance,
        // and it has to run before show for the dialog to see this babyCount, code and callback.
        PrescribedDrugEntryGroupDialog.setData(babyCount, asman_code, new DrugPrescriptionChangeListener() {
            @Override
            public void onSubmit(PrescribedDrug motherItem, PrescribedDrug babyItem1, PrescribedDrug babyItem2, PrescribedDrug babyItem3, PrescribedDrug babyItem4) {
                // An item counts as a duplicate when an existing row has the same
                // GeneralUtils.getDisplayDate string (case-insensitive), the same drug type id
                // (case-insensitive), an equal drug value and the same drug_of (case-insensitive).
                // For example, an existing mother row with type "5", value "10" and drug_of "M" on
                // the same display date as a new item with type "5", value "10" and drug_of "m"
                // blocks the new item with an alert.
                mother: if(motherItem != null && drugRVAdapterMother != null) {
                    for (PrescribedDrug prescribedDrug: drugRVAdapterMother.getDataList()) {
                        if (GeneralUtils.getDisplayDate(prescribedDrug.getPres_date()).equalsIgnoreCase(GeneralUtils.getDisplayDate(motherItem.getPres_date()))
                                && prescribedDrug.getDrug_type_id().equalsIgnoreCase(motherItem.getDrug_type_id())
                                && prescribedDrug.getDrug_value().equals(motherItem.getDrug_value())
                                && prescribedDrug.getDrug_of().equalsIgnoreCase(motherItem.getDrug_of())) {
                            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.duplicate_prescription_alert_for_mother));
                            // A duplicate skips only this person's item. Items for the other
                            // persons are still checked and sent on their own.
                            break mother;
                        }
                    }
                    ((DrugsForMaternityWardActivity)getActivity()).sendPrescribedDrug(motherItem);
                }
                // Baby 1 follows the same rule as the mother, with the general baby alert text.
                baby1: if(babyItem1 != null && drugRVAdapterBaby1 != null) {
                    for (PrescribedDrug prescribedDrug: drugRVAdapterBaby1.getDataList()) {
                        if (GeneralUtils.getDisplayDate(prescribedDrug.getPres_date()).equalsIgnoreCase(GeneralUtils.getDisplayDate(babyItem1.getPres_date()))
                                && prescribedDrug.getDrug_type_id().equalsIgnoreCase(babyItem1.getDrug_type_id())
                                && prescribedDrug.getDrug_value().equals(babyItem1.getDrug_value())
                                && prescribedDrug.getDrug_of().equalsIgnoreCase(babyItem1.getDrug_of())) {
                            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.duplicate_prescription_alert_for_baby));
                            break baby1;
                        }
                    }
                    ((DrugsForMaternityWardActivity)getActivity()).sendPrescribedDrug(babyItem1);
                }
                baby2: if(babyItem2 != null && drugRVAdapterBaby2 != null) {
                    for (PrescribedDrug prescribedDrug: drugRVAdapterBaby2.getDataList()) {
                        if (GeneralUtils.getDisplayDate(prescribedDrug.getPres_date()).equalsIgnoreCase(GeneralUtils.getDisplayDate(babyItem2.getPres_date()))
                                && prescribedDrug.getDrug_type_id().equalsIgnoreCase(babyItem2.getDrug_type_id())
                                && prescribedDrug.getDrug_value().equals(babyItem2.getDrug_value())
                                && prescribedDrug.getDrug_of().equalsIgnoreCase(babyItem2.getDrug_of())) {
                            // Babies 2 to 4 reuse the baby alert text with their number appended,
                            // for example "... 2".
                            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.duplicate_prescription_alert_for_baby)+" 2");
                            break baby2;
                        }
                    }
                    ((DrugsForMaternityWardActivity)getActivity()).sendPrescribedDrug(babyItem2);
                }
                baby3: if(babyItem3 != null && drugRVAdapterBaby3 != null) {
                    for (PrescribedDrug prescribedDrug: drugRVAdapterBaby3.getDataList()) {
                        if (GeneralUtils.getDisplayDate(prescribedDrug.getPres_date()).equalsIgnoreCase(GeneralUtils.getDisplayDate(babyItem3.getPres_date()))
                                && prescribedDrug.getDrug_type_id().equalsIgnoreCase(babyItem3.getDrug_type_id())
                                && prescribedDrug.getDrug_value().equals(babyItem3.getDrug_value())
                                && prescribedDrug.getDrug_of().equalsIgnoreCase(babyItem3.getDrug_of())) {
                            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.duplicate_prescription_alert_for_baby)+" 3");
                            break baby3;
                        }
                    }
                    ((DrugsForMaternityWardActivity)getActivity()).sendPrescribedDrug(babyItem3);
                }
                baby4: if(babyItem4 != null && drugRVAdapterBaby4 != null) {
                    for (PrescribedDrug prescribedDrug: drugRVAdapterBaby4.getDataList()) {
                        if (GeneralUtils.getDisplayDate(prescribedDrug.getPres_date()).equalsIgnoreCase(GeneralUtils.getDisplayDate(babyItem4.getPres_date()))
                                && prescribedDrug.getDrug_type_id().equalsIgnoreCase(babyItem4.getDrug_type_id())
                                && prescribedDrug.getDrug_value().equals(babyItem4.getDrug_value())
                                && prescribedDrug.getDrug_of().equalsIgnoreCase(babyItem4.getDrug_of())) {
                            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.duplicate_prescription_alert_for_baby)+" 4");
                            break baby4;
                        }
                    }
                    ((DrugsForMaternityWardActivity)getActivity()).sendPrescribedDrug(babyItem4);
                }
            }

            // Cancel and intermediate data changes need no handling here; only submit leads to an
            // action.
            @Override
            public void onCancel() {

            }

            @Override
            public <T> void onDataChange(String key, T value) {

            }
        });
        // The dialog is shown through the child fragment manager, so it belongs to this fragment;
        // the tag is "mother" for every dialog, whichever person it covers.
        prescribedDrugEntryGroupDialog.show(getChildFragmentManager(),"mother");
    }

    /**
     * Row actions go straight to the activity's sendPrescribedDrugOnAction; the fragment keeps no
     * state for them.
     */
    @Override
    public void onActionListener(PrescribedDrug item) {
        ((DrugsForMaternityWardActivity)getActivity()).sendPrescribedDrugOnAction(item);
    }

    /**
     * Listens click event of view
     * @param view view that is being clicked.
     */
    @OnClick({R.id.tvTabHeadingMother, R.id.tvTabHeadingBaby1, R.id.tvTabHeadingBaby2, R.id.tvTabHeadingBaby3, R.id.tvTabHeadingBaby4, R.id.fabAddPrescription})
    void onClick(View view) {
        // All six bound views share one outcome: a tap on any heading or on the add button opens
        // the same entry dialog with id 0 and no item.
        switch (view.getId()) {
            case R.id.fabAddPrescription:
            case R.id.tvTabHeadingMother:
            case R.id.tvTabHeadingBaby1:
            case R.id.tvTabHeadingBaby2:
            case R.id.tvTabHeadingBaby3:
            case R.id.tvTabHeadingBaby4:
                onAddPrescribedDrugListener(0, null);
                break;
        }
    }
    /**
     * The lists are the activity's own, which the adapters show. A blank PrescribedDrug (the header
     * row) is inserted at position 0 of each shown person's list, one per call, also when the data
     * comes before the view is made; with a view, the adapters are then rebuilt.
     */
    public void onDataUpdate(List<PrescribedDrug> motherData, List<PrescribedDrug> baby1Data, List<PrescribedDrug> baby2Data, List<PrescribedDrug> baby3Data, List<PrescribedDrug> baby4Data) {
        // The outer list is a fixed-size view over the five arguments, but the add goes into the
        // inner lists, so those must accept insertion.
        List<List<PrescribedDrug>> lists = Arrays.asList(motherData, baby1Data, baby2Data, baby3Data, baby4Data);
        // The bound is BABIES inclusive, capped at five lists: with BABIES 2, i runs 0, 1, 2 and
        // the mother, baby 1 and baby 2 each get a header; with BABIES 0 only the mother does.
        for (int i = 0; i <= getArguments().getInt(BasicCaseSheetRecords.BABIES.name()) && i < lists.size(); i++) {
            lists.get(i).add(0, new PrescribedDrug());
        }
        // Before the view exists, getView() is null and the bound fields are unset, so the rebuild
        // is left to onViewCreated.
        if (getView() != null) {
            initViews();
        }
    }

    /**
     * notifies change in data
     * @param prescribeDrug data item needs to be updated
     */
    public void notifyDataChange(PrescribedDrug prescribeDrug) {
        // valueOf needs drug_of to match a DrugAdminOf constant name exactly, including case,
        // unlike the case-insensitive duplicate check; a non-matching value throws
        // IllegalArgumentException. Only the constants M and B1 to B4 refresh an adapter, and the
        // refresh redraws the whole list for that person.
        switch (AppConstants.DrugAdminOf.valueOf(prescribeDrug.getDrug_of())) {
            case M:
                drugRVAdapterMother.notifyDataSetChanged();
                break;
            case B1:
                drugRVAdapterBaby1.notifyDataSetChanged();
                break;
            case B2:
                drugRVAdapterBaby2.notifyDataSetChanged();
                break;
            case B3:
                drugRVAdapterBaby3.notifyDataSetChanged();
                break;
            case B4:
                drugRVAdapterBaby4.notifyDataSetChanged();
                break;
        }
    }
}
