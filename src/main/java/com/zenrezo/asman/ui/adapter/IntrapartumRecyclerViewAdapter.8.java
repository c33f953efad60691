package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.CaseClickListener;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.rules.CMVitalsRules;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The listener interface has the same simple name as this class, so it is named with its full
 * package.
 */
public class IntrapartumRecyclerViewAdapter extends RecyclerView.Adapter<IntrapartumRecyclerViewAdapter.MyViewHolder> implements com.zenrezo.asman.listener.IntrapartumRecyclerViewAdapter {

    /**
     * Rows are looked up in this list by adapter position, so it has to stay in step with what the
     * adapter reports.
     */
    List<CaseSheets> caseSheetList = new ArrayList<>();
    private Context context;
    private CaseClickListener caseClickListener;
    /**
     * 24-hour pattern with no time zone. It is used for the created stamp of CSF rows.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    private Language language = new Language();
    private CMVitalsRules cm = new CMVitalsRules();


    /**
     * Shows the first count FHR readings, from 1 to 4, joined by ", ". Any other count leaves the
     * view's text unchanged. A reading of 0 or less adds no digits but keeps its separator. For
     * example count 3 with 140, 0 and 200 shows "140, , 200".
     */
    private void setFhrValue(TextView view, int count, CaseSheets caseSheet) {

        switch (count) {
            case 1:
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(this.getSpanableFHR(caseSheet.getIp_fhr1()));
                view.setText(builder, TextView.BufferType.SPANNABLE);
                break;
            case 2:
                builder = new SpannableStringBuilder();
                builder.append(this.getSpanableFHR(caseSheet.getIp_fhr1()));
                builder.append(", ");
                if (!this.getSpanableFHR(caseSheet.getIp_fhr2()).toString().equalsIgnoreCase("")) {
                    builder.append(this.getSpanableFHR(caseSheet.getIp_fhr2()));
                }
                view.setText(builder, TextView.BufferType.SPANNABLE);
                break;
            case 3:
                builder = new SpannableStringBuilder();
                builder.append(this.getSpanableFHR(caseSheet.getIp_fhr1()));
                builder.append(", ");
                if (!this.getSpanableFHR(caseSheet.getIp_fhr2()).toString().equalsIgnoreCase("")) {
                    builder.append(this.getSpanableFHR(caseSheet.getIp_fhr2()));
                }
                builder.append(", ");
                if (!this.getSpanableFHR(caseSheet.getIp_fhr3()).toString().equalsIgnoreCase("")) {
                    builder.append(this.getSpanableFHR(caseSheet.getIp_fhr3()));
                }
                view.setText(builder, TextView.BufferType.SPANNABLE);
                break;
            case 4:
                builder = new SpannableStringBuilder();
                builder.append(this.getSpanableFHR(caseSheet.getIp_fhr1()));
                builder.append(", ");
                if (!this.getSpanableFHR(caseSheet.getIp_fhr2()).toString().equalsIgnoreCase("")) {
                    builder.append(this.getSpanableFHR(caseSheet.getIp_fhr2()));
                }
                builder.append(", ");
                if (!this.getSpanableFHR(caseSheet.getIp_fhr3()).toString().equalsIgnoreCase("")) {
                    builder.append(this.getSpanableFHR(caseSheet.getIp_fhr3()));
                }
                builder.append(", ");
                if (!this.getSpanableFHR(caseSheet.getIp_fhr4()).toString().equalsIgnoreCase("")) {
                    builder.append(this.getSpanableFHR(caseSheet.getIp_fhr4()));
                }
                view.setText(builder, TextView.BufferType.SPANNABLE);
                break;
        }

    }


