/*
 * Post-natal monitoring screen that shows mother and newborn readings as tables, with one column
 * per morning or evening reading, and lets staff edit a column through a dialog. The presenter
 * fetches stored records. onReceivedPncDataFromApiSuccess then resets every per-field list to "-"
 * placeholders, files each record into a slot by day and time of day, and calls initViews to build
 * one ListView per column beside a fixed label column. Clicking a column opens the mother or baby
 * dialog. Its OK handler validates the input, writes table cells, field lists and the activity's
 * case, sends records through the presenter and runs the PNC clinical rules. All field lists share
 * one index, the model position, which getDay, getPeriodOfTime and getSequence convert to and from
 * a day and a morning or evening.
 */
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
import java.util.LinkedHashMap;
import java.util.Map;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.rules.VitalInputValidation.PNCValidation;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.cardview.widget.CardView;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.object.PncData;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import com.zenrezo.asman.object.APIResultDataInArray;
import java.util.Arrays;
import java.util.StringTokenizer;
import android.text.Spanned;
import androidx.fragment.app.FragmentTransaction;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.rules.builder.RuleBuilder;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.ui.dialog.RuleAlertDialog;
import java.util.EnumSet;
import java.util.HashMap;
import org.joda.time.DateTime;

/**
 * Post-natal care monitoring screen for the mother and up to four newborns. It must be hosted by
 * CaseLifecycleActivity: several methods cast getActivity() to that type and would throw
 * ClassCastException under any other host.
 *
 * Shows one mother table and four newborn tables. Each table is a ListView of row labels beside a
 * LinearLayout of data columns, and rows in the two line up by position.
 *
 * Shows post-delivery monitoring tables for the mother and up to four newborns of the case held by
 * CaseLifecycleActivity, and hides babies that are referred, have died, or have outcome OOD_2.
 *
 * Shows post-natal care readings as a table in which each column has its own adapter and the rows
 * are positions. Position 0 is the header cell.
 *
 * Fragment for post-natal mother monitoring. Each Data list holds one entry per monitoring column,
 * indexed by the same i the dialog receives. The category lists supply the radio-button labels and
 * keys in the app language.
 *
 * Fragment for PNC monitoring of up to four newborns. It serves as the presenter's view, receives
 * PNC errors through onReceivedPncDataFromApiError, and passes itself as the listener when
 * clinical rules run.
 *
 * Shows the post-natal monitoring table. Each row is one list of Data with one slot per column,
 * and each column is one morning or evening reading. The server sends records; each record fills
 * exactly one slot in one row.
 *
 * Shows the postnatal monitoring values for the mother and up to four newborns. Each field has its
 * own list, indexed by model position. Rule outcomes are shown in a popup dialog.
 */
public class PNCMonitoringFragment extends BaseFragment<PncMonitoring1Presenter> implements IPncMonitoringInteracter.View, OnRuleEventListener {
    /**
     * Tag passed to Logger for the click trace in mother columns and for parse or index errors
     * that are logged rather than thrown.
     */
    public static final String TAG = "PNCMonitoringFragment";
    /**
     * Heading above newborn section 1. hideShowBabiesLayout sets its text, and onResume may hide
     * it together with llGridNewBorn1; the headings for babies 2 to 4 follow the same pattern.
     */
    @BindView(R.id.tvTabHeadingBaby1)
    TextView tvTabHeadingBaby1;
    @BindView(R.id.tvTabHeadingBaby2)
    TextView tvTabHeadingBaby2;
    @BindView(R.id.tvTabHeadingBaby3)
    TextView tvTabHeadingBaby3;
    @BindView(R.id.tvTabHeadingBaby4)
    TextView tvTabHeadingBaby4;
    /**
     * Text shown instead of the tables when the case is outside the accepted stages. Every method
     * that changes it also switches scrollView the opposite way, so only one of the two is shown
     * at a time.
     */
    @BindView(R.id.tviShowMessage)
    TextView tviShowMessage;
    /**
     * Holds all five tables. Its visibility is toggled against tviShowMessage, and in read-only
     * mode checkIfReadOnlyPermission hands it to Util.disableChildControls.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Fixed label column of the mother table. It also serves as the anchor view for the alert
     * raised in onReceivedPncDataFromApiError.
     */
    @BindView(R.id.lvFirstColumnMother)
    ListView lvFirstColumnMother;
    /**
     * Label columns of the four newborn tables; initViews gives all four the same list of row
     * names.
     */
    @BindView(R.id.lvFirstColumnNewBorn1)
    ListView lvFirstColumnNewBorn1;
    @BindView(R.id.lvFirstColumnNewBorn2)
    ListView lvFirstColumnNewBorn2;
    @BindView(R.id.lvFirstColumnNewBorn3)
    ListView lvFirstColumnNewBorn3;
    @BindView(R.id.lvFirstColumnNewBorn4)
    ListView lvFirstColumnNewBorn4;
    /**
     * Receives one ListView per mother reading column, added left to right, so child i shows model
     * position i. initViews removes the old children before adding new ones, so a reload replaces
     * the columns instead of stacking them.
     */
    @BindView(R.id.llDataMother)
    LinearLayout llDataMother;
    //Newborn 1
    @BindView(R.id.llDataNewBorn1)
    LinearLayout llDataNewBorn1;
    //Newborn 2
    @BindView(R.id.llDataNewBorn2)
    LinearLayout llDataNewBorn2;
    //Newborn 3
    @BindView(R.id.llDataNewBorn3)
    LinearLayout llDataNewBorn3;
    //Newborn 4
    @BindView(R.id.llDataNewBorn4)
    LinearLayout llDataNewBorn4;
    /**
     * Section of newborn 1, used only for visibility. No baby count hides it; only onResume does,
     * for referral without return, neonatal death or outcome OOD_2.
     */
    @BindView(R.id.llGridNewBorn1)
    View llGridNewBorn1;
    /**
     * Sections 2 to 4 can also be hidden by hideShowBabiesLayout when the baby count is lower than
     * their number; for example, a count of 2 hides sections 3 and 4.
     */
    @BindView(R.id.llGridNewBorn2)
    View llGridNewBorn2;
    @BindView(R.id.llGridNewBorn3)
    View llGridNewBorn3;
    @BindView(R.id.llGridNewBorn4)
    View llGridNewBorn4;
    /**
     * Most fields below hold per-parameter data lists, one list per reading for the mother and one
     * set per newborn slot, numbered 1 to 4 to match the layout's four newborn sections.
     *
     * Comma-wrapped list of the selected complication foreign keys, for example ",3,7,". A lone
     * "," means nothing is selected.
     *
     * Holds the selected complication ids as a comma list with a leading and a trailing comma, for
     * example ",4,9,". The value "," alone means no complication is selected, and the OK handler
     * saves nothing for complications in that case.
     */
    String pd_anycomp_id = ",";
    /**
     * Pattern of the pnc_t timestamp that getPncData puts on each outgoing record. HH is the
     * 24-hour clock, so an afternoon entry is written with hour 15, not 3.
     */
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Column count for a normal delivery: three days with a morning and an evening reading each, 3
     * × 2 = 6. addEmptyValue pads every list to this size, so a record for day 4 would map to
     * index 6 and make set() throw.
     */
    int maxColumnCount = 6;
    /**
     * Column count for a C-section case: seven days × 2 = 14. It is used instead of maxColumnCount
     * wherever the case's isCsection() is true.
     */
    int maxColumnCountInCSection = 14;
    /**
     * Validator used by the debounced text watchers in both dialogs. Each OK handler creates its
     * own local instance instead of using this one.
     */
    VitalInputValidation validation = new VitalInputValidation();
    DataChangeListener dataChangeListener;
    //Mother parameters
    List<Data> pulse = new ArrayList<>();
    /**
     * Diastolic values per column. They have no row of their own: row 2 holds the bp_max entry,
     * and the mother adapter reads both lists by column index to show systolic/diastolic.
     */
    List<Data> bp_min = new ArrayList<>();
    /**
     * Systolic values per column. Row 2 of each mother column holds this list's entry, and the
     * adapter shows it joined with bp_min, for example 120 and 80 as "120/80".
     */
    List<Data> bp_max = new ArrayList<>();
    /**
     * Mother temperature as text. The dialogs convert Celsius input to Fahrenheit before storing,
     * so saved values are normally in Fahrenheit.
     */
    List<Data> temp = new ArrayList<>();
    /**
     * Single-choice rows such as this one hold only a category id when filled from the server.
     * initViews replaces each entry with one that also carries the localized label, which is the
     * text the cell shows.
     */
    List<Data> bleeding_pv = new ArrayList<>();
    List<Data> uterus = new ArrayList<>();
    /**
     * Hemoglobin stays as entered or received, without parsing into a number, and gets no color in
     * the table.
     */
    List<Data> hg = new ArrayList<>();
    List<Data> pallor = new ArrayList<>();
    List<Data> breasts = new ArrayList<>();
    List<Data> episotomy_tear = new ArrayList<>();
    List<Data> family_planning_counselling = new ArrayList<>();
    List<Data> feeding_counselling = new ArrayList<>();
    /**
     * Urine output text. The mother dialog shows its input card only for C-section cases.
     */
    List<Data> pnc_urine_output = new ArrayList<>();
    /**
     * Server records fill only the user id. initViews replaces the entry with the id plus a
     * display name taken from userRolesNurse, and the dialog's OK stores name and id directly.
     */
    List<Data> mother_nurse = new ArrayList<>();
    List<Data> mother_doctor = new ArrayList<>();
    /**
     * Complication entries carry a comma list of ids in ids rather than a single id. initViews
     * turns that list into joined labels for row 13.
     */
    List<Data> any_complications_mother = new ArrayList<>();
    /**
     * Free-text other complication for row 14, shown exactly as typed.
     */
    List<Data> any_complications_other_mother = new ArrayList<>();


    //    baby 1
    //New Born1 parameters
    /**
     * Per-baby lists: the suffix 1 to 4 is the baby and the index is sequence. set(sequence, ...)
     * throws IndexOutOfBoundsException unless the list already holds an entry at that index.
     * add(sequence, ...) needs sequence to be no larger than the size, and it shifts later entries
     * up by one.
     *
     * The row groups ending in 1, 2, 3 and 4 are filled only by the record codes ending in the
     * same digit, for example PNC_TEMP2 fills tempNewBorn2.
     *
     * The suffixes 1 to 4 select the newborn. Each group holds the same fields.
     */
    List<Data> tempNewBorn1 = new ArrayList<>();
    /**
     * Respiratory rate as text. The table colors it after Integer.parseInt, so stored values must
     * be whole numbers.
     */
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
    /**
     * Newborn complications as a comma list of ids, handled the same way as
     * any_complications_mother but shown in row 14 of the newborn table.
     */
    List<Data> any_complications1 = new ArrayList<>();
    /**
     * Free-text other complication for newborn 1, shown in row 15 of its table.
     */
    List<Data> complication1 = new ArrayList<>();
    /**
     * Nurse and doctor entries for newborn 1 work like mother_nurse and mother_doctor, but sit at
     * rows 16 and 17 because the newborn table has one more row.
     */
    List<Data> baby_nurse1 = new ArrayList<>();
    List<Data> baby_doctor1 = new ArrayList<>();

