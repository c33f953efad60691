/*
 * Draws a labour partogram for the case held by the host CaseLifecycleActivity and records new
 * readings into it. On each start, initViews hands the case to buildCaseMonitoringData, which
 * checks that dilation is at least 4 and an active time is set. It then turns every ACTIVE
 * monitoring entry into epoch-minute x values inside one inner section object per chart, fixes a
 * shared origin in timeStamp and has each section draw over the same 12-hour window. Tapping a
 * section opens its entry dialog, which writes the value and due time onto the Case, appends a
 * monitoring record, redraws that chart from its own lists and, for every section except IV and
 * fluids, asks the activity to run partogram rules. Rule alerts come back through onReceiveEvent
 * and appear as a numbered dialog, and all sections share the fragment's charts, language and
 * timeStamp.
 */
package com.zenrezo.asman.ui.fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.databinding.FragmentPartogramBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.partogram.IPartogramInteracter;
import com.zenrezo.asman.mvp.partogram.PartogramPresenter;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.util.Util;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import android.text.TextUtils;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.CaseMonitoringData;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseMonitoring;
import java.util.StringTokenizer;
import butterknife.OnClick;
import com.zenrezo.asman.App;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import androidx.fragment.app.FragmentTransaction;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.ui.dialog.RuleAlertDialog;
import com.zenrezo.asman.util.CaseUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.HourAxisValueFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.jaredrummler.android.util.HtmlBuilder;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import com.zenrezo.asman.util.XYMarkerView;
import java.util.Map;
import android.util.TypedValue;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import com.zenrezo.asman.databinding.DialogContractionsBinding;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.Arrays;
import android.content.Intent;
import android.graphics.Paint;
import com.zenrezo.asman.databinding.DialogCervixDilationBinding;
import com.zenrezo.asman.ui.activity.StaticChecklist2Activity;
import com.github.mikephil.charting.components.Description;
import com.zenrezo.asman.util.MyXAxisValueFormatter;
import com.zenrezo.asman.listener.SetFHR;
import com.zenrezo.asman.ui.dialog.FHRDialog;
import com.github.mikephil.charting.components.LimitLine;

/**
 * This partogram screen shows one chart section per observation, each with its own due label and
 * edit button.
 *
 * Shows the partogram: a date-time axis chart plus one chart per monitored sign, all aligned to a
 * shared start time.
 *
 * Partogram screen for the case held by the hosting CaseLifecycleActivity. It opens the entry
 * dialogs for each vital, keeps the case's monitoring lists up to date and listens for rule
 * events.
 *
 * Partogram screen for the case held by the host CaseLifecycleActivity. It draws readings on
 * time-based charts and runs the partogram clinical rules after an entry is saved.
 *
 * Shows the partogram charts for the case held by the hosting CaseLifecycleActivity. getActivity()
 * is cast to that type, so the fragment must be hosted there.
 */
public class PartogramFragment extends BaseFragment<PartogramPresenter> implements IPartogramInteracter.View, OnRuleEventListener {

	/**
	 * Log tag passed to Logger whenever a stored date or a stored reading cannot be parsed while
	 * the charts are built.
	 */
	public static final String TAG = "PartogramFragment";

	/**
	 * Outer container of all charts. It is hidden, and tviShowMessage shown instead, when there is
	 * no case or when buildCaseMonitoringData finds the case below its dilation and active-time
	 * threshold.
	 */
	@BindView(R.id.linearLayoutMainContainer)
	LinearLayout linearLayoutMainContainer;
	/**
	 * Parent layout handed to Util.disableChildControls in checkIfReadOnlyPermission, so read-only
	 * and closed-case handling reach every control inside it, including the section cards that
	 * open the entry dialogs.
	 */
	@BindView(R.id.linearLayoutMain)
	LinearLayout linearLayoutMain;

	/**
	 * Top chart carrying the only visible time labels. Every section chart hides its own x labels
	 * but uses the same minimum and maximum in epoch minutes, so its points line up under these
	 * labels. It is also the anchor view for the alert shown when no user is selected.
	 */
	@BindView(R.id.lineChartDateTime)
	LineChart lineChartDateTime;

	//Fetal Heart Rate
	@BindView(R.id.lineChartFHR)
	LineChart lineChartFHR;
	/**
	 * Reads "due now" until any of the four FHR series has a point, then shows a due string built
	 * from the last reading of the first non-empty series.
	 */
	@BindView(R.id.tviFHRDueLabel)
	TextView tviFHRDueLabel;
	@BindView(R.id.imgBtnEditFHR)
	ImageView imgBtnEditFHR;

	//Amniotic Fluid
	@BindView(R.id.lineChartAmnioticFluidMoulding)
	LineChart lineChartAmnioticFluidMoulding;
	/**
	 * Set by AmnioticFluidMoulding.setAmnioticFluidDueLabel from the last amniotic fluid time;
	 * hidden by checkIfReadOnlyPermission for C-section or delivered cases.
	 */
	@BindView(R.id.tviAmnioticFluidDueLabel)
	TextView tviAmnioticFluidDueLabel;
	@BindView(R.id.imgBtnEditAmnioticFluid)
	ImageView imgBtnEditAmnioticFluid;

	//Moulding
	@BindView(R.id.tviMouldingDueLabel)
	TextView tviMouldingDueLabel;
	@BindView(R.id.imgBtnEditMoulding)
	ImageView imgBtnEditMoulding;
	//Cervix Dilation
	@BindView(R.id.lineChartCervix)
	LineChart lineChartCervix;
	/**
	 * While there is no dilation reading this label is made visible with whatever text it already
	 * holds; after that it shows the due string from the last dilation time.
	 */
	@BindView(R.id.tviCervixDueLabel)
	TextView tviCervixDueLabel;
	@BindView(R.id.imgBtnEditCervixDilation)
	ImageView imgBtnEditCervixDilation;
	//Cervix Descent of head
	@BindView(R.id.lineChartCervix1)
	LineChart lineChartCervix1;
	/**
	 * Stays hidden while there is no descent reading and appears with a due string once at least
	 * one reading exists.
	 */
	@BindView(R.id.tviDescentOfHeadDueLabel)
	TextView tviDescentOfHeadDueLabel;
	@BindView(R.id.imgBtnEditDescentHead)
	ImageView imgBtnEditDescentHead;
	//Contractions
	@BindView(R.id.barChartContractions)
	BarChart barChartContractions;
	/**
	 * Shows "due now" with no contraction readings, otherwise the due string from the last
	 * contraction time, using the contraction interval.
	 */
	@BindView(R.id.tviContractionsDueLabel)
	TextView tviContractionsDueLabel;
	@BindView(R.id.imgBtnEditContractions)
	ImageView imgBtnEditContractions;
	//IV and Fluids
	@BindView(R.id.lineChartIVandFluids)
	LineChart lineChartIVandFluids;
	/**
	 * Driven by IVandFluids.setContractionsDueLabel. It is not among the labels
	 * checkIfReadOnlyPermission hides for closed cases, so it keeps its state there.
	 */
	@BindView(R.id.tviIVandFluidsDueLabel)
	TextView tviIVandFluidsDueLabel;
	@BindView(R.id.imgBtnEditIVandFluids)
	ImageView imgBtnEditIVandFluids;
	//Pulse, Blood Pressure and Temperature
    // ------------------------ BindViews -------------------------------------------------------------------------------
    // blood pressure
	@BindView(R.id.lineChartBP)
	LineChart lineChartBP;
	/**
	 * Pulse is drawn on lineChartBP together with blood pressure but has its own due label, set by
	 * BloodPressure.setPulseDueLabel from the last pulse time.
	 */
	@BindView(R.id.tviPulseDueLabel)
	TextView tviPulseDueLabel;
	@BindView(R.id.imgBtnEditPulse)
	ImageView imgBtnEditPulse;
	/**
	 * Temperature row. Every reading is a point at height 0 on a 0 to 1 axis, and the value
	 * appears only as the point's text label.
	 */
	@BindView(R.id.lineChartTemperature)
	LineChart lineChartTemperature;
	/**
	 * Set by setBloodPressureDueLabel from the last entry in xBPList, converted from minutes back
	 * to a formatted time.
	 */
	@BindView(R.id.tviBloodPressureDueLabel)
	TextView tviBloodPressureDueLabel;
	@BindView(R.id.imgBtnEditBP)
	ImageView imgBtnEditBP;

	/**
	 * Set by setTemperatureDueLabel; "due now" with no reading, otherwise the due string from the
	 * last temperature time in parentheses.
	 */
	@BindView(R.id.tviTemperatureDueLabel)
	TextView tviTemperatureDueLabel;
	@BindView(R.id.imgBtnEditTemperature)
	ImageView imgBtnEditTemperature;


	/**
	 * Message view shown in place of the charts when there is no case or the case has not reached
	 * the state the partogram needs.
	 */
	@BindView(R.id.tviShowMessage)
	TextView tviShowMessage;

	// Partogram charting constants
	public static final int MONITORING_HOUR = 12;
	/**
	 * getDateTimeInBetweenTimeSlot steps its slots with a literal 30 minutes and the contraction
	 * bars use a literal width of 30, so changing this value alone moves neither.
	 */
	public static final int MONITORING_SCHEDULER_MINUTES = 30;  // Minutes
	/**
	 * Each chart setup passes a literal 26 to setLabelCount with forcing on; 26 labels over the
	 * 720-minute window fall 720 / 25 = 28.8 minutes apart.
	 */
	public static final int LINE_COUNT_X = 26;
	/**
	 * Data sets set their own widths: 1f for most lines and 2f for the dilation and descent
	 * series, independently of this value.
	 */
	public static final float LINE_WIDTH = 1f;

	/**
	 * Inflated in onCreateView. Its root is the view ButterKnife binds, and onViewCreated gives it
	 * the Language object so bound text resolves through it.
	 */
	FragmentPartogramBinding fragmentPartogramBinding;

	/**
	 * Created in onViewCreated and read by every section for dialog titles, hints, button text and
	 * due labels. onStart, which builds the sections, always runs after onViewCreated, so it is
	 * set by then.
	 */
	Language language;

	/**
	 * This uses the same pattern as the SimpleDateFormat in convertDateTimeInMilis.
	 *
	 * The same pattern is used for the stored test time and the next due time.
	 *
	 * Same pattern used to print the contraction time and due time stored on the case and in
	 * monitoring.
	 *
	 * Used to print the time and due-time strings stored with each dilation entry.
	 *
	 * This pattern is used both for storing the descent time and for its due time.
	 *
	 * Timestamps are stored as text in this pattern, to the second, and the due labels parse the
	 * same layout.
	 *
	 * Format for stored reading and due times. setText builds the same pattern when it turns a
	 * plotted minute back into a string.
	 */
	DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

	/**
	 * Chart x origin in epoch milliseconds. It is reassigned on every build and may be shifted by
	 * the first dilation reading.
	 *
	 * Start time in epoch milliseconds. It is passed to every entry dialog and is used as the left
	 * edge of the time chart.
	 *
	 * Chart origin in epoch milliseconds. The charts convert it to whole minutes, so x values are
	 * minutes since the epoch.
	 */
	long timeStamp;

	/**
	 * Shared DataProvider used to turn category codes such as UCD_1, DOH_1, AF_1, MULD_1 or FET_1
	 * into the numeric ids that readings store, and to load the option lists shown in the dialogs.
	 */
	DataProvider dataProvider = DataProvider.getInstance();

	// Chart sections of the partogram
	FetalHeartRate fetalHeartRate;
	/**
	 * Each section object is replaced on every buildCaseMonitoringData call that passes the
	 * dilation check, so its lists hold exactly what that call loaded from the case plus entries
	 * added since.
	 */
	AmnioticFluidMoulding amnioticFluidMoulding;
	/**
	 * Created with the no-argument constructor, so unlike the other sections it draws nothing when
	 * built; its first draw is at the end of buildCaseMonitoringData once the origin is final.
	 */
	CervixDilationAndDescentOfHead cervixDilationAndDescentOfHead;
	/**
	 * The Context passed here is used by the bar chart setup only through its signature; the bars
	 * themselves read the fragment's timeStamp field for slot placement.
	 */
	Contractions contractions;
	IVandFluids iVandFluids;
	BloodPressure bloodPressure;
	/**
	 * The onClick handlers call straight into these fields, so taps reach a section only after
	 * some buildCaseMonitoringData call has assigned it.
	 */
	Temperature temperature;

