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

/**
 * This partogram screen shows one chart section per observation, each with its own due label and
 * edit button.
 */
public class PartogramFragment extends BaseFragment<PartogramPresenter> implements IPartogramInteracter.View, OnRuleEventListener {

	public static final String TAG = "PartogramFragment";

	@BindView(R.id.linearLayoutMainContainer)
	LinearLayout linearLayoutMainContainer;
	@BindView(R.id.linearLayoutMain)
	LinearLayout linearLayoutMain;

	@BindView(R.id.lineChartDateTime)
	LineChart lineChartDateTime;

	//Fetal Heart Rate
	@BindView(R.id.lineChartFHR)
	LineChart lineChartFHR;
	@BindView(R.id.tviFHRDueLabel)
	TextView tviFHRDueLabel;
	@BindView(R.id.imgBtnEditFHR)
	ImageView imgBtnEditFHR;

	//Amniotic Fluid
	@BindView(R.id.lineChartAmnioticFluidMoulding)
	LineChart lineChartAmnioticFluidMoulding;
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
	@BindView(R.id.tviCervixDueLabel)
	TextView tviCervixDueLabel;
	@BindView(R.id.imgBtnEditCervixDilation)
	ImageView imgBtnEditCervixDilation;
	//Cervix Descent of head
	@BindView(R.id.lineChartCervix1)
	LineChart lineChartCervix1;
	@BindView(R.id.tviDescentOfHeadDueLabel)
	TextView tviDescentOfHeadDueLabel;
	@BindView(R.id.imgBtnEditDescentHead)
	ImageView imgBtnEditDescentHead;
	//Contractions
	@BindView(R.id.barChartContractions)
	BarChart barChartContractions;
	@BindView(R.id.tviContractionsDueLabel)
	TextView tviContractionsDueLabel;
	@BindView(R.id.imgBtnEditContractions)
	ImageView imgBtnEditContractions;
	//IV and Fluids
	@BindView(R.id.lineChartIVandFluids)
	LineChart lineChartIVandFluids;
	@BindView(R.id.tviIVandFluidsDueLabel)
	TextView tviIVandFluidsDueLabel;
	@BindView(R.id.imgBtnEditIVandFluids)
	ImageView imgBtnEditIVandFluids;
	//Pulse, Blood Pressure and Temperature
	@BindView(R.id.lineChartBP)
	LineChart lineChartBP;
	@BindView(R.id.tviPulseDueLabel)
	TextView tviPulseDueLabel;
	@BindView(R.id.imgBtnEditPulse)
	ImageView imgBtnEditPulse;
	@BindView(R.id.lineChartTemperature)
	LineChart lineChartTemperature;
	@BindView(R.id.tviBloodPressureDueLabel)
	TextView tviBloodPressureDueLabel;
	@BindView(R.id.imgBtnEditBP)
	ImageView imgBtnEditBP;

	@BindView(R.id.tviTemperatureDueLabel)
	TextView tviTemperatureDueLabel;
	@BindView(R.id.imgBtnEditTemperature)
	ImageView imgBtnEditTemperature;


	@BindView(R.id.tviShowMessage)
	TextView tviShowMessage;

	// Partogram charting constants
	public static final int MONITORING_HOUR = 12;
	/**
	 * A 12-hour monitoring window at 30-minute intervals gives 24 slots.
	 */
	public static final int MONITORING_SCHEDULER_MINUTES = 30;  // Minutes
	public static final int LINE_COUNT_X = 26;
	public static final float LINE_WIDTH = 1f;

	FragmentPartogramBinding fragmentPartogramBinding;

	Language language;

	/**
	 * This uses the same pattern as the SimpleDateFormat in convertDateTimeInMilis.
	 */
	DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

	long timeStamp;

	DataProvider dataProvider = DataProvider.getInstance();

	// Chart sections of the partogram
	FetalHeartRate fetalHeartRate;
	AmnioticFluidMoulding amnioticFluidMoulding;
	CervixDilationAndDescentOfHead cervixDilationAndDescentOfHead;
	Contractions contractions;
	IVandFluids iVandFluids;
	BloodPressure bloodPressure;
	Temperature temperature;

	/**
	 * Each call returns a new fragment, not a shared one.
	 */
	public static PartogramFragment getInstance() {
		return new PartogramFragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		fragmentPartogramBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_partogram, container, false);
		// Views are bound against the data-binding root before it is returned, so the @BindView
		// fields are set by the time onViewCreated and onStart use them.
		ButterKnife.bind(this, fragmentPartogramBinding.getRoot());
		return fragmentPartogramBinding.getRoot();
	}



	// Returns the given date-time as whole minutes since the epoch
	private float convertDateTimeInMilis(String dateTime) {
		// Locale.ENGLISH keeps the numeric pattern parsing the same whatever the device locale is,
		// and a new formatter per call means no formatter is shared between callers.
		SimpleDateFormat inputDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
		Date date = null;
		try {
			date = inputDateTimeFormat.parse(dateTime);
		} catch (ParseException e) {
			Logger.log(TAG, e.getMessage());
		}
		DateTime dateTimeObj = new DateTime(date.getTime());

		// Integer division drops leftover seconds, so 125000 ms becomes 2 minutes.
		return dateTimeObj.getMillis() / 60000L;

	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		language = new Language();
		fragmentPartogramBinding.setLanguage(language);

		// The static flag is consumed once: it is cleared before the rules run, so a later view
		// creation does not run them again unless the flag is set anew.
		if (CaseLifecycleActivity.isExecuteRule) {
			CaseLifecycleActivity.isExecuteRule = false;
			executeClinicalRules(null);
		}
	}


	/**
	 * Both branches make the same call on the main layout, but only a C-section or delivered case
	 * also hides every due label.
	 */
	private void checkIfReadOnlyPermission() {
		if (((CaseLifecycleActivity) getActivity()).isReadModeOnly()) {
			Util.disableChildControls(false, linearLayoutMain);
		} else if (((CaseLifecycleActivity) getActivity()).getCase().isCsection() || ((CaseLifecycleActivity) getActivity()).getCase().isIs_delivered()) {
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

	@Override
	public void onStart() {
		super.onStart();
		initViews();
		// This runs after initViews, so the read-only state is applied last on every start.
		checkIfReadOnlyPermission();
	}


	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		if (isVisibleToUser) {
			// Detaching and reattaching rebuilds this fragment's view whenever it becomes visible,
			// so onStart runs again and the charts and read-only state are refreshed from current
			// data.
			getFragmentManager().beginTransaction().detach(this).attach(this).commit();
		}
	}

}