    //    baby2
    //New Born2 parameters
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
    //New Born3 parameters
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
     *
     * The category lists are loaded once, when the fragment is created, in the language set at
     * that moment.
     */
    List<AppCategoryItemsI18n> categoryItemBleedingPV = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLEEDING_PV, App.getCredentials().getAppLanguage());
    /**
     * Column headings, one per column, rebuilt on each server response. Its size sets how many
     * newborn columns initViews builds, and heading i becomes row 0 of column i in every table.
     */
    List<Data> _TABLE_COLUMN_HEADER = new ArrayList<>();

    private String tag;
    /**
     * Resolves string resources into the app language; every visible label, hint and heading on
     * this screen goes through it.
     */
    private Language language = new Language();
    List<AppCategoryItemsI18n> categoryAnyComplicationsMother = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CMPLCT_MOTHER, App.getCredentials().getAppLanguage());
    /**
     * Each category item pairs a foreign key with a localized label. Keys become radio button ids
     * in the dialogs and the values saved in records; labels are what the table cells display.
     */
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
    /**
     * Labels and keys for the mother's complication checkboxes. They are also used to turn a saved
     * id list into row 13 text.
     */
    List<AppCategoryItemsI18n> categoryMotherComplications = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.MTHR_PD_PNC_COMP, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryUterusStatus = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.UTERUS_STATUS, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryPallor = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PALLOR_PD, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryBreasts = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BREAST_PD, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryEpisiotomy = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.EPISIOTMY, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryFamilyPlanningCounselling = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FAMILY_PLAN_COUNS, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryFeedingCounselling = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.COUNSEL_BREAST, App.getCredentials().getAppLanguage());
    /**
     * Labels and keys for newborn complications, used the same way for row 14 of each newborn
     * table.
     */
    List<AppCategoryItemsI18n> categoryBabyComplications = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BABY_PD_PNC_COMP, App.getCredentials().getAppLanguage());
    /**
     * Users holding either the SERVICE_PROVIDER or the LBR_INCHARGE role, for the attending nurse
     * spinner. The constructor inserts a placeholder at index 0, so real users start at position
     * 1.
     */
    List<User> userRolesNurse = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and (User_roles.role_id=(select Roles.id from Roles where Roles.code='SERVICE_PROVIDER') or User_roles.role_id= (select Roles.id from Roles where Roles.code='LBR_INCHARGE'))");
    /**
     * Only users holding the DOCTOR role are returned.
     *
     * Users whose role is the one with code DOCTOR. This list feeds the attending doctor spinner.
     */
    List<User> userRolesDoc = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and  User_roles.role_id=(select Roles.id from Roles where Roles.code='DOCTOR')");

    /**
     * Field initializers run before this body, so both user lists already exist. A placeholder
     * with id -1 and the select_category text is put at index 0 of each list. Both OK handlers
     * treat spinner position 0 as nothing chosen and refuse to save.
     */
    public PNCMonitoringFragment() {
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
     * Called from hideShowBabiesLayout only in the branch that shows the tables. The column click
     * listeners test isReadModeOnly on their own as well, so in read-only mode no dialog opens
     * either way.
     */
    private void checkIfReadOnlyPermission() {

        if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
            Util.disableChildControls(false, scrollView);
        }
    }

    public static PNCMonitoringFragment getInstance() {
        PNCMonitoringFragment fragment = new PNCMonitoringFragment();
        return fragment;
    }

    /**
     * Sizes a ListView to the full height of all its rows, so each label column is laid out
     * completely inside the scroll view instead of scrolling on its own. It returns at once if no
     * adapter is set.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Each row is built fresh and measured with 0, 0, which is MeasureSpec.UNSPECIFIED, so
            // the row's natural height is what gets added.
            View view = listAdapter.getView(i, null, listView);
            view.measure(0, 0);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Row heights plus one divider between each pair of rows. For example, 17 mother rows of
        // 65 dp with a 1 px divider give 17 × 65 dp + 16 px. The label lists here always hold 17
        // or 18 rows, so the count is never zero.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pnc_monitoring, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Starts loading through hideShowBabiesLayout, then decides the final visibility of the
     * message and tables. This check runs after that method, so its result overrides the
     * visibility that method set.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The case's baby count drives which newborn sections stay. When the count is null,
        // hideShowBabiesLayout is skipped, so this path neither requests data nor builds the label
        // columns.
        if (((CaseLifecycleActivity) getActivity()).getCase().getBabies() != null) {
            hideShowBabiesLayout(((CaseLifecycleActivity) getActivity()).getCase().getBabies());
        }
        // The tables show only when the delivery note is finished and the stage is POST_DELIVERY,
        // POSTPARTUM or DISCHARGED, or the POST_DELIVERY_RO or POSTPARTUM_RO form, compared
        // ignoring case. Any other state shows the not_in_pnc text instead.
        if (((CaseLifecycleActivity) getActivity()).getCase() != null && ((CaseLifecycleActivity) getActivity()).getCase().isDelivery_note_finish() && (((CaseLifecycleActivity) getActivity()).getCase().getCase_stage() != null && (((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY.name()) || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM.name()) || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.DISCHARGED.name()) || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY_RO.name()) || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM_RO.name())))) {
            tviShowMessage.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        } else {
            tviShowMessage.setText(language.getText(R.string.not_in_pnc));
            tviShowMessage.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the space of the scroll view in the layout, unlike GONE, while the
            // message is shown.
            scrollView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binds one label column. Each new cell gets a fixed height of 65 dp, the same height the data
     * adapters use, so label rows line up with the data rows beside them.
     */
    private void setListViewFirstColumn(ListView listView, List<Data> columnData) {
        listView.setAdapter(new GenericAdapter<Data>(getContext(), columnData) {
            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, Data item) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) PNCMonitoringFragment.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    // The height and white text are set only when a cell is first inflated;
                    // recycled cells keep them, while background and text are set on every call.
                    textView.setHeight(GeneralUtils.dpToPx(65, App.getContext()));

                    textView.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.white));
                }
                textView.setBackgroundResource(R.drawable.background_table_header);
                textView.setText(item.getContent());
                return textView;
            }
        });

    }

    /**
     * Initializes view components
     */
    private void initViews() {
        // Columns are rebuilt from scratch on every call. Without clearing, each reload after a
        // server response would append another full set of columns.
        llDataNewBorn1.removeAllViews();
        llDataNewBorn2.removeAllViews();
        llDataNewBorn3.removeAllViews();
        llDataNewBorn4.removeAllViews();
        llDataMother.removeAllViews();

        /**
         * Populate rows for mothers monitoring
         */
        List<Data> dataListMother = new ArrayList<>();
        // Mother row names. Their order must match the order in which entries are added to each
        // mother column below, and the positions used by getMotherAdapter and the mother dialog: 1
        // pulse, 2 blood pressure, 3 temperature, and so on up to 16 for the doctor.
        dataListMother.add(new Data(language.getText(R.string.parameters)));
        dataListMother.add(new Data(language.getText(R.string.pulse)));
        dataListMother.add(new Data(language.getText(R.string.bp)));
        dataListMother.add(new Data(language.getText(R.string.temperature_f)));
        dataListMother.add(new Data(language.getText(R.string.bleeding_p_v)));
        dataListMother.add(new Data(language.getText(R.string.uterus)));
        dataListMother.add(new Data(language.getText(R.string.hemoglobin_g)));
        dataListMother.add(new Data(language.getText(R.string.pallor)));
        dataListMother.add(new Data(language.getText(R.string.breasts)));
        dataListMother.add(new Data(language.getText(R.string.episiotomy_tear)));
        dataListMother.add(new Data(language.getText(R.string.family_planning_counselling)));
        dataListMother.add(new Data(language.getText(R.string.feeding_counselling_on_breast_milk_expression)));
        dataListMother.add(new Data(language.getText(R.string.pnc_urine_output)));
        dataListMother.add(new Data(language.getText(R.string.complications)));
        dataListMother.add(new Data(language.getText(R.string.any_other_complications)));
        dataListMother.add(new Data(language.getText(R.string.attending_nurse)));
        dataListMother.add(new Data(language.getText(R.string.attending_doctor)));

        /**
         *New Born monitoring
         */
        List<Data> dataListNewBorn = new ArrayList<>();
        // Newborn row names, 18 in all: the parameters header, 1 temperature, 2 respiratory rate,
        // and so on up to 17 for the attending doctor. The baby adapter and dialog use the same
        // positions.
        dataListNewBorn.add(new Data(language.getText(R.string.parameters)));
        dataListNewBorn.add(new Data(language.getText(R.string.temperature_f)));
        dataListNewBorn.add(new Data(language.getText(R.string.respiratory_rate)));
        dataListNewBorn.add(new Data(language.getText(R.string.urine_passed)));
        dataListNewBorn.add(new Data(language.getText(R.string.stool_passed)));
        dataListNewBorn.add(new Data(language.getText(R.string.diarrhoea)));
        dataListNewBorn.add(new Data(language.getText(R.string.vomiting)));
        dataListNewBorn.add(new Data(language.getText(R.string.convulsions)));
        dataListNewBorn.add(new Data(language.getText(R.string.response_on_stimulation)));
        dataListNewBorn.add(new Data(language.getText(R.string.sucking_breast_feeding)));
        dataListNewBorn.add(new Data(language.getText(R.string.chest_in_drawing)));
        dataListNewBorn.add(new Data(language.getText(R.string.jaundice)));
        dataListNewBorn.add(new Data(language.getText(R.string.condition_of_umbilical_stump)));
        dataListNewBorn.add(new Data(language.getText(R.string.skin_pustules)));
        dataListNewBorn.add(new Data(language.getText(R.string.complications)));
        dataListNewBorn.add(new Data(language.getText(R.string.any_other_complications)));
        dataListNewBorn.add(new Data(language.getText(R.string.attending_nurse)));
        dataListNewBorn.add(new Data(language.getText(R.string.attending_doctor)));

        //Populate the lists with data
        setListViewFirstColumn(lvFirstColumnMother, dataListMother);
        // One label list is shared by all four newborn tables, since they all have the same rows.
        setListViewFirstColumn(lvFirstColumnNewBorn1, dataListNewBorn);
        setListViewFirstColumn(lvFirstColumnNewBorn2, dataListNewBorn);
        setListViewFirstColumn(lvFirstColumnNewBorn3, dataListNewBorn);
        setListViewFirstColumn(lvFirstColumnNewBorn4, dataListNewBorn);


        //MotherTables
        Map<Integer, List<Data>> monitoringMother = new LinkedHashMap<>();
        // The number of mother columns is taken from the size of pulse. Before the first server
        // response the lists are empty, so no data columns are built and only the label columns
        // appear.
        for (int i = 0; i < pulse.size(); i++) {
            List<Data> dataList = new ArrayList<>();

            // Row 0 of each column is its heading. The fixed positions used by the adapter and the
            // dialog assume the heading is present.
            if( i < _TABLE_COLUMN_HEADER.size()) {
                dataList.add(_TABLE_COLUMN_HEADER.get(i));
            }
            dataList.add(pulse.get(i));
            // These calls rewrite entries of the field lists in place, turning stored ids into
            // localized labels, before the entries are copied into the column list below.
            addDataToListFromCategoryItem(i,bleeding_pv,categoryItemBleedingPV);
            addDataToListFromCategoryItem(i,uterus,categoryUterusStatus);
            addDataToListFromCategoryItem(i,pallor,categoryPallor);
            addDataToListFromCategoryItem(i,breasts,categoryBreasts);
            addDataToListFromCategoryItem(i,episotomy_tear,categoryEpisiotomy);
            addDataToListFromCategoryItem(i,family_planning_counselling,categoryFamilyPlanningCounselling);
            addDataToListFromCategoryItem(i,feeding_counselling,categoryFeedingCounselling);
            // Nurse and doctor entries get their display names from the user lists, matched by
            // user id.
            addDataToListFromCategoryItem2(i,mother_nurse,userRolesNurse);
            addDataToListFromCategoryItem2(i,mother_doctor,userRolesDoc);
            // Complication entries get their joined labels from their comma id list.
            addDataToListFromCategoryItem1(i,any_complications_mother,categoryMotherComplications);
            // Row 2 takes the bp_max entry; getMotherAdapter replaces its text with
            // "bp_max/bp_min" when it draws the row.
            dataList.add(bp_max.get(i));
            dataList.add(temp.get(i));
            dataList.add(bleeding_pv.get(i));
            dataList.add(uterus.get(i));
            dataList.add(hg.get(i));
            dataList.add(pallor.get(i));
            dataList.add(breasts.get(i));
            dataList.add(episotomy_tear.get(i));
            dataList.add(family_planning_counselling.get(i));
            dataList.add(feeding_counselling.get(i));
            dataList.add(pnc_urine_output.get(i));
            dataList.add(any_complications_mother.get(i));
            dataList.add(any_complications_other_mother.get(i));
            dataList.add(mother_nurse.get(i));
            dataList.add(mother_doctor.get(i));
            // Key i is the column index; populateMotherTables reads keys 0 to size−1 in order.
            monitoringMother.put(i,dataList);
        }

        //NewBornTables
          Map<Integer, List<Data>> monitoringNewBorn1 = new LinkedHashMap<>();
          // One map per baby, filled in the same loop; a hidden baby section still gets its
          // columns.
          Map<Integer, List<Data>> monitoringNewBorn2 = new LinkedHashMap<>();
          Map<Integer, List<Data>> monitoringNewBorn3 = new LinkedHashMap<>();
          Map<Integer, List<Data>> monitoringNewBorn4 = new LinkedHashMap<>();
        // The number of newborn columns follows the heading count, which equals the padded list
        // size after a server response. Each pass fills column i for all four babies.
        for(int i = 0; i < _TABLE_COLUMN_HEADER.size(); i++) {

            List<Data> dataList1 = new ArrayList<>();
            List<Data> dataList2 = new ArrayList<>();
            List<Data> dataList3 = new ArrayList<>();
            List<Data> dataList4 = new ArrayList<>();

            if (i < _TABLE_COLUMN_HEADER.size()) {
                dataList1.add(_TABLE_COLUMN_HEADER.get(i));
                dataList2.add(_TABLE_COLUMN_HEADER.get(i));
                dataList3.add(_TABLE_COLUMN_HEADER.get(i));
                dataList4.add(_TABLE_COLUMN_HEADER.get(i));
            }
            addDataToListFromCategoryItem(i,urine_passed1,categoryUrinePassed);
            addDataToListFromCategoryItem(i,stool_passed1,categoryStoolPassed);
            addDataToListFromCategoryItem(i,diarrhoea1,categoryDiarrhoea);
            addDataToListFromCategoryItem(i,vomiting1,categoryVomiting);
            addDataToListFromCategoryItem(i,convulsions1,categoryConvulsions);
            addDataToListFromCategoryItem(i,response_on_stimulation1,categoryResponseOnStimulation);
            addDataToListFromCategoryItem(i,breast_feeding1,categoryBreastFeeding);
            addDataToListFromCategoryItem(i,chest_in_drawing1,categoryChestInDrawing);
            addDataToListFromCategoryItem(i,jaundice1,categoryJaundice);
            addDataToListFromCategoryItem(i,umbilical_stump1,categoryUmbilicalStump);
            addDataToListFromCategoryItem(i,skin_pustules1,categorySkinPustules);
            // Newborn complications are resolved with categoryBabyComplications, and nurse and
            // doctor with the same user lists as the mother's.
            addDataToListFromCategoryItem1(i,any_complications1,categoryBabyComplications);
            addDataToListFromCategoryItem2(i,baby_nurse1,userRolesNurse);
            addDataToListFromCategoryItem2(i,baby_doctor1,userRolesDoc);

            dataList1.add(tempNewBorn1.get(i));
            dataList1.add(respiratoryRateNewBorn1.get(i));
            dataList1.add(urine_passed1.get(i));
            dataList1.add(stool_passed1.get(i));
            dataList1.add(diarrhoea1.get(i));
            dataList1.add(vomiting1.get(i));
            dataList1.add(convulsions1.get(i));
            dataList1.add(response_on_stimulation1.get(i));
            dataList1.add(breast_feeding1.get(i));
            dataList1.add(chest_in_drawing1.get(i));
            dataList1.add(jaundice1.get(i));
            dataList1.add(umbilical_stump1.get(i));
            dataList1.add(skin_pustules1.get(i));
            dataList1.add(any_complications1.get(i));
            dataList1.add(complication1.get(i));
            dataList1.add(baby_nurse1.get(i));
            dataList1.add(baby_doctor1.get(i));


            addDataToListFromCategoryItem(i,urine_passed2,categoryUrinePassed);
            addDataToListFromCategoryItem(i,stool_passed2,categoryStoolPassed);
            addDataToListFromCategoryItem(i,diarrhoea2,categoryDiarrhoea);
            addDataToListFromCategoryItem(i,vomiting2,categoryVomiting);
            addDataToListFromCategoryItem(i,convulsions2,categoryConvulsions);
            addDataToListFromCategoryItem(i,response_on_stimulation2,categoryResponseOnStimulation);
            addDataToListFromCategoryItem(i,breast_feeding2,categoryBreastFeeding);
            addDataToListFromCategoryItem(i,chest_in_drawing2,categoryChestInDrawing);
            addDataToListFromCategoryItem(i,jaundice2,categoryJaundice);
            addDataToListFromCategoryItem(i,umbilical_stump2,categoryUmbilicalStump);
            addDataToListFromCategoryItem(i,skin_pustules2,categorySkinPustules);
            addDataToListFromCategoryItem1(i,any_complications2,categoryBabyComplications);
            addDataToListFromCategoryItem2(i,baby_nurse2,userRolesNurse);
            addDataToListFromCategoryItem2(i,baby_doctor2,userRolesDoc);

            dataList2.add(tempNewBorn2.get(i));
            dataList2.add(respiratoryRateNewBorn2.get(i));
            dataList2.add(urine_passed2.get(i));
            dataList2.add(stool_passed2.get(i));
            dataList2.add(diarrhoea2.get(i));
            dataList2.add(vomiting2.get(i));
            dataList2.add(convulsions2.get(i));
            dataList2.add(response_on_stimulation2.get(i));
            dataList2.add(breast_feeding2.get(i));
            dataList2.add(chest_in_drawing2.get(i));
            dataList2.add(jaundice2.get(i));
            dataList2.add(umbilical_stump2.get(i));
            dataList2.add(skin_pustules2.get(i));
            dataList2.add(any_complications2.get(i));
            dataList2.add(complication2.get(i));
            dataList2.add(baby_nurse2.get(i));
            dataList2.add(baby_doctor2.get(i));


            addDataToListFromCategoryItem(i,urine_passed3,categoryUrinePassed);
            addDataToListFromCategoryItem(i,stool_passed3,categoryStoolPassed);
            addDataToListFromCategoryItem(i,diarrhoea3,categoryDiarrhoea);
            addDataToListFromCategoryItem(i,vomiting3,categoryVomiting);
            addDataToListFromCategoryItem(i,convulsions3,categoryConvulsions);
            addDataToListFromCategoryItem(i,response_on_stimulation3,categoryResponseOnStimulation);
            addDataToListFromCategoryItem(i,breast_feeding3,categoryBreastFeeding);
            addDataToListFromCategoryItem(i,chest_in_drawing3,categoryChestInDrawing);
            addDataToListFromCategoryItem(i,jaundice3,categoryJaundice);
            addDataToListFromCategoryItem(i,umbilical_stump3,categoryUmbilicalStump);
            addDataToListFromCategoryItem(i,skin_pustules3,categorySkinPustules);
            addDataToListFromCategoryItem1(i,any_complications3,categoryBabyComplications);
            addDataToListFromCategoryItem2(i,baby_nurse3,userRolesNurse);
            addDataToListFromCategoryItem2(i,baby_doctor3,userRolesDoc);

            dataList3.add(tempNewBorn3.get(i));
            dataList3.add(respiratoryRateNewBorn3.get(i));
            dataList3.add(urine_passed3.get(i));
            dataList3.add(stool_passed3.get(i));
            dataList3.add(diarrhoea3.get(i));
            dataList3.add(vomiting3.get(i));
            dataList3.add(convulsions3.get(i));
            dataList3.add(response_on_stimulation3.get(i));
            dataList3.add(breast_feeding3.get(i));
            dataList3.add(chest_in_drawing3.get(i));
            dataList3.add(jaundice3.get(i));
            dataList3.add(umbilical_stump3.get(i));
            dataList3.add(skin_pustules3.get(i));
            dataList3.add(any_complications3.get(i));
            dataList3.add(complication3.get(i));
            dataList3.add(baby_nurse3.get(i));
            dataList3.add(baby_doctor3.get(i));


            addDataToListFromCategoryItem(i,urine_passed4,categoryUrinePassed);
            addDataToListFromCategoryItem(i,stool_passed4,categoryStoolPassed);
            addDataToListFromCategoryItem(i,diarrhoea4,categoryDiarrhoea);
            addDataToListFromCategoryItem(i,vomiting4,categoryVomiting);
            addDataToListFromCategoryItem(i,convulsions4,categoryConvulsions);
            addDataToListFromCategoryItem(i,response_on_stimulation4,categoryResponseOnStimulation);
            addDataToListFromCategoryItem(i,breast_feeding4,categoryBreastFeeding);
            addDataToListFromCategoryItem(i,chest_in_drawing4,categoryChestInDrawing);
            addDataToListFromCategoryItem(i,jaundice4,categoryJaundice);
            addDataToListFromCategoryItem(i,umbilical_stump4,categoryUmbilicalStump);
            addDataToListFromCategoryItem(i,skin_pustules4,categorySkinPustules);
            addDataToListFromCategoryItem1(i,any_complications4,categoryBabyComplications);
            addDataToListFromCategoryItem2(i,baby_nurse4,userRolesNurse);
            addDataToListFromCategoryItem2(i,baby_doctor4,userRolesDoc);

            dataList4.add(tempNewBorn4.get(i));
            dataList4.add(respiratoryRateNewBorn4.get(i));
            dataList4.add(urine_passed4.get(i));
            dataList4.add(stool_passed4.get(i));
            dataList4.add(diarrhoea4.get(i));
            dataList4.add(vomiting4.get(i));
            dataList4.add(convulsions4.get(i));
            dataList4.add(response_on_stimulation4.get(i));
            dataList4.add(breast_feeding4.get(i));
            dataList4.add(chest_in_drawing4.get(i));
            dataList4.add(jaundice4.get(i));
            dataList4.add(umbilical_stump4.get(i));
            dataList4.add(skin_pustules4.get(i));
            dataList4.add(any_complications4.get(i));
            dataList4.add(complication4.get(i));
            dataList4.add(baby_nurse4.get(i));
            dataList4.add(baby_doctor4.get(i));

            // Keys run 0 to size−1, so populateNewBornTables can read them back by index.
            monitoringNewBorn1.put(i,dataList1);
            monitoringNewBorn2.put(i,dataList2);
            monitoringNewBorn3.put(i,dataList3);
            monitoringNewBorn4.put(i,dataList4);
        }


        //Add data to the respective tables
        populateMotherTables(monitoringMother);
        // Each newborn map goes to its own container, and the container's id later tells the click
        // handler which baby was clicked.
        populateNewBornTables(monitoringNewBorn1,llDataNewBorn1);
        populateNewBornTables(monitoringNewBorn2,llDataNewBorn2);
        populateNewBornTables(monitoringNewBorn3,llDataNewBorn3);
        populateNewBornTables(monitoringNewBorn4,llDataNewBorn4);

        // Heights are fixed only after the adapters are set, because the measurement walks the
        // adapter rows.
        setListViewHeightBasedOnChildren(lvFirstColumnMother);
        setListViewHeightBasedOnChildren(lvFirstColumnNewBorn1);
        setListViewHeightBasedOnChildren(lvFirstColumnNewBorn2);
        setListViewHeightBasedOnChildren(lvFirstColumnNewBorn3);
        setListViewHeightBasedOnChildren(lvFirstColumnNewBorn4);

    }

    /**
     * Resolves a single-choice entry. It finds the category item whose foreign key equals the
     * entry's id and replaces the entry with a new Data carrying that id and the item's localized
     * content. For example, an entry with id 12 and an item with key 12 labelled "Normal" becomes
     * id 12, content "Normal". The first match wins, and entries matching no item stay unchanged.
     */
    private void addDataToListFromCategoryItem(int index, List<Data> data, List<AppCategoryItemsI18n> list) {
        // A null or empty category list leaves every entry as it was.
        if (list == null || list.size() <= 0) return;
        for (AppCategoryItemsI18n item : list) {
            // index must be below the list size; initViews only passes column indexes within the
            // padded range.
            if (data.get(index).getId() == item.getForeign_key()) {
                Data rb = new Data();
                rb.setId(item.getForeign_key());
                rb.setContent(item.getContent());
                data.set(index, rb);
                break;
            }
        }
    }

    /**
     * The same lookup against users. A match is replaced by an entry with the user's id and a
     * display name: first name, a space, the last name if present, then the designation in
     * parentheses if present. A user with first name "A", no last name and designation "C" shows
     * as "A (C)".
     */
    private void addDataToListFromCategoryItem2(int index, List<Data> data, List<User> list) {
        if (list == null || list.size() <= 0) return;
        for (User user : list) {
            if (data.get(index).getId() == user.getId()) {
                Data rb = new Data();
                rb.setId(user.getId());
                rb.setContent(user.getFname() + " " + (!TextUtils.isEmpty(user.getLname())? user.getLname(): "")
                + (!TextUtils.isEmpty(user.getDesignation())? "("+user.getDesignation()+")": ""));
                data.set(index, rb);
                break;
            }
        }
    }


    /**
     * Resolves a multi-choice entry whose ids field holds a comma list. Entries with null ids, and
     * lists with no matching item, are left unchanged.
     */
    private void addDataToListFromCategoryItem1(int index, List<Data> data, List<AppCategoryItemsI18n> list) {
        if (list == null || list.size() <= 0) return;
        String s = "";
        for (AppCategoryItemsI18n item : list) {
            // Matching is by whole id in the comma-separated ids string, so key 1 does not match
            // ids ",12,". Every matching item is appended. Each match overwrites the entry again, so the
            // last write holds all matched contents in list order; the new entry keeps only the
            // ids, not the single id. Example: matches "A" then "B" build ", A, B", stored as "A,
            // B".
            if (data.get(index).getIds() != null && ("," + data.get(index).getIds() + ",").contains("," + item.getForeign_key() + ",")) {
                s+=", "+item.getContent();
                Data rb = new Data();
                rb.setIds(data.get(index).getIds());
                rb.setContent(removeCoumaFromStart(s));
                data.set(index, rb);
            }
        }
    }

    /**
     * Drops one leading comma and then trims. "A" is only trimmed, and ",, A" loses just its first
     * comma, becoming ", A".
     */
    private String removeCoumaFromStart(String s){
        if(s!=null && s.startsWith(",")){
            return s.substring(1).trim();
        }
        return s.trim();
    }


    /**
     * Hides newborn sections each time the fragment resumes, based on the delivery note. It runs
     * after onViewCreated, so these hides add to the count-based hiding done there. Nothing here
     * makes a section visible again.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The whole block runs only when outcome_of_delivery1 is set. The case and its delivery
        // note are dereferenced without null checks, so both must exist when the fragment resumes.
        if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getOutcome_of_delivery1() != null) {
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getNeonatal_death1() == null
                    && ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getBaby1_ref_to_sncu() == null
                    && ((CaseLifecycleActivity) getActivity()).getCase().getCase_delivery_note().getOutcome_of_delivery1() == null)
                return;

            // A baby referred to SNCU (the id of code SNCU_1) is hidden unless the matching return
            // field holds the id of code BABY_RET_SNCU_1; a null return field also hides it. Each
            // baby is checked separately.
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

            // A neonatal death equal to the id of NEO_DEATH_1 hides that baby's section, whatever
            // its referral state.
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

            // An outcome equal to the id of code OOD_2 hides that baby's section as well.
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


    /**
     * Besides choosing which newborn sections show, this is where the data request starts. For an
     * accepted stage it asks the presenter for stored records, shows the tables, applies read-only
     * mode and builds the label columns. The baby-count switch runs in both branches.
     */
    private void hideShowBabiesLayout(int noOfBabies) {
        //Now we only showing values if case is in post delivery
        if (((CaseLifecycleActivity) getActivity()).getCase() == null || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage() == null
                || !(((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY.name())
                || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM.name())
                || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.DISCHARGED.name())
                || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY_RO.name())
                || ((CaseLifecycleActivity) getActivity()).getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM_RO.name())
        )) {
            // The stage list here matches the one in onViewCreated, but this check does not
            // require the delivery note to be finished.
            tviShowMessage.setText(language.getText(R.string.not_in_post_delivery));
            tviShowMessage.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.INVISIBLE);
        } else {
            // The request is keyed by the case's code and its parent id as text; the result is
            // handled in onReceivedPncDataFromApiSuccess or onReceivedPncDataFromApiError.
            mPresenter.getPostDeliveryData(((CaseLifecycleActivity) getActivity()).getCase().getAsman_code(),
                    ((CaseLifecycleActivity) getActivity()).getCase().getParent_id() + "");
            tviShowMessage.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            checkIfReadOnlyPermission();
            // If the lists are still empty, this builds only the label columns. The data columns
            // come when the server response calls initViews again.
            initViews();
        }

        // Hides the sections beyond the baby count. A count of 1 titles the single section without
        // a number, and counts of 0 or above 4 match no case, leaving all four sections and their
        // headings as they are.
        switch (noOfBabies) {
            case 1:
                llGridNewBorn2.setVisibility(View.GONE);
                llGridNewBorn3.setVisibility(View.GONE);
                llGridNewBorn4.setVisibility(View.GONE);
                // The single-baby title ends with a space and no number, unlike the numbered
                // titles used for two or more babies.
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

    /**
     * Adds one ListView, 165 dp wide, per column in key order 0 to size−1, so column view i
     * matches model position i in every mother list. finalCol keeps i for the click handler.
     */
    private void populateMotherTables(Map<Integer, List<Data>> data) {

        for (int i = 0; i < data.size(); i++) {
            ListView llTable = new ListView(getContext());
            final int finalCol = i;
            // The width is fixed and the height wraps the rows, so all columns stay the same width
            // and scroll sideways together inside their container.
            llTable.setLayoutParams(new LinearLayout.LayoutParams(GeneralUtils.dpToPx(165, getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
            llTable.setAdapter(getMotherAdapter(data.get(i), i));
            llTable.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {

                    //if is read mode only do not open this
                    Logger.log(TAG, finalCol + "" + position);
                    // The log line joins column and row, for example column 2, row 5 logs "25". In
                    // read-only mode the click ends here.
                    if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) return;
                    // The whole column is edited at once, whatever row was clicked; the dialog
                    // prefills from this column's cells.
                    openMotherVitalEntryDialog(getContext(), finalCol, llTable);
                }
            });
            llDataMother.addView(llTable);
        }
    }


    /**
     * Works like the mother version, for one baby. llAddViewTo is the baby's container; its view
     * id tells the click handler, and later the dialog, which baby's lists and record codes to
     * use.
     */
    private void populateNewBornTables(final Map<Integer, List<Data>> data, final LinearLayout llAddViewTo) {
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
                    // Container ids are compared to find which baby the column belongs to. A baby
                    // whose referral flag is true ignores clicks even outside read mode, and a
                    // null flag counts as not referred.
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
                    // The sequence passed on is the column index, and the container id selects the
                    // baby.
                    openBabyVitalEntryDialog(getContext(), finalCol, llTable, llAddViewTo.getId());
                }
            });
            llAddViewTo.addView(llTable);
        }
    }

    /**
     * Draws the cells of one mother column. colNo is the column index, used to read both blood
     * pressure lists directly, because row 2 holds only the bp_max entry.
     */
    private GenericAdapter getMotherAdapter(List<Data> list, int colNo) {
        GenericAdapter gridAdapter = new GenericAdapter<Data>(getContext(), list) {
            // Holds the last view built. Every getMyView call overwrites it, so it is only
            // meaningful within a single call.
            TextView textView;

            @Override
            public View getMyView(final int position, View convertView, ViewGroup parent, final Data object) {
                String value = null;
                textView = (TextView) convertView;

                if (textView == null) {
                    textView = (TextView) PNCMonitoringFragment.this.getLayoutInflater().inflate(R.layout.listview_item_pnc_monetring, parent, false);
                    textView.setHeight(GeneralUtils.dpToPx(65,App.getContext()));
                }

                // Background and text color are set on every call, because a recycled view can
                // move between the heading position and a data row.
                if (position == 0) {
                    textView.setBackgroundResource(R.drawable.background_table_header);
                    textView.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.background_table_cell);
                    textView.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.black));
                }
                value = object.getContent();
                // Coloring and the blood pressure join apply only when the content is non-null and
                // has no "-". So placeholder cells, and categorical entries whose id matched no
                // label, keep black text. Negative numbers also contain "-" and are left
                // uncolored.
                if (object.getContent() != null && !object.getContent().contains("-")) {
                    switch (position) {
                        case 2:
                            // Blood pressure row shows systolic/diastolic from the separate max and min lists
                            value = bp_max.get(colNo).getContent() + "/" + bp_min.get(colNo).getContent();
                            try {
                                // Parse failures are caught and only logged. For example, a
                                // systolic of 120 with diastolic still "-" shows "120/-" in
                                // default black.
                                textView.setTextColor(PNCValidation.getMotherBPColor(Integer.parseInt(bp_max.get(colNo).getContent()), Integer.parseInt(bp_min.get(colNo).getContent())));
                            } catch (Exception e) {
                                Logger.log(TAG, e.getMessage());
                            }
                            break;
                        case 3:
                            // This parse is not guarded, so a temperature entry reaching here must
                            // be numeric text.
                            textView.setTextColor(PNCValidation.getMotherTempColor(Float.parseFloat(object.getContent())));
                            break;
                        case 4:
                            // Single-choice rows are colored from their category id rather than
                            // their label, so colors stay the same in every language.
                            textView.setTextColor(PNCValidation.getMotherBleedingPVColor(object.getId()));
                            break;
                        case 5:
                            textView.setTextColor(PNCValidation.getMotherUterusColor(object.getId()));
                            break;
                        case 7:
                            textView.setTextColor(PNCValidation.getMotherPallorColor(object.getId()));
                            break;
                        case 8:
                            textView.setTextColor(PNCValidation.getMotherBreastColor(object.getId()));
                            break;
                        case 9:
                            textView.setTextColor(PNCValidation.getMotherEpisiotmyColor(object.getId()));
                            break;
                        case 10:
                            textView.setTextColor(PNCValidation.getMotherFamilyPlanCounsColor(object.getId()));
                            break;
                        case 11:
                            textView.setTextColor(PNCValidation.getMotherBreastConsellingColor(object.getId()));
                            break;
                        case 12:
                            textView.setTextColor(PNCValidation.getMotherAnyComplicationsColor(object.getId()));
                            break;
                    }
                }
                // The tag keeps the positive id so the dialogs can preselect the nurse and doctor
                // spinners; ids of 0 or below clear the tag.
                textView.setTag(object.getId() > 0 ? object.getId() : null);


                textView.setText(value);
                return textView;
            }

            // Replaces the adapter's items with newlist and redraws; tList is the list held by
            // GenericAdapter.
            public void updateReceiptsList(List<Data> newlist) {
                tList.clear();
                tList.addAll(newlist);
                this.notifyDataSetChanged();
            }
        };
        return gridAdapter;
    }


    /**
     * Newborn version of getMotherAdapter. Its positions follow the newborn label order, and colNo
     * is not needed because no row combines two lists.
     */
    private GenericAdapter getBabyAdapter(List<Data> list, int colNo) {
        GenericAdapter gridAdapter = new GenericAdapter<Data>(getContext(), list) {
            TextView textView;

            @Override
            public View getMyView(final int position, View convertView, ViewGroup parent, final Data object) {
                String value = null;
                textView = (TextView) convertView;

                if (textView == null) {
                    textView = (TextView) PNCMonitoringFragment.this.getLayoutInflater().inflate(R.layout.listview_item_pnc_monetring, parent, false);
                    textView.setHeight(GeneralUtils.dpToPx(65,App.getContext()));
                }

                if (position == 0) {
                    textView.setBackgroundResource(R.drawable.background_table_header);
                    textView.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.background_table_cell);
                    textView.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.black));
                }
                value = object.getContent();
                if (object.getContent() != null && !object.getContent().contains("-")) {
                    switch (position) {
                        case 1:
                            // Baby temperature is parsed without a guard, so the entry must be
                            // numeric text.
                            textView.setTextColor(PNCValidation.getBabyTempColor(Float.parseFloat(object.getContent())));
                            break;
                        case 2:
                            // Respiratory rate must be a whole number here; Integer.parseInt
                            // throws on decimal text.
                            textView.setTextColor(PNCValidation.getBabyRespRateColor(Integer.parseInt(object.getContent())));
                            break;
                        case 3:
                            // Rows 3 to 14 are colored from the category id, each with its own
                            // rule in PNCValidation.
                            textView.setTextColor(PNCValidation.getBabyUrinePassedColor(object.getId()));
                            break;
                        case 4:
                            textView.setTextColor(PNCValidation.getBabyStoolPassesColor(object.getId()));
                            break;
                        case 5:
                            textView.setTextColor(PNCValidation.getBabyDiarrhoeaColor(object.getId()));
                            break;
                        case 6:
                            textView.setTextColor(PNCValidation.getBabyVomitColor(object.getId()));
                            break;
                        case 7:
                            textView.setTextColor(PNCValidation.getBabyConvelsionColor(object.getId()));
                            break;
                        case 8:
                            textView.setTextColor(PNCValidation.getBabyBabyActivityColor(object.getId()));
                            break;
                        case 9:
                            textView.setTextColor(PNCValidation.getBabyBreastFeedingColor(object.getId()));
                            break;
                        case 10:
                            textView.setTextColor(PNCValidation.getBabyChestDrawingColor(object.getId()));
                            break;
                        case 11:
                            textView.setTextColor(PNCValidation.getBabyJaundiceColor(object.getId()));
                            break;
                        case 12:
                            textView.setTextColor(PNCValidation.getBabyUmbilicalStumpColor(object.getId()));
                            break;
                        case 13:
                            textView.setTextColor(PNCValidation.getBabySkinPulseColor(object.getId()));
                            break;
                        case 14:
                            textView.setTextColor(PNCValidation.getBabyBabyPacComplicationColor(object.getId()));
                            break;
                    }
                }
                // As in the mother adapter, a positive id goes into the tag, which the baby dialog
                // reads for rows 16 and 17.
                textView.setTag(object.getId() > 0 ? object.getId() : null);
                textView.setText(value);
                return textView;
            }

            public void updateReceiptsList(List<Data> newlist) {
                tList.clear();
                tList.addAll(newlist);
                this.notifyDataSetChanged();
            }
        };
        return gridAdapter;
    }

    /**
     * Creates the presenter with this fragment as its view, so its results come back through the
     * IPncMonitoringInteracter.View methods in this class.
     */
    @Override
    protected PncMonitoring1Presenter onCreatePresenter() {
        return new PncMonitoring1Presenter(this);
    }

    /**
     * Editing dialog for mother column i. It prefills each control from the text now shown in that
     * column's cells, not from the field lists. The OK handler saves only the fields that hold a
     * value, updating cells, lists and the case, then sends the collected records.
     */
    private void openMotherVitalEntryDialog(Context context, int i, ListView listView) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pnc_mother_vitals);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog takes 80% of the screen width and height; for example, a 1080 × 1920 px
        // display gives 864 × 1536 px.
        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), (int) (context.getResources().getDisplayMetrics().heightPixels * 0.8));
        dialog.show();

        // Get the views from Dialog and Setup Listener
        Button mBtnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button mBtnOK = (Button) dialog.findViewById(R.id.btnOk);

        TextView mTvToolbarHeading = (TextView) dialog.findViewById(R.id.tvToolbarHeading);
        // The heading shows the time of day and the day of column i. For i = 3, the index is odd,
        // so EVENING, and 3 / 2 + 1 = 2, giving "Mother (Evening Day 2)" after
        // GeneralUtils.toTitelCase.
        mTvToolbarHeading.setText(String.format("%s (%s %s %d)", language.getText(R.string.mother), GeneralUtils.toTitelCase(getContext(), getPeriodOfTime(i)), language.getText(R.string.day), getDay(i)));

        TextView mTvPulse = (TextView) dialog.findViewById(R.id.tviPulse);
        mTvPulse.setText(language.getText(R.string.pulse));

        EditText mEdtPulse = (EditText) dialog.findViewById(R.id.edtPulse);
        mEdtPulse.setHint(language.getText(R.string.enter_pulse_value));

        /// Set if existing values
        View view = getViewByPosition(1, listView);
        // A cell still showing the "-" placeholder is not copied into the field, so the hint stays
        // visible.
        if (view != null) {
            TextView tvExisting = (TextView) view;
            if (!tvExisting.getText().toString().equalsIgnoreCase("-")) {
                mEdtPulse.setText(tvExisting.getText());
            }
        }


        TextView mTvBP = (TextView) dialog.findViewById(R.id.tviBloodPressure);
        mTvBP.setText(language.getText(R.string.blood_pressure));

        EditText mEdtValueS = (EditText) dialog.findViewById(R.id.edtValueS);
        mEdtValueS.setHint(language.getText(R.string.systolic));

        EditText mEdtValueD = (EditText) dialog.findViewById(R.id.edtValueD);
        mEdtValueD.setHint(language.getText(R.string.diastolic));

        /// Set if existing values
        View viewBP = getViewByPosition(2, listView);
        if (viewBP != null) {
            TextView tvExisting = (TextView) viewBP;
            // The blood pressure cell reads "systolic/diastolic", and both halves are filled only
            // when the split gives two parts, so "120/80" gives 120 and 80. Any "-" in the text,
            // such as "120/-", leaves both fields empty.
            if (!tvExisting.getText().toString().contains("-")) {
                String valuesBP[] = tvExisting.getText().toString().split("/");
                if (valuesBP.length > 1) {
                    mEdtValueS.setText(valuesBP[0]);
                    mEdtValueD.setText(valuesBP[1]);
                }
            }
        }

        TextView mTvTemp = (TextView) dialog.findViewById(R.id.tviTemperature);
        mTvTemp.setText(language.getText(R.string.temperature_f));

        EditText mEdtTemp = (EditText) dialog.findViewById(R.id.edtTemp);
        mEdtTemp.setHint(language.getText(R.string.please_enter_temperature_value));


        /// Set if existing values
        View viewTemp = getViewByPosition(3, listView);
        if (viewTemp != null) {
            TextView tvExisting = (TextView) viewTemp;
            if (!tvExisting.getText().toString().equalsIgnoreCase("-")) {
                mEdtTemp.setText(tvExisting.getText());
            }
        }


        TextView mTvBleeding = (TextView) dialog.findViewById(R.id.tviBleedingValue);
        mTvBleeding.setText(language.getText(R.string.bleeding_p_v));






        // Radio button ids are the category foreign keys, so the checked id is the value that OK
        // saves. The earlier choice is found by comparing the cell text with each label, ignoring
        // case.
        RadioGroup mRgBleeding = (RadioGroup) dialog.findViewById(R.id.rgBleedingPV);
        for (int k = 0; k < categoryItemBleedingPV.size(); k++) {
            RadioButton rbButton = new RadioButton(context);
            rbButton.setText(categoryItemBleedingPV.get(k).getContent());
            rbButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rbButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            // An id must be unique within the dialog's view tree for findViewById in OK to return
            // this button; category keys from one list are distinct.
            rbButton.setId(categoryItemBleedingPV.get(k).getForeign_key());
            mRgBleeding.addView(rbButton);

            // Set selected if existing value.
            View viewExisting = getViewByPosition(4, listView);
            // The cell is looked up again for each button; the result is the same row view every
            // time.
            if (viewExisting != null) {
                TextView tvExisting = (TextView) viewExisting;
                if (!tvExisting.getText().toString().equalsIgnoreCase("-")) {
                    if (tvExisting.getText().toString().equalsIgnoreCase(categoryItemBleedingPV.get(k).getContent())) {
                        rbButton.setChecked(true);
                    }
                }
            }

        }


        TextView mTvUterusState = (TextView) dialog.findViewById(R.id.tviUterusStateValue);
        mTvUterusState.setText(language.getText(R.string.uterus));


        RadioGroup mRgUterine = (RadioGroup) dialog.findViewById(R.id.rgUterusStatus);
        for (int k = 0; k < categoryUterusStatus.size(); k++) {
            RadioButton rbButton = new RadioButton(context);
            rbButton.setText(categoryUterusStatus.get(k).getContent());
            rbButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rbButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rbButton.setId(categoryUterusStatus.get(k).getForeign_key());
            mRgUterine.addView(rbButton);

            // Set selected if existing value.
            View viewExisting = getViewByPosition(5, listView);
            if (viewExisting != null) {
                TextView tvExisting = (TextView) viewExisting;
                if (!tvExisting.getText().toString().equalsIgnoreCase("-")) {
                    if (tvExisting.getText().toString().equalsIgnoreCase(categoryUterusStatus.get(k).getContent())) {
                        rbButton.setChecked(true);
                    }
                }
            }
        }

        TextView mTvHg = (TextView) dialog.findViewById(R.id.tviHg);
        mTvHg.setText(language.getText(R.string.hemoglobin_g));

        EditText mEdtHg = (EditText) dialog.findViewById(R.id.edtHg);
        mEdtHg.setHint(language.getText(R.string.hemoglobin_g));


        /// Set if existing values
        View viewHg = getViewByPosition(6, listView);
        if (viewHg != null) {
            TextView tvExisting = (TextView) viewHg;
            if (!tvExisting.getText().toString().equalsIgnoreCase("-")) {
                mEdtHg.setText(tvExisting.getText());
            }
        }

        TextView mTvPallor = (TextView) dialog.findViewById(R.id.tviPallor);
        mTvPallor.setText(language.getText(R.string.pallor));


        RadioGroup mRgPallor = (RadioGroup) dialog.findViewById(R.id.rgPallor);
        for (int k = 0; k < categoryPallor.size(); k++) {
            RadioButton rbButton = new RadioButton(context);
            rbButton.setText(categoryPallor.get(k).getContent());
            rbButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rbButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rbButton.setId(categoryPallor.get(k).getForeign_key());
            mRgPallor.addView(rbButton);

            // Set selected if existing value.
            View viewExisting = getViewByPosition(7, listView);
            if (viewExisting != null) {
                TextView tvExisting = (TextView) viewExisting;
                if (!tvExisting.getText().toString().equalsIgnoreCase("-")) {
                    if (tvExisting.getText().toString().equalsIgnoreCase(categoryPallor.get(k).getContent())) {
                        rbButton.setChecked(true);
                    }
                }
            }
        }


        TextView mTvBreasts = (TextView) dialog.findViewById(R.id.tviBreasts);
        mTvBreasts.setText(language.getText(R.string.breasts));


        RadioGroup mRgBreast = (RadioGroup) dialog.findViewById(R.id.rgBreasts);
        for (int k = 0; k < categoryBreasts.size(); k++) {
            RadioButton rbButton = new RadioButton(context);
            rbButton.setText(categoryBreasts.get(k).getContent());
            rbButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rbButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rbButton.setId(categoryBreasts.get(k).getForeign_key());
            mRgBreast.addView(rbButton);

            // Set selected if existing value.
            View viewExisting = getViewByPosition(8, listView);
            if (viewExisting != null) {
                TextView tvExisting = (TextView) viewExisting;
                if (!tvExisting.getText().toString().equalsIgnoreCase("-")) {
                    if (tvExisting.getText().toString().equalsIgnoreCase(categoryBreasts.get(k).getContent())) {
                        rbButton.setChecked(true);
                    }
                }
            }
        }

        TextView mTvEpisiotomy = (TextView) dialog.findViewById(R.id.tviEpisiotomy);
        mTvEpisiotomy.setText(language.getText(R.string.episiotomy_tear));


        RadioGroup mRgEpisiot = (RadioGroup) dialog.findViewById(R.id.rgEpisiotomy);
        for (int k = 0; k < categoryEpisiotomy.size(); k++) {
            RadioButton rbButton = new RadioButton(context);
            rbButton.setText(categoryEpisiotomy.get(k).getContent());
            rbButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rbButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rbButton.setId(categoryEpisiotomy.get(k).getForeign_key());
            mRgEpisiot.addView(rbButton);

            // Set selected if existing value.
            View viewExisting = getViewByPosition(9, listView);
            if (viewExisting != null) {
                TextView tvExisting = (TextView) viewExisting;
                if (!tvExisting.getText().toString().equalsIgnoreCase("-")) {
                    if (tvExisting.getText().toString().equalsIgnoreCase(categoryEpisiotomy.get(k).getContent())) {
                        rbButton.setChecked(true);
                    }
                }
            }
        }

        TextView mTvFamilyPlanningCounselling = (TextView) dialog.findViewById(R.id.tviFamilyPlanningCounselling);
        mTvFamilyPlanningCounselling.setText(language.getText(R.string.family_planning_counselling));
        RadioGroup mRgFamilyPlanning = (RadioGroup) dialog.findViewById(R.id.rgFamilyPlanningCounselling);
        for (int k = 0; k < categoryFamilyPlanningCounselling.size(); k++) {
            RadioButton rbButton = new RadioButton(context);
            rbButton.setText(categoryFamilyPlanningCounselling.get(k).getContent());
            rbButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rbButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rbButton.setId(categoryFamilyPlanningCounselling.get(k).getForeign_key());
            mRgFamilyPlanning.addView(rbButton);

            // Set selected if existing value.
            View viewExisting = getViewByPosition(10, listView);
            if (viewExisting != null) {
                TextView tvExisting = (TextView) viewExisting;
                if (!tvExisting.getText().toString().equalsIgnoreCase("-")) {
                    if (tvExisting.getText().toString().equalsIgnoreCase(categoryFamilyPlanningCounselling.get(k).getContent())) {
                        rbButton.setChecked(true);
                    }
                }
            }
        }

        TextView mTvFeedingCounsel = (TextView) dialog.findViewById(R.id.tviFeedingCounselling);
        mTvFeedingCounsel.setText(language.getText(R.string.feeding_counselling_on_breast_milk_expression));
        RadioGroup mRgFeedingCounseling = (RadioGroup) dialog.findViewById(R.id.rgFeedingCounselling);
        for (int k = 0; k < categoryFeedingCounselling.size(); k++) {
            RadioButton rbButton = new RadioButton(context);
            rbButton.setText(categoryFeedingCounselling.get(k).getContent());
            rbButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rbButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            rbButton.setId(categoryFeedingCounselling.get(k).getForeign_key());
            mRgFeedingCounseling.addView(rbButton);

            // Set selected if existing value.
            View viewExisting = getViewByPosition(11, listView);
            if (viewExisting != null) {
                TextView tvExisting = (TextView) viewExisting;
                if (!tvExisting.getText().toString().equalsIgnoreCase("-")) {
                    if (tvExisting.getText().toString().equalsIgnoreCase(categoryFeedingCounselling.get(k).getContent())) {
                        rbButton.setChecked(true);
                    }
                }
            }
        }

        // The urine output card is made visible only for C-section cases. Its field is still
        // filled from the cell below either way.
        if (((CaseLifecycleActivity) getActivity()).getCase().isCsection()) {
            View cvUrineOutput = dialog.findViewById(R.id.cvUterineOutput);
            cvUrineOutput.setVisibility(View.VISIBLE);
        }

        TextView mTviUriNeOutput = (TextView) dialog.findViewById(R.id.tviUrineOutput);
        mTviUriNeOutput.setText(language.getText(R.string.pnc_urine_output));

        /// Urine Output Value
        EditText mEdtUrineOutput = (EditText) dialog.findViewById(R.id.edtUrineOutput);
        // The field is filled even when the card is hidden, and OK saves whatever it holds unless
        // it is empty or "-".
        TextView tvUrineOutput = (TextView) getViewByPosition(12, listView);
        if (!tvUrineOutput.getText().toString().equalsIgnoreCase("-")) {
            mEdtUrineOutput.setText(tvUrineOutput.getText());
        }


        // Attending Nurse label
        TextView mTvAttendingNurse = (TextView) dialog.findViewById(R.id.tviAttendingNurse);
        mTvAttendingNurse.setText(language.getText(R.string.attending_nurse));


        // Attending Doctor label
        TextView mTvAttendingDoctor = (TextView) dialog.findViewById(R.id.tviAttendingDoctor);
        mTvAttendingDoctor.setText(language.getText(R.string.attending_doctor));

        // Setup Spinner
        Spinner mSpnAttendingNurse = (Spinner) dialog.findViewById(R.id.spnAttendingNurse);
        // The spinner rows come from userRolesNurse. getItemId returns the user id, and each row
        // view's id is set to the user id, which OK reads back through getSelectedView().
        GenericAdapter<User> AttendingNurseAdapter = new GenericAdapter<User>(getContext(), userRolesNurse) {
            @Override
            public long getItemId(int i) {
                return userRolesNurse.get(i).getId();
            }

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, User data) {
                TextView tvFacilName = (TextView) convertView;
                if (tvFacilName == null) {
                    tvFacilName = (TextView) PNCMonitoringFragment.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    tvFacilName.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.black));
                    tvFacilName.setGravity(Gravity.START | Gravity.CENTER);
                }
                tvFacilName.setText(data.getFname() + " "
                        + (!TextUtils.isEmpty(data.getLname()) ? data.getLname() : "")
                        + (!TextUtils.isEmpty(data.getDesignation()) ? "(" + data.getDesignation() + ")" : ""));
                // Setting the row view's id is how OK recovers the selected user; the placeholder
                // row gets id -1.
                tvFacilName.setId(data.getId());
                return tvFacilName;
            }
        };
        mSpnAttendingNurse.setAdapter(AttendingNurseAdapter);


        /// Set if existing values
        View AttendingNurseValue = getViewByPosition(15, listView);
        // Row 15 holds the attending nurse. Its tag carries the user id set by the adapter or by
        // an earlier OK, and that id is passed with the spinner to GeneralUtils.getIndexById.
        if (AttendingNurseValue != null) {
            TextView tvExistingName = (TextView) AttendingNurseValue;
            if (!tvExistingName.getText().toString().equalsIgnoreCase("-")  && tvExistingName.getTag() != null) {
                GeneralUtils.getIndexById(mSpnAttendingNurse, Integer.parseInt(tvExistingName.getTag().toString()));
            }
        }


        // Setup Spinner for attending doctor
        Spinner mSpnAttendingDoctor = (Spinner) dialog.findViewById(R.id.spnAttendingDoctor);
        GenericAdapter<User> AttendingDoctorAdapter = new GenericAdapter<User>(getContext(), userRolesDoc) {
            @Override
            public long getItemId(int i) {
                return userRolesDoc.get(i).getId();
            }

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, User data) {
                TextView tvFacilName = (TextView) convertView;
                if (tvFacilName == null) {
                    tvFacilName = (TextView) PNCMonitoringFragment.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    tvFacilName.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.black));
                    tvFacilName.setGravity(Gravity.START | Gravity.CENTER);
                }
                tvFacilName.setText(data.getFname() + " "
                        + (!TextUtils.isEmpty(data.getLname()) ? data.getLname() : "")
                        + (!TextUtils.isEmpty(data.getDesignation()) ? "(" + data.getDesignation() + ")" : ""));
                tvFacilName.setId(data.getId());
                return tvFacilName;
            }
        };
        mSpnAttendingDoctor.setAdapter(AttendingDoctorAdapter);

        /// Set if existing values
        View AttendingDoctorValue = getViewByPosition(16, listView);
        // Row 16 holds the doctor and is restored the same way, only when the cell has a tag.
        if (AttendingDoctorValue != null) {
            TextView tvExistingName = (TextView) AttendingDoctorValue;
            if (!tvExistingName.getText().toString().equalsIgnoreCase("-") && tvExistingName.getTag() != null
                    ) {
                GeneralUtils.getIndexById(mSpnAttendingDoctor, Integer.parseInt(tvExistingName.getTag().toString()));
            }
        }

        // Card holding the free-text other-complication field; it is shown or hidden from the
        // selected complication ids.
        CardView cardViewMotherComplications = (CardView) dialog.findViewById(R.id.cardViewMotherComplications);

        TextView mTvAnyComplications = (TextView) dialog.findViewById(R.id.tviAnyComplications);
        mTvAnyComplications.setText(language.getText(R.string.any_other_complications));
        EditText mEdtComplications = (EditText) dialog.findViewById(R.id.edtComplications);
        mEdtComplications.setHint(language.getText(R.string.any_other_complications));

        TextView mTvPncComplication = (TextView) dialog.findViewById(R.id.tviComplications);
        mTvPncComplication.setText(language.getText(R.string.complications));

        // Complication checkboxes are spread over a left and a right group, both handed to
        // CheckBoxUtils.
        RadioGroup rgCompLeft = (RadioGroup) dialog.findViewById(R.id.rgComplicationsLeft);
        RadioGroup rgCompRight = (RadioGroup) dialog.findViewById(R.id.rgComplicationsRight);

        // Rebuilds pd_anycomp_id from the labels in the row 13 cell. Each category item whose
        // label occurs in the text adds its key: a cell "X,Y" with items X (key 3) and Y (key 7)
        // gives ",3,7,". Matching is by substring, so a label that appears inside another label
        // also matches.
        View viewExisting = getViewByPosition(13, listView);
        // Reset to "," each time the dialog opens, because the field is shared with the baby
        // dialog and may still hold that dialog's selection.
        pd_anycomp_id = ",";
        if (viewExisting != null) {
            TextView tvExisting = (TextView) viewExisting;
            if (!tvExisting.getText().toString().equalsIgnoreCase("-")) {
                for (AppCategoryItemsI18n appCategoryItemsI18n : categoryMotherComplications) {
                    if (!TextUtils.isEmpty(tvExisting.getText().toString())) {
                        // Items are visited in category order, so the rebuilt list follows
                        // category order whatever order the cell text uses.
                        if (tvExisting.getText().toString().contains(appCategoryItemsI18n.getContent() + "")) {
                            pd_anycomp_id = pd_anycomp_id + appCategoryItemsI18n.getForeign_key() + ",";
                        }
                    }
                }
            }
        }

        // CheckBoxUtils gets the category list, the current comma list and both groups. Its
        // callback hands back the updated comma list, which replaces pd_anycomp_id so that OK
        // saves the latest selection.
        new CheckBoxUtils(getContext(), categoryMotherComplications, pd_anycomp_id, rgCompLeft, rgCompRight, new CheckBoxUtils.CheckBoxEvents1() {
            @Override
            public void onSetChecked(String compIds) {

                pd_anycomp_id = compIds;

                // The free-text card shows only while the item with code MTHR_PD_PNC_COMP_6 is
                // among the selected ids. Hiding it clears the text, so OK then saves an empty
                // other-complication value.
                if (!TextUtils.isEmpty(pd_anycomp_id) && pd_anycomp_id.contains("," + DataProvider.getInstance().getNidFromCode("MTHR_PD_PNC_COMP_6") + ",")) {
                    cardViewMotherComplications.setVisibility(View.VISIBLE);
                } else {
                    cardViewMotherComplications.setVisibility(View.GONE);
                    mEdtComplications.setText("");
                }
            }
        });


        // Applies the same rule once for the selection restored above, before the user changes
        // anything.
        if (!TextUtils.isEmpty(pd_anycomp_id) && pd_anycomp_id.contains("," + DataProvider.getInstance().getNidFromCode("MTHR_PD_PNC_COMP_6") + ",")) {
            cardViewMotherComplications.setVisibility(View.VISIBLE);
        } else {
            cardViewMotherComplications.setVisibility(View.GONE);
            mEdtComplications.setText("");
        }

        // This runs after the visibility check, so the field gets the row 14 text even when the
        // card stays hidden.
        View exitComp = getViewByPosition(14, listView);
        if (exitComp != null) {
            TextView tvCompValue = (TextView) exitComp;
            if (!tvCompValue.getText().toString().equalsIgnoreCase("-")) {
                mEdtComplications.setText(tvCompValue.getText());
            }
        }



        // skip(1) drops the event that RxTextView emits with the current text on subscribe, so
        // prefilled values are not checked on open. Empty text is filtered out, and the 300 ms
        // debounce waits for typing to pause. debounce delivers off the main thread, so observeOn
        // returns to it before any view is touched.
        RxTextView.textChangeEvents(mEdtTemp)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Empty text never reaches the subscriber, so clearing the field leaves
                        // any earlier error in place.
                        return textViewTextChangeEvent.text().length() >= 1;
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent onTextChangeEventOnSubscribe) {
                        String txt = onTextChangeEventOnSubscribe.text().toString();
                        if (txt.length() >= 1) {
                            txt = txt.trim();
                            int txtLength = txt.length();

                            // A trailing point gets a zero so it parses; "36." becomes "36.0".
                            if (txt.charAt(txtLength - 1) == '.') {
                                txt = txt.concat("0");
                            }
                            Float addedTemp = Float.valueOf(txt);
                            // Only two-character values above 33 and below 44 count as Celsius.
                            // "37" becomes 37 × 9 / 5 + 32 = 98.6 and is written back into the
                            // field. That fires one more event, whose four-character text is left
                            // as it is.
                            if (addedTemp > 33 && addedTemp < 44 && txt.length() == 2) {
                                // Converting Celsius -> Fahrenheit
                                addedTemp = (addedTemp * 9 / 5) + 32;
                                // Writing into the field restarts this chain, so validation below
                                // runs on the original text now and on the converted text 300 ms
                                // later.
                                onTextChangeEventOnSubscribe.view().setText(String.format("%s", addedTemp));
                            }
                        }
                        if (!TextUtils.isEmpty(mEdtTemp.getText().toString().trim()) && !onTextChangeEventOnSubscribe.text().toString().trim().equalsIgnoreCase(".")) {
                            // The range check comes first, then the number-format check. Both only
                            // set an error on the field; OK repeats its own checks before saving.
                            if (validation.isNotValidTemperature(Float.valueOf(mEdtTemp.getText().toString().trim()))) {
                                mEdtTemp.setError(validation.getValidationMessage());
                                return;
                            }
                            else if(!GeneralUtils.isNumberValid(mEdtTemp.getText().toString().trim())){
                                mEdtTemp.setError(language.getText(R.string.please_enter_valid_number));
                                return;
                            }
                        }
                    }
                });


        // The pulse watcher uses Integer.parseInt, so the field is expected to hold whole numbers
        // only.
        RxTextView.textChangeEvents(mEdtPulse)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return textViewTextChangeEvent.text().length() >= 1;
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent onTextChangeEventOnSubscribe) {
                        // The error is shown while typing; OK runs the same range check again
                        // before saving.
                        if (!TextUtils.isEmpty(mEdtPulse.getText()) && validation.isNotValidPulse(Integer.parseInt(mEdtPulse.getText().toString().trim()))) {
                            mEdtPulse.setError(validation.getValidationMessage());
                            return;
                        }
                    }
                });



        // The systolic watcher checks only its own range. The comparison with diastolic is done in
        // the diastolic watcher and again in OK.
        RxTextView.textChangeEvents(mEdtValueS)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return textViewTextChangeEvent.text().length() >= 1;
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent onTextChangeEventOnSubscribe) {
                        // Text of only spaces passes the length filter but trims to empty, and
                        // gets the "enter systolic" message.
                        if (mEdtValueS.getText().toString().trim().equalsIgnoreCase("")) {
                            mEdtValueS.setError(language.getText(R.string.please_enter_blood_pressure_systolic_value));
                            return;
                        } else if (!TextUtils.isEmpty(mEdtValueS.getText()) && validation.isNotValidBloodPressureS(Float.valueOf(mEdtValueS.getText().toString().trim()))) {
                            mEdtValueS.setError(validation.getValidationMessage());
                            return;
                        }
                    }
                });


        //Validate BP Diastolic
        RxTextView.textChangeEvents(mEdtValueD)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return textViewTextChangeEvent.text().length() >= 1;
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent onTextChangeEventOnSubscribe) {
                        // Checks the diastolic range first, then that systolic is strictly
                        // greater. For example, 120/120 and 110/120 both get the diastolic error,
                        // while 120/80 passes.
                        if (mEdtValueD.getText().toString().trim().equalsIgnoreCase("")) {
                            mEdtValueD.setError(language.getText(R.string.please_enter_blood_pressure_diastolic_value));
                            return;
                        } else if (!TextUtils.isEmpty(mEdtValueD.getText()) && !TextUtils.isEmpty(mEdtValueS.getText())) {
                            if (validation.isNotValidBloodPressureD(Float.valueOf(mEdtValueD.getText().toString().trim()))) {
                                mEdtValueD.setError(validation.getValidationMessage());
                                return;
                            } else if (!TextUtils.isEmpty(mEdtValueS.getText()) && Float.valueOf(mEdtValueS.getText().toString().trim()) <= Float.valueOf(mEdtValueD.getText().toString().trim())) {
                                mEdtValueD.setError(language.getText(R.string.diastolic_cont_greater_than_or_equal_systolic));
                                return;
                            }
                        }
                    }
                });


        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // OK checks fields in a fixed order: doctor, nurse, pulse, blood pressure, temperature,
        // the choices, hemoglobin and the rest. The first failure sets an error or shows an alert
        // and returns before anything is sent. Fields handled before that failure have already
        // updated their cells.
        mBtnOK.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                // Collects one record per saved value; all of them are sent together at the end.
                List<PncData> pncData = new ArrayList<>();


                PNCMonitoringFragment.this.havePostDeliveryEnteredVitals(((CaseLifecycleActivity) getActivity()).getCase());
                // A fresh validator for the checks below, separate from the one the text watchers
                // use.
                VitalInputValidation validation = new VitalInputValidation();
                // Both people are required, doctor first: position 0 is the placeholder the
                // constructor inserted. The alert ends the handler before any cell, list or case
                // value changes.
                if(mSpnAttendingDoctor.getSelectedItemPosition()==0) {
                    AsmanAlert.showAlertDialog(getContext(),language.getText(R.string.please_enter_doc_name));
                    return;
                }
                if(mSpnAttendingNurse.getSelectedItemPosition()==0) {
                    AsmanAlert.showAlertDialog(getContext(),language.getText(R.string.please_enter_nurse_name));
                    return;
                }
                // Pulse is saved only when entered. The cell, a PNC_PULS record, the pulse list
                // entry and the case's pnc_puls all receive the value.
                if (!TextUtils.isEmpty(mEdtPulse.getText())) {
                    if (validation.isNotValidPulse(Integer.parseInt(mEdtPulse.getText().toString().trim()))) {
                        mEdtPulse.setError(validation.getValidationMessage());
                        return;
                    } else {
                        TextView tv = (TextView) getViewByPosition(1, listView);
                        tv.setText(mEdtPulse.getText());
                        pncData.add(getPncData(i, PncData.PncFields.PNC_PULS, mEdtPulse.getText().toString().trim()));

                        pulse.set(i, new Data(mEdtPulse.getText().toString().trim()));
                        ((CaseLifecycleActivity) getActivity()).getCase().setPnc_puls(Integer.parseInt(mEdtPulse.getText().toString().trim()));
                    }
                }


                // Blood pressure is all or nothing: if either half is typed, both are required.
                // The checks run in order: systolic present, diastolic present, systolic range,
                // diastolic range, systolic above diastolic. The first failure sets an error and
                // returns, leaving the pulse cell changed above as it is while nothing is sent.
                if (!TextUtils.isEmpty(mEdtValueS.getText()) || !TextUtils.isEmpty(mEdtValueD.getText())) {
                    if (mEdtValueS.getText().toString().trim().equalsIgnoreCase("")) {
                        mEdtValueS.setError(language.getText(R.string.please_enter_blood_pressure_systolic_value));
                        return;
                    } else if (mEdtValueD.getText().toString().trim().equalsIgnoreCase("")) {
                        mEdtValueD.setError(language.getText(R.string.please_enter_blood_pressure_diastolic_value));
                        return;
                    } else if (validation.isNotValidBloodPressureS(Float.valueOf(mEdtValueS.getText().toString().trim()))) {
                        mEdtValueS.setError(validation.getValidationMessage());
                        return;
                    } else if (validation.isNotValidBloodPressureD(Float.valueOf(mEdtValueD.getText().toString().trim()))) {
                        mEdtValueD.setError(validation.getValidationMessage());
                        return;
                    }
                    else if (Float.valueOf(mEdtValueS.getText().toString().trim()) <= Float.valueOf(mEdtValueD.getText().toString().trim())) {
                        mEdtValueD.setError(language.getText(R.string.diastolic_cont_greater_than_or_equal_systolic));
                        return;
                    }
                    else {
                        // The cell gets "systolic/diastolic" in the same form the adapter draws,
                        // so a reopened dialog can split it again.
                        TextView tv = (TextView) getViewByPosition(2, listView);
                        tv.setText(mEdtValueS.getText() + "/" + mEdtValueD.getText());
                        ((CaseLifecycleActivity) getActivity()).getCase().setPnc_bpmx(Integer.parseInt(mEdtValueS.getText().toString()));
                        ((CaseLifecycleActivity) getActivity()).getCase().setPnc_bpmn(Integer.parseInt(mEdtValueD.getText().toString()));
                        // Two records go out, PNC_BPMX and PNC_BPMN, matching the separate cases
                        // the loader reads back.
                        pncData.add(getPncData(i, PncData.PncFields.PNC_BPMX, mEdtValueS.getText().toString().trim()));
                        pncData.add(getPncData(i, PncData.PncFields.PNC_BPMN, mEdtValueD.getText().toString().trim()));

                        // Both lists are updated by column index, since the adapter reads them
                        // directly for row 2.
                        bp_max.set(i, new Data(mEdtValueS.getText().toString().trim()));
                        bp_min.set(i, new Data(mEdtValueD.getText().toString().trim()));
                        tv.setTextColor(VitalInputValidation.PNCValidation.getMotherBPColor(Integer.parseInt(mEdtValueS.getText().toString()), Integer.parseInt(mEdtValueD.getText().toString())));
                    }
                }


                // The temperature block is skipped when the field is empty or exactly "-".
                if (!TextUtils.isEmpty(mEdtTemp.getText()) && !mEdtTemp.getText().toString().equals("-")) {

                    String txt = mEdtTemp.getText().toString();
                    // Here any value above 30 and below 44 is converted, with no two-character
                    // limit. "36.5" becomes 36.5 × 9 / 5 + 32 = 97.7, while "98.6" is already
                    // above 44 and stays. One-character text skips conversion.
                    if (txt.length() >= 2) {
                        txt = txt.trim();
                        int txtLength = txt.length();

                        if (txt.charAt(txtLength - 1) == '.') {
                            txt = txt.concat("0");
                        }
                        Double addedTemp = Double.valueOf(txt);
                        if (addedTemp < 44 && addedTemp > 30) {
                            // Converting Celsius -> Fahrenheit
                            addedTemp = (addedTemp * 9 / 5) + 32;
                            mEdtTemp.setText(String.format("%s", addedTemp));
                        }
                    }

                    // The number format is checked before the range, the reverse of the watcher's
                    // order.
                    if(!GeneralUtils.isNumberValid(mEdtTemp.getText().toString().trim())){
                        mEdtTemp.setError(language.getText(R.string.please_enter_valid_number));
                        return;
                    }
                    // Only a temperature that passes the range check reaches the cell, the
                    // PNC_TEMP record, the case and the temp list; otherwise an error is set and
                    // the handler returns.
                    if (!validation.isNotValidTemperature(Float.valueOf(mEdtTemp.getText().toString().trim()))) {
                        TextView tv = (TextView) getViewByPosition(3, listView);
                        tv.setText(mEdtTemp.getText());
                        tv.setTextColor(VitalInputValidation.PNCValidation.getMotherTempColor(Float.valueOf(mEdtTemp.getText().toString().trim())));

                        pncData.add(getPncData(i, PncData.PncFields.PNC_TEMP, mEdtTemp.getText().toString().trim()));
                        ((CaseLifecycleActivity) getActivity()).getCase().setPnc_temp(Float.parseFloat(mEdtTemp.getText().toString().trim()));

                        temp.set(i, new Data(mEdtTemp.getText().toString().trim()));
                    } else {
                        mEdtTemp.setError(validation.getValidationMessage());
                        return;
                    }
                }


                //PNC BLEEDING PV
                if (mRgBleeding.getCheckedRadioButtonId() > 0) {
                    // Only ids above zero count. An unchecked group returns -1 and saves nothing,
                    // which keeps the earlier value.
                    RadioButton rbBleeding = (RadioButton) mRgBleeding.findViewById(mRgBleeding.getCheckedRadioButtonId());
                    TextView tv = (TextView) getViewByPosition(4, listView);
                    tv.setText(rbBleeding.getText());
                    // The saved value is the category key, as text, taken from the checked
                    // button's id; the loader parses it back with Integer.parseInt.
                    pncData.add(getPncData(i, PncData.PncFields.PNC_BLEE, String.valueOf(mRgBleeding.getCheckedRadioButtonId())));

                    Data tmpD = new Data();
                    tmpD.setContent(rbBleeding.getText().toString().trim());
                    tmpD.setId(mRgBleeding.getCheckedRadioButtonId());
                    ((CaseLifecycleActivity) getActivity()).getCase().setPnc_blee(tmpD.getId());

                    // The list entry gets both id and label, so a later initViews call resolves it
                    // again without change.
                    bleeding_pv.set(i, tmpD);
                    tv.setTextColor(VitalInputValidation.PNCValidation.getMotherBleedingPVColor(tmpD.getId()));
                }


                //PNC UTERUS STATE
                if (mRgUterine.getCheckedRadioButtonId() > 0) {
                    RadioButton rbUterus = (RadioButton) mRgUterine.findViewById(mRgUterine.getCheckedRadioButtonId());
                    TextView tv = (TextView) getViewByPosition(5, listView);
                    tv.setText(rbUterus.getText());
                    pncData.add(getPncData(i, PncData.PncFields.PNC_UTER, String.valueOf(mRgUterine.getCheckedRadioButtonId())));

                    Data tmpD = new Data();
                    tmpD.setContent(rbUterus.getText().toString().trim());
                    tmpD.setId(mRgUterine.getCheckedRadioButtonId());
                    ((CaseLifecycleActivity) getActivity()).getCase().setPnc_uter(tmpD.getId());

                    uterus.set(i, tmpD);

                    tv.setTextColor(VitalInputValidation.PNCValidation.getMotherUterusColor(tmpD.getId()));
                }


                // Hemoglobin is skipped when empty, "-" or a lone ".", text that parseFloat would
                // reject.
                if (!TextUtils.isEmpty(mEdtHg.getText()) && !mEdtHg.getText().toString().equals("-") && !mEdtHg.getText().toString().equals(".")) {
                    if (validation.isNotValidHemoglobin(Float.parseFloat(mEdtHg.getText().toString().trim()))) {
                        mEdtHg.setError(validation.getValidationMessage());
                        return;
                    } else {
                        TextView tv = (TextView) getViewByPosition(6, listView);
                        tv.setText(mEdtHg.getText().toString().trim());
                        pncData.add(getPncData(i, PncData.PncFields.PNC_HG, mEdtHg.getText().toString().trim()));
                        ((CaseLifecycleActivity) getActivity()).getCase().setPnc_hg(mEdtHg.getText().toString().trim());

                        hg.set(i, new Data(mEdtHg.getText().toString().trim()));
                    }
                }



                //PNC PALLOR
                if (mRgPallor.getCheckedRadioButtonId() > 0) {
                    RadioButton rbPallor = (RadioButton) mRgPallor.findViewById(mRgPallor.getCheckedRadioButtonId());
                    TextView tv = (TextView) getViewByPosition(7, listView);
                    tv.setText(rbPallor.getText());
                    pncData.add(getPncData(i, PncData.PncFields.PNC_PALLOR, String.valueOf(mRgPallor.getCheckedRadioButtonId())));

                    Data tmpD = new Data();
                    tmpD.setContent(rbPallor.getText().toString().trim());
                    tmpD.setId(mRgPallor.getCheckedRadioButtonId());
                    ((CaseLifecycleActivity) getActivity()).getCase().setPnc_pallor(tmpD.getId());

                    pallor.set(i, tmpD);
                    tv.setTextColor(VitalInputValidation.PNCValidation.getMotherPallorColor(tmpD.getId()));
                }



                //PNC BREAST
                if (mRgBreast.getCheckedRadioButtonId() > 0) {
                    RadioButton rbBreast = (RadioButton) mRgBreast.findViewById(mRgBreast.getCheckedRadioButtonId());
                    TextView tv = (TextView) getViewByPosition(8, listView);
                    tv.setText(rbBreast.getText());
                    pncData.add(getPncData(i, PncData.PncFields.PNC_BREAST, String.valueOf(mRgBreast.getCheckedRadioButtonId())));

                    Data tmpD = new Data();
                    tmpD.setContent(rbBreast.getText().toString().trim());
                    tmpD.setId(mRgBreast.getCheckedRadioButtonId());
                    // Breasts, episiotomy, family planning and feeding counselling update the
                    // cell, the list and a record, but set no field on the case object.
                    breasts.set(i, tmpD);
                    tv.setTextColor(VitalInputValidation.PNCValidation.getMotherBreastColor(tmpD.getId()));
                }


                //PNC EPISIOTIMY
                if (mRgEpisiot.getCheckedRadioButtonId() > 0) {
                    RadioButton rbEpisiotomy = (RadioButton) mRgEpisiot.findViewById(mRgEpisiot.getCheckedRadioButtonId());
                    TextView tv = (TextView) getViewByPosition(9, listView);
                    tv.setText(rbEpisiotomy.getText());
                    pncData.add(getPncData(i, PncData.PncFields.PNC_EPISIOTIMY, String.valueOf(mRgEpisiot.getCheckedRadioButtonId())));

                    Data tmpD = new Data();
                    tmpD.setContent(rbEpisiotomy.getText().toString().trim());
                    tmpD.setId(mRgEpisiot.getCheckedRadioButtonId());
                    episotomy_tear.set(i, tmpD);
                    tv.setTextColor(VitalInputValidation.PNCValidation.getMotherEpisiotmyColor(tmpD.getId()));
                }



                //PNC FAMILY PLANNING COUNSELLING
                if (mRgFamilyPlanning.getCheckedRadioButtonId() > 0) {
                    RadioButton rbFamPlan = (RadioButton) mRgFamilyPlanning.findViewById(mRgFamilyPlanning.getCheckedRadioButtonId());
                    TextView tv = (TextView) getViewByPosition(10, listView);
                    tv.setText(rbFamPlan.getText());
                    pncData.add(getPncData(i, PncData.PncFields.PNC_FP, String.valueOf(mRgFamilyPlanning.getCheckedRadioButtonId())));

                    Data tmpD = new Data();
                    tmpD.setContent(rbFamPlan.getText().toString().trim());
                    tmpD.setId(mRgFamilyPlanning.getCheckedRadioButtonId());
                    family_planning_counselling.set(i, tmpD);
                    tv.setTextColor(VitalInputValidation.PNCValidation.getMotherFamilyPlanCounsColor(tmpD.getId()));
                }



                //PNC FEEDING COUNSELLING
                if (mRgFeedingCounseling.getCheckedRadioButtonId() > 0) {
                    RadioButton rbFeeding = (RadioButton) mRgFeedingCounseling.findViewById(mRgFeedingCounseling.getCheckedRadioButtonId());
                    TextView tv = (TextView) getViewByPosition(11, listView);
                    tv.setText(rbFeeding.getText());
                    pncData.add(getPncData(i, PncData.PncFields.PNC_FEEDCONSIL, String.valueOf(mRgFeedingCounseling.getCheckedRadioButtonId())));

                    Data tmpD = new Data();
                    tmpD.setContent(rbFeeding.getText().toString().trim());
                    tmpD.setId(mRgFeedingCounseling.getCheckedRadioButtonId());
                    feeding_counselling.set(i, tmpD);
                    tv.setTextColor(VitalInputValidation.PNCValidation.getMotherBreastConsellingColor(tmpD.getId()));
                }


                //PNC URINE OUTPUT
                if(!TextUtils.isEmpty(mEdtUrineOutput.getText())) {
                    // Urine output is saved whenever the field holds text other than "-", even for
                    // cases whose card is hidden. No numeric check is applied.
                    if(!mEdtUrineOutput.getText().toString().equals("-")) {
                        TextView tvUri = (TextView) getViewByPosition(12, listView);
                        tvUri.setText(mEdtUrineOutput.getText().toString().trim());
                        pncData.add(getPncData(i, PncData.PncFields.PNC_URINE_OUTPUT, mEdtUrineOutput.getText().toString().trim()));
                        pnc_urine_output.set(i, new Data(mEdtUrineOutput.getText().toString().trim()));
                    }
                }




                //PNC ATTENDING NURSE
                if(mSpnAttendingNurse.getSelectedItemPosition()>0) {
                    // The selected row view carries the user id as its view id, which gives both a
                    // name record PNC_ANURSE and an id record PNC_ANURSE_ID. The loader reads back
                    // only the id.
                    if(!TextUtils.isEmpty(((TextView) mSpnAttendingNurse.getSelectedView()).getText())) {
                        TextView tvAttanding = (TextView) getViewByPosition(15, listView);
                        tvAttanding.setText(((TextView) mSpnAttendingNurse.getSelectedView()).getText());
                        // The cell tag gets the user id so that a reopened dialog can preselect
                        // the spinner.
                        tvAttanding.setTag(mSpnAttendingNurse.getSelectedView().getId());
                        pncData.add(getPncData(i, PncData.PncFields.PNC_ANURSE, tvAttanding.getText().toString()));
                        pncData.add(getPncData(i, PncData.PncFields.PNC_ANURSE_ID, mSpnAttendingNurse.getSelectedView().getId() + ""));
                        Data dUsrRole = new Data(tvAttanding.getText().toString());
                        dUsrRole.setId(mSpnAttendingNurse.getSelectedView().getId());
                        mother_nurse.set(i, dUsrRole);
                    }
                }



                //PNC ATTENDING DOCTOR
                if(mSpnAttendingDoctor.getSelectedItemPosition()>0) {
                    if(!TextUtils.isEmpty(((TextView) mSpnAttendingDoctor.getSelectedView()).getText())) {
                        TextView tvAttandingDoc = (TextView) getViewByPosition(16, listView);
                        tvAttandingDoc.setText(((TextView) mSpnAttendingDoctor.getSelectedView()).getText());
                        tvAttandingDoc.setTag(mSpnAttendingDoctor.getSelectedView().getId());
                        pncData.add(getPncData(i, PncData.PncFields.PNC_ADOCTOR, tvAttandingDoc.getText().toString()));
                        pncData.add(getPncData(i, PncData.PncFields.PNC_ADOCTOR_ID, mSpnAttendingDoctor.getSelectedView().getId() + ""));
                        Data dUsrRole = new Data(tvAttandingDoc.getText().toString());
                        dUsrRole.setId(mSpnAttendingDoctor.getSelectedView().getId());
                        mother_doctor.set(i, dUsrRole);
                    }
                }



                //PNC COMPLICATION / PROBLEM / CONDITION
                if(pd_anycomp_id==null) pd_anycomp_id = "";
                // Complications are saved unless the list is exactly ",". An empty list "" still
                // passes: the cell then shows "-" and an empty PNC_ANYCOMP record is sent.
                if (pd_anycomp_id != null && !pd_anycomp_id.equalsIgnoreCase(",")) {
                    Data tmpD = new Data();
                    tmpD.setIds(pd_anycomp_id);
                    String content_comp = "";
                    for (AppCategoryItemsI18n i18n : categoryMotherComplications) {
                        if(!TextUtils.isEmpty(pd_anycomp_id) && !pd_anycomp_id.equalsIgnoreCase(",")) {
                            // Labels are joined with "," in category order, not selection order.
                            // Ids ",7,3," with key 3 "X" and key 7 "Y" show "X,Y".
                            if (("," + pd_anycomp_id + ",").contains("," + i18n.getForeign_key() + ",")) {
                                if(TextUtils.isEmpty(content_comp)) {
                                    content_comp = i18n.getContent();
                                }
                                else {
                                    content_comp = content_comp + "," + i18n.getContent();
                                }
                            }
                        }
                    }
                    tmpD.setContent(content_comp);
                    TextView tvComplication = (TextView) getViewByPosition(13, listView);
                    tvComplication.setText(!TextUtils.isEmpty(tmpD.getContent())?tmpD.getContent():"-");

                    any_complications_mother.set(i, tmpD);

                    // The record carries the raw comma list, the same form the loader stores in
                    // ids.
                    pncData.add(getPncData(i, PncData.PncFields.PNC_ANYCOMP, pd_anycomp_id));

                    ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp(pd_anycomp_id);
                }


                //PNC ANY OTHER COMPLICATION
                if(!mEdtComplications.getText().toString().equals("-")) {
                    // The free text is sent whenever it is not "-", including empty text. Empty
                    // text shows "-" in the cell and sends an empty PNC_ANYCOMP_OTHR.
                    TextView tvReasonForHome = (TextView) getViewByPosition(14, listView);
                    tvReasonForHome.setText(!TextUtils.isEmpty(mEdtComplications.getText().toString().trim()) ? mEdtComplications.getText().toString().trim() : "-");
                    pncData.add(getPncData(i, PncData.PncFields.PNC_ANYCOMP_OTHR, mEdtComplications.getText().toString().trim()));
                    any_complications_other_mother.set(i, new Data(mEdtComplications.getText().toString().trim()));
                    ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp_othr(mEdtComplications.getText().toString());
                }



                // All records collected above go in one call, together with the case object, which
                // now carries the new values.
                mPresenter.sendDataToCSF(((CaseLifecycleActivity) getActivity()).getCase(), pncData);

                dialog.dismiss();
                // Rules run after the send and after the dialog is closed; their results come back
                // through onReceiveEvent.
                executeClinicalRules(Rules.PNC.MOTHER);
                listView.deferNotifyDataSetChanged();
            }
        });
    }

    /**
     * Editing dialog for one newborn column. sequence is the column index and id is the view id of
     * the newborn container. The id picks the heading here and, in OK, which baby's lists, record
     * codes and case fields receive the values. Only the temperature field has a live text
     * watcher.
     */
    private void openBabyVitalEntryDialog(Context context, final int sequence, final ListView listView, final int id) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pnc_baby_vitals);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        // 80% of screen width and height, the same as the mother dialog.
        window.setLayout((int) (0.80 * context.getResources().getDisplayMetrics().widthPixels), (int) (0.80 * context.getResources().getDisplayMetrics().heightPixels));

        dialog.show();

        final Button cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
        final Button okButton = (Button) dialog.findViewById(R.id.btnOk);

        TextView tvToolbarHeading = (TextView) dialog.findViewById(R.id.tvToolbarHeading);
        String babyTitle = language.getText(R.string.baby1);
        // A container id matching no case keeps the baby1 title.
        switch (id) {
            case R.id.llDataNewBorn1:
                babyTitle = language.getText(R.string.baby1);
                break;
            case R.id.llDataNewBorn2:
                babyTitle = language.getText(R.string.baby2);
                break;
            case R.id.llDataNewBorn3:
                babyTitle = language.getText(R.string.baby3);
                break;
            case R.id.llDataNewBorn4:
                babyTitle = language.getText(R.string.baby4);
                break;
        }
        // For example, sequence 4 is even, so MORNING, and 4 / 2 + 1 = 3, giving the day 3 morning
        // title for the chosen baby.
        tvToolbarHeading.setText(String.format("%s (%s %s %d)", babyTitle, GeneralUtils.toTitelCase(getContext(), getPeriodOfTime(sequence)), language.getText(R.string.day), getDay(sequence)));

        ((TextView) dialog.findViewById(R.id.tviBabyTemp)).setText(language.getText(R.string.temperature_f));
        final EditText edtBabyTemp = (EditText) dialog.findViewById(R.id.edtBabyTemp);
        edtBabyTemp.setHint(language.getText(R.string.please_enter_temperature_value));

        // Rows follow the newborn label order: 1 temperature, 2 respiratory rate, then the choices
        // from 3 to 13.
        View viewTemp1 = getViewByPosition(1, listView);
        if (viewTemp1 != null) {
            TextView textTemp1 = (TextView) viewTemp1;
            if (!textTemp1.getText().toString().equalsIgnoreCase("-")) {
                edtBabyTemp.setText(textTemp1.getText());
            }
        }

        ((TextView) dialog.findViewById(R.id.tviBabyRespRate)).setText(language.getText(R.string.respiratory_rate));
        final EditText edtBabyRespRate = (EditText) dialog.findViewById(R.id.edtBabyRespRate);
        edtBabyRespRate.setHint(language.getText(R.string.enter_respiratory_rate));

        View viewResp1 = getViewByPosition(2, listView);
        if (viewResp1 != null) {
            TextView textResp1 = (TextView) viewResp1;
            if (!textResp1.getText().toString().equalsIgnoreCase("-")) {
                edtBabyRespRate.setText(textResp1.getText());
            }
        }

        ((TextView) dialog.findViewById(R.id.tviUrinePassed)).setText(language.getText(R.string.urine_passed));
        final RadioGroup rgUrinePassed = (RadioGroup) dialog.findViewById(R.id.rgUrinePassed);
        // The radio loops work as in the mother dialog: ids are category keys, and the earlier
        // choice is matched against the cell text of the row, ignoring case.
        for (int i = 0; i < categoryUrinePassed.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryUrinePassed.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryUrinePassed.get(i).getForeign_key());
            rgUrinePassed.addView(radioButton);

            // Row 3 is urine passed; each following loop reads the next row, up to 13 for skin
            // pustules.
            View viewUinePassed = getViewByPosition(3, listView);
            if (viewUinePassed != null) {
                TextView textUinePassed = (TextView) viewUinePassed;
                if (!textUinePassed.getText().toString().equalsIgnoreCase("-")) {
                    if (textUinePassed.getText().toString().equalsIgnoreCase(categoryUrinePassed.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviStoolPassed)).setText(language.getText(R.string.stool_passed));
        final RadioGroup rgStoolPassed = (RadioGroup) dialog.findViewById(R.id.rgStoolPassed);
        for (int i = 0; i < categoryStoolPassed.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryStoolPassed.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryStoolPassed.get(i).getForeign_key());
            rgStoolPassed.addView(radioButton);

            View viewStool1 = getViewByPosition(4, listView);
            if (viewStool1 != null) {
                TextView textStool = (TextView) viewStool1;
                if (!textStool.getText().toString().equalsIgnoreCase("-")) {
                    if (textStool.getText().toString().equalsIgnoreCase(categoryStoolPassed.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviDiarrhoea)).setText(language.getText(R.string.diarrhoea));
        final RadioGroup rgDiarrhoea = (RadioGroup) dialog.findViewById(R.id.rgDiarrhoea);
        for (int i = 0; i < categoryDiarrhoea.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryDiarrhoea.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryDiarrhoea.get(i).getForeign_key());
            rgDiarrhoea.addView(radioButton);

            View viewDiarrhoea = getViewByPosition(5, listView);
            if (viewDiarrhoea != null) {
                TextView textDiarrhoea = (TextView) viewDiarrhoea;
                if (!textDiarrhoea.getText().toString().equalsIgnoreCase("-")) {
                    if (textDiarrhoea.getText().toString().equalsIgnoreCase(categoryDiarrhoea.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviVomiting)).setText(language.getText(R.string.vomiting));
        final RadioGroup rgVomiting = (RadioGroup) dialog.findViewById(R.id.rgVomiting);
        for (int i = 0; i < categoryVomiting.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryVomiting.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryVomiting.get(i).getForeign_key());
            rgVomiting.addView(radioButton);

            View viewVomiting = getViewByPosition(6, listView);
            if (viewVomiting != null) {
                TextView textVomiting = (TextView) viewVomiting;
                if (!textVomiting.getText().toString().equalsIgnoreCase("-")) {
                    if (textVomiting.getText().toString().equalsIgnoreCase(categoryVomiting.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviConvulsions)).setText(language.getText(R.string.convulsions));
        final RadioGroup rgConvulsions = (RadioGroup) dialog.findViewById(R.id.rgConvulsions);
        for (int i = 0; i < categoryConvulsions.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryConvulsions.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryConvulsions.get(i).getForeign_key());
            rgConvulsions.addView(radioButton);

            View viewConvulsions = getViewByPosition(7, listView);
            if (viewConvulsions != null) {
                TextView textConvulsions = (TextView) viewConvulsions;
                if (!textConvulsions.getText().toString().equalsIgnoreCase("-")) {
                    if (textConvulsions.getText().toString().equalsIgnoreCase(categoryConvulsions.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviStimulation)).setText(language.getText(R.string.response_on_stimulation));
        final RadioGroup rgStimulation = (RadioGroup) dialog.findViewById(R.id.rgStimulation);
        for (int i = 0; i < categoryResponseOnStimulation.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryResponseOnStimulation.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryResponseOnStimulation.get(i).getForeign_key());
            rgStimulation.addView(radioButton);

            View viewResponseOnStim = getViewByPosition(8, listView);
            if (viewResponseOnStim != null) {
                TextView textResponseOnStim = (TextView) viewResponseOnStim;
                if (!textResponseOnStim.getText().toString().equalsIgnoreCase("-")) {
                    if (textResponseOnStim.getText().toString().equalsIgnoreCase(categoryResponseOnStimulation.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviBreastFeeding)).setText(language.getText(R.string.sucking_breast_feeding));
        final RadioGroup rgBreastFeeding = (RadioGroup) dialog.findViewById(R.id.rgBreastFeeding);
        for (int i = 0; i < categoryBreastFeeding.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryBreastFeeding.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryBreastFeeding.get(i).getForeign_key());
            rgBreastFeeding.addView(radioButton);

            View viewBreastFeeding = getViewByPosition(9, listView);
            if (viewBreastFeeding != null) {
                TextView textBreastFeeding = (TextView) viewBreastFeeding;
                if (!textBreastFeeding.getText().toString().equalsIgnoreCase("-")) {
                    if (textBreastFeeding.getText().toString().equalsIgnoreCase(categoryBreastFeeding.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviChestInDrawing)).setText(language.getText(R.string.chest_in_drawing));
        final RadioGroup rgChestInDrawing = (RadioGroup) dialog.findViewById(R.id.rgChestInDrawing);
        for (int i = 0; i < categoryChestInDrawing.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryChestInDrawing.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryChestInDrawing.get(i).getForeign_key());
            rgChestInDrawing.addView(radioButton);

            View viewChestInDrawing = getViewByPosition(10, listView);
            if (viewChestInDrawing != null) {
                TextView textChestInDrawing = (TextView) viewChestInDrawing;
                if (!textChestInDrawing.getText().toString().equalsIgnoreCase("-")) {
                    if (textChestInDrawing.getText().toString().equalsIgnoreCase(categoryChestInDrawing.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviJaundice)).setText(language.getText(R.string.jaundice));
        final RadioGroup rgJaundice = (RadioGroup) dialog.findViewById(R.id.rgJaundice);
        for (int i = 0; i < categoryJaundice.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryJaundice.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryJaundice.get(i).getForeign_key());
            rgJaundice.addView(radioButton);

            View viewJaundice = getViewByPosition(11, listView);
            if (viewJaundice != null) {
                TextView textJaundice = (TextView) viewJaundice;
                if (!textJaundice.getText().toString().equalsIgnoreCase("-")) {
                    if (textJaundice.getText().toString().equalsIgnoreCase(categoryJaundice.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviUmbilicalStump)).setText(language.getText(R.string.condition_of_umbilical_stump));
        final RadioGroup rgUmbilicalStump = (RadioGroup) dialog.findViewById(R.id.rgUmbilicalStump);
        for (int i = 0; i < categoryUmbilicalStump.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categoryUmbilicalStump.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categoryUmbilicalStump.get(i).getForeign_key());
            rgUmbilicalStump.addView(radioButton);

            View viewUmbilicalStump = getViewByPosition(12, listView);
            if (viewUmbilicalStump != null) {
                TextView textUmbilicalStump = (TextView) viewUmbilicalStump;
                if (!textUmbilicalStump.getText().toString().equalsIgnoreCase("-")) {
                    if (textUmbilicalStump.getText().toString().equalsIgnoreCase(categoryUmbilicalStump.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        ((TextView) dialog.findViewById(R.id.tviSkinPustules)).setText(language.getText(R.string.skin_pustules));
        final RadioGroup rgSkinPustules = (RadioGroup) dialog.findViewById(R.id.rgSkinPustules);
        for (int i = 0; i < categorySkinPustules.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(categorySkinPustules.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            radioButton.setId(categorySkinPustules.get(i).getForeign_key());
            rgSkinPustules.addView(radioButton);

            View viewSkinPustules = getViewByPosition(13, listView);
            if (viewSkinPustules != null) {
                TextView textSkinPustules = (TextView) viewSkinPustules;
                if (!textSkinPustules.getText().toString().equalsIgnoreCase("-")) {
                    if (textSkinPustules.getText().toString().equalsIgnoreCase(categorySkinPustules.get(i).getContent()))
                        radioButton.setChecked(true);
                }
            }
        }

        // Card holding the free-text field; it is shown only while the BABY_PD_PNC_COMP_13 item is
        // selected.
        final CardView cardViewBabyComplications = (CardView) dialog.findViewById(R.id.cardViewBabyComplications);
        ((TextView) dialog.findViewById(R.id.tviAnyComplications)).setText(language.getText(R.string.any_other_complications));
        final EditText edtComplications = (EditText) dialog.findViewById(R.id.edtComplications);
        edtComplications.setHint(language.getText(R.string.any_other_complications));

        ((TextView) dialog.findViewById(R.id.tviComplications)).setText(language.getText(R.string.complications));
        final RadioGroup rgComplicationsLeft = (RadioGroup) dialog.findViewById(R.id.rgComplicationsLeft);
        final RadioGroup rgComplicationsRight = (RadioGroup) dialog.findViewById(R.id.rgComplicationsRight);

        // Row 14 holds the newborn complication labels. They are turned back into keys by
        // substring matching, as in the mother dialog.
        final View viewComplications = getViewByPosition(14, listView);
        // The shared comma list is reset on open, so a selection left over from another dialog is
        // not carried over.
        pd_anycomp_id = ",";
        if (viewComplications != null) {
            TextView textTempt1 = (TextView) viewComplications;
            if (!textTempt1.getText().toString().equalsIgnoreCase("-")) {
                for (AppCategoryItemsI18n appCategoryItemsI18n : categoryBabyComplications) {
                    if (!TextUtils.isEmpty(textTempt1.getText().toString()) && textTempt1.getText().toString().contains("" + appCategoryItemsI18n.getContent())) {
                        pd_anycomp_id += appCategoryItemsI18n.getForeign_key() + ",";
                    }
                }
            }
        }

        // The callback replaces pd_anycomp_id with the updated comma list, which OK then saves for
        // this baby.
        new CheckBoxUtils(getContext(), categoryBabyComplications, pd_anycomp_id, rgComplicationsLeft, rgComplicationsRight, new CheckBoxUtils.CheckBoxEvents1() {
            @Override
            public void onSetChecked(String complications_ids) {
                pd_anycomp_id = complications_ids;
                // Here the card depends on the item with code BABY_PD_PNC_COMP_13; hiding the card
                // clears its text.
                if (!TextUtils.isEmpty(pd_anycomp_id) && pd_anycomp_id.contains("," + DataProvider.getInstance().getNidFromCode("BABY_PD_PNC_COMP_13") + ",")) {
                    cardViewBabyComplications.setVisibility(View.VISIBLE);
                } else {
                    cardViewBabyComplications.setVisibility(View.GONE);
                    edtComplications.setText("");
                }
            }
        });

        if (!TextUtils.isEmpty(pd_anycomp_id) && pd_anycomp_id.contains("," + DataProvider.getInstance().getNidFromCode("BABY_PD_PNC_COMP_13") + ",")) {
            cardViewBabyComplications.setVisibility(View.VISIBLE);
        } else {
            cardViewBabyComplications.setVisibility(View.GONE);
            edtComplications.setText("");
        }

        // Row 15 is the free-text complication. It is restored after the visibility check, so it
        // fills the field even while the card is hidden.
        View viewComplicationsText = getViewByPosition(15, listView);
        if (viewComplicationsText != null) {
            TextView textResp1 = (TextView) viewComplicationsText;
            if (!textResp1.getText().toString().equalsIgnoreCase("-")) {
                edtComplications.setText(textResp1.getText());
            }
        }

        ((TextView) dialog.findViewById(R.id.tviAttendingNurse)).setText(language.getText(R.string.attending_nurse));
        ((TextView) dialog.findViewById(R.id.tviAttendingDoctor)).setText(language.getText(R.string.attending_doctor));

        final Spinner spnAttendingNurse = (Spinner) dialog.findViewById(R.id.spnAttendingNurse);
        // Each row view's id is set to the user id, which OK reads back from the selected view.
        spnAttendingNurse.setAdapter(new GenericAdapter<User>(getContext(), userRolesNurse) {
            @Override
            public long getItemId(int pos) {
                return userRolesNurse.get(pos).getId();
            }

            @Override
            public View getMyView(int pos, View recycledView, ViewGroup parent, User obj) {
                TextView textView = (TextView) recycledView;
                if (textView == null) {
                    textView = (TextView) PNCMonitoringFragment.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }

                textView.setText(obj.getFname() + " " + (!TextUtils.isEmpty(obj.getLname()) ? obj.getLname() : "") + (!TextUtils.isEmpty(obj.getDesignation()) ? "(" + obj.getDesignation() + ")" : ""));
                textView.setId(obj.getId());

                return textView;
            }
        });

        // Newborn tables have one more row than the mother's, so nurse and doctor sit at rows 16
        // and 17 instead of 15 and 16.
        View viewNurse = getViewByPosition(16, listView);
        if (viewNurse != null) {
            TextView textNurse = (TextView) viewNurse;
            // The user id is read from the cell's tag and passed with the spinner to
            // GeneralUtils.getIndexById.
            if (!textNurse.getText().toString().equalsIgnoreCase("-") && viewNurse.getTag() != null) {
                GeneralUtils.getIndexById(spnAttendingNurse, Integer.valueOf(viewNurse.getTag().toString()));
            }
        }

        final Spinner spnAttendingDoctor = (Spinner) dialog.findViewById(R.id.spnAttendingDoctor);
        spnAttendingDoctor.setAdapter(new GenericAdapter<User>(getContext(), userRolesDoc) {
            @Override
            public long getItemId(int pos) {
                return userRolesDoc.get(pos).getId();
            }

            @Override
            public View getMyView(int pos, View recycledView, ViewGroup parent, User obj) {
                TextView textView = (TextView) recycledView;
                if (textView == null) {
                    textView = (TextView) PNCMonitoringFragment.this.getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(PNCMonitoringFragment.this.getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }

                textView.setText(obj.getFname() + " " + (!TextUtils.isEmpty(obj.getLname()) ? obj.getLname() : "") + (!TextUtils.isEmpty(obj.getDesignation()) ? "(" + obj.getDesignation() + ")" : ""));
                textView.setId(obj.getId());

                return textView;
            }
        });

        View viewDoctor = getViewByPosition(17, listView);
        if (viewDoctor != null) {
            TextView textDoctor = (TextView) viewDoctor;
            if (!textDoctor.getText().toString().equalsIgnoreCase("-") && viewDoctor.getTag() != null) {
                GeneralUtils.getIndexById(spnAttendingDoctor, Integer.valueOf(viewDoctor.getTag().toString()));
            }
        }

        // Same debounce chain as the mother temperature watcher, but the trailing-zero and
        // conversion step runs only for text of two or more characters.
        RxTextView.textChangeEvents(edtBabyTemp)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return textViewTextChangeEvent.text().length() >= 1;
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        String temp = textViewTextChangeEvent.text().toString();
                        if (temp.length() >= 2) {
                            temp = temp.trim();

                            if (temp.charAt(temp.length() - 1) == '.')
                                temp = temp.concat("0");

                            double degreeCelsius = Double.valueOf(temp);

                            // a two-digit value in the Celsius range is converted to Fahrenheit
                            if (degreeCelsius > 33 && degreeCelsius < 44 && temp.length() == 2) {
                                // For example, "40" becomes 40 × 9 / 5 + 32 = 104.0, written back
                                // as a double.
                                Double tempFahrenheit = ((degreeCelsius * 9) / 5) + 32;
                                textViewTextChangeEvent.view().setText(String.format("%s", tempFahrenheit));
                            }
                        }

                        // Validation also runs on text too short to convert, but a lone "." is
                        // skipped because Float.valueOf would reject it.
                        if (!TextUtils.isEmpty(edtBabyTemp.getText().toString().trim()) &&
                                !textViewTextChangeEvent.text().toString().trim().equalsIgnoreCase(".")) {
                            if (validation.isNotValidTemperature(Float.valueOf(edtBabyTemp.getText().toString().trim()))) {
                                edtBabyTemp.setError(validation.getValidationMessage());
                                return;
                            } else if (!GeneralUtils.isNumberValid(edtBabyTemp.getText().toString().trim())) {
                                edtBabyTemp.setError(language.getText(R.string.please_enter_valid_number));
                                return;
                            }
                        }
                    }
                });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                // The records for this baby are collected here and sent in one call after the
                // rules run.
                List<PncData> pncDataList = new ArrayList<>();
                havePostDeliveryEnteredVitals(((CaseLifecycleActivity) getActivity()).getCase());
                VitalInputValidation validation = new VitalInputValidation();

                // Doctor, then nurse, must be chosen; position 0 is the placeholder, and the alert
                // ends the handler before any change is made.
                if (spnAttendingDoctor.getSelectedItemPosition() == 0) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_doc_name));
                    return;
                }
                if (spnAttendingNurse.getSelectedItemPosition() == 0) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_nurse_name));
                    return;
                }

                // On OK the baby temperature keeps the watcher's rule: only two-character values
                // above 33 and below 44 are converted. So "36.5" stays as typed, while "36"
                // becomes 96.8.
                if (!TextUtils.isEmpty(edtBabyTemp.getText().toString().trim())) {
                    String temp = edtBabyTemp.getText().toString();
                    if (temp.length() >= 2) {
                        temp = temp.trim();

                        if (temp.charAt(temp.length() - 1) == '.')
                            temp = temp.concat("0");

                        float degreeCelsius = Float.valueOf(temp);

                        // a two-digit value in the Celsius range is converted to Fahrenheit
                        if (degreeCelsius > 33 && degreeCelsius < 44 && temp.length() == 2) {
                            Float tempFahrenheit = ((degreeCelsius * 9) / 5) + 32;
                            edtBabyTemp.setText(String.format("%s", tempFahrenheit));
                        }
                    }

                    // The number format is checked before the range, the reverse of the watcher's
                    // order.
                    if (!GeneralUtils.isNumberValid(edtBabyTemp.getText().toString().trim())) {
                        edtBabyTemp.setError(language.getText(R.string.please_enter_valid_number));
                        return;
                    }
                    if (validation.isNotValidTemperature(Float.valueOf(edtBabyTemp.getText().toString().trim()))) {
                        edtBabyTemp.setError(validation.getValidationMessage());
                        return;
                    }

                    // The cell and its color are updated before the baby is chosen, so every
                    // container id shows the new value.
                    TextView tempText = (TextView) getViewByPosition(1, listView);
                    tempText.setText(edtBabyTemp.getText());
                    tempText.setTextColor(VitalInputValidation.PNCValidation.getBabyTempColor(Float.parseFloat(edtBabyTemp.getText().toString())));

                    // The container id picks the baby: llDataNewBorn2 writes a PNC_TEMP2 record
                    // and tempNewBorn2, and so on. An id matching no case adds no record and
                    // changes no list.
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_TEMP1, edtBabyTemp.getText().toString()));
                            tempNewBorn1.set(sequence, new Data(edtBabyTemp.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_temp1(Float.parseFloat(edtBabyTemp.getText().toString()));
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_TEMP2, edtBabyTemp.getText().toString()));
                            tempNewBorn2.set(sequence, new Data(edtBabyTemp.getText().toString().trim()));
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_TEMP3, edtBabyTemp.getText().toString()));
                            tempNewBorn3.set(sequence, new Data(edtBabyTemp.getText().toString().trim()));
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_TEMP4, edtBabyTemp.getText().toString()));
                            tempNewBorn4.set(sequence, new Data(edtBabyTemp.getText().toString().trim()));
                            break;
                    }
                }

                // Respiratory rate has no range check on OK, and the Integer.parseInt used for the
                // color needs a whole number.
                if (!TextUtils.isEmpty(edtBabyRespRate.getText().toString().trim())) {
                    TextView respText = (TextView) getViewByPosition(2, listView);
                    respText.setText(edtBabyRespRate.getText());
                    respText.setTextColor(VitalInputValidation.PNCValidation.getBabyRespRateColor(Integer.parseInt(edtBabyRespRate.getText().toString())));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_RESP1, edtBabyRespRate.getText().toString()));
                            respiratoryRateNewBorn1.set(sequence, new Data(edtBabyRespRate.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_resp1(edtBabyRespRate.getText().toString());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_RESP2, edtBabyRespRate.getText().toString()));
                            respiratoryRateNewBorn2.set(sequence, new Data(edtBabyRespRate.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_resp2(edtBabyRespRate.getText().toString());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_RESP3, edtBabyRespRate.getText().toString()));
                            respiratoryRateNewBorn3.set(sequence, new Data(edtBabyRespRate.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_resp3(edtBabyRespRate.getText().toString());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_RESP4, edtBabyRespRate.getText().toString()));
                            respiratoryRateNewBorn4.set(sequence, new Data(edtBabyRespRate.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_resp4(edtBabyRespRate.getText().toString());
                            break;
                    }
                }

                // Each single-choice field follows the same steps: cell text and color first, then
                // the baby's list, a record with the suffixed code and the suffixed case field.
                if (rgUrinePassed.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgUrinePassed.findViewById(rgUrinePassed.getCheckedRadioButtonId());
                    TextView urinePassedText = (TextView) getViewByPosition(3, listView);
                    urinePassedText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    // The checked button's id is the category key, so the list entry keeps the
                    // same id the loader would read from the server.
                    data.setId(rgUrinePassed.getCheckedRadioButtonId());
                    urinePassedText.setTextColor(VitalInputValidation.PNCValidation.getBabyUrinePassedColor(data.getId()));
                    // The same Data object goes into whichever baby's list the container id
                    // selects.
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_URINE_P1, String.valueOf(rgUrinePassed.getCheckedRadioButtonId())));
                            urine_passed1.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_urine_p1(rgUrinePassed.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_URINE_P2, String.valueOf(rgUrinePassed.getCheckedRadioButtonId())));
                            urine_passed2.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_urine_p2(rgUrinePassed.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_URINE_P3, String.valueOf(rgUrinePassed.getCheckedRadioButtonId())));
                            urine_passed3.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_urine_p3(rgUrinePassed.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_URINE_P4, String.valueOf(rgUrinePassed.getCheckedRadioButtonId())));
                            urine_passed4.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_urine_p4(rgUrinePassed.getCheckedRadioButtonId());
                            break;
                    }

                }

                if (rgStoolPassed.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgStoolPassed.findViewById(rgStoolPassed.getCheckedRadioButtonId());
                    TextView urinePassedText = (TextView) getViewByPosition(4, listView);
                    urinePassedText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgStoolPassed.getCheckedRadioButtonId());
                    urinePassedText.setTextColor(VitalInputValidation.PNCValidation.getBabyStoolPassesColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_STOOL_P1, String.valueOf(rgStoolPassed.getCheckedRadioButtonId())));
                            stool_passed1.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_stool_p1(rgStoolPassed.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_STOOL_P2, String.valueOf(rgStoolPassed.getCheckedRadioButtonId())));
                            stool_passed2.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_stool_p2(rgStoolPassed.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_STOOL_P3, String.valueOf(rgStoolPassed.getCheckedRadioButtonId())));
                            stool_passed3.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_stool_p3(rgStoolPassed.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_STOOL_P4, String.valueOf(rgStoolPassed.getCheckedRadioButtonId())));
                            stool_passed4.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_stool_p4(rgStoolPassed.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgDiarrhoea.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgDiarrhoea.findViewById(rgDiarrhoea.getCheckedRadioButtonId());
                    TextView diarrhoeaText = (TextView) getViewByPosition(5, listView);
                    diarrhoeaText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgDiarrhoea.getCheckedRadioButtonId());
                    diarrhoeaText.setTextColor(VitalInputValidation.PNCValidation.getBabyDiarrhoeaColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_DIARRHOEA1, String.valueOf(rgDiarrhoea.getCheckedRadioButtonId())));
                            diarrhoea1.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_diarrhoea1(rgDiarrhoea.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_DIARRHOEA2, String.valueOf(rgDiarrhoea.getCheckedRadioButtonId())));
                            diarrhoea2.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_diarrhoea2(rgDiarrhoea.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_DIARRHOEA3, String.valueOf(rgDiarrhoea.getCheckedRadioButtonId())));
                            diarrhoea3.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_diarrhoea3(rgDiarrhoea.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_DIARRHOEA4, String.valueOf(rgDiarrhoea.getCheckedRadioButtonId())));
                            diarrhoea4.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_diarrhoea4(rgDiarrhoea.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgVomiting.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgVomiting.findViewById(rgVomiting.getCheckedRadioButtonId());
                    TextView vomitingText = (TextView) getViewByPosition(6, listView);
                    vomitingText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgVomiting.getCheckedRadioButtonId());
                    vomitingText.setTextColor(VitalInputValidation.PNCValidation.getBabyVomitColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_VOMITING1, String.valueOf(rgVomiting.getCheckedRadioButtonId())));
                            vomiting1.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_vomiting1(rgVomiting.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_VOMITING2, String.valueOf(rgVomiting.getCheckedRadioButtonId())));
                            vomiting2.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_vomiting2(rgVomiting.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_VOMITING3, String.valueOf(rgVomiting.getCheckedRadioButtonId())));
                            vomiting3.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_vomiting3(rgVomiting.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_VOMITING4, String.valueOf(rgVomiting.getCheckedRadioButtonId())));
                            vomiting4.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_vomiting4(rgVomiting.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgConvulsions.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgConvulsions.findViewById(rgConvulsions.getCheckedRadioButtonId());
                    TextView convulsionsText = (TextView) getViewByPosition(7, listView);
                    convulsionsText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgConvulsions.getCheckedRadioButtonId());
                    convulsionsText.setTextColor(VitalInputValidation.PNCValidation.getBabyConvelsionColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CONV1, String.valueOf(rgConvulsions.getCheckedRadioButtonId())));
                            convulsions1.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_conv1(rgConvulsions.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CONV2, String.valueOf(rgConvulsions.getCheckedRadioButtonId())));
                            convulsions2.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_conv2(rgConvulsions.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CONV3, String.valueOf(rgConvulsions.getCheckedRadioButtonId())));
                            convulsions3.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_conv3(rgConvulsions.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CONV4, String.valueOf(rgConvulsions.getCheckedRadioButtonId())));
                            convulsions4.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_conv4(rgConvulsions.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgStimulation.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgStimulation.findViewById(rgStimulation.getCheckedRadioButtonId());
                    TextView responseText = (TextView) getViewByPosition(8, listView);
                    responseText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgStimulation.getCheckedRadioButtonId());
                    responseText.setTextColor(VitalInputValidation.PNCValidation.getBabyBabyActivityColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ACTIT1, String.valueOf(rgStimulation.getCheckedRadioButtonId())));
                            response_on_stimulation1.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_actit1(rgStimulation.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ACTIT2, String.valueOf(rgStimulation.getCheckedRadioButtonId())));
                            response_on_stimulation2.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_actit2(rgStimulation.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ACTIT3, String.valueOf(rgStimulation.getCheckedRadioButtonId())));
                            response_on_stimulation3.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_actit3(rgStimulation.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ACTIT4, String.valueOf(rgStimulation.getCheckedRadioButtonId())));
                            response_on_stimulation4.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_actit4(rgStimulation.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgBreastFeeding.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgBreastFeeding.findViewById(rgBreastFeeding.getCheckedRadioButtonId());
                    TextView breastFeedingText = (TextView) getViewByPosition(9, listView);
                    breastFeedingText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgBreastFeeding.getCheckedRadioButtonId());
                    breastFeedingText.setTextColor(VitalInputValidation.PNCValidation.getBabyBreastFeedingColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            breast_feeding1.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SUCH_BF1, String.valueOf(rgBreastFeeding.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_such_bf1(rgBreastFeeding.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            breast_feeding2.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SUCH_BF2, String.valueOf(rgBreastFeeding.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_such_bf2(rgBreastFeeding.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            breast_feeding3.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SUCH_BF3, String.valueOf(rgBreastFeeding.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_such_bf3(rgBreastFeeding.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            breast_feeding4.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SUCH_BF4, String.valueOf(rgBreastFeeding.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_such_bf4(rgBreastFeeding.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgChestInDrawing.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgChestInDrawing.findViewById(rgChestInDrawing.getCheckedRadioButtonId());
                    TextView chestDrawingText = (TextView) getViewByPosition(10, listView);
                    chestDrawingText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgChestInDrawing.getCheckedRadioButtonId());
                    chestDrawingText.setTextColor(VitalInputValidation.PNCValidation.getBabyChestDrawingColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CHEST_IND1, String.valueOf(rgChestInDrawing.getCheckedRadioButtonId())));
                            chest_in_drawing1.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_chest_ind1(rgChestInDrawing.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CHEST_IND2, String.valueOf(rgChestInDrawing.getCheckedRadioButtonId())));
                            chest_in_drawing2.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_chest_ind2(rgChestInDrawing.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CHEST_IND3, String.valueOf(rgChestInDrawing.getCheckedRadioButtonId())));
                            chest_in_drawing3.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_chest_ind3(rgChestInDrawing.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_CHEST_IND4, String.valueOf(rgChestInDrawing.getCheckedRadioButtonId())));
                            chest_in_drawing4.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_chest_ind4(rgChestInDrawing.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgJaundice.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgJaundice.findViewById(rgJaundice.getCheckedRadioButtonId());
                    TextView jaundiceText = (TextView) getViewByPosition(11, listView);
                    jaundiceText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgJaundice.getCheckedRadioButtonId());
                    jaundiceText.setTextColor(VitalInputValidation.PNCValidation.getBabyJaundiceColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            jaundice1.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_JAUNDICE1, String.valueOf(rgJaundice.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_jaundice1(rgJaundice.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            jaundice2.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_JAUNDICE2, String.valueOf(rgJaundice.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_jaundice2(rgJaundice.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            jaundice3.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_JAUNDICE3, String.valueOf(rgJaundice.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_jaundice3(rgJaundice.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            jaundice4.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_JAUNDICE4, String.valueOf(rgJaundice.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_jaundice4(rgJaundice.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgUmbilicalStump.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgUmbilicalStump.findViewById(rgUmbilicalStump.getCheckedRadioButtonId());
                    TextView umbilicalStumpText = (TextView) getViewByPosition(12, listView);
                    umbilicalStumpText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgUmbilicalStump.getCheckedRadioButtonId());
                    umbilicalStumpText.setTextColor(VitalInputValidation.PNCValidation.getBabyUmbilicalStumpColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            umbilical_stump1.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_UMBICAL1, String.valueOf(rgUmbilicalStump.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_umbical1(rgUmbilicalStump.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            umbilical_stump2.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_UMBICAL2, String.valueOf(rgUmbilicalStump.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_umbical2(rgUmbilicalStump.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            umbilical_stump3.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_UMBICAL3, String.valueOf(rgUmbilicalStump.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_umbical3(rgUmbilicalStump.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            umbilical_stump4.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_UMBICAL4, String.valueOf(rgUmbilicalStump.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_umbical4(rgUmbilicalStump.getCheckedRadioButtonId());
                            break;
                    }
                }

                if (rgSkinPustules.getCheckedRadioButtonId() > 0) {
                    RadioButton rg = rgSkinPustules.findViewById(rgSkinPustules.getCheckedRadioButtonId());
                    TextView skinPustulesText = (TextView) getViewByPosition(13, listView);
                    skinPustulesText.setText(rg.getText());

                    Data data = new Data();
                    data.setContent(rg.getText().toString().trim());
                    data.setId(rgSkinPustules.getCheckedRadioButtonId());
                    skinPustulesText.setTextColor(VitalInputValidation.PNCValidation.getBabySkinPulseColor(data.getId()));
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            skin_pustules1.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SKIN_PUST1, String.valueOf(rgSkinPustules.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_skin_pust1(rgSkinPustules.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn2:
                            skin_pustules2.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SKIN_PUST2, String.valueOf(rgSkinPustules.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_skin_pust2(rgSkinPustules.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn3:
                            skin_pustules3.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SKIN_PUST3, String.valueOf(rgSkinPustules.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_skin_pust3(rgSkinPustules.getCheckedRadioButtonId());
                            break;
                        case R.id.llDataNewBorn4:
                            skin_pustules4.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_SKIN_PUST4, String.valueOf(rgSkinPustules.getCheckedRadioButtonId())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_skin_pust4(rgSkinPustules.getCheckedRadioButtonId());
                            break;
                    }
                }

                // A null list is treated as empty, which then passes the check below.
                if (pd_anycomp_id == null)
                    pd_anycomp_id = "";

                // Same rule as the mother dialog: anything other than "," is saved, including an
                // empty list, which shows "-".
                if (pd_anycomp_id != null && !pd_anycomp_id.equalsIgnoreCase(",")) {
                    Data data = new Data();
                    data.setIds(pd_anycomp_id);
                    String content = "";
                    for (AppCategoryItemsI18n appCategoryItemsI18n : categoryBabyComplications) {
                        if (!TextUtils.isEmpty(pd_anycomp_id) && !pd_anycomp_id.equalsIgnoreCase(",") && ("," + pd_anycomp_id + ",").contains("," + appCategoryItemsI18n.getForeign_key() + ",")) {
                            if (TextUtils.isEmpty(content)) {
                                content = appCategoryItemsI18n.getContent();
                            } else {
                                content += "," + appCategoryItemsI18n.getContent();
                            }
                        }
                    }
                    // Labels are joined with "," in category order and shown in row 14.
                    data.setContent(content);
                    ((TextView) getViewByPosition(14, listView)).setText(!TextUtils.isEmpty(data.getContent()) ? data.getContent() : "-");
                    // The raw comma list goes into both the record and the case, and the joined
                    // labels go into the list entry.
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            any_complications1.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP1, pd_anycomp_id));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp1(pd_anycomp_id);
                            break;
                        case R.id.llDataNewBorn2:
                            any_complications2.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP2, pd_anycomp_id));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp2(pd_anycomp_id);
                            break;
                        case R.id.llDataNewBorn3:
                            any_complications3.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP3, pd_anycomp_id));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp3(pd_anycomp_id);
                            break;
                        case R.id.llDataNewBorn4:
                            any_complications4.set(sequence, data);
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP4, pd_anycomp_id));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp4(pd_anycomp_id);
                            break;
                    }
                }

                // Unlike the mother dialog, empty text is not sent here: empty text and "-" both
                // skip this block.
                if (!TextUtils.isEmpty(edtComplications.getText()) && !edtComplications.getText().toString().equals("-")) {
                    TextView complicationsText = (TextView) getViewByPosition(15, listView);
                    complicationsText.setText(!TextUtils.isEmpty(edtComplications.getText().toString().trim()) ? edtComplications.getText().toString().trim() : "-");
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP1_OTHR, String.valueOf(edtComplications.getText().toString().trim())));
                            complication1.set(sequence, new Data(edtComplications.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp1_othr(edtComplications.getText().toString());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP2_OTHR, String.valueOf(edtComplications.getText().toString().trim())));
                            complication2.set(sequence, new Data(edtComplications.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp2_othr(edtComplications.getText().toString());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP3_OTHR, String.valueOf(edtComplications.getText().toString().trim())));
                            complication3.set(sequence, new Data(edtComplications.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp3_othr(edtComplications.getText().toString());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANYCOMP4_OTHR, String.valueOf(edtComplications.getText().toString().trim())));
                            complication4.set(sequence, new Data(edtComplications.getText().toString().trim()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp4_othr(edtComplications.getText().toString());
                            break;
                    }
                }

                // The nurse is saved only when a real user is selected and the selected row shows
                // text.
                if (spnAttendingNurse.getSelectedItemPosition() > 0 && !TextUtils.isEmpty(((TextView) spnAttendingNurse.getSelectedView()).getText())) {
                    TextView nurseText = (TextView) getViewByPosition(16, listView);
                    nurseText.setText(((TextView) spnAttendingNurse.getSelectedView()).getText());
                    // The tag gets the user id, for preselection the next time this column is
                    // opened.
                    nurseText.setTag(spnAttendingNurse.getSelectedView().getId());
                    Data data = new Data(nurseText.getText().toString());
                    data.setId(spnAttendingNurse.getSelectedView().getId());
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE1, String.valueOf(nurseText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE1_ID, String.valueOf(spnAttendingNurse.getSelectedView().getId())));
                            baby_nurse1.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse1(nurseText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse1_id(spnAttendingNurse.getSelectedView().getId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE2, String.valueOf(nurseText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE2_ID, String.valueOf(spnAttendingNurse.getSelectedView().getId())));
                            baby_nurse2.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse2(nurseText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse2_id(spnAttendingNurse.getSelectedView().getId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE3, String.valueOf(nurseText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE3_ID, String.valueOf(spnAttendingNurse.getSelectedView().getId())));
                            baby_nurse3.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse3(nurseText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse3_id(spnAttendingNurse.getSelectedView().getId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE4, String.valueOf(nurseText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ANURSE4_ID, String.valueOf(spnAttendingNurse.getSelectedView().getId())));
                            baby_nurse4.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse4(nurseText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anurse4_id(spnAttendingNurse.getSelectedView().getId());
                            break;
                    }
                }

                // The doctor is handled like the nurse, at row 17, with PNC_ADOCTORn and
                // PNC_ADOCTORn_ID records.
                if (spnAttendingDoctor.getSelectedItemPosition() > 0 && !TextUtils.isEmpty(((TextView) spnAttendingDoctor.getSelectedView()).getText())) {
                    TextView doctorText = (TextView) getViewByPosition(17, listView);
                    doctorText.setText(((TextView) spnAttendingDoctor.getSelectedView()).getText());
                    doctorText.setTag(spnAttendingDoctor.getSelectedView().getId());
                    Data data = new Data(doctorText.getText().toString());
                    data.setId(spnAttendingDoctor.getSelectedView().getId());
                    switch (id) {
                        case R.id.llDataNewBorn1:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR1, String.valueOf(doctorText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR1_ID, String.valueOf(spnAttendingDoctor.getSelectedView().getId())));
                            baby_doctor1.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor1(doctorText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor1_id(spnAttendingDoctor.getSelectedView().getId());
                            break;
                        case R.id.llDataNewBorn2:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR2, String.valueOf(doctorText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR2_ID, String.valueOf(spnAttendingDoctor.getSelectedView().getId())));
                            baby_doctor2.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor2(doctorText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor2_id(spnAttendingDoctor.getSelectedView().getId());
                            break;
                        case R.id.llDataNewBorn3:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR3, String.valueOf(doctorText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR3_ID, String.valueOf(spnAttendingDoctor.getSelectedView().getId())));
                            baby_doctor3.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor3(doctorText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor3_id(spnAttendingDoctor.getSelectedView().getId());
                            break;
                        case R.id.llDataNewBorn4:
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR4, String.valueOf(doctorText.getText().toString())));
                            pncDataList.add(getPncData(sequence, PncData.PncFields.PNC_ADOCTOR4_ID, String.valueOf(spnAttendingDoctor.getSelectedView().getId())));
                            baby_doctor4.set(sequence, data);
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor4(doctorText.getText().toString());
                            ((CaseLifecycleActivity) getActivity()).getCase().setPnc_adoctor4_id(spnAttendingDoctor.getSelectedView().getId());
                            break;
                    }
                }

                // Rules run before sending here, the reverse of the mother dialog, and the dialog
                // is closed last.
                executeClinicalRules(Rules.PNC.BABY);
                mPresenter.sendDataToCSF(((CaseLifecycleActivity) getActivity()).getCase(), pncDataList);

                dialog.dismiss();
            }
        });
    }
    /**
     * Hands the rule run to the hosting activity, with this fragment as the listener, rule type
     * PNC and the mother or baby event.
     */
    private void executeClinicalRules(Rules.PNC eventType) {
        ((CaseLifecycleActivity) getActivity()).executeClinicalRules(this, Rules.RulesTypes.PNC, eventType);
    }

    @Override
    public void onReceivedPncDataFromApiError(String message) {
        // Shows the error text through the app's alert helper, anchored on the mother label column
        // view.
        AsmanAlert.showAlert(lvFirstColumnMother, message);
    }

    /**
     * {@link IPncMonitoringInteracter.View}
     */
    @Override
    public void onReceivedPncDataFromApiSuccess(APIResultDataInArray<PncData> pncDataAPIResultDataInArray) {
        // A null result skips the rebuild, but initViews still runs at the end and redraws from
        // whatever the lists already hold.
        if (pncDataAPIResultDataInArray != null) {
            // The lists are emptied and then padded with "-" so that every column index exists
            // before records are filed with set().
            clearValue();
            // The padding size decides the valid slots: 6 for a normal case, 14 for a C-section
            // case.
            addEmptyValue(((CaseLifecycleActivity) getActivity()).getCase().isCsection() ? maxColumnCountInCSection : maxColumnCount);
            _TABLE_COLUMN_HEADER.clear();
            // Six headings cover three days; the C-section branch replaces them with fourteen that
            // cover seven days.
            Data pncColumnDatas[] = {
              new Data(language.getText(R.string.morning)),
              new Data(language.getText(R.string.evening)),
              new Data(language.getText(R.string.morning)),
              new Data(language.getText(R.string.evening)),
              new Data(language.getText(R.string.morning)),
              new Data(language.getText(R.string.evening))
            };

            if (((CaseLifecycleActivity) getActivity()).getCase().isCsection()) {
                pncColumnDatas = new Data[]{
                  new Data(language.getText(R.string.morning)),
                  new Data(language.getText(R.string.evening)),
                  new Data(language.getText(R.string.morning)),
                  new Data(language.getText(R.string.evening)),
                  new Data(language.getText(R.string.morning)),
                  new Data(language.getText(R.string.evening)),
                  new Data(language.getText(R.string.morning)),
                  new Data(language.getText(R.string.evening)),
                  new Data(language.getText(R.string.morning)),
                  new Data(language.getText(R.string.evening)),
                  new Data(language.getText(R.string.morning)),
                  new Data(language.getText(R.string.evening)),
                  new Data(language.getText(R.string.morning)),
                  new Data(language.getText(R.string.evening))
                };
            }


            // Each day has a morning and an evening column; label both with the day number
            for (int i = 0, day = 1; i < pncColumnDatas.length; i++) {
                // With six headings, indexes 0 and 1 get day 1, 2 and 3 day 2, and 4 and 5 day 3.
                // Both arrays have even length, so the catch is never reached.
                try {
                    pncColumnDatas[i] = new Data(pncColumnDatas[i].getContent() + " (" + language.getText(R.string.day) + " " + day + ")");
                    pncColumnDatas[i + 1] = new Data(pncColumnDatas[i + 1].getContent() + " (" + language.getText(R.string.day) + " " + day + ")");
                    day++;
                    i++;
                } catch (IndexOutOfBoundsException ex) {
                    Logger.log(TAG, ex.getMessage());
                }

            }
            // The heading count now equals the padded list size, which initViews relies on for the
            // newborn columns.
            _TABLE_COLUMN_HEADER.addAll(Arrays.asList(pncColumnDatas));
            // Records are filed in arrival order. Two records for the same code and slot leave the
            // later value.
            for (PncData pncData : pncDataAPIResultDataInArray.getData()) {


                // With the current constants both expressions are zero, so this adds nothing and
                // the lists keep the size set above.
                if (((CaseLifecycleActivity) getActivity()).getCase().isCsection()) addEmptyValue(maxColumnCountInCSection - 14);
                else addEmptyValue(maxColumnCount - 6);
                // The code is upper-cased to match the enum name, undoing the lower-casing in
                // getPncData. A code naming no PncFields constant makes valueOf throw, and that is
                // not caught here. Constants with no case below, such as the name record
                // PNC_ANURSE, are ignored.
                switch (PncData.PncFields.valueOf(pncData.getPnc_code().toUpperCase())) {


                    case PNC_PULS: {
                        // Every case ignores records without a day.
                        if (pncData.getPnc_day() != null) {
                            // The slot comes from getSequence. pnc_f must be an exact PeriodOfTime
                            // name, and day 2 evening gives (2 − 1) × 2 + 1 = 3. A day past the
                            // padded range, such as day 4 for a normal case, gives 6 and set()
                            // throws.
                            pulse.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        }

                        break;
                    }

                    case PNC_BP: {
                        try {
                            // StringTokenizer treats each character of "||" as a delimiter and
                            // returns no empty tokens, so "80||120" and "80|120" both give the two
                            // tokens 80 and 120.
                            StringTokenizer stringTokenizer = new StringTokenizer(pncData.getPnc_v(), "||");
                            if (stringTokenizer.countTokens() == 2) {
                                // The first token goes to bp_min and the second to bp_max, so
                                // "80||120" stores diastolic 80 and systolic 120.
                                String minBP = stringTokenizer.nextToken();
                                String maxBP = stringTokenizer.nextToken();

                                if (!TextUtils.isEmpty(minBP) && !TextUtils.isEmpty(maxBP)) {
                                    if (pncData.getPnc_day() != null) {
                                        bp_min.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(minBP));
                                        bp_max.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(maxBP));
                                    }

                                }
                            }
                        } catch (Exception e) {
                            // Any parsing or index error in this case is only logged, unlike the
                            // other cases, where it propagates.
                            Logger.log(TAG, e.getMessage());
                        }

                        break;
                    }
                    // Separate systolic and diastolic records are what both dialogs send, through
                    // PNC_BPMX and PNC_BPMN.
                    case PNC_BPMX: {
                        if (pncData.getPnc_day() != null)
                            bp_max.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_BPMN: {
                        if (pncData.getPnc_day() != null)
                            bp_min.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_TEMP: {
                        if (pncData.getPnc_day() != null)
                            temp.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }

                    case PNC_BLEE: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            // Single-choice records keep only the id; initViews fills in the label
                            // later. pnc_v must be an integer string, or parseInt throws.
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            bleeding_pv.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_UTER: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            uterus.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ANYCOMP_OTHR: {
                        if (pncData.getPnc_day() != null)
                            any_complications_other_mother.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_ANYCOMP: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            // Complication records keep the raw comma list in ids, which
                            // addDataToListFromCategoryItem1 later turns into labels.
                            data.setIds(pncData.getPnc_v());
                            any_complications_mother.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    // Only the id records are read for doctors and nurses; the display name is
                    // rebuilt from the user lists in initViews.
                    case PNC_ADOCTOR_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            mother_doctor.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ANURSE_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            mother_nurse.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_URINE_OUTPUT: {
                        if (pncData.getPnc_day() != null)
                            pnc_urine_output.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }

                    case PNC_FEEDCONSIL: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            feeding_counselling.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_FP: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            family_planning_counselling.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_EPISIOTIMY: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            episotomy_tear.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_BREAST: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            breasts.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_PALLOR: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            pallor.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    // Hemoglobin is stored as text without parsing, unlike the single-choice
                    // values.
                    case PNC_HG: {
                        if (pncData.getPnc_day() != null) {
                            hg.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        }
                        break;
                    }

                    // The newborn cases repeat the mother pattern, each writing only the lists
                    // whose suffix matches the code's number.
                    case PNC_ANURSE1_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_nurse1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ADOCTOR1_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_doctor1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ANYCOMP1_OTHR: {
                        if (pncData.getPnc_day() != null)
                            complication1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));

                        break;
                    }
                    case PNC_ANYCOMP1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setIds(pncData.getPnc_v());
                            any_complications1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SKIN_PUST1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            skin_pustules1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_UMBICAL1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            umbilical_stump1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_JAUNDICE1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            jaundice1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CHEST_IND1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            chest_in_drawing1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SUCH_BF1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            breast_feeding1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ACTIT1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            response_on_stimulation1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CONV1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            convulsions1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_VOMITING1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            vomiting1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_DIARRHOEA1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            diarrhoea1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_STOOL_P1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            stool_passed1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_URINE_P1: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            urine_passed1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_RESP1: {
                        if (pncData.getPnc_day() != null)
                            respiratoryRateNewBorn1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_TEMP1: {
                        if (pncData.getPnc_day() != null)
                            tempNewBorn1.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_ANURSE2_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_nurse2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ADOCTOR2_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_doctor2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ANYCOMP2_OTHR: {
                        if (pncData.getPnc_day() != null)
                            complication2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_ANYCOMP2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setIds(pncData.getPnc_v());
                            any_complications2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SKIN_PUST2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            skin_pustules2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_UMBICAL2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            umbilical_stump2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_JAUNDICE2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            jaundice2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CHEST_IND2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            chest_in_drawing2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SUCH_BF2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            breast_feeding2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ACTIT2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            response_on_stimulation2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CONV2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            convulsions2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_VOMITING2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            vomiting2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_DIARRHOEA2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            diarrhoea2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_STOOL_P2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            stool_passed2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_URINE_P2: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            urine_passed2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }

                        break;
                    }
                    case PNC_RESP2: {
                        if (pncData.getPnc_day() != null)
                            respiratoryRateNewBorn2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));

                        break;
                    }
                    case PNC_TEMP2: {
                        if (pncData.getPnc_day() != null)
                            tempNewBorn2.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));

                        break;
                    }
                    case PNC_ANURSE3_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_nurse3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ADOCTOR3_ID: {

                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();

                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_doctor3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ANYCOMP3_OTHR: {
                        if (pncData.getPnc_day() != null)
                            complication3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_ANYCOMP3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setIds(pncData.getPnc_v());
                            any_complications3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SKIN_PUST3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            skin_pustules3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_UMBICAL3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            umbilical_stump3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_JAUNDICE3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            jaundice3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CHEST_IND3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            chest_in_drawing3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SUCH_BF3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            breast_feeding3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ACTIT3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            response_on_stimulation3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CONV3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            convulsions3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_VOMITING3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            vomiting3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_DIARRHOEA3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            diarrhoea3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_STOOL_P3: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            stool_passed3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_URINE_P3: {

                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            urine_passed3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }

                        break;
                    }
                    case PNC_RESP3: {
                        if (pncData.getPnc_day() != null)
                            respiratoryRateNewBorn3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_TEMP3: {
                        if (pncData.getPnc_day() != null)
                            tempNewBorn3.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_ANURSE4_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_nurse4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ADOCTOR4_ID: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            baby_doctor4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ANYCOMP4_OTHR: {
                        if (pncData.getPnc_day() != null)
                            complication4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        break;
                    }
                    case PNC_ANYCOMP4: {

                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setIds(pncData.getPnc_v());
                            any_complications4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SKIN_PUST4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            skin_pustules4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_UMBICAL4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            umbilical_stump4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_JAUNDICE4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            jaundice4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CHEST_IND4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            chest_in_drawing4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_SUCH_BF4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            breast_feeding4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_ACTIT4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            response_on_stimulation4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_CONV4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            convulsions4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_VOMITING4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            vomiting4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_DIARRHOEA4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            diarrhoea4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_STOOL_P4: {
                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            stool_passed4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }
                        break;
                    }
                    case PNC_URINE_P4: {

                        if (pncData.getPnc_day() != null) {
                            Data data = new Data();
                            data.setId(Integer.parseInt(pncData.getPnc_v()));
                            urine_passed4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), data);
                        }

                        break;
                    }
                    case PNC_RESP4: {
                        if (pncData.getPnc_day() != null) {
                            respiratoryRateNewBorn4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        }
                        break;
                    }
                    case PNC_TEMP4: {
                        if (pncData.getPnc_day() != null) {
                            tempNewBorn4.set(getSequence(AppConstants.PeriodOfTime.valueOf(pncData.getPnc_f()), pncData.getPnc_day()), new Data(pncData.getPnc_v()));
                        }
                        break;
                    }
                }


            }
        }
        // Runs for a null result too, so the tables are redrawn after every response.
        initViews();
    }


    /**
     * Appends recCount "-" placeholders to every mother and newborn field list, so all lists grow
     * together and index i is the same column everywhere. After clearValue, addEmptyValue(6)
     * leaves each list with six "-" entries at indexes 0 to 5.
     */
    void addEmptyValue(int recCount) {
        for (int i = 0; i < recCount; i++) {
            // "-" is the placeholder that the adapters leave uncolored and that the dialogs treat
            // as no value.
            pulse.add(new Data("-"));
            temp.add(new Data("-"));
            bp_min.add(new Data("-"));
            bp_max.add(new Data("-"));
            hg.add(new Data("-"));
            mother_nurse.add(new Data("-"));
            mother_doctor.add(new Data("-"));
            any_complications_mother.add(new Data("-"));
            any_complications_other_mother.add(new Data("-"));
            bleeding_pv.add(new Data("-"));
            uterus.add(new Data("-"));
            pallor.add(new Data("-"));
            breasts.add(new Data("-"));
            episotomy_tear.add(new Data("-"));
            family_planning_counselling.add(new Data("-"));
            feeding_counselling.add(new Data("-"));
            pnc_urine_output.add(new Data("-"));
            tempNewBorn1.add(new Data("-"));
            respiratoryRateNewBorn1.add(new Data("-"));
            baby_nurse1.add(new Data("-"));
            baby_doctor1.add(new Data("-"));
            urine_passed1.add(new Data("-"));
            stool_passed1.add(new Data("-"));
            diarrhoea1.add(new Data("-"));
            vomiting1.add(new Data("-"));
            convulsions1.add(new Data("-"));
            response_on_stimulation1.add(new Data("-"));
            breast_feeding1.add(new Data("-"));
            chest_in_drawing1.add(new Data("-"));
            jaundice1.add(new Data("-"));
            umbilical_stump1.add(new Data("-"));
            skin_pustules1.add(new Data("-"));
            any_complications1.add(new Data("-"));
            complication1.add(new Data("-"));
            tempNewBorn2.add(new Data("-"));
            respiratoryRateNewBorn2.add(new Data("-"));
            baby_nurse2.add(new Data("-"));
            baby_doctor2.add(new Data("-"));
            urine_passed2.add(new Data("-"));
            stool_passed2.add(new Data("-"));
            diarrhoea2.add(new Data("-"));
            vomiting2.add(new Data("-"));
            convulsions2.add(new Data("-"));
            response_on_stimulation2.add(new Data("-"));
            breast_feeding2.add(new Data("-"));
            chest_in_drawing2.add(new Data("-"));
            jaundice2.add(new Data("-"));
            umbilical_stump2.add(new Data("-"));
            skin_pustules2.add(new Data("-"));
            any_complications2.add(new Data("-"));
            complication2.add(new Data("-"));
            tempNewBorn3.add(new Data("-"));
            respiratoryRateNewBorn3.add(new Data("-"));
            baby_nurse3.add(new Data("-"));
            baby_doctor3.add(new Data("-"));
            urine_passed3.add(new Data("-"));
            stool_passed3.add(new Data("-"));
            diarrhoea3.add(new Data("-"));
            vomiting3.add(new Data("-"));
            convulsions3.add(new Data("-"));
            response_on_stimulation3.add(new Data("-"));
            breast_feeding3.add(new Data("-"));
            chest_in_drawing3.add(new Data("-"));
            jaundice3.add(new Data("-"));
            umbilical_stump3.add(new Data("-"));
            skin_pustules3.add(new Data("-"));
            any_complications3.add(new Data("-"));
            complication3.add(new Data("-"));
            tempNewBorn4.add(new Data("-"));
            respiratoryRateNewBorn4.add(new Data("-"));
            baby_nurse4.add(new Data("-"));
            baby_doctor4.add(new Data("-"));
            urine_passed4.add(new Data("-"));
            stool_passed4.add(new Data("-"));
            diarrhoea4.add(new Data("-"));
            vomiting4.add(new Data("-"));
            convulsions4.add(new Data("-"));
            response_on_stimulation4.add(new Data("-"));
            breast_feeding4.add(new Data("-"));
            chest_in_drawing4.add(new Data("-"));
            jaundice4.add(new Data("-"));
            umbilical_stump4.add(new Data("-"));
            skin_pustules4.add(new Data("-"));
            any_complications4.add(new Data("-"));
            complication4.add(new Data("-"));
        }
    }

    /**
     * Empties the mother lists and the lists of all four newborns.
     */
    void clearValue() {
        // Called before padding on each response, so a reload does not append a second set of
        // columns to the lists.
        pulse.clear();
        temp.clear();
        bp_min.clear();
        bp_max.clear();
        hg.clear();
        mother_nurse.clear();
        mother_doctor.clear();
        any_complications_mother.clear();
        any_complications_other_mother.clear();
        bleeding_pv.clear();
        uterus.clear();
        bleeding_pv.clear();
        uterus.clear();
        pallor.clear();
        breasts.clear();
        episotomy_tear.clear();
        family_planning_counselling.clear();
        feeding_counselling.clear();
        pnc_urine_output.clear();
        tempNewBorn1.clear();
        respiratoryRateNewBorn1.clear();
        urine_passed1.clear();
        stool_passed1.clear();
        diarrhoea1.clear();
        vomiting1.clear();
        convulsions1.clear();
        response_on_stimulation1.clear();
        breast_feeding1.clear();
        chest_in_drawing1.clear();
        jaundice1.clear();
        umbilical_stump1.clear();
        skin_pustules1.clear();
        any_complications1.clear();
        complication1.clear();
        baby_nurse1.clear();
        baby_doctor1.clear();
        tempNewBorn2.clear();
        respiratoryRateNewBorn2.clear();
        urine_passed2.clear();
        stool_passed2.clear();
        diarrhoea2.clear();
        vomiting2.clear();
        convulsions2.clear();
        response_on_stimulation2.clear();
        breast_feeding2.clear();
        chest_in_drawing2.clear();
        jaundice2.clear();
        umbilical_stump2.clear();
        skin_pustules2.clear();
        any_complications2.clear();
        complication2.clear();
        baby_nurse2.clear();
        baby_doctor2.clear();
        tempNewBorn3.clear();
        respiratoryRateNewBorn3.clear();
        urine_passed3.clear();
        stool_passed3.clear();
        diarrhoea3.clear();
        vomiting3.clear();
        convulsions3.clear();
        response_on_stimulation3.clear();
        breast_feeding3.clear();
        chest_in_drawing3.clear();
        jaundice3.clear();
        umbilical_stump3.clear();
        skin_pustules3.clear();
        any_complications3.clear();
        complication3.clear();
        baby_nurse3.clear();
        baby_doctor3.clear();
        tempNewBorn4.clear();
        respiratoryRateNewBorn4.clear();
        urine_passed4.clear();
        stool_passed4.clear();
        diarrhoea4.clear();
        vomiting4.clear();
        convulsions4.clear();
        response_on_stimulation4.clear();
        breast_feeding4.clear();
        chest_in_drawing4.clear();
        jaundice4.clear();
        umbilical_stump4.clear();
        skin_pustules4.clear();
        any_complications4.clear();
        complication4.clear();
        baby_nurse4.clear();
        baby_doctor4.clear();
    }


    /**
     * Returns the row view at pos. When the row is on screen, the attached child is returned;
     * otherwise a new view is built from the adapter, and that view is not attached to the list.
     * For example, if the first visible row is 0 and there are 18 children, the range is 0 to 17
     * and pos 17 is child 17.
     */
    public View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;
        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            // Child indexes count from the first visible row, so with first visible 2, pos 5 is
            // child 3.
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    /**
     * Use this method to validate if vital has entered or not.
     *
     * @return true if vital is available. Otherwise false.
     */
    private boolean havePostDeliveryEnteredVitals(@NonNull Case currentCase) {
        // Checks a fixed order of post-delivery fields on the case and returns at the first one
        // set; pulse counts as set when it is not 0.
        if (currentCase.getPd_blee() != null) {
            return true;
        } else if (currentCase.getPd_uter() != null) {
            return true;
        } else if (currentCase.getPd_bpmx() != null) {
            return true;
        } else if (currentCase.getPd_temp() != null) {
            return true;
        } else if (currentCase.getPd_temp1() != null) {
            return true;
        } else if (currentCase.getPd_feed1() != null) {
            return true;
        } else if (currentCase.getPd_temp2() != null) {
            return true;
        } else if (currentCase.getPd_feed2() != null) {
            return true;
        } else if (currentCase.getPd_puls() != 0) {
            return true;
        } else if (currentCase.getPd_resp1() != null) {
            return true;
        } else if (currentCase.getPd_resp2() != null) {
            return true;
        }
        return false;
    }

    /**
     * Turns rule results into one numbered message through an anonymous RuleBuilder. Only the
     * alert set and the three message maps are passed on, along with the case.
     */
    @Override
    public void onReceiveEvent(EnumSet<Alert> alertEnumSet,
                               EnumSet<Notification> notificationEnumSet,
                               EnumSet<HighRisk> highRiskEnumSet,
                               HashMap<Alert, String> alertHashMap,
                               HashMap<Notification, String> notificationHashMap,
                               HashMap<HighRisk, String> highRiskHashMap) {

        new RuleBuilder() {
            @Override
            protected void onMessageBuild(Spanned message) {
                // Messages of five characters or fewer are treated as empty, and no dialog is
                // shown.
                if (message.length() > 5) {
                    // The dialog is shown through the activity's support fragment manager, so the
                    // activity must still be attached when rule results arrive.
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // The dialog is titled with the pnc string and given the case; dismissing it
                    // does nothing further.
                    RuleAlertDialog.getInstance(getContext())
                            .setData(language.getText(com.zenrezo.asman.R.string.pnc), message, (((CaseLifecycleActivity) getActivity()).getCase()), null, new RuleAlertDialog.OnClick() {
                                @Override
                                public void onDismissDialog() {
                                    // No action is needed when the dialog is dismissed.
                                }
                            }).show(fragmentTransaction, "Rule Alert Dialog");
                }
            }
        }.buildMessage(alertEnumSet, alertHashMap, notificationHashMap, highRiskHashMap, RuleBuilder.Separator.NUMBERED, (((CaseLifecycleActivity) getActivity()).getCase()));

    }

    /**
     * These presenter callbacks are empty, so failures, progress and update results show nothing
     * on this screen.
     */
    @Override
    public void onFail(String error) {

    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void showMessageView(String error) {

    }

    @Override
    public void hideMessageView() {

    }

    @Override
    public void onUpdateVitalInfoToServerSuccess() {

    }

    @Override
    public void onUpdateVitalInfoToServerError(String error) {

    }

    static class ViewHolder {
        private TextView tviVitalValue;
        private ViewGroup llParent;
    }

    /**
     * Even positions are mornings and odd positions evenings: 0 gives MORNING, 1 gives EVENING, 4
     * gives MORNING.
     */
    private static String getPeriodOfTime(int modelPos) {
        boolean isPnc1 = (modelPos % 2 == 0);
        return (isPnc1 ? AppConstants.PeriodOfTime.MORNING : AppConstants.PeriodOfTime.EVENING).name();
    }

    /**
     * Two positions per day: 0 and 1 give day 1, 4 and 5 give day 3, 13 gives day 7.
     */
    private static int getDay(int modelPos) {
        return (modelPos / 2) + 1;
    }

    /**
     * Inverse of getDay and getPeriodOfTime: (day − 1) × 2, plus 1 for evening. Day 3 morning
     * gives 4, and day 1 evening gives 1. Day 0 gives −2 or −1, which set() rejects.
     */
    private static int getSequence(AppConstants.PeriodOfTime periodOfTime, int day) {
        int sequence = (day - 1) * 2;
        if (periodOfTime == AppConstants.PeriodOfTime.EVENING) {
            sequence += 1;
        }
        return sequence;
    }

    /**
     * Builds one outgoing record for column modelPos, carrying the case's code, its parent id, the
     * field code, the value, the user, a timestamp, the time of day and the day. modelPos 3 gives
     * pnc_f EVENING and pnc_day 2, which getSequence maps back to 3 when the record is loaded.
     */
    private PncData getPncData(int modelPos, PncData.PncFields fieldName, String fieldValue) {
        PncData pncData = new PncData();
        pncData.setAsman_code(((CaseLifecycleActivity) getActivity()).getCase().getAsman_code());
        pncData.setCase_id(((CaseLifecycleActivity) getActivity()).getCase().getParent_id());
        // Codes go out in lower case, for example PNC_TEMP1 becomes pnc_temp1; the loader
        // upper-cases them again.
        pncData.setPnc_code(fieldName.name().toLowerCase());
        pncData.setPnc_v(fieldValue);
        // The current user id must be numeric text for Integer.valueOf; an empty id is recorded as
        // 0.
        pncData.setCreated_by(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.valueOf(App.getCredentials().getCurrentUserID()) : 0);
        // The timestamp uses the device's default time zone at the moment the record is built.
        pncData.setPnc_t(dateTimeFormatter.print(DateTime.now()));
        pncData.setModified_by(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.valueOf(App.getCredentials().getCurrentUserID()) : 0);
        // Time of day and day come from the column index, so a record always matches the column it
        // was entered in.
        pncData.setPnc_f(getPeriodOfTime(modelPos));
        pncData.setPnc_day(getDay(modelPos));
        return pncData;
    }
}