	/**
	 * Returns a new fragment with no arguments; every value it shows comes from the host
	 * activity's Case when the fragment starts.
	 */
	public static PartogramFragment getInstance() {
		return new PartogramFragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		fragmentPartogramBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_partogram, container, false);
		ButterKnife.bind(this, fragmentPartogramBinding.getRoot());
		return fragmentPartogramBinding.getRoot();
	}



	// Returns the given date-time as whole minutes since the epoch
	private float convertDateTimeInMilis(String dateTime) {
		// Uses the same yyyy-MM-dd HH:mm:ss pattern the dialogs write with dateTimeFormatter, with
		// an English locale, and reads the text in the device's default time zone.
		SimpleDateFormat inputDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
		Date date = null;
		try {
			date = inputDateTimeFormat.parse(dateTime);
		} catch (ParseException e) {
			// A parse failure is only logged here; the message carries the offending text's
			// position but the input itself is not logged.
			Logger.log(TAG, e.getMessage());
		}
		DateTime dateTimeObj = new DateTime(date.getTime());

		// Integer division drops seconds and milliseconds before the long is widened to float.
		// Example: a time 90,000 ms after the epoch gives 1.0 minute. This is the x unit of every
		// chart in this fragment.
		return dateTimeObj.getMillis() / 60000L;

	}

	/**
	 * Runs before onStart, which builds the charts, so language is ready for the section
	 * constructors and dialogs.
	 */
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		language = new Language();
		fragmentPartogramBinding.setLanguage(language);

		// The static flag on the activity is cleared before the call, so a later recreation of
		// this view, such as the detach and attach in setUserVisibleHint, does not run the rules
		// again. A null rule code is passed through to the activity as it is.
		if (CaseLifecycleActivity.isExecuteRule) {
			CaseLifecycleActivity.isExecuteRule = false;
			executeClinicalRules(null);
		}
	}


	/**
	 * Applies view restrictions. Read-only mode only calls Util.disableChildControls on the main
	 * layout; a C-section or delivered case does the same and also hides nine due labels.
	 */
	private void checkIfReadOnlyPermission() {
		if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
			Util.disableChildControls(false, linearLayoutMain);
		} else if (((CaseLifecycleActivity) getActivity()).getCase().isCsection() || ((CaseLifecycleActivity) getActivity()).getCase().isIs_delivered()) {
			// The nine labels hidden below are those for FHR, amniotic fluid, moulding, cervix,
			// descent of head, contractions, pulse, blood pressure and temperature.
			Util.disableChildControls(false, linearLayoutMain);
			tviFHRDueLabel.setVisibility(View.GONE);
			tviAmnioticFluidDueLabel.setVisibility(View.GONE);
			tviMouldingDueLabel.setVisibility(View.GONE);
			tviCervixDueLabel.setVisibility(View.GONE);
			tviDescentOfHeadDueLabel.setVisibility(View.GONE);
			tviContractionsDueLabel.setVisibility(View.GONE);
			tviPulseDueLabel.setVisibility(View.GONE);
			tviBloodPressureDueLabel.setVisibility(View.GONE);
			tviTemperatureDueLabel.setVisibility(View.GONE);
		}
	}

	/**
	 * Rebuilds every chart from the host's Case on each start, then applies restrictions. The
	 * order matters: the section inits make due labels visible, and only after that can
	 * checkIfReadOnlyPermission hide them.
	 */
	@Override
	public void onStart() {
		super.onStart();
		initViews();
		checkIfReadOnlyPermission();
	}


	/**
	 * When this page becomes visible, detaching and reattaching destroys and recreates the
	 * fragment's view, so onViewCreated and onStart run again and the charts are rebuilt from the
	 * latest Case data.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		if (isVisibleToUser) {
			getFragmentManager().beginTransaction().detach(this).attach(this).commit();
		}
	}

    /**
     * Loads every chart from the case. It requires a current dilation of at least 4 and a
     * non-empty active time; otherwise only the message is shown. Sections are created with the
     * active time as origin, filled from the ACTIVE entries of each monitoring list and, when
     * monitoring exists, drawn again with the final origin. With no CaseMonitoring, the sections
     * keep their first empty draw and the date-time and cervix charts are left unset.
     */
    private void buildCaseMonitoringData(final Case data) {

        if (data.getIp_dila() != null &&
                data.getIp_dila() >= 4 &&
                !TextUtils.isEmpty(data.getActive_time())) {

            // initViews passes this same activity Case as data, so the monitoring lists read here
            // belong to the case whose dilation and active time were just checked.
            CaseMonitoring caseMonitoring = ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings();

            // The active time is parsed with the storage pattern in the default zone; its instant
            // becomes the first origin for all sections.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date activeTime = null;
            try {
                activeTime = format.parse(data.getActive_time());
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }

            DateTime dt = new DateTime(activeTime.getTime());
            // timeStamp is in milliseconds here. It may be moved earlier further down once
            // dilation readings are known, and every click handler later passes its final value to
            // the dialogs.
            timeStamp = dt.getMillis();

            // Created without drawing; its lists are filled below and it draws only after the
            // origin has been adjusted.
            cervixDilationAndDescentOfHead = new CervixDilationAndDescentOfHead();

            /*FETAL HEART RATE CHART START*/
            fetalHeartRate=new FetalHeartRate(timeStamp);

            // These constructors draw their charts at once with the active time as origin. With
            // empty lists that only sets due labels, axes and the empty data objects; no points
            // are added yet.
            amnioticFluidMoulding=new AmnioticFluidMoulding(timeStamp);

            contractions=new Contractions(getContext(), timeStamp);

            iVandFluids=new IVandFluids(getContext(), timeStamp);

            bloodPressure=new BloodPressure(getContext(), timeStamp);

            temperature=new Temperature(timeStamp);

            // Every block below keeps only entries whose status equals ACTIVE ignoring case and
            // whose value and time are both non-empty. Anything else is skipped without a message.
            if (caseMonitoring != null) {

                if (caseMonitoring.getIp_bp() != null &&
                        caseMonitoring.getIp_bp().size() > 0) {
                    for (CaseMonitoringData blood_pressure : caseMonitoring.getIp_bp()) {
                        if (blood_pressure.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            try {
                                // StringTokenizer treats each '|' as its own delimiter and skips
                                // empty tokens, so a stored "80||120" yields "80" and "120". Only
                                // exactly two tokens count. The first is diastolic and the second
                                // systolic, the order entryBloodPressureDialog writes them in.
                                StringTokenizer st = new StringTokenizer(blood_pressure.getVital_v(), "||");
                                if (st.countTokens() == 2) {
                                    String dbp = st.nextToken();
                                    String sbp = st.nextToken();

                                    if (!TextUtils.isEmpty(dbp) && !TextUtils.isEmpty(sbp) && !TextUtils.isEmpty(blood_pressure.getVital_t())) {

                                        // The three BP lists are appended in the same step because
                                        // initBloodPressure reads sBPList and dBPList at each
                                        // index of xBPList.
                                        bloodPressure.xBPList.add(convertDateTimeInMilis(blood_pressure.getVital_t()));
                                        bloodPressure.sBPList.add(Float.parseFloat(sbp));
                                        bloodPressure.dBPList.add(Float.parseFloat(dbp));

                                    }
                                }
                            } catch (Exception e) {
                                // Any parse failure in this reading is logged and the loop
                                // continues with the next entry.
                                Logger.log(TAG, e.getMessage());
                            }
                        }
                    }
                }

                // FHR series one to four come from four separate monitoring lists, one per fetus,
                // and fill the matching x/y pairs of FetalHeartRate.
                if (caseMonitoring.getIp_fhr1() != null &&
                        caseMonitoring.getIp_fhr1().size() > 0) {
                    for (CaseMonitoringData fhr1 : caseMonitoring.getIp_fhr1()) {
                        if (fhr1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(fhr1.getVital_v()) && !TextUtils.isEmpty(fhr1.getVital_t())) {

                                // Reading times become epoch minutes, the x unit every chart uses;
                                // the value becomes the y as a float.
                                fetalHeartRate.xFHRList1.add(convertDateTimeInMilis(fhr1.getVital_t()));
                                fetalHeartRate.yFHRList1.add(Float.valueOf(fhr1.getVital_v()));
                            }
                        }
                    }
                }
                // Second fetus; same filter and conversion as the first series, into xFHRList2 and
                // yFHRList2.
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

                // Third fetus, into xFHRList3 and yFHRList3.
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

                // Fourth fetus, into xFHRList4 and yFHRList4; FHRDialog's callback can fill at
                // most these four series.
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
                                // The stored value is "count||durationId", as
                                // entryContractionsDialog writes it. The first token is the count
                                // that becomes the bar height; the second is the duration id that
                                // picks the style word.
                                StringTokenizer st = new StringTokenizer(cont.getVital_v(), "||");
                                if (st.countTokens() == 2) {
                                    String time = st.nextToken();
                                    String uc_uid = st.nextToken();

                                    if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(uc_uid) && !TextUtils.isEmpty(cont.getVital_t())) {

                                        // The duration id is compared with the ids of UCD_1, UCD_2
                                        // and UCD_3. Each match adds time, count and a style word
                                        // in the same step, and an id matching none of them adds
                                        // no bar. The style word is later attached to the bar as
                                        // entry data.
                                        if (uc_uid.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("UCD_1")))) {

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
                                // A bad count or a lookup failure is logged and the loop moves to
                                // the next contraction entry.
                                Logger.log(TAG, e.getMessage());
                            }
                        }
                    }
                }
                /*CONTRACTIONS CHART END*/

                /*CERVIX DILATION AND DESCENT OF HEAD CHART START*/
                if (caseMonitoring.getIp_dila() != null &&
                        caseMonitoring.getIp_dila().size() > 0) {
                    // Dilation readings are plotted as stored, in the units of the 0 to 10.1
                    // cervix axis. The first one in list order also drives the origin shift below.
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
                    // Descent ids map to chart rows through DOH_1 to DOH_7, giving rows 0, 1, 2,
                    // 3, 4, 4 and 5, so DOH_5 and DOH_6 share row 4. The checks are separate ifs,
                    // so an id matching no code adds nothing.
                    for (CaseMonitoringData data1 : caseMonitoring.getIp_des_head()) {
                        if (data1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(data1.getVital_v()) && !TextUtils.isEmpty(data1.getVital_t())) {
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
                    // Amniotic ids map to rows 0 to 3 through AF_1 to AF_4; showAmnioticFluidLine
                    // later turns each row into a letter.
                    for (CaseMonitoringData data1 : caseMonitoring.getIp_amniotic()) {
                        if (data1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(data1.getVital_v()) && !TextUtils.isEmpty(data1.getVital_t())) {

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
                    // Moulding ids map to rows 0 to 3 through MULD_1 to MULD_4; showMouldingLine
                    // later turns each row into 0, +, ++ or +++.
                    for (CaseMonitoringData data1 : caseMonitoring.getIp_moulding()) {
                        if (data1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(data1.getVital_v()) && !TextUtils.isEmpty(data1.getVital_t())) {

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
                    // Pulse readings go into the BloodPressure section because pulse and BP are
                    // drawn on the same lineChartBP.
                    for (CaseMonitoringData data1 : caseMonitoring.getIp_puls()) {
                        if (data1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(data1.getVital_v()) && !TextUtils.isEmpty(data1.getVital_t())) {

                                bloodPressure.xPulseList.add(convertDateTimeInMilis(data1.getVital_t()));
                                bloodPressure.yPulseList.add(Float.parseFloat(data1.getVital_v()));
                            }
                        }
                    }
                }

                if (caseMonitoring.getIp_temp() != null &&
                        caseMonitoring.getIp_temp().size() > 0) {
                    // Temperature values keep their decimals; the chart shows them as text labels
                    // rather than heights.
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
                    // IV entries keep the fluid name as free text. Only the time becomes a plotted
                    // x, and the name becomes the point's label data.
                    for (CaseMonitoringData data1 : caseMonitoring.getIp_iv_fluid_name()) {
                        if (data1.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                            if (!TextUtils.isEmpty(data1.getVital_v()) && !TextUtils.isEmpty(data1.getVital_t())) {

                                iVandFluids.xIVandFluidsList.add(convertDateTimeInMilis(data1.getVital_t()));
                                iVandFluids.textIVandFluidsNameList.add(data1.getVital_v());
                            }
                        }
                    }
                }
                /*IV NAME AND FLUID CHART END*/

                if (cervixDilationAndDescentOfHead.xCervixDilationList.size() > 0) {
                    // Computed before timeStamp is reassigned, so this is the active time in whole
                    // minutes, the x the first dilation point is moved to.
                    float firstTimeStamp = timeStamp / (60 * 1000);
                    float firstCervixDilation = cervixDilationAndDescentOfHead.yCervixDilationList.get(0);

                    // The shift starts from dt, the parsed active time, so repeated builds never
                    // stack shifts. A first reading of 4 gives no shift; any fraction is dropped
                    // by the int cast.
                    timeStamp = dt.minusHours((int) (cervixDilationAndDescentOfHead.yCervixDilationList.get(0) - 4)).getMillis();

                    // Only the x of the first point changes; its y is written back with the same
                    // value.
                    cervixDilationAndDescentOfHead.xCervixDilationList.set(0, firstTimeStamp);
                    cervixDilationAndDescentOfHead.yCervixDilationList.set(0, firstCervixDilation);
                }

                // Every chart is now drawn with the same final origin so the 12-hour windows line
                // up. The sections drawn in their constructors draw again here and this time add
                // the points just loaded.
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
            // No qualifying dilation or active time: the charts are hidden and only the message
            // shows. The section fields are not reassigned, so they keep whatever an earlier build
            // left.
            linearLayoutMainContainer.setVisibility(View.GONE);
            tviShowMessage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Routes a tap on each section to its entry dialog, passing the current origin. Every branch
     * first checks that the credentials hold a current user id and otherwise shows an alert
     * anchored on the date-time chart.
     */
    @OnClick({R.id.cvFHR, R.id.cvAmnioticFluid, R.id.cvMoulding, R.id.cvCervix, R.id.cvDescentOfHead,
            R.id.cvContractions, R.id.cvIVandFluids, R.id.cvPulse, R.id.cvBloodPressure, R.id.cvTemperature})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cvTemperature:
                if (App.getCredentials().getCurrentUserID() != null) {
                    temperature.entryTemperatureDialog(getContext(), timeStamp);

                } else {
                    AsmanAlert.showAlert(lineChartDateTime, language.getText(R.string.user_not_selected_please_firstly_select_user));

                }
                break;
            case R.id.cvPulse:
                if (App.getCredentials().getCurrentUserID() != null) {
                    // Pulse and blood pressure both go through the BloodPressure section because
                    // they share one chart.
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
                    // Cervix dilation and descent of head share one section object and one
                    // LineData.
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
                    // Amniotic fluid and moulding share one section object and one chart.
                    amnioticFluidMoulding.entryAmnioticFluidDialog(getContext(), timeStamp);
                } else {
                    AsmanAlert.showAlert(lineChartDateTime, language.getText(R.string.user_not_selected_please_firstly_select_user));

                }
                break;
            case R.id.cvMoulding:
                if (App.getCredentials().getCurrentUserID() != null) {
                    amnioticFluidMoulding.entryMouldingDialog(getContext(), timeStamp);
                } else {
                    AsmanAlert.showAlert(lineChartDateTime, language.getText(R.string.user_not_selected_please_firstly_select_user));
                }
                break;
            case R.id.cvDescentOfHead:
                if (App.getCredentials().getCurrentUserID() != null) {
                    cervixDilationAndDescentOfHead.entryDescentOfHeadDialog(getContext(), timeStamp);
                } else {
                    AsmanAlert.showAlert(lineChartDateTime, language.getText(R.string.user_not_selected_please_firstly_select_user));
                }
                break;
        }
    }



    /**
     * Reads the case from the host activity on every start; with no case the charts are hidden and
     * the message shown instead of building anything.
     */
    private void initViews() {

        Case mCase = ((CaseLifecycleActivity) getActivity()).getCase();
        if (mCase != null) {

            buildCaseMonitoringData(mCase);
        } else {
            linearLayoutMainContainer.setVisibility(View.GONE);
            tviShowMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Supplies the presenter for this screen, giving it this fragment as its view.
     */
    @Override
    protected PartogramPresenter onCreatePresenter() {
        return new PartogramPresenter(this);
    }



    /**
     * Appends one fetal heart rate reading to the list in the case's CaseMonitoring that matches
     * caseMonitoringField (IP_FHR1 to IP_FHR4).
     */
    private void updateCaseMoniteringFHR(CaseMonitoring.CaseMonitoringField caseMonitoringField, String case_id, String vital_v, String vital_time, String vital_date) {
        // Every caller passes value, reading time and due time in that order, so the record's time
        // field holds the reading time and its date field the due time. The ACTIVE status is what
        // lets buildCaseMonitoringData plot this record on the next rebuild.
        CaseMonitoringData caseMonitoringData = new CaseMonitoringData();

        caseMonitoringData.setVital_code(caseMonitoringField.name().toLowerCase());
        // An empty case id is stored as null rather than parsed.
        caseMonitoringData.setCase_id(!TextUtils.isEmpty(case_id) ? Integer.parseInt(case_id) : null);
        caseMonitoringData.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
        caseMonitoringData.setVital_v(vital_v);
        caseMonitoringData.setVital_d(vital_date);
        caseMonitoringData.setVital_t(vital_time);


        // With no CaseMonitoring yet, a new one is attached that holds only this record. Otherwise
        // the matching list is created if missing and the record appended, so earlier readings are
        // kept.
        if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings() == null) {
            List<CaseMonitoringData> monitorings = new ArrayList<>();
            monitorings.add(caseMonitoringData);
            ((CaseLifecycleActivity) getActivity()).getCase().setCase_monitorings(new CaseMonitoring());
            // Callers pass only IP_FHR1 to IP_FHR4, each mapped to its own list; the lowercase
            // enum name is also the record's vital code.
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
                case IP_FHR4:
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_fhr4(monitorings);
                    break;
            }


        } else {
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
                case IP_FHR4:
                    if (((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_fhr4() == null) {
                        ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().setIp_fhr4(new ArrayList<>());
                    }
                    ((CaseLifecycleActivity) getActivity()).getCase().getCase_monitorings().getIp_fhr4().add(caseMonitoringData);
                    break;
            }
        }


    }


    /**
     * Same record building as the FHR update, for the contractions list. Its value is the
     * "count||durationId" pair that buildCaseMonitoringData splits again.
     */
    private void updateCaseMoniteringIpCont(CaseMonitoring.CaseMonitoringField caseMonitoringField, String case_id, String vital_v, String vital_time, String vital_date) {
        CaseMonitoringData caseMonitoringData = new CaseMonitoringData();

        caseMonitoringData.setVital_code(caseMonitoringField.name().toLowerCase());
        caseMonitoringData.setCase_id(!TextUtils.isEmpty(case_id) ? Integer.parseInt(case_id) : null);
        caseMonitoringData.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
        caseMonitoringData.setVital_v(vital_v);
        caseMonitoringData.setVital_d(vital_date);
        caseMonitoringData.setVital_t(vital_time);


        // A fresh CaseMonitoring is attached only when the case has none at all; later calls
        // append to the existing contractions list.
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
     * Appends a pulse record to the case's pulse list; on rebuild it is read into BloodPressure's
     * pulse lists. The field argument only supplies the lowercase vital code.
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
     * Appends a temperature record; on rebuild its value and time go back into Temperature's two
     * lists.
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
     * Appends a dilation record. On the next rebuild the first record in this list decides how far
     * the origin moves back.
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
     * Appends a blood pressure record whose value is "diastolic||systolic", the order
     * buildCaseMonitoringData tokenises.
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
     * Appends a descent record holding the category id; on rebuild it is mapped back to a chart
     * row through the DOH codes.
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
     * Appends an amniotic fluid record holding the category id, mapped back through the AF codes
     * on rebuild.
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
     * Appends an IV fluid record whose value is the free-text fluid name.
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
     * Appends a moulding record holding the category id, mapped back through the MULD codes on
     * rebuild.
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
     * Sets up the top time chart: no data, a hidden 0 to 1 y axis, and an x axis in epoch minutes
     * from the origin to 12 hours later with clock-time labels. The section charts use the same x
     * range, so their points sit under the matching time label.
     */
    private void lineChartDateTime(long timeStamp) {

        LineData data = new LineData();
        long millisUntilFinished = System.currentTimeMillis();
        long result = millisUntilFinished / 1000;
        lineChartDateTime.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChartDateTime.getAxisRight().setEnabled(false);

        YAxis leftAxis = lineChartDateTime.getAxisLeft();
        leftAxis.setLabelCount(2, true);
        leftAxis.setDrawLabels(false);

        XAxis xAxis = lineChartDateTime.getXAxis();
        // 26 forced labels across the 720-minute window fall every 28.8 minutes.
        xAxis.setLabelCount(26, true);

        // Labels are rotated so 26 clock times fit across the chart width.
        xAxis.setLabelRotationAngle(300);


        lineChartDateTime.getAxisLeft().setAxisMaxValue((float) 1);
        lineChartDateTime.getAxisLeft().setAxisMinValue((float) 0);
        // X axis values are minutes since the epoch, spanning 12 hours from the start time
        lineChartDateTime.getXAxis().setAxisMinimum(timeStamp / (60 * 1000));
        DateTime dateTimeMax = new DateTime(timeStamp).plusHours(12);
        lineChartDateTime.getXAxis().setAxisMaximum(dateTimeMax.getMillis() / (60 * 1000));
        xAxis.setGranularity(1 * 1800);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // A label value in minutes is turned back into a Date; for example 90 becomes
                // 5,400,000 ms. The cast drops any fractional minute, and the time is printed as
                // hh:mm a in the device's default time zone.
                Date date = new Date((long) value * 60 * 1000);
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                return sdf.format(date);
            }
        });

        // An empty LineData is set so the chart draws its axes and labels without any line.
        lineChartDateTime.setData(data);
        lineChartDateTime.invalidate();
        lineChartDateTime.setScaleEnabled(false);

        Legend legend = lineChartDateTime.getLegend();
        legend.setEnabled(false);

        lineChartDateTime.getDescription().setEnabled(false);

    }


    /**
     * Callback from the activity's rule run started in executeClinicalRules. Only the alert set
     * and the two other message maps are forwarded, and buildMessage builds its HTML from the
     * alert set.
     */
    @Override
    public void onReceiveEvent(EnumSet<Alert> Alert, EnumSet<Notification> Notification, EnumSet<HighRisk> HighRisk, HashMap<Alert, String> alertMessages, HashMap<Notification, String> notificationMessages, HashMap<HighRisk, String> highRiskMessages) {

        buildMessage(Alert, notificationMessages, highRiskMessages);
    }

    /**
     * Holds temperature readings as parallel lists of times in epoch minutes and values, and owns
     * the temperature chart, entry dialog and due label. The constructor draws at once; later
     * redraws must clear chartDataTemperature first because showTemperatureLine adds a new data
     * set on each call.
     */
    private class Temperature {
        /**
         * Reading times in epoch minutes; index i pairs with yTemperatureList at the same index.
         */
        ArrayList<Float> xTemperatureList = new ArrayList<>();
        ArrayList<Float> yTemperatureList = new ArrayList<>();
        /**
         * A single LineData kept across redraws; entryTemperatureDialog empties it with
         * clearValues before drawing again.
         */
        LineData chartDataTemperature;

        /**
         * A new LineData is created before the first draw, so the chart gets an empty data object
         * even when there are no readings.
         */
        public Temperature(long activeTimeStamp) {
            this.chartDataTemperature = new LineData();
            initTemperature(activeTimeStamp);

        }

        /**
         * Draws the temperature row from the current lists: due label first, then the optional
         * line, then the axis setup over the 12-hour window.
         */
        private void initTemperature(long activeTimeStamp) {

            setTemperatureDueLabel();

            HourAxisValueFormatter formatter = new HourAxisValueFormatter(activeTimeStamp);
            // With no readings no data set is added, so the chart shows only its grid.
            if (xTemperatureList.size() > 0) {
                showTemperatureLine(xTemperatureList, yTemperatureList);
            }

            lineChartTemperature.setData(chartDataTemperature);
            lineChartTemperature.invalidate();

            lineChartTemperature.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

            lineChartTemperature.getAxisRight().setEnabled(false);
            YAxis leftAxis = lineChartTemperature.getAxisLeft();
            leftAxis.setLabelCount(2, true);
            leftAxis.setDrawLabels(false);

            XAxis xAxis = lineChartTemperature.getXAxis();
            xAxis.setLabelCount(26, true);

            xAxis.setLabelRotationAngle(270);
            xAxis.setValueFormatter(formatter);

            xAxis.setDrawLabels(false);

            // The y axis is pinned to 0 to 1 because every point sits at y 0; the value appears
            // only as text.
            lineChartTemperature.getAxisLeft().setAxisMaxValue(1);

            lineChartTemperature.getAxisLeft().setAxisMinValue(0);
            // x limits are epoch minutes; activeTimeStamp / 60000 is long division, so seconds are
            // dropped just as convertDateTimeInMilis drops them.
            lineChartTemperature.getXAxis().setAxisMinimum(activeTimeStamp / 60000);
            DateTime dateTime = new DateTime(activeTimeStamp);

            dateTime = dateTime.plusHours(12);

            lineChartTemperature.getXAxis().setAxisMaximum(dateTime.getMillis() / 60000);
            lineChartTemperature.setScaleEnabled(false);

            lineChartTemperature.getLegend().setEnabled(false);
            lineChartTemperature.getDescription().setEnabled(false);


        }


        /**
         * Builds one data set with a point per reading at height 0, half a minute left of its
         * time, with the reading kept as entry data for the label. Example: a reading of 98.6 at
         * minute 1,000 becomes Entry(999.5, 0, "98.6").
         */
        public void showTemperatureLine(ArrayList<Float> xValues, ArrayList<Float> yValues) {

            ArrayList<Entry> lineData = new ArrayList<Entry>();
            float xAxis = 0;
            float yAxis = 0;
            for (int i = 0; i < xValues.size(); i++) {
                xAxis = xValues.get(i);
                yAxis = yValues.get(i);
                xAxis -= 0.5f;
                lineData.add(new Entry(xAxis, 0, String.valueOf(yValues.get(i))));
            }

            LineDataSet set1 = new LineDataSet(lineData, "Temperature");
            set1.setFillAlpha(1);
            set1.setColor(Color.BLUE);
            set1.setCircleColor(Color.BLUE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(12f);
            // Each point is labelled with the temperature value stored in its entry data
            IValueFormatter xdd = new IValueFormatter() {

                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // The label comes from the entry data, not the plotted y, because every y is
                    // 0.
                    String text = entry.getData().toString();
                    return text;
                }
            };
            set1.setValueFormatter(xdd);
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1);

            chartDataTemperature.addDataSet(set1);


        }

        /**
         * Opens the temperature dialog at 70% of the screen width. The entered value may be
         * converted from Celsius, is validated, then stored on the case, appended to monitoring
         * and plotted, after which the temperature rules run.
         */
        private void entryTemperatureDialog(Context context, final long activeTimeStamp) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_temprature);
            Window window = dialog.getWindow();
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

            dialog.show();

            TextView tviTitle = (TextView) dialog.findViewById(R.id.tviTitle);

            tviTitle.setText(language.getText(R.string.temperature_f));

            final EditText edtValue = (EditText) dialog.findViewById(R.id.edtValue);
            edtValue.setHint(language.getText(R.string.enter_temperature_value_dialog));

            final Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            final Button btnOk = (Button) dialog.findViewById(R.id.btnOk);


            btnCancel.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));


            // A two-digit value between 30 and 50 is taken as Celsius and converted to Fahrenheit
            RxTextView.textChangeEvents(edtValue)
                    .skip(1)
                    .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                        @Override
                        public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                            // Empty text is dropped before the debounce, so clearing the field
                            // never triggers a conversion.
                            return textViewTextChangeEvent.text().length() >= 1;
                        }
                    })
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<TextViewTextChangeEvent>() {
                        @Override
                        public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                            // skip(1) drops the event RxBinding emits with the current text on
                            // subscribe; later edits arrive here 300 ms after typing stops, on the
                            // main thread.
                            String number = textViewTextChangeEvent.text().toString();
                            // Example: typing 35 converts to 35 * 9 / 5 + 32 = 95.0 and replaces
                            // the text. The new text "95.0" has four characters, so the event it
                            // fires does not convert again.
                            if (number != null && number.length() >= 2) {
                                String number1 = number.trim();
                                char lastCharacter = number1.charAt(number1.length() - 1);
                                // A trailing dot gets a 0 appended before parsing, so "37."
                                // becomes "37.0"; its length is then not 2 and no conversion
                                // happens.
                                if (lastCharacter == '.') {
                                    number1 = number1.concat("0");
                                }
                                Double temperature = Double.valueOf(number1);
                                if (temperature < 50 && temperature > 30 && number1.length() == 2) {
                                    Double tempInF = (temperature * 9 / 5) + 32;
                                    textViewTextChangeEvent.view().setText(String.format("%s", tempInF));
                                }
                            }
                        }
                    });

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same conversion runs again here, so a two-digit Celsius value confirmed
                    // within the 300 ms debounce window is still converted before validation.
                    String number = edtValue.getText().toString();

                    if (number != null && number.length() >= 2) {
                        String number1 = number.trim();
                        char lastCharacter = number1.charAt(number1.length() - 1);
                        if (lastCharacter == '.') {
                            number1 = number1.concat("0");
                        }
                        Double temperature = Double.valueOf(number1);
                        if (temperature < 50 && temperature > 30 && number1.length() == 2) {
                            Double tempInF = (temperature * 9 / 5) + 32;
                            edtValue.setText(String.format("%s", tempInF));
                        }
                    }


                    // Checks run in order: empty, not a number by GeneralUtils.isNumberValid, then
                    // out of range by VitalInputValidation. The first failure sets an error on the
                    // field and keeps the dialog open.
                    VitalInputValidation vitalInputValidation = new VitalInputValidation();
                    if (edtValue.getText().toString().trim().equalsIgnoreCase("")) {
                        edtValue.setError(language.getText(R.string.please_enter_temperature_value));
                    } else if (!GeneralUtils.isNumberValid(edtValue.getText().toString().trim())) {
                        edtValue.setError(language.getText(R.string.please_enter_valid_number));
                    } else if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtValue.getText().toString().trim()))) edtValue.setError(vitalInputValidation.getValidationMessage());
                    else {
                        DateTime currentDateTime = DateTime.now();
                        long currentTimeStamp = currentDateTime.getMillis();
                        // x works out to the current minute, origin + (now - origin). With an
                        // origin of 1,000 and now at 1,090 minutes it gives 1,090.
                        long diff = (currentTimeStamp / 60000) - (activeTimeStamp / 60000);

                        float xTemperature = (float) ((activeTimeStamp / 60000) + (diff));
                        xTemperatureList.add(xTemperature);
                        yTemperatureList.add(Float.parseFloat(edtValue.getText().toString().trim()));
                        // Map keys are the lowercase record names; the case's latest temperature,
                        // its time and its due time are all read back from this map.
                        HashMap<String, String> hashMap = new HashMap<>();
                        Case _case = ((CaseLifecycleActivity) getActivity()).getCase();
                        hashMap.put(BasicCaseSheetRecords.IP_TEMP.name().toLowerCase(), edtValue.getText().toString().trim());
                        hashMap.put(BasicCaseSheetRecords.IP_TEMP_T.name().toLowerCase(), dateTimeFormatter.print(currentDateTime));
                        // The due time is now plus the temperature interval, using the _HR
                        // interval when getHigh_risk is true.
                        hashMap.put(BasicCaseSheetRecords.IP_TEMP_D.name().toLowerCase(), dateTimeFormatter.print(currentDateTime.plusMinutes(_case.getHigh_risk() ? AppConstants.IP_INTERVAL_TEMP_HR : AppConstants.IP_INTERVAL_TEMP)));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_temp(Double.parseDouble(hashMap.get(BasicCaseSheetRecords.IP_TEMP.name().toLowerCase())));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_temp_t(hashMap.get(BasicCaseSheetRecords.IP_TEMP_T.name().toLowerCase()));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_temp_d(hashMap.get(BasicCaseSheetRecords.IP_TEMP_D.name().toLowerCase()));
                        // The case id goes through String.valueOf before
                        // updateCaseMoniteringIpTemp parses it back to an Integer.
                        updateCaseMoniteringIpTemp(CaseMonitoring.CaseMonitoringField.IP_TEMP, String.valueOf(((CaseLifecycleActivity) getActivity()).getCase().getId()), hashMap.get(BasicCaseSheetRecords.IP_TEMP.name().toLowerCase()), hashMap.get(BasicCaseSheetRecords.IP_TEMP_T.name().toLowerCase()), hashMap.get(BasicCaseSheetRecords.IP_TEMP_D.name().toLowerCase()));


                        // Data is cleared before initTemperature because showTemperatureLine adds
                        // a data set; without clearing, the old points would be drawn a second
                        // time.
                        chartDataTemperature.clearValues();
                        lineChartTemperature.clear();
                        initTemperature(activeTimeStamp);
                        GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                        dialog.dismiss();
                        // Rules run after the dialog closes; any alerts come back through
                        // onReceiveEvent.
                        executeClinicalRules(Rules.Partogram.TEMP);
                    }

                }
            });

            // Cancel stores nothing; the keyboard is hidden before the dialog is dismissed.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                    dialog.dismiss();
                }
            });

        }

        /**
         * With no reading the label reads "due now". Otherwise the last x in minutes goes back to
         * milliseconds and is formatted with the storage pattern for CaseUtils.getDueString, whose
         * label is shown in parentheses. The interval here is chosen by isEclampisia.
         */
        private void setTemperatureDueLabel() {
            if (xTemperatureList.size() < 1) {
                tviTemperatureDueLabel.setVisibility(View.VISIBLE);
                tviTemperatureDueLabel.setText(language.getText(R.string.due_now));
            } else {
                tviTemperatureDueLabel.setVisibility(View.GONE);
                Case _case = ((CaseLifecycleActivity) getActivity()).getCase();
                if (_case != null) {
                    // Example: an x of 1,000 minutes becomes 60,000,000 ms before it is formatted.
                    float xTemperature = xTemperatureList.get(xTemperatureList.size() - 1) * 60000;
                    DateTime tempTime = new DateTime((long) xTemperature);
                    DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH);
                    String totalBPDateTime = fmt.print(tempTime);
                    if (_case.isEclampisia()) {
                        tviTemperatureDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_TEMP_HR, totalBPDateTime).getLabel() + ")");
                    } else {
                        tviTemperatureDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_TEMP, totalBPDateTime).getLabel() + ")");
                    }
                    tviTemperatureDueLabel.setVisibility(View.VISIBLE);

                }
            }
        }

    }

    /**
     * Holds pulse and blood-pressure readings as parallel lists. For blood pressure, the same
     * index in xBPList, sBPList and dBPList is one reading, so the three lists must stay the same
     * length.
     */
    // ---------------------------------------------------------------------------------------------------------------
    // blood pressure
    private class BloodPressure {
        // pulse x-axis
        ArrayList<Float> xPulseList = new ArrayList<>();
        // pulse y-axis
        ArrayList<Float> yPulseList = new ArrayList<>();
        // blood pressure x-axis
        ArrayList<Float> xBPList = new ArrayList<>();
        // S blood pressure list
        ArrayList<Float> sBPList = new ArrayList<>();
        // D blood pressure list
        ArrayList<Float> dBPList = new ArrayList<>();

        // graph data
        LineData chartDataBP = new LineData();


        /**
         * Starts a fresh LineData and draws at once; with empty lists that only sets the due
         * labels and axes.
         */
        private BloodPressure(Context context,long activeTimeStamp) {
            this.chartDataBP = new LineData();
            initBloodPressure(context,activeTimeStamp);
        }

        /**
         * Redraws the shared BP and pulse chart: one small data set per BP reading, then one pulse
         * line. Callers must clear chartDataBP first or the old sets stay on the chart.
         */
        private void initBloodPressure(Context context,long activeTimeStamp) {
            setBloodPressureDueLabel();
            setPulseDueLabel();



            HourAxisValueFormatter formatter = new HourAxisValueFormatter(activeTimeStamp);

            // sBPList and dBPList are read at each index of xBPList, so all three lists must have
            // the same length.
            for (int i = 0; i < xBPList.size(); i++) {
                showBPDataPointGraph(xBPList.get(i), sBPList.get(i), dBPList.get(i));
            }

            if (xPulseList.size() > 0) {
                showPulsesGraph(xPulseList, yPulseList);
            }

            lineChartBP.setData(chartDataBP);
            lineChartBP.invalidate();

            lineChartBP.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

            lineChartBP.getAxisRight().setEnabled(false);
            // 19 forced labels across 40 to 220.1 fall about 10 apart.
            lineChartBP.getAxisLeft().setLabelCount(19, true);

            XAxis xAxis = lineChartBP.getXAxis();
            xAxis.setLabelCount(26, true);


            xAxis.setLabelRotationAngle(270);
            xAxis.setValueFormatter(formatter);

            xAxis.setDrawLabels(false);

            // The same 40 to 220.1 range holds both BP and pulse values, since they share this
            // chart.
            lineChartBP.getAxisLeft().setAxisMaxValue((float) 220.1);
            lineChartBP.getAxisLeft().setAxisMinValue(40);


            lineChartBP.getXAxis().setAxisMinimum(activeTimeStamp / 60000);
            DateTime dateTime = new DateTime(activeTimeStamp);

            dateTime = dateTime.plusHours(12);

            lineChartBP.getXAxis().setAxisMaximum(dateTime.getMillis() / 60000);
            lineChartBP.setScaleEnabled(false);

            lineChartBP.getLegend().setEnabled(false);
            lineChartBP.getDescription().setEnabled(false);
        }

        /**
         * Adds a two-point data set for one reading: systolic and diastolic at the same x, joined
         * by a vertical black line with circles off, each end labelled with its integer value.
         * Example: 120/80 at minute 1,000 draws from (1000, 120) down to (1000, 80).
         */
        public void showBPDataPointGraph(float xCordinate, float ySystolic, float yDiastolic) {

            Drawable dwLine = getResources().getDrawable(R.drawable.line_datapoint);

            ArrayList<Entry> linedata = new ArrayList<Entry>();
            Entry data = new Entry(xCordinate, ySystolic);
            data.setIcon(dwLine);
            linedata.add(data);

            Entry data2 = new Entry(xCordinate, yDiastolic);
            data2.setIcon(dwLine);
            linedata.add(data2);

            LineDataSet lineDataSet = new LineDataSet(linedata, "DataSet" + String.valueOf(xCordinate));
            lineDataSet = new LineDataSet(linedata, "");

            IValueFormatter xdd = new IValueFormatter() {


                @Override
                public String getFormattedValue(float value, Entry pEntry, int pI, ViewPortHandler pViewPortHandler) {
                    // The cast truncates, so a value of 120.7 would print as 120.
                    return String.valueOf((int) value);
                }
            };
            lineDataSet.setValueFormatter(xdd);

            lineDataSet.setFillAlpha(1);
            lineDataSet.setColor(Color.BLACK);
            lineDataSet.setCircleColor(Color.RED);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setValueTextSize(12f);

            lineDataSet.setDrawCircles(false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(lineDataSet);

            // Each reading gets its own data set, so readings are never joined to each other.
            chartDataBP.addDataSet(lineDataSet);


            lineChartBP.getLegend().setEnabled(false);

        }
        /**
         * Adds one blue line through all pulse readings in list order, with integer value labels;
         * it shares chartDataBP with the BP sets.
         */
        public void showPulsesGraph(ArrayList<Float> xAxis, ArrayList<Float> yASxis){
            ArrayList<Entry> yAxisList = new ArrayList<>();
            for (int i = 0; i < xAxis.size(); i++) {
                yAxisList.add(new Entry(xAxis.get(i), yASxis.get(i)));
            }
            LineDataSet lineDataSet = new LineDataSet(yAxisList, "Pulse");
            lineDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.valueOf((int) value);
                }
            });
            // blue lines and points
            lineDataSet.setFillAlpha(1);
            int color = Color.BLUE;
            lineDataSet.setColor(color);
            lineDataSet.setCircleColor(color);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setValueTextSize(12f);
            ArrayList<ILineDataSet> dataSetsBP = new ArrayList<>();
            dataSetsBP.add(lineDataSet);
            chartDataBP.addDataSet(lineDataSet);
        }
        // blood pressure entry dialog
        private void entryBloodPressureDialog(final Context context, final long activeTimeStamp) {
            // The dialog is sized to 70% of the screen width and shown before its views are looked
            // up and filled.
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_blood_pressure);
            // set width for dialog
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.70);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.show();
            final EditText edtValueS, edtValueD;
            edtValueS = dialog.findViewById(R.id.edtValueS);
            edtValueD = dialog.findViewById(R.id.edtValueD);
            edtValueS.setHint(language.getText(R.string.systolic));
            edtValueD.setHint(language.getText(R.string.diastolic));
            TextView tviTitle = dialog.findViewById(R.id.tviTitle);
            tviTitle.setText(language.getText(R.string.blood_pressure));
            final Button btnCancel = dialog.findViewById(R.id.btnCancel);
            final Button btnOk = dialog.findViewById(R.id.btnOk);
            btnCancel.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Validation order: systolic present, diastolic present, each within
                    // VitalInputValidation's range, then systolic strictly above diastolic.
                    // Example: 120 over 80 passes; 80 over 80 fails with the error on the
                    // diastolic field.
                    VitalInputValidation validation = new VitalInputValidation();
                    if (edtValueS.getText().toString().trim().equalsIgnoreCase("")) {
                        edtValueS.setError(language.getText(R.string.please_enter_blood_pressure_systolic_value));
                    } else if (edtValueD.getText().toString().trim().equalsIgnoreCase("")) {
                        edtValueD.setError(language.getText(R.string.please_enter_blood_pressure_diastolic_value));
                    } else if (validation.isNotValidBloodPressureS(Float.valueOf(edtValueS.getText().toString().trim()))) {
                        edtValueS.setError(validation.getValidationMessage());
                    } else if (validation.isNotValidBloodPressureD(Float.valueOf(Float.valueOf(edtValueD.getText().toString().trim())))) {
                        edtValueD.setError(validation.getValidationMessage());
                    } else if (Float.valueOf(edtValueS.getText().toString().trim()) <= Float.valueOf(edtValueD.getText().toString().trim())) {
                        edtValueD.setError(language.getText(R.string.diastolic_cont_greater_than_or_equal_systolic));
                    } else {
                        DateTime dateTime = DateTime.now();
                        long localMinutes = (dateTime.getMillis() / 60000);
                        long activeMinutes = (activeTimeStamp / 60000);
                        // This is the current minute, since origin + (now - origin) reduces to
                        // now.
                        xBPList.add(Float.valueOf("" + (activeMinutes + (localMinutes - activeMinutes))));
                        sBPList.add(Float.parseFloat(edtValueS.getText().toString().trim()));
                        dBPList.add(Float.parseFloat(edtValueD.getText().toString().trim()));
                        Case cases = ((CaseLifecycleActivity) getActivity()).getCase();
                        // Map keys are the lowercase record names; BPMX holds the systolic field
                        // and BPMN the diastolic field.
                        HashMap<String, String> mapMonitoringStringKey = new HashMap<>();
                        mapMonitoringStringKey.put(BasicCaseSheetRecords.IP_BPMX.name().toLowerCase(), edtValueS.getText().toString().trim());
                        mapMonitoringStringKey.put(BasicCaseSheetRecords.IP_BPMN.name().toLowerCase(), edtValueD.getText().toString().trim());
                        // test datetime
                        mapMonitoringStringKey.put(BasicCaseSheetRecords.IP_BP_T.name().toLowerCase(), dateTimeFormatter.print(dateTime));
                        // next due datetime
                        mapMonitoringStringKey.put(BasicCaseSheetRecords.IP_BP_D.name().toLowerCase(), dateTimeFormatter.print(dateTime.plusMinutes(cases.getHigh_risk() ? AppConstants.IP_INTERVAL_BP_HR : AppConstants.IP_INTERVAL_BP)));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_bp(Integer.valueOf(mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BPMX.name().toLowerCase())), Integer.valueOf(mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BPMN.name().toLowerCase())));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_bp_t(mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BP_T.name().toLowerCase()));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_bp_d(mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BP_D.name().toLowerCase()));
                        // Stored as "diastolic||systolic"; buildCaseMonitoringData reads the first
                        // token as diastolic.
                        updateCaseMoniteringIpBp(CaseMonitoring.CaseMonitoringField.IP_BP, String.valueOf(((CaseLifecycleActivity) getActivity()).getCase().getId()), mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BPMN.name().toLowerCase()) + "||" + mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BPMX.name().toLowerCase()), mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BP_T.name().toLowerCase()), mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_BP_D.name().toLowerCase()));
                        // Clearing before initBloodPressure drops the old per-reading sets and the
                        // pulse line, which are all rebuilt from the lists.
                        chartDataBP.clearValues();
                        lineChartBP.clear();
                        initBloodPressure(context,activeTimeStamp);
                        GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                        dialog.dismiss();
                        // The BP rules run after the dialog is dismissed; alerts return through
                        // onReceiveEvent.
                        executeClinicalRules(Rules.Partogram.BP);
                    }
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                    dialog.dismiss();
                }
            });
        }
        /**
         * Same flow as the BP dialog for a single pulse value. Integer.parseInt is used for the
         * range check and Integer.valueOf when storing on the case.
         */
        private void entryPulseDialog(final Context context, final long activeTimeStamp) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_pulse);
            // set width for dialog
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.70);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.show();
            TextView tviTitle = dialog.findViewById(R.id.tviTitle);
            tviTitle.setText(language.getText(R.string.pulse_dialog_title));
            final EditText edtValue;
            edtValue = dialog.findViewById(R.id.edtValue);
            edtValue.setHint(language.getText(R.string.enter_pulse_value));
            final Button btnCancel = dialog.findViewById(R.id.btnCancel);
            final Button btnOk = dialog.findViewById(R.id.btnOk);
            btnCancel.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VitalInputValidation validation = new VitalInputValidation();
                    if (edtValue.getText().toString().trim().equalsIgnoreCase("")) {
                        edtValue.setError(language.getText(R.string.please_enter_pulse_value));
                    } else if (validation.isNotValidPulse(Integer.parseInt(edtValue.getText().toString().trim()))) {
                        edtValue.setError(validation.getValidationMessage());
                    } else {
                        DateTime dateTime = DateTime.now();
                        long localMinutes = (dateTime.getMillis() / 60000);
                        long activeMinutes = (activeTimeStamp / 60000);
                        // The current minute becomes the pulse x, so a pulse and a BP taken in the
                        // same minute share an x.
                        xPulseList.add(Float.valueOf("" + (activeMinutes + (localMinutes - activeMinutes))));
                        yPulseList.add(Float.parseFloat(edtValue.getText().toString().trim()));
                        Case cases = ((CaseLifecycleActivity) getActivity()).getCase();
                        HashMap<String, String> mapMonitoringStringKey = new HashMap<>();
                        mapMonitoringStringKey.put(BasicCaseSheetRecords.IP_PULS.name().toLowerCase(), edtValue.getText().toString().trim());
                        // test datetime
                        mapMonitoringStringKey.put(BasicCaseSheetRecords.IP_PULS_T.name().toLowerCase(), dateTimeFormatter.print(dateTime));
                        // next due datetime
                        mapMonitoringStringKey.put(BasicCaseSheetRecords.IP_PULS_D.name().toLowerCase(), dateTimeFormatter.print(dateTime.plusMinutes(cases.getHigh_risk() ? AppConstants.IP_INTERVAL_PLUSE_HR : AppConstants.IP_INTERVAL_PLUSE)));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_puls(Integer.valueOf(mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_PULS.name().toLowerCase())));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_puls_t(mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_PULS_T.name().toLowerCase()));
                        ((CaseLifecycleActivity) getActivity()).getCase().setIp_puls_d(mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_PULS_D.name().toLowerCase()));
                        // The pulse value, its time and its due time are appended to the case's
                        // pulse monitoring list.
                        updateCaseMoniteringIpPuls(CaseMonitoring.CaseMonitoringField.IP_PULS, String.valueOf(((CaseLifecycleActivity) getActivity()).getCase().getId()), mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_PULS.name().toLowerCase()), mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_PULS_T.name().toLowerCase()), mapMonitoringStringKey.get(BasicCaseSheetRecords.IP_PULS_D.name().toLowerCase()));
                        // Redrawing rebuilds the BP sets as well, since pulse and BP share
                        // chartDataBP.
                        chartDataBP.clearValues();
                        lineChartBP.clear();
                        // invoke partogram chart
                        initBloodPressure(context,activeTimeStamp);
                        GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                        dialog.dismiss();
                        // Runs the pulse rules after the dialog closes.
                        executeClinicalRules(Rules.Partogram.PULSE);
                    }
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                    dialog.dismiss();
                }
            });
        }
        // set BP duePatientStatus to label
        private void setBloodPressureDueLabel() {
            if (xBPList.size() < 1) {
                tviBloodPressureDueLabel.setVisibility(View.VISIBLE);
                tviBloodPressureDueLabel.setText(language.getText(R.string.due_now));
            } else {
                tviBloodPressureDueLabel.setVisibility(View.GONE);
                Case cases = ((CaseLifecycleActivity) getActivity()).getCase();
                if (cases != null) {
                    // The last BP x is converted from minutes to milliseconds and formatted for
                    // CaseUtils.getDueString; isEclampisia picks which interval is used.
                    float xBP = xBPList.get(xBPList.size() - 1);
                    xBP = xBP * 60 * 1000;
                    DateTime dateTime = new DateTime((long) xBP);
                    DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH);
                    String expectedDateTime = formatter.print(dateTime);
                    if (cases.isEclampisia())
                        tviBloodPressureDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_BP_HR, expectedDateTime).getLabel() + ")");
                    else
                        tviBloodPressureDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_BP, expectedDateTime).getLabel() + ")");
                    tviBloodPressureDueLabel.setVisibility(View.VISIBLE);
                }
            }
        }
        // set Pulse duePatientStatus to label
        private void setPulseDueLabel() {
            if (xPulseList.size() < 1) {
                tviPulseDueLabel.setVisibility(View.VISIBLE);
                tviPulseDueLabel.setText(language.getText(R.string.due_now));
            } else {
                tviPulseDueLabel.setVisibility(View.GONE);
                Case cases = ((CaseLifecycleActivity) getActivity()).getCase();
                if (cases != null) {
                    // The last pulse x is converted from minutes to milliseconds and formatted the
                    // same way; isEclampisia picks the pulse interval.
                    float xPulse = xPulseList.get(xPulseList.size() - 1);
                    xPulse = xPulse * 60 * 1000;
                    DateTime dateTime = new DateTime((long) xPulse);
                    DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH);
                    String expectedDateTime = formatter.print(dateTime);
                    if (cases.isEclampisia())
                        tviPulseDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_PLUSE_HR, expectedDateTime).getLabel() + ")");
                    else
                        tviPulseDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_PLUSE, expectedDateTime).getLabel() + ")");
                    tviPulseDueLabel.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Looks up the localized text for each alert and returns it as a numbered HTML list. Alert
     * names are wrapped in single quotes before the lookup. An empty list returns an empty
     * builder. Numbering follows the items returned, not the alerts, so two alerts with one
     * matching item give just "1. " and that item's text.
     */
    private HtmlBuilder getHtmlTaxt(List<Alert> list) {
        HtmlBuilder alert = new HtmlBuilder();
        if (list.size() > 0) {
            ArrayList<String> codeList = new ArrayList<>();
            for (Alert alert1 : list)
                codeList.add("'" + alert1 + "'");
            int noOfRules = 1;
            DataProvider dataProvider = DataProvider.getInstance();
            List<AppCategoryItemsI18n> appCategoryItemsI18ns = dataProvider.getGategoryItemsByCodes(codeList, App.getCredentials().getAppLanguage());
            for (AppCategoryItemsI18n appCategoryItemsI18n : appCategoryItemsI18ns) {
                // Each item's content goes through the case's replaceTags before it is appended,
                // then a line break follows.
                alert.append(noOfRules + ". " + ((CaseLifecycleActivity) getActivity()).getCase().replaceTags(appCategoryItemsI18n.getContent()));
                alert.br();
                noOfRules++;
            }
            alert.p("");
        }


        return alert;
    }

    /**
     * Builds an orange heading, chosen by isFru, followed by the numbered alert text, and shows it
     * in a RuleAlertDialog titled partogram.
     */
    private void buildMessage(EnumSet<Alert> alerts, HashMap<Notification, String> notification, HashMap<HighRisk, String> state) {
        HtmlBuilder builder = new HtmlBuilder();
        if (alerts.size() > 0) {
            if (App.getCredentials().isFru()) {
                // h6() opens the heading and the closing tag is appended as plain text after the
                // coloured font.
                builder.h6().font(getResources().getColor(R.color.orange), language.getText(R.string.alert_obg)).append("</h6>");
            } else
                builder.h6().font(getResources().getColor(R.color.orange), language.getText(R.string.alert_mo)).append("</h6>");
            builder.append(getHtmlTaxt(new ArrayList<>(alerts)));
        }


        // With no alerts nothing is appended, so the built text stays under the five-character
        // threshold and no dialog appears.
        if (builder.build().toString().length() > 5) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // The dialog is committed through the activity's support fragment manager with the
            // current case; its dismiss callback does nothing.
            RuleAlertDialog.getInstance(getContext()).setData(language.getText(R.string.partogram), builder.build(), ((CaseLifecycleActivity) getActivity()).getCase(), null, new RuleAlertDialog.OnClick() {
                @Override
                public void onDismissDialog() {

                }
            }).show(ft, "Rule Alert Dialog");
        }

    }

    /**
     * Asks the host activity to run partogram rules for one rule code, with this fragment as the
     * listener, so results return through onReceiveEvent. onViewCreated passes null here.
     */
    private void executeClinicalRules(Rules.Partogram rule_code) {
        ((CaseLifecycleActivity) getActivity()).executeClinicalRules(this, Rules.RulesTypes.PARTOGRAM, rule_code);
    }

    /*
        Check that a specific timestamp fall in 30 minute interval slote then set to middle of slot
    * */
    private long getDateTimeInBetweenTimeSlot(long activeTimeStamp, long intakeInterval) {
        // start and end bound a 12-hour window. intakeInterval is a time in minutes and is turned
        // back into milliseconds for comparison.
        DateTime start = new DateTime(activeTimeStamp);
        DateTime end = new DateTime(activeTimeStamp).plusHours(12);
        DateTime actual = new DateTime(intakeInterval * 60000);

        List<DateTime> dateslot = new ArrayList<DateTime>();
        // Slot starts every 30 minutes from start; 12 hours give 24 slots.
        for (long i = start.getMillis(); i < end.getMillis(); i += 30 * 60 * 1000) // 30 minute in millisecond
        {
            dateslot.add(new DateTime(i));
        }

        for (int i = 0; i < dateslot.size(); i++) {
            // Both bounds are strict, so a time on a slot boundary matches no slot. Example: with
            // start at minute 0, minute 47 falls in the 30 to 60 slot and becomes 45; minute 30
            // stays 30.
            if (i < dateslot.size() && actual.isAfter(dateslot.get(i)) && actual.isBefore(dateslot.get(i).plusMinutes(30))) {
                DateTime rtnDateTimes = dateslot.get(i).plusMinutes(15);
                return rtnDateTimes.getMillis() / 60000;
            }
        }
        // Times outside the window or exactly on a boundary come back as the same minute.
        return actual.getMillis() / 60000;
    }

    /*
     * Get the number of foetuses registered for the case.
     * */

    private int getNoOfFeotus() {
        // Maps the case's no_fetus id to a count by comparing it with the ids of FET_1 to FET_4.
        // Any other value, an empty value or a missing case gives 0. initChartFHR turns the legend
        // on when the result is above 1.
        Case _case = ((CaseLifecycleActivity) getActivity()).getCase();
        int noOfFootus;
        if (_case != null) {
            if (!TextUtils.isEmpty(_case.getNo_fetus()) && Integer.parseInt(_case.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_1")) {
                noOfFootus = 1;
                return noOfFootus;
            } else if (!TextUtils.isEmpty(_case.getNo_fetus()) && Integer.parseInt(_case.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_2")) {
                noOfFootus = 2;
                return noOfFootus;
            } else if (!TextUtils.isEmpty(_case.getNo_fetus()) && Integer.parseInt(_case.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_3")) {
                noOfFootus = 3;
                return noOfFootus;
            } else if (!TextUtils.isEmpty(_case.getNo_fetus()) && Integer.parseInt(_case.getNo_fetus()) == DataProvider.getInstance().getNidFromCode("FET_4")) {
                noOfFootus = 4;
                return noOfFootus;
            } else {
                noOfFootus = 0;
                return noOfFootus;
            }
        }
        return 0;

    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void insertRecordInCSFTableSuccessfully() {

    }

    @Override
    public void insertRecordInCSFTableError(String message) {

    }

    /**
     * Holds IV fluid entries as times plus names and draws them as labelled points on
     * lineChartIVandFluids. Entries are added to xIVandFluidsList and textIVandFluidsNameList
     * together, and the two must stay the same length because showIVandFluidsLine reads the name
     * at each x index.
     */
    private class IVandFluids {

        ArrayList<Float> xIVandFluidsList = new ArrayList();
        ArrayList<Float> yIVandFluidsList = new ArrayList();
        ArrayList<String> textIVandFluidsNameList = new ArrayList();

        /**
         * A single LineData kept across redraws; the entry dialog empties it before redrawing.
         */
        LineData chartDataIVandFluids = new LineData();


        public IVandFluids(Context context,long activeTime) {
            initIVandFluids(context, activeTime);
        }

        /**
         * Draws the IV row: due label, optional points, a marker built from the hour formatter,
         * then the axes over the 12-hour window.
         */
        private void initIVandFluids(Context context,long activeTime) {
            setContractionsDueLabel();

            HourAxisValueFormatter hourAxisValueFormatter = new HourAxisValueFormatter(activeTime);

            // Points are drawn only when there is at least one entry; showIVandFluidsLine plots
            // every point at a fixed height.
            if (xIVandFluidsList.size() > 0)
                showIVandFluidsLine(xIVandFluidsList, yIVandFluidsList);

            // The marker is recreated on each draw and attached to this chart.
            XYMarkerView marker = new XYMarkerView(context, hourAxisValueFormatter);
            marker.setChartView(lineChartIVandFluids);
            lineChartIVandFluids.setMarker(marker);


            lineChartIVandFluids.setData(chartDataIVandFluids);
            lineChartIVandFluids.invalidate();

            lineChartIVandFluids.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChartIVandFluids.getAxisRight().setEnabled(false);
            YAxis leftYAxis = lineChartIVandFluids.getAxisLeft();
            leftYAxis.setLabelCount(2, true);
            leftYAxis.setDrawLabels(false);

            XAxis xAxis = lineChartIVandFluids.getXAxis();
            // 13 forced labels over 720 minutes would fall an hour apart, though they are not
            // drawn.
            xAxis.setLabelCount(13, true);
            xAxis.setLabelRotationAngle(270);
            xAxis.setValueFormatter(hourAxisValueFormatter);
            xAxis.setDrawLabels(false);


            // X axis values are minutes since the epoch, spanning 12 hours from the active time
            lineChartIVandFluids.getAxisLeft().setAxisMaxValue((float) 1);
            lineChartIVandFluids.getAxisLeft().setAxisMinValue((float) 0);
            lineChartIVandFluids.getXAxis().setAxisMinimum(activeTime / (60 * 1000));
            lineChartIVandFluids.getXAxis().setAxisMaximum(new DateTime(activeTime).plusHours(12).getMillis() / (60 * 1000));

            lineChartIVandFluids.setScaleEnabled(false);
            lineChartIVandFluids.getLegend().setEnabled(false);
            lineChartIVandFluids.getDescription().setEnabled(false);
        }

        /**
         * Each entry becomes a point at y 0.1, half a minute left of its time, with "Medicine: "
         * plus the name as its data. Example: name N at minute 500 gives Entry(499.5, 0.1,
         * "Medicine: N"). Values are not drawn, so the name is not printed as a value label.
         */
        public void showIVandFluidsLine(ArrayList<Float> x, ArrayList<Float> y) {

            ArrayList<Entry> entries = new ArrayList<>();

            for (int i = 0; i < x.size(); i++) {
                entries.add(new Entry((x.get(i) - (float) 0.5), 0.1f, "Medicine: " + textIVandFluidsNameList.get(i)));
            }


            LineDataSet dataSetIVandFluids = new LineDataSet(entries, "Pulse");

            dataSetIVandFluids.setFillAlpha(1);
            dataSetIVandFluids.setColor(Color.BLUE);
            dataSetIVandFluids.setCircleColor(Color.BLUE);
            dataSetIVandFluids.setLineWidth((float) 1);
            dataSetIVandFluids.setCircleRadius((float) 3);
            dataSetIVandFluids.setDrawCircleHole(false);
            dataSetIVandFluids.setValueTextSize((float) 12);
            dataSetIVandFluids.setDrawValues(false);

            dataSetIVandFluids.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return entry.getData().toString();
                }
            });



            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSetIVandFluids);

            chartDataIVandFluids.addDataSet(dataSetIVandFluids);
        }

        /**
         * Asks for a fluid name, then stores it on the case and in monitoring and redraws the IV
         * row. No rule run follows this entry.
         */
        private void entryIVandFluidsDialog(Context context, long activeTimeStamp) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_iv_and_fluids);
            dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.70), ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.show();
            final EditText edtNameMedicine = (EditText) dialog.findViewById(R.id.edtNameMedicine);
            edtNameMedicine.setHint(language.getText(R.string.enter_medicine_name));

            ((TextView) dialog.findViewById(R.id.tviTitle)).setText(language.getText(R.string.drugs_and_iv_fluids));
            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);

            btnCancel.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A blank name sets an error and keeps the dialog open.
                    if (edtNameMedicine.getText().toString().trim().equalsIgnoreCase("")) {
                        edtNameMedicine.setError(language.getText(R.string.please_enter_medicine_name));
                        return;
                    }

                    DateTime dateTimeNow = DateTime.now();
                    long minuteNow = dateTimeNow.getMillis() / (1000 * 60);
                    long minuteRef = activeTimeStamp / (1000 * 60);
                    long minuteToNow = minuteNow - minuteRef;
                    // minuteRef + minuteToNow is the current minute.
                    xIVandFluidsList.add((float) (minuteRef + minuteToNow));
                    textIVandFluidsNameList.add(edtNameMedicine.getText().toString().trim());

                    Case c = ((CaseLifecycleActivity) (getActivity())).getCase();
                    Map<String, String> params = new HashMap<>();
                    params.put(BasicCaseSheetRecords.IP_IV_FLUID_NAME.name().toLowerCase(), edtNameMedicine.getText().toString().trim());
                    params.put(BasicCaseSheetRecords.IP_IV_FLUID_NAME_T.name().toLowerCase(), dateTimeFormatter.print(dateTimeNow));
                    // The due time is now plus the IV fluid interval, using the _HR interval for
                    // high-risk cases.
                    params.put(BasicCaseSheetRecords.IP_IV_FLUID_NAME_D.name().toLowerCase(), dateTimeFormatter.print(
                                    dateTimeNow.plusMinutes(((c.getHigh_risk()) ?
                                            AppConstants.IP_INTERVAL_IV_FLUID_HR : AppConstants.IP_INTERVAL_IV_FLUID))));

                    ((CaseLifecycleActivity) (getActivity())).getCase().setIp_iv_fluid_name(params.get(BasicCaseSheetRecords.IP_IV_FLUID_NAME.name().toLowerCase()));
                    ((CaseLifecycleActivity) (getActivity())).getCase().setIp_iv_fluid_name_t(params.get(BasicCaseSheetRecords.IP_IV_FLUID_NAME_T.name().toLowerCase()));
                    ((CaseLifecycleActivity) (getActivity())).getCase().setIp_iv_fluid_name_d(params.get(BasicCaseSheetRecords.IP_IV_FLUID_NAME_D.name().toLowerCase()));

                    updateCaseMoniteringIpIvFluidName(CaseMonitoring.CaseMonitoringField.IP_IV_FLUID_NAME,
                            String.valueOf(((CaseLifecycleActivity) (getActivity())).getCase().getId()),
                            params.get(BasicCaseSheetRecords.IP_IV_FLUID_NAME.name().toLowerCase()),
                            params.get(BasicCaseSheetRecords.IP_IV_FLUID_NAME_T.name().toLowerCase()),
                            params.get(BasicCaseSheetRecords.IP_IV_FLUID_NAME_D.name().toLowerCase()));

                    GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                    dialog.dismiss();

                    // Cleared and redrawn after dismissing; the order has no effect on the stored
                    // data.
                    chartDataIVandFluids.clearValues();
                    lineChartIVandFluids.clear();
                    initIVandFluids(context, activeTimeStamp);
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                    dialog.dismiss();
                }
            });
        }

        /**
         * Sets the IV and fluids due label. With no entry the label is only made visible;
         * otherwise it shows the due string from the last entry's time in parentheses.
         */
        private void setContractionsDueLabel() {
            if (xIVandFluidsList.size() < 1) {
                tviIVandFluidsDueLabel.setVisibility(View.VISIBLE);
            } else {
                tviIVandFluidsDueLabel.setVisibility(View.GONE);

                Case c = ((CaseLifecycleActivity) (getActivity())).getCase();

                if (c != null) {
                    DateTimeFormatter dateTimeFormatterISO = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH);
                    DateTime dateTime = new DateTime((long) (xIVandFluidsList.get(xIVandFluidsList.size() - 1) * (60 * 1000)));
                    String dateTimeStr = dateTimeFormatterISO.print(dateTime);

                    if (c.isEclampisia()) {
                        tviIVandFluidsDueLabel.setText("(" + CaseUtils.getDueString(
                                AppConstants.IP_INTERVAL_IV_FLUID_HR,
                                dateTimeStr
                        ).getLabel() + ")");
                    } else {
                        tviIVandFluidsDueLabel.setText("(" + CaseUtils.getDueString(
                                AppConstants.IP_INTERVAL_IV_FLUID,
                                dateTimeStr
                        ).getLabel() + ")");
                    }
                    tviIVandFluidsDueLabel.setVisibility(View.VISIBLE);

                }
            }
        }

    }
    /**
     * Holds contraction readings as three parallel lists: time in minutes, count as bar height,
     * and a style word per bar. The two selected ids hold the dialog's current picks and are reset
     * each time the dialog opens.
     */
    private class Contractions{

        ArrayList<Float> xContractions = new ArrayList<>();
        ArrayList<Float> yContractions = new ArrayList<>();
        ArrayList<String> contractionsBarStyle = new ArrayList<>();
        /**
         * Duration id from the tapped row's tag; "" means nothing has been picked yet.
         */
        String selectedContractionDurationID = "";
        String selectedContractionFrequecyID = "";
        /**
         * An empty BarData set on each draw; showBarChartContractionsLine replaces it with a data
         * object of its own when there are readings.
         */
        BarData barDataContractions = new BarData();

        public Contractions(Context context, long timeStamp) {
            initBarChartContractions(context, timeStamp);
        }

        /**
         * Sets up the contractions bar chart: due label, empty data, a y axis from 0 to 5 and the
         * 12-hour minute window on x, then the bars when there are readings.
         */
        public void initBarChartContractions(Context context, long timeStamp) {

            setContractionsDueLabel();
            HourAxisValueFormatter hourAxisValueFormatter = new HourAxisValueFormatter(timeStamp);
            //First time draw
            barChartContractions.setData(barDataContractions);
            barChartContractions.invalidate();


            barChartContractions.setDrawBarShadow(false);
            barChartContractions.setDrawValueAboveBar(true);

            barChartContractions.getDescription().setEnabled(false);

            // if more than 5 entries are displayed in the chart, no values will be
            // drawn
            barChartContractions.setMaxVisibleValueCount(5);

            // scaling can now only be done on x- and y-axis separately
            barChartContractions.setPinchZoom(false);

            XAxis xAxis = barChartContractions.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            barChartContractions.getAxisRight().setEnabled(false);

            YAxis yAxis = barChartContractions.getAxisLeft();
            // 6 forced labels over 0 to 5 give one label per count, matching the 0 to 5 choices in
            // the dialog.
            yAxis.setLabelCount(6, true);
            yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            yAxis.setSpaceTop(15f);
            yAxis.setAxisMinimum(0f);

            Legend l = barChartContractions.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setForm(Legend.LegendForm.SQUARE);
            l.setFormSize(12f);
            l.setTextSize(11f);
            l.setXEntrySpace(1f);

            XAxis xLabels = barChartContractions.getXAxis();
            xLabels.setLabelCount(26, true);
            xLabels.setLabelRotationAngle(270f);
            xLabels.setValueFormatter(hourAxisValueFormatter);
            xLabels.setDrawLabels(false);

            // The y maximum of 5 matches the largest count the dialog offers.
            barChartContractions.getAxisLeft().setAxisMaxValue(5);
            barChartContractions.getAxisLeft().setAxisMinValue(0);

            //X axis spans 12 hours from the time stamp, in minutes
            barChartContractions.getXAxis().setAxisMinimum(timeStamp/60000);
            barChartContractions.getXAxis().setAxisMaximum(new DateTime(timeStamp).plusHours(12).getMillis()/60000);

            if(xContractions.size() > 0)
            {
                showBarChartContractionsLine(xContractions, yContractions, contractionsBarStyle);
            }

            barChartContractions.setScaleEnabled(false);
            barChartContractions.getLegend().setEnabled(false);
            barChartContractions.getDescription().setEnabled(false);
        }

        /**
         * Builds one bar per reading, moved to the middle of its 30-minute slot, with the count as
         * height and the style word as data. If the chart already has a data set its values are
         * replaced in place; otherwise a new set and BarData are created.
         */
        public void showBarChartContractionsLine(ArrayList<Float> xContractions,  ArrayList<Float> yContractions, ArrayList<String> contractionsBarStyle)
        {

             ArrayList<BarEntry> yVals1 = new ArrayList<>();
            for (int i = 0; i < xContractions.size(); i++)
            {
                float xNextVal = xContractions.get(i);
                long x = (long) xNextVal;
                // Uses the fragment's timeStamp field as the slot origin, not the parameter of
                // initBarChartContractions. Example: with the origin at minute 0, a reading at
                // minute 47 is drawn at 45.
                yVals1.add(new BarEntry(getDateTimeInBetweenTimeSlot(timeStamp, x), yContractions.get(i), contractionsBarStyle.get(i)));
            }


            // After barChartContractions.clear() getData is null, so the entry dialog's redraw
            // always takes the new-set path.
            if (barChartContractions.getData() != null && barChartContractions.getData().getDataSetCount() > 0)
            {
                BarDataSet set1 = (BarDataSet) barChartContractions.getData().getDataSetByIndex(0);
                set1.setValues(yVals1);
                barChartContractions.getData().notifyDataChanged();
                barChartContractions.notifyDataSetChanged();
            }
            else
            {
                BarDataSet set1 = new BarDataSet(yVals1, "Contractions");

                IValueFormatter iValueFormatter = new IValueFormatter()
                {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler)
                    {
                        return String.valueOf((int) value);
                    }
                };
                set1.setValueFormatter(iValueFormatter);
                set1.setColors(new int[]{Color.parseColor("#701112")});
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);

                BarData data = new BarData(dataSets);
                data.setValueTextSize(10f);
                data.setBarWidth(10f);
                // The second call wins: bars are 30 x units wide, which is 30 minutes, so each bar
                // fills its slot.
                data.setBarWidth(30f);
                barChartContractions.setData(data);
            }
        }
        /**
         * Shows a duration list from the UTERINE_CONTRACTION category and a count list from 0 to
         * 5; both picks are needed. On OK the reading goes onto the chart, the case and
         * monitoring, then the dialog closes and the contraction rules run.
         */
        public void entryContractionsDialog(Context context, long timeStamp) {
            selectedContractionDurationID = "";
            selectedContractionFrequecyID = "";
            final Dialog dialog = new Dialog(context);
            DialogContractionsBinding dialogContractionsBinding
                    = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.dialog_contractions, null, false);
            // The bound layout takes the same Language object as the fragment for its text.
            dialogContractionsBinding.setLanguage(language);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogContractionsBinding.getRoot());

            Window window = dialog.getWindow();
            //Set size of dialog
            double deviceScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
            window.setLayout((int) (deviceScreenWidth * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.show();

            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            final Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            final RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);

            // The count list offers 0 to 5 as text; the chosen text is parsed as both bar height
            // and stored count.
            final List<String> frequencyContarctionSizeList = Arrays.asList("0", "1", "2", "3", "4", "5");
            final List<AppCategoryItemsI18n> frequencyDuration = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.UTERINE_CONTRACTION, App.getCredentials().getAppLanguage());

            final ListView duration = (ListView) dialog.findViewById(R.id.listView);
            duration.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), frequencyDuration)
            {
                @Override
                public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n item)
                {
                    TextView textView = (TextView) convertView;

                    if (textView == null)
                    {
                        textView = (TextView) getLayoutInflater().inflate(R.layout.layout_search_filter_item_child, parent, false);
                        textView.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0, getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, PartogramFragment.this.getResources().getDimension(R.dimen.txtNormal));
                        textView.setTextColor(PartogramFragment.this.getContext().getResources().getColor(R.color.black));

                    }
                    textView.setText(frequencyDuration.get(position).getContent());
                    // The tag carries the item's foreign key, which becomes the stored duration
                    // id.
                    textView.setTag(frequencyDuration.get(position).getForeign_key());
                    return textView;
                }
            });
            duration.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            duration.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // Tapping a row only records its tag; nothing is saved until OK.
                    selectedContractionDurationID = String.valueOf(view.getTag());

                }
            });

            final ListView frequency = (ListView) dialog.findViewById(R.id.listView2);
            frequency.setAdapter(new GenericAdapter<String>(context, frequencyContarctionSizeList)
            {
                @Override
                public View getMyView(int position, View convertView, ViewGroup parent, String item)
                {
                    TextView textView = (TextView) convertView;

                    if (textView == null)
                    {
                        textView = (TextView) getLayoutInflater().inflate(R.layout.layout_search_filter_item_child, parent, false);
                        textView.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0, getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, PartogramFragment.this.getResources().getDimension(R.dimen.txtNormal));
                        textView.setTextColor(PartogramFragment.this.getContext().getResources().getColor(R.color.black));

                    }
                    textView.setText(frequencyContarctionSizeList.get(position));
                    textView.setTag(frequencyContarctionSizeList.get(position));
                    return textView;
                }
            });
            frequency.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            frequency.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // The tag is the count text itself, "0" to "5".
                    selectedContractionFrequecyID = String.valueOf(view.getTag());
                }
            });

            btnOk.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // A missing pick shows an alert and keeps the dialog open; the duration is
                    // checked before the count.
                    if (selectedContractionDurationID.equalsIgnoreCase("")) {
                        AsmanAlert.showAlert(btnOk ,language.getText(R.string.please_select_contraction_duration) );
                        return;
                    }
                    if (selectedContractionFrequecyID.equalsIgnoreCase("")) {
                        AsmanAlert.showAlert(btnOk,language.getText(R.string.please_select_contraction_frequency) );
                        return;
                    }
                    DateTime dateTime = DateTime.now();
                    long currentTimeInMinuts = dateTime.getMillis() / 60000;
                    long timeStampInMinuts = timeStamp / 60000;
                    // timeStampInMinuts + diffrence below is just the current minute.
                    long diffrence = currentTimeInMinuts - timeStampInMinuts; //diffrence b/w current time and time stamp

                    if (!selectedContractionDurationID.equalsIgnoreCase("")) {

                        // The duration id is matched against UCD_1 to UCD_3 in separate ifs. An id
                        // matching none adds no bar but is still saved to the case and to
                        // monitoring.
                        if(selectedContractionDurationID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("UCD_1")))) {
                            xContractions.add((float) (timeStampInMinuts + diffrence));
                            yContractions.add(Float.parseFloat(selectedContractionFrequecyID.trim()));
                            contractionsBarStyle.add("Doted");
                        }
                        if(selectedContractionDurationID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("UCD_2")))) {
                            xContractions.add((float) (timeStampInMinuts + diffrence));
                            yContractions.add(Float.parseFloat(selectedContractionFrequecyID.trim()));
                            contractionsBarStyle.add("Line");
                        }
                        if(selectedContractionDurationID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("UCD_3")))) {
                            xContractions.add((float) (timeStampInMinuts + diffrence));
                            yContractions.add(Float.parseFloat(selectedContractionFrequecyID.trim()));
                            contractionsBarStyle.add("Fill");
                        }

                        Case assignedCase = ((CaseLifecycleActivity)getActivity()).getCase();
                        HashMap<String,String> monitoringValues = new HashMap<String, String>();
                        // Keys are the lowercase record names; the count and the duration id are
                        // kept apart here and joined only for the monitoring record.
                        monitoringValues.put(BasicCaseSheetRecords.IP_CONT.name().toLowerCase(),selectedContractionFrequecyID.trim());
                        monitoringValues.put(BasicCaseSheetRecords.IP_CONT_DUR.name().toLowerCase(),selectedContractionDurationID);
                        monitoringValues.put(BasicCaseSheetRecords.IP_CONT_T.name().toLowerCase(),dateTimeFormatter.print(dateTime));
                        // The due time is now plus the contraction interval, using the _HR
                        // interval for high-risk cases.
                        monitoringValues.put(BasicCaseSheetRecords.IP_CONT_D.name().toLowerCase(),dateTimeFormatter.print( dateTime.plusMinutes(( assignedCase.getHigh_risk() ? AppConstants.IP_INTERVAL_CONT_HR : AppConstants.IP_INTERVAL_CONT) ) ));

                        //Update case.java records
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_contraction(Integer.valueOf(monitoringValues.get(BasicCaseSheetRecords.IP_CONT.name().toLowerCase())),Integer.valueOf(monitoringValues.get(BasicCaseSheetRecords.IP_CONT_DUR.name().toLowerCase())));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_cont_t(monitoringValues.get(BasicCaseSheetRecords.IP_CONT_T.name().toLowerCase()));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_cont_d(monitoringValues.get(BasicCaseSheetRecords.IP_CONT_D.name().toLowerCase()));

                        // The value "count||durationId" is split back apart by
                        // buildCaseMonitoringData.
                        updateCaseMoniteringIpCont(CaseMonitoring.CaseMonitoringField.IP_CONT,
                                String.valueOf(((CaseLifecycleActivity)getActivity()).getCase().getId()),
                                monitoringValues.get(BasicCaseSheetRecords.IP_CONT.name().toLowerCase()) + "||" + monitoringValues.get(BasicCaseSheetRecords.IP_CONT_DUR.name().toLowerCase()),
                                monitoringValues.get(BasicCaseSheetRecords.IP_CONT_T.name().toLowerCase()),
                                monitoringValues.get(BasicCaseSheetRecords.IP_CONT_D.name().toLowerCase()));

                        // clear() drops the chart's data, so the redraw builds a fresh bar set
                        // from the lists.
                        barChartContractions.clear();
                        initBarChartContractions(context, timeStamp);

                    }
                    // Closing and the rule run happen after every confirmed entry.
                    GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                     dialog.dismiss();
                    executeClinicalRules(Rules.Partogram.UTERINE_CONTRACTION);
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    GeneralUtils.hideKeyboard(getActivity(), dialog.getCurrentFocus());
                    dialog.dismiss();
                }
            });
        }

        private void setContractionsDueLabel()
        {
            if(xContractions.size() < 1)
            {
                tviContractionsDueLabel.setVisibility(View.VISIBLE);
                tviContractionsDueLabel.setText(language.getText(R.string.due_now));
            }
            else
            {
                tviContractionsDueLabel.setVisibility(View.GONE);
                Case assignedCase =  ((CaseLifecycleActivity)getActivity()).getCase();
                if(assignedCase != null)
                {
                    // The last contraction time in minutes is converted to milliseconds and
                    // formatted for CaseUtils.getDueString; isEclampisia picks the interval.
                    float highFrequencyDateTime = xContractions.get(xContractions.size() -1);

                    float contractionHighFreqTimestamp = (highFrequencyDateTime * 60000);
                    DateTime contractionHighFreqDate = new DateTime((long)contractionHighFreqTimestamp);

                    String highFrequencyDateString = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                            .withLocale(Locale.ENGLISH)
                            .print(contractionHighFreqDate);

                    if (assignedCase.isEclampisia())
                    {
                        tviContractionsDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_CONT_HR, highFrequencyDateString).getLabel() + ")");
                    }
                    else
                    {
                        tviContractionsDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_CONT, highFrequencyDateString).getLabel() + ")");
                    }
                    tviContractionsDueLabel.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Cervix dilation and head descent readings, kept as separate x and y lists for each series.
     *
     * Holds the dilation and head-descent readings and builds the single LineData that both
     * partogram charts display. X lists are in epoch minutes, and each x list must stay the same
     * length as its y list.
     *
     * Holds the descent-of-head points for the cervix chart and drives the entry dialog and due
     * labels. X values are epoch minutes, and y values are the mapped descent rows.
     */
    private class CervixDilationAndDescentOfHead{

        /**
         * The dilation picked in the dialog as text; "" until a row is tapped, and reset each time
         * the dialog opens.
         */
        String selectedCervixDilation = "";
        /**
         * The descent category id picked in the dialog; reset each time that dialog opens.
         */
        String selectedDescentOfHeadID = "";
        // Variables
        public ArrayList<Float> xCervixDilationList = new ArrayList<>();
        public ArrayList<Float> yCervixDilationList = new ArrayList<>();
        ArrayList<Float> xDescentOfHeadList = new ArrayList<>();
        ArrayList<Float> yDescentOfHeadList = new ArrayList<>();
        /**
         * One LineData shared by lineChartCervix and lineChartCervix1, so clearing it empties both
         * charts.
         */
        LineData chartDataCervixDilation = new LineData();

        /**
         * Leaves the chart untouched; buildCaseMonitoringData uses this so the first draw happens
         * only after the origin is final.
         */
        public CervixDilationAndDescentOfHead()
        {
        }

        /**
         * Draws straight away with the given origin, unlike the no-argument constructor.
         */
        public CervixDilationAndDescentOfHead(long timeStamp)
        {
            initChartCervixDilation(timeStamp);
        }
        /**
         * Draws the action and alert reference lines, then the dilation and descent series, into
         * the shared LineData, and sets up both charts. Callers redraw by clearing the data first,
         * since each call adds both reference lines again.
         */
        public void initChartCervixDilation(long active_timestamp) {
            setCervixDueLabel();
            setDescentOfHeadDueLabel();


            //About axis
            HourAxisValueFormatter hourAxisValueFormatter = new HourAxisValueFormatter(active_timestamp);
            long minimum = 0;
            long maximum = 0;
            DateTime date4hrs,date10hrs,date0hrs,date6hrs;

            // Two passes. The first adds the line from origin + 4 h at 4 to origin + 10 h at 10,
            // labelled action line; the second adds origin at 4 to origin + 6 h at 10, labelled
            // alert line. Both rise by 1 per hour.
            for (int i = 0; i < 2; i++) {

                if(i ==0 ){
                    //initialize minimum point value
                    date4hrs = new DateTime(active_timestamp).plusHours(4);
                    minimum = date4hrs.getMillis()/(1000*60);

                    //initialize maximum point value
                    date10hrs = new DateTime(active_timestamp).plusHours(10);
                    maximum = date10hrs.getMillis()/(1000*60);

                    showCervixDataPointLine(minimum,4,maximum,10, language.getText(R.string.action_line));

                }else{
                    date0hrs = new DateTime(active_timestamp).plusHours(0);
                    minimum = date0hrs.getMillis()/(1000*60);

                    //initialize maximum point value
                    date6hrs = new DateTime(active_timestamp).plusHours(6);
                    maximum = date6hrs.getMillis()/(1000*60);
                    showCervixDataPointLine(minimum,4,maximum,10, language.getText(R.string.alert_line));
                }

            }
            if(xCervixDilationList.size()>0) {
                showCvLine(xCervixDilationList, yCervixDilationList);
            }
            if(xDescentOfHeadList.size()>0) {
                showDescentOfHeadLine(xDescentOfHeadList, yDescentOfHeadList);
            }
            lineChartCervix.setData(chartDataCervixDilation);
            lineChartCervix.invalidate();
            lineChartCervix.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChartCervix.getAxisRight().setEnabled(false);

            // 11 forced labels across 0 to 10.1 fall about one unit apart.
            lineChartCervix.getAxisLeft().setLabelCount(11,true);

            XAxis xl = lineChartCervix.getXAxis();
            xl.setLabelCount(26,true);
            xl.setDrawLabels(false);
            xl.setLabelRotationAngle(270);
            xl.setValueFormatter(hourAxisValueFormatter);
            lineChartCervix.getAxisLeft().setAxisMaxValue(10.1f);
            lineChartCervix.getAxisLeft().setAxisMinValue(0f);
            lineChartCervix.getXAxis().setAxisMinimum(active_timestamp/(1000*60));
            lineChartCervix.getXAxis().setAxisMaximum(new DateTime(active_timestamp).plusHours(12).getMillis()/(1000*60));
            lineChartCervix.setScaleEnabled(false);

            Legend l = lineChartCervix.getLegend();
            l.setEnabled(false);

            Description description = lineChartCervix.getDescription();
            description.setEnabled(false);

            // The second chart is given the same LineData, with hidden labels on both axes.
            lineChartCervix1.setData(chartDataCervixDilation);
            lineChartCervix1.invalidate();
            lineChartCervix1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChartCervix1.getAxisRight().setEnabled(false);
            YAxis yAxis = lineChartCervix1.getAxisLeft();
            yAxis.setLabelCount(2,true);
            yAxis.setDrawLabels(false);
            XAxis xl1 = lineChartCervix1.getXAxis();
            xl1.setLabelCount(13,true);
            xl1.setDrawLabels(false);
            lineChartCervix1.getAxisLeft().setAxisMaxValue(1f);
            lineChartCervix1.getAxisLeft().setAxisMinValue(0f);
            lineChartCervix1.getXAxis().setAxisMinimum(0);
            lineChartCervix1.getXAxis().setAxisMaximum(12);
            lineChartCervix1.setScaleEnabled(false);

            Legend l1 = lineChartCervix1.getLegend();
            l1.setEnabled(false);

            Description description1 = lineChartCervix1.getDescription();
            description1.setEnabled(false);

        }

        /**
         * Adds a three-point black line with no circles. The ends carry empty labels and the
         * middle point, 180 minutes after the start at value 7, carries the line's name. With the
         * callers' values the middle point lies on the line: 4 + 3 hours at 1 per hour is 7.
         */
        public void showCervixDataPointLine(float date1,float value1, float date2, float value2, String info) {

            getResources().getDrawable(R.drawable.line_datapoint);
            ArrayList<Entry> yValsAPulse = new ArrayList<>();
            yValsAPulse.add(new Entry(date1,value1,""));
            yValsAPulse.add(new Entry(date1+180,7,info));
            yValsAPulse.add(new Entry(date2,value2,""));

            LineDataSet lineDataSetPoint = new LineDataSet(yValsAPulse, "DataSet" + value2);
            lineDataSetPoint = new LineDataSet(yValsAPulse, "");
            lineDataSetPoint.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Each value label is the entry's data string, so only the middle point shows
                    // text.
                    return entry.getData().toString();
                }
            });
            lineDataSetPoint.setFillAlpha(1);
            lineDataSetPoint.setColor(Color.BLACK);
            lineDataSetPoint.setCircleColor(Color.TRANSPARENT);
            lineDataSetPoint.setLineWidth(1f);
            lineDataSetPoint.setCircleRadius(3f);
            lineDataSetPoint.setDrawCircleHole(false);
            lineDataSetPoint.setDrawValues(true);
            lineDataSetPoint.setDrawCircles(false);
            lineDataSetPoint.setValueTextSize(12f);
            // Right-aligned text puts the name to the left of the middle point.
            lineDataSetPoint.setValueTextAlign(Paint.Align.RIGHT);

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSetPoint);

            chartDataCervixDilation.addDataSet(lineDataSetPoint);

        }
        /**
         * Adds the dilation series as a blue line of width 2 through the readings in list order,
         * with integer value labels.
         */
        public void showCvLine(ArrayList<Float> mainDateList, ArrayList<Float> mainValList) {


            ArrayList<Entry> yValsAPulse = new ArrayList<Entry>();
            for (int i = 0; i < mainDateList.size(); i++) {
                yValsAPulse.add(new Entry(mainDateList.get(i), mainValList.get(i)));
            }
            LineDataSet lineDataSetPulse = new LineDataSet(yValsAPulse, "Pulse");


            lineDataSetPulse.setFillAlpha(1);
            lineDataSetPulse.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                   return String.valueOf((int)value);
                }
            });
            lineDataSetPulse.setColor(Color.BLUE);
            lineDataSetPulse.setCircleColor(Color.BLUE);
            lineDataSetPulse.setLineWidth(2f);
            lineDataSetPulse.setCircleRadius(3f);
            lineDataSetPulse.setDrawCircleHole(false);
            lineDataSetPulse.setValueTextSize(12f);
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSetPulse);

            chartDataCervixDilation.addDataSet(lineDataSetPulse);


        }

        /**
         * Adds the descent series as a green line of width 2 through the mapped rows, with integer
         * value labels.
         */
        public void showDescentOfHeadLine(ArrayList<Float> mainDateList, ArrayList<Float> mainValList) {


            ArrayList<Entry> yValsAPulse = new ArrayList<Entry>();
            for (int i = 0; i < mainDateList.size(); i++) {
                yValsAPulse.add(new Entry(mainDateList.get(i), mainValList.get(i)));
            }
            LineDataSet lineDataSetDescentOfHead = new LineDataSet(yValsAPulse, "DescentOfHead");
            lineDataSetDescentOfHead.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.valueOf((int)value);
                }
            });
            lineDataSetDescentOfHead.setFillAlpha(1);
            lineDataSetDescentOfHead.setColor(Color.GREEN);
            lineDataSetDescentOfHead.setCircleColor(Color.GREEN);
            lineDataSetDescentOfHead.setLineWidth(2f);
            lineDataSetDescentOfHead.setCircleRadius(3f);
            lineDataSetDescentOfHead.setDrawCircleHole(false);
            lineDataSetDescentOfHead.setValueTextSize(12f);
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSetDescentOfHead);

            chartDataCervixDilation.addDataSet(lineDataSetDescentOfHead);


        }

        /**
         * Offers dilation 4 to 10, validates the pick, stores it, redraws and runs the dilation
         * rules. A pick of 7 or more while the case's checklist flag is clear also opens the
         * checklist once.
         */
        public void entryCervixDialog(Context context,long active_timestamp) {
            selectedCervixDilation = "";
            final Dialog draw_entry = new Dialog(context);
            final DialogCervixDilationBinding binder = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cervix_dilation, null, false);
            binder.setLanguage(language);
            draw_entry.requestWindowFeature(Window.FEATURE_NO_TITLE);
            draw_entry.setContentView(binder.getRoot());
            Window window = draw_entry.getWindow();
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.70),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            draw_entry.show();
            Button btnCancel = draw_entry.findViewById(R.id.btnCancel);
            Button btnOk = draw_entry.findViewById(R.id.btnOk);


            // The seven choices 4 to 10 match the dilation threshold of 4 that
            // buildCaseMonitoringData requires.
            List<String> cervixDilationSizeList = Arrays.asList("4", "5", "6", "7", "8", "9", "10");

            final ListView listView = draw_entry.findViewById(R.id.listView);

            listView.setAdapter(new GenericAdapter<String>(getContext(), cervixDilationSizeList) {

                @Override
                public View getMyView(int position, View convertView, ViewGroup parent, String item) {
                    TextView textView = (TextView) convertView;
                    if (textView == null) {
                        textView = (TextView) PartogramFragment.this.getLayoutInflater().inflate(R.layout.layout_search_filter_item_child, parent, false);
                        textView.setPadding(0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, PartogramFragment.this.getResources().getDimension(R.dimen.txtNormal));
                        textView.setTextColor(PartogramFragment.this.getContext().getResources().getColor(R.color.black));
                    }

                    textView.setText(cervixDilationSizeList.get(position));
                    textView.setTag(cervixDilationSizeList.get(position));
                    return textView;
                }
            });
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tag is the chosen number as text.
                    selectedCervixDilation = String.valueOf(view.getTag());
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VitalInputValidation vitalInputValidation = new VitalInputValidation();

                    // Without a pick an alert is shown and the dialog stays open.
                    if(selectedCervixDilation.equalsIgnoreCase("")){
                        AsmanAlert.showAlert(listView, language.getText(R.string.please_select_cervix_dilation));
                        return;
                    }
                    // The tag always holds one of the listed numbers, so it parses as an integer
                    // before the range check.
                    if(vitalInputValidation.isNotValidDilation(Integer.parseInt(selectedCervixDilation))){
                        AsmanAlert.showAlert(listView, vitalInputValidation.getValidationMessage());
                        return;
                    }

                    DateTime now = DateTime.now();
                    long longTime = now.getMillis()/(1000*60);
                    long baseTime = active_timestamp / (1000*60);
                    // baseTime + (longTime - baseTime) is just the current minute.
                    xCervixDilationList.add((float) (baseTime + (longTime - baseTime)));
                    yCervixDilationList.add(Float.parseFloat(selectedCervixDilation));
                    Case caseData = ((CaseLifecycleActivity)getActivity()).getCase();
                    Map<String,String> stringStringMap = new HashMap<>();
                    stringStringMap.put(BasicCaseSheetRecords.IP_DILA.name().toLowerCase(),selectedCervixDilation);
                    stringStringMap.put(BasicCaseSheetRecords.IP_DILA_T.name().toLowerCase(),dateTimeFormatter.print(now));
                    // The due time is now plus the dilation interval, using the _HR interval for
                    // high-risk cases.
                    stringStringMap.put(BasicCaseSheetRecords.IP_DILA_D.name().toLowerCase(),dateTimeFormatter.print(now.plusMinutes(caseData.getHigh_risk()?AppConstants.IP_INTERVAL_DILA_HR:AppConstants.IP_INTERVAL_DILA)));
                    ((CaseLifecycleActivity)getActivity()).getCase().setIp_dila(Integer.parseInt(stringStringMap.get(BasicCaseSheetRecords.IP_DILA.name().toLowerCase())));
                    ((CaseLifecycleActivity)getActivity()).getCase().setIp_dila_t(stringStringMap.get(BasicCaseSheetRecords.IP_DILA_T.name().toLowerCase()));
                    ((CaseLifecycleActivity)getActivity()).getCase().setIp_dila_d(stringStringMap.get(BasicCaseSheetRecords.IP_DILA_D.name().toLowerCase()));

                    // The dilation value, reading time and due time are appended to the case's
                    // dilation monitoring list.
                    updateCaseMoniteringIpDila(CaseMonitoring.CaseMonitoringField.IP_DILA,String.valueOf(((CaseLifecycleActivity)getActivity()).getCase().getId()),stringStringMap.get(BasicCaseSheetRecords.IP_DILA.name().toLowerCase()),stringStringMap.get(BasicCaseSheetRecords.IP_DILA_T.name().toLowerCase()),stringStringMap.get(BasicCaseSheetRecords.IP_DILA_D.name().toLowerCase()));
                    //update chart with new value
                    chartDataCervixDilation.clearValues();
                    // Only lineChartCervix is cleared; lineChartCervix1 shares the same LineData
                    // and is set again by initChartCervixDilation.
                    lineChartCervix.clear();
                    initChartCervixDilation(active_timestamp);

                    draw_entry.dismiss();
                    executeClinicalRules(Rules.Partogram.DILATION);

                    // The checklist flag is set before StaticChecklist2Activity starts, so later
                    // entries of 7 or more do not open it again. Example: picks 6 then 8 open it
                    // on the 8; a following 9 does not.
                    if(Integer.parseInt(selectedCervixDilation) >=7 && !caseData.isCl_ip()) {
                        caseData.setCl_ip(true);
                        Intent intent=new Intent(getContext(), StaticChecklist2Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // The whole case goes into the intent as CASE_DATA, including the flag
                        // just set.
                        intent.putExtra("CASE_DATA", caseData);
                        startActivity(intent);
                    }

                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    draw_entry.dismiss();
                }
            });
        }

        /**
         * Offers the DESC_HEAD categories. On OK it maps the id to a chart row, saves it to the
         * case and monitoring, redraws and runs the head descent rules.
         */
        public void entryDescentOfHeadDialog(Context context, long activeTimeStamp) {
            selectedDescentOfHeadID = "";
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_descent_of_head);
            Window window = dialog.getWindow();
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7), LinearLayout.LayoutParams.WRAP_CONTENT);

            dialog.show();


            TextView tviTitle = (TextView) dialog.findViewById(R.id.tviTitle);
            tviTitle.setText(language.getText(R.string.descent_of_head));


            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            btnCancel.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));
            // --------- Descent of head options ---------- //
            final List<AppCategoryItemsI18n> appCategoryializedList =
                    dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.DESC_HEAD, App.getCredentials().getAppLanguage());
            ListView listView = (ListView) dialog.findViewById(R.id.listView);
            GenericAdapter filterAdapter = new GenericAdapter<AppCategoryItemsI18n>(getContext(), appCategoryializedList) {
                @Override
                public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n doct) {
                    TextView view = (TextView) convertView;
                    if (view == null) {
                        view = (TextView) PartogramFragment.this.getLayoutInflater().inflate(R.layout.layout_search_filter_item_child, parent, false);
                        view.setPadding(0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                        view.setBackgroundColor(Color.TRANSPARENT);
                        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, PartogramFragment.this.getResources().getDimension(R.dimen.txtNormal));
                        view.setTextColor(PartogramFragment.this.getContext().getResources().getColor(R.color.black));
                    }
                    view.setText(appCategoryializedList.get(position).getContent());
                    view.setTag(appCategoryializedList.get(position).getForeign_key());
                    return view;
                }
            };
            listView.setAdapter(filterAdapter);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedDescentOfHeadID = String.valueOf(view.getTag());
                }
            });

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a pick an alert is shown and the dialog stays open.
                    if (selectedDescentOfHeadID.equalsIgnoreCase("")) {
                        AsmanAlert.showAlert(btnOk, "Please enter contraction frequency.");
                        return;
                    } else {

                        final DateTime dateTime = DateTime.now();
                        long currntTime = dateTime.getMillis() / 60000L;
                        long conceptionTime = activeTimeStamp / 60000L;
                        // conceptionTime + dateCurrentTime below is just the current minute.
                        long dateCurrentTime = currntTime - conceptionTime;

                        if (!selectedDescentOfHeadID.equalsIgnoreCase("")) {
                            // Same mapping as buildCaseMonitoringData: DOH_1 to DOH_7 give rows 0,
                            // 1, 2, 3, 4, 4 and 5.
                            if (selectedDescentOfHeadID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_1")))) {
                                xDescentOfHeadList.add((float) (conceptionTime + dateCurrentTime));
                                yDescentOfHeadList.add(0f);
                            }
                            if (selectedDescentOfHeadID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_2")))) {
                                xDescentOfHeadList.add((float) (conceptionTime + dateCurrentTime));
                                yDescentOfHeadList.add(1f);
                            }
                            if (selectedDescentOfHeadID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_3")))) {
                                xDescentOfHeadList.add((float) (conceptionTime + dateCurrentTime));
                                yDescentOfHeadList.add(2f);
                            }
                            if (selectedDescentOfHeadID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_4")))) {
                                xDescentOfHeadList.add((float) (conceptionTime + dateCurrentTime));
                                yDescentOfHeadList.add(3f);
                            }
                            if (selectedDescentOfHeadID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_5")))) {
                                xDescentOfHeadList.add((float) (conceptionTime + dateCurrentTime));
                                yDescentOfHeadList.add(4f);
                            }

                            if (selectedDescentOfHeadID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_6")))) {
                                xDescentOfHeadList.add((float) (conceptionTime + dateCurrentTime));
                                yDescentOfHeadList.add(4f);
                            }
                            if (selectedDescentOfHeadID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("DOH_7")))) {
                                xDescentOfHeadList.add((float) (conceptionTime + dateCurrentTime));
                                yDescentOfHeadList.add(5f);
                            }

                            Case activeCase = ((CaseLifecycleActivity) getActivity()).getCase();
                            // Descent of head value, time and due
                            Map<String, String> basicCaseSheet = new HashMap<>();
                            // The saved value is the category id, not the chart row.
                            basicCaseSheet.put(BasicCaseSheetRecords.IP_DES_HEAD.name().toLowerCase(), selectedDescentOfHeadID.trim());


                            basicCaseSheet.put(BasicCaseSheetRecords.IP_DES_HEAD_T.name().toLowerCase(), dateTimeFormatter.print(dateTime));

                            DateTime dateTimeIpDesHead;
                            if (activeCase.getHigh_risk()) {
                                dateTimeIpDesHead = dateTime.plusMinutes(AppConstants.IP_INTERVAL_DES_HEAD_HR);
                            } else {
                                dateTimeIpDesHead = dateTime.plusMinutes(AppConstants.IP_INTERVAL_DES_HEAD);
                            }

                            // The due time is now plus the descent interval, using the _HR
                            // interval for high-risk cases.
                            basicCaseSheet.put(BasicCaseSheetRecords.IP_DES_HEAD_D.name().toLowerCase(), dateTimeFormatter.print(dateTimeIpDesHead));

                            ((CaseLifecycleActivity) getActivity()).getCase().setIp_des_head(Integer.valueOf(basicCaseSheet.get(BasicCaseSheetRecords.IP_DES_HEAD.name().toLowerCase())));
                            ((CaseLifecycleActivity) getActivity()).getCase().setIp_des_head_t(basicCaseSheet.get(BasicCaseSheetRecords.IP_DES_HEAD_T.name().toLowerCase()));
                            ((CaseLifecycleActivity) getActivity()).getCase().setIp_des_head_d(basicCaseSheet.get(BasicCaseSheetRecords.IP_DES_HEAD_D.name().toLowerCase()));


                            // The descent value, reading time and due time are appended to the
                            // case's descent monitoring list.
                            updateCaseMoniteringIpDesHead(CaseMonitoring.CaseMonitoringField.IP_DES_HEAD,
                                    String.valueOf(((CaseLifecycleActivity) getActivity()).getCase().getId()),
                                    basicCaseSheet.get(BasicCaseSheetRecords.IP_DES_HEAD.name().toLowerCase()),
                                    basicCaseSheet.get(BasicCaseSheetRecords.IP_DES_HEAD_T.name().toLowerCase()),
                                    basicCaseSheet.get(BasicCaseSheetRecords.IP_DES_HEAD_D.name().toLowerCase()));


                            // Reload the cervix chart

                            chartDataCervixDilation.clearValues();
                            // The reference lines and dilation series are rebuilt along with the
                            // descent series, since they share the cleared LineData.
                            lineChartCervix.clear();
                            initChartCervixDilation(activeTimeStamp);
                        }

                    }
                    // Dismiss and the rule run happen after every confirmed pick.
                    dialog.dismiss();

                    executeClinicalRules(Rules.Partogram.HEAD_DESCENT);
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }


        /**
         * With no reading it only makes the label visible, keeping its current text; otherwise it
         * shows the due string from the last dilation time using the dilation interval.
         */
        private void setCervixDueLabel() {

            if (xCervixDilationList.size() < 1) {
                tviCervixDueLabel.setVisibility(View.VISIBLE);

            } else {
                tviCervixDueLabel.setVisibility(View.GONE);

                Case caseObj = ((CaseLifecycleActivity) getActivity()).getCase();
                if (caseObj != null) {
                    float extractedTimeStamp = xCervixDilationList.get(xCervixDilationList.size() - 1) * 60000.0F;
                    DateTime lastTimeStampCervix = new DateTime((long) extractedTimeStamp);
                    String strDate = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH).print(lastTimeStampCervix);


                    if (caseObj.isEclampisia()) {
                        tviCervixDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_DILA_HR, strDate).getLabel() + ")");

                    } else {
                        tviCervixDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_DILA, strDate).getLabel() + ")");

                    }
                    tviCervixDueLabel.setVisibility(View.VISIBLE);
                }

            }


        }


        /**
         * With no reading the label stays hidden even though its text is set to "due now";
         * otherwise it shows the due string from the last descent time.
         */
        private void setDescentOfHeadDueLabel() {
            if (xDescentOfHeadList.size() < 1) {
                tviDescentOfHeadDueLabel.setVisibility(View.GONE);
                tviDescentOfHeadDueLabel.setText(language.getText(R.string.due_now));

            } else {
                tviDescentOfHeadDueLabel.setVisibility(View.GONE);
                Case caseObj = ((CaseLifecycleActivity) getActivity()).getCase();
                if (caseObj != null) {
                    float extractedTimeStamp = xDescentOfHeadList.get(xDescentOfHeadList.size() - 1) * 60000.0F;
                    DateTime lastTimeStampCervix = new DateTime((long) extractedTimeStamp);
                    String strDate = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH).print(lastTimeStampCervix);
                    if (caseObj.isEclampisia()) {
                        tviDescentOfHeadDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_DES_HEAD_HR, strDate).getLabel() + ")");
                    } else {
                        tviDescentOfHeadDueLabel.setText("(" + CaseUtils.getDueString(AppConstants.IP_INTERVAL_DES_HEAD, strDate).getLabel() + ")");

                    }
                    tviDescentOfHeadDueLabel.setVisibility(View.VISIBLE);
                }

            }


        }
    }

    /**
     * Holds the amniotic fluid and moulding points for their shared chart. X values are epoch
     * minutes, and y values are category codes from 0 to 3.
     *
     * Holds the amniotic fluid and moulding series shown on one shared chart, plus the option
     * picked in each entry dialog.
     */
    private class AmnioticFluidMoulding {
        // ======= Amniotic Fluid  Moulding  ======== //
        String selectedAmnioticFluidID = "";
        /**
         * The picked moulding id; reset when the dialog opens so an earlier pick is not reused.
         */
        String selectedMouldingID = "";

        /**
         * Amniotic times in epoch minutes, paired by index with the rows in yAmnioticFluidList.
         */
        ArrayList<Float> xAmnioticFluidList = new ArrayList<>();
        ArrayList<Float> yAmnioticFluidList = new ArrayList<>();

        /**
         * Moulding times in epoch minutes, paired by index with the rows in yMouldingList.
         */
        ArrayList<Float> xMouldingList = new ArrayList<>();
        ArrayList<Float> yMouldingList = new ArrayList<>();
        /**
         * One LineData holding both the amniotic letters and the moulding symbols; each entry
         * dialog clears and rebuilds it.
         */
        LineData chartDataAmnioticFluidMoulding = new LineData();


        public AmnioticFluidMoulding(long activeTimeStamp) {
            initChartAmnioticFluidMoulding(activeTimeStamp);
        }

        /**
         * Sets both due labels, then both series, then the axes with a 0 to 2 y range over the
         * 12-hour minute window.
         */
        private void initChartAmnioticFluidMoulding(long activeTimeStamp) {
            setAmnioticFluidDueLabel();
            setMouldingDueLabel();
            HourAxisValueFormatter hourAxisValueFormatter = new HourAxisValueFormatter(activeTimeStamp);

            // Add recorded data points.
            if (xAmnioticFluidList.size() > 0) {

                showAmnioticFluidLine(xAmnioticFluidList, yAmnioticFluidList);
            }
            if (xMouldingList.size() > 0) {
                showMouldingLine(xMouldingList, yMouldingList);
            }
            // Both data sets share this single LineData, so calling the show methods again adds
            // further sets rather than replacing the existing ones; a redraw empties it first.
            lineChartAmnioticFluidMoulding.setData(chartDataAmnioticFluidMoulding);
            lineChartAmnioticFluidMoulding.invalidate();
            lineChartAmnioticFluidMoulding.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChartAmnioticFluidMoulding.getAxisRight().setEnabled(false);

            YAxis yAxis = lineChartAmnioticFluidMoulding.getAxisLeft();
            yAxis.setLabelCount(3, true);
            // The three forced y labels get their text from MyXAxisValueFormatter with these three
            // strings.
            yAxis.setValueFormatter(new MyXAxisValueFormatter(new String[]{"", "\nMoul", "\nAmni"}));
            yAxis.setYOffset(15f);

            XAxis xAxis = lineChartAmnioticFluidMoulding.getXAxis();
            xAxis.setLabelCount(26, true);
            xAxis.setLabelRotationAngle(270f);
            xAxis.setValueFormatter(hourAxisValueFormatter);
            xAxis.setDrawLabels(false);

            // The y range of 0 to 2 leaves room above the amniotic row at 1 and the moulding row
            // at 0.1.
            lineChartAmnioticFluidMoulding.getAxisLeft().setAxisMaxValue(2f);
            lineChartAmnioticFluidMoulding.getAxisLeft().setAxisMinValue(0f);

            // X axis spans 12 hours from the active time, in minutes
            long hour12 = activeTimeStamp / 60000L;
            lineChartAmnioticFluidMoulding.getXAxis().setAxisMinimum(hour12);
            DateTime dateTime = new DateTime(activeTimeStamp);
            DateTime currentDatePlusHours = dateTime.plusHours(12);
            lineChartAmnioticFluidMoulding.getXAxis().setAxisMaximum(currentDatePlusHours.getMillis() / 60000L);
            lineChartAmnioticFluidMoulding.setScaleEnabled(false);
            lineChartAmnioticFluidMoulding.getLegend().setEnabled(false);
            lineChartAmnioticFluidMoulding.getDescription().setEnabled(false);


        }

        /**
         * Plots each amniotic reading at y 1 with a letter as its label: row 0 gives I, 1 C, 2 B
         * and 3 M; any other row gets an empty label. Line and circles are transparent, so only
         * the letters show.
         */
        public void showAmnioticFluidLine(final ArrayList<Float> xValues, final ArrayList<Float> yValues) {

            final Drawable pointCircle = getResources().getDrawable(R.drawable.line_datapoint);

            ArrayList<Entry> entries = new ArrayList<>();
            for (int i = 0; i < xValues.size(); i++) {
                String data = "";
                if (yValues.get(i) == 0) {
                    Drawable icon = getResources().getDrawable(R.drawable.icon_i);
                    data = "I";
                }
                if (yValues.get(i) == 1) {
                    Drawable icon = getResources().getDrawable(R.drawable.icon_c);
                    data = "C";
                }
                if (yValues.get(i) == 2) {
                    Drawable icon = getResources().getDrawable(R.drawable.icon_b);
                    data = "B";
                }
                if (yValues.get(i) == 3) {
                    Drawable icon = getResources().getDrawable(R.drawable.icon_m);
                    data = "M";
                }
                // The row only chooses the letter; every point sits at height 1.
                entries.add(new Entry(xValues.get(i), 1f, data));
            }

            LineDataSet dataSet = new LineDataSet(entries, "Pulse");
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(20f);
            dataSet.setFillAlpha(1);

            dataSet.setColor(Color.TRANSPARENT);
            dataSet.setCircleColor(Color.TRANSPARENT);

            dataSet.setLineWidth(1f);
            dataSet.setCircleRadius(3f);
            dataSet.setDrawCircleHole(false);

            // Show the entry's letter as the value label
            dataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return entry.getData().toString();
                }
            });


            new ArrayList<ILineDataSet>().add(dataSet);
            chartDataAmnioticFluidMoulding.addDataSet(dataSet);
            lineChartAmnioticFluidMoulding.getLegend().setEnabled(false);


        }

        /**
         * Plots moulding at y 0.1 with 0, +, ++ or +++ for rows 0 to 3. The label variable lives
         * outside the loop, so a row outside 0 to 3 repeats the previous symbol, or "" for the
         * first point.
         */
        public void showMouldingLine(final ArrayList<Float> xValues, final ArrayList<Float> yValues) {

            final Drawable pointCircle = getResources().getDrawable(R.drawable.line_datapoint);

            ArrayList<Entry> entries = new ArrayList<>();
            String data = "";
            for (int i = 0; i < xValues.size(); i++) {

                if (yValues.get(i) == 0) {
                    Drawable icon = getResources().getDrawable(R.drawable.icon_zero);
                    data = "0";
                }
                if (yValues.get(i) == 1) {
                    Drawable icon = getResources().getDrawable(R.drawable.icon_plus);
                    data = "+";
                }
                if (yValues.get(i) == 2) {
                    Drawable icon = getResources().getDrawable(R.drawable.line_datapoint);
                    data = "++";
                }
                if (yValues.get(i) == 3) {
                    Drawable icon = getResources().getDrawable(R.drawable.line_datapoint);
                    data = "+++";
                }
                // The row only chooses the symbol; every point sits at height 0.1.
                entries.add(new Entry(xValues.get(i), 0.1f, data));
            }


            LineDataSet dataSet = new LineDataSet(entries, "Pulse");
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(20f);
            dataSet.setFillAlpha(1);

            dataSet.setColor(Color.TRANSPARENT);
            dataSet.setCircleColor(Color.TRANSPARENT);

            dataSet.setLineWidth(1f);
            dataSet.setCircleRadius(3f);

            // Show the entry's symbol as the value label
            dataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return entry.getData().toString();
                }
            });


            new ArrayList<ILineDataSet>().add(dataSet);
            chartDataAmnioticFluidMoulding.addDataSet(dataSet);


        }

        /**
         * Offers the AMNIOTIC_FLUID categories. On OK it maps the id to a row, saves it to the
         * case and monitoring, redraws and runs the liquor rules.
         */
        private void entryAmnioticFluidDialog(Context context, final long activeTimeStamp){
            selectedAmnioticFluidID = "";
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_amniotic_fluid);
            Window window = dialog.getWindow();

            int sWidth = context.getResources().getDisplayMetrics().widthPixels;
            double xWidth = sWidth * (0.7); //70%
            window.setLayout((int) xWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();

            final DataProvider dataProvider = DataProvider.getInstance();

            // Options come from the AMNIOTIC_FLUID category in the app language; each row's tag is
            // the item's foreign key.
            List<AppCategoryItemsI18n> gategoryItemsI18ns = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.AMNIOTIC_FLUID, App.getCredentials().getAppLanguage());

            ListView listView = dialog.findViewById(R.id.listView);

            listView.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), gategoryItemsI18ns) {
                @Override
                public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n Items) {
                    TextView textView = (TextView) convertView;
                    if (textView == null) {
                        textView = (TextView) PartogramFragment.this.getLayoutInflater().inflate(R.layout.layout_search_filter_item_child, parent, false);
                        textView.setPadding(0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, PartogramFragment.this.getResources().getDimension(R.dimen.txtNormal));
                        textView.setTextColor(PartogramFragment.this.getContext().getResources().getColor(R.color.black));
                    }
                    textView.setText(gategoryItemsI18ns.get(position).getContent());
                    textView.setTag(gategoryItemsI18ns.get(position).getForeign_key());
                    return textView;
                }
            });

            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedAmnioticFluidID = String.valueOf(view.getTag());
                }
            });

            TextView tviTitle = dialog.findViewById(R.id.tviTitle);
            tviTitle.setText(language.getText(R.string.amniotic_fluid));
            Button btnCancel = dialog.findViewById(R.id.btnCancel);
            final Button btnOk = dialog.findViewById(R.id.btnOk);
            btnCancel.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Without a pick an alert is shown and the dialog stays open.
                    if(selectedAmnioticFluidID.equalsIgnoreCase("")) {
                        AsmanAlert.showAlert(v, language.getText(R.string.please_select_amniotic_fluid));
                        return;
                    }

                    DateTime currentDateTime = DateTime.now();
                    long currentInteger = currentDateTime.getMillis()/(60 * 1000);
                    long activeInteger = activeTimeStamp/(60 * 1000);
                    // activeInteger + elapsedInteger below is just the current minute.
                    long elapsedInteger = currentInteger - activeInteger;


                    if (!selectedAmnioticFluidID.equalsIgnoreCase("")){
                        // AF_1 to AF_4 map to rows 0 to 3 in separate ifs; an id matching none
                        // adds no point but is still saved.
                        if(selectedAmnioticFluidID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("AF_1")))) {
                            xAmnioticFluidList.add((float) (activeInteger + elapsedInteger));
                            yAmnioticFluidList.add(0f);
                        }
                        if(selectedAmnioticFluidID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("AF_2")))) {
                            xAmnioticFluidList.add((float) (activeInteger + elapsedInteger));
                            yAmnioticFluidList.add(1f);
                        }
                        if(selectedAmnioticFluidID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("AF_3")))) {
                            xAmnioticFluidList.add((float) (activeInteger + elapsedInteger));
                            yAmnioticFluidList.add(2f);
                        }
                        if(selectedAmnioticFluidID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("AF_4")))) {
                            xAmnioticFluidList.add((float) (activeInteger + elapsedInteger));
                            yAmnioticFluidList.add(3f);
                        }

                        Case aCase = ((CaseLifecycleActivity) getActivity()).getCase();
                        HashMap<String, String> map = new HashMap<>();
                        // The saved value is the category id, not the row.
                        map.put(BasicCaseSheetRecords.IP_AMNIOTIC.name().toLowerCase(), selectedAmnioticFluidID);
                        map.put(BasicCaseSheetRecords.IP_AMNIOTIC_T.name().toLowerCase(), dateTimeFormatter.print(currentDateTime));
                        // The due time is now plus the amniotic interval, using the _HR interval
                        // for high-risk cases.
                        DateTime dueTime = currentDateTime.plusMinutes(
                                aCase.getHigh_risk() ? AppConstants.IP_INTERVAL_AMNIOTIC_HR :
                                        AppConstants.IP_INTERVAL_AMNIOTIC
                        );
                        map.put(BasicCaseSheetRecords.IP_AMNIOTIC_D.name().toLowerCase(), dateTimeFormatter.print(dueTime));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_anminiotic(Integer.valueOf(map.get(BasicCaseSheetRecords.IP_AMNIOTIC.name().toLowerCase())));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_anminiotic_t(map.get(BasicCaseSheetRecords.IP_AMNIOTIC_T.name().toLowerCase()));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_anminiotic_d(map.get(BasicCaseSheetRecords.IP_AMNIOTIC_D.name().toLowerCase()));
                        updateCaseMoniteringIpAmniotic(CaseMonitoring.CaseMonitoringField.IP_AMNIOTIC, String.valueOf(((CaseLifecycleActivity) getActivity()).getCase().getId()),
                                map.get(BasicCaseSheetRecords.IP_AMNIOTIC.name().toLowerCase()),
                                map.get(BasicCaseSheetRecords.IP_AMNIOTIC_T.name().toLowerCase()),
                                map.get(BasicCaseSheetRecords.IP_AMNIOTIC_D.name().toLowerCase()));


                        // Clearing drops the moulding symbols too; initChartAmnioticFluidMoulding
                        // draws both series again from their lists.
                        chartDataAmnioticFluidMoulding.clearValues();
                        lineChartAmnioticFluidMoulding.clear();
                        initChartAmnioticFluidMoulding(activeTimeStamp);
                    }

                    dialog.dismiss();
                    // The liquor rules run after every confirmed pick.
                    executeClinicalRules(Rules.Partogram.LIQUOR);

                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        /**
         * Offers the MOULDING categories. On OK it maps the id to a row, saves it to the case and
         * monitoring, redraws and runs the moulding rules.
         */
        private void entryMouldingDialog(Context context, final long activeTimeStamp){
            selectedMouldingID = "";
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_moulding);
            Window window = dialog.getWindow();

            int sWidth = context.getResources().getDisplayMetrics().widthPixels;
            double xWidth = sWidth * (0.7); //70%
            window.setLayout((int) xWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();

            TextView tviTitle = dialog.findViewById(R.id.tviTitle);
            tviTitle.setText(language.getText(R.string.moulding));
            Button btnCancel = dialog.findViewById(R.id.btnCancel);
            final Button btnOk = dialog.findViewById(R.id.btnOk);
            btnCancel.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));

            List<AppCategoryItemsI18n> gategoryItemsI18ns = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.MOULDING, App.getCredentials().getAppLanguage());

            ListView listView = dialog.findViewById(R.id.listView);

            listView.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), gategoryItemsI18ns) {
                @Override
                public View getMyView(int position, View convertView, ViewGroup parent, AppCategoryItemsI18n Items) {
                    TextView textView = (TextView) convertView;
                    if (textView == null) {
                        textView = (TextView) PartogramFragment.this.getLayoutInflater().inflate(R.layout.layout_search_filter_item_child, parent, false);
                        textView.setPadding(0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0, PartogramFragment.this.getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, PartogramFragment.this.getResources().getDimension(R.dimen.txtNormal));
                        textView.setTextColor(PartogramFragment.this.getContext().getResources().getColor(R.color.black));
                    }
                    textView.setText(gategoryItemsI18ns.get(position).getContent());
                    textView.setTag(gategoryItemsI18ns.get(position).getForeign_key());
                    return textView;
                }
            });

            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedMouldingID = String.valueOf(view.getTag());
                }
            });

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View vv) {

                    // Without a pick an alert is shown and the dialog stays open.
                    if(selectedMouldingID.equalsIgnoreCase("")) {
                        AsmanAlert.showAlert(btnOk, language.getText(R.string.please_select_moulding));
                        return;
                    }

                    DateTime currentDateTime = DateTime.now();
                    long currentInteger = currentDateTime.getMillis()/(60 * 1000);
                    long activeInteger = activeTimeStamp/(60 * 1000);
                    long elapsedInteger = currentInteger - activeInteger;

                    if(!selectedMouldingID.equalsIgnoreCase("")) {
                        // MULD_1 to MULD_4 map to rows 0 to 3 in separate ifs; an id matching none
                        // adds no point but is still saved.
                        if (selectedMouldingID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("MULD_1")))) {
                            xMouldingList.add((float) (activeInteger + elapsedInteger));
                            yMouldingList.add(0f);
                        }
                        if (selectedMouldingID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("MULD_2")))) {
                            xMouldingList.add((float) (activeInteger + elapsedInteger));
                            yMouldingList.add(1f);
                        }
                        if (selectedMouldingID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("MULD_3")))) {
                            xMouldingList.add((float) (activeInteger + elapsedInteger));
                            yMouldingList.add(2f);
                        }
                        if (selectedMouldingID.equalsIgnoreCase(String.valueOf(dataProvider.getNidFromCode("MULD_4")))) {
                            xMouldingList.add((float) (activeInteger + elapsedInteger));
                            yMouldingList.add(3f);
                        }

                        Case aCase = ((CaseLifecycleActivity) getActivity()).getCase();
                        HashMap<String, String> map = new HashMap<>();
                        map.put(BasicCaseSheetRecords.IP_MOULDING.name().toLowerCase(), selectedMouldingID.trim());
                        map.put(BasicCaseSheetRecords.IP_MOULDING_T.name().toLowerCase(), dateTimeFormatter.print(currentDateTime));
                        // The due time is now plus the moulding interval, using the _HR interval
                        // for high-risk cases.
                        DateTime dueTime = currentDateTime.plusMinutes(
                                aCase.getHigh_risk() ? AppConstants.IP_INTERVAL_MOULDING_HR :
                                        AppConstants.IP_INTERVAL_MOULDING
                        );
                        map.put(BasicCaseSheetRecords.IP_MOULDING_D.name().toLowerCase(), dateTimeFormatter.print(dueTime));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_moulding(Integer.valueOf(map.get(BasicCaseSheetRecords.IP_MOULDING.name().toLowerCase())));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_moulding_t(map.get(BasicCaseSheetRecords.IP_MOULDING_T.name().toLowerCase()));
                        ((CaseLifecycleActivity)getActivity()).getCase().setIp_moulding_d(map.get(BasicCaseSheetRecords.IP_MOULDING_D.name().toLowerCase()));
                        updateCaseMoniteringIpMoulding(CaseMonitoring.CaseMonitoringField.IP_MOULDING, String.valueOf(((CaseLifecycleActivity) getActivity()).getCase().getId()),
                                map.get(BasicCaseSheetRecords.IP_MOULDING.name().toLowerCase()),
                                map.get(BasicCaseSheetRecords.IP_MOULDING_T.name().toLowerCase()),
                                map.get(BasicCaseSheetRecords.IP_MOULDING_D.name().toLowerCase()));

                        // Clearing drops the amniotic letters too; both series are drawn again
                        // from their lists.
                        chartDataAmnioticFluidMoulding.clearValues();
                        lineChartAmnioticFluidMoulding.clear();
                        initChartAmnioticFluidMoulding(activeTimeStamp);
                    }

                    dialog.dismiss();
                    executeClinicalRules(Rules.Partogram.MOULDING);

                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }

        /**
         * With no reading the label reads "due now"; otherwise it shows the due string from the
         * last amniotic time. It returns early without a case, leaving the label hidden.
         */
        private void setAmnioticFluidDueLabel() {

            if(xAmnioticFluidList.size() < 1) {
                tviAmnioticFluidDueLabel.setVisibility(View.VISIBLE);
                tviAmnioticFluidDueLabel.setText(language.getText(R.string.due_now));
            }else{

                tviAmnioticFluidDueLabel.setVisibility(View.GONE);

                Case aCase = ((CaseLifecycleActivity)getActivity()).getCase();
                if(aCase == null){
                    return;
                }
                float latestGraphValueMinutes = xAmnioticFluidList.get(xAmnioticFluidList.size() - 1) * (60 * 1000);
                DateTime latestDateTime = new DateTime((long)latestGraphValueMinutes);
                String latestDateTimeString = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH).print(latestDateTime);
                if(aCase.isEclampisia()){
                    tviAmnioticFluidDueLabel.setText("(" + CaseUtils.getDueString(
                            AppConstants.IP_INTERVAL_AMNIOTIC_HR,
                            latestDateTimeString).getLabel() + ")");
                }else{
                    tviAmnioticFluidDueLabel.setText("(" + CaseUtils.getDueString(
                            AppConstants.IP_INTERVAL_AMNIOTIC,
                            latestDateTimeString).getLabel() + ")");
                }
                tviAmnioticFluidDueLabel.setVisibility(View.VISIBLE);

            }

        }

        /**
         * With no reading the label stays hidden. Otherwise the due string comes from the last
         * moulding time, chosen by isEclampisia.
         */
        private void setMouldingDueLabel() {

            if(xMouldingList.size() < 1) {
                tviMouldingDueLabel.setVisibility(View.GONE);
                tviMouldingDueLabel.setText(language.getText(R.string.due_now));
            }else{

                tviMouldingDueLabel.setVisibility(View.GONE);

                Case aCase = ((CaseLifecycleActivity)getActivity()).getCase();
                if(aCase == null){
                    return;
                }
                float latestGraphValueMinutes = xMouldingList.get(xMouldingList.size() - 1) * (60 * 1000);
                DateTime latestDateTime = new DateTime((long)latestGraphValueMinutes);
                String latestDateTimeString = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH).print(latestDateTime);
                if(aCase.isEclampisia()){
                    tviMouldingDueLabel.setText("(" + CaseUtils.getDueString(
                            AppConstants.IP_INTERVAL_MOULDING_HR,
                            latestDateTimeString).getLabel() + ")");
                }else{
                    tviMouldingDueLabel.setText("(" + CaseUtils.getDueString(
                            AppConstants.IP_INTERVAL_MOULDING,
                            latestDateTimeString).getLabel() + ")");
                }
                tviMouldingDueLabel.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Holds four fetal heart rate series, each a pair of x and y lists that are meant to stay the
     * same length.
     *
     * Holds up to four parallel x/y lists, one pair per fetus. x is in minutes since the epoch and
     * y is the reading. The lists only grow.
     */
    private class FetalHeartRate{

        /**
         * One LineData for all four series; entryFHRDialog clears it before redrawing.
         */
        LineData lineData = new LineData();

        ArrayList<Float> xFHRList1 = new ArrayList<Float>();
        ArrayList<Float> yFHRList1 = new ArrayList<Float>();

        ArrayList<Float> xFHRList2 = new ArrayList<Float>();
        ArrayList<Float> yFHRList2 = new ArrayList<Float>();

        ArrayList<Float> xFHRList3 = new ArrayList<Float>();
        ArrayList<Float> yFHRList3 = new ArrayList<Float>();

        ArrayList<Float> xFHRList4 = new ArrayList<Float>();
        ArrayList<Float> yFHRList4 = new ArrayList<Float>();

        /**
         * Draws at once; with empty lists this sets the due label, reference lines and axes only.
         */
        public FetalHeartRate(long activeTimeStamp){
            initChartFHR(activeTimeStamp);
        }

        /**
         * Draws up to four FHR lines, each only when its list has points, adds two red reference
         * lines at 120 and 160, and sets the y axis from 50 to 220.1 over the 12-hour window.
         */
        private void initChartFHR(long activeTimeStamp) {
            setDueLabel();
            HourAxisValueFormatter hourAxisValueFormatter = new HourAxisValueFormatter(activeTimeStamp);


            LimitLine limitLine1 = new LimitLine(160f, "");
            limitLine1.setLineColor(Color.RED);
            limitLine1.setLineWidth(1);
            limitLine1.setTextColor(Color.BLACK);
            limitLine1.setTextSize(12);

            LimitLine limitLine2 = new LimitLine(120f, "");
            limitLine2.setLineColor(Color.RED);
            limitLine2.setLineWidth(1);
            limitLine2.setTextColor(Color.BLACK);
            limitLine2.setTextSize(12);

            // Each series is checked on its own x list, so series two can show without series one.
            if (this.xFHRList1.size() > 0) showFHR1Line(xFHRList1, yFHRList1);
            if (this.xFHRList2.size() > 0) showFHR2Line(xFHRList2, yFHRList2);
            if (this.xFHRList3.size() > 0) showFHR3Line(xFHRList3, yFHRList3);
            if (this.xFHRList4.size() > 0) showFHR4Line(xFHRList4, yFHRList4);

            lineChartFHR.setData(lineData);
            lineChartFHR.invalidate();
            lineChartFHR.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChartFHR.getAxisRight().setEnabled(false);
            YAxis yAxis = lineChartFHR.getAxisLeft();
            // 18 forced labels across 50 to 220.1 fall about 10 apart.
            yAxis.setLabelCount(18, true);
            yAxis.addLimitLine(limitLine1);
            yAxis.addLimitLine(limitLine2);

            XAxis xAxis = lineChartFHR.getXAxis();
            xAxis.setLabelCount(26, true);
            xAxis.setLabelRotationAngle(270);
            xAxis.setValueFormatter(hourAxisValueFormatter);
            xAxis.setDrawLabels(false);
            lineChartFHR.getAxisLeft().setAxisMaxValue(220.1f);
            lineChartFHR.getAxisLeft().setAxisMinValue(50);


            lineChartFHR.getXAxis().setAxisMinimum(activeTimeStamp / (60 * 1000));
            lineChartFHR.getXAxis().setAxisMaximum(new DateTime(activeTimeStamp).plusHours(12).getMillis() / (60 * 1000));

            lineChartFHR.setScaleEnabled(false);

            // The legend, which names the series FHR 1 to FHR 4, is shown only for more than one
            // fetus.
            if (getNoOfFeotus() > 1) lineChartFHR.getLegend().setEnabled(true);
            else lineChartFHR.getLegend().setEnabled(false);
            lineChartFHR.getDescription().setEnabled(false);
        }

        /**
         * Blue line through the first fetus's readings in list order, with integer value labels.
         */
        public void showFHR1Line(ArrayList<Float> xList, ArrayList<Float> yList) {
            ArrayList<Entry> fhrYVALS1 = new ArrayList<>();
            Entry entry1;
            for (int i = 0; i < xList.size(); i++) {
                entry1 = new Entry(xList.get(i), yList.get(i));
                fhrYVALS1.add(entry1);
            }


            LineDataSet lineDataSet1 = new LineDataSet(fhrYVALS1, "FHR 1");
            lineDataSet1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.valueOf((int) value);
                }
            });
            lineDataSet1.setFillAlpha(1);
            lineDataSet1.setColor(Color.BLUE);
            lineDataSet1.setCircleColor(Color.BLUE);
            lineDataSet1.setLineWidth(1f);
            lineDataSet1.setCircleRadius(3f);
            lineDataSet1.setDrawCircleHole(false);
            lineDataSet1.setValueTextSize(12);
            ArrayList<ILineDataSet> dataSetsFHR = new ArrayList<>();
            dataSetsFHR.add(lineDataSet1);
            lineData.addDataSet(lineDataSet1);
        }

        /**
         * Black line for the second fetus, styled like the first.
         */
        public void showFHR2Line(ArrayList<Float> xList, ArrayList<Float> yList) {
            ArrayList<Entry> fhrYVALS2 = new ArrayList<>();
            Entry entry1;
            for (int i = 0; i < xList.size(); i++) {
                entry1 = new Entry(xList.get(i), yList.get(i));
                fhrYVALS2.add(entry1);
            }


            LineDataSet lineDataSet2 = new LineDataSet(fhrYVALS2, "FHR 2");
            lineDataSet2.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.valueOf((int) value);
                }
            });
            lineDataSet2.setFillAlpha(1);
            lineDataSet2.setColor(Color.BLACK);
            lineDataSet2.setCircleColor(Color.BLACK);
            lineDataSet2.setLineWidth(1f);
            lineDataSet2.setCircleRadius(3f);
            lineDataSet2.setDrawCircleHole(false);
            lineDataSet2.setValueTextSize(12);
            ArrayList<ILineDataSet> dataSetsFHR2 = new ArrayList<>();
            dataSetsFHR2.add(lineDataSet2);
            lineData.addDataSet(lineDataSet2);
        }

        /**
         * Green line for the third fetus.
         */
        public void showFHR3Line(ArrayList<Float> xList, ArrayList<Float> yList) {
            ArrayList<Entry> fhrYVALS3 = new ArrayList<>();
            Entry entry1;
            for (int i = 0; i < xList.size(); i++) {
                entry1 = new Entry(xList.get(i), yList.get(i));
                fhrYVALS3.add(entry1);
            }


            LineDataSet lineDataSet3 = new LineDataSet(fhrYVALS3, "FHR 3");
            lineDataSet3.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.valueOf((int) value);
                }
            });
            lineDataSet3.setFillAlpha(1);
            lineDataSet3.setColor(Color.GREEN);
            lineDataSet3.setCircleColor(Color.GREEN);
            lineDataSet3.setLineWidth(1f);
            lineDataSet3.setCircleRadius(3f);
            lineDataSet3.setDrawCircleHole(false);
            lineDataSet3.setValueTextSize(12);
            ArrayList<ILineDataSet> dataSetsFHR3 = new ArrayList<>();
            dataSetsFHR3.add(lineDataSet3);
            lineData.addDataSet(lineDataSet3);
        }

        /**
         * Yellow line for the fourth fetus.
         */
        public void showFHR4Line(ArrayList<Float> xList, ArrayList<Float> yList) {
            ArrayList<Entry> fhrYVALS4 = new ArrayList<>();
            Entry entry1;
            for (int i = 0; i < xList.size(); i++) {
                entry1 = new Entry(xList.get(i), yList.get(i));
                fhrYVALS4.add(entry1);
            }


            LineDataSet lineDataSet4 = new LineDataSet(fhrYVALS4, "FHR 4");
            lineDataSet4.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.valueOf((int) value);
                }
            });
            lineDataSet4.setFillAlpha(1);
            lineDataSet4.setColor(Color.YELLOW);
            lineDataSet4.setCircleColor(Color.YELLOW);
            lineDataSet4.setLineWidth(1f);
            lineDataSet4.setCircleRadius(3f);
            lineDataSet4.setDrawCircleHole(false);
            lineDataSet4.setValueTextSize(12);
            ArrayList<ILineDataSet> dataSetsFHR4 = new ArrayList<>();
            dataSetsFHR4.add(lineDataSet4);
            lineData.addDataSet(lineDataSet4);
        }

        /**
         * Opens FHRDialog with the raw no_fetus value parsed as an int, or 0 without a case. The
         * dialog returns one value per fetus in order. Non-null values are stored and plotted,
         * then the chart is redrawn once and the FHR rules run once.
         */
        private void entryFHRDialog(final Context context, final long activeTimeStamp) {
            final Case aCase = ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            FHRDialog fhrDialog = new FHRDialog(PartogramFragment.this.getContext(), aCase != null && !TextUtils.isEmpty(aCase.getNo_fetus()) ? Integer.parseInt(aCase.getNo_fetus()) : 0, new SetFHR() {
                @Override
                public void onSetFHR(List<Integer> fhrList) {
                    // Indexes 0 to 3 map to series 1 to 4; any further index is ignored, and a
                    // null value leaves that series unchanged.
                    for (int i = 0; i < fhrList.size(); i++) {
                        switch (i) {
                            case 0:
                                if (fhrList.get(i) != null) {
                                    DateTime now = DateTime.now();
                                    // The float sum reduces to the current minute.
                                    float newPoint = (activeTimeStamp / (60 * 1000)) + ((now.getMillis() / (60 * 1000)) - (activeTimeStamp / (60 * 1000)));
                                    xFHRList1.add(newPoint);
                                    yFHRList1.add((float) fhrList.get(i));


                                    HashMap<String, String> defaultValues = new HashMap<>();
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR1.name().toLowerCase(), String.valueOf(fhrList.get(i)));
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR1_T.name().toLowerCase(), dateTimeFormatter.print(now));
                                    // The due time is now plus the FHR interval, using the _HR
                                    // interval for high-risk cases.
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR1_D.name().toLowerCase(), dateTimeFormatter.print(now.plusMinutes(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR)));

                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr1(Integer.valueOf(defaultValues.get((BasicCaseSheetRecords.IP_FHR1.name().toLowerCase()))));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr1_t(defaultValues.get((BasicCaseSheetRecords.IP_FHR1_T.name().toLowerCase())));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr1_d(defaultValues.get((BasicCaseSheetRecords.IP_FHR1_D.name().toLowerCase())));
                                    // The reading, its time and its due time are appended to the
                                    // first fetus's monitoring list.
                                    PartogramFragment.this.updateCaseMoniteringFHR(CaseMonitoring.CaseMonitoringField.IP_FHR1, String.valueOf(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getId()), defaultValues.get((BasicCaseSheetRecords.IP_FHR1.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR1_T.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR1_D.name().toLowerCase())));
                                }
                                break;
                            case 1:
                                if (fhrList.get(i) != null) {
                                    DateTime now = DateTime.now();
                                    float newPoint = (activeTimeStamp / (60 * 1000)) + ((now.getMillis() / (60 * 1000)) - (activeTimeStamp / (60 * 1000)));
                                    xFHRList2.add(newPoint);
                                    yFHRList2.add((float) fhrList.get(i));

                                    HashMap<String, String> defaultValues = new HashMap<>();
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR2.name().toLowerCase(), String.valueOf(fhrList.get(i)));
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR2_T.name().toLowerCase(), dateTimeFormatter.print(now));
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR2_D.name().toLowerCase(), dateTimeFormatter.print(now.plusMinutes(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR)));

                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr2(Integer.valueOf(defaultValues.get((BasicCaseSheetRecords.IP_FHR2.name().toLowerCase()))));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr2_t(defaultValues.get((BasicCaseSheetRecords.IP_FHR2_T.name().toLowerCase())));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr2_d(defaultValues.get((BasicCaseSheetRecords.IP_FHR2_D.name().toLowerCase())));
                                    // Appended to the second fetus's monitoring list.
                                    PartogramFragment.this.updateCaseMoniteringFHR(CaseMonitoring.CaseMonitoringField.IP_FHR2, String.valueOf(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getId()), defaultValues.get((BasicCaseSheetRecords.IP_FHR2.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR2_T.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR2_D.name().toLowerCase())));

                                }
                                break;
                            case 2:
                                if (fhrList.get(i) != null) {
                                    DateTime now = DateTime.now();
                                    float newPoint = (activeTimeStamp / (60 * 1000)) + ((now.getMillis() / (60 * 1000)) - (activeTimeStamp / (60 * 1000)));
                                    xFHRList3.add(newPoint);
                                    yFHRList3.add((float) fhrList.get(i));

                                    HashMap<String, String> defaultValues = new HashMap<>();
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR3.name().toLowerCase(), String.valueOf(fhrList.get(i)));
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR3_T.name().toLowerCase(), dateTimeFormatter.print(now));
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR3_D.name().toLowerCase(), dateTimeFormatter.print(now.plusMinutes(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR)));

                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr3(Integer.valueOf(defaultValues.get((BasicCaseSheetRecords.IP_FHR3.name().toLowerCase()))));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr3_t(defaultValues.get((BasicCaseSheetRecords.IP_FHR3_T.name().toLowerCase())));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr3_d(defaultValues.get((BasicCaseSheetRecords.IP_FHR3_D.name().toLowerCase())));
                                    // Appended to the third fetus's monitoring list.
                                    PartogramFragment.this.updateCaseMoniteringFHR(CaseMonitoring.CaseMonitoringField.IP_FHR3, String.valueOf(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getId()), defaultValues.get((BasicCaseSheetRecords.IP_FHR3.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR3_T.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR3_D.name().toLowerCase())));

                                }
                                break;
                            case 3:
                                if (fhrList.get(i) != null) {
                                    DateTime now = DateTime.now();
                                    float newPoint = (activeTimeStamp / (60 * 1000)) + ((now.getMillis() / (60 * 1000)) - (activeTimeStamp / (60 * 1000)));
                                    xFHRList4.add(newPoint);
                                    yFHRList4.add((float) fhrList.get(i));

                                    HashMap<String, String> defaultValues = new HashMap<>();
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR4.name().toLowerCase(), String.valueOf(fhrList.get(i)));
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR4_T.name().toLowerCase(), dateTimeFormatter.print(now));
                                    defaultValues.put(BasicCaseSheetRecords.IP_FHR4_D.name().toLowerCase(), dateTimeFormatter.print(now.plusMinutes(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR)));

                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr4(Integer.valueOf(defaultValues.get((BasicCaseSheetRecords.IP_FHR4.name().toLowerCase()))));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr4_t(defaultValues.get((BasicCaseSheetRecords.IP_FHR4_T.name().toLowerCase())));
                                    ((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().setIp_fhr4_d(defaultValues.get((BasicCaseSheetRecords.IP_FHR4_D.name().toLowerCase())));
                                    // Appended to the fourth fetus's monitoring list.
                                    PartogramFragment.this.updateCaseMoniteringFHR(CaseMonitoring.CaseMonitoringField.IP_FHR4, String.valueOf(((CaseLifecycleActivity) (PartogramFragment.this.getActivity())).getCase().getId()), defaultValues.get((BasicCaseSheetRecords.IP_FHR4.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR4_T.name().toLowerCase())), defaultValues.get((BasicCaseSheetRecords.IP_FHR4_D.name().toLowerCase())));

                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // Cleared once after the loop, so every series is drawn again from its list in
                    // a single redraw.
                    lineData.clearValues();
                    lineChartFHR.clear();
                    initChartFHR(activeTimeStamp);

                    // One rule run covers all values entered in this dialog.
                    executeClinicalRules(Rules.Partogram.FHR);

                }

                @Override
                public void onDismissDialog() {

                }
            }, aCase, null);
            fhrDialog.show(fragmentTransaction, "FHR Dialog");
        }

        /**
         * The label uses the first non-empty series in the order 1 to 4; later series do not
         * affect it.
         */
        private void setDueLabel() {
            if (xFHRList1.size() < 1 && xFHRList2.size() < 1 && xFHRList3.size() < 1 && xFHRList4.size() < 1) {
                tviFHRDueLabel.setVisibility(View.VISIBLE);
                tviFHRDueLabel.setText(language.getText(R.string.due_now));
            } else if (xFHRList1.size() > 0 && ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase() != null) {
                tviFHRDueLabel.setVisibility(View.GONE);
                setText(tviFHRDueLabel, xFHRList1, ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase());

            } else if (xFHRList2.size() > 0 && ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase() != null) {

                tviFHRDueLabel.setVisibility(View.GONE);
                setText(tviFHRDueLabel, xFHRList2, ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase());
            } else if (xFHRList3.size() > 0 && ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase() != null) {

                tviFHRDueLabel.setVisibility(View.GONE);
                setText(tviFHRDueLabel, xFHRList3, ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase());
            } else if (xFHRList4.size() > 0 && ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase() != null) {
                tviFHRDueLabel.setVisibility(View.GONE);
                setText(tviFHRDueLabel, xFHRList4, ((CaseLifecycleActivity) PartogramFragment.this.getActivity()).getCase());
            }
        }

        /**
         * Formats the list's last time and shows CaseUtils.getDueString's label for the FHR
         * interval, chosen by isEclampisia, in parentheses.
         */
        private void setText(TextView valueInputField, ArrayList<Float> xFHRList, Case aCase) {
            // x values are stored in minutes; convert the last one back to milliseconds
            float hoursXdelayedtimestamp = xFHRList.get(xFHRList.size() - 1) * 60000f;

            DateTime time = new DateTime((long) hoursXdelayedtimestamp);
            // Uses the same storage pattern as the saved times, with an English locale.
            String lastReadingTime = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH).print(time);
            if (aCase.isEclampisia()) {
                valueInputField.setText(String.format("(%s)", CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR_HR, lastReadingTime).getLabel()));
            } else {
                valueInputField.setText(String.format("(%s)", CaseUtils.getDueString(AppConstants.IP_INTERVAL_FHR, lastReadingTime).getLabel()));
            }
            valueInputField.setVisibility(View.VISIBLE);
        }
    }
}
