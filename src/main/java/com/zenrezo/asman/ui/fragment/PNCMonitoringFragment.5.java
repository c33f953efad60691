package com.zenrezo.asman.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.pnc_monitoring.IPncMonitoringInteracter;
import com.zenrezo.asman.mvp.pnc_monitoring.PncMonitoring1Presenter;
import com.zenrezo.asman.object.Data;
import com.zenrezo.asman.object.PncData;
import com.zenrezo.asman.object.User;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Fragment for post-natal mother monitoring. Each Data list holds one entry per monitoring column,
 * indexed by the same i the dialog receives. The category lists supply the radio-button labels and
 * keys in the app language.
 */
public class PNCMonitoringFragment extends BaseFragment<PncMonitoring1Presenter> implements IPncMonitoringInteracter.View, OnRuleEventListener {

    /**
     * Comma-wrapped list of the selected complication foreign keys, for example ",3,7,". A lone
     * "," means nothing is selected.
     */
    String pd_anycomp_id = ",";
    VitalInputValidation validation = new VitalInputValidation();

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

    /**
     * The category lists are loaded once, when the fragment is created, in the language set at
     * that moment.
     */
    List<AppCategoryItemsI18n> categoryItemBleedingPV = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLEEDING_PV, App.getCredentials().getAppLanguage());
    private Language language = new Language();

    List<AppCategoryItemsI18n> categoryMotherComplications = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.MTHR_PD_PNC_COMP, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryUterusStatus = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.UTERUS_STATUS, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryPallor = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.PALLOR_PD, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryBreasts = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BREAST_PD, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryEpisiotomy = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.EPISIOTMY, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryFamilyPlanningCounselling = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.FAMILY_PLAN_COUNS, App.getCredentials().getAppLanguage());
    List<AppCategoryItemsI18n> categoryFeedingCounselling = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.COUNSEL_BREAST, App.getCredentials().getAppLanguage());

    /**
     * Users whose role is the one with code DOCTOR. This list feeds the attending doctor spinner.
     */
    List<User> userRolesDoc = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and " +
            " User_roles.role_id=" + "(select Roles.id from Roles " +
            "where Roles.code='DOCTOR')");

    /**
     * Opens the mother vitals dialog for column i of the monitoring table. listView holds one view
     * per field, addressed by fixed position. 1 is pulse, 2 is blood pressure as "S/D", 3 is
     * temperature, 4 is bleeding PV, 5 is uterus, 6 is Hg, 7 is pallor, 8 is breasts, 9 is
     * episiotomy, 10 is family planning, 11 is feeding counselling, 12 is urine output, 13 is
     * complications, 14 is other complication, 15 is nurse and 16 is doctor. In every row "-"
     * means no value yet. Each field is prefilled from its row. On OK the values are validated and
     * written back to the rows, to the per-field lists at index i, to the case, and to the
     * presenter.
     */
    private void openMotherVitalEntryDialog(Context context, int i, ListView listView) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pnc_mother_vitals);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog takes 80% of the screen in each direction. For example, a 1080x1920 screen
        // gives an 864x1536 dialog.
        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), (int) (context.getResources().getDisplayMetrics().heightPixels * 0.8));
        dialog.show();

        // Get the views from Dialog and Setup Listener
        Button mBtnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button mBtnOK = (Button) dialog.findViewById(R.id.btnOk);

        TextView mTvToolbarHeading = (TextView) dialog.findViewById(R.id.tvToolbarHeading);
        mTvToolbarHeading.setText(String.format("%s (%s %s %d)", language.getText(R.string.mother), GeneralUtils.toTitelCase(getContext(), getPeriodOfTime(i)), language.getText(R.string.day), getDay(i)));

        TextView mTvPulse = (TextView) dialog.findViewById(R.id.tviPulse);
        mTvPulse.setText(language.getText(R.string.pulse));

        EditText mEdtPulse = (EditText) dialog.findViewById(R.id.edtPulse);
        mEdtPulse.setHint(language.getText(R.string.enter_pulse_value));

        /// Set if existing values
        View view = getViewByPosition(1, listView);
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
            // Any dash in the text skips the prefill, not only a lone "-". The text "120/80"
            // splits into systolic 120 and diastolic 80. Text that does not split into at least
            // two parts is left out.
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






        RadioGroup mRgBleeding = (RadioGroup) dialog.findViewById(R.id.rgBleedingPV);
        for (int k = 0; k < categoryItemBleedingPV.size(); k++) {
            RadioButton rbButton = new RadioButton(context);
            rbButton.setText(categoryItemBleedingPV.get(k).getContent());
            rbButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rbButton.setTextColor(getContext().getResources().getColor(R.color.colorGrey));
            // Each radio button's view id is the category foreign key. getCheckedRadioButtonId()
            // therefore returns the key itself, and that key is what gets stored. RadioGroup
            // reports -1 when nothing is checked, which the "> 0" tests on OK rely on.
            rbButton.setId(categoryItemBleedingPV.get(k).getForeign_key());
            mRgBleeding.addView(rbButton);

            // Set selected if existing value.
            View viewExisting = getViewByPosition(4, listView);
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

        // The urine output card is shown only for a C-section case. The field is still read on OK
        // whether or not it is visible.
        if (((CaseLifecycleActivity) getActivity()).getCase().isCsection()) {
            View cvUrineOutput = dialog.findViewById(R.id.cvUterineOutput);
            cvUrineOutput.setVisibility(View.VISIBLE);
        }

        TextView mTviUriNeOutput = (TextView) dialog.findViewById(R.id.tviUrineOutput);
        mTviUriNeOutput.setText(language.getText(R.string.pnc_urine_output));

        /// Urine Output Value
        EditText mEdtUrineOutput = (EditText) dialog.findViewById(R.id.edtUrineOutput);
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
        // The adapter's item id and each row view's id are both set to the user id. On OK,
        // getSelectedView().getId() therefore gives the chosen user's id.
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
                // Shown as first name, a space, the last name if present, then the designation in
                // parentheses if present. For example: "Asha Rao(Nurse)".
                tvFacilName.setText(data.getFname() + " "
                        + (!TextUtils.isEmpty(data.getLname()) ? data.getLname() : "")
                        + (!TextUtils.isEmpty(data.getDesignation()) ? "(" + data.getDesignation() + ")" : ""));
                tvFacilName.setId(data.getId());
                return tvFacilName;
            }
        };
        mSpnAttendingNurse.setAdapter(AttendingNurseAdapter);


        /// Set if existing values
        View AttendingNurseValue = getViewByPosition(15, listView);
        if (AttendingNurseValue != null) {
            TextView tvExistingName = (TextView) AttendingNurseValue;
            // The row tag holds the user id saved on a previous OK, and is read back here with
            // parseInt. With no tag, or with "-" in the row, no preselection is attempted.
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
        if (AttendingDoctorValue != null) {
            TextView tvExistingName = (TextView) AttendingDoctorValue;
            if (!tvExistingName.getText().toString().equalsIgnoreCase("-") && tvExistingName.getTag() != null
                    ) {
                GeneralUtils.getIndexById(mSpnAttendingDoctor, Integer.parseInt(tvExistingName.getTag().toString()));
            }
        }

        CardView cardViewMotherComplications = (CardView) dialog.findViewById(R.id.cardViewMotherComplications);

        TextView mTvAnyComplications = (TextView) dialog.findViewById(R.id.tviAnyComplications);
        mTvAnyComplications.setText(language.getText(R.string.any_other_complications));
        EditText mEdtComplications = (EditText) dialog.findViewById(R.id.edtComplications);
        mEdtComplications.setHint(language.getText(R.string.any_other_complications));

        TextView mTvPncComplication = (TextView) dialog.findViewById(R.id.tviComplications);
        mTvPncComplication.setText(language.getText(R.string.complications));

        RadioGroup rgCompLeft = (RadioGroup) dialog.findViewById(R.id.rgComplicationsLeft);
        RadioGroup rgCompRight = (RadioGroup) dialog.findViewById(R.id.rgComplicationsRight);

        View viewExisting = getViewByPosition(13, listView);
        // Reset on every opening so a selection from an earlier dialog is not carried over. The
        // list is then rebuilt from the text in row 13: each category whose label appears in that
        // text adds ",key".
        pd_anycomp_id = ",";
        if (viewExisting != null) {
            TextView tvExisting = (TextView) viewExisting;
            if (!tvExisting.getText().toString().equalsIgnoreCase("-")) {
                for (AppCategoryItemsI18n appCategoryItemsI18n : categoryMotherComplications) {
                    if (!TextUtils.isEmpty(tvExisting.getText().toString())) {
                        if (tvExisting.getText().toString().contains(appCategoryItemsI18n.getContent() + "")) {
                            pd_anycomp_id = pd_anycomp_id + appCategoryItemsI18n.getForeign_key() + ",";
                        }
                    }
                }
            }
        }

        new CheckBoxUtils(getContext(), categoryMotherComplications, pd_anycomp_id, rgCompLeft, rgCompRight, new CheckBoxUtils.CheckBoxEvents1() {
            @Override
            public void onSetChecked(String compIds) {

                pd_anycomp_id = compIds;

                // The free-text complication card is shown only while the id for code
                // MTHR_PD_PNC_COMP_6 is in the list. Hiding the card clears its text.
                if (!TextUtils.isEmpty(pd_anycomp_id) && pd_anycomp_id.contains(DataProvider.getInstance().getNidFromCode("MTHR_PD_PNC_COMP_6") + "")) {
                    cardViewMotherComplications.setVisibility(View.VISIBLE);
                } else {
                    cardViewMotherComplications.setVisibility(View.GONE);
                    mEdtComplications.setText("");
                }
            }
        });


        // Applies the same visibility rule to the prefilled selection when the dialog opens.
        if (!TextUtils.isEmpty(pd_anycomp_id) && pd_anycomp_id.contains(DataProvider.getInstance().getNidFromCode("MTHR_PD_PNC_COMP_6") + "")) {
            cardViewMotherComplications.setVisibility(View.VISIBLE);
        } else {
            cardViewMotherComplications.setVisibility(View.GONE);
            mEdtComplications.setText("");
        }

        View exitComp = getViewByPosition(14, listView);
        if (exitComp != null) {
            TextView tvCompValue = (TextView) exitComp;
            if (!tvCompValue.getText().toString().equalsIgnoreCase("-")) {
                mEdtComplications.setText(tvCompValue.getText());
            }
        }



        // Temperature watcher. skip(1) drops the event RxBinding emits with the current text on
        // subscription, so prefilled values are not re-checked. The filter ignores empty text.
        // debounce(300 ms) waits until typing pauses and delivers on a background scheduler, which
        // is why observeOn moves the result back to the main thread before any view is touched.
        RxTextView.textChangeEvents(mEdtTemp)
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
                        String txt = onTextChangeEventOnSubscribe.text().toString();
                        if (txt.length() >= 1) {
                            txt = txt.trim();
                            int txtLength = txt.length();

                            // A trailing dot gets a "0" appended, so "37." is read as 37.0.
                            if (txt.charAt(txtLength - 1) == '.') {
                                txt = txt.concat("0");
                            }
                            Float addedTemp = Float.valueOf(txt);
                            // Only a two-character entry strictly between 33 and 44 is treated as
                            // Celsius and rewritten in Fahrenheit, for example "37" becomes 98.6.
                            // Setting the text fires another change event, and the new text is
                            // longer than two characters, so the converted value is never
                            // converted a second time.
                            if (addedTemp > 33 && addedTemp < 44 && txt.length() == 2) {
                                // Converting Celsius -> Fahrenheit
                                addedTemp = (addedTemp * 9 / 5) + 32;
                                onTextChangeEventOnSubscribe.view().setText(String.format("%s", addedTemp));
                            }
                        }
                        // A lone "." is excluded because it cannot be parsed as a number. The
                        // range check runs before the number-format check.
                        if (!TextUtils.isEmpty(mEdtTemp.getText().toString().trim()) && !onTextChangeEventOnSubscribe.text().toString().trim().equalsIgnoreCase(".")) {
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
                        // Pulse is parsed as a whole number.
                        if (!TextUtils.isEmpty(mEdtPulse.getText()) && validation.isNotValidPulse(Integer.parseInt(mEdtPulse.getText().toString().trim()))) {
                            mEdtPulse.setError(validation.getValidationMessage());
                            return;
                        }
                    }
                });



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
                        // An entry that trims to empty, such as only spaces, is flagged as missing
                        // systolic.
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
                        // The diastolic range check and the systolic comparison only run while
                        // both fields have text.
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

        mBtnOK.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                List<PncData> pncData = new ArrayList<>();


                PNCMonitoringFragment.this.havePostDeliveryEnteredVitals(((CaseLifecycleActivity) getActivity()).getCase());
                // A fresh validator is used here, so the messages shown on OK come from the checks
                // in this method and not from the watchers' shared instance.
                VitalInputValidation validation = new VitalInputValidation();
                // Position 0 of either spinner counts as not chosen. The doctor and the nurse must
                // both be picked before any field is checked, and the doctor is checked first.
                if(mSpnAttendingDoctor.getSelectedItemPosition()==0) {
                    AsmanAlert.showAlertDialog(getContext(),language.getText(R.string.please_enter_doc_name));
                    return;
                }
                if(mSpnAttendingNurse.getSelectedItemPosition()==0) {
                    AsmanAlert.showAlertDialog(getContext(),language.getText(R.string.please_enter_nurse_name));
                    return;
                }
                // Every failed check returns early, so nothing is sent and the dialog stays open.
                // Rows and lists for fields that already passed higher up in this method have
                // already been updated by then, so keep this order in mind when moving checks.
                if (!TextUtils.isEmpty(mEdtPulse.getText())) {
                    if (validation.isNotValidPulse(Integer.parseInt(mEdtPulse.getText().toString().trim()))) {
                        mEdtPulse.setError(validation.getValidationMessage());
                        return;
                    } else {
                        TextView tv = (TextView) getViewByPosition(1, listView);
                        tv.setText(mEdtPulse.getText());
                        pncData.add(getPncData(i, PncData.PncFields.PNC_PULS, mEdtPulse.getText().toString().trim()));

                        // The per-field lists are updated with set(i, ...), so each list must
                        // already have an entry at column i.
                        pulse.set(i, new Data(mEdtPulse.getText().toString().trim()));
                        ((CaseLifecycleActivity) getActivity()).getCase().setPnc_puls(Integer.parseInt(mEdtPulse.getText().toString().trim()));
                    }
                }


                // Blood pressure is optional, but once either half is entered both are required.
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
                        TextView tv = (TextView) getViewByPosition(2, listView);
                        // Written as "S/D". This is the same format the prefill above splits on
                        // "/".
                        tv.setText(mEdtValueS.getText() + "/" + mEdtValueD.getText());
                        ((CaseLifecycleActivity) getActivity()).getCase().setPnc_bpmx(Integer.parseInt(mEdtValueS.getText().toString()));
                        ((CaseLifecycleActivity) getActivity()).getCase().setPnc_bpmn(Integer.parseInt(mEdtValueD.getText().toString()));
                        pncData.add(getPncData(i, PncData.PncFields.PNC_BPMX, mEdtValueS.getText().toString().trim()));
                        pncData.add(getPncData(i, PncData.PncFields.PNC_BPMN, mEdtValueD.getText().toString().trim()));

                        bp_max.set(i, new Data(mEdtValueS.getText().toString().trim()));
                        bp_min.set(i, new Data(mEdtValueD.getText().toString().trim()));
                        tv.setTextColor(VitalInputValidation.PNCValidation.getMotherBPColor(Integer.parseInt(mEdtValueS.getText().toString()), Integer.parseInt(mEdtValueD.getText().toString())));
                    }
                }


                if (!TextUtils.isEmpty(mEdtTemp.getText()) && !mEdtTemp.getText().toString().equals("-")) {

                    String txt = mEdtTemp.getText().toString();
                    if (txt.length() >= 2) {
                        txt = txt.trim();
                        int txtLength = txt.length();

                        // Same trailing-dot handling as in the watcher.
                        if (txt.charAt(txtLength - 1) == '.') {
                            txt = txt.concat("0");
                        }
                        Double addedTemp = Double.valueOf(txt);
                        // On OK the Celsius rule is wider than in the watcher: any value of two or
                        // more characters strictly between 30 and 44 is converted, for example
                        // "36.5" becomes about 97.7. The converted text is written back into
                        // mEdtTemp before validation, so the row, the case and pncData always
                        // receive the Fahrenheit value.
                        if (addedTemp < 44 && addedTemp > 30) {
                            // Converting Celsius -> Fahrenheit
                            addedTemp = (addedTemp * 9 / 5) + 32;
                            mEdtTemp.setText(String.format("%s", addedTemp));
                        }
                    }

                    if(!GeneralUtils.isNumberValid(mEdtTemp.getText().toString().trim())){
                        mEdtTemp.setError(language.getText(R.string.please_enter_valid_number));
                        return;
                    }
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
                    RadioButton rbBleeding = (RadioButton) mRgBleeding.findViewById(mRgBleeding.getCheckedRadioButtonId());
                    TextView tv = (TextView) getViewByPosition(4, listView);
                    tv.setText(rbBleeding.getText());
                    // The value sent is the category foreign key, not the label. The label goes
                    // only into the row and into the Data entry.
                    pncData.add(getPncData(i, PncData.PncFields.PNC_BLEE, String.valueOf(mRgBleeding.getCheckedRadioButtonId())));

                    Data tmpD = new Data();
                    tmpD.setContent(rbBleeding.getText().toString().trim());
                    tmpD.setId(mRgBleeding.getCheckedRadioButtonId());
                    ((CaseLifecycleActivity) getActivity()).getCase().setPnc_blee(tmpD.getId());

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


                // Hg is skipped when it is empty, "-" or a lone ".".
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
                    tv.setTextColor(VitalInputValidation.PNCValidation.getMotherFamilyPlanCounsColor(tmpD.getId()));
                }


                //PNC URINE OUTPUT
                if(!TextUtils.isEmpty(mEdtUrineOutput.getText())) {
                    if(!mEdtUrineOutput.getText().toString().equals("-")) {
                        TextView tvUri = (TextView) getViewByPosition(12, listView);
                        tvUri.setText(mEdtUrineOutput.getText().toString().trim());
                        pncData.add(getPncData(i, PncData.PncFields.PNC_URINE_OUTPUT, mEdtUrineOutput.getText().toString().trim()));
                        pnc_urine_output.set(i, new Data(mEdtUrineOutput.getText().toString().trim()));
                    }
                }




                //PNC ATTENDING NURSE
                if(mSpnAttendingNurse.getSelectedItemPosition()>0) {
                    if(!TextUtils.isEmpty(((TextView) mSpnAttendingNurse.getSelectedView()).getText())) {
                        TextView tvAttanding = (TextView) getViewByPosition(15, listView);
                        tvAttanding.setText(((TextView) mSpnAttendingNurse.getSelectedView()).getText());
                        // The tag stores the user id so the next dialog for this column can
                        // preselect the same nurse.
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
                        // Same as for the nurse: the tag lets the next dialog preselect this
                        // doctor.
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
                // Runs only when at least one complication is selected, that is, when the list is
                // more than a lone ",".
                if (pd_anycomp_id != null && !pd_anycomp_id.equalsIgnoreCase(",")) {
                    Data tmpD = new Data();
                    tmpD.setIds(pd_anycomp_id);
                    String content_comp = "";
                    for (AppCategoryItemsI18n i18n : categoryMotherComplications) {
                        if(!TextUtils.isEmpty(pd_anycomp_id) && !pd_anycomp_id.equalsIgnoreCase(",")) {
                            if (pd_anycomp_id.contains(i18n.getForeign_key() + "")) {
                                if(TextUtils.isEmpty(content_comp)) {
                                    // The row label joins the matching category labels with
                                    // commas, in category order. This is the text the next opening
                                    // searches for when rebuilding the id list.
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
                    // An empty label falls back to "-", the row's no-value marker.
                    tvComplication.setText(!TextUtils.isEmpty(tmpD.getContent())?tmpD.getContent():"-");

                    any_complications_mother.add(i, tmpD);

                    // The raw comma-wrapped id list is sent as-is.
                    pncData.add(getPncData(i, PncData.PncFields.PNC_ANYCOMP, pd_anycomp_id));

                    ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp(pd_anycomp_id);
                }


                //PNC ANY OTHER COMPLICATION
                if(!mEdtComplications.getText().toString().equals("-")) {
                    TextView tvReasonForHome = (TextView) getViewByPosition(14, listView);
                    tvReasonForHome.setText(!TextUtils.isEmpty(mEdtComplications.getText().toString().trim()) ? mEdtComplications.getText().toString().trim() : "-");
                    pncData.add(getPncData(i, PncData.PncFields.PNC_ANYCOMP_OTHR, mEdtComplications.getText().toString().trim()));
                    any_complications_other_mother.set(i, new Data(mEdtComplications.getText().toString().trim()));
                    ((CaseLifecycleActivity) getActivity()).getCase().setPnc_anycomp_othr(mEdtComplications.getText().toString());
                }



                // Sent only after every check has passed. The dialog is closed, the PNC mother
                // rules are run, and only then is the list asked to refresh.
                mPresenter.sendDataToCSF(((CaseLifecycleActivity) getActivity()).getCase(), pncData);

                dialog.dismiss();
                executeClinicalRules(Rules.PNC.MOTHER);
                listView.deferNotifyDataSetChanged();
            }
        });
    }

}
