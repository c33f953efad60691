package com.zenrezo.asman.ui.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseMonitoringData;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.partogram.IPartogramInteracter;
import com.zenrezo.asman.mvp.partogram.PartogramPresenter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseMonitoring;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.github.mikephil.charting.charts.LineChart;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import org.joda.time.DateTime;

/**
 * Shows the partogram: a date-time axis chart plus one chart per monitored sign, all aligned to a
 * shared start time.
 */
public class PartogramFragment extends BaseFragment<PartogramPresenter> implements IPartogramInteracter.View, OnRuleEventListener {

    public static final String TAG;

    @BindView(R.id.lineChartDateTime)
    LineChart lineChartDateTime;
    @BindView(R.id.linearLayoutMainContainer)
    LinearLayout linearLayoutMainContainer;
    @BindView(R.id.tviShowMessage)
    TextView tviShowMessage;

    FetalHeartRate fetalHeartRate;
    AmnioticFluidMoulding amnioticFluidMoulding;
    CervixDilationAndDescentOfHead cervixDilationAndDescentOfHead;
    Contractions contractions;
    IVandFluids iVandFluids;
    BloodPressure bloodPressure;
    Temperature temperature;

    /**
     * Shared lookup used to turn reference codes such as UCD_1 or DOH_1 into the nid values stored
     * in readings.
     */
    DataProvider dataProvider = DataProvider.getInstance();

    /**
     * Chart x origin in epoch milliseconds. It is reassigned on every build and may be shifted by
     * the first dilation reading.
     */
    long timeStamp;

    /**
     * Rebuilds every partogram series from the case's active monitoring readings and then
     * initialises each chart against a common start time. All chart helpers are recreated on each
     * call, so earlier points are discarded.
     */
    private void buildCaseMonitoringData(final Case data) {

        // Charts are built only once dilation has reached at least 4 and an active time is
        // recorded. Otherwise the chart container is hidden and the message view is shown instead.
        if (data.getIp_dila() != null &&
                data.getIp_dila() >= 4 &&
                !TextUtils.isEmpty(data.getActive_time())) {

            // The readings come from the host activity's case, not from the data parameter, so
            // this fragment must be hosted by CaseLifecycleActivity.
            CaseMonitoring caseMonitoring = ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings();

            // Locale.ENGLISH keeps parsing independent of the device locale. The active time must
            // be in this exact pattern.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date activeTime = null;
            try {
                activeTime = format.parse(data.getActive_time());
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }

            // timeStamp starts as the active-phase start in epoch milliseconds. It is the x origin
            // handed to every chart.
            DateTime dt = new DateTime(activeTime.getTime());
            timeStamp = dt.getMillis();

            // Unlike the other chart helpers, this one takes no timestamp here and receives it
            // only in initChartCervixDilation.
            cervixDilationAndDescentOfHead = new CervixDilationAndDescentOfHead();

            /*FETAL HEART RATE CHART START*/
            fetalHeartRate=new FetalHeartRate(timeStamp);

            amnioticFluidMoulding=new AmnioticFluidMoulding(timeStamp);

            contractions=new Contractions(getContext(), timeStamp);

            iVandFluids=new IVandFluids(getContext(), timeStamp);

            bloodPressure=new BloodPressure(getContext(), timeStamp);

            temperature=new Temperature(timeStamp);

            // The charts are initialised only inside this block, so without monitoring data none
            // of them are drawn.
            if (caseMonitoring != null) {

                if (caseMonitoring.getIp_bp() != null &&
                        caseMonitoring.getIp_bp().size() > 0) {
                    for (CaseMonitoringData blood_pressure : caseMonitoring.getIp_bp()) {
                        // Only readings whose status equals the ACTIVE enum name, ignoring case,
                        // are plotted. Every series below applies the same filter.
                        if (blood_pressure.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            try {
                                // StringTokenizer treats each '|' as its own delimiter and never
                                // returns empty tokens. So "80||120" and "80|120" both give two
                                // tokens. The first token is read as diastolic and the second as
                                // systolic. Any other token count is skipped.
                                StringTokenizer st = new StringTokenizer(blood_pressure.getVital_v(), "||");
                                if (st.countTokens() == 2) {
                                    String dbp = st.nextToken();
                                    String sbp = st.nextToken();

                                    if (!TextUtils.isEmpty(dbp) && !TextUtils.isEmpty(sbp) && !TextUtils.isEmpty(blood_pressure.getVital_t())) {

                                        // Each reading appends one entry to each of the three
                                        // lists, so a point's time, systolic and diastolic values
                                        // share an index.
                                        bloodPressure.xBPList.add(convertDateTimeInMilis(blood_pressure.getVital_t()));
                                        bloodPressure.sBPList.add(Float.parseFloat(sbp));
                                        bloodPressure.dBPList.add(Float.parseFloat(dbp));

                                    }
                                }
                            } catch (Exception e) {
                                // A reading that fails to parse is logged and skipped, and the
                                // loop moves on to the next reading.
                                Logger.log(TAG, e.getMessage());
                            }
                        }
                    }
                }

                if (caseMonitoring.getIp_fhr1() != null &&
                        caseMonitoring.getIp_fhr1().size() > 0) {
                    // The four fetal heart rate series are kept in separate list pairs. Each x/y
                    // pair is appended together so indices match.
                    for (CaseMonitoringData fhr1 : caseMonitoring.getIp_fhr1()) {
                        if (fhr1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(fhr1.getVital_v()) && !TextUtils.isEmpty(fhr1.getVital_t())) {

                                fetalHeartRate.xFHRList1.add(convertDateTimeInMilis(fhr1.getVital_t()));
                                fetalHeartRate.yFHRList1.add(Float.valueOf(fhr1.getVital_v()));
                            }
                        }
                    }
                }
                if (caseMonitoring.getIp_fhr2() != null &&
                        caseMonitoring.getIp_fhr2().size() > 0) {
                    for (CaseMonitoringData fhr2 : caseMonitoring.getIp_fhr2()) {
                        if (fhr2.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(fhr2.getVital_v()) && !TextUtils.isEmpty(fhr2.getVital_t())) {

                                fetalHeartRate.xFHRList2.add(convertDateTimeInMilis(fhr2.getVital_t()));
                                fetalHeartRate.yFHRList2.add(Float.valueOf(fhr2.getVital_v()));
                            }
                        }
                    }
                }

                if (caseMonitoring.getIp_fhr3() != null &&
                        caseMonitoring.getIp_fhr3().size() > 0) {
                    for (CaseMonitoringData fhr3 : caseMonitoring.getIp_fhr3()) {
                        if (fhr3.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(fhr3.getVital_v()) && !TextUtils.isEmpty(fhr3.getVital_t())) {

                                fetalHeartRate.xFHRList3.add(convertDateTimeInMilis(fhr3.getVital_t()));
                                fetalHeartRate.yFHRList3.add(Float.valueOf(fhr3.getVital_v()));
                            }
                        }
                    }
                }

