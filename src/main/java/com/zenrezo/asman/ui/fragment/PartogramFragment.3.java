package com.zenrezo.asman.ui.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.data_model.CaseMonitoringData;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.partogram.IPartogramInteracter;
import com.zenrezo.asman.mvp.partogram.PartogramPresenter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseMonitoring;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Partogram screen for the case held by the hosting CaseLifecycleActivity. It opens the entry
 * dialogs for each vital, keeps the case's monitoring lists up to date and listens for rule
 * events.
 */
public class PartogramFragment extends BaseFragment<PartogramPresenter> implements IPartogramInteracter.View, OnRuleEventListener {

    @BindView(R.id.lineChartDateTime)
    LineChart lineChartDateTime;

    @BindView(R.id.linearLayoutMainContainer)
    LinearLayout linearLayoutMainContainer;

    @BindView(R.id.tviShowMessage)
    TextView tviShowMessage;


    Language language;
    /**
     * Start time in epoch milliseconds. It is passed to every entry dialog and is used as the left
     * edge of the time chart.
     */
    long timeStamp;

    /**
     * Entry helpers for each partogram section. onClick calls them, so they must be set before any
     * card can be tapped.
     */
    Temperature temperature;

    BloodPressure bloodPressure;

    IVandFluids iVandFluids;

    Contractions contractions;
    CervixDilationAndDescentOfHead cervixDilationAndDescentOfHead;

    AmnioticFluidMoulding amnioticFluidMoulding;

    FetalHeartRate fetalHeartRate;


