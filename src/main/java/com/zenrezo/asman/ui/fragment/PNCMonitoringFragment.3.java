package com.zenrezo.asman.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.pnc_monitoring.IPncMonitoringInteracter;
import com.zenrezo.asman.mvp.pnc_monitoring.PncMonitoring1Presenter;
import com.zenrezo.asman.object.Data;
import com.zenrezo.asman.object.User;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.util.GeneralUtils;
import java.util.List;
import java.util.Map;

/**
 * Shows post-delivery monitoring tables for the mother and up to four newborns of the case held by
 * CaseLifecycleActivity, and hides babies that are referred, have died, or have outcome OOD_2.
 */
public class PNCMonitoringFragment extends BaseFragment<PncMonitoring1Presenter> implements IPncMonitoringInteracter.View, OnRuleEventListener {

    public static final String TAG;

    @BindView(R.id.llDataMother)
    LinearLayout llDataMother;

    @BindView(R.id.llDataNewBorn1)
    LinearLayout llDataNewBorn1;
    @BindView(R.id.llDataNewBorn2)
    LinearLayout llDataNewBorn2;
    @BindView(R.id.llDataNewBorn3)
    LinearLayout llDataNewBorn3;
    @BindView(R.id.llDataNewBorn4)
    LinearLayout llDataNewBorn4;
    @BindView(R.id.tvTabHeadingBaby1)
    TextView tvTabHeadingBaby1;
    @BindView(R.id.tvTabHeadingBaby2)
    TextView tvTabHeadingBaby2;
    @BindView(R.id.tvTabHeadingBaby3)
    TextView tvTabHeadingBaby3;
    @BindView(R.id.tvTabHeadingBaby4)
    TextView tvTabHeadingBaby4;


    @BindView(R.id.tviShowMessage)
    TextView tviShowMessage;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private Language language = new Language();

    @BindView(R.id.llGridNewBorn1)
    View llGridNewBorn1;
    @BindView(R.id.llGridNewBorn2)
    View llGridNewBorn2;
    @BindView(R.id.llGridNewBorn3)
    View llGridNewBorn3;
    @BindView(R.id.llGridNewBorn4)
    View llGridNewBorn4;

    private void addDataToListFromCategoryItem(int index, List<Data> data, List<AppCategoryItemsI18n> list) {
        // A null or empty list leaves the entry at index unchanged.
        if (list == null || list.size() <= 0) return;
        for (AppCategoryItemsI18n item : list) {
            // Only the first item whose foreign key matches the entry's id replaces it; with no
            // match the entry is left as it was.
            if (data.get(index).getId() == item.getForeign_key()) {
                Data rb = new Data();
                rb.setId(item.getForeign_key());
                rb.setContent(item.getContent());
                data.set(index, rb);
                break;
            }
        }
    }

    private void addDataToListFromCategoryItem2(int index, List<Data> data, List<User> list) {
        if (list == null || list.size() <= 0) return;
        for (User user : list) {
            if (data.get(index).getId() == user.getId()) {
                Data rb = new Data();
                rb.setId(user.getId());
                // Content reads "first last(designation)". With no last name the separator space
                // stays, so first "A" and designation "X" give "A (X)"; with last name "B" they
                // give "A B(X)".
                rb.setContent(user.getFname() + " " + (!TextUtils.isEmpty(user.getLname())? user.getLname(): "")
                + (!TextUtils.isEmpty(user.getDesignation())? "("+user.getDesignation()+")": ""));
                data.set(index, rb);
                break;
            }
        }
    }


    private void addDataToListFromCategoryItem1(int index, List<Data> data, List<AppCategoryItemsI18n> list) {
        if (list == null || list.size() <= 0) return;
        String s = "";
        for (AppCategoryItemsI18n item : list) {
            // Matching is by substring of the ids string, so every item whose foreign key text
            // appears anywhere in it is appended. Each match overwrites the entry again, so the
            // last write holds all matched contents in list order; the new entry keeps only the
            // ids, not the single id. Example: matches "A" then "B" build ", A, B", stored as "A,
            // B".
            if (data.get(index).getIds() != null && data.get(index).getIds().contains(item.getForeign_key()+"")) {
                s+=", "+item.getContent();
                Data rb = new Data();
                rb.setIds(data.get(index).getIds());
                rb.setContent(removeCoumaFromStart(s));
                data.set(index, rb);
            }
        }
    }

    /**
     * Strips one leading comma, then trims. Example: ", A, B" becomes "A, B"; "A" is returned as
     * "A".
     */
    private String removeCoumaFromStart(String s){
        if(s!=null && s.startsWith(",")){
            return s.substring(1).trim();
        }
        return s.trim();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Everything below only hides baby grids and headings and never makes them visible again,
        // so a baby hidden on one resume stays hidden for this view. The whole block runs only
        // once outcome_of_delivery1 is set.
        if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getOutcome_of_delivery1() != null) {
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getNeonatal_death1() == null
                    && ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby1_ref_to_sncu() == null
                    && ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getOutcome_of_delivery1() == null)
                return;

