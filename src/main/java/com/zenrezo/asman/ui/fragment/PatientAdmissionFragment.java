/*
 * Runs the admission step of a case: a pager of six child tab fragments with a vertical tab strip,
 * previous and next arrows, a clinical-data button and a finish button. Every case value is read
 * from and written to the case held by the host CaseLifecycleActivity, so the fragment only works
 * while attached to that activity. Finish runs a fixed chain of mandatory-field checks and stops
 * at the first failure with an alert. If all checks pass, it asks the activity to run the
 * admission rules with this fragment as listener. The activity answers through onReceiveEvent,
 * which may show a rule dialog and then opens a checklist activity.
 */
package com.zenrezo.asman.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.builder.RuleBuilder;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.StaticChecklist1Activity;
import com.zenrezo.asman.ui.activity.StaticChecklist3Activity;
import com.zenrezo.asman.ui.adapter.PatientAdmissionViewPagerAdapter;
import com.zenrezo.asman.ui.dialog.RuleAlertDialog;
import com.zenrezo.asman.util.vertical_tab_view.VerticalTabLayout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Implements OnRuleEventListener so the finish handler can pass this fragment to
 * executeClinicalRules and receive the rule results back in onReceiveEvent.
 */
public class PatientAdmissionFragment extends BaseFragment implements OnRuleEventListener {

    private static final String TAG = "PatientAdmissionFragment";

    /**
     * Created in initView and used later by onReceiveEvent and the click handler for localized
     * text, so it is null until onViewCreated has run.
     */
    Language language;

    /**
     * Takes no arguments and sets no bundle, because all data comes from the host activity's case
     * at view time.
     */
    public static PatientAdmissionFragment getInstance() {
        return new PatientAdmissionFragment();
    }

