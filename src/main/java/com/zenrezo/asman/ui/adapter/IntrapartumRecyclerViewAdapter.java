/*
 * Shows each intrapartum case sheet as a card in a RecyclerView and turns taps on the card into
 * entry dialogs for FHR, contractions, dilation, pulse, temperature and blood pressure, along with
 * shift, C-section, referral, checklist, print, call and discharge actions. Each dialog writes the
 * new values straight into the CaseSheets object held in caseSheetList and repaints part of the
 * tapped holder. It then hands a list of CSF field entries, built by getBuildCSFData, to the
 * CaseClickListener. caseSheetList is the state that everything shares: bind, the holder's onClick
 * and the dialogs all look rows up by position, so the list must stay in step with what the
 * adapter has reported. Delivery times picked in BabyBirthDateTimeDialog come back through
 * onSetDeliveryTime, which fills the per-child fields and either opens CaseLifecycleActivity or
 * forwards the entries to the listener.
 */
package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.CaseClickListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.object.CallingData;
import com.zenrezo.asman.rules.CMVitalsRules;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.dialog.PrintOptionDialog;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.ui.dialog.BabyBirthDateTimeDialog;
import com.zenrezo.asman.util.CaseUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import java.util.concurrent.TimeUnit;
import org.joda.time.DateTime;
import rx.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import com.zenrezo.asman.object.DeliveryDateTimeData;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.util.NetUtil;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.zenrezo.asman.databinding.DialogCmChecklistBinding;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.ui.activity.ReferralSlipActivity;
import rx.functions.Action1;
import android.app.Activity;
import android.util.TypedValue;
import android.widget.AdapterView;
import android.widget.ListView;
import com.zenrezo.asman.databinding.DialogContractionsBinding;
import com.zenrezo.asman.listener.SetFHR;
import com.zenrezo.asman.ui.dialog.FHRDialog;
import java.util.Arrays;
import android.database.DatabaseUtils;
import com.zenrezo.asman.databinding.DialogCervixDilationBinding;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.rules.VitalInputValidation;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import com.zenrezo.asman.databinding.DialogBloodPressureBinding;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import rx.functions.Func1;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import butterknife.BindView;
import butterknife.ButterKnife;

// Binds intrapartum case rows to their list item views: vitals, due labels, shift,
// C-section and referral states, and the click handlers of each row.
/**
 * Adapter that turns a picked delivery date and time into case sheet updates for each child, keyed
 * by the case's fetus count.
 *
 * Row adapter for intrapartum case sheets. Each action opens a dialog, and results go back through
 * caseClickListener. The C-section paths also patch the in-memory row and then redraw the whole
 * list.
 *
 * Binds intrapartum case sheets to cards and opens the FHR and contraction entry dialogs that
 * update a sheet in place.
 *
 * Adapter for intrapartum case sheets. Includes the cervix dilation and pulse entry dialogs,
 * which validate input, update the case sheet and report the changes to the case click listener.
 *
 * Adapter for intrapartum case sheet rows. It opens the temperature and blood pressure entry
 * dialogs, writes the entered values back to the row's CaseSheets, and passes each change to the
 * CaseClickListener as CSF field entries.
 *
 * The listener interface has the same simple name as this class, so it is named with its full
 * package.
 */