    /**
     * A value of 0 or less means no reading and gives an empty string. A positive value is black
     * when CMVitalsRules accepts it as normal and red otherwise. The span covers every digit, so
     * 160 is coloured over positions 0 to 3.
     */
    private SpannableString getSpanableFHR(int fhr) {
        SpannableString ss;

        if (fhr > 0) {
            if (this.cm.isFhrNormalActive(fhr)) {
                ss = new SpannableString(String.valueOf(fhr));
                ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, String.valueOf(fhr).length(), 0);
                return ss;
            } else {
                ss = new SpannableString(String.valueOf(fhr));
                ss.setSpan(new ForegroundColorSpan(Color.RED), 0, String.valueOf(fhr).length(), 0);
                return ss;
            }
        } else {
            ss = new SpannableString("");
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 0, 0);
            return ss;
        }
    }


    /**
     * Builds one CSF row for a single changed field of an INTRAPARTUM case sheet. The parameter
     * name is the enum constant's name in lower case.
     */
    private CSF getBuildCSFData(
            @NonNull CaseSheets caseSheet,
            @NonNull CaseSheets.CaseSheetsFields fields,
            String value
    ) {

        DateTime dateTime = DateTime.now();
        CSF csf = new CSF();
        csf.setAsman_code(caseSheet.getAsman_code());
        csf.setCase_id(caseSheet.getId());
        csf.setCs_parent_id(caseSheet.getParent_id());
        csf.setForm(AppConstants.CaseStage.INTRAPARTUM.name());
        csf.setParam_name(fields.name().toLowerCase());
        csf.setParam_value(value);
        // An empty current user id is stored as 0. A non-empty id that is not numeric makes
        // parseInt throw NumberFormatException.
        csf.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        // Stamped with the device's current time in the formatter's pattern, without a zone.
        csf.setCreated(this.dateTimeFormatter.print(dateTime));


        return csf;
    }

    /**
     * Builds "ward: x | bed: y | doctor unit: z" with labels taken from Language. Each missing
     * value is replaced by the localized N/A text and coloured white.
     */
    private SpannableStringBuilder getWardAndBedNumberAndDoctorUnit(String wardNo, String bedNo, String doctorUnit, Language language) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(language.getText(R.string.anc_ward_no) + ": ");
        if (!TextUtils.isEmpty(wardNo)) {
            spannableBuilder.append(wardNo);
        } else {
            Spannable spannable = new SpannableString(language.getText(R.string.n_a));
            spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, language.getText(R.string.n_a).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableBuilder.append(spannable);
        }

        spannableBuilder.append(" | " + language.getText(R.string.anc_bed_no) + ": ");
        if (!TextUtils.isEmpty(bedNo)) {
            spannableBuilder.append(bedNo);
        } else {
            Spannable spannable = new SpannableString(language.getText(R.string.n_a));
            spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, language.getText(R.string.n_a).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableBuilder.append(spannable);
        }

        spannableBuilder.append(" | " + language.getText(R.string.doctor_unit) + ": ");

        if (!TextUtils.isEmpty(doctorUnit)) {
            spannableBuilder.append(doctorUnit);
        } else {
            Spannable spannable = new SpannableString(language.getText(R.string.n_a));
            spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, language.getText(R.string.n_a).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableBuilder.append(spannable);
        }
        return spannableBuilder;
    }

    /**
     * Keeps the list wrapped in commas so a value is found only as a whole entry. For example
     * ",3,12," plus 2 gives ",3,12,2,", because ",2," is not already in it. Adding 12 again
     * returns the string unchanged. A null or empty input starts a new list as ",value,". A list
     * with no leading comma, such as "3", becomes "3,5,", and its first entry is then never
     * matched as a duplicate.
     */
    String addValueInComaSeparated(String commaSeparated, int value) {

        if (!TextUtils.isEmpty(commaSeparated)) {
            if (!commaSeparated.contains("," + value + ",")) {
                commaSeparated = commaSeparated + (commaSeparated.endsWith(",") ? "" : ",") + value + ",";
            }
        } else {
            commaSeparated = "," + value + ",";
        }
        return commaSeparated;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /*======================================================================================

    ############################ Holder Class ##############################

    ========================================================================================*/
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tviDate)
        TextView tviDate;
        @BindView(R.id.tviName)
        TextView tviName;
        @BindView(R.id.imgButtonPrinter)
        ImageButton imgButtonPrinter;
        @BindView(R.id.imgButtonCall)
        ImageView imgButtonCall;

        @BindView(R.id.linearLayoutLeftPanel)
        LinearLayout linearLayoutLeftPanel;

        @BindView(R.id.tviAnemia)
        TextView tviAnemia;
        @BindView(R.id.tviAdmDate)
        TextView tviAdmDate;
        @BindView(R.id.tviOtherInfo)
        TextView tviOtherInfo;
        @BindView(R.id.tvWardNoBedNo)
        TextView tvWardNoBedNo;


        @BindView(R.id.linearLayoutFHR)
        LinearLayout linearLayoutFHR;
        @BindView(R.id.tviFHRDueLabel)
        TextView tviFHRDueLabel;
        @BindView(R.id.tviFHRValue)
        TextView tviFHRValue;

        @BindView(R.id.linearLayoutContraction)
        LinearLayout linearLayoutContraction;
        @BindView(R.id.tviContractionDueLabel)
        TextView tviContractionDueLabel;
        @BindView(R.id.tviContractionValue)
        TextView tviContractionValue;

        @BindView(R.id.linearLayoutDilation)
        LinearLayout linearLayoutDilation;
        @BindView(R.id.tviDilationDueLabel)
        TextView tviDilationDueLabel;
        @BindView(R.id.tviDilationValue)
        TextView tviDilationValue;

        @BindView(R.id.linearLayoutPulse)
        LinearLayout linearLayoutPulse;
        @BindView(R.id.tviPulseDueLabel)
        TextView tviPulseDueLabel;
        @BindView(R.id.tviPulseValue)
        TextView tviPulseValue;

        @BindView(R.id.linearLayoutTemperature)
        LinearLayout linearLayoutTemperature;
        @BindView(R.id.tviTemperatureDueLabel)
        TextView tviTemperatureDueLabel;
        @BindView(R.id.tviTemperatureValue)
        TextView tviTemperatureValue;

        @BindView(R.id.linearLayoutBloodPressure)
        LinearLayout linearLayoutBloodPressure;
        @BindView(R.id.tviBloodPressureDueLabel)
        TextView tviBloodPressureDueLabel;
        @BindView(R.id.tviBloodPressureValue)
        TextView tviBloodPressureValue;

        @BindView(R.id.linearLayoutTitleBar)
        LinearLayout linearLayoutTitleBar;

        @BindView(R.id.imgButtonPartogram)
        Button imgButtonPartogram;
        @BindView(R.id.imgButtonReferral)
        Button imgButtonReferral;
        @BindView(R.id.iv_baby)
        ImageView iv_baby;
        @BindView(R.id.imgButtonShift)
        Button imgButtonShift;
        @BindView(R.id.imgRefer)
        ImageView imgRefer;
        @BindView(R.id.imgLDA)
        Button imgLDA;
        @BindView(R.id.imgButtonCSection)
        Button imgButtonCSection;
        /**
         * This field is bound to the view with id imgButtonCheckList, so onClick matches it by
         * that id and not by the field name.
         */
        @BindView(R.id.imgButtonCheckList)
        ImageView imgButtonMoreMenu;
        @BindView(R.id.btnHighRisk)
        TextView btnHighRisk;
        @BindView(R.id.linearLayoutBabyNo)
        LinearLayout linearLayoutBabyNo;

        @BindView(R.id.card_view)
        CardView card_view;


        @BindView(R.id.extraPadding)
        View extraPadding;

        ViewDataBinding  mViewDataBinding;

        /**
         * Attaches the data binding first and then the ButterKnife fields. Every view that gets a
         * listener below must be bound by then.
         */
        public MyViewHolder(View view) {
            super(view);
            mViewDataBinding = DataBindingUtil.bind(view);
            ButterKnife.bind(this, view);

            linearLayoutFHR.setOnClickListener(this);
            linearLayoutContraction.setOnClickListener(this);
            linearLayoutDilation.setOnClickListener(this);
            linearLayoutPulse.setOnClickListener(this);
            linearLayoutTemperature.setOnClickListener(this);
            linearLayoutBloodPressure.setOnClickListener(this);
            imgButtonPartogram.setOnClickListener(this);
            imgButtonReferral.setOnClickListener(this);
            linearLayoutTitleBar.setOnClickListener(this);
            imgButtonShift.setOnClickListener(this);
            iv_baby.setOnClickListener(this);
            imgButtonMoreMenu.setOnClickListener(this);


            // Button captions come from Language when the holder is created and are not set again
            // when it is rebound.
            imgButtonReferral.setText(language.getText(R.string.reffer));
            imgButtonPartogram.setText(language.getText(R.string.partogram));
            imgButtonShift.setText(language.getText(R.string.shift));
            imgLDA.setText(language.getText(R.string.lda));
            imgButtonCSection.setText(language.getText(R.string.c_section));
            btnHighRisk.setText(language.getText(R.string.high_risk));

        }

        public ViewDataBinding getBinding(){
            return mViewDataBinding;
        }

        @Override
        public void onClick(View view) {

            // The position is read on each click, so the row that is looked up reflects the list
            // at click time.
            int idx = getAdapterPosition();

            // A LATENT case opens the entry dialogs here in place. Any other status sends most
            // taps to the case listener instead.
            if (caseSheetList.get(idx).getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {

                switch (view.getId()) {
                    case R.id.imgButtonReferral:
                        // Referral and the vital-sign dialogs are blocked when the credentials
                        // report isArea. The checklist is not blocked.
                        if (!App.getCredentials().isArea()) {
                            openReferralDialog(idx, caseSheetList.get(idx));
                        }
                        break;
                    case R.id.imgButtonPartogram:
                        if (caseSheetList.get(idx).getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name()))
                            break;

                        caseClickListener.onCaseClickListener(caseSheetList.get(idx), idx, 1);
                        break;
                    case R.id.imgButtonCheckList:
                        checkListDialog(context, caseSheetList.get(idx), caseSheetList.get(idx).isCl_adm(), caseSheetList.get(idx).isCl_ip(), caseSheetList.get(idx).isCl_pd(), caseSheetList.get(idx).isCl_pp());
                        break;
                    case R.id.linearLayoutFHR:

                        if (!App.getCredentials().isArea()) {
                            FHRDialog(context, this, idx);
                        }

                        break;
                    case R.id.linearLayoutContraction:
                        if (!App.getCredentials().isArea()) {
                            ContractionsDialog(context, this, idx);
                        }
                        break;
                    case R.id.linearLayoutDilation:
                        if (!App.getCredentials().isArea()) {
                            CervixDialog(context, this, idx);
                        }
                        break;
                    case R.id.linearLayoutPulse:
                        if (!App.getCredentials().isArea()) {
                            PulseDialog(context, this, idx);
                        }
                        break;
                    case R.id.linearLayoutTemperature:
                        if (!App.getCredentials().isArea()) {
                            TemperatureDialog(context, this, idx);
                        }
                        break;
                    case R.id.linearLayoutBloodPressure:
                        if (!App.getCredentials().isArea()) {
                            BloodPressureDialog(context, this, idx);
                        }
                        break;
                }

            } else {
                // For any status other than LATENT, taps on any vital panel or the partogram go to
                // the listener with code 1.
                switch (view.getId()) {
                    case R.id.imgButtonReferral:
                        if (!App.getCredentials().isArea()) {
                            openReferralDialog(idx, caseSheetList.get(idx));
                        }
                        break;
                    case R.id.linearLayoutContraction:
                    case R.id.linearLayoutDilation:
                    case R.id.linearLayoutPulse:
                    case R.id.linearLayoutTemperature:
                    case R.id.linearLayoutFHR:
                    case R.id.linearLayoutBloodPressure:
                    case R.id.imgButtonPartogram:
                        caseClickListener.onCaseClickListener(caseSheetList.get(idx), idx, 1);
                        break;
                    case R.id.imgButtonCheckList:
                        checkListDialog(context, caseSheetList.get(idx), caseSheetList.get(idx).isCl_adm(), caseSheetList.get(idx).isCl_ip(), caseSheetList.get(idx).isCl_pd(), caseSheetList.get(idx).isCl_pp());
                        break;

                }
            }

        }
    }
}