    /**
     * All six views are injected by ButterKnife.bind in onCreateView and are null before it runs.
     */
    @BindView(R.id.vpPatientAdmission)
    ViewPager vpPatientAdmission;
    @BindView(R.id.tlPatientAdmissionTabs)
    VerticalTabLayout tlPatientAdmissionTabs;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.btnPrevious)
    Button btnPrevious;
    @BindView(R.id.btnFinish)
    Button btnFinish;
    @BindView(R.id.btnClinical)
    Button btnClinical;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_patient_admission, container, false);
        // Binding happens here so that every annotated field is set before onViewCreated and
        // initView touch the buttons.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Returns null: this screen has no presenter, and all its logic lives in the fragment and the
     * host activity.
     */
    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initView creates the Language object and sets up the pager first. The
        // read-only check then hides finish, and the activity is asked to show clinical data each
        // time the view is created.
        initView(view);

        disableControlForReadOnlyMode();

        ((CaseLifecycleActivity) getActivity()).showClinicalData();

    }

    /**
     * In read-only mode finish is made INVISIBLE rather than GONE, so it keeps its space in the
     * layout but cannot be clicked. Validation and the rule run can then not be started from this
     * screen.
     */
    private void disableControlForReadOnlyMode() {
        if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
            btnFinish.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only delegates to the superclass; nothing is refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView(View view) {

        // Must come before any getText call below and before any click or rule callback can use
        // the field.
        language = new Language();
        btnFinish.setText(language.getText(R.string.finish));
        // The arrow labels are literal symbols and are not passed through Language.
        btnPrevious.setText("<");
        btnNext.setText(">");

        // The button is shown only when clinical data is non-empty and longer than 4 characters.
        // For example, a 4-character string hides it and a 5-character string shows it.
        // requireNonNull throws if the fragment is no longer attached to an activity.
        boolean isClinicalDataAvailable = !TextUtils.isEmpty(((CaseLifecycleActivity) Objects.requireNonNull(getActivity())).getCase().getClinical_data()) &&
                ((CaseLifecycleActivity) getActivity()).getCase().getClinical_data().length() > 4;

        // GONE removes the button from the layout when there is no clinical data, unlike the
        // INVISIBLE used for finish.
        btnClinical.setVisibility(isClinicalDataAvailable ? View.VISIBLE : View.GONE);

        btnClinical.setText(language.getText(R.string.btn_clinical_data_frm_ext_src));

        // Uses the child fragment manager so the tab fragments are nested in this fragment's
        // lifecycle rather than the activity's.
        PatientAdmissionViewPagerAdapter adapter = new PatientAdmissionViewPagerAdapter(getChildFragmentManager());

        //Add list of fragments in VP Container
        String[] tabs = new String[]{language.getText(R.string.profile), language.getText(R.string.obstetric_and_medical_history), language.getText(R.string.investigations),
                language.getText(R.string.general_examination),
                language.getText(R.string.abdominal_examination), language.getText(R.string.pv_examinations)};

        // The fragment and title lists are filled in step, so index i of each refers to the same
        // tab and the adapter can pair them by position.
        List<Fragment> fragments = new ArrayList<>();
        List<String> names = new ArrayList<>();

        // Tab titles and the switch cases are matched by index, so reordering the titles array
        // requires reordering the cases. Index 5, the sixth title, falls to default and gets the
        // PV examination fragment; any extra title would get another one.
        for (int i = 0; i < tabs.length; i++) {
            names.add(tabs[i]);
            switch (i) {
                case 0:
                    fragments.add(TabFragmentAdmissionProfile.getInstance());
                    break;

                case 1:
                    fragments.add(TabFragmentAdmissionOandMHistory.getInstance());
                    break;

                case 2:
                    fragments.add(TabFragmentAdmissionInvestigation.getInstance());
                    break;

                case 3:
                    fragments.add(TabFragmentAdmissionExamNotes.getInstance());
                    break;

                case 4:
                    fragments.add(TabFragmentAdmissionAbdominalExamNotes.getInstance());
                    break;

                default:
                    fragments.add(TabFragmentAdmissionPVExamNotes.getInstance());
                    break;

            }
        }

        // setData is called through the class name, so it is static, while setName is set on this
        // adapter instance. Both are set before setAdapter so the pager sees all six pages on its
        // first layout.
        PatientAdmissionViewPagerAdapter.setData(fragments);
        adapter.setName(names);
        vpPatientAdmission.setAdapter(adapter);

        // Arrow visibility is driven by the scrolled position, which is the index of the leftmost
        // page on screen. With six pages, position 0 hides previous and position 5 hides next.
        // Positions 1 to 4 show both.
        vpPatientAdmission.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

                // The first and last branches only hide one button and leave the other with
                // whatever visibility it already had. Reaching 0 from page 1 hides previous, and
                // next stays visible from the middle branch.
                if (i == 0) {
                    //Hide previous button
                    btnPrevious.setVisibility(View.GONE);
                } else if (i == vpPatientAdmission.getAdapter().getCount() - 1) {
                    //Hide next button
                    btnNext.setVisibility(View.GONE);

                } else {
                    btnPrevious.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.VISIBLE);
                }

            }

            // Empty bodies are needed only to satisfy the OnPageChangeListener interface; the
            // arrow logic relies on onPageScrolled alone.
            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });

        // Called after setAdapter, so the pager already holds all six pages when the tab strip is
        // linked to it.
        tlPatientAdmissionTabs.setupWithViewPager(vpPatientAdmission);
    }

    @Override
    public void onDestroy() {
        // Clears the inherited presenter reference before the base class runs its own teardown.
        // For this fragment it is already null, since onCreatePresenter returns null.
        mPresenter = null;
        super.onDestroy();
    }

    /**
     * Callback from executeClinicalRules started by finish. Of its six arguments, the notification
     * and highRisk sets are not forwarded. buildMessage receives the alert set, all three message
     * maps, a dotted separator and the current case.
     */
    @Override
    public void onReceiveEvent(EnumSet<Alert> alert, EnumSet<Notification> notification, EnumSet<HighRisk> highRisk, HashMap<Alert, String> message, HashMap<Notification, String> messageN, HashMap<HighRisk, String> messageH) {
        // An anonymous RuleBuilder subclass: buildMessage at the end of this block produces the
        // combined text and hands it to onMessageBuild below.
        new RuleBuilder() {
            @Override
            public void onMessageBuild(Spanned messageString) {

                // Messages of 5 characters or fewer count as no rule output and go straight to the
                // checklist. A 6-character message shows the dialog first. Either way
                // openCheckList runs once, either at once or when the dialog is dismissed.
                if (messageString.toString().length() > 5) {
                    // The transaction comes from the activity's support fragment manager, so the
                    // dialog belongs to the activity rather than to this fragment.
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // The dialog is titled with the localized admission label and shows the built
                    // message for the current case. Its dismiss callback is what continues to the
                    // checklist.
                    RuleAlertDialog.getInstance(getContext()).setData(language.getText(R.string.admission), messageString, ((CaseLifecycleActivity) getActivity()).getCase(), null, new RuleAlertDialog.OnClick() {
                        @Override
                        public void onDismissDialog() {
                            openCheckList();
                        }
                    }).show(transaction, "Rule Alert Dialog");
                } else
                    openCheckList();
            }
        }.buildMessage(alert, message, messageN, messageH, RuleBuilder.Separator.DOTTED, ((CaseLifecycleActivity) getActivity()).getCase());
    }

    /**
     * Defaults to StaticChecklist1Activity and switches to StaticChecklist3Activity only when
     * othr_comp holds the OC_20 id wrapped in commas. The commas keep ids from matching inside
     * longer ones: ",115,22," does not contain ",15,", while ",12,15," does. A null case or null
     * othr_comp keeps the default.
     */
    void openCheckList() {
        Intent intent = new Intent(getContext(), StaticChecklist1Activity.class);
        if (((CaseLifecycleActivity) getActivity()).getCase() != null) {
            if (((CaseLifecycleActivity) getActivity()).getCase().getOthr_comp() != null) {
                if (((CaseLifecycleActivity) getActivity()).getCase().getOthr_comp().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ",")) {
                    intent = new Intent(getContext(), StaticChecklist3Activity.class);
                }
            }
        }

        // setFlags replaces any flags on the intent with only FLAG_ACTIVITY_NO_ANIMATION, so the
        // checklist opens without a transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The whole case is passed under the key CASE_DATA. For this putExtra call to compile, the
        // case type must be Serializable or Parcelable.
        intent.putExtra("CASE_DATA", ((CaseLifecycleActivity) getActivity()).getCase());
        startActivity(intent);
    }

    /**
     * ButterKnife routes clicks from all four buttons to this method, which dispatches on the view
     * id.
     */
    @OnClick({R.id.btnNext, R.id.btnPrevious, R.id.btnFinish, R.id.btnClinical})
    void OnClick(View view) {
        switch (view.getId()) {

            case R.id.btnNext:
                // Next and previous step one page with smooth scrolling. ViewPager clamps the
                // index to the valid range, so pressing previous on page 0 stays on page 0.
                vpPatientAdmission.setCurrentItem(vpPatientAdmission.getCurrentItem() + 1, true);
                break;

            case R.id.btnPrevious:
                vpPatientAdmission.setCurrentItem(vpPatientAdmission.getCurrentItem() - 1, true);
                break;

            case R.id.btnClinical:
                ((CaseLifecycleActivity) getActivity()).showClinicalData();
                break;

            case R.id.btnFinish:

                // The finish checks run in a fixed order, and the first failing check shows its
                // alert and returns. The user sees one missing field at a time, and nothing
                // further runs until all checks pass.
                DataProvider dataProvider = DataProvider.getInstance();

                // The mobile number must be non-empty.
                if (TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getMob())) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.mobile_no_mandatory));
                    return;
                }

                // Doctor and nurse ids of zero or less are treated as not selected.
                if (((CaseLifecycleActivity) getActivity()).getCase().getDoctor_id() <= 0) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_doc_name));
                    return;
                }

                if (((CaseLifecycleActivity) getActivity()).getCase().getNurse_id() <= 0) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_nurse_name));
                    return;
                }

                // Both blood-pressure values only need to be non-null. Unlike temperature and FHR,
                // zero is accepted here.
                if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_bpmn() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_bpmx() == null) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.blood_pressure_mandatory));
                    return;
                }

                // Temperature is rejected when null or exactly 0.
                if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_temp() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_temp() == 0) {
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_temperature_value));
                    return;
                }

                // When othr_comp is non-empty, the fetal checks run only if it contains none of
                // the OC_19, OC_20 or OC_18 ids in comma-wrapped form. When it is empty, the else
                // branch runs the same fetal checks unconditionally.
                if (!TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getOthr_comp())) {
                    if (!(((CaseLifecycleActivity) getActivity()).getCase().getOthr_comp().contains("," + dataProvider.getNidFromCode("OC_19") + ","))
                            && !(((CaseLifecycleActivity) getActivity()).getCase().getOthr_comp().contains("," + dataProvider.getNidFromCode("OC_20") + ","))
                            && !(((CaseLifecycleActivity) getActivity()).getCase().getOthr_comp().contains("," + dataProvider.getNidFromCode("OC_18") + ","))) {
                        // The fetus count must be chosen first. The equalsIgnoreCase calls below
                        // dereference it and would throw on null.
                        if (((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus() == null) {
                            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_no_fetus));
                            return;

                        }

                        // Heart-rate rule: for each fetus k up to the selected count, adm_fhrk
                        // must be non-null and non-zero, unless fhsk equals the FHS_2 id. The
                        // count is matched by comparing the stored string with the FET_n id turned
                        // into text.
                        if (((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2")) {
                            // For a single fetus, the alert shows the plain message without a
                            // fetus number.
                            if (((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus().equalsIgnoreCase(dataProvider.getNidFromCode("FET_1") + "")) {
                                if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value));
                                    return;
                                }
                            }
                        }

                        // With two fetuses, fetuses 1 and 2 are checked in order, and the suffix
                        // in the alert names the fetus. A missing second value gives the message
                        // followed by " 2".
                        if ((((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus()).equalsIgnoreCase(dataProvider.getNidFromCode("FET_2") + "")) {
                            if (((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2")) {
                                if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 1");
                                    return;
                                }
                            }

                            if (((CaseLifecycleActivity) getActivity()).getCase().getFhs2() != dataProvider.getNidFromCode("FHS_2")) {
                                if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == 0) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 2");
                                    return;
                                }
                            }
                        }

                        // With three fetuses, fetuses 1 to 3 are checked. For example, if fhr1 and
                        // fhr2 are set, fhs3 differs from the FHS_2 id and fhr3 is 0, the alert
                        // ends in " 3".
                        if ((((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus()).equalsIgnoreCase(dataProvider.getNidFromCode("FET_3") + "")) {
                            if (((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2")) {
                                if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 1");
                                    return;
                                }
                            }

                            if (((CaseLifecycleActivity) getActivity()).getCase().getFhs2() != dataProvider.getNidFromCode("FHS_2")) {
                                if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == 0) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 2");
                                    return;
                                }
                            }

                            if (((CaseLifecycleActivity) getActivity()).getCase().getFhs3() != dataProvider.getNidFromCode("FHS_2")) {
                                if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == 0) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 3");
                                    return;
                                }
                            }
                        }

                        // With four fetuses, all four heart-rate values are checked in order, each
                        // skipped when its fhs value equals the FHS_2 id.
                        if ((((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus()).equalsIgnoreCase(dataProvider.getNidFromCode("FET_4") + "")) {
                            if (((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2")) {
                                if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 1");
                                    return;
                                }
                            }

                            if (((CaseLifecycleActivity) getActivity()).getCase().getFhs2() != dataProvider.getNidFromCode("FHS_2")) {
                                if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == 0) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 2");
                                    return;
                                }
                            }

                            if (((CaseLifecycleActivity) getActivity()).getCase().getFhs3() != dataProvider.getNidFromCode("FHS_2")) {
                                if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == 0) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 3");
                                    return;
                                }
                            }

                            if (((CaseLifecycleActivity) getActivity()).getCase().getFhs4() != dataProvider.getNidFromCode("FHS_2")) {
                                if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr4() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr4() == 0) {
                                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 4");
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // Reached only when othr_comp is empty: the fetus count is required here too,
                    // before any equalsIgnoreCase call on it.
                    if (((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus() == null) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_no_fetus));
                        return;

                    }

                    // Joins the heart-sound and single-fetus conditions in one test. The result
                    // matches the nested form used in the branch above.
                    if (((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2") && ((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus().equalsIgnoreCase(dataProvider.getNidFromCode("FET_1") + "")) {
                        if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0) {
                            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value));
                            return;
                        }
                    }

                    // Two-fetus case, with the same per-fetus rule and numbered messages as the
                    // other branch.
                    if ((((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus()).equalsIgnoreCase(dataProvider.getNidFromCode("FET_2") + "")) {
                        if (((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2")) {
                            if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 1");
                                return;
                            }
                        }

                        if (((CaseLifecycleActivity) getActivity()).getCase().getFhs2() != dataProvider.getNidFromCode("FHS_2")) {
                            if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == 0) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 2");
                                return;
                            }
                        }
                    }

                    // Three-fetus case: fetuses 1 to 3 are checked in order, and the first missing
                    // value stops the finish.
                    if ((((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus()).equalsIgnoreCase(dataProvider.getNidFromCode("FET_3") + "")) {
                        if (((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2")) {
                            if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 1");
                                return;
                            }
                        }

                        if (((CaseLifecycleActivity) getActivity()).getCase().getFhs2() != dataProvider.getNidFromCode("FHS_2")) {
                            if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == 0) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 2");
                                return;
                            }
                        }

                        if (((CaseLifecycleActivity) getActivity()).getCase().getFhs3() != dataProvider.getNidFromCode("FHS_2")) {
                            if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == 0) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 3");
                                return;
                            }
                        }
                    }

                    // Four-fetus case: each of the four values is checked unless its fhs value
                    // equals the FHS_2 id.
                    if ((((CaseLifecycleActivity) getActivity()).getCase().getNo_fetus()).equalsIgnoreCase(dataProvider.getNidFromCode("FET_4") + "")) {
                        if (((CaseLifecycleActivity) getActivity()).getCase().getFhs1() != dataProvider.getNidFromCode("FHS_2")) {
                            if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr1() == 0) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 1");
                                return;
                            }
                        }

                        if (((CaseLifecycleActivity) getActivity()).getCase().getFhs2() != dataProvider.getNidFromCode("FHS_2")) {
                            if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr2() == 0) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 2");
                                return;
                            }
                        }

                        if (((CaseLifecycleActivity) getActivity()).getCase().getFhs3() != dataProvider.getNidFromCode("FHS_2")) {
                            if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr3() == 0) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 3");
                                return;
                            }
                        }

                        if (((CaseLifecycleActivity) getActivity()).getCase().getFhs4() != dataProvider.getNidFromCode("FHS_2")) {
                            if (((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr4() == null || ((CaseLifecycleActivity) getActivity()).getCase().getAdm_fhr4() == 0) {
                                AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_fhr_value) + " 4");
                                return;
                            }
                        }
                    }
                }

                // The stage is set to ADMISSION only when it is empty, so a stage already recorded
                // on the case is kept. The rules are then run with this fragment as listener, so
                // the result comes back through onReceiveEvent and leads to the checklist.
                if (TextUtils.isEmpty(((CaseLifecycleActivity) getActivity()).getCase().getCase_stage()))
                    ((CaseLifecycleActivity) getActivity()).getCase().setCase_stage(AppConstants.CaseStage.ADMISSION.name());

                ((CaseLifecycleActivity) getActivity()).executeClinicalRules(PatientAdmissionFragment.this, Rules.RulesTypes.ADMISSION, null);
                break;
        }
    }
}