                if (caseMonitoring.getIp_fhr4() != null &&
                        caseMonitoring.getIp_fhr4().size() > 0) {
                    for (CaseMonitoringData fhr4 : caseMonitoring.getIp_fhr4()) {
                        if (fhr4.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(fhr4.getVital_v()) && !TextUtils.isEmpty(fhr4.getVital_t())) {

                                fetalHeartRate.xFHRList4.add(convertDateTimeInMilis(fhr4.getVital_t()));
                                fetalHeartRate.yFHRList4.add(Float.valueOf(fhr4.getVital_v()));
                            }
                        }
                    }
                }
                /*FETAL HEART RATE CHART END*/

                /*CONTRACTIONS CHART START*/
                if (caseMonitoring.getIp_cont() != null &&
                        caseMonitoring.getIp_cont().size() > 0) {
                    for (CaseMonitoringData cont : caseMonitoring.getIp_cont()) {
                        if (cont.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            try {
                                // A contraction value is "duration||uid". The uid is matched
                                // against the nid for code UCD_1, UCD_2 or UCD_3, and that choice
                                // sets the bar style. A uid matching none of them adds no point.
                                StringTokenizer st = new StringTokenizer(cont.getVital_v(), "||");
                                if (st.countTokens() == 2) {
                                    String time = st.nextToken();
                                    String uc_uid = st.nextToken();

                                    if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(uc_uid) && !TextUtils.isEmpty(cont.getVital_t())) {

                                        if (uc_uid.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("UCD_1")))) {

                                            // contractionsBarStyle runs parallel to xContractions
                                            // and yContractions, so all three are appended
                                            // together for each kept reading.
                                            contractions.contractionsBarStyle.add("Doted");
                                            contractions.xContractions.add(convertDateTimeInMilis(cont.getVital_t()));
                                            contractions.yContractions.add(Float.parseFloat(time));

                                        } else if (uc_uid.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("UCD_2")))) {

                                            contractions.contractionsBarStyle.add("Line");
                                            contractions.xContractions.add(convertDateTimeInMilis(cont.getVital_t()));
                                            contractions.yContractions.add(Float.parseFloat(time));

                                        } else if (uc_uid.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("UCD_3")))) {

                                            contractions.contractionsBarStyle.add("Fill");
                                            contractions.xContractions.add(convertDateTimeInMilis(cont.getVital_t()));
                                            contractions.yContractions.add(Float.parseFloat(time));
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Logger.log(TAG, e.getMessage());
                            }
                        }
                    }
                }
                /*CONTRACTIONS CHART END*/

                /*CERVIX DILATION AND DESCENT OF HEAD CHART START*/
                if (caseMonitoring.getIp_dila() != null &&
                        caseMonitoring.getIp_dila().size() > 0) {
                    for (CaseMonitoringData data1 : caseMonitoring.getIp_dila()) {
                        if (data1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(data1.getVital_v()) && !TextUtils.isEmpty(data1.getVital_t())) {

                                cervixDilationAndDescentOfHead.xCervixDilationList.add(convertDateTimeInMilis(data1.getVital_t()));
                                cervixDilationAndDescentOfHead.yCervixDilationList.add(Float.parseFloat(data1.getVital_v()));
                            }
                        }
                    }
                }

                if (caseMonitoring.getIp_des_head() != null &&
                        caseMonitoring.getIp_des_head().size() > 0) {
                    for (CaseMonitoringData data1 : caseMonitoring.getIp_des_head()) {
                        if (data1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(data1.getVital_v()) && !TextUtils.isEmpty(data1.getVital_t())) {
                                // These are separate ifs, not else-ifs, so a value equal to more
                                // than one code's nid would add a point for each. Codes DOH_1 to
                                // DOH_7 map to levels 0 to 5, and DOH_5 and DOH_6 both plot at 4.
                                // A value matching no code adds nothing.
                                if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_1")))) {

                                    cervixDilationAndDescentOfHead.xDescentOfHeadList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    cervixDilationAndDescentOfHead.yDescentOfHeadList.add(0.0f);

                                } if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_2")))) {

                                    cervixDilationAndDescentOfHead.xDescentOfHeadList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    cervixDilationAndDescentOfHead.yDescentOfHeadList.add(1.0f);

                                } if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_3")))) {

                                    cervixDilationAndDescentOfHead.xDescentOfHeadList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    cervixDilationAndDescentOfHead.yDescentOfHeadList.add(2.0f);

                                } if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_4")))) {

                                    cervixDilationAndDescentOfHead.xDescentOfHeadList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    cervixDilationAndDescentOfHead.yDescentOfHeadList.add(3.0f);

                                } if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_5")))) {

                                    cervixDilationAndDescentOfHead.xDescentOfHeadList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    cervixDilationAndDescentOfHead.yDescentOfHeadList.add(4.0f);

                                } if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_6")))) {

                                    cervixDilationAndDescentOfHead.xDescentOfHeadList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    cervixDilationAndDescentOfHead.yDescentOfHeadList.add(4.0f);

                                } if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_7")))) {

                                    cervixDilationAndDescentOfHead.xDescentOfHeadList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    cervixDilationAndDescentOfHead.yDescentOfHeadList.add(5.0f);

                                }
                            }
                        }
                    }
                }
            /*CERVIX DILATION AND DESCENT OF HEAD CHART END*/

                /*AMNIOTIC FLUID AND MOULDING CHART START*/
                if (caseMonitoring.getIp_amniotic() != null &&
                        caseMonitoring.getIp_amniotic().size() > 0) {
                    for (CaseMonitoringData data1 : caseMonitoring.getIp_amniotic()) {
                        if (data1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(data1.getVital_v()) && !TextUtils.isEmpty(data1.getVital_t())) {

                                // AF_1 to AF_4 map to levels 0 to 3 on the amniotic row. Unmatched
                                // values are dropped. These are separate ifs, as with descent of
                                // head.
                                if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("AF_1")))) {

                                    amnioticFluidMoulding.xAmnioticFluidList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    amnioticFluidMoulding.yAmnioticFluidList.add(0.0f);

                                } if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("AF_2")))) {

                                    amnioticFluidMoulding.xAmnioticFluidList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    amnioticFluidMoulding.yAmnioticFluidList.add(1.0f);

                                } if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("AF_3")))) {

                                    amnioticFluidMoulding.xAmnioticFluidList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    amnioticFluidMoulding.yAmnioticFluidList.add(2.0f);

                                } if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("AF_4")))) {

                                    amnioticFluidMoulding.xAmnioticFluidList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    amnioticFluidMoulding.yAmnioticFluidList.add(3.0f);

                                }
                            }
                        }
                    }
                }


                if (caseMonitoring.getIp_moulding() != null &&
                        caseMonitoring.getIp_moulding().size() > 0) {
                    for (CaseMonitoringData data1 : caseMonitoring.getIp_moulding()) {
                        if (data1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(data1.getVital_v()) && !TextUtils.isEmpty(data1.getVital_t())) {

                                // MULD_1 to MULD_4 map to levels 0 to 3 on the moulding row.
                                // Unmatched values are dropped.
                                if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("MULD_1")))) {

                                    amnioticFluidMoulding.xMouldingList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    amnioticFluidMoulding.yMouldingList.add(0.0f);

                                } if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("MULD_2")))) {

                                    amnioticFluidMoulding.xMouldingList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    amnioticFluidMoulding.yMouldingList.add(1.0f);

                                } if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("MULD_3")))) {

                                    amnioticFluidMoulding.xMouldingList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    amnioticFluidMoulding.yMouldingList.add(2.0f);

                                } if (data1.getVital_v().equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("MULD_4")))) {

                                    amnioticFluidMoulding.xMouldingList.add(convertDateTimeInMilis(data1.getVital_t()));
                                    amnioticFluidMoulding.yMouldingList.add(3.0f);

                                }
                            }
                        }
                    }
                }
            /*AMNIOTIC FLUID AND MOULDING CHART END*/

            /*TEMPERATURE, PULSE AND BP CHART START*/
                if (caseMonitoring.getIp_puls() != null &&
                        caseMonitoring.getIp_puls().size() > 0) {
                    for (CaseMonitoringData data1 : caseMonitoring.getIp_puls()) {
                        if (data1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(data1.getVital_v()) && !TextUtils.isEmpty(data1.getVital_t())) {

                                // Pulse is stored on the blood pressure helper and drawn with it.
                                bloodPressure.xPulseList.add(convertDateTimeInMilis(data1.getVital_t()));
                                bloodPressure.yPulseList.add(Float.parseFloat(data1.getVital_v()));
                            }
                        }
                    }
                }

                if (caseMonitoring.getIp_temp() != null &&
                        caseMonitoring.getIp_temp().size() > 0) {
                    for (CaseMonitoringData data1 : caseMonitoring.getIp_temp()) {
                        if (data1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(data1.getVital_v()) && !TextUtils.isEmpty(data1.getVital_t())) {

                                temperature.xTemperatureList.add(convertDateTimeInMilis(data1.getVital_t()));
                                temperature.yTemperatureList.add(Float.parseFloat(data1.getVital_v()));
                            }
                        }
                    }
                }
                /*TEMPERATURE, PULSE AND BP CHART END*/

                /*IV NAME AND FLUID CHART START*/
                if (caseMonitoring.getIp_iv_fluid_name() != null &&
                        caseMonitoring.getIp_iv_fluid_name().size() > 0) {
                    for (CaseMonitoringData data1 : caseMonitoring.getIp_iv_fluid_name()) {
                        if (data1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(data1.getVital_v()) && !TextUtils.isEmpty(data1.getVital_t())) {

                                // IV fluid entries are plotted as text labels at their time, not
                                // parsed as numbers.
                                iVandFluids.xIVandFluidsList.add(convertDateTimeInMilis(data1.getVital_t()));
                                iVandFluids.textIVandFluidsNameList.add(data1.getVital_v());
                            }
                        }
                    }
                }
                /*IV NAME AND FLUID CHART END*/

                if (cervixDilationAndDescentOfHead.xCervixDilationList.size() > 0) {
                    // Dividing by 60 * 1000 happens in long arithmetic, so this is whole minutes
                    // since the epoch, with seconds dropped. For example, 90,000 ms becomes 1.
                    // This minute value replaces the x of the first dilation point.
                    float firstTimeStamp = timeStamp / (60 * 1000);
                    float firstCervixDilation = cervixDilationAndDescentOfHead.yCervixDilationList.get(0);

                    // Shifts the chart origin back by whole hours equal to the first dilation
                    // reading minus 4. The shift starts from dt, the parsed active time, not from
                    // the current timeStamp. The cast truncates, so a first reading of 6 moves the
                    // origin back 2 hours, 4.5 moves it 0 hours, and 3 moves it forward 1 hour.
                    timeStamp = dt.minusHours((int) (cervixDilationAndDescentOfHead.yCervixDilationList.get(0) - 4)).getMillis();

                    cervixDilationAndDescentOfHead.xCervixDilationList.set(0, firstTimeStamp);
                    cervixDilationAndDescentOfHead.yCervixDilationList.set(0, firstCervixDilation);
                }

                // Every chart below gets the shifted timeStamp, so they all share one x origin.
                // The shift above must stay ahead of all of these init calls.
                lineChartDateTime(timeStamp);

                fetalHeartRate.initChartFHR(timeStamp);

                amnioticFluidMoulding.initChartAmnioticFluidMoulding(timeStamp);

                cervixDilationAndDescentOfHead.initChartCervixDilation(timeStamp);

                contractions.initBarChartContractions(getContext(), timeStamp);

                iVandFluids.initIVandFluids(getContext(), timeStamp);

                bloodPressure.initBloodPressure(getContext(), timeStamp);

                temperature.initTemperature(timeStamp);
            }
        } else {
            linearLayoutMainContainer.setVisibility(View.GONE);
            tviShowMessage.setVisibility(View.VISIBLE);
        }
    }

}