    /**
     * Each card opens its entry dialog only when a current user is selected. Otherwise an alert is
     * anchored on the chart view instead.
     */
    @OnClick({2131231124, 2131231109, 2131231127, 2131231118, 2131231120, 2131231119, 2131231126, 2131231134,
            2131231117, 2131231137})
    public void onClick(View view) {
        // Ids without a case here fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.cvTemperature:
                if (App.getCredentials().getCurrentUserID() != null) {
                    temperature.entryTemperatureDialog(getContext(), timeStamp);

                } else {
                    AsmanAlert.showAlert(lineChartDateTime, language.getText(R.string.user_not_selected_please_firstly_select_user));

                }
                break;
            // Pulse entry goes through the bloodPressure helper, not a separate pulse helper.
            case R.id.cvPulse:
                if (App.getCredentials().getCurrentUserID() != null) {
                    bloodPressure.entryPulseDialog(getContext(), timeStamp);

                } else {
                    AsmanAlert.showAlert(lineChartDateTime, language.getText(R.string.user_not_selected_please_firstly_select_user));

                }

                break;
            case R.id.cvBloodPressure:
                if (App.getCredentials().getCurrentUserID() != null) {
                    bloodPressure.entryBloodPressureDialog(getContext(), timeStamp);
                } else {
                    AsmanAlert.showAlert(lineChartDateTime, language.getText(R.string.user_not_selected_please_firstly_select_user));

                }

                break;


            case R.id.cvContractions:
                if (App.getCredentials().getCurrentUserID() != null) {

                    contractions.entryContractionsDialog(getContext(), timeStamp);
                } else {
                    AsmanAlert.showAlert(lineChartDateTime, language.getText(R.string.user_not_selected_please_firstly_select_user));

                }
                break;
            case R.id.cvFHR:
                if (App.getCredentials().getCurrentUserID() != null) {
                    fetalHeartRate.entryFHRDialog(getContext(), timeStamp);
                } else {
                    AsmanAlert.showAlert(lineChartDateTime, language.getText(R.string.user_not_selected_please_firstly_select_user));

                }
                break;
            case R.id.cvCervix:
                if (App.getCredentials().getCurrentUserID() != null) {
                    cervixDilationAndDescentOfHead.entryCervixDialog(getContext(), timeStamp);
                } else {
                    AsmanAlert.showAlert(lineChartDateTime, language.getText(R.string.user_not_selected_please_firstly_select_user));

                }
                break;
            case R.id.cvIVandFluids:
                if (App.getCredentials().getCurrentUserID() != null) {
                    iVandFluids.entryIVandFluidsDialog(getContext(), timeStamp);
                } else {
                    AsmanAlert.showAlert(lineChartDateTime, language.getText(R.string.user_not_selected_please_firstly_select_user));

                }
                break;
            case R.id.cvAmnioticFluid:
                if (App.getCredentials().getCurrentUserID() != null) {
                    amnioticFluidMoulding.entryAmnioticFluidDialog(getContext(), timeStamp);
                } else {
                    AsmanAlert.showAlert(lineChartDateTime, language.getText(R.string.user_not_selected_please_firstly_select_user));

                }
                break;
        }
    }



    /**
     * Casting assumes the host is a CaseLifecycleActivity. With no case, the main container is
     * hidden and only the message view is shown.
     */
    private void initViews() {

        Case mCase = ((CaseLifecycleActivity) getActivity()).getCase();
        if (mCase != null) {

            // Monitoring data is built only when a case exists, so later code can read it from the
            // activity's case.
            buildCaseMonitoringData(mCase);
        } else {
            // GONE removes the container from layout as well as hiding it.
            linearLayoutMainContainer.setVisibility(View.GONE);
            tviShowMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected PartogramPresenter onCreatePresenter() {
        // The presenter is given this fragment as its view.
        return new PartogramPresenter(this);
    }



    /**
     * Appends one fetal heart rate reading to the list in the case's CaseMonitoring that matches
     * caseMonitoringField. Only IP_FHR1, IP_FHR2 and IP_FHR3 are handled. For any other field the
     * record goes into no list, though an empty CaseMonitoring is still created when none existed.
     */
    private void updateCaseMoniteringFHR(CaseMonitoring.CaseMonitoringField caseMonitoringField, String case_id, String vital_v, String vital_time, String vital_date) {
        CaseMonitoringData caseMonitoringData = new CaseMonitoringData();

        // The vital code is the enum name in lower case, so IP_FHR2 is stored as "ip_fhr2".
        caseMonitoringData.setVital_code(caseMonitoringField.name().toLowerCase());
        // An empty or null case_id is stored as null. A non-numeric one throws
        // NumberFormatException from Integer.parseInt.
        caseMonitoringData.setCase_id(!TextUtils.isEmpty(case_id) ? Integer.parseInt(case_id) : null);
        caseMonitoringData.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
        caseMonitoringData.setVital_v(vital_v);
        caseMonitoringData.setVital_d(vital_date);
        caseMonitoringData.setVital_t(vital_time);


        // First reading for the case: a fresh CaseMonitoring is created, and only the one matching
        // list is set. Every other list in it stays as the new object leaves it.
        if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings() == null) {
            // The record is added before the list is attached, so the list holds exactly this one
            // entry.
            List<CaseMonitoringData> monitorings = new ArrayList<>();
            monitorings.add(caseMonitoringData);
            ((CaseLifecycleActivity) getActivity()).getCase().setCase_monitorings(new CaseMonitoring());
            switch (caseMonitoringField) {
                case IP_FHR1:
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_fhr1(monitorings);
                    break;
                case IP_FHR2:
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_fhr2(monitorings);
                    break;
                case IP_FHR3:
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_fhr3(monitorings);
                    break;
            }


        } else {
            // An existing CaseMonitoring is kept. The target list is created if it is null and
            // then appended to. Repeated readings are all kept, and nothing checks for duplicates.
            switch (caseMonitoringField) {
                case IP_FHR1:
                    if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_fhr1() == null) {
                        ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_fhr1(new ArrayList<>());
                    }
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_fhr1().add(caseMonitoringData);
                    break;
                case IP_FHR2:

                    if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_fhr2() == null) {
                        ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_fhr2(new ArrayList<>());
                    }
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_fhr2().add(caseMonitoringData);

                    break;
                case IP_FHR3:
                    if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_fhr3() == null) {
                        ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_fhr3(new ArrayList<>());
                    }
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_fhr3().add(caseMonitoringData);
                    break;
            }
        }


    }


    /**
     * Contraction readings follow the same steps as updateCaseMoniteringFHR but always go to the
     * ip_cont list. caseMonitoringField only sets the vital code.
     */
    private void updateCaseMoniteringIpCont(CaseMonitoring.CaseMonitoringField caseMonitoringField, String case_id, String vital_v, String vital_time, String vital_date) {
        CaseMonitoringData caseMonitoringData = new CaseMonitoringData();

        caseMonitoringData.setVital_code(caseMonitoringField.name().toLowerCase());
        caseMonitoringData.setCase_id(!TextUtils.isEmpty(case_id) ? Integer.parseInt(case_id) : null);
        caseMonitoringData.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
        caseMonitoringData.setVital_v(vital_v);
        caseMonitoringData.setVital_d(vital_date);
        caseMonitoringData.setVital_t(vital_time);


        // When no CaseMonitoring exists yet, it is created here and ip_cont is its only list set.
        if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings() == null) {
            List<CaseMonitoringData> monitorings = new ArrayList<>();
            monitorings.add(caseMonitoringData);
            ((CaseLifecycleActivity) getActivity()).getCase().setCase_monitorings(new CaseMonitoring());
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_cont(monitorings);

        } else {
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_cont() == null) {
                ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_cont(new ArrayList<>());
            }
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_cont().add(caseMonitoringData);
        }


    }

    /**
     * Pulse readings always go to the ip_puls list, whichever field is passed. The field only sets
     * the vital code.
     */
    private void updateCaseMoniteringIpPuls(CaseMonitoring.CaseMonitoringField caseMonitoringField, String case_id, String vital_v, String vital_time, String vital_date) {
        CaseMonitoringData caseMonitoringData = new CaseMonitoringData();

        caseMonitoringData.setVital_code(caseMonitoringField.name().toLowerCase());
        caseMonitoringData.setCase_id(!TextUtils.isEmpty(case_id) ? Integer.parseInt(case_id) : null);
        caseMonitoringData.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
        caseMonitoringData.setVital_v(vital_v);
        caseMonitoringData.setVital_d(vital_date);
        caseMonitoringData.setVital_t(vital_time);


        if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings() == null) {
            List<CaseMonitoringData> monitorings = new ArrayList<>();
            monitorings.add(caseMonitoringData);
            ((CaseLifecycleActivity) getActivity()).getCase().setCase_monitorings(new CaseMonitoring());
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_puls(monitorings);

        } else {
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_puls() == null) {
                ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_puls(new ArrayList<>());
            }
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_puls().add(caseMonitoringData);
        }


    }

    /**
     * Temperature readings always go to the ip_temp list. The field passed only sets the vital
     * code.
     */
    private void updateCaseMoniteringIpTemp(CaseMonitoring.CaseMonitoringField caseMonitoringField, String case_id, String vital_v, String vital_time, String vital_date) {
        CaseMonitoringData caseMonitoringData = new CaseMonitoringData();

        caseMonitoringData.setVital_code(caseMonitoringField.name().toLowerCase());
        caseMonitoringData.setCase_id(!TextUtils.isEmpty(case_id) ? Integer.parseInt(case_id) : null);
        caseMonitoringData.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
        caseMonitoringData.setVital_v(vital_v);
        caseMonitoringData.setVital_d(vital_date);
        caseMonitoringData.setVital_t(vital_time);


        if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings() == null) {
            List<CaseMonitoringData> monitorings = new ArrayList<>();
            monitorings.add(caseMonitoringData);
            ((CaseLifecycleActivity) getActivity()).getCase().setCase_monitorings(new CaseMonitoring());
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_temp(monitorings);

        } else {

            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_temp() == null) {
                ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_temp(new ArrayList<>());
            }
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_temp().add(caseMonitoringData);
        }

    }

    /**
     * Cervical dilation readings always go to the ip_dila list. The field passed only sets the
     * vital code.
     */
    private void updateCaseMoniteringIpDila(CaseMonitoring.CaseMonitoringField caseMonitoringField, String case_id, String vital_v, String vital_time, String vital_date) {
        CaseMonitoringData caseMonitoringData = new CaseMonitoringData();

        caseMonitoringData.setVital_code(caseMonitoringField.name().toLowerCase());
        caseMonitoringData.setCase_id(!TextUtils.isEmpty(case_id) ? Integer.parseInt(case_id) : null);
        caseMonitoringData.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
        caseMonitoringData.setVital_v(vital_v);
        caseMonitoringData.setVital_d(vital_date);
        caseMonitoringData.setVital_t(vital_time);


        if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings() == null) {
            List<CaseMonitoringData> monitorings = new ArrayList<>();
            monitorings.add(caseMonitoringData);
            ((CaseLifecycleActivity) getActivity()).getCase().setCase_monitorings(new CaseMonitoring());
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_dila(monitorings);

        } else {
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_dila() == null) {
                ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_dila(new ArrayList<>());
            }
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_dila().add(caseMonitoringData);
        }

    }

    /**
     * Blood pressure readings always go to the ip_bp list. The field passed only sets the vital
     * code.
     */
    private void updateCaseMoniteringIpBp(CaseMonitoring.CaseMonitoringField caseMonitoringField, String case_id, String vital_v, String vital_time, String vital_date) {
        CaseMonitoringData caseMonitoringData = new CaseMonitoringData();

        caseMonitoringData.setVital_code(caseMonitoringField.name().toLowerCase());
        caseMonitoringData.setCase_id(!TextUtils.isEmpty(case_id) ? Integer.parseInt(case_id) : null);
        caseMonitoringData.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
        caseMonitoringData.setVital_v(vital_v);
        caseMonitoringData.setVital_d(vital_date);
        caseMonitoringData.setVital_t(vital_time);


        if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings() == null) {
            List<CaseMonitoringData> monitorings = new ArrayList<>();
            monitorings.add(caseMonitoringData);
            ((CaseLifecycleActivity) getActivity()).getCase().setCase_monitorings(new CaseMonitoring());
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_bp(monitorings);

        } else {
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_bp() == null) {
                ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_bp(new ArrayList<>());
            }
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_bp().add(caseMonitoringData);
        }

    }

    /**
     * Descent-of-head readings always go to the ip_des_head list. The field passed only sets the
     * vital code.
     */
    private void updateCaseMoniteringIpDesHead(CaseMonitoring.CaseMonitoringField caseMonitoringField, String case_id, String vital_v, String vital_time, String vital_date) {
        CaseMonitoringData caseMonitoringData = new CaseMonitoringData();

        caseMonitoringData.setVital_code(caseMonitoringField.name().toLowerCase());
        caseMonitoringData.setCase_id(!TextUtils.isEmpty(case_id) ? Integer.parseInt(case_id) : null);
        caseMonitoringData.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
        caseMonitoringData.setVital_v(vital_v);
        caseMonitoringData.setVital_d(vital_date);
        caseMonitoringData.setVital_t(vital_time);


        if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings() == null) {
            List<CaseMonitoringData> monitorings = new ArrayList<>();
            monitorings.add(caseMonitoringData);
            ((CaseLifecycleActivity) getActivity()).getCase().setCase_monitorings(new CaseMonitoring());
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_des_head(monitorings);

        } else {

            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_des_head() == null) {
                ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_des_head(new ArrayList<>());
            }
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_des_head().add(caseMonitoringData);
        }

    }

    /**
     * Amniotic fluid readings always go to the ip_amniotic list. The field passed only sets the
     * vital code.
     */
    private void updateCaseMoniteringIpAmniotic(CaseMonitoring.CaseMonitoringField caseMonitoringField, String case_id, String vital_v, String vital_time, String vital_date) {
        CaseMonitoringData caseMonitoringData = new CaseMonitoringData();

        caseMonitoringData.setVital_code(caseMonitoringField.name().toLowerCase());
        caseMonitoringData.setCase_id(!TextUtils.isEmpty(case_id) ? Integer.parseInt(case_id) : null);
        caseMonitoringData.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
        caseMonitoringData.setVital_v(vital_v);
        caseMonitoringData.setVital_d(vital_date);
        caseMonitoringData.setVital_t(vital_time);


        if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings() == null) {
            List<CaseMonitoringData> monitorings = new ArrayList<>();
            monitorings.add(caseMonitoringData);
            ((CaseLifecycleActivity) getActivity()).getCase().setCase_monitorings(new CaseMonitoring());
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_amniotic(monitorings);

        } else {
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_amniotic() == null) {
                ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_amniotic(new ArrayList<>());
            }
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_amniotic().add(caseMonitoringData);
        }

    }

    /**
     * IV fluid name readings always go to the ip_iv_fluid_name list. The field passed only sets
     * the vital code.
     */
    private void updateCaseMoniteringIpIvFluidName(CaseMonitoring.CaseMonitoringField caseMonitoringField, String case_id, String vital_v, String vital_time, String vital_date) {
        CaseMonitoringData caseMonitoringData = new CaseMonitoringData();

        caseMonitoringData.setVital_code(caseMonitoringField.name().toLowerCase());
        caseMonitoringData.setCase_id(!TextUtils.isEmpty(case_id) ? Integer.parseInt(case_id) : null);
        caseMonitoringData.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
        caseMonitoringData.setVital_v(vital_v);
        caseMonitoringData.setVital_d(vital_date);
        caseMonitoringData.setVital_t(vital_time);


        if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings() == null) {

            List<CaseMonitoringData> monitorings = new ArrayList<>();
            monitorings.add(caseMonitoringData);
            ((CaseLifecycleActivity) getActivity()).getCase().setCase_monitorings(new CaseMonitoring());

            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_iv_fluid_name(monitorings);

        } else {

            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_iv_fluid_name() == null) {
                ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_iv_fluid_name(new ArrayList<>());
            }
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_iv_fluid_name().add(caseMonitoringData);

        }

    }

    /**
     * Moulding readings always go to the ip_moulding list. The field passed only sets the vital
     * code.
     */
    private void updateCaseMoniteringIpMoulding(CaseMonitoring.CaseMonitoringField caseMonitoringField, String case_id, String vital_v, String vital_time, String vital_date) {
        CaseMonitoringData caseMonitoringData = new CaseMonitoringData();

        caseMonitoringData.setVital_code(caseMonitoringField.name().toLowerCase());
        caseMonitoringData.setCase_id(!TextUtils.isEmpty(case_id) ? Integer.parseInt(case_id) : null);
        caseMonitoringData.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
        caseMonitoringData.setVital_v(vital_v);
        caseMonitoringData.setVital_d(vital_date);
        caseMonitoringData.setVital_t(vital_time);


        if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings() == null) {
            List<CaseMonitoringData> monitorings = new ArrayList<>();
            monitorings.add(caseMonitoringData);
            ((CaseLifecycleActivity) getActivity()).getCase().setCase_monitorings(new CaseMonitoring());
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_moulding(monitorings);

        } else {
            if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_moulding() == null) {
                ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_moulding(new ArrayList<>());
            }
            ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_moulding().add(caseMonitoringData);
        }

    }



    /**
     * Sets up the chart as a time axis only: a fixed 0 to 1 Y range with hidden labels, no right
     * axis, no legend and no description.
     */
    private void lineChartDateTime(long timeStamp) {

        LineData data = new LineData();
        long millisUntilFinished = System.currentTimeMillis();
        long result = millisUntilFinished / 1000;
        lineChartDateTime.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChartDateTime.getAxisRight().setEnabled(false);

        YAxis leftAxis = lineChartDateTime.getAxisLeft();
        // Two forced labels on a 0 to 1 axis pin the Y range, and the labels are hidden, so Y
        // carries no readable values.
        leftAxis.setLabelCount(2, true);
        leftAxis.setDrawLabels(false);

        XAxis xAxis = lineChartDateTime.getXAxis();
        // Forced labels are spread evenly across the range. Twelve hours is 720 minutes, so 26
        // labels give 25 gaps of 28.8 minutes each.
        xAxis.setLabelCount(26, true);

        // 300 degrees is the same as -60, which tilts the time labels so 26 of them fit along the
        // bottom.
        xAxis.setLabelRotationAngle(300);


        lineChartDateTime.getAxisLeft().setAxisMaxValue((float) 1);
        lineChartDateTime.getAxisLeft().setAxisMinValue((float) 0);
        // X axis values are minutes since the epoch, spanning 12 hours from the start time
        lineChartDateTime.getXAxis().setAxisMinimum(timeStamp / (60 * 1000));
        // Joda adds exactly 12 hours, which is 720 on this minute axis. For example, a start of
        // 1,000,000 minutes gives a maximum of 1,000,720.
        DateTime dateTimeMax = new DateTime(timeStamp).plusHours(12);
        lineChartDateTime.getXAxis().setAxisMaximum(dateTimeMax.getMillis() / (60 * 1000));
        xAxis.setGranularity(1 * 1800);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Converts the axis value from minutes back to epoch milliseconds. The cast drops
                // any fractional minute, so a label at 28.8 minutes past the start shows minute
                // 28.
                Date date = new Date((long) value * 60 * 1000);
                // The format is a 12-hour clock with AM/PM. Locale.ENGLISH keeps the AM/PM marker
                // in English whatever the device language, while the time zone is the device
                // default.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                return sdf.format(date);
            }
        });

        // The LineData has no data sets, so only the axes are drawn. invalidate forces a redraw
        // with the settings above.
        lineChartDateTime.setData(data);
        lineChartDateTime.invalidate();
        // With scaling off, the user cannot zoom away from the 12-hour window.
        lineChartDateTime.setScaleEnabled(false);

        Legend legend = lineChartDateTime.getLegend();
        legend.setEnabled(false);

        lineChartDateTime.getDescription().setEnabled(false);

    }


    /**
     * The parameter names repeat their enum type names. Java keeps the two apart by context, so
     * Alert inside EnumSet<Alert> still means the type.
     */
    @Override
    public void onReceiveEvent(EnumSet<Alert> Alert, EnumSet<Notification> Notification, EnumSet<HighRisk> HighRisk, HashMap<Alert, String> alertMessages, HashMap<Notification, String> notificationMessages, HashMap<HighRisk, String> highRiskMessages) {

        // Only the alert set and the notification and high-risk message maps are passed on. The
        // other two sets and alertMessages are not used here.
        buildMessage(Alert, notificationMessages, highRiskMessages);
    }

}
