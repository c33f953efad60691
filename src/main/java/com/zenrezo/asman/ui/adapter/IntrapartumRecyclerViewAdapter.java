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

// Binds intrapartum case rows to their list item views: vitals, due labels, shift,
// C-section and referral states, and the click handlers of each row.
public class IntrapartumRecyclerViewAdapter extends RecyclerView.Adapter<IntrapartumRecyclerViewAdapter.MyViewHolder>
        implements com.zenrezo.asman.listener.IntrapartumRecyclerViewAdapter {
    public static String TAG = "IntrapartumRecyclerViewAdapter";

    List<CaseSheets> caseSheetList = new ArrayList<>();

    private Context context;

    private CaseClickListener caseClickListener;

    private boolean isDoAnimate = true;

    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    private Language language = new Language();
    private CMVitalsRules cm = new CMVitalsRules();
    private String selectedContractionDurationID = "", selectedContractionFrequecyID = "", selectedCervixDilation = "",cSectionID="";
    private DataProvider dataProvider = DataProvider.getInstance();

    public IntrapartumRecyclerViewAdapter() {

    }

    public IntrapartumRecyclerViewAdapter(Context context, List<CaseSheets> caseSheetList, CaseClickListener caseClickListener) {
        // A null list leaves the empty list in place. A non-null list is stored as the same
        // object, so changes the caller makes are seen by the adapter.
        if(caseSheetList != null)
            this.caseSheetList = caseSheetList;

        this.context = context;
        this.caseClickListener = caseClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_intrapartum, parent, false);
        ViewDataBinding itemView = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_item_intrapartum, parent, false);
        return new MyViewHolder(itemView.getRoot());
    }

    int lastPosition = 0;

    /**
     * Binds one case row, and runs on every scroll and rebind. Each state that can change between
     * cases is set in both directions (visible/gone, orange/grey) so a recycled holder does not
     * keep the previous case's look. The context must be a CaseManagementActivity, because several
     * click handlers cast it to one.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int listPosition) {

        // A position above the last bound one means the list is moving down, so the row slides up
        // from the bottom. Otherwise it slides down from the top.
        if (isDoAnimate) {
            if (listPosition > lastPosition) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
                holder.itemView.startAnimation(animation);
            } else {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.down_from_top);
                holder.itemView.startAnimation(animation);
            }
        }

        // Updated on every bind, even when animation is off, so the direction stays correct if
        // animation is turned on again.
        lastPosition = listPosition;

        // binding variable id 2 holds the language
        holder.getBinding().setVariable(2, language);
        // Forces the language binding to apply now rather than on the next frame, so localized
        // texts are in place while the row is filled in.
        holder.getBinding().executePendingBindings();

        final CaseSheets caseSheet = caseSheetList.get(listPosition);
        // The referred-in icon is loaded on every bind. Whether it is shown is decided further
        // down from is_referred_in.
        Glide.with(context).asBitmap().load(R.drawable.ic_referred_in).into(holder.imgRefer);
        String bloodGroup = "";
        // An empty bg is looked up as 0. A bg that is not an integer string makes Integer.valueOf
        // throw NumberFormatException and stops the bind.
        List<AppCategoryItemsI18n> itemsI18nList = DataProvider.getInstance().getGategoryItemsBloodGroupName(AppCategories.AppCategoryKeys.BLOOD_GROUP,
                App.getCredentials().getAppLanguage(),
                Integer.valueOf(TextUtils.isEmpty(caseSheet.getBg()) ? "0" : caseSheet.getBg()));
        if (itemsI18nList != null && itemsI18nList.size() > 0) bloodGroup = itemsI18nList.get(0).getContent();

        holder.tviName.setText(caseSheet.getCase_name());

        // The ward/bed/unit text is blank only when all three fields are null. If any one is set,
        // the helper builds the text.
        holder.tvWardNoBedNo.setText((caseSheet.getAnc_ward_no() == null && caseSheet.getAnc_bed_no() == null && caseSheet.getDoctor_unit() == null) ? "" : getWardAndBedNumberAndDoctorUnit(caseSheet.getAnc_ward_no(), caseSheet.getAnc_bed_no(), caseSheet.getDoctor_unit(), language), TextView.BufferType.SPANNABLE);

        // Each part starts with its own separator and delete(0, 1) drops the first character.
        // Example: no wo, code "A1", age 25 gives "| A1 | 25 Yrs", shown as " A1 | 25 Yrs"; with
        // wo "X" it becomes "X | A1 | 25 Yrs". The age part always adds at least " ", so the
        // builder is never empty when delete runs.
        holder.tviOtherInfo.setText(new StringBuilder()
                        .append(!TextUtils.isEmpty(caseSheet.getWo()) ? "|" + caseSheet.getWo() + " " : "")
                        .append(caseSheet.getAsman_code() != null ? "| " + caseSheet.getAsman_code() : "")
                        .append(caseSheet.getAge() == 0 ? " " : " | " + caseSheet.getAge() + " " + "Yrs")
                        .append(caseSheet.getGravida() == null || TextUtils.isEmpty(caseSheet.getGravida()) ? "" : " | G" + caseSheet.getGravida())
                        .append(caseSheet.getParity() == null || TextUtils.isEmpty(caseSheet.getParity()) ? "" : ",P" + caseSheet.getParity())
                        .append(!bloodGroup.equalsIgnoreCase("") ? " | " + bloodGroup : "")
                        .delete(0, 1)
        );

        // Values of 0 or less are shown blank; the same rule applies to dilation, pulse and
        // temperature below.
        holder.tviContractionValue.setText(caseSheet.getIp_cont() > 0 ? String.valueOf(caseSheet.getIp_cont()) : "");

        setFhrValue(holder.tviFHRValue, getNoOfFoetus(caseSheet), caseSheet);

        holder.tviDilationValue.setText(caseSheet.getIp_dila() > 0 ? String.valueOf(caseSheet.getIp_dila()) : "");

        holder.tviPulseValue.setText(caseSheet.getIp_puls() > 0 ? String.valueOf(caseSheet.getIp_puls()) : "");
        // String.valueOf of a number is never empty, so the colour is set on every bind, including
        // when the value is hidden as 0. This keeps a recycled view from showing the previous
        // case's colour.
        if((String.valueOf(caseSheet.getIp_puls()).length()>0)){
            if(cm.isPulseNormalActive(caseSheet.getIp_puls())){
                holder.tviPulseValue.setTextColor(context.getResources().getColor(R.color.black));
            }
            else{
                holder.tviPulseValue.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
            }
        }

        holder.tviTemperatureValue.setText(caseSheet.getIp_temp() > 0 ? String.valueOf(caseSheet.getIp_temp()) : "");
        if((String.valueOf(caseSheet.getIp_temp()).length()) > 0){
            if(cm.isTempNormal(caseSheet.getIp_temp())){
                holder.tviTemperatureValue.setTextColor(context.getResources().getColor(R.color.black));
            }
            else{
                holder.tviTemperatureValue.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
            }
        }

        // Shown as systolic/diastolic, e.g. bpmx 120 and bpmn 80 give "120/80". Both must be above
        // 0, otherwise the text is blank.
        holder.tviBloodPressureValue.setText((caseSheet.getIp_bpmn() > 0 && caseSheet.getIp_bpmx() > 0) ?
                String.format("%s/%s", String.valueOf(caseSheet.getIp_bpmx()), String.valueOf(caseSheet.getIp_bpmn())) : "");
        if((String.valueOf(caseSheet.getIp_bpmn()).length()) > 0){
            // The text turns red if either the systolic or the diastolic value falls outside its
            // normal range.
            if(cm.isBPSNormal(caseSheet.getIp_bpmx()) && cm.isBPDNormal(caseSheet.getIp_bpmn())){
                holder.tviBloodPressureValue.setTextColor(context.getResources().getColor(R.color.black));
            }
            else{
                holder.tviBloodPressureValue.setTextColor(context.getResources().getColor(R.color.red_due_now_background));
            }
        }

        setBabyIcon(holder.linearLayoutBabyNo, getNoOfFoetus(caseSheet), getNoOfDeliveredChild(caseSheet));

        if (caseSheet.isAnemic()) {
            holder.tviAnemia.setVisibility(View.VISIBLE);
            // Hg from 7 up to but not including 11, e.g. 9.5, gets the moderate anemia text.
            if (caseSheet.getHg() < 11 && caseSheet.getHg() >= 7) {
                holder.tviAnemia.setText(String.format(" | %s", language.getText(R.string.anemia_m)));
            } else if (caseSheet.getHg() > 0 || caseSheet.getHg() < 7) {
                holder.tviAnemia.setText(String.format(" | %s", language.getText(R.string.anemia_s)));
            }
        } else
            holder.tviAnemia.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(caseSheet.getAdm_time())) {
            holder.tviAdmDate.setText(language.getText(R.string.admission) + ": " + GeneralUtils.convertTime(caseSheet.getAdm_time()));
        }
        // active_status must not be null here and in the due-label code, because equalsIgnoreCase
        // is called on it.
        if (caseSheet.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
            holder.tviDate.setText(language.getText(R.string.active_since) + ": " + GeneralUtils.convertTime(caseSheet.getActive_time()));
            holder.linearLayoutTitleBar.setBackgroundColor(context.getResources().getColor(R.color.blue_material));
        } else {
            holder.tviDate.setText(context.getResources().getString(R.string.latent));
            holder.linearLayoutTitleBar.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
        }
        // With no high-risk flag the badge is hidden and the extra padding takes its place.
        if (!caseSheet.isHigh_risk()) {
            holder.btnHighRisk.setVisibility(View.GONE);
            holder.extraPadding.setVisibility(View.VISIBLE);
        }
        if (caseSheet.isHigh_risk()) {
            holder.btnHighRisk.setVisibility(View.VISIBLE);
            holder.extraPadding.setVisibility(View.GONE);
            // When causes of high risk are present the left panel is INVISIBLE rather than GONE,
            // so it keeps its space in the layout.
            if (caseSheet.getCausesOfHighRisk() != null) {
                holder.linearLayoutLeftPanel.setVisibility(View.INVISIBLE);
            } else {
                holder.linearLayoutLeftPanel.setVisibility(View.VISIBLE);
            }
        }
        holder.btnHighRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so the position reflects inserts or
                // moves made after this bind.
                caseClickListener.onHighRiskClickListener(caseSheet.getAsman_code(), caseSheet.getParent_id() + "", holder.getAdapterPosition());
            }
        });
        holder.linearLayoutBabyNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The foetus dialog is not offered to area credentials.
                if (!App.getCredentials().isArea())
                    showDialog(getNoOfFoetus(caseSheet), 1, caseSheet);
            }
        });
        holder.linearLayoutTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onCaseClickListener(caseSheet, holder.getAdapterPosition(), 0);
            }
        });
        // Re-applies the due labels 30 000 ms after this bind, so a row left on screen moves from
        // its bind-time label to the current one. The Handler takes the looper of the binding
        // thread, which is the main thread. Each bind posts its own runnable, and that runnable
        // keeps this holder and caseSheet.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (caseSheet.getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                    // Any one of the four foetus FHR flags is enough to show the computed FHR
                    // label. Otherwise a case whose iufd1 equals the id looked up for code
                    // "IUFD_1" gets a blank label, and every other case shows due-now in red.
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

                    // In the delayed refresh the dilation label is only rewritten for active
                    // cases. The immediate path below sets it for every status.
                    holder.tviDilationDueLabel.setText(caseSheet.getDilationDueLabel().getLabel());
                    holder.tviDilationDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getDilationDueLabel(), holder.tviDilationDueLabel)));
                } else {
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
            // Cases that are not active show the computed labels directly, without checking the
            // *_ms flags.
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

            // Sits outside the status branch, so the dilation label is set for active and latent
            // cases alike.
            holder.tviDilationDueLabel.setText(caseSheet.getDilationDueLabel().getLabel());
            holder.tviDilationDueLabel.setBackground(context.getResources().getDrawable(dueLabelColor(caseSheet.getDilationDueLabel(), holder.tviDilationDueLabel)));

        holder.imgButtonPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A case without an ASMAN code cannot be printed, so the tap does nothing.
                if (caseSheet.getAsman_code() != null) {
                    new PrintOptionDialog(App.getContext(), new PrintOptionDialog.PrintType() {
                        @Override
                        public void onSelectPrintOption(AppConstants.PrintPDF printPDFOption) {
                            caseClickListener.onClickPrintPDF(printPDFOption, caseSheet.getAsman_code(), caseSheet.getParent_id());
                        }
                    }).show(((CaseManagementActivity) context).getSupportFragmentManager().beginTransaction(), "Print Dialog");
                }
            }
        });
        holder.imgButtonPrinter.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (context != null)
                    ((CaseManagementActivity) context).addIntoPrintCart(caseSheet);
                // Returning true consumes the long press, so the short-click print dialog does not
                // open as well.
                return true;
            }
        });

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
                // Reads the role of this device from the Devices table by its device id. get(0)
                // throws if no row matches, so the call button requires this device to be
                // registered locally.
                callingData.setRole_id(dataProvider.getTableRecordsGeneric(Devices.class, "SELECT " + Devices.DevicesFields.ROLE_ID + " FROM " + new Devices().getTableName() + " WHERE "
                        + Devices.DevicesFields.CODE.name() + "=" + DeviceIdentifier.getDeviceID()).get(0).getRole_id());
                callingData.setFacilityName(App.getCredentials().getHealthCenterName());
                caseClickListener.onClickCallOption(callingData);
            }
        });

        holder.imgButtonShift.setOnClickListener(view -> doShiftCaseOperation(caseSheet));
        if (!TextUtils.isEmpty(caseSheet.getShift_to())) {
            // shift_to stores the id as text, so the looked-up id is turned into a string for the
            // comparison. For example, id 12 matches "12".
            if (caseSheet.getShift_to().equals("" + dataProvider.getNidFromCode("SHIFT_1"))) {
                holder.imgButtonShift.setText(language.getText(R.string.shifted_to_icu_hdud));
            } else if (caseSheet.getShift_to().equals("" + dataProvider.getNidFromCode("SHIFT_2"))) {
                holder.imgButtonShift.setText(language.getText(R.string.shifted_to_hybrid));
            } else if (caseSheet.getShift_to().equals("" + dataProvider.getNidFromCode("SHIFT_3"))) {
                holder.imgButtonShift.setText(language.getText(R.string.shifted_to_ot));
            }
            holder.imgButtonShift.setBackground(context.getResources().getDrawable(R.drawable.button_selector_orange));
        } else {
            // Even without a shift_to value, a shifted-back case keeps the orange background.
            if (caseSheet.getShift_back() != null && caseSheet.getShift_back())
                holder.imgButtonShift.setBackground(context.getResources().getDrawable(R.drawable.button_selector_orange));
            else
                holder.imgButtonShift.setBackground(context.getResources().getDrawable(R.drawable.button_bottom_selector_grey));

            holder.imgButtonShift.setText(language.getText(R.string.shift));
        }
        // Has to come after the listener set at the top of this block, so a shifted-back case ends
        // with no shift action. Because that listener is set again on every bind, a recycled
        // holder gets the action back for other cases.
        if (caseSheet.getShift_back() != null && caseSheet.getShift_back())
            holder.imgButtonShift.setOnClickListener(null);

        holder.imgButtonCSection.setOnClickListener(view -> {
            // Opens the C-section dialog when the case has no C-section, and the cancel dialog
            // when it has one.
            if (caseSheet.isCsection()==false) {
                // listPosition is the position captured when this row was bound, not the position
                // at the time of the click.
                cSectionDialog(context,caseSheet,listPosition);
            }else{
                cSectionCancelDialog(context,caseSheet,listPosition);
            }
        });
        // The discharge callback passed into the dialog reports this case with its bind-time
        // position.
        holder.imgLDA.setOnClickListener(view -> ((CaseManagementActivity)context).showLamaDamaDialog(caseSheet, () -> caseClickListener.onCaseDischarge(caseSheet, listPosition)));
        if (caseSheet.isCsection()) {
            holder.imgButtonCSection.setBackgroundResource(R.drawable.button_selector_orange);
        } else {
            holder.imgButtonCSection.setBackgroundResource(R.drawable.button_selector_grey);
        }
        if (caseSheet.isIs_referred_in()) {
            holder.imgRefer.setVisibility(View.VISIBLE);
        } else holder.imgRefer.setVisibility(View.GONE);

        // Only the status "INPROGRESS", in any letter case, marks the referral button yellow. A
        // null status is treated as not in progress.
        if (caseSheet.getRefer_out_status()!=null&&caseSheet.getRefer_out_status().equalsIgnoreCase("INPROGRESS")) {
            holder.imgButtonReferral.setBackgroundResource(R.drawable.button_selector_yellow);
        } else {
            holder.imgButtonReferral.setBackgroundResource(R.drawable.button_selector_grey);
        }

        // Runs last, so it acts on the controls after all listeners and states above have been
        // set. The listed views go with the call.
        if (App.getCredentials().isReadModeOnly()) {
            Util.disableChildControls(false,holder.card_view, new View[]{holder.linearLayoutTitleBar, holder.imgButtonPartogram,
                    holder.imgButtonPrinter, holder.imgButtonMoreMenu, holder.btnHighRisk});
        }
    }

}
