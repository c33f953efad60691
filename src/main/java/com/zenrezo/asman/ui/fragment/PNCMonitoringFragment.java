package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.DataChangeListener;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.mvp.pnc_monitoring.IPncMonitoringInteracter;
import com.zenrezo.asman.mvp.pnc_monitoring.PncMonitoring1Presenter;
import com.zenrezo.asman.object.Data;
import com.zenrezo.asman.object.User;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;

import java.util.ArrayList;
import java.util.List;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Post-natal care monitoring screen for the mother and up to four newborns. It must be hosted by
 * CaseLifecycleActivity: several methods cast getActivity() to that type and would throw
 * ClassCastException under any other host.
 */
public class PNCMonitoringFragment extends BaseFragment<PncMonitoring1Presenter> implements IPncMonitoringInteracter.View, OnRuleEventListener {
    public static final String TAG = "PNCMonitoringFragment";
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
    @BindView(R.id.lvFirstColumnMother)
    ListView lvFirstColumnMother;
    @BindView(R.id.lvFirstColumnNewBorn1)
    ListView lvFirstColumnNewBorn1;
    @BindView(R.id.lvFirstColumnNewBorn2)
    ListView lvFirstColumnNewBorn2;
    @BindView(R.id.lvFirstColumnNewBorn3)
    ListView lvFirstColumnNewBorn3;
    @BindView(R.id.lvFirstColumnNewBorn4)
    ListView lvFirstColumnNewBorn4;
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
    @BindView(R.id.llGridNewBorn1)
    View llGridNewBorn1;
    @BindView(R.id.llGridNewBorn2)
    View llGridNewBorn2;
    @BindView(R.id.llGridNewBorn3)
    View llGridNewBorn3;
    @BindView(R.id.llGridNewBorn4)
    View llGridNewBorn4;
    /**
     * Most fields below hold per-parameter data lists, one list per reading for the mother and one
     * set per newborn slot, numbered 1 to 4 to match the layout's four newborn sections.
     */
    String pd_anycomp_id = ",";
    /**
     * The pattern uses HH, so hours are read and written on a 24-hour clock.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    int maxColumnCount = 6;
    int maxColumnCountInCSection = 14;
    VitalInputValidation validation = new VitalInputValidation();
    DataChangeListener dataChangeListener;
    List<Data> pulse = new ArrayList<>();
    List<Data> bp_min = new ArrayList<>();
    List<Data> bp_max = new ArrayList<>();
    List<Data> temp = new ArrayList<>();
    List<Data> bleeding_pv = new ArrayList<>();
    List<Data> uterus = new ArrayList<>();
    List<Data> hg = new ArrayList<>();
    List<Data> pallor = new ArrayList<>();
    List<Data> breasts = new ArrayList<>();
    List<Data> episotomy_tear = new ArrayList<>();
    List<Data> family_planning_counselling = new ArrayList<>();
    List<Data> feeding_counselling = new ArrayList<>();
    List<Data> pnc_urine_output = new ArrayList<>();
    List<Data> mother_nurse = new ArrayList<>();
    List<Data> mother_doctor = new ArrayList<>();
    List<Data> any_complications_mother = new ArrayList<>();
    List<Data> any_complications_other_mother = new ArrayList<>();


    //    baby 1
    List<Data> tempNewBorn1 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn1 = new ArrayList<>();
    List<Data> urine_passed1 = new ArrayList<>();
    List<Data> stool_passed1 = new ArrayList<>();
    List<Data> diarrhoea1 = new ArrayList<>();
    List<Data> vomiting1 = new ArrayList<>();
    List<Data> convulsions1 = new ArrayList<>();
    List<Data> response_on_stimulation1 = new ArrayList<>();
    List<Data> breast_feeding1 = new ArrayList<>();
    List<Data> chest_in_drawing1 = new ArrayList<>();
    List<Data> jaundice1 = new ArrayList<>();
    List<Data> umbilical_stump1 = new ArrayList<>();
    List<Data> skin_pustules1 = new ArrayList<>();
    List<Data> any_complications1 = new ArrayList<>();
    List<Data> complication1 = new ArrayList<>();
    List<Data> baby_nurse1 = new ArrayList<>();
    List<Data> baby_doctor1 = new ArrayList<>();

    //    baby2
    List<Data> tempNewBorn2 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn2 = new ArrayList<>();
    List<Data> urine_passed2 = new ArrayList<>();
    List<Data> stool_passed2 = new ArrayList<>();
    List<Data> diarrhoea2 = new ArrayList<>();
    List<Data> vomiting2 = new ArrayList<>();
    List<Data> convulsions2 = new ArrayList<>();
    List<Data> response_on_stimulation2 = new ArrayList<>();
    List<Data> breast_feeding2 = new ArrayList<>();
    List<Data> chest_in_drawing2 = new ArrayList<>();
    List<Data> jaundice2 = new ArrayList<>();
    List<Data> umbilical_stump2 = new ArrayList<>();
    List<Data> skin_pustules2 = new ArrayList<>();
    List<Data> any_complications2 = new ArrayList<>();
    List<Data> complication2 = new ArrayList<>();
    List<Data> baby_nurse2 = new ArrayList<>();
    List<Data> baby_doctor2 = new ArrayList<>();


    //    baby3
    List<Data> tempNewBorn3 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn3 = new ArrayList<>();
    List<Data> urine_passed3 = new ArrayList<>();
    List<Data> stool_passed3 = new ArrayList<>();
    List<Data> diarrhoea3 = new ArrayList<>();
    List<Data> vomiting3 = new ArrayList<>();
    List<Data> convulsions3 = new ArrayList<>();
    List<Data> response_on_stimulation3 = new ArrayList<>();
    List<Data> breast_feeding3 = new ArrayList<>();
    List<Data> chest_in_drawing3 = new ArrayList<>();
    List<Data> jaundice3 = new ArrayList<>();
    List<Data> umbilical_stump3 = new ArrayList<>();
    List<Data> skin_pustules3 = new ArrayList<>();
    List<Data> any_complications3 = new ArrayList<>();
    List<Data> complication3 = new ArrayList<>();
    List<Data> baby_nurse3 = new ArrayList<>();
    List<Data> baby_doctor3 = new ArrayList<>();
    List<Data> _TABLE_COLUMN_HEADER3 = new ArrayList<>();

    //    baby4
    List<Data> tempNewBorn4 = new ArrayList<>();
    List<Data> respiratoryRateNewBorn4 = new ArrayList<>();
    List<Data> urine_passed4 = new ArrayList<>();
    List<Data> stool_passed4 = new ArrayList<>();
    List<Data> diarrhoea4 = new ArrayList<>();
    List<Data> vomiting4 = new ArrayList<>();
    List<Data> convulsions4 = new ArrayList<>();
    List<Data> response_on_stimulation4 = new ArrayList<>();
    List<Data> breast_feeding4 = new ArrayList<>();
    List<Data> chest_in_drawing4 = new ArrayList<>();
    List<Data> jaundice4 = new ArrayList<>();
    List<Data> umbilical_stump4 = new ArrayList<>();
    List<Data> skin_pustules4 = new ArrayList<>();
    List<Data> any_complications4 = new ArrayList<>();
    List<Data> complication4 = new ArrayList<>();
    List<Data> baby_nurse4 = new ArrayList<>();
    List<Data> baby_doctor4 = new ArrayList<>();
    List<Data> _TABLE_COLUMN_HEADER4 = new ArrayList<>();

    /**
     * These category lists are loaded once, when the fragment is constructed, in the app language
     * current at that moment. A language change only shows up in a new fragment instance.
     */
    List<AppCategoryItemsI18n> categoryItemBleedingPV = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLEEDING_PV, App.getCredentials().getAppLanguage());
    List<Data> _TABLE_COLUMN_HEADER = new ArrayList<>();

    private String tag;
    private Language language = new Language();
    List<AppCategoryItemsI18n> categoryAnyComplicationsMother = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CMPLCT_MOTHER, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryUrinePassed = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.URINE_PASSED, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryStoolPassed = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.STOOL_PASSED, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryDiarrhoea = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.DIARRHOEA, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryVomiting = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.VOMIT, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryConvulsions = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CONVULSION, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryResponseOnStimulation = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_ACTIVITY, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryBreastFeeding = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BREAST_FEED_PNC, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryChestInDrawing = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CHEST_DRAWING, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryJaundice = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.JAUNDICE, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryUmbilicalStump = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.UMBILICAL_STUMP, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categorySkinPustules = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SKIN_PULSE, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryAnyComplications = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PNC_BABY_CMPLCT, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryMotherComplications = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.MTHR_PD_PNC_COMP, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryUterusStatus = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.UTERUS_STATUS, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryPallor = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PALLOR_PD, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryBreasts = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BREAST_PD, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryEpisiotomy = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.EPISIOTMY, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryFamilyPlanningCounselling = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FAMILY_PLAN_COUNS, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryFeedingCounselling = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.COUNSEL_BREAST, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryBabyComplications = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_PD_PNC_COMP, App.getCredentials().getAppLanguage());
    /**
     * The JOIN yields one row per matching role. A user holding both SERVICE_PROVIDER and
     * LBR_INCHARGE therefore comes back twice.
     */
    List<User> userRolesNurse = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and (User_roles.role_id=(select Roles.id from Roles where Roles.code='SERVICE_PROVIDER') or User_roles.role_id= (select Roles.id from Roles where Roles.code='LBR_INCHARGE'))");
    /**
     * Only users holding the DOCTOR role are returned.
     */
    List<User> userRolesDoc = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and  User_roles.role_id=(select Roles.id from Roles where Roles.code='DOCTOR')");

    /**
     * Field initializers run before this body, so both user lists are already loaded from the
     * database when the placeholders are inserted.
     */
    public PNCMonitoringFragment() {
        // The placeholder with id -1 sits at index 0 as the "select" prompt. Real users therefore
        // start at index 1, and id -1 means nothing was chosen.
        userRolesNurse.add(0, new User(-1, language.getText(R.string.select_category), null, null));
        userRolesDoc.add(0, new User(-1, language.getText(R.string.select_category), null, null));

        AppCategoryItemsI18n yes = new AppCategoryItemsI18n();
        AppCategoryItemsI18n no = new AppCategoryItemsI18n();

        yes.setContent(language.getText(R.string.yes));
        no.setContent(language.getText(R.string.no));

        yes.setForeign_key(1);
        no.setForeign_key(2);

    }

    /**
     * Read-only mode is decided by the host activity. When it is set, every control under
     * scrollView is switched off, and nothing outside scrollView is affected.
     */
    private void checkIfReadOnlyPermission() {

        if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
            Util.disableChildControls(false, scrollView);
        }
    }

    /**
     * No arguments bundle is attached, so the fragment takes all case data from the host activity
     * at view time.
     */
    public static PNCMonitoringFragment getInstance() {
        PNCMonitoringFragment fragment = new PNCMonitoringFragment();
        return fragment;
    }

    /**
     * A ListView placed inside a ScrollView does not size itself to its rows. Fixing its height to
     * the sum of the rows lets the outer ScrollView scroll through all of them.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // With no adapter there is nothing to measure, and the current height is left unchanged.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Every row is built fresh with no convertView, because only its measured height is
            // needed here.
            View view = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so each row reports its
            // natural size.
            view.measure(0, 0);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers lie only between rows, hence count - 1. Example: three rows of 65 px with 1 px
        // dividers give 195 + 2 = 197 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_pnc_monitoring, container, false);
        // The @BindView fields are null until this bind runs, so none of them may be touched
        // before this point.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (((CaseLifecycleActivity) getActivity()).getCase().getBabies() != null) {
            hideShowBabiesLayout(((CaseLifecycleActivity) getActivity()).getCase().getBabies());
        }
        // The monitoring table is shown only once the delivery note is finished and the case stage
        // matches, ignoring case, one of the five listed post-delivery stages. A null stage falls
        // through to the message.
        if (((CaseLifecycleActivity) getActivity()).getCase() != null && ((CaseLifecycleActivity) getActivity()).getCase().isDelivery_note_finish() && (((CaseLifecycleActivity) getActivity()).getCase().getCase_stage() != null && (((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY.name()) || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM.name()) || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.DISCHARGED.name()) || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY_RO.name()) || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM_RO.name())))) {
            tviShowMessage.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        } else {
            tviShowMessage.setText(language.getText(R.string.not_in_pnc));
            tviShowMessage.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE: the hidden table keeps its layout space while the
            // message is shown.
            scrollView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills a first-column ListView with the row headings for one section, one Data item per row.
     */
    private void setListViewFirstColumn(ListView listView, List<Data> columnData) {
        listView.setAdapter(new GenericAdapter<Data>(getContext(), columnData) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, Data item) {
                TextView textView = (TextView) convertView;
                // The height and text colour are set only when a row is first inflated. Recycled
                // rows keep them.
                if (textView == null) {
                    textView = (TextView) PNCMonitoringFragment.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setHeight(GeneralUtils.dpToPx(65, App.getContext()));

                    textView.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.white));
                }
                // The background and text are set on every bind, because a recycled row still
                // holds the previous item's values.
                textView.setBackgroundResource(R.drawable.background_table_header);
                textView.setText(item.getContent());
                return textView;
            }
        });

    }

}