public class IntrapartumRecyclerViewAdapter extends RecyclerView.Adapter<IntrapartumRecyclerViewAdapter.MyViewHolder>
        implements com.zenrezo.asman.listener.IntrapartumRecyclerViewAdapter {
    /**
     * Log tag passed to Logger.log by this adapter. It is public, static and not final, so any
     * code can reassign it.
     */
    public static String TAG = "IntrapartumRecyclerViewAdapter";

    /**
     * Rows read from here, and the C-section dialogs change items in it by index, so it must stay
     * aligned with what is on screen.
     *
     * Rows are looked up in this list by adapter position, so it has to stay in step with what the
     * adapter reports.
     */
    List<CaseSheets> caseSheetList = new ArrayList<>();

    /**
     * Used for inflation, resources and dialogs. Handlers cast it to CaseManagementActivity for
     * printing, discharge and FHR, to FragmentActivity for the birth dialog, and to Activity for
     * hiding the keyboard. Those paths throw ClassCastException if the adapter was built with any
     * other kind of Context.
     */
    private Context context;

    /**
     * Every handler calls this without a null check, so it has to be supplied through the
     * three-argument constructor before any row is bound or tapped.
     */
    private CaseClickListener caseClickListener;

    /**
     * Turned off while ADDED_FORCE_REFRESH_FROM_START redraws the whole list, so every card does
     * not slide in at once. addData turns it back on 200 ms later.
     */
    private boolean isDoAnimate = true;

    /**
     * Prints zero-padded, 24-hour text. For example, month 3 at hour 14, minute 7 prints as "-03-"
     * and "14:07:".
     *
     * One pattern serves both the stored CSECTION_TIME field and the event times, so they stay in
     * the same textual form.
     *
     * Every _t (time taken) and _d (due) field is written with this pattern, in 24-hour local
     * time, e.g. "… 14:05:00".
     *
     * All vital times are stored as text in this pattern, and due times are worked out from it.
     *
     * Every stored entry time and due time is printed with this one pattern, so the values sent in
     * CSF entries match the ones set on the case sheet.
     *
     * 24-hour pattern with no time zone. It is used for the created stamp of CSF rows.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * One Language instance supplies every localized string. It is also set as the binding
     * variable on each row and on the data-bound dialogs, so all of them read text from the same
     * source.
     */
    private Language language = new Language();
    /**
     * Range checks that decide black or red text for pulse, temperature, systolic and diastolic
     * pressure, and each FHR reading, both at bind time and after an entry.
     */
    private CMVitalsRules cm = new CMVitalsRules();
    /**
     * Holds the selected C-section option while its dialog is open. Both C-section dialogs reset
     * it to empty on open, so a previous choice never carries into a new dialog.
     *
     * An empty string means no duration has been picked. Clicking a row replaces it with that
     * row's tag.
     *
     * Holds the dilation picked in the open cervix dialog, kept as text.
     */
    private String selectedContractionDurationID = "", selectedContractionFrequecyID = "", selectedCervixDilation = "",cSectionID="";
    /**
     * Singleton used to turn codes such as FET_n, SHIFT_n, SEX_BABY_n and IUFD_1 into the numeric
     * ids that are stored on case sheets and compared against them.
     */
    private DataProvider dataProvider = DataProvider.getInstance();

    /**
     * Leaves context and caseClickListener null and caseSheetList as the empty default.
     */
    public IntrapartumRecyclerViewAdapter() {

    }

    /**
     * Keeps the caller's list object itself, not a copy. If the caller later changes that list
     * without a notify call, the adapter and the screen fall out of step. A null list keeps the
     * empty default instead.
     */
    public IntrapartumRecyclerViewAdapter(Context context, List<CaseSheets> caseSheetList, CaseClickListener caseClickListener) {
        if(caseSheetList != null)
            this.caseSheetList = caseSheetList;

        this.context = context;
        this.caseClickListener = caseClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_intrapartum, parent, false);
        // Inflates the row through DataBindingUtil, so MyViewHolder can get the same binding back
        // from the root view with DataBindingUtil.bind.
        ViewDataBinding itemView = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_item_intrapartum, parent, false);
        return new MyViewHolder(itemView.getRoot());
    }

    /**
     * Position of the previous bind. Comparing the new position with it picks the slide direction,
     * so scrolling down slides new cards up and scrolling back slides them down.
     */
    int lastPosition = 0;

    /**
     * Fills one card from caseSheetList at listPosition and wires its click handlers. The sheet
     * and listPosition are captured in the lambdas below, so the C-section and discharge handlers
     * act on the position the row had at bind time, not on where it is when tapped.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int listPosition) {

        // Example: binding position 5 after 4 plays up_from_bottom, and binding 3 after 4 plays
        // down_from_top. Binding the same position again also takes the down_from_top branch.
        if (isDoAnimate) {
            if (listPosition > lastPosition) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
                holder.itemView.startAnimation(animation);
            } else {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.down_from_top);
                holder.itemView.startAnimation(animation);
            }
        }

        lastPosition = listPosition;

        // binding variable id 2 holds the language
        holder.getBinding().setVariable(2, language);
        // Runs the binding now instead of on the next frame, so the localized texts are in place
        // before the fields below overwrite parts of the card.
        holder.getBinding().executePendingBindings();

        // The sheet object captured here is used by every listener set during this bind, as well
        // as by the 30-second refresh.
        final CaseSheets caseSheet = caseSheetList.get(listPosition);
        Glide.with(context).asBitmap().load(R.drawable.ic_referred_in).into(holder.imgRefer);
        String bloodGroup = "";
        // An empty blood group field is looked up as 0. Integer.valueOf throws
        // NumberFormatException if the field holds text that is not a whole number.
        List<AppCategoryItemsI18n> itemsI18nList = DataProvider.getInstance().getGategoryItemsBloodGroupName(AppCategories.AppCategoryKeys.BLOOD_GROUP,
                App.getCredentials().getAppLanguage(),
                Integer.valueOf(TextUtils.isEmpty(caseSheet.getBg()) ? "0" : caseSheet.getBg()));
        // Only the first matching item's text is used. With no match bloodGroup stays empty, and
        // the blood group part of the summary is left out.
        if (itemsI18nList != null && itemsI18nList.size() > 0) bloodGroup = itemsI18nList.get(0).getContent();

        // Name goes in as stored; a null name leaves the view empty.
        holder.tviName.setText(caseSheet.getCase_name());

        // The line is blank only when ward, bed and doctor unit are all null. An empty string
        // still goes through getWardAndBedNumberAndDoctorUnit, which shows N/A in white for that
        // part.
        holder.tvWardNoBedNo.setText((caseSheet.getAnc_ward_no() == null && caseSheet.getAnc_bed_no() == null && caseSheet.getDoctor_unit() == null) ? "" : getWardAndBedNumberAndDoctorUnit(caseSheet.getAnc_ward_no(), caseSheet.getAnc_bed_no(), caseSheet.getDoctor_unit(), language), TextView.BufferType.SPANNABLE);

        // Every part begins with a separator, and delete(0, 1) drops the first character of the
        // whole string. Example: wo empty, code "A1", age 25, gravida "2", parity "1" and no blood
        // group build "| A1 | 25 Yrs | G2,P1", which is shown as " A1 | 25 Yrs | G2,P1". Age 0
        // appends a single space, so the builder is never empty when delete runs.
        holder.tviOtherInfo.setText(new StringBuilder()
                        .append(!TextUtils.isEmpty(caseSheet.getWo()) ? "|" + caseSheet.getWo() + " " : "")
                        .append(caseSheet.getAsman_code() != null ? "| " + caseSheet.getAsman_code() : "")
                        .append(caseSheet.getAge() == 0 ? " " : " | " + caseSheet.getAge() + " " + "Yrs")
                        .append(caseSheet.getGravida() == null || TextUtils.isEmpty(caseSheet.getGravida()) ? "" : " | G" + caseSheet.getGravida())
                        .append(caseSheet.getParity() == null || TextUtils.isEmpty(caseSheet.getParity()) ? "" : ",P" + caseSheet.getParity())
                        .append(!bloodGroup.equalsIgnoreCase("") ? " | " + bloodGroup : "")
                        .delete(0, 1)
        );

        // A value of zero or less shows as blank, so an unset field and a zero reading look the
        // same. Dilation, pulse and temperature below follow the same rule.
        holder.tviContractionValue.setText(caseSheet.getIp_cont() > 0 ? String.valueOf(caseSheet.getIp_cont()) : "");

        // Shows one comma-separated reading per foetus. setFhrValue colours each reading on its
        // own.
        setFhrValue(holder.tviFHRValue, getNoOfFoetus(caseSheet), caseSheet);

        // Dilation shows as a bare number with no colour rule, unlike the readings around it.
        holder.tviDilationValue.setText(caseSheet.getIp_dila() > 0 ? String.valueOf(caseSheet.getIp_dila()) : "");

        holder.tviPulseValue.setText(caseSheet.getIp_puls() > 0 ? String.valueOf(caseSheet.getIp_puls()) : "");
        if((String.valueOf(caseSheet.getIp_puls()).length()>0)){
            // Normal pulse is black and anything else red_due_now_background. Card views are
            // recycled, so both branches set a colour to overwrite whatever the previous row left.
            if(cm.isPulseNormalActive(caseSheet.getIp_puls())){
                holder.tviPulseValue.setTextColor(context.getResources().getColor(R.color.black));
            }
            else{
                holder.tviPulseValue.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
            }
        }

        // Temperature is printed with Java float formatting, e.g. 98.6f shows as "98.6".
        holder.tviTemperatureValue.setText(caseSheet.getIp_temp() > 0 ? String.valueOf(caseSheet.getIp_temp()) : "");
        if((String.valueOf(caseSheet.getIp_temp()).length()) > 0){
            // isTempNormal picks the colour. As with pulse, every bind sets it again because the
            // view may still carry another row's colour.
            if(cm.isTempNormal(caseSheet.getIp_temp())){
                holder.tviTemperatureValue.setTextColor(context.getResources().getColor(R.color.black));
            }
            else{
                holder.tviTemperatureValue.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
            }
        }

        // Shown only when both systolic (bpmx) and diastolic (bpmn) are above zero, printed as
        // systolic/diastolic, e.g. 120/80.
        holder.tviBloodPressureValue.setText((caseSheet.getIp_bpmn() > 0 && caseSheet.getIp_bpmx() > 0) ?
                String.format("%s/%s", String.valueOf(caseSheet.getIp_bpmx()), String.valueOf(caseSheet.getIp_bpmn())) : "");
        if((String.valueOf(caseSheet.getIp_bpmn()).length()) > 0){
            // Red when either number falls outside its range, black only when both are normal.
            if(cm.isBPSNormal(caseSheet.getIp_bpmx()) && cm.isBPDNormal(caseSheet.getIp_bpmn())){
                holder.tviBloodPressureValue.setTextColor(context.getResources().getColor(R.color.black));
            }
            else{
                holder.tviBloodPressureValue.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
            }
        }

        // Draws one baby icon per foetus and tints as many as getNoOfDeliveredChild counts.
        // Example: twins with only pd_delv1_t set show two icons, and only the first is tinted.
        setBabyIcon(holder.linearLayoutBabyNo, getNoOfFoetus(caseSheet), getNoOfDeliveredChild(caseSheet));

        // The anemia label appears only for anemic sheets and is hidden otherwise, so a recycled
        // card does not keep it.
        if (caseSheet.isAnemic()) {
            holder.tviAnemia.setVisibility(View.VISIBLE);
            // Example: hg 9.5 gives the anemia_m label and hg 5 gives anemia_s. The bounds are 7
            // (inclusive) up to 11 (exclusive) for the first, and above 0 up to 7 (exclusive) for
            // the second.
            if (caseSheet.getHg() < 11 && caseSheet.getHg() >= 7) {
                holder.tviAnemia.setText(String.format(" | %s", language.getText(R.string.anemia_m)));
            } else if (caseSheet.getHg() > 0 && caseSheet.getHg() < 7) {
                holder.tviAnemia.setText(String.format(" | %s", language.getText(R.string.anemia_s)));
            }
        } else
            holder.tviAnemia.setVisibility(View.GONE);

        // Admission time is formatted by GeneralUtils.convertTime. An empty field clears the text,
        // so a recycled view does not show another case's date.
        if (!TextUtils.isEmpty(caseSheet.getAdm_time())) {
            holder.tviAdmDate.setText(language.getText(R.string.admission) + ": " + GeneralUtils.convertTime(caseSheet.getAdm_time()));
        } else {
            holder.tviAdmDate.setText("");
        }
        // Active cases get a blue title bar with the active_since time, and any other status shows
        // the latent text on grey. getActive_status must not be null, because equalsIgnoreCase is
        // called on it.
        if (caseSheet.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
            holder.tviDate.setText(language.getText(R.string.active_since) + ": " + GeneralUtils.convertTime(caseSheet.getActive_time()));
            holder.linearLayoutTitleBar.setBackgroundColor(context.getResources().getColor(R.color.blue_material));
        } else {
            holder.tviDate.setText(context.getResources().getString(R.string.latent));
            holder.linearLayoutTitleBar.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
        }
        // The high-risk tag and extraPadding swap visibility, so the row keeps the same height
        // whether or not the tag shows.
        if (!caseSheet.isHigh_risk()) {
            holder.btnHighRisk.setVisibility(View.GONE);
            holder.extraPadding.setVisibility(View.VISIBLE);
        }
        if (caseSheet.isHigh_risk()) {
            holder.btnHighRisk.setVisibility(View.VISIBLE);
            holder.extraPadding.setVisibility(View.GONE);
            // With risk causes present, the left panel is hidden with INVISIBLE rather than GONE,
            // so it still takes up its space.
            if (caseSheet.getCausesOfHighRisk() != null) {
                holder.linearLayoutLeftPanel.setVisibility(View.INVISIBLE);
            } else {
                holder.linearLayoutLeftPanel.setVisibility(View.VISIBLE);
            }
        }
        // Reads getAdapterPosition at click time, so the index passed is current even if rows
        // moved after this bind.
        holder.btnHighRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onHighRiskClickListener(caseSheet.getAsman_code(), caseSheet.getParent_id() + "", holder.getAdapterPosition());
            }
        });
        // Tapping the baby icons opens the birth time dialog. The foetus count goes in as the
        // dialog type and 1 as the field id.
        holder.linearLayoutBabyNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Area credentials cannot record a birth from here, so the tap does nothing for
                // them.
                if (!App.getCredentials().isArea())
                    showDialog(getNoOfFoetus(caseSheet), 1, caseSheet);
            }
        });
        // This listener replaces the holder's own click listener on the title bar, so title bar
        // taps never reach MyViewHolder.onClick. The last argument is 0 here, while vital and
        // partogram taps on active rows pass 1.
        holder.linearLayoutTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onCaseClickListener(caseSheet, holder.getAdapterPosition(), 0);
            }
        });
        // Redraws the due labels once, 30 seconds after this bind, so their text can move on as
        // time passes without a full rebind. A new runnable is posted on every bind of the row.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checks that the holder is still attached and still shows this same sheet.
                // Otherwise a runnable from an old bind could paint labels onto another case's
                // card.
                int boundPosition = holder.getAdapterPosition();
                // Uses != on the objects, not equals, because the check is whether this exact
                // sheet is still at that position.
                if (boundPosition == RecyclerView.NO_POSITION || boundPosition >= caseSheetList.size() || caseSheetList.get(boundPosition) != caseSheet) {
                    return;
                }
                // Same branches as the block that runs right away at bind time below. The two
                // copies have to be kept the same.
                if (caseSheet.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                    // If any ip_fhrN_ms flag is set, the computed FHR label is used. Otherwise a
                    // case whose iufd1 equals the IUFD_1 id gets a blank label, and every other
                    // case shows due_now in red text.
                    if (caseSheet.isIp_fhr1_ms() || caseSheet.isIp_fhr2_ms() || caseSheet.isIp_fhr3_ms() || caseSheet.isIp_fhr4_ms()) {
                        holder.tviFHRDueLabel.setText(caseSheet.getFHRDueLabel().getLabel());
                        holder.tviFHRDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getFHRDueLabel(), holder.tviFHRDueLabel)));

                    } else if(caseSheet.getIufd1() == dataProvider.getNidFromCode("IUFD_1")){
                        holder.tviFHRDueLabel.setText(language.getText(""));
                    }
                    else {

                        holder.tviFHRDueLabel.setText(language.getText(R.string.due_now));
                        holder.tviFHRDueLabel.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
                    }

                    // The contraction, pulse, BP and temperature labels follow the same pattern:
                    // the computed label when their _ms flag is set, due_now in red otherwise.
                    if (caseSheet.isIp_cont_ms()) {
                        holder.tviContractionDueLabel.setText(caseSheet.getContractionDueLabel().getLabel());
                        holder.tviContractionDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getContractionDueLabel(), holder.tviContractionDueLabel)));
                    } else {

                        holder.tviContractionDueLabel.setText(language.getText(R.string.due_now));
                        holder.tviContractionDueLabel.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
                    }

                    if (caseSheet.isIp_puls_ms()) {
                        holder.tviPulseDueLabel.setText(caseSheet.getPulseDueLabel().getLabel());
                        holder.tviPulseDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getPulseDueLabel(), holder.tviPulseDueLabel)));

                    } else {


                        holder.tviPulseDueLabel.setText(language.getText(R.string.due_now));
                        holder.tviPulseDueLabel.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
                    }

                    if (caseSheet.isIp_bp_ms()) {
                        holder.tviBloodPressureDueLabel.setText(caseSheet.getBPDueLabel().getLabel());
                        holder.tviBloodPressureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getBPDueLabel(), holder.tviBloodPressureDueLabel)));
                    } else {

                        holder.tviBloodPressureDueLabel.setText(language.getText(R.string.due_now));
                        holder.tviBloodPressureDueLabel.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
                    }

                    if (caseSheet.isIp_temp_ms()) {
                        holder.tviTemperatureDueLabel.setText(caseSheet.getTempratureDueLabel().getLabel());
                        holder.tviTemperatureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getTempratureDueLabel(), holder.tviTemperatureDueLabel)));
                    } else {

                        holder.tviTemperatureDueLabel.setText(language.getText(R.string.due_now));
                        holder.tviTemperatureDueLabel.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
                    }

                    // Dilation has no flag check, so its label always comes from
                    // getDilationDueLabel for active cases.
                    holder.tviDilationDueLabel.setText(caseSheet.getDilationDueLabel().getLabel());
                    holder.tviDilationDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getDilationDueLabel(), holder.tviDilationDueLabel)));
                } else {
                    // Non-active cases take every label from the sheet's computed due values, with
                    // no flag checks.
                    holder.tviFHRDueLabel.setText(caseSheet.getFHRDueLabel().getLabel());
                    holder.tviFHRDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getFHRDueLabel(), holder.tviFHRDueLabel)));

                    holder.tviContractionDueLabel.setText(caseSheet.getContractionDueLabel().getLabel());
                    holder.tviContractionDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getContractionDueLabel(), holder.tviContractionDueLabel)));

                    holder.tviPulseDueLabel.setText(caseSheet.getPulseDueLabel().getLabel());
                    holder.tviPulseDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getPulseDueLabel(), holder.tviPulseDueLabel)));

                    holder.tviBloodPressureDueLabel.setText(caseSheet.getBPDueLabel().getLabel());
                    holder.tviBloodPressureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getBPDueLabel(), holder.tviBloodPressureDueLabel)));

                    holder.tviTemperatureDueLabel.setText(caseSheet.getTempratureDueLabel().getLabel());
                    holder.tviTemperatureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getTempratureDueLabel(), holder.tviTemperatureDueLabel)));
                }
            }
        }, 30000); // 30 sec


        // set the due labels right away; the delayed runnable above refreshes them later
        if (caseSheet.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                    // Paints the due labels at bind time with exactly the branches of the delayed
                    // runnable above. A change to one block needs the same change in the other.
                    if (caseSheet.isIp_fhr1_ms() || caseSheet.isIp_fhr2_ms() || caseSheet.isIp_fhr3_ms() || caseSheet.isIp_fhr4_ms()) {
                        holder.tviFHRDueLabel.setText(caseSheet.getFHRDueLabel().getLabel());
                        holder.tviFHRDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getFHRDueLabel(), holder.tviFHRDueLabel)));

                    } else if(caseSheet.getIufd1() == dataProvider.getNidFromCode("IUFD_1")){
                        holder.tviFHRDueLabel.setText(language.getText(""));
                    }
                    else {

                        holder.tviFHRDueLabel.setText(language.getText(R.string.due_now));
                        holder.tviFHRDueLabel.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
                    }

                    if (caseSheet.isIp_cont_ms()) {
                        holder.tviContractionDueLabel.setText(caseSheet.getContractionDueLabel().getLabel());
                        holder.tviContractionDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getContractionDueLabel(), holder.tviContractionDueLabel)));
                    } else {

                        holder.tviContractionDueLabel.setText(language.getText(R.string.due_now));
                        holder.tviContractionDueLabel.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
                    }

                    if (caseSheet.isIp_puls_ms()) {
                        holder.tviPulseDueLabel.setText(caseSheet.getPulseDueLabel().getLabel());
                        holder.tviPulseDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getPulseDueLabel(), holder.tviPulseDueLabel)));

                    } else {


                        holder.tviPulseDueLabel.setText(language.getText(R.string.due_now));
                        holder.tviPulseDueLabel.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
                    }

                    if (caseSheet.isIp_bp_ms()) {
                        holder.tviBloodPressureDueLabel.setText(caseSheet.getBPDueLabel().getLabel());
                        holder.tviBloodPressureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getBPDueLabel(), holder.tviBloodPressureDueLabel)));
                    } else {

                        holder.tviBloodPressureDueLabel.setText(language.getText(R.string.due_now));
                        holder.tviBloodPressureDueLabel.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
                    }

                    if (caseSheet.isIp_temp_ms()) {
                        holder.tviTemperatureDueLabel.setText(caseSheet.getTempratureDueLabel().getLabel());
                        holder.tviTemperatureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getTempratureDueLabel(), holder.tviTemperatureDueLabel)));
                    } else {

                        holder.tviTemperatureDueLabel.setText(language.getText(R.string.due_now));
                        holder.tviTemperatureDueLabel.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
                    }



        }else {
            // Non-active rows: every label is the computed one, coloured by dueLabelColor.
            holder.tviFHRDueLabel.setText(caseSheet.getFHRDueLabel().getLabel());
            holder.tviFHRDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getFHRDueLabel(), holder.tviFHRDueLabel)));

            holder.tviContractionDueLabel.setText(caseSheet.getContractionDueLabel().getLabel());
            holder.tviContractionDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getContractionDueLabel(), holder.tviContractionDueLabel)));

            holder.tviPulseDueLabel.setText(caseSheet.getPulseDueLabel().getLabel());
            holder.tviPulseDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getPulseDueLabel(), holder.tviPulseDueLabel)));

            holder.tviBloodPressureDueLabel.setText(caseSheet.getBPDueLabel().getLabel());
            holder.tviBloodPressureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getBPDueLabel(), holder.tviBloodPressureDueLabel)));

            holder.tviTemperatureDueLabel.setText(caseSheet.getTempratureDueLabel().getLabel());
            holder.tviTemperatureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getTempratureDueLabel(), holder.tviTemperatureDueLabel)));
        }

            // Set after the if/else, so both active and latent cards get their dilation label
            // here.
            holder.tviDilationDueLabel.setText(caseSheet.getDilationDueLabel().getLabel());
            holder.tviDilationDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getDilationDueLabel(), holder.tviDilationDueLabel)));

        // Cases without an asman code ignore the tap. The chosen print option goes to
        // onClickPrintPDF together with the code and the parent id.
        holder.imgButtonPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseSheet.getAsman_code() != null) {
                    // The dialog is built with the application context but shown through the
                    // activity's fragment manager, which is why context must be a
                    // CaseManagementActivity.
                    new PrintOptionDialog(App.getContext(), new PrintOptionDialog.PrintType() {
                        @Override
                        public void onSelectPrintOption(AppConstants.PrintPDF printPDFOption) {
                            caseClickListener.onClickPrintPDF(printPDFOption, caseSheet.getAsman_code(), caseSheet.getParent_id());
                        }
                    }).show(((CaseManagementActivity) context).getSupportFragmentManager().beginTransaction(), "Print Dialog");
                }
            }
        });
        // Returning true consumes the long press, so the short-click print dialog does not also
        // open.
        holder.imgButtonPrinter.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Adds this bound sheet to the activity's print cart.
                if (context != null)
                    ((CaseManagementActivity) context).addIntoPrintCart(caseSheet);
                return true;
            }
        });

        // Fills CallingData from the bound sheet, this device and the current health center name,
        // and hands it to the listener.
        holder.imgButtonCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallingData callingData = new CallingData();
                callingData.setAsmanCode(caseSheet.getAsman_code());
                callingData.setCaseName(caseSheet.getCase_name());
                callingData.setCaseStage(caseSheet.getCase_stage());
                callingData.setReferredIn(caseSheet.isIs_referred_in());
                callingData.setHighRisk(caseSheet.isHigh_risk());
                callingData.setFromDeviceId(DeviceIdentifier.getDeviceID());
                // The role id comes from a raw SQL query on Devices for this device's code and
                // uses the first row. If there is no row, get(0) throws IndexOutOfBoundsException.
                callingData.setRole_id(dataProvider.getTableRecordsGeneric(Devices.class, "SELECT " + Devices.DevicesFields.ROLE_ID + " FROM " + new Devices().getTableName() + " WHERE "
                        + Devices.DevicesFields.CODE.name() + "='" + DeviceIdentifier.getDeviceID() + "'").get(0).getRole_id());
                callingData.setFacilityName(App.getCredentials().getHealthCenterName());
                caseClickListener.onClickCallOption(callingData);
            }
        });

        // Replaces the holder's own shift listener, so shift taps go to doShiftCaseOperation with
        // the sheet captured at this bind.
        holder.imgButtonShift.setOnClickListener(view -> doShiftCaseOperation(caseSheet));
        // shift_to holds an id as text and is compared with the SHIFT_1, SHIFT_2 and SHIFT_3 ids
        // turned into strings. Any non-empty shift_to turns the button orange.
        if (!TextUtils.isEmpty(caseSheet.getShift_to())) {
            if (caseSheet.getShift_to().equals("" + dataProvider.getNidFromCode("SHIFT_1"))) {
                holder.imgButtonShift.setText(language.getText(R.string.shifted_to_icu_hdud));
            } else if (caseSheet.getShift_to().equals("" + dataProvider.getNidFromCode("SHIFT_2"))) {
                holder.imgButtonShift.setText(language.getText(R.string.shifted_to_hybrid));
            } else if (caseSheet.getShift_to().equals("" + dataProvider.getNidFromCode("SHIFT_3"))) {
                holder.imgButtonShift.setText(language.getText(R.string.shifted_to_ot));
            }
            holder.imgButtonShift.setBackground(context.getResources().getDrawable(R.drawable.button_selector_orange));
        } else {
            // An unshifted case is orange only after a shift back, and grey otherwise. Either way
            // it carries the plain shift label.
            if (caseSheet.getShift_back() != null && caseSheet.getShift_back())
                holder.imgButtonShift.setBackground(context.getResources().getDrawable(R.drawable.button_selector_orange));
            else
                holder.imgButtonShift.setBackground(context.getResources().getDrawable(R.drawable.button_bottom_selector_grey));

            holder.imgButtonShift.setText(language.getText(R.string.shift));
        }
        // After a shift back the button has no click listener at all, so neither
        // doShiftCaseOperation nor the holder's onClick runs when it is tapped.
        if (caseSheet.getShift_back() != null && caseSheet.getShift_back())
            holder.imgButtonShift.setOnClickListener(null);

        // A case without a C-section opens the C-section dialog, and a case with one opens its
        // cancel dialog. Both get the bind-time listPosition and use it to patch the list.
        holder.imgButtonCSection.setOnClickListener(view -> {
            if (caseSheet.isCsection()==false) {
                cSectionDialog(context,caseSheet,listPosition);
            }else{
                cSectionCancelDialog(context,caseSheet,listPosition);
            }
        });
        // A confirmed discharge removes this case's row, found by its bind-time position.
        holder.imgLDA.setOnClickListener(view -> ((CaseManagementActivity)context).showLamaDamaDialog(caseSheet, new CaseManagementActivity.LamaDamaEvent() {
            @Override
            public void onLamaSucess(CaseSheets caseSheets) {
                // Removes by the index captured at bind, so this relies on no row having moved
                // since this card was last bound.
                caseSheetList.remove(listPosition);
                notifyItemRemoved(listPosition);
                // Rebinding the rows after the removed one gives them new captured positions.
                // Example: removing index 2 of 5 leaves 4 rows, and positions from 2 onward are
                // rebound.
                notifyItemRangeChanged(listPosition, caseSheetList.size());
            }

            @Override
            public void onLamaCancel(CaseSheets caseSheets) {
            }
        }));
        // The C-section button is orange while csection is set and grey otherwise. Because it is
        // set on every bind, a recycled card loses the previous row's colour.
        if (caseSheet.isCsection()) {
            holder.imgButtonCSection.setBackgroundResource(R.drawable.button_selector_orange);
        } else {
            holder.imgButtonCSection.setBackgroundResource(R.drawable.button_selector_grey);
        }
        // The referred-in icon is loaded by Glide above, but shown only for referred-in cases.
        if (caseSheet.isIs_referred_in()) {
            holder.imgRefer.setVisibility(View.VISIBLE);
        } else holder.imgRefer.setVisibility(View.GONE);

        // Only refer_out_status INPROGRESS, in any letter case, turns the referral button yellow.
        // A null status stays grey.
        if (caseSheet.getRefer_out_status()!=null&&caseSheet.getRefer_out_status().equalsIgnoreCase("INPROGRESS")) {
            holder.imgButtonReferral.setBackgroundResource(R.drawable.button_selector_yellow);
        } else {
            holder.imgButtonReferral.setBackgroundResource(R.drawable.button_selector_grey);
        }

        // Runs only when the credentials are in read-only mode. The five views named in the array
        // are passed to Util.disableChildControls apart from the rest of the card.
        if (App.getCredentials().isReadModeOnly()) {
            Util.disableChildControls(false,holder.card_view, new View[]{holder.linearLayoutTitleBar, holder.imgButtonPartogram,
                    holder.imgButtonPrinter, holder.imgButtonMoreMenu, holder.btnHighRisk});
        }
    }

    /**
     * Opens one dialog with two panels. llShiftCase picks a shift target and takes a reason;
     * llCancelShift cancels an existing shift or marks a shift back. Which one shows depends on
     * whether shift_to is set. Both save through onEnterVitals and then notifyDataSetChanged, and
     * only a new shift also sends an ALERT_CASE_SHIFT_TO event through onClickCSection.
     */
    private void doShiftCaseOperation(CaseSheets caseSheet) {

        DataProvider dataProvider = DataProvider.getInstance();
        // A plain Dialog built on the adapter's context; its layout supplies both panels looked up
        // below.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_case_shift_dialog);
        // Neither an outside touch nor the back key closes it, so only its buttons do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // Width is 70% of the screen width, e.g. 1280 px gives 896 px. Height wraps the content.
        window.setLayout((int) ((context.getResources().getDisplayMetrics().widthPixels) * 0.7), WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        LinearLayout llCancelShift = dialog.findViewById(R.id.llCancelShift);
        LinearLayout llShiftCase = dialog.findViewById(R.id.llShiftCase);

        RadioGroup rgShiftCase = dialog.findViewById(R.id.rgShiftCase);
        Button btnYes = dialog.findViewById(R.id.btnYes);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        EditText edtReasonOfShiftCase = dialog.findViewById(R.id.edtReasonOfShiftCase);

        Button btnCancelDialog = (Button) dialog.findViewById(R.id.btnCancelDialog);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        RadioGroup rgCancelShift = (RadioGroup) dialog.findViewById(R.id.rgCancelShift);
        RadioButton rbCancelShift = (RadioButton) dialog.findViewById(R.id.rbCancelShift);
        RadioButton rbShiftBack = (RadioButton) dialog.findViewById(R.id.rbShiftBack);


        tvTitle.setText(language.getText(R.string.do_you_want_to_shift_the_case));
        edtReasonOfShiftCase.setHint(language.getText(R.string.reason_of_shift_case));
        btnYes.setText(language.getText(R.string.yes));
        btnCancel.setText(language.getText(R.string.cancel));

        btnCancelDialog.setText(language.getText(R.string.cancel));
        btnOk.setText(language.getText(R.string.ok));
        rbCancelShift.setText(language.getText(R.string.cancel_shift));
        rbShiftBack.setText(language.getText(R.string.shift_back));



        // When a shift is already recorded, the cancel panel replaces the shift panel.
        if (!TextUtils.isEmpty(caseSheet.getShift_to())) {
            llCancelShift.setVisibility(View.VISIBLE);
            llShiftCase.setVisibility(View.GONE);
        }

        // Closes the shift panel without saving anything.
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // With a shift recorded, the title and buttons are relabelled for the cancel panel.
        if (!TextUtils.isEmpty(caseSheet.getShift_to())) {
            tvTitle.setText(language.getText(R.string.cancel_shift));
            btnCancelDialog.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));
            llCancelShift.setVisibility(View.VISIBLE);
            llShiftCase.setVisibility(View.GONE);
        }

        // Adds one RadioButton per SHIFT category item. A null list leaves the group with no
        // buttons.
        List<AppCategoryItemsI18n> appCategoryItemsList = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.SHIFT, App.getCredentials().getAppLanguage());
        if (appCategoryItemsList != null) {
            for (int i = 0; i < appCategoryItemsList.size(); i++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setTextColor(Color.BLACK);
                radioButton.setText(appCategoryItemsList.get(i).getContent());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1
                );
                radioButton.setPadding(10, 5, 0, 5);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(context.getResources().getColor(R.color.colorGrey));
                // The view id is the category item's foreign key, so getCheckedRadioButtonId below
                // gives the shift id to store without any mapping.
                radioButton.setId(appCategoryItemsList.get(i).getForeign_key());
                // Pre-checks the button matching the case's current shift_to, compared as text.
                if (("" + radioButton.getId()).equals(caseSheet.getShift_to())) {
                    radioButton.setChecked(true);
                }
                // Tag 1 marks the item flagged as other, and tag 0 marks the rest.
                if (appCategoryItemsList.get(i).isIs_other()) {
                    radioButton.setTag(1);
                } else {
                    radioButton.setTag(0);
                }

                rgShiftCase.addView(radioButton);
            }
        }


        // checkedChanges emits the current selection on subscribe, and skip(1) drops it. The
        // reason field therefore appears only after a user change, 300 ms after the last one, on
        // the main thread.
        RxRadioGroup.checkedChanges(rgShiftCase)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    edtReasonOfShiftCase.setVisibility(View.VISIBLE);
                });

        // A reason is required. Without one the field shows an error, takes focus and nothing is
        // saved.
        btnYes.setOnClickListener(v -> {
            if (TextUtils.isEmpty(edtReasonOfShiftCase.getText())) {
                edtReasonOfShiftCase.setError(language.getText(R.string.reason_of_shift_case));
                edtReasonOfShiftCase.requestFocus();
            } else {
                // With no radio button checked, getCheckedRadioButtonId returns -1, so shift_to is
                // saved as "-1".
                String shiftTo = rgShiftCase.getCheckedRadioButtonId() + "";
                String shiftResaon = edtReasonOfShiftCase.getText().toString();
                // The list's sheet object is changed before the listener calls, so the redraw
                // after notifyDataSetChanged shows the new shift label and colour.
                caseSheet.setShift_to(shiftTo);
                caseSheet.setShift_reason(shiftResaon);
                //Save the shift fields and add the shift event
                try {
                    // Both shift fields go to the listener in one onEnterVitals call, shift_to
                    // first.
                    List<CSF> csfList = new ArrayList<>();
                    DateTime currentDatTime = DateTime.now();
                    CSF csfToHospitalReferralCase = getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.SHIFT_TO, shiftTo);
                    CSF shiftResasonCases = getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.SHIFT_REASON, shiftResaon);
                    csfList.add(csfToHospitalReferralCase);
                    csfList.add(shiftResasonCases);
                    caseClickListener.onEnterVitals(caseSheet, csfList);
                    List<CaseEvents.Events> eventsList = new ArrayList<>();
                    // Events is an inner class of CaseEvents, so an enclosing CaseEvents instance
                    // is needed to create one.
                    CaseEvents.Events events = new CaseEvents().new Events();
                    events.setEtype(Rules.RulesTypes.ADMISSION.name());
                    events.setEvent_time(dateTimeFormatter.print(DateTime.now()));
                    events.setApp_category_item_code(Alert.ALERT_CASE_SHIFT_TO.name());
                    events.setPlaceholder_code(CaseSheets.CaseSheetsFields.SHIFT_TO.name());
                    events.setPlaceholder_value(shiftTo);
                    eventsList.add(events);
                    // The event carries type ADMISSION, item ALERT_CASE_SHIFT_TO and placeholder
                    // SHIFT_TO set to the chosen id.
                    caseClickListener.onClickCSection(caseSheet.getAsman_code(), eventsList);//Save Value, create and run events for admission process
                    Logger.log(TAG, "value inserted for shift case");

                    // The whole list is redrawn because the bind code reads shift_to for the
                    // button label.
                    notifyDataSetChanged();
                    dialog.dismiss();
                } catch (Exception e) {
                    // Any exception from the listener calls is only logged. The dialog stays open,
                    // while the sheet keeps the values already set on it.
                    Logger.log(TAG, e.getMessage());
                }
            }
        });

        // One of the two radio choices is required. Otherwise an error is set on the OK button and
        // nothing is saved.
        btnOk.setOnClickListener(v -> {
            if (rgCancelShift.getCheckedRadioButtonId() != rbCancelShift.getId() && rgCancelShift.getCheckedRadioButtonId() != rbShiftBack.getId()) {
                btnOk.setError(language.getText(R.string.please_select_one_option));
                btnOk.requestFocus();
                return;
            }
            CSF csfCancelBack = null;
            // Cancel clears shift_to and shift_back and sets shift_cancel, so the row goes back to
            // the grey unshifted button.
            if (rgCancelShift.getCheckedRadioButtonId() == rbCancelShift.getId()) {
                caseSheet.setShift_back(null);
                caseSheet.setShift_cancel(true);
                caseSheet.setShift_to(null);
                csfCancelBack = getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.SHIFT_CANCEL, "1");
            } else if (rgCancelShift.getCheckedRadioButtonId() == rbShiftBack.getId()) {
                // A shift back sets shift_back and keeps shift_to. After the rebind, the card
                // still shows the shifted label in orange, and its shift button has no listener.
                caseSheet.setShift_back(true);
                caseSheet.setShift_cancel(null);
                csfCancelBack = getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.SHIFT_BACK, "1");
            }
            // Each choice sends a single CSF entry with value "1".
            try {
                List<CSF> csfList = new ArrayList<>();
                csfList.add(csfCancelBack);
                caseClickListener.onEnterVitals(caseSheet, csfList);
                notifyDataSetChanged();
                dialog.dismiss();
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }

        });

        btnCancelDialog.setOnClickListener(v -> {
            dialog.dismiss();
        });


        dialog.show();
    }

    /**
     * Removes any fragment tagged "dialog" before showing BabyBirthDateTimeDialog under that tag,
     * so an earlier one is replaced. This adapter is passed in as the callback that later receives
     * onSetDeliveryTime.
     */
    private void showDialog(int dialogType, int fieldId, CaseSheets caseSheets) {
        FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        // The cast means context must be a FragmentActivity for the baby icon tap to work.
        Fragment prev = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Adding to the back stack lets the back key pop this transaction.
        ft.addToBackStack(null);

        BabyBirthDateTimeDialog dialog = new BabyBirthDateTimeDialog(dialogType, fieldId, caseSheets, this);
        dialog.show(ft, "dialog");
        // Non-cancelable, so the birth dialog is closed only by its own controls.
        dialog.setCancelable(false);
    }



    /**
     * Sets the label's text colour as a side effect and returns a background drawable id. OVER_DUE
     * gives red text, while null or any other due type gives grey.
     */
    public int dueLabelColor(CaseUtils.DueReturn dueReturn, TextView tvDueLabel) {
        if (dueReturn != null && dueReturn.getDueType() == CaseUtils.DueReturn.DueType.OVER_DUE) {
            tvDueLabel.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
            return R.drawable.background_cm_due_now;
        } else {
            // Both branches return background_cm_due_now, so the background is the same either way
            // and only the text colour differs.
            tvDueLabel.setTextColor(context.getResources().getColor(R.color.grey));
            return R.drawable.background_cm_due_now;
        }
    }

    @Override
    public int getItemCount() {
        // Keeps the count at 0 rather than throwing if the list is null.
        if (caseSheetList == null) {
            return 0;
        } else {
            return caseSheetList.size();
        }
    }

    /**
     * ITEM_ADDED appends and notifies only the new range; e.g. 10 rows plus 5 new ones gives
     * notifyItemRangeInserted(10, 5). ADDED_FORCE_REFRESH_FROM_START also appends, but redraws
     * everything with animation off. Any other update type changes nothing.
     */
    public void addData(List<CaseSheets> data, AppConstants.DataUpdateType dataUpdateType) {
        int insertAt;
        switch (dataUpdateType) {
            // Animation is turned on first so the newly inserted rows slide in.
            case ITEM_ADDED:
                isDoAnimate = true;
                insertAt = caseSheetList.size();
                caseSheetList.addAll(data);
                notifyItemRangeInserted(insertAt, data.size());
                break;
            // This case also appends; it does not clear the rows already there.
            case ADDED_FORCE_REFRESH_FROM_START:
                isDoAnimate = false;
                caseSheetList.addAll(data);
                notifyDataSetChanged();
                // Animation comes back after 200 ms, so rows bound in that window appear without
                // sliding.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isDoAnimate = true;
                    }
                }, 200);
                break;
        }
    }

    /**
     * Compares every row with every entry by case id, so the work grows with rows times entries.
     */
    public void hotUpdateCaseSheets(List<CSF> csfList) {
        for (CaseSheets caseSheets : caseSheetList) {
            for (CSF csf : csfList) {
                // Case ids are compared with ==, as numbers.
                if (csf.getCase_id() == caseSheets.getId()) {
                    Logger.log(TAG, csf.toString());
                    // Builds a CaseSheets from the entry by a Gson JSON round trip. Only JSON keys
                    // that match CaseSheets field names carry over, and the result is logged.
                    CaseSheets updatedSheets = new Gson().fromJson(new Gson().toJson(csf), caseSheets.getClass());
                    Logger.log(TAG, updatedSheets.toString());
                }
            }

        }
    }

    /**
     * Collects asman codes in list order, skipping rows without one. Duplicate codes are kept.
     */
    public List<String> getAllAsmanCodeInList() {
        List<String> asmanCodes = new ArrayList<>();
        for (CaseSheets caseSheets : caseSheetList) {
            if (caseSheets.getAsman_code() != null) {
                asmanCodes.add(caseSheets.getAsman_code());
            }

        }
        return asmanCodes;
    }

    /**
     * Empties the shared list in place, so a list passed into the constructor is emptied for its
     * owner as well.
     */
    public void clear() {
        this.caseSheetList.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds the case sheet field updates for the chosen child and fetus count,
     * then notifies the click listener or opens the case lifecycle screen.
     */
    @Override
    public void onSetDeliveryTime(DeliveryDateTimeData deliveryDateTimeData) {
        // DatePicker months run from 0 to 11, hence the +1. Picking March gives getMonth 2 and
        // month 3.
        int year = deliveryDateTimeData.getDatePicker().getYear();
        int month = deliveryDateTimeData.getDatePicker().getMonth() + 1;
        int date = deliveryDateTimeData.getDatePicker().getDayOfMonth();
        // getCurrentHour is in 24-hour form, matching the HH in the stored pattern.
        int hour = deliveryDateTimeData.getTimePicker().getCurrentHour();
        int minute = deliveryDateTimeData.getTimePicker().getCurrentMinute();
        // Starts from now and replaces hour, minute, year, month and day, keeping the seconds of
        // now. Joda clamps the day when the month changes, and withDayOfMonth then sets the picked
        // day. On 31 March, picking 30 April goes 31 Mar, then 30 Apr after clamping, then 30 Apr.
        DateTime updateDateTime = new DateTime().withHourOfDay(hour).withMinuteOfHour(minute).
                withYear(year).withMonthOfYear(month).withDayOfMonth(date);
        List<CSF> uploadCaseSheetFiledData = new ArrayList<>();
        // The formatted time is stored on the data object, and every per-child time field below
        // reads it from there.
        deliveryDateTimeData.setDelTime(dateTimeFormatter.print(updateDateTime));
        String sex = "";
        // sex stays empty for a null gender or any value besides the three handled. The setters
        // then store 0, and the CSF entry carries an empty string.
        if (deliveryDateTimeData.getGender() != null) {
            if (deliveryDateTimeData.getGender() == AppConstants.GENDER.MALE) {
                sex = String.valueOf(dataProvider.getNidFromCode("SEX_BABY_1"));
            } else if (deliveryDateTimeData.getGender() == AppConstants.GENDER.FEMALE) {
                sex = String.valueOf(dataProvider.getNidFromCode("SEX_BABY_2"));
            } else if (deliveryDateTimeData.getGender() == AppConstants.GENDER.AMBIGUOUS) {
                sex = String.valueOf(dataProvider.getNidFromCode("SEX_BABY_3"));
            }
        }
        CaseSheets caseSheets = deliveryDateTimeData.getCaseSheet();
        // Starts as DELIVERY_TIME_LAST_CHILD. Only the non-final children of a multiple birth
        // switch it to DELIVERY_TIME.
        AppConstants.ClickListenerType clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;
        // Branches on the foetus id. For n foetuses, children 1 to n-1 send BABIES, PD_DELVk_T and
        // PD_SEXk. Child n also marks the sheet delivered and adds CASE_STAGE POST_DELIVERY and
        // IS_DELIVERED 1. Example: FET_3 with child 3 sends five entries, then the late-entry
        // reason and service name, plus OTHER_COMP if a region was chosen.
        if (caseSheets.getNo_fetus() == dataProvider.getNidFromCode("FET_4")) {
            // Each child writes its own numbered time and sex field both as CSF entries and on the
            // sheet object.
            if (deliveryDateTimeData.getChildNumber() == 1) {
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV1_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX1, sex));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;
                caseSheets.setPd_sex1(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv1_t(deliveryDateTimeData.getDelTime());
            } else if (deliveryDateTimeData.getChildNumber() == 2) {
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV2_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX2, sex));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;
                caseSheets.setPd_sex2(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv2_t(deliveryDateTimeData.getDelTime());
            } else if (deliveryDateTimeData.getChildNumber() == 3) {
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV3_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX3, sex));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;
                caseSheets.setPd_sex3(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv3_t(deliveryDateTimeData.getDelTime());
            } else if (deliveryDateTimeData.getChildNumber() == 4) {
                // Last of four children: the sheet fields are set before the entries are built.
                // Those entries read only asman code, id and parent id from the sheet, so the
                // order does not change them.
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;
                caseSheets.setPd_sex4(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv4_t(deliveryDateTimeData.getDelTime());
                caseSheets.setIs_delivered(true);
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV4_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX4, sex));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CASE_STAGE, "POST_DELIVERY"));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IS_DELIVERED, "1"));
            }
            // The late-entry reason and the service provider name are sent with every child of a
            // multiple birth, not only with the last one.
            uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));
            uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
            caseSheets.setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
            caseSheets.setService_pro_name(deliveryDateTimeData.getServiceName());
            // A late-entry region id is merged into othr_comp without duplicates, e.g. ",3," plus
            // 5 gives ",3,5,". The merged value is sent and also stored on the sheet.
            if (deliveryDateTimeData.getRegionForLateEntry() != null) {
                String othr_comp = addValueInComaSeparated(caseSheets.getOthr_comp(), deliveryDateTimeData.getRegionForLateEntry());
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.OTHER_COMP, othr_comp));
                caseSheets.setOthr_comp(othr_comp);
            }
        } else if (caseSheets.getNo_fetus() == dataProvider.getNidFromCode("FET_3")) {
            // Same pattern for three foetuses, with child 3 as the last one.
            if (deliveryDateTimeData.getChildNumber() == 1) {
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV1_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX1, sex));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;
                caseSheets.setPd_sex1(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv1_t(deliveryDateTimeData.getDelTime());
            } else if (deliveryDateTimeData.getChildNumber() == 2) {
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV2_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX2, sex));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;
                caseSheets.setPd_sex2(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv2_t(deliveryDateTimeData.getDelTime());
            } else if (deliveryDateTimeData.getChildNumber() == 3) {
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;
                caseSheets.setPd_sex3(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv3_t(deliveryDateTimeData.getDelTime());
                caseSheets.setIs_delivered(true);
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV3_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX3, sex));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CASE_STAGE, "POST_DELIVERY"));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IS_DELIVERED, "1"));
            }
            uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));
            uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
            caseSheets.setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
            caseSheets.setService_pro_name(deliveryDateTimeData.getServiceName());
            if (deliveryDateTimeData.getRegionForLateEntry() != null) {
                String othr_comp = addValueInComaSeparated(caseSheets.getOthr_comp(), deliveryDateTimeData.getRegionForLateEntry());
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.OTHER_COMP, othr_comp));
                caseSheets.setOthr_comp(othr_comp);
            }
        } else if (caseSheets.getNo_fetus() == dataProvider.getNidFromCode("FET_2")) {
            if (deliveryDateTimeData.getChildNumber() == 1) {
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV1_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX1, sex));
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME;
                caseSheets.setPd_sex1(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv1_t(deliveryDateTimeData.getDelTime());
            } else if (deliveryDateTimeData.getChildNumber() == 2) {
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;
                caseSheets.setPd_sex2(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv2_t(deliveryDateTimeData.getDelTime());
                caseSheets.setIs_delivered(true);
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV2_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX2, sex));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CASE_STAGE, "POST_DELIVERY"));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IS_DELIVERED, "1"));
            }
            uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));
            uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
            caseSheets.setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
            caseSheets.setService_pro_name(deliveryDateTimeData.getServiceName());
            if (deliveryDateTimeData.getRegionForLateEntry() != null) {
                String othr_comp = addValueInComaSeparated(caseSheets.getOthr_comp(), deliveryDateTimeData.getRegionForLateEntry());
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.OTHER_COMP, othr_comp));
                caseSheets.setOthr_comp(othr_comp);
            }
        } else {
            // Any foetus id other than FET_2, FET_3 or FET_4 is treated as a single birth. Only
            // child 1 is handled, and the late-entry fields are written inside that branch.
            if (deliveryDateTimeData.getChildNumber() == 1) {
                clickListenerType = AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD;
                caseSheets.setPd_sex1(!TextUtils.isEmpty(sex) ? Integer.parseInt(sex) : 0);
                caseSheets.setPd_delv1_t(deliveryDateTimeData.getDelTime());
                caseSheets.setLate_entry_reason(deliveryDateTimeData.getLateEntryOtherText());
                caseSheets.setService_pro_name(deliveryDateTimeData.getServiceName());
                caseSheets.setIs_delivered(true);
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.BABIES, deliveryDateTimeData.getChildNumber() + ""));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_DELV1_T, deliveryDateTimeData.getDelTime()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.PD_SEX1, sex));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CASE_STAGE, "POST_DELIVERY"));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IS_DELIVERED, "1"));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.LATE_ENTRY_REASON, deliveryDateTimeData.getLateEntryOtherText()));
                uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.SERVICE_PRO_NAME, deliveryDateTimeData.getServiceName()));
                if (deliveryDateTimeData.getRegionForLateEntry() != null) {
                    String othr_comp = addValueInComaSeparated(caseSheets.getOthr_comp(), deliveryDateTimeData.getRegionForLateEntry());
                    uploadCaseSheetFiledData.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.OTHER_COMP, othr_comp));
                    caseSheets.setOthr_comp(othr_comp);
                }
            }
        }

        // The listener gets the entries first, and then the list row is replaced with this same
        // sheet object.
        caseClickListener.onEnterVitals(caseSheets, uploadCaseSheetFiledData);
        // Finds the row by asman code or parent id and rebinds it, so the baby icons show the new
        // delivered count.
        updateDeliveryTimeInCaseSheetList(caseSheets);
        // The last child of a case with a parent id opens CaseLifecycleActivity on tab 2 with no
        // animation.
        if (caseSheets != null && caseSheets.getParent_id() > 0 && clickListenerType.equals(AppConstants.ClickListenerType.DELIVERY_TIME_LAST_CHILD)) {
            Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class);
            intent.putExtra(CSF.CSFFields.CS_PARENT_ID.name(), caseSheets.getParent_id());
            intent.putExtra("TabPosition", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        } else if (NetUtil.isConnected(context)) {
            // Otherwise the entries and the listener type are forwarded only when the network is
            // connected. Offline, nothing more happens after onEnterVitals.
            caseClickListener.onCervixDilationIsGrater4Or4(uploadCaseSheetFiledData, clickListenerType);
        }
    }


    /**
     * Chooses a panel by refer_out_status. INPROGRESS shows the in-progress panel; NA or CANCELLED
     * shows the start panel and its title. For null or any other status, both panels keep the
     * visibility set in the layout.
     */
    private void openReferralDialog(int listPosition, CaseSheets caseSheets) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_referral_slip);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Cancelable, unlike the shift and C-section dialogs, so an outside touch or the back key
        // closes it without action.
        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);

        View llInProgressReferralStage = dialog.findViewById(R.id.llInProgressReferralStage);
        View llCancelReferralStage = dialog.findViewById(R.id.llCancelReferralStatus);
        TextView tvReferTitle = dialog.findViewById(R.id.tvReferTitle);
        // Status text is compared ignoring case.
        if (caseSheets.getRefer_out_status() != null && caseSheets.getRefer_out_status().equalsIgnoreCase("INPROGRESS")) {
            llInProgressReferralStage.setVisibility(View.VISIBLE);
            llCancelReferralStage.setVisibility(View.GONE);
            tvReferTitle.setVisibility(View.GONE);
        } else if (caseSheets.getRefer_out_status() != null && (caseSheets.getRefer_out_status().equalsIgnoreCase("NA") || caseSheets.getRefer_out_status().equalsIgnoreCase("CANCELLED"))) {
            llCancelReferralStage.setVisibility(View.VISIBLE);
            llInProgressReferralStage.setVisibility(View.GONE);
            tvReferTitle.setVisibility(View.VISIBLE);
        }

        // Buttons of both panels are looked up and labelled, whichever panel is visible.
        Button btnReferOnRequest = dialog.findViewById(R.id.btnReferOnRequest);
        Button btnYes = dialog.findViewById(R.id.btnYes);
        Button btnNo = dialog.findViewById(R.id.btnNo);
        Button btnPatientDeniedToRefer = dialog.findViewById(R.id.btnPatientDeniedToReffer);
        Button btnReferralSlip = dialog.findViewById(R.id.btnReferralSlip);
        Button btnPrint = dialog.findViewById(R.id.btnPrint);
        Button btnCancelReferralProcess = dialog.findViewById(R.id.btnCancelReferralProcess);

        tvReferTitle.setText(language.getText(R.string.do_you_want_to_reffer));
        btnReferOnRequest.setText(language.getText(R.string.refer_on_request));
        btnYes.setText(language.getText(R.string.yes));
        btnNo.setText(language.getText(R.string.no));
        btnPatientDeniedToRefer.setText(language.getText(R.string.patient_denied_to_reffer));
        btnReferralSlip.setText(language.getText(R.string.referral_slip));
        btnPrint.setText(language.getText(R.string.print) + "/" + language.getText(R.string.finish));
        btnCancelReferralProcess.setText(language.getText(R.string.cancel_referral_process));


        // Refer on request opens ReferralSlipActivity with isReferOnRequest set to true. The Yes
        // and Referral slip buttons below open it without that extra.
        btnReferOnRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReferralSlipActivity.class);
                intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheets.getAsman_code());
                intent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), caseSheets.getParent_id());
                intent.putExtra("isReferOnRequest", true);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        // Both extras come from the sheet: the asman code under BasicCaseSheetRecords.ASMAN_CODE
        // and the parent id under PARENT_ID.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReferralSlipActivity.class);
                intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheets.getAsman_code());
                intent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), caseSheets.getParent_id());
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Hands the whole sheet to the listener and closes the dialog.
        btnPatientDeniedToRefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickPatientRefusedToReffer(caseSheets);
                dialog.dismiss();
            }
        });

        btnReferralSlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReferralSlipActivity.class);
                intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheets.getAsman_code());
                intent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), caseSheets.getParent_id());
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        // Calls onClickFinishReferSlip before onClickPrintPDF with the REFER option, then closes
        // the dialog.
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickFinishReferSlip(caseSheets);
                caseClickListener.onClickPrintPDF(AppConstants.PrintPDF.REFER, caseSheets.getAsman_code(), caseSheets.getParent_id());
                dialog.dismiss();
            }
        });

        // The referral dialog closes as soon as the confirmation appears. Only Yes in the
        // confirmation calls onClickCancelReferSlip.
        btnCancelReferralProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation is built on context, so it stays up after the referral dialog
                // is dismissed.
                new AlertDialog.Builder(context).setMessage(language.getText(R.string.confirmation_msg_to_cancel_refer)).setPositiveButton(language.getText(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        caseClickListener.onClickCancelReferSlip(caseSheets);

                        dialogInterface.dismiss();
                    }
                }).setNegativeButton(language.getText(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Stops any running slide so a detached view does not carry the animation into its next bind.
     */
    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    /**
     * Each true flag gives its button the ic_cir_checkbox icon; the caller fills the flags from
     * cl_adm, cl_ip, cl_pd and cl_pp. A tap sends the matching CHECKLISTn with the sheet and
     * closes the dialog.
     */
    private void checkListDialog(Context context, CaseSheets caseSheets, boolean isCheckList1, boolean isCheckList2, boolean isCheckList3, boolean isCheckList4) {
        Dialog dialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated through data binding so the layout can read the shared Language.
        DialogCmChecklistBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_cm_checklist, null, false);
        binding.setLanguage(language);
        // The title feature has to be requested before setContentView, as Dialog requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);

        Button btnCheckList1 = dialog.findViewById(R.id.btnCheckList1);
        Button btnCheckList2 = dialog.findViewById(R.id.btnCheckList2);
        Button btnCheckList3 = dialog.findViewById(R.id.btnCheckList3);
        Button btnCheckList4 = dialog.findViewById(R.id.btnCheckList4);

        // False flags leave the button's drawable as the layout sets it.
        if (isCheckList1) {
            btnCheckList1.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        }
        if (isCheckList2) {
            btnCheckList2.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        }
        if (isCheckList3) {
            btnCheckList3.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        }
        if (isCheckList4) {
            btnCheckList4.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        }

        // Each button closes the dialog after it notifies the listener.
        btnCheckList1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST1, caseSheets);
                dialog.dismiss();
            }
        });
        btnCheckList2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST2, caseSheets);
                dialog.dismiss();
            }
        });
        btnCheckList3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST3, caseSheets);
                dialog.dismiss();
            }
        });
        btnCheckList4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST4, caseSheets);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Takes a CSECT type and a reason, then asks for confirmation. Yes sends four CSF entries and
     * two ADMISSION events, patches the row at listPosition and opens checklist 2.
     */
    private void cSectionDialog(Context context, CaseSheets caseSheets, int listPosition) {
        cSectionID = "";
        Language language = new Language();

        // Not cancelable, so only OK or Cancel closes it.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_c_section);
        // An outside touch does not close it either.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // dialog width is a percentage of the screen width
        int dialogWidth = App.getContext().getResources().getInteger(R.integer.alert_dialog_width);
        // Width is alert_dialog_width percent of the screen width, cast down to an int; e.g. 70 on
        // a 1080 px screen gives 756 px.
        dialog.getWindow().setLayout((int) (((float) App.getContext().getResources().getDisplayMetrics().widthPixels * (float) dialogWidth / 100)), ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tviTitle = dialog.findViewById(R.id.tviTitle);

        final EditText edtReasonOfCSection = dialog.findViewById(R.id.edtReasonOfCSection);
        edtReasonOfCSection.setHint(language.getText(R.string.c_section_reason));

        Button btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setText(language.getText(R.string.shift_to_ot));

        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        btnCancel.setText(language.getText(R.string.cancel));

        tviTitle.setText(language.getText(R.string.c_section));

        // The radio group is filled with one button per CSECT category item.
        final RadioGroup rgCSection = dialog.findViewById(R.id.rgCSection);

        // Built from the CSECT category in the current app language.
        List<AppCategoryItemsI18n> appCategoryItemsI18nList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.CSECT, App.getCredentials().getAppLanguage());
        for (int i = 0; i < appCategoryItemsI18nList.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(appCategoryItemsI18nList.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            radioButton.setTextColor(App.getContext().getResources().getColor(R.color.black));
            // Each radio id is the item's foreign key, so cSectionID ends up holding the stored
            // type id.
            radioButton.setId(appCategoryItemsI18nList.get(i).getForeign_key());
            // Tag 1 marks the item flagged as other, and tag 0 the rest.
            if (appCategoryItemsI18nList.get(i).isIs_other()) {
                radioButton.setTag(1);
            } else {
                radioButton.setTag(0);
            }
            rgCSection.addView(radioButton);
        }

        // skip the initial emission of the current selection
        RxRadioGroup.checkedChanges(rgCSection).
                skip(1).
                debounce(300, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Integer>() {
                    // Runs on the main thread 300 ms after the last change.
                    @Override
                    public void call(Integer checkedId) {
                        RadioButton checkedRadioButton = (RadioButton) rgCSection.findViewById(checkedId);
                        // Records the id only while the dialog is showing and the id resolves to a
                        // button, so an unchecked group (-1) leaves cSectionID unchanged.
                        if (dialog.isShowing() && checkedRadioButton != null) {
                            Logger.log(TAG, checkedRadioButton.getText().toString().trim());
                            cSectionID = String.valueOf(checkedRadioButton.getId());
                        }

                    }
                });

        // Validates in order: the type first, then the reason. Each missing value shows an alert
        // on its view and stops there.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap within 300 ms of picking a type can still find cSectionID empty, because
                // the debounced observer has not yet run.
                if (TextUtils.isEmpty(cSectionID)) {
                    AsmanAlert.showAlert(rgCSection, language.getText(R.string.please_select_c_section_option));
                } else if (TextUtils.isEmpty(edtReasonOfCSection.getText())) {
                    AsmanAlert.showAlert(edtReasonOfCSection, language.getText(R.string.c_section_reason));
                } else {

                    // The confirmation is shown over this dialog, which then closes right away.
                    // Saving happens only on Yes.
                    new AlertDialog.Builder(context).setMessage(language.getText(R.string.confirmation_msg_to_shift_ot)).
                            setPositiveButton(language.getText(R.string.yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    // One timestamp serves both the CSECTION_TIME entry and the
                                    // row, so they hold the same text.
                                    DateTime dateTime = DateTime.now();
                                    // A raw List is used, so the entries reach onEnterVitals
                                    // without a type check.
                                    List csfList = new ArrayList<>();
                                    // Order of entries: CSECTION "1", the type id, the time, then
                                    // the reason text.
                                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CSECTION, "1"));
                                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CSECTION_TYPE, cSectionID.trim()));
                                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CSECTION_TIME, dateTimeFormatter.print(dateTime)));
                                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CSECTION_REASON, edtReasonOfCSection.getText().toString()));

                                    // The entries are built from caseSheets, while the row is
                                    // patched through listPosition. These are the same object only
                                    // as long as rows have not moved since bind.
                                    caseClickListener.onEnterVitals(caseSheets, csfList);
                                    caseSheetList.get(listPosition).setCsection(true);
                                    // Integer.valueOf of the foreign key set as the radio id.
                                    caseSheetList.get(listPosition).setCsection_type(Integer.valueOf(cSectionID));
                                    caseSheetList.get(listPosition).setCsection_time(dateTimeFormatter.print(dateTime));
                                    List<CaseEvents.Events> events = new ArrayList<>();
                                    // The first event is ALERT_C_SECTION with the type id as its
                                    // placeholder value.
                                    CaseEvents.Events event = new CaseEvents().new Events();
                                    event.setEtype(Rules.RulesTypes.ADMISSION.name());
                                    event.setEvent_time(dateTimeFormatter.print(DateTime.now()));
                                    event.setApp_category_item_code(Alert.ALERT_C_SECTION.name());
                                    event.setPlaceholder_code(CaseSheets.CaseSheetsFields.CSECTION_TYPE.name());
                                    event.setPlaceholder_value(cSectionID);
                                    events.add(event);
                                    // The second event is ALERT_C_RESN, carrying the reason text
                                    // as its placeholder value.
                                    event = new CaseEvents().new Events();
                                    event.setEtype(Rules.RulesTypes.ADMISSION.name());
                                    event.setEvent_time(dateTimeFormatter.print(DateTime.now()));
                                    event.setApp_category_item_code(Alert.ALERT_C_RESN.name());
                                    event.setPlaceholder_code(CaseSheets.CaseSheetsFields.CSECTION_REASON.name());
                                    event.setPlaceholder_value(edtReasonOfCSection.getText().toString());
                                    events.add(event);

                                    // Both events go in one onClickCSection call, keyed by asman
                                    // code.
                                    caseClickListener.onClickCSection(caseSheets.getAsman_code(), events);

                                    // Redraws so the button turns orange before the listener opens
                                    // checklist 2.
                                    notifyDataSetChanged();
                                    dialogInterface.dismiss();
                                    caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST2, caseSheets);

                                }
                            }).setNegativeButton(language.getText(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).show();

                    // Only the form closes here. Choosing No in the confirmation discards the
                    // selection and the reason typed.
                    dialog.dismiss();

                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Asks twice: first this dialog's cancel_ot button, then a Yes/No AlertDialog. Yes runs
     * undoCSection and redraws the list.
     */
    private void cSectionCancelDialog(Context context, CaseSheets caseSheets, int listPosition) {
        cSectionID = "";
        Language language = new Language();
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_cancel_csection);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Width is 70% of the screen, measured from the application context.
        dialog.getWindow().setLayout((int) (App.getContext().getResources().getDisplayMetrics().widthPixels * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);

        Button btnCancelOt = (Button) dialog.findViewById(R.id.btnCancelot);
        btnCancelOt.setText(language.getText(R.string.cancel_ot));

        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        btnCancel.setText(language.getText(R.string.cancel));

        // The confirmation opens and this dialog closes at once.
        btnCancelOt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built on the passed context, so it outlives this dialog.
                new AlertDialog.Builder(context).setMessage(language.getText(R.string.confirmation_msg_to_shift_ot_undo)).
                        setPositiveButton(language.getText(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // undoCSection sends the entries and the cancel event. The redraw
                                // then turns the C-section button grey.
                                undoCSection(caseSheets, listPosition);
                                notifyDataSetChanged();
                                dialogInterface.dismiss();

                            }
                        }).setNegativeButton(language.getText(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();


                // Closing the form does not close the confirmation that is already showing.
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens FHRDialog with the case's no_fetus value, or 0 when the sheet is null, and handles the
     * readings it returns. Index i in the returned list is foetus i+1. Each non-null reading sets
     * ip_fhrN, its time and due time, adds three CSF entries and refreshes the FHR text.
     */
    private void FHRDialog(Context context, final MyViewHolder holder1, int pos) {
        final CaseSheets caseSheet = caseSheetList.get(pos);

        // The cast means context must be a CaseManagementActivity for FHR entry.
        FragmentTransaction ft = ((CaseManagementActivity) context).getSupportFragmentManager().beginTransaction();
        FHRDialog fhrDialog = new FHRDialog(context, caseSheet != null ? caseSheet.getNo_fetus() : 0, new SetFHR() {
            @Override
            public void onSetFHR(List<Integer> fhrList) {
                // A raw List, handed to onEnterVitals as it is.
                List temp = new ArrayList<>();
                // One now for every foetus, so their times and due times match.
                DateTime now = DateTime.now();
                // Readings beyond index 3 fall through the switch and are ignored.
                for (int i = 0; i < fhrList.size(); i++) {
                    switch (i) {
                        case 0:
                            if (fhrList.get(i) != null) {
                                caseSheet.setIp_fhr1(fhrList.get(i));
                                caseSheet.setIp_fhr1_t(dateTimeFormatter.print(now));
                                // Due time is now plus the FHR interval, or plus the high-risk
                                // interval for high-risk cases.
                                DateTime forIPFhr = now.plusMinutes(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR);
                                caseSheet.setIp_fhr1_d(dateTimeFormatter.print(forIPFhr));

                                // Only the first foetus updates the due label here. The text comes
                                // from getDueString over the interval and now; the colour comes
                                // from getFHRDueLabel on the updated sheet.
                                if (caseSheet.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                                    holder1.tviFHRDueLabel.setText(CaseUtils.getDueString(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR,
                                            dateTimeFormatter.print(now)).getLabel());
                                    holder1.tviFHRDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getFHRDueLabel(), holder1.tviFHRDueLabel)));
                                } else {
                                    holder1.tviFHRDueLabel.setText(CaseUtils.getDueString(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR,
                                            dateTimeFormatter.print(now)).getLabel());
                                    holder1.tviFHRDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getFHRDueLabel(), holder1.tviFHRDueLabel)));

                                }

                                // Three entries per foetus: the reading, the time it was taken,
                                // and the due time.
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR1, String.valueOf(fhrList.get(i))));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR1_T, dateTimeFormatter.print(now)));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR1_D, dateTimeFormatter.print(forIPFhr)));

                                // refresh the FHR values shown on the card
                                setFhrValue(holder1.tviFHRValue, getNoOfFoetus(caseSheet), caseSheet);
                            }
                            break;
                        // Foetuses 2 to 4 update their fields and entries but leave the due label
                        // to the step after the loop.
                        case 1:
                            if (fhrList.get(i) != null) {
                                caseSheet.setIp_fhr2(fhrList.get(i));
                                caseSheet.setIp_fhr2_t(dateTimeFormatter.print(now));
                                DateTime forIPFhr = now.plusMinutes(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR);
                                caseSheet.setIp_fhr2_d(dateTimeFormatter.print(forIPFhr));

                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR2, String.valueOf(fhrList.get(i))));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR2_T, dateTimeFormatter.print(now)));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR2_D, dateTimeFormatter.print(forIPFhr)));

                                // refresh the FHR values shown on the card
                                setFhrValue(holder1.tviFHRValue, getNoOfFoetus(caseSheet), caseSheet);
                            }
                            break;
                        case 2:
                            if (fhrList.get(i) != null) {
                                caseSheet.setIp_fhr3(fhrList.get(i));
                                caseSheet.setIp_fhr3_t(dateTimeFormatter.print(now));
                                DateTime forIPFhr = now.plusMinutes(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR);
                                caseSheet.setIp_fhr3_d(dateTimeFormatter.print(forIPFhr));

                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR3, String.valueOf(fhrList.get(i))));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR3_T, dateTimeFormatter.print(now)));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR3_D, dateTimeFormatter.print(forIPFhr)));

                                // refresh the FHR values shown on the card
                                setFhrValue(holder1.tviFHRValue, getNoOfFoetus(caseSheet), caseSheet);
                            }
                            break;
                        case 3:
                            if (fhrList.get(i) != null) {
                                caseSheet.setIp_fhr4(fhrList.get(i));
                                caseSheet.setIp_fhr4_t(dateTimeFormatter.print(now));
                                DateTime forIPFhr = now.plusMinutes(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_FHR_HR : AppConstants.IP_INTERVAL_FHR);
                                caseSheet.setIp_fhr4_d(dateTimeFormatter.print(forIPFhr));

                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR4, String.valueOf(fhrList.get(i))));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR4_T, dateTimeFormatter.print(now)));
                                temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_FHR4_D, dateTimeFormatter.print(forIPFhr)));

                                // refresh the FHR values shown on the card
                                setFhrValue(holder1.tviFHRValue, getNoOfFoetus(caseSheet), caseSheet);
                            }
                            break;
                    }
                }

                // All readings go to the listener in one call. A list with no non-null readings
                // still makes the call, with no entries.
                caseClickListener.onEnterVitals(caseSheet, temp);

                // Sets the label text again from the sheet's own FHR due label, after the save
                // call.
                holder1.tviFHRDueLabel.setText(caseSheet.getFHRDueLabel().getLabel());
            }

            // Closing the dialog needs no action here.
            @Override
            public void onDismissDialog() {

            }
        }, null, caseSheet);

        fhrDialog.show(ft, "FHR Dialog");
    }

    /*
     * Contractions Alert Dialog
     */
    private void ContractionsDialog(Context context, MyViewHolder holder, int pos) {

        final MyViewHolder holder2 = holder;

        // A plain Dialog with a data-bound layout, so the layout texts come from the shared
        // Language.
        final Dialog dialog = new Dialog(context);
        DialogContractionsBinding binding;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_contractions,
                null, false);
        binding.setLanguage(language);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // An outside touch does not close it, but the back key still can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.70), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shown before its lists are set up.
        dialog.show();

        // Both selections are cleared on open, so picks from an earlier dialog never count.
        selectedContractionDurationID = "";
        selectedContractionFrequecyID = "";

        final Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        final Button btnOk = (Button) dialog.findViewById(R.id.btnOk);

        btnCancel.setText(language.getText(R.string.cancel));

        // Frequency choices are the texts "0" to "5". The chosen text is parsed into ip_cont.
        List<String> frequencyContarctionSizeList =
                Arrays.asList("0", "1", "2", "3", "4", "5");
        // Duration choices come from the UTERINE_CONTRACTION category.
        final List<AppCategoryItemsI18n> appCategoryItemsI18ns = DataProvider.getInstance()
                .getGategoryItems(AppCategories.AppCategoryKeys.UTERINE_CONTRACTION, App.getCredentials().getAppLanguage());

        // The first list holds the duration choices.
        ListView lvContractionDuration = (ListView) dialog.findViewById(R.id.listView);
        lvContractionDuration.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(context, appCategoryItemsI18ns) {

            @Override
            public View getMyView(int selectedItem, View item, ViewGroup parent, AppCategoryItemsI18n object) {

                // A TextView is built only when no recycled view is passed. Text and tag are set
                // on every call, so a recycled row still shows the right item.
                if (item == null) {
                    LayoutInflater inflater = (LayoutInflater) this.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    item = (TextView) inflater.inflate(R.layout.layout_search_filter_item_child, null);
                    ((TextView) item).setPadding(0, this.context.getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0,
                            this.context.getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                    ((TextView) item).setBackgroundColor(Color.TRANSPARENT);
                    ((TextView) item).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.txtNormal));
                    ((TextView) item).setTextColor(this.context.getResources().getColor(R.color.black));
                }
                ((TextView) item).setText(appCategoryItemsI18ns.get(selectedItem).getContent());
                ((TextView) item).setTag(appCategoryItemsI18ns.get(selectedItem).getForeign_key());

                return item;
            }
        });

        // Single choice keeps one row highlighted. The selected id comes from the click listener,
        // not from the list's checked position.
        lvContractionDuration.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvContractionDuration.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped row's tag, which is the item's foreign key, becomes the duration id.
                selectedContractionDurationID = String.valueOf(view.getTag());
            }
        });


        // The second list holds the frequency choices, using the same row setup.
        ListView lvContractionFrequency = (ListView) dialog.findViewById(R.id.listView2);
        lvContractionFrequency.setAdapter(new GenericAdapter<String>(context,
                frequencyContarctionSizeList) {

            @Override
            public View getMyView(int selectedItem, View item, ViewGroup parent, String object) {

                if (item == null) {
                    LayoutInflater inflater = (LayoutInflater) this.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    item = (TextView) inflater.inflate(R.layout.layout_search_filter_item_child, null);
                    ((TextView) item).setPadding(0, this.context.getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0,
                            this.context.getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                    ((TextView) item).setBackgroundColor(Color.TRANSPARENT);
                    ((TextView) item).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.txtNormal));
                    ((TextView) item).setTextColor(this.context.getResources().getColor(R.color.black));
                }
                ((TextView) item).setText(frequencyContarctionSizeList.get(selectedItem));
                ((TextView) item).setTag(frequencyContarctionSizeList.get(selectedItem));

                return item;
            }
        });

        lvContractionFrequency.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvContractionFrequency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tag of a frequency row is its own text, e.g. "3".
                selectedContractionFrequecyID = String.valueOf(view.getTag());
            }
        });


        // Closes without saving after hiding the keyboard for the focused view.
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                dialog.dismiss();
            }
        });


        // Validates and saves the contraction entry.
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Reads the sheet at OK time, using the position passed when the dialog opened.
                final CaseSheets caseSheet = caseSheetList.get(pos);

                // The duration is checked before the frequency, and each missing pick shows an
                // alert on the OK button.
                if (selectedContractionDurationID.equalsIgnoreCase("")) {
                    AsmanAlert.showAlert(btnOk, language.getText(R.string.please_select_contraction_duration));
                } else {
                    if (selectedContractionFrequecyID.equalsIgnoreCase(""))
                        AsmanAlert.showAlert(btnOk, language.getText(R.string.please_select_contraction_frequency));
                    else {

                        // A raw List, handed to onEnterVitals as it is.
                        final List temp = new ArrayList<>();
                        final DateTime now = DateTime.now();


                        // ip_cont stores the frequency. The duration goes only into the
                        // IP_CONT_DUR entry and is not set on the sheet.
                        caseSheet.setIp_cont(Integer.parseInt(selectedContractionFrequecyID.trim()));
                        caseSheet.setIp_cont_t(dateTimeFormatter.print(now));
                        // Due time is now plus the contraction interval, or plus the high-risk
                        // interval for high-risk cases.
                        DateTime forContraction = now.plusMinutes(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_CONT_HR : AppConstants.IP_INTERVAL_CONT);
                        caseSheet.setIp_cont_d(dateTimeFormatter.print(forContraction));
                        // The card shows the new frequency at once, before the listener is called.
                        holder2.tviContractionValue.setText(selectedContractionFrequecyID.trim());

                        // The label text comes from getDueString over the interval and the time
                        // just taken.
                        if (caseSheet.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                            holder2.tviContractionDueLabel.setText(CaseUtils.getDueString(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_CONT_HR : AppConstants.IP_INTERVAL_CONT,
                                    dateTimeFormatter.print(now)).getLabel());
                            holder2.tviContractionDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getContractionDueLabel(), holder2.tviContractionDueLabel)));
                        } else {
                            holder2.tviContractionDueLabel.setText(CaseUtils.getDueString(caseSheet.isHigh_risk() ? AppConstants.IP_INTERVAL_CONT_HR : AppConstants.IP_INTERVAL_CONT, dateTimeFormatter.print(now)).getLabel());
                            holder2.tviContractionDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getContractionDueLabel(), holder2.tviContractionDueLabel)));
                        }

                        // Four entries: frequency, duration id, time taken and due time.
                        temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_CONT, selectedContractionFrequecyID.trim()));
                        temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_CONT_DUR, selectedContractionDurationID.trim()));
                        temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_CONT_T, dateTimeFormatter.print(now)));
                        temp.add(getBuildCSFData(caseSheet, CaseSheets.CaseSheetsFields.IP_CONT_D, dateTimeFormatter.print(forContraction)));

                        // Keyboard and dialog close only after the entries are handed over.
                        caseClickListener.onEnterVitals(caseSheet, temp);
                        GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                        dialog.dismiss();
                    }
                }
            }
        });
    }