            // A baby referred to SNCU_1 stays hidden until its return field equals
            // BABY_RET_SNCU_1; a null return counts as not returned.
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby1_ref_to_sncu() != null &&
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby1_ref_to_sncu() == DataProvider.getInstance().getNidFromCode("SNCU_1")) {

                if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby1_ret_from_sncu() == null
                        || ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby1_ret_from_sncu() != DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                    llGridNewBorn1.setVisibility(View.GONE);
                    tvTabHeadingBaby1.setVisibility(View.GONE);
                }
            }

            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby2_ref_to_sncu() != null &&
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby2_ref_to_sncu() == DataProvider.getInstance().getNidFromCode("SNCU_1")) {

                if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby2_ret_from_sncu() == null
                        || ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby2_ret_from_sncu() != DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                    llGridNewBorn2.setVisibility(View.GONE);
                    tvTabHeadingBaby2.setVisibility(View.GONE);
                }
            }

            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby3_ref_to_sncu() != null &&
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby3_ref_to_sncu() == DataProvider.getInstance().getNidFromCode("SNCU_1")) {

                if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby3_ret_from_sncu() == null
                        || ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby3_ret_from_sncu() != DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                    llGridNewBorn3.setVisibility(View.GONE);
                    tvTabHeadingBaby3.setVisibility(View.GONE);
                }
            }
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby4_ref_to_sncu() != null &&
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby4_ref_to_sncu() == DataProvider.getInstance().getNidFromCode("SNCU_1")) {

                if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby4_ret_from_sncu() == null
                        || ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby4_ret_from_sncu() != DataProvider.getInstance().getNidFromCode("BABY_RET_SNCU_1")) {
                    llGridNewBorn4.setVisibility(View.GONE);
                    tvTabHeadingBaby4.setVisibility(View.GONE);
                }
            }

            // A neonatal death coded NEO_DEATH_1 hides that baby whatever its referral state.
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getNeonatal_death1() != null &&
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getNeonatal_death1() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {

                llGridNewBorn1.setVisibility(View.GONE);
                tvTabHeadingBaby1.setVisibility(View.GONE);
            }
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getNeonatal_death2() != null &&
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getNeonatal_death2() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {

                llGridNewBorn2.setVisibility(View.GONE);
                tvTabHeadingBaby2.setVisibility(View.GONE);
            }
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getNeonatal_death3() != null &&
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getNeonatal_death3() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {

                llGridNewBorn3.setVisibility(View.GONE);
                tvTabHeadingBaby3.setVisibility(View.GONE);
            }
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getNeonatal_death4() != null &&
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getNeonatal_death4() == DataProvider.getInstance().getNidFromCode("NEO_DEATH_1")) {

                llGridNewBorn4.setVisibility(View.GONE);
                tvTabHeadingBaby4.setVisibility(View.GONE);
            }

            // An outcome coded OOD_2 also hides that baby; these three rules are independent, and
            // any one of them hides it.
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getOutcome_of_delivery1() != null &&
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getOutcome_of_delivery1() == DataProvider.getInstance().getNidFromCode("OOD_2")) {

                llGridNewBorn1.setVisibility(View.GONE);
                tvTabHeadingBaby1.setVisibility(View.GONE);
            }
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getOutcome_of_delivery2() != null &&
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getOutcome_of_delivery2() == DataProvider.getInstance().getNidFromCode("OOD_2")) {

                llGridNewBorn2.setVisibility(View.GONE);
                tvTabHeadingBaby2.setVisibility(View.GONE);
            }
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getOutcome_of_delivery3() != null &&
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getOutcome_of_delivery3() == DataProvider.getInstance().getNidFromCode("OOD_2")) {

                llGridNewBorn3.setVisibility(View.GONE);
                tvTabHeadingBaby3.setVisibility(View.GONE);
            }
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getOutcome_of_delivery4() != null &&
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getOutcome_of_delivery4() == DataProvider.getInstance().getNidFromCode("OOD_2")) {

                llGridNewBorn4.setVisibility(View.GONE);
                tvTabHeadingBaby4.setVisibility(View.GONE);
            }


        }

    }


    private void hideShowBabiesLayout(int noOfBabies) {
        //Now we only showing values if case is in post delivery
        if (((CaseLifecycleActivity) getActivity()).getCase() == null || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage() == null
                || !(((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY.name())
                || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM.name())
                || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.DISCHARGED.name())
                || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY_RO.name())
                || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM_RO.name())
        )) {
            tviShowMessage.setText(language.getText(R.string.not_in_post_delivery));
            tviShowMessage.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.INVISIBLE);
        } else {
            // The data request, read-only check and view setup happen only for post-delivery
            // stages.
            mPresenter.getPostDeliveryData(((CaseLifecycleActivity) getActivity()).getCase().getAsman_code(),
                    ((CaseLifecycleActivity) getActivity()).getCase().getParent_id() + "");
            tviShowMessage.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            checkIfReadOnlyPermission();
            initViews();
        }

        // This runs even when the message is shown. Only the grids of unused babies are hidden
        // here, not their headings. Counts outside 1 to 4 change nothing.
        switch (noOfBabies) {
            case 1:
                llGridNewBorn2.setVisibility(View.GONE);
                llGridNewBorn3.setVisibility(View.GONE);
                llGridNewBorn4.setVisibility(View.GONE);
                // A single baby gets no number in its heading, only a trailing space.
                tvTabHeadingBaby1.setText(language.getText(R.string.new_born) + " ");
                break;

            case 2:
                llGridNewBorn4.setVisibility(View.GONE);
                llGridNewBorn3.setVisibility(View.GONE);
                tvTabHeadingBaby1.setText(language.getText(R.string.new_born) + " 1");
                tvTabHeadingBaby2.setText(language.getText(R.string.new_born) + " 2");

                break;

            case 3:
                llGridNewBorn4.setVisibility(View.GONE);
                tvTabHeadingBaby1.setText(language.getText(R.string.new_born) + " 1");
                tvTabHeadingBaby2.setText(language.getText(R.string.new_born) + " 2");
                tvTabHeadingBaby3.setText(language.getText(R.string.new_born) + " 3");

                break;

            case 4:
                tvTabHeadingBaby1.setText(language.getText(R.string.new_born) + " 1");
                tvTabHeadingBaby2.setText(language.getText(R.string.new_born) + " 2");
                tvTabHeadingBaby3.setText(language.getText(R.string.new_born) + " 3");
                tvTabHeadingBaby4.setText(language.getText(R.string.new_born) + " 4");

                break;

        }
    }

    private void populateMotherTables(Map<Integer, List<Data>> data) {

        // Keys are read as 0 to size minus 1, so the map must hold contiguous keys from 0; a gap
        // passes a null list to the adapter. Columns are appended to llDataMother and nothing here
        // removes earlier ones.
        for (int i = 0; i < data.size(); i++) {
            ListView llTable = new ListView(getContext());
            // The column index is copied into a final local so the click listener reports the
            // column it was built for.
            final int finalCol = i;
            // Each column is a fixed 165 dp wide and wraps its height.
            llTable.setLayoutParams(new LinearLayout.LayoutParams(GeneralUtils.dpToPx(165, getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
            llTable.setAdapter(getMotherAdapter(data.get(i), i));
            llTable.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {

                    //if is read mode only do not open this
                    Logger.log(TAG, finalCol + "" + position);
                    // Read-only mode is checked on each click, not when the table is built, so a
                    // later mode change takes effect without rebuilding.
                    if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) return;
                    openMotherVitalEntryDialog(getContext(), finalCol, llTable);
                }
            });
            llDataMother.addView(llTable);
        }
    }


    private void populateNewBornTables(final Map<Integer, List<Data>> data, final LinearLayout llAddViewTo) {
        // Same contiguous-key rule as the mother tables; columns are appended to the given
        // container.
        for (int i = 0; i < data.size(); i++) {
            ListView llTable = new ListView(getContext());
            final int finalCol = i;
            llTable.setLayoutParams(new AbsListView.LayoutParams(GeneralUtils.dpToPx(165, getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
            llTable.setAdapter(getBabyAdapter(data.get(i), i));
            llTable.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    //if is read mode only do not open this
                    if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) return;
                    // The container is identified by comparing view ids. A baby flagged as
                    // referred ignores clicks; a null flag counts as not referred.
                    if (llDataNewBorn1.getId() == llAddViewTo.getId() &&
                            ((CaseLifecycleActivity) getActivity()).getCase().getIs_ref_baby1() != null &&
                            ((CaseLifecycleActivity) getActivity()).getCase().getIs_ref_baby1())
                        return;

                    if (llDataNewBorn2.getId() == llAddViewTo.getId() &&
                            ((CaseLifecycleActivity) getActivity()).getCase().getIs_ref_baby2() != null &&
                            ((CaseLifecycleActivity) getActivity()).getCase().getIs_ref_baby2())
                        return;


                    if (llDataNewBorn3.getId() == llAddViewTo.getId() &&
                            ((CaseLifecycleActivity) getActivity()).getCase().getIs_ref_baby3() != null &&
                            ((CaseLifecycleActivity) getActivity()).getCase().getIs_ref_baby3())
                        return;

                    if (llDataNewBorn4.getId() == llAddViewTo.getId() &&
                            ((CaseLifecycleActivity) getActivity()).getCase().getIs_ref_baby4() != null &&
                            ((CaseLifecycleActivity) getActivity()).getCase().getIs_ref_baby4())
                        return;
                    // The container id is passed so the dialog knows which baby the entry belongs
                    // to.
                    openBabyVitalEntryDialog(getContext(), finalCol, llTable, llAddViewTo.getId());
                }
            });
            llAddViewTo.addView(llTable);
        }
    }
}