/**
 * Lets the user pick a dilation from 1 to 10, validates it and records it on the sheet and in CSF
 * entries. A value of 4 or more switches the case to ACTIVE: it sets active status and time and
 * all nine _ms flags and sends them. Then, online, it forwards the entries with CERVIX; offline,
 * it opens CaseLifecycleActivity on tab 1.
 */
private void CervixDialog(Context context, final MyViewHolder holder, final int itemPosition) {
        // Cleared on open, so an earlier pick does not carry over.
        selectedCervixDilation = "";
        final Dialog dialog = new Dialog(context);
        DialogCervixDilationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cervix_dilation, null, false);
        binding.setLanguage(language);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shown before the list is filled.
        dialog.show();
        final Button btnCancel = dialog.findViewById(R.id.btnCancel), btnOK = dialog.findViewById(R.id.btnOk);


        btnOK.setText(language.getText(R.string.ok));
        btnCancel.setText(language.getText(R.string.cancel));


        final CaseSheets sheets = caseSheetList.get(itemPosition);
        // Choices are the texts "1" to "10". The chosen text is parsed with Integer.parseInt.
        List<String> cervixDilationSizeList = Arrays.asList(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"});
        final ListView listView = dialog.findViewById(R.id.listView);

        listView.setAdapter(new GenericAdapter<String>(context, cervixDilationSizeList) {

            @Override
            public View getMyView(int position, View convertView, ViewGroup parent, String selectedCervixDilation) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    LayoutInflater inflater = (LayoutInflater) this.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    textView = (TextView) inflater.inflate(
                            R.layout.layout_search_filter_item_child, null);
                    textView.setPadding(0, context.getResources().getDimensionPixelOffset(R.dimen.padding_Medium), 0, context.getResources().getDimensionPixelOffset(R.dimen.padding_Medium));
                    textView.setBackgroundColor(Color.TRANSPARENT);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.txtNormal));
                    textView.setTextColor(context.getResources().getColor(R.color.black));
                }
                textView.setText(cervixDilationSizeList.get(position));
                textView.setTag(cervixDilationSizeList.get(position));
                return textView;
            }

        });
        // Single choice keeps one row highlighted. The value used comes from the tag of the tapped
        // row.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The row's tag is its own text, e.g. "6".
                selectedCervixDilation = String.valueOf(view.getTag());
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                dialog.dismiss();
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the sheet at OK time, using the position passed when the dialog opened.
                CaseSheets caseSheets = caseSheetList.get(itemPosition);
                VitalInputValidation validation = new VitalInputValidation();
                // With nothing picked, an alert appears on the list and the dialog stays open.
                if (selectedCervixDilation.equalsIgnoreCase("")) {
                    AsmanAlert.showAlert(listView, language.getText(R.string.please_select_cervix_dilation));
                    return;
                }

                // VitalInputValidation supplies both the range check and the message shown when it
                // fails.
                if (validation.isNotValidDilation(Integer.parseInt(selectedCervixDilation))) {
                    AsmanAlert.showAlert(listView, validation.getValidationMessage());
                    return;
                }

                // One now serves the active time, the dilation time and the due time.
                DateTime now = DateTime.now();

                caseSheets.setIp_dila(Integer.parseInt(selectedCervixDilation));
                caseSheets.setIp_dila_t(dateTimeFormatter.print(now));
                caseSheets.setIp_dila_d(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_DILA_HR : AppConstants.IP_INTERVAL_DILA, dateTimeFormatter.print(now)).getLabel());
                holder.tviDilationValue.setText(selectedCervixDilation);
                holder.tviDilationDueLabel.setText(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_DILA_HR : AppConstants.IP_INTERVAL_DILA, dateTimeFormatter.print(now)).getLabel());
                holder.tviDilationDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheets.getDilationDueLabel(), holder.tviDilationDueLabel)));
                List<CSF> csfList = new ArrayList<>();

                // Example: picking 4 turns a latent case active, while picking 3 only records the
                // reading. The ACTIVE entries are added first, so they head the list.
                if (Integer.parseInt(selectedCervixDilation) >= 4) {

                    // These entries put every _ms flag to "true", which the bind code then reads
                    // to choose computed labels over due_now.
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.ACTIVE_STATUS, AppConstants.ActiveStatus.ACTIVE.name()));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.ACTIVE_TIME, dateTimeFormatter.print(now)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_DILA_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_CONT_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_TEMP_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_PULS_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_BP_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_FHR1_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_FHR2_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_FHR3_MS, String.valueOf(true)));
                    csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_FHR4_MS, String.valueOf(true)));

                    // The sheet object gets the same values as the entries, so the rebind shows
                    // the blue title and active labels.
                    caseSheets.setActive_status(AppConstants.ActiveStatus.ACTIVE.name());
                    caseSheets.setActive_time(dateTimeFormatter.print(now));
                    caseSheets.setIp_dila_ms(true);
                    caseSheets.setIp_cont_ms(true);
                    caseSheets.setIp_temp_ms(true);
                    caseSheets.setIp_puls_ms(true);
                    caseSheets.setIp_bp_ms(true);
                    caseSheets.setIp_fhr1_ms(true);
                    caseSheets.setIp_fhr2_ms(true);
                    caseSheets.setIp_fhr3_ms(true);
                    caseSheets.setIp_fhr4_ms(true);

                    // Rebinds this row to show the active state.
                    notifyItemChanged(itemPosition);
                }
                // The dilation reading, its time and its due time are sent whatever the value.
                csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_DILA, selectedCervixDilation));
                csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_DILA_T, dateTimeFormatter.print(now)));
                csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_DILA_D, dateTimeFormatter.print(now.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_DILA_HR : AppConstants.IP_INTERVAL_DILA))));

                // These values are the ones left on the sheet; ip_dila_d ends up as the printed
                // due time.
                caseSheets.setIp_dila(Integer.parseInt(selectedCervixDilation));
                caseSheets.setIp_dila_t(dateTimeFormatter.print(now));
                caseSheets.setIp_dila_d(dateTimeFormatter.print(now.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_DILA_HR : AppConstants.IP_INTERVAL_DILA)));

                // The listener gets the entries before the master lookup below can add another
                // one.
                caseClickListener.onEnterVitals(caseSheets, csfList);

                // Only a switch to active goes on to the master lookup and the forward step.
                if (Integer.parseInt(selectedCervixDilation) >= 4) {
                    List<CaseSheetsMaster> list = null;
                    // Every entry is built from the same sheet, so the first one carries its asman
                    // code and parent id. The code is quoted with DatabaseUtils.sqlEscapeString
                    // before going into the query.
                    if (!TextUtils.isEmpty(csfList.get(0).getAsman_code())) {
                        list = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1,
                                CaseSheetsMaster.CaseSheetsMasterFields.ASMAN_CODE.name() + " =" + DatabaseUtils.sqlEscapeString(csfList.get(0).getAsman_code())
                                , null);
                    }
                    // Without a code, the master row is looked up by parent id. With neither, list
                    // stays null.
                    if (TextUtils.isEmpty(csfList.get(0).getAsman_code()) && csfList.get(0).getCs_parent_id() > 0) {
                        list = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1,
                                CaseSheetsMaster.CaseSheetsMasterFields.ID.name() + " =" + csfList.get(0).getCs_parent_id()
                                , null);
                    }
                    // On a match, the sheet takes the master's id as its parent id and the
                    // master's asman code.
                    if (list != null && list.size() > 0) {
                        // Adds a second IP_DILA entry whose value is the dilation followed by
                        // "{}1". It goes only to the forward call below, not to onEnterVitals.
                        csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_DILA, selectedCervixDilation + "{}1"));
                        caseSheets.setParent_id(list.get(0).getId());
                        caseSheets.setAsman_code(list.get(0).getAsman_code());
                    }
                    // Online, the entries go to the listener as CERVIX. Offline,
                    // CaseLifecycleActivity opens on tab 1, but only for a sheet with a parent id.
                    if (NetUtil.isConnected(context)) {
                        caseClickListener.onCervixDilationIsGrater4Or4(csfList, AppConstants.ClickListenerType.CERVIX);
                    } else {
                        if (caseSheets.getParent_id() > 0) {
                            Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class);
                            intent.putExtra(CSF.CSFFields.CS_PARENT_ID.name(), caseSheets.getParent_id());
                            intent.putExtra("TabPosition", 1);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            context.startActivity(intent);

                        }
                    }
                }
                GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                dialog.dismiss();
            }
        });
    }



    /**
     * Reads a typed pulse and rejects empty or out-of-range values with an error on the field. It
     * then sets ip_puls with its time and due time, recolours the value, refreshes the due label,
     * and sends three entries.
     */
    private void PulseDialog(Context context, final MyViewHolder holder, final int itemPosition) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pulse);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shown before its texts and listeners are set.
        dialog.show();
        TextView tviTitle = dialog.findViewById(R.id.tviTitle);
        tviTitle.setText(language.getText(R.string.pulse_dialog_title));

        final EditText edtValue = dialog.findViewById(R.id.edtValue);
        edtValue.setHint(language.getText(R.string.enter_pulse_value));

        final Button btnCancel = dialog.findViewById(R.id.btnCancel), btnOK = dialog.findViewById(R.id.btnOk);

        btnCancel.setText(language.getText(R.string.cancel));
        btnOK.setText(language.getText(R.string.ok));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                dialog.dismiss();
            }
        });
        // Validates and saves the pulse entry.
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the sheet at OK time, using the position passed when the dialog opened.
                CaseSheets caseSheets = caseSheetList.get(itemPosition);
                VitalInputValidation validation = new VitalInputValidation();
                // Whitespace alone counts as empty.
                if (edtValue.getText().toString().trim().equalsIgnoreCase("")) {
                    edtValue.setError(language.getText(R.string.please_enter_pulse_value));
                    return;
                }
                // Integer.parseInt throws on text that is not a whole number, so the field has to
                // hold digits for validation to run.
                if (validation.isNotValidPulse(Integer.parseInt(edtValue.getText().toString().trim()))) {
                    edtValue.setError(validation.getValidationMessage());
                    return;
                }
                // One now serves both the time taken and the due time.
                DateTime now = DateTime.now();

                caseSheets.setIp_puls(Integer.parseInt(edtValue.getText().toString().trim()));
                caseSheets.setIp_puls_t(dateTimeFormatter.print(now));
                // Due time is now plus the pulse interval, or plus the high-risk interval for
                // high-risk cases.
                caseSheets.setIp_puls_d(dateTimeFormatter.print(now.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_PLUSE_HR : AppConstants.IP_INTERVAL_PLUSE)));
                holder.tviPulseValue.setText(edtValue.getText().toString().trim());
                // Same colour rule as at bind: black when isPulseNormalActive, red otherwise.
                if (cm.isPulseNormalActive(caseSheets.getIp_puls()))
                    holder.tviPulseValue.setTextColor(context.getResources().getColor(R.color.black));
                else
                    holder.tviPulseValue.setTextColor(context.getResources().getColor(R.color.red_due_now_background));

                // The label text comes from getDueString over the interval and now, coloured by
                // getPulseDueLabel.
                if (caseSheets.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                    holder.tviPulseDueLabel.setText(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_PLUSE_HR : AppConstants.IP_INTERVAL_PLUSE, dateTimeFormatter.print(now)).getLabel());
                    holder.tviPulseDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheets.getPulseDueLabel(), holder.tviPulseDueLabel)));
                } else {
                    holder.tviPulseDueLabel.setText(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_PLUSE_HR : AppConstants.IP_INTERVAL_PLUSE, dateTimeFormatter.print(now)).getLabel());
                    holder.tviPulseDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheets.getPulseDueLabel(), holder.tviPulseDueLabel)));
                }

                // Three entries: reading, time taken and due time.
                List<CSF> csfList = new ArrayList<>();

                csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_PULS, edtValue.getText().toString().trim()));
                csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_PULS_T, dateTimeFormatter.print(now)));
                csfList.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_PULS_D, dateTimeFormatter.print(now.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_PLUSE_HR : AppConstants.IP_INTERVAL_PLUSE))));
                // Keyboard and dialog close only after the listener call.
                caseClickListener.onEnterVitals(caseSheets, csfList);

                GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                dialog.dismiss();
            }
        });


    }

    /**
     * This method shows temperature dailog box to enter temperature value .
     *
     * @param context  The activity context the dialog is shown in.
     * @param holder   This is reference instance of ViewHolder.
     * @param position This is interger value for getting case sheet object.
     */
    private void TemperatureDialog(final Context context, final MyViewHolder holder, int position) {

        // A plain Dialog that the back key can close but an outside touch cannot.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_temprature);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.70), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shown before the converter and the buttons are wired.
        dialog.show();
        final EditText edtValue = (EditText) dialog.findViewById(R.id.edtValue);

        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        TextView tviTitle = (TextView) dialog.findViewById(R.id.tviTitle);

        tviTitle.setText(language.getText(R.string.temperature_dialog_title));

        // A two-digit value between 33 and 44 is taken as Celsius and converted to Fahrenheit
        RxTextView.textChangeEvents(edtValue)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent tStartListener) {
                        // Drops empty text before the debounce, so clearing the field never
                        // reaches the converter.
                        return tStartListener.text().length() >= 1;
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        String input = textViewTextChangeEvent.text().toString();
                        // Only input exactly two characters long is converted. Example: "40"
                        // becomes 40 × 9 / 5 + 32 = 104.0 and is written back as "104.0", while
                        // "37.5" is left as typed.
                        if (input != null && input.length() >= 2) {
                            input = input.trim();

                            //Check if text ends with '.' add 0 after '.'
                            if ((input.charAt(input.length() - 1) == '.')) {
                                input = input.concat("0");
                            }
                            // Double.valueOf throws NumberFormatException on text it cannot parse.
                            Double enteredTempInCelsius = Double.valueOf(input);
                            // Setting the converted text fires this observer again. The new text
                            // is longer than two characters, so it is not converted twice.
                            if (enteredTempInCelsius > 33 && enteredTempInCelsius < 44 && input.length() == 2) {
                                enteredTempInCelsius = ((enteredTempInCelsius * 9) / 5) + 32;
                                textViewTextChangeEvent.view().setText(String.format("%s", enteredTempInCelsius));
                            }
                        }
                    }
                });

        // Checks run in order: empty, not a valid number, out of range. The first failure sets an
        // error and keeps the dialog open.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The same conversion runs here, so a two-digit Celsius value is converted even
                // when OK is tapped before the debounced observer fires.
                String input = edtValue.getText().toString();
                if (input != null && input.length() >= 2) {
                    input = input.trim();

                    //Check if text ends with '.' add 0 after '.'
                    if ((input.charAt(input.length() - 1) == '.')) {
                        input = input.concat("0");
                    }
                    Double enteredTempInCelsius = Double.valueOf(input);
                    if (enteredTempInCelsius > 33 && enteredTempInCelsius < 44 && input.length() == 2) {
                        enteredTempInCelsius = ((enteredTempInCelsius * 9) / 5) + 32;
                        edtValue.setText(String.format("%s", enteredTempInCelsius));
                    }
                }

                // Reads the sheet at OK time, using the position passed when the dialog opened.
                CaseSheets caseSheets = caseSheetList.get(position);
                VitalInputValidation vitalInputValidation = new VitalInputValidation();

                // The text is read again after any conversion, so the checks and the save see the
                // Fahrenheit value.
                if (edtValue.getText().toString().trim().equalsIgnoreCase("")) {
                    edtValue.setError(language.getText(R.string.please_enter_temperature_value));
                } else if (!GeneralUtils.isNumberValid(edtValue.getText().toString().trim())) {
                    edtValue.setError(language.getText(R.string.please_enter_valid_number));
                } else if (vitalInputValidation.isNotValidTemperature(Float.valueOf(edtValue.getText().toString().trim()))) {
                    edtValue.setError(vitalInputValidation.getValidationMessage());
                } else {
                    // One time serves both the time taken and the due time.
                    DateTime time = DateTime.now();
                    caseSheets.setIp_temp(Float.valueOf(edtValue.getText().toString().trim()));
                    caseSheets.setIp_temp_t(dateTimeFormatter.print(time));
                    // Due time is the time plus the temperature interval, or plus the high-risk
                    // interval for high-risk cases.
                    caseSheets.setIp_temp_d(dateTimeFormatter.print(time.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_TEMP_HR : AppConstants.IP_INTERVAL_TEMP)));

                    holder.tviTemperatureValue.setText(edtValue.getText().toString().trim());
                    if (caseSheets.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        holder.tviTemperatureDueLabel.setText(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_TEMP_HR : AppConstants.IP_INTERVAL_TEMP, dateTimeFormatter.print(time)).getLabel());
                        holder.tviTemperatureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheets.getTempratureDueLabel(), holder.tviTemperatureDueLabel)));
                    } else {
                        holder.tviTemperatureDueLabel.setText(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_TEMP_HR : AppConstants.IP_INTERVAL_TEMP, dateTimeFormatter.print(time)).getLabel());
                        holder.tviTemperatureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheets.getTempratureDueLabel(), holder.tviTemperatureDueLabel)));
                    }

                    // The colour follows isTempNormal, as at bind.
                    if (String.valueOf(caseSheets.getIp_temp()) != null && String.valueOf(caseSheets.getIp_temp()).length() > 0) {
                        if (cm.isTempNormal(Float.valueOf(caseSheets.getIp_temp()))) {
                            holder.tviTemperatureValue.setTextColor(context.getResources().getColor(R.color.black));
                        } else {
                            holder.tviTemperatureValue.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
                        }
                    }

                    List<CSF> listCSF = new ArrayList<>();//on IP case entry bp,temperature
                    // The entry carries the text as typed, after trimming; the sheet holds it
                    // parsed as a float.
                    listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_TEMP, edtValue.getText().toString().trim()));
                    listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_TEMP_T, dateTimeFormatter.print(time)));
                    listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_TEMP_D, dateTimeFormatter.print(time.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_TEMP_HR : AppConstants.IP_INTERVAL_TEMP))));

                    caseClickListener.onEnterVitals(caseSheets, listCSF);
                    GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                    dialog.dismiss();
                }
            }
        });
        // Closes without saving after hiding the keyboard.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                dialog.dismiss();
            }
        });
    }

    /**
     * This method shows blood pressure dailog box to enter blood pressure value and implement its functionality.
     *
     * @param context  The activity context the dialog is shown in.
     * @param holder   This is reference instance of ViewHolder.
     * @param position This is interger value for getting case sheet object.
     */
    private void BloodPressureDialog(final Context context, final MyViewHolder holder, int position) {
        // Data-bound layout so its labels come from the shared Language.
        final Dialog dialog = new Dialog(context);
        DialogBloodPressureBinding dialogBloodPressureBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_blood_pressure, null, false);
        dialogBloodPressureBinding.setLanguage(language);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBloodPressureBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.70), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shown before the fields and buttons are wired.
        dialog.show();

        final EditText edtValueS = (EditText) dialog.findViewById(R.id.edtValueS);
        final EditText edtValueD = (EditText) dialog.findViewById(R.id.edtValueD);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        btnOk.setText(language.getText(R.string.ok));
        btnCancel.setText(language.getText(R.string.cancel));


        // Validates and saves the blood pressure entry.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CaseSheets caseSheets = caseSheetList.get(position);
                VitalInputValidation vitalInputValidation = new VitalInputValidation();
                // Checks run in order: systolic empty, diastolic empty, each range, then systolic
                // above diastolic. The first failure sets an error and the dialog stays open.
                // Example: 120 and 80 pass, while 80 and 80 fail with the diastolic error.
                if (edtValueS.getText().toString().trim().equalsIgnoreCase("")) {
                    edtValueS.setError(language.getText(R.string.please_enter_blood_pressure_systolic_value));
                } else if (edtValueD.getText().toString().trim().equalsIgnoreCase("")) {
                    edtValueD.setError(language.getText(R.string.please_enter_blood_pressure_diastolic_value));
                } else if (vitalInputValidation.isNotValidBloodPressureS(Float.valueOf(edtValueS.getText().toString().trim()))) {
                    edtValueS.setError(vitalInputValidation.getValidationMessage());
                } else if (vitalInputValidation.isNotValidBloodPressureD(Float.valueOf(edtValueD.getText().toString().trim()))) {
                    edtValueD.setError(vitalInputValidation.getValidationMessage());
                } else if (Float.valueOf(edtValueS.getText().toString().trim()) <= Float.valueOf(edtValueD.getText().toString().trim())) {
                    edtValueD.setError(language.getText(R.string.diastolic_cont_greater_than_or_equal_systolic));
                } else {
                    // One time serves both the time taken and the due time.
                    DateTime time = DateTime.now();
                    // bpmx holds the systolic value and bpmn the diastolic one.
                    caseSheets.setIp_bpmx(Integer.parseInt(edtValueS.getText().toString().trim()));
                    caseSheets.setIp_bpmn(Integer.parseInt(edtValueD.getText().toString().trim()));
                    caseSheets.setIp_bp_t(dateTimeFormatter.print(time));
                    // Due time is the time plus the BP interval, or plus the high-risk interval
                    // for high-risk cases.
                    caseSheets.setIp_bp_d(dateTimeFormatter.print(time.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_BP_HR : AppConstants.IP_INTERVAL_BP)));

                    // Shown as typed, systolic first, e.g. "120/80".
                    holder.tviBloodPressureValue.setText(String.format("%s/%s", edtValueS.getText().toString().trim(), edtValueD.getText().toString().trim()));
                    // Red when either value is outside its range, as at bind.
                    if (cm.isBPSNormal(caseSheets.getIp_bpmx()) && cm.isBPDNormal(caseSheets.getIp_bpmn())) {
                        holder.tviBloodPressureValue.setTextColor(context.getResources().getColor(R.color.black));
                    } else {
                        holder.tviBloodPressureValue.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
                    }
                    // The label text comes from getDueString over the interval and the time,
                    // coloured by getBPDueLabel.
                    if (caseSheets.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        holder.tviBloodPressureDueLabel.setText(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_BP_HR : AppConstants.IP_INTERVAL_BP, dateTimeFormatter.print(time)).getLabel());
                        holder.tviBloodPressureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheets.getBPDueLabel(), holder.tviBloodPressureDueLabel)));
                    } else {
                        holder.tviBloodPressureDueLabel.setText(CaseUtils.getDueString(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_BP_HR : AppConstants.IP_INTERVAL_BP, dateTimeFormatter.print(time)).getLabel());
                        holder.tviBloodPressureDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheets.getBPDueLabel(), holder.tviBloodPressureDueLabel)));
                    }

                    // Four entries: systolic, diastolic, time taken and due time.
                    List<CSF> listCSF = new ArrayList<>();//on IP case entry bp
                    listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_BPMX, edtValueS.getText().toString().trim()));
                    listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_BPMN, edtValueD.getText().toString().trim()));
                    listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_BP_T, dateTimeFormatter.print(time)));
                    listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.IP_BP_D, dateTimeFormatter.print(time.plusMinutes(caseSheets.isHigh_risk() ? AppConstants.IP_INTERVAL_BP_HR : AppConstants.IP_INTERVAL_BP))));

                    caseClickListener.onEnterVitals(caseSheets, listCSF);
                    GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                    dialog.dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GeneralUtils.hideKeyboard((Activity) context, dialog.getCurrentFocus());
                dialog.dismiss();
            }
        });

    }

    /**
     * This method is used to update data to case sheet when the c-section is undone.
     *
     * @param caseSheets The case sheet whose c-section is undone.
     * @param position   Position of the case sheet in the list.
     */
    private void undoCSection(CaseSheets caseSheets, int position) {
        // One time for the CSECTION_TIME entry and for the row, so both hold the same text.
        DateTime dateTime = DateTime.now();
        List<CSF> listCSF = new ArrayList<>();

        // Sends CSECTION "0", an empty type and the undo time.
        listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CSECTION, String.valueOf(0)));
        listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CSECTION_TYPE, ""));
        listCSF.add(getBuildCSFData(caseSheets, CaseSheets.CaseSheetsFields.CSECTION_TIME, dateTimeFormatter.print(dateTime)));

        caseClickListener.onEnterVitals(caseSheets, listCSF);
        // A null type gives an empty placeholder value in the event.
        String cancelledCSectionType = caseSheets.getCsection_type() != null ? String.valueOf(caseSheets.getCsection_type()) : "";
        // The row is patched by position, as in cSectionDialog. csection_time is set to the undo
        // time, not cleared.
        caseSheetList.get(position).setCsection(false);
        caseSheetList.get(position).setCsection_type(null);
        caseSheetList.get(position).setCsection_time(dateTimeFormatter.print(dateTime));

        // Record the c-section cancellation event
        List<CaseEvents.Events> eventsList = new ArrayList<>();
        CaseEvents caseEvents = new CaseEvents();
        // Events is an inner class, so it is created through a CaseEvents instance.
        CaseEvents.Events events = caseEvents.new Events();
        events.setEtype(Rules.RulesTypes.ADMISSION.name());
        events.setEvent_time(dateTimeFormatter.print(DateTime.now()));
        events.setApp_category_item_code(Alert.ALERT_C_SECTION_CAN.name());
        events.setPlaceholder_code(CaseSheets.CaseSheetsFields.CSECTION_TYPE.name());
        // The type was read from caseSheets before the list entry was updated above.
        events.setPlaceholder_value(cancelledCSectionType);
        eventsList.add(events);

        // The cancel event goes out keyed by asman code, after the field entries.
        caseClickListener.onClickCSection(caseSheets.getAsman_code(), eventsList);
    }

    /**
     * Returns the number of foetuses recorded on the case sheet, 1 when it is not known.
     *
     * @param caseSheets The case sheet to read.
     * @return The number of foetuses.
     */
    private int getNoOfFoetus(CaseSheets caseSheets) {
        // Any id matching none of the four codes keeps the default of 1.
        int noOfFoetus = 1;
        // Example: a no_fetus equal to the FET_3 id gives 3. Each call can do up to four id
        // lookups, and one bind calls this twice.
        if (caseSheets.getNo_fetus() == DataProvider.getInstance().getNidFromCode("FET_1")) {
            noOfFoetus = 1;
        } else if (caseSheets.getNo_fetus() == DataProvider.getInstance().getNidFromCode("FET_2")) {
            noOfFoetus = 2;
        } else if (caseSheets.getNo_fetus() == DataProvider.getInstance().getNidFromCode("FET_3")) {
            noOfFoetus = 3;
        } else if (caseSheets.getNo_fetus() == DataProvider.getInstance().getNidFromCode("FET_4")) {
            noOfFoetus = 4;
        }

        return noOfFoetus;
    }


    /**
     * Replaces the matching case sheet in the list, matched by asman code or else by parent id, and refreshes its row.
     *
     * @param caseSheets The updated case sheet.
     */
    private void updateDeliveryTimeInCaseSheetList(CaseSheets caseSheets) {
        // Stays null when no row matches, and then nothing is notified.
        Integer updatePosition = null;
        for (int x = 0; x < caseSheetList.size(); x++) {
            // The first row that matches in either way wins. That row matches by equal asman code,
            // ignoring case, or else by the same non-zero parent id. So an earlier parent-id match
            // beats a later code match.
            if ((caseSheets.getAsman_code() != null && caseSheetList.get(x).getAsman_code() != null && caseSheets.getAsman_code().equalsIgnoreCase(caseSheetList.get(x).getAsman_code()))) {
                updatePosition = x;
                caseSheetList.set(x, caseSheets);
                break;
            } else if (caseSheets.getParent_id() != 0 && caseSheetList.get(x).getParent_id() != 0) {
                // Both parent ids are non-zero here, so unset ids never match each other.
                if (caseSheets.getParent_id() == caseSheetList.get(x).getParent_id()) {
                    updatePosition = x;
                    caseSheetList.set(x, caseSheets);
                    break;
                }
            }
        }

        // Only the replaced row is rebound.
        if (updatePosition != null)
            notifyItemChanged(updatePosition);
    }

    /**
     * Shows one baby icon per foetus, tinting the ones already delivered.
     *
     * @param ll_baByIcon   View for foetus icon.
     * @param numberofBaby  Total Number of foetus.
     * @param countOfDelvCh Number of total delivered foetus.
     */
    private void setBabyIcon(LinearLayout ll_baByIcon, int numberofBaby, int countOfDelvCh) {
        int j = 0;
        // Clears the icons from the previous bind, because the layout is reused by recycled
        // holders.
        ll_baByIcon.removeAllViews();

        while (j < numberofBaby) {
            ImageView imgView = new ImageView(context);
            // Width 0 with weight 1 shares the row equally; e.g. three foetuses get a third each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            imgView.setLayoutParams(params);
            imgView.setPadding(4, 7, 4, 7);
            imgView.setImageResource(R.drawable.ic_baby);
            imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // Icons with an index below the delivered count are tinted checked_image_color with
            // MULTIPLY. The rest use white, which leaves the drawable unchanged under MULTIPLY.
            if (j < countOfDelvCh) {
                imgView.setColorFilter(ContextCompat.getColor(context, R.color.checked_image_color), PorterDuff.Mode.MULTIPLY);
            } else {
                imgView.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            }

            ll_baByIcon.addView(imgView);
            j++;
        }
    }

    public int getNoOfDeliveredChild(CaseSheets caseSheets) {
        // Stays 0 when no delivery time is set.
        int countOfDelvCh = 0;
        // Counts by the highest-numbered delivery time that is set, not by how many are set; only
        // pd_delv3_t set still gives 3.
        if (!TextUtils.isEmpty(caseSheets.getPd_delv4_t())) {
            countOfDelvCh = 4;
        } else if (!TextUtils.isEmpty(caseSheets.getPd_delv3_t())) {
            countOfDelvCh = 3;
        } else if (!TextUtils.isEmpty(caseSheets.getPd_delv2_t())) {
            countOfDelvCh = 2;
        } else if (!TextUtils.isEmpty(caseSheets.getPd_delv1_t())) {
            countOfDelvCh = 1;
        }
        return countOfDelvCh;
    }


    private void setFhrValue(TextView view, int count, CaseSheets caseSheet) {

        // count is 1 to 4, from getNoOfFoetus. Separators are added whatever the readings, so
        // twins missing the first reading show ", 140", and twins with no readings show ", ".
        switch (count) {
            case 1:
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(this.getSpanableFHR(caseSheet.getIp_fhr1()));
                view.setText(builder, TextView.BufferType.SPANNABLE);
                break;
            case 2:
                // Each reading is coloured on its own through getSpanableFHR before being
                // appended.
                builder = new SpannableStringBuilder();
                builder.append(this.getSpanableFHR(caseSheet.getIp_fhr1()));
                builder.append(", ");
                // A missing reading adds nothing, but the separator before it stays.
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


    private SpannableString getSpanableFHR(int fhr) {
        SpannableString ss;

        // Readings of zero or less give an empty string. Others are black when isFhrNormalActive
        // and red otherwise.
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
            // An empty span, so callers can append it or compare its text with "".
            ss = new SpannableString("");
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 0, 0);
            return ss;
        }
    }


    private CSF getBuildCSFData(
            @NonNull CaseSheets caseSheet,
            @NonNull CaseSheets.CaseSheetsFields fields,
            String value
    ) {

        // Each entry gets its own now as the created time.
        DateTime dateTime = DateTime.now();
        CSF csf = new CSF();
        csf.setAsman_code(caseSheet.getAsman_code());
        csf.setCase_id(caseSheet.getId());
        csf.setCs_parent_id(caseSheet.getParent_id());
        csf.setForm(AppConstants.CaseStage.INTRAPARTUM.name());
        // param_name is the field's enum name in lower case, e.g. IP_PULS_T becomes "ip_puls_t".
        csf.setParam_name(fields.name().toLowerCase());
        csf.setParam_value(value);
        // The user id falls back to 0 when the credentials hold none. Integer.parseInt throws if
        // they hold text that is not a whole number.
        csf.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        csf.setCreated(this.dateTimeFormatter.print(dateTime));


        return csf;
    }

    private SpannableStringBuilder getWardAndBedNumberAndDoctorUnit(String wardNo, String bedNo, String doctorUnit, Language language) {
        // Example: ward "5", empty bed and unit "A" give "<ward label>: 5 | <bed label>: N/A |
        // <unit label>: A".
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(language.getText(R.string.anc_ward_no) + ": ");
        // A null or empty part is replaced by the N/A text.
        if (!TextUtils.isEmpty(wardNo)) {
            spannableBuilder.append(wardNo);
        } else {
            Spannable spannable = new SpannableString(language.getText(R.string.n_a));
            // The N/A text is coloured white, using the same length as the text it spans.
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

    String addValueInComaSeparated(String commaSeparated, int value) {

        // Values are kept wrapped in commas, so contains(",5,") matches whole values only and
        // ",15," does not count as 5. Examples: ",3," plus 5 gives ",3,5,"; ",3,5," plus 5 stays
        // the same; "3" plus 5 gives "3,5,".
        if (!TextUtils.isEmpty(commaSeparated)) {
            if (!commaSeparated.contains("," + value + ",")) {
                commaSeparated = commaSeparated + (commaSeparated.endsWith(",") ? "" : ",") + value + ",";
            }
        } else {
            // A null or empty list starts as ",value,", e.g. ",5,".
            commaSeparated = "," + value + ",";
        }
        return commaSeparated;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it moves with the row rather than staying with the
        // case.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type. The recycled-view pool then hands a holder back only
        // to the same position, so most new positions get a new holder from onCreateViewHolder.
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
         * Bound to the imgButtonCheckList id under a different field name. onClick matches it by
         * R.id.imgButtonCheckList.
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

        /**
         * The binding that onBindViewHolder uses to set the Language variable.
         */
        ViewDataBinding  mViewDataBinding;

        /**
         * DataBindingUtil.bind returns the binding already made for this root in
         * onCreateViewHolder, and ButterKnife then fills the view fields.
         */
        public MyViewHolder(View view) {
            super(view);
            // Must come before the click wiring, since getBinding is used at every bind.
            mViewDataBinding = DataBindingUtil.bind(view);
            ButterKnife.bind(this, view);

            // Taps on these views go to onClick below. Bind later replaces the listeners of the
            // title bar and the shift button, so those two never arrive there.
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


            // Labels are set once per holder, not per bind. The shift label is set again at each
            // bind from the case's shift state.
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

            // The position is read at tap time, so the index matches the row now shown.
            int idx = getAdapterPosition();

            // What a tap does depends on the row's status at tap time. Latent rows open the entry
            // dialogs, none of which open for area credentials. Referral and checklist act the
            // same for both states.
            if (caseSheetList.get(idx).getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {

                switch (view.getId()) {
                    case R.id.imgButtonReferral:
                        if (!App.getCredentials().isArea()) {
                            openReferralDialog(idx, caseSheetList.get(idx));
                        }
                        break;
                    case R.id.imgButtonPartogram:
                        // Inside the latent branch this check is true, so a partogram tap does
                        // nothing for latent rows. Only active rows reach onCaseClickListener for
                        // it.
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
                // Active rows send every vital tap and the partogram to onCaseClickListener with
                // 1, in place of the entry dialogs.
                switch (view.getId()) {
                    case R.id.imgButtonReferral:
                        if (!App.getCredentials().isArea()) {
                            openReferralDialog(idx, caseSheetList.get(idx));
                        }
                        break;
                    // Six vital areas and the partogram button share the same call.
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
