/*
 * Shows post-delivery case sheets as cards in a RecyclerView and turns taps on each card into
 * dialogs or CaseClickListener calls. onBindViewHolder fills one row from a CaseSheets record:
 * summary lines, vital values coloured by VitalInputValidation, baby icons, still-birth labels and
 * button states. Category lists loaded at construction turn coded values into localized text. The
 * shift, referral and checklist dialogs are built here. Shift changes are written into the
 * CaseSheets object, passed to the listener as CSF records and followed by a full refresh. addData
 * appends rows and clear empties them, both acting on the list given to the constructor.
 */
package com.zenrezo.asman.ui.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.DialogCmChecklistBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.CaseClickListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.CallingData;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.activity.ReferralSlipActivity;
import com.zenrezo.asman.ui.dialog.PrintOptionDialog;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.widget.RxRadioGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;

public class PNCRecyclerViewAdapter extends RecyclerView.Adapter<PNCRecyclerViewAdapter.MyViewHolder> {
    /**
     * Tag attached to every Logger call in this adapter.
     */
    public static String TAG = PNCRecyclerViewAdapter.class.getSimpleName();
    /**
     * One Language instance, shared by all rows and dialogs. It supplies every localized string
     * and is also pushed into each row's data binding.
     */
    Language language = new Language();
    DataProvider dataProvider = DataProvider.getInstance();
    MyViewHolder myViewHolder;
    /**
     * Position of the row bound most recently. onBindViewHolder compares the next position with it
     * to choose the slide direction. For example, binding 5 after 4 slides up from the bottom, and
     * binding 3 after 4 slides down from the top.
     */
    int lastPosition = 0;
    /**
     * When false, rows bind without the entry animation. addData turns it off for a forced refresh
     * and turns it back on 200 ms later.
     */
    private boolean isDoAnimate = true;
    /**
     * Formats the created timestamp of each CSF record that getCSFData builds.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Starts as an empty list, so getItemCount and get still work if the constructor receives
     * null. Otherwise it is replaced by the caller's own list object, without copying. Removals in
     * the LDA callback, addData and clear therefore also change the caller's list.
     */
    private List<CaseSheets> caseSheetList = new ArrayList<>();
    private Context context;
    private CaseClickListener caseClickListener;

    /**
     * The four lookup tables are fetched once, when the adapter is created, in the app language
     * current at that moment, and are not reloaded in this class. getUterusStatus, getBleedingPV,
     * getSexOfBaby and getPncSuchBf search them by foreign key to turn stored codes into display
     * text.
     */
    private List<AppCategoryItemsI18n> categoryUterusStatus = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.UTERUS_STATUS, App.getCredentials().getAppLanguage());
    private List<AppCategoryItemsI18n> categoryItemBleedingPV = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLEEDING_PV, App.getCredentials().getAppLanguage());
    private List<AppCategoryItemsI18n> categoryItemSexOFBaby = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, App.getCredentials().getAppLanguage());
    private List<AppCategoryItemsI18n> categoryItemPncSuchBf = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BREAST_FEED_PNC, App.getCredentials().getAppLanguage());

    /**
     * The context must be a CaseManagementActivity for the LDA, print and print-cart actions,
     * because they cast it to that class. A null list is ignored and the empty default stays.
     */
    public PNCRecyclerViewAdapter(Context context, List<CaseSheets> caseSheetList, CaseClickListener caseClickListener) {
        this.caseClickListener = caseClickListener;
        if (caseSheetList != null) this.caseSheetList = caseSheetList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row to the parent
        // itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pnc, parent, false);
        return new MyViewHolder(listItem);
    }

    /**
     * Rebuilds every visible part of the row from the case sheet at listPosition and sets
     * listeners that capture that case sheet. Several views are only written under a condition
     * (anemia text, baby titles, shift label). Such a view keeps whatever was last written to it
     * when its condition is false.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int listPosition) {
        // Pushes the shared Language into the row's binding and runs the pending bindings at once.
        // This puts the layout's bound text in place before the code below overwrites individual
        // views.
        holder.getBinding().setVariable(2, language);
        holder.getBinding().executePendingBindings();

        // Rows bound at a higher position than the previous one slide up from the bottom; others
        // slide down from the top.
        if (isDoAnimate) {
            Animation animation = AnimationUtils.loadAnimation(context, (listPosition > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
            holder.itemView.startAnimation(animation);
        }
        // Updated even when animation is off, so the first animated bind after a refresh picks its
        // direction relative to the last row bound.
        lastPosition = listPosition;
        final CaseSheets caseSheet = caseSheetList.get(listPosition);


        // Loads the referred-in drawable into imgRefer. Whether the icon is shown is decided
        // further down by is_referred_in.
        Glide.with(context)
                .asBitmap()
                .load(R.drawable.ic_referred_in)
                .into(holder.imgRefer);

        // The title bar reports the case to the listener with action code 0. The position is read
        // at click time through getAdapterPosition, so it stays correct after rows move.
        holder.linearLayoutTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onCaseClickListener(caseSheet, holder.getAdapterPosition(), 0);
            }
        });
        Glide.with(context).load(R.drawable.ic_referred_in).into(holder.imgRefer);
        String bloodGroup = "";
        // An empty bg value is treated as "0" before the lookup. If the lookup finds entries, the
        // first one's content becomes the blood group. Otherwise the blood group stays empty and
        // is left out of the info line. A non-numeric bg makes Integer.valueOf throw.
        List<AppCategoryItemsI18n> data = DataProvider.getInstance().getGategoryItemsBloodGroupName(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage(), Integer.valueOf((TextUtils.isEmpty(caseSheet.getBg()) ? "0" : caseSheet.getBg())));
        if (data != null && data.size() > 0) {
            bloodGroup = data.get(0).getContent();
        }
        holder.tviName.setText(caseSheet.getCase_name());
        // The ward/bed/unit text is built only when at least one of the three values is non-null.
        // An empty string passes this test and then shows as N/A inside the text. When all three
        // are null, the view gets an empty string.
        holder.tvWardNoBedNo.setText((caseSheet.getPnc_ward_no() != null || caseSheet.getPnc_bed_no() != null || caseSheet.getDoctor_unit() != null) ? getWardAndBedNumberAndDoctorUnit(caseSheet.getPnc_ward_no(), caseSheet.getPnc_bed_no(), caseSheet.getDoctor_unit(), language) : "", TextView.BufferType.SPANNABLE);

        // Every piece starts with a separator, and delete(0, 1) removes the first character.
        // Example: wo "W1", code "A12", age 25, gravida "2", parity "1", group "B+" gives "|W1 |
        // A12 | 25 Yrs | G2,P1 | B+", which becomes "W1 | A12 | 25 Yrs | G2,P1 | B+". With wo
        // empty, "| A12 | 25 Yrs" becomes " A12 | 25 Yrs". The age part always adds at least one
        // character, so the builder is never empty when delete runs.
        holder.tviOtherInfo.setText(new StringBuilder()
                .append(!TextUtils.isEmpty(caseSheet.getWo()) ? ("|" + caseSheet.getWo() + " ") : "")
                .append(caseSheet.getAsman_code() != null ? ("| " + caseSheet.getAsman_code()) : "")
                .append(caseSheet.getAge() == 0 ? " " : " | " + caseSheet.getAge() + " Yrs")
                .append((caseSheet.getGravida() != null && !TextUtils.isEmpty(caseSheet.getGravida())) ? " | G" + caseSheet.getGravida() : "")
                .append((caseSheet.getParity() != null && !TextUtils.isEmpty(caseSheet.getParity())) ? ",P" + caseSheet.getParity() : "")
                .append(!bloodGroup.equalsIgnoreCase("") ? " | " + bloodGroup : "")
                .delete(0, 1)
        );

        // Lists which babies are marked as referred, or shows nothing when none is.
        holder.tvIsRefBaby.setText(isBabyRefer(caseSheet.getIs_ref_baby1(), caseSheet.getIs_ref_baby2(), caseSheet.getIs_ref_baby3(), caseSheet.getIs_ref_baby4(), language), TextView.BufferType.SPANNABLE);


        // Anemic cases show a moderate label for hg from 7 up to but not including 11, and a
        // severe label for hg above 0 and below 7. Example: hg 8.5 gives moderate and hg 6 gives
        // severe. An anemic case with hg of 11 or more, or 0 or less, is made visible without its
        // text being set here.
        if (caseSheet.isAnemic()) {
            holder.tviAnemia.setVisibility(View.VISIBLE);
            if (caseSheet.getHg() < 11 && caseSheet.getHg() >= 7) {
                holder.tviAnemia.setText(String.format(" | %s", language.getText(R.string.anemia_m)));
            } else if (caseSheet.getHg() > 0 && caseSheet.getHg() < 7) {
                holder.tviAnemia.setText(String.format(" | %s", language.getText(R.string.anemia_s)));
            }
        } else {
            holder.tviAnemia.setVisibility(View.GONE);
        }

        // Shows the first baby's delivery time, or an empty string when none is recorded.
        holder.tviDate.setText((caseSheet.getPd_delv1_t() != null ?
                language.getText(R.string.time_of_delivery1) + ": " +
                        GeneralUtils.convertTime(caseSheet.getPd_delv1_t()) : ""));

        // The title bar always gets the delivered colour, whatever the case state.
        holder.linearLayoutTitleBar.setBackgroundColor(context.getResources().getColor(R.color.deliverd_color));
        // Written when an admission time exists. Otherwise the view is cleared.
        if (!TextUtils.isEmpty(caseSheet.getAdm_time()))
            holder.tviAdmDate.setText(language.getText(R.string.admission) + ": " + GeneralUtils.convertTime(caseSheet.getAdm_time()));
        else
            holder.tviAdmDate.setText("");
        // high risk
        if (!caseSheet.isHigh_risk()) {
            // For a case that is not high risk, the badge is hidden and extraPadding takes its
            // place. For a high-risk case the padding is hidden here and the badge is made visible
            // just below, so both views are set on every bind.
            holder.btnHighRisk.setVisibility(View.GONE);
            holder.extraPadding.setVisibility(View.VISIBLE);
        } else {
            holder.extraPadding.setVisibility(View.GONE);
        }

        if (caseSheet.isHigh_risk()) holder.btnHighRisk.setVisibility(View.VISIBLE);

        // The referral button is yellow while the referral status is INPROGRESS (case ignored). It
        // is grey for any other status, null included.
        if (caseSheet.getRefer_out_status() != null && caseSheet.getRefer_out_status().equalsIgnoreCase("INPROGRESS")) {
            holder.imgButtonReferral.setBackgroundResource(R.drawable.button_selector_yellow);
        } else {
            holder.imgButtonReferral.setBackgroundResource(R.drawable.button_selector_grey);
        }

        // The parent id is concatenated into a string (42 becomes "42"). The position passed is
        // listPosition as captured at bind time.
        holder.btnHighRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onHighRiskClickListener(caseSheet.getAsman_code(), caseSheet.getParent_id() + "", listPosition);
            }
        });


        // Casts the context to CaseManagementActivity to open the LDA dialog. Only the success
        // callback changes the list; cancel leaves the row as it is.
        holder.imgLDA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //If user want to Do LDA of case
                ((CaseManagementActivity) context).showLamaDamaDialog(caseSheet, new CaseManagementActivity.LamaDamaEvent() {
                    @Override
                    public void onLamaSucess(CaseSheets currentcaseSheet) {
                        //Remove the case from the list view after application logic is done if it
                        caseSheetList.remove(listPosition);
                        // After the removal, notifyItemRemoved animates the row out.
                        // notifyItemRangeChanged then asks the rows from that position on to
                        // rebind, so the listeners that capture listPosition get their new
                        // positions.
                        notifyItemRemoved(listPosition);
                        notifyItemRangeChanged(listPosition, caseSheetList.size());
                    }

                    @Override
                    public void onLamaCancel(CaseSheets currentcaseSheet) {
                        //Don,t do anything here
                    }
                });
            }
        });

        // Draws one baby icon per expected baby and tints as many of them as have a recorded
        // delivery time.
        setBabyIcon(holder.linearLayoutBabyNo, this.getNoOfBabys(caseSheet), getNoOfDeliveredChild(caseSheet));

        //Vital Info
        //Mother's Temprature
        holder.tviTemperatureValue.setText(caseSheet.getPnc_temp() > 0 ? String.valueOf((int) caseSheet.getPnc_temp()) : "-");
        // The temperature above is cut to an int (37.8 shows as "37"), and 0 or below shows "-".
        // Every colour lookup sits in its own try block. An exception is logged and the text keeps
        // its previous colour, so one bad value does not stop the rest of the bind.
        try
        {
            holder.tviTemperatureValue.setTextColor((VitalInputValidation.PostDeliveryValidation.getMotherTempColor(caseSheet.getPnc_temp())));
        }
        catch (Exception e)
        {
            Logger.log(TAG, e.getMessage());
        }        //Mother's BP
        // Shows max over min, for example 120 and 80 give "120/80". If either value is 0 or below,
        // the text is "-".
        holder.tviBloodPressureValue.setText((caseSheet.getPnc_bpmn() > 0) && (caseSheet.getPnc_bpmx() > 0) ? String.format("%s/%s", String.valueOf(caseSheet.getPnc_bpmx()), String.valueOf(caseSheet.getPnc_bpmn())) : "-");
        try
        {
            holder.tviBloodPressureValue.setTextColor((VitalInputValidation.PostDeliveryValidation.getMotherBPColor(caseSheet.getPnc_bpmx(), caseSheet.getPnc_bpmn())));
        }catch (Exception e)
        {
            Logger.log(TAG, e.getMessage());
        }
        //Mother's BleedingPV
        holder.tviBleedingValue.setText(getBleedingPV(caseSheet.getPnc_blee() != null ? String.valueOf(caseSheet.getPnc_blee()) : null));
        // The bleeding code is turned into a string only to be parsed again by getBleedingPV. A
        // null code shows "-". The colour lookup receives the raw, possibly null, value.
        try
        {            holder.tviBleedingValue.setTextColor((VitalInputValidation.PostDeliveryValidation.getMotherBleedingPVColor(caseSheet.getPnc_blee())));
        }catch (Exception e)
        {
            Logger.log(TAG, e.getMessage());
        }
        //Mother's UterusStatus
        holder.tviUterusStateValue.setText(getUterusStatus(caseSheet.getPnc_uter() != null ? String.valueOf(caseSheet.getPnc_uter()) : null));
        // Same pattern as bleeding: the uterus code goes through getUterusStatus for the text, and
        // its raw value picks the colour.
        try
        {            holder.tviUterusStateValue.setTextColor((VitalInputValidation.PostDeliveryValidation.getMotherUterusColor(caseSheet.getPnc_uter())));
        }
        catch (Exception e)
        {
            Logger.log(TAG, e.getMessage());
        }
        //Baby 1 Temprature
        holder.tviTemperatureBaby1Value.setText(caseSheet.getPnc_temp1() > 0 ? String.valueOf((int) caseSheet.getPnc_temp1()) : "-");
        //Baby 2 Temprature
        holder.tviTemperatureBaby2Value.setText(caseSheet.getPnc_temp2() > 0 ? String.valueOf((int) caseSheet.getPnc_temp2()) : "-");
        //Baby 3 Temprature
        holder.tviTemperatureBaby3Value.setText(caseSheet.getPnc_temp3() > 0 ? String.valueOf((int) caseSheet.getPnc_temp3()) : "-");
        //Baby 4 Temprature
        holder.tviTemperatureBaby4Value.setText(caseSheet.getPnc_temp4() > 0 ? String.valueOf((int) caseSheet.getPnc_temp4()) : "-");

        //Baby Temprature Vital

        try
        {            holder.tviTemperatureBaby1Value.setTextColor((VitalInputValidation.PostDeliveryValidation.getBabyTempColor(caseSheet.getPnc_temp1())));
        }
        catch (Exception e)
        {
            Logger.log(TAG, e.getMessage());        
        }
        // Each baby's temperature colour is looked up separately. Babies without a reading still
        // go through the lookup with their 0 value, and a failure for one baby is logged without
        // skipping the others.
        try
        {
            holder.tviTemperatureBaby2Value.setTextColor((VitalInputValidation.PostDeliveryValidation.getBabyTempColor(caseSheet.getPnc_temp2())));
        }
        catch (Exception e)
        {
            Logger.log(TAG, e.getMessage());
        }
        try
        {
        holder.tviTemperatureBaby3Value.setTextColor((VitalInputValidation.PostDeliveryValidation.getBabyTempColor(caseSheet.getPnc_temp3())));
        }
        catch (Exception e)
        {
            Logger.log(TAG, e.getMessage());
        }
        try
        {
            holder.tviTemperatureBaby4Value.setTextColor((VitalInputValidation.PostDeliveryValidation.getBabyTempColor(caseSheet.getPnc_temp4())));
        }
        catch (Exception e)
        {
            Logger.log(TAG, e.getMessage());
        }
        //feedingStatus Baby 1
        holder.tviFeedingStatusBaby1Value.setText(caseSheet.getPnc_such_bf1() != null ? getPncSuchBf(caseSheet.getPnc_such_bf1()) : "-");
        // A null feeding code shows "-". A code of 0, or one missing from the category list, shows
        // an empty string through getPncSuchBf.
        holder.tviFeedingStatusBaby2Value.setText(caseSheet.getPnc_such_bf2() != null ? getPncSuchBf(caseSheet.getPnc_such_bf2()) : "-");
        holder.tviFeedingStatusBaby3Value.setText(caseSheet.getPnc_such_bf3() != null ? getPncSuchBf(caseSheet.getPnc_such_bf3()) : "-");
        holder.tviFeedingStatusBaby4Value.setText(caseSheet.getPnc_such_bf4() != null ? getPncSuchBf(caseSheet.getPnc_such_bf4()) : "-");

        //Baby Breastfeed status Vital
        try
        {
            // The colour lookups for feeding status receive the raw codes, which may be null. Any
            // exception is logged and the previous colour stays.
            holder.tviFeedingStatusBaby1Value.setTextColor((VitalInputValidation.PostDeliveryValidation.getBabyNotFeedingWellColor(caseSheet.getPnc_such_bf1())));
        }
        catch (Exception e)
        {
            Logger.log(TAG, e.getMessage());
        }
        try 
        {
            holder.tviFeedingStatusBaby2Value.setTextColor((VitalInputValidation.PostDeliveryValidation.getBabyNotFeedingWellColor(caseSheet.getPnc_such_bf2())));
        }
        catch (Exception e)
        {
            Logger.log(TAG, e.getMessage());
        }
        try 
        {
            holder.tviFeedingStatusBaby3Value.setTextColor((VitalInputValidation.PostDeliveryValidation.getBabyNotFeedingWellColor(caseSheet.getPnc_such_bf3())));
        }
        catch (Exception e)
        {
            Logger.log(TAG, e.getMessage());
        }
        try
        {
            holder.tviFeedingStatusBaby4Value.setTextColor((VitalInputValidation.PostDeliveryValidation.getBabyNotFeedingWellColor(caseSheet.getPnc_such_bf4())));
        }
        catch (Exception e)
        {
            Logger.log(TAG, e.getMessage());
        }

        // A baby's title is written only when that baby's delivery time exists. It is the numbered
        // title, a space, then the localized sex, which is empty for sex 0 or an unknown code.
        if (caseSheet.getPd_delv1_t() != null)
            holder.tvBabyBirthTime.setText(String.format("%s %s", language.getText(R.string.baby_1_title), getSexOfBaby(caseSheet.getPd_sex1())));

        if (caseSheet.getPd_delv2_t() != null)
            holder.tvBabyBirthTime2.setText(String.format("%s %s", language.getText(R.string.baby_2_title), getSexOfBaby(caseSheet.getPd_sex2())));

        if (caseSheet.getPd_delv3_t() != null)
            holder.tvBabyBirthTime3.setText(String.format("%s %s", language.getText(R.string.baby_3_title), getSexOfBaby(caseSheet.getPd_sex3())));

        if (caseSheet.getPd_delv4_t() != null)
            holder.tvBabyBirthTime4.setText(String.format("%s %s", language.getText(R.string.baby_4_title), getSexOfBaby(caseSheet.getPd_sex4())));


        holder.btnHighRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onHighRiskClickListener(caseSheet.getAsman_code(), caseSheet.getParent_id() + "", listPosition);
            }
        });

        // Acts only for cases with a code. The option dialog is built with the application context
        // but shown through the activity's fragment manager, which again needs a
        // CaseManagementActivity. The chosen option goes to the listener together with the case
        // code and parent id.
        holder.imgButtonPrinter.setOnClickListener((View v) -> {
            if (caseSheet.getAsman_code() != null) {
                PrintOptionDialog printOptionDialog = new PrintOptionDialog(App.getContext(), (AppConstants.PrintPDF option) -> {
                    /**
                     * Your printing option selected
                     * print ref slip, normal pdf etc
                     * */
                    caseClickListener.onClickPrintPDF(option, caseSheet.getAsman_code(), caseSheet.getParent_id());
                });
                printOptionDialog.show(((CaseManagementActivity) context).getSupportFragmentManager().beginTransaction(), "Print Dialog");
            }
        });

        // A long press adds the case to the activity's print cart. Returning true marks the long
        // press as handled.
        holder.imgButtonPrinter.setOnLongClickListener((View v) -> {
            if (context != null) {
                ((CaseManagementActivity) context).addIntoPrintCart(caseSheet);
            }
            return true;
        });


        holder.linearLayoutTitleBar.setOnClickListener(v -> {
            caseClickListener.onCaseClickListener(caseSheet, holder.getAdapterPosition(), 0);
        });

        // Tapping the baby-and-mother area reports the case with action code 4.
        holder.linarLayoutBabyandMom.setOnClickListener(v -> {
            caseClickListener.onCaseClickListener(caseSheet, holder.getAdapterPosition(), 4);
        });

        // This replaces the listener the holder's constructor set on the call button, which is why
        // MyViewHolder.onClick has no call case. The CallingData carries the case fields, this
        // device's id, the device role and the facility name.
        holder.imgButtonCall.setOnClickListener(v -> {
            CallingData callingData = new CallingData();

            callingData.setAsmanCode(caseSheet.getAsman_code());
            callingData.setCaseName(caseSheet.getCase_name());
            callingData.setHighRisk(caseSheet.isHigh_risk());
            callingData.setCaseStage(caseSheet.getCase_stage());
            callingData.setFromDeviceId(DeviceIdentifier.getDeviceID());
            callingData.setReferredIn(caseSheet.isIs_referred_in());

            // Reads this device's role_id from the Devices table by device code. get(0) needs at
            // least one matching row, or it throws IndexOutOfBoundsException.
            Devices device = DataProvider.getInstance().getTableRecordsGeneric(Devices.class,
                    "SELECT " + Devices.DevicesFields.ROLE_ID + " FROM " + new Devices().getTableName() + " WHERE " + Devices.DevicesFields.CODE.name() + "='" + DeviceIdentifier.getDeviceID() + "'"
            ).get(0);
            callingData.setRole_id(device.getRole_id());

            callingData.setFacilityName(App.getCredentials().getHealthCenterName());

            caseClickListener.onClickCallOption(callingData);
        });

        holder.imgButtonShift.setOnClickListener(v -> {
            doShiftCaseOperation(caseSheet);
        });

        // With no shift target, the button reads "shift". It is orange when the case was shifted
        // back and grey otherwise.
        if (TextUtils.isEmpty(caseSheet.getShift_to()))/*For Normal Case*/ {
            if (caseSheet.getShift_back() != null && caseSheet.getShift_back()) {
                holder.imgButtonShift.setBackground(context.getResources().getDrawable(R.drawable.button_selector_orange));
            } else {
                holder.imgButtonShift.setBackground(context.getResources().getDrawable(R.drawable.button_bottom_selector_grey));
            }
            holder.imgButtonShift.setText(language.getText(R.string.shift));
        } else/*For Shitfed Case*/ {
            // shift_to holds a category id as a string, so it is compared with each code's id plus
            // "". Example: an id of 12 matches shift_to "12". If none of the three codes matches,
            // the label is not changed but the button still turns orange.
            if (caseSheet.getShift_to().equals(DataProvider.getInstance().getNidFromCode("SHIFT_1") + "")) {
                holder.imgButtonShift.setText(language.getText(R.string.shifted_to_icu_hdud));
            } else if (caseSheet.getShift_to().equals(DataProvider.getInstance().getNidFromCode("SHIFT_2") + "")) {
                holder.imgButtonShift.setText(language.getText(R.string.shifted_to_hybrid));
            } else if (caseSheet.getShift_to().equals(DataProvider.getInstance().getNidFromCode("SHIFT_3") + "")) {
                holder.imgButtonShift.setText(language.getText(R.string.shifted_to_ot));
            }
            holder.imgButtonShift.setBackground(context.getResources().getDrawable(R.drawable.button_selector_orange));
        }

        // A case that was shifted back loses its click listener, so tapping the shift button then
        // does nothing.
        if (caseSheet.getShift_back() != null && caseSheet.getShift_back()) {
            //Disable Shift button because Shift back case shouldn,t be Shift anymore
            holder.imgButtonShift.setOnClickListener(null);
        }
        // The C-section button is orange for C-section cases and grey otherwise. The referred-in
        // icon shows only for referred-in cases.
        holder.imgButtonCSection.setBackgroundResource(caseSheet.isCsection() ? R.drawable.button_selector_orange : R.drawable.button_selector_grey);
        holder.imgRefer.setVisibility(caseSheet.isIs_referred_in() ? View.VISIBLE : View.GONE);

        // For baby 1, a still birth hides the details and shows a label. The label is the numbered
        // text when more than one baby is expected and the plain text for a single baby.
        if (caseSheet.isPd_still1()) {
            if (getNoOfBabys(caseSheet) > 1) {
                holder.linearLayoutBaby1DetailsContainer.setVisibility(View.GONE);
                holder.tvStillBirthLabelBaby1.setVisibility(View.VISIBLE);
                holder.tvStillBirthLabelBaby1.setText(language.getText(R.string.still_birth1));
            } else {
                holder.linearLayoutBaby1DetailsContainer.setVisibility(View.GONE);
                holder.tvStillBirthLabelBaby1.setVisibility(View.VISIBLE);
                holder.tvStillBirthLabelBaby1.setText(language.getText(R.string.still_birth));
            }

        } else {
            holder.linearLayoutBaby1DetailsContainer.setVisibility(View.VISIBLE);
            holder.tvStillBirthLabelBaby1.setVisibility(View.GONE);
        }

        // Babies 2 to 4 always use their numbered still-birth label, because they only exist when
        // there are several babies.
        if (caseSheet.isPd_still2()) {
            holder.linearLayoutBaby2DetailsContainer.setVisibility(View.GONE);
            holder.tvStillBirthLabelBaby2.setVisibility(View.VISIBLE);
            holder.tvStillBirthLabelBaby2.setText(language.getText(R.string.still_birth2));

        } else {
            holder.linearLayoutBaby2DetailsContainer.setVisibility(View.VISIBLE);
            holder.tvStillBirthLabelBaby2.setVisibility(View.GONE);
        }

        if (caseSheet.isPd_still3()) {
            holder.linearLayoutBaby3DetailsContainer.setVisibility(View.GONE);
            holder.tvStillBirthLabelBaby3.setVisibility(View.VISIBLE);
            holder.tvStillBirthLabelBaby3.setText(language.getText(R.string.still_birth3));

        } else {
            holder.linearLayoutBaby3DetailsContainer.setVisibility(View.VISIBLE);
            holder.tvStillBirthLabelBaby3.setVisibility(View.GONE);
        }

        if (caseSheet.isPd_still4()) {
            holder.linearLayoutBaby4DetailsContainer.setVisibility(View.GONE);
            holder.tvStillBirthLabelBaby4.setVisibility(View.VISIBLE);
            holder.tvStillBirthLabelBaby4.setText(language.getText(R.string.still_birth4));

        } else {
            holder.linearLayoutBaby4DetailsContainer.setVisibility(View.VISIBLE);
            holder.tvStillBirthLabelBaby4.setVisibility(View.GONE);
        }

        // Detail columns up to the expected count are visible and the rest are INVISIBLE, which
        // keeps their space in the layout. A count above 4 matches no branch and leaves the
        // visibilities as they were.
        if (getNoOfBabys(caseSheet) == 1) {
            holder.linearLayoutBaby1Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby2Details.setVisibility(View.INVISIBLE);
            holder.linearLayoutBaby3Details.setVisibility(View.INVISIBLE);
            holder.linearLayoutBaby4Details.setVisibility(View.INVISIBLE);
        } else if (getNoOfBabys(caseSheet) == 2) {
            holder.linearLayoutBaby1Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby2Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby3Details.setVisibility(View.INVISIBLE);
            holder.linearLayoutBaby4Details.setVisibility(View.INVISIBLE);
        } else if (getNoOfBabys(caseSheet) == 3) {
            holder.linearLayoutBaby1Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby2Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby3Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby4Details.setVisibility(View.INVISIBLE);
        } else if (getNoOfBabys(caseSheet) == 4) {
            holder.linearLayoutBaby1Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby2Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby3Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby4Details.setVisibility(View.VISIBLE);
        }

        // Applied only in read-only mode. The card and the four listed views are passed to
        // Util.disableChildControls with false.
        if (App.getCredentials().isReadModeOnly())
            Util.disableChildControls(false, holder.card_view, new View[]{
                    holder.linearLayoutTitleBar,
                    holder.imgButtonPrinter,
                    holder.imgButtonMoreMenu,
                    holder.btnHighRisk,
            });
    }

    /**
     * Opens a modal dialog that either shifts the case to a chosen target or, when a target is
     * already set, cancels the shift or marks it as shifted back. Both paths update the CaseSheets
     * object, send CSF records through onEnterVitals, refresh the whole list and close the dialog.
     * Outside touches and back presses cannot dismiss it, so only its own buttons close it.
     */
    private void doShiftCaseOperation(CaseSheets caseSheet) {
        DataProvider dataProvider = DataProvider.getInstance();
        Dialog caseShiftDialog = new Dialog(context);
        caseShiftDialog.setContentView(R.layout.layout_case_shift_dialog);
        caseShiftDialog.setCanceledOnTouchOutside(false);
        caseShiftDialog.setCancelable(false);
        Window window = caseShiftDialog.getWindow();
        // The dialog is 70% of the screen width. For example, 1080 px gives 756 px.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.70), LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tvTitle = caseShiftDialog.findViewById(R.id.tvTitle);
        LinearLayout llCancelShift = caseShiftDialog.findViewById(R.id.llCancelShift);
        LinearLayout llShiftCase = caseShiftDialog.findViewById(R.id.llShiftCase);
        RadioGroup rgShiftCase = caseShiftDialog.findViewById(R.id.rgShiftCase);
        Button btnYes = caseShiftDialog.findViewById(R.id.btnYes);
        Button btnCancel = caseShiftDialog.findViewById(R.id.btnCancel);
        EditText edtReasonOfShiftCase = caseShiftDialog.findViewById(R.id.edtReasonOfShiftCase);
        Button btnCancelDialog = caseShiftDialog.findViewById(R.id.btnCancelDialog);
        Button btnOk = caseShiftDialog.findViewById(R.id.btnOk);
        RadioGroup rgCancelShift = caseShiftDialog.findViewById(R.id.rgCancelShift);
        RadioButton rbCancelShift = caseShiftDialog.findViewById(R.id.rbCancelShift);
        RadioButton rbShiftBack = caseShiftDialog.findViewById(R.id.rbShiftBack);

        tvTitle.setText(language.getText(R.string.do_you_want_to_shift_the_case));
        edtReasonOfShiftCase.setHint(language.getText(R.string.reason_of_shift_case));
        btnYes.setText(language.getText(R.string.yes));
        btnCancel.setText(language.getText(R.string.cancel));
        btnCancelDialog.setText(language.getText(R.string.cancel));
        btnOk.setText(language.getText(R.string.ok));
        rbCancelShift.setText(language.getText(R.string.cancel_shift));
        rbShiftBack.setText(language.getText(R.string.shift_back));

        // An already shifted case sees the cancel/shift-back panel instead of the target list. The
        // block below repeats this and also swaps the title to the cancel-shift text.
        if (!TextUtils.isEmpty(caseSheet.getShift_to())) {
            llCancelShift.setVisibility(View.VISIBLE);
            llShiftCase.setVisibility(View.GONE);
        }


        btnCancel.setOnClickListener((View clickView) -> {
            caseShiftDialog.dismiss();
        });

        if (!TextUtils.isEmpty(caseSheet.getShift_to())) {
            tvTitle.setText(language.getText(R.string.cancel_shift));
            btnCancelDialog.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));
            llCancelShift.setVisibility(View.VISIBLE);
            llShiftCase.setVisibility(View.GONE);
        }

        // One radio button is added per SHIFT category entry. A null list leaves the group empty.
        List<AppCategoryItemsI18n> appCategoryItems = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.SHIFT, App.getCredentials().getAppLanguage());

        if (appCategoryItems != null) {
            for (int i = 0; i < appCategoryItems.size(); i++) {
                RadioButton rdbtn = new RadioButton(context);
                rdbtn.setTextColor(Color.BLACK);
                rdbtn.setText(appCategoryItems.get(i).getContent());

                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        1.0f
                );
                rdbtn.setPadding(10, 5, 0, 5);
                rdbtn.setLayoutParams(params);
                rdbtn.setTextColor(context.getResources().getColor(R.color.colorGrey));
                // The radio id is the category foreign key, so getCheckedRadioButtonId later
                // returns the code to store. The button matching the current shift_to starts
                // checked.
                rdbtn.setId(appCategoryItems.get(i).getForeign_key());
                if ((rdbtn.getId() + "").equals(caseSheet.getShift_to())) {
                    rdbtn.setChecked(true);
                }

                // Entries flagged as "other" carry tag 1 and the rest carry tag 0. The handler
                // below does not read the tag.
                if (appCategoryItems.get(i).isIs_other()) {
                    rdbtn.setTag(1);
                } else {
                    rdbtn.setTag(0);
                }
                rgShiftCase.addView(rdbtn);
            }
        }

        // checkedChanges emits the current selection as soon as it is subscribed. skip(1) drops
        // that first value, so only a user's choice counts. debounce waits 300 ms after the last
        // change before making the reason field visible for any choice.
        RxRadioGroup.checkedChanges(rgShiftCase)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkedId -> {
                    /**
                     * If Other is Clicked then show edit text to give value
                     * */
                    edtReasonOfShiftCase.setVisibility(View.VISIBLE);
                });

        // A reason is required. With an empty field, the error is shown on it and nothing is
        // saved.
        btnYes.setOnClickListener((View clickView) -> {

            if (TextUtils.isEmpty(edtReasonOfShiftCase.getText())) {
                edtReasonOfShiftCase.setError(language.getText(R.string.reason_of_shift_case));
                edtReasonOfShiftCase.requestFocus();
            } else {

                /** Shift to another CS*/

                int radioButtonId = rgShiftCase.getCheckedRadioButtonId();
                // With no option checked, RadioGroup returns -1, so shift_to would become "-1".
                String shiftValue = radioButtonId + "";
                String shiftReason = edtReasonOfShiftCase.getText().toString();
                // The case sheet is changed in place. It is the same object held in caseSheetList,
                // so notifyDataSetChanged redraws the row with the new shift state.
                caseSheet.setShift_to(shiftValue);
                caseSheet.setShift_reason(shiftReason);

                // Both records are sent to the listener in one list. If anything throws, the error
                // is logged and the dialog stays open.
                try {
                    List<CSF> csfList = new ArrayList<>();
                    CSF csf1 = getCSFData(caseSheet, CaseSheets.CaseSheetsFields.SHIFT_TO, shiftValue);
                    CSF csf2 = getCSFData(caseSheet, CaseSheets.CaseSheetsFields.SHIFT_REASON, shiftReason);
                    csfList.add(csf1);
                    csfList.add(csf2);
                    caseClickListener.onEnterVitals(caseSheet, csfList);
                    Logger.log(TAG, "value inserted for shift case");
                    this.notifyDataSetChanged();
                    caseShiftDialog.dismiss();
                } catch (Exception e) {
                    Logger.log(TAG, e.getMessage());
                    Logger.log(TAG, e.getMessage());
                }

            }
        });

        // One of the two options must be checked. Otherwise the error shows on the OK button and
        // the handler returns without saving.
        btnOk.setOnClickListener((View clickView) -> {
            /** For cancel shift case value*/

            CSF csf = null;
            if (rgCancelShift.getCheckedRadioButtonId() == rbCancelShift.getId() || (rgCancelShift.getCheckedRadioButtonId() == rbShiftBack.getId())) {
            } else {
                btnOk.setError(language.getText(R.string.please_select_one_option));
                btnOk.requestFocus();
                return;
            }

            // Cancel shift sets shift_cancel and clears shift_back; shift back does the reverse.
            // Both clear shift_to and record a single CSF row with value "1" under the matching
            // field name.
            if (rgCancelShift.getCheckedRadioButtonId() == rbCancelShift.getId()) {
                //Shift cancel operation
                caseSheet.setShift_back(null);
                caseSheet.setShift_cancel(true);
                caseSheet.setShift_to(null);
                csf = getCSFData(caseSheet, CaseSheets.CaseSheetsFields.SHIFT_CANCEL, "1");
            } else if (rgCancelShift.getCheckedRadioButtonId() == rbShiftBack.getId()) {
                caseSheet.setShift_back(true);
                caseSheet.setShift_cancel(null);
                caseSheet.setShift_to(null);
                csf = getCSFData(caseSheet, CaseSheets.CaseSheetsFields.SHIFT_BACK, "1");
            }

            // As with the shift path, a failure is logged and the dialog stays open.
            try {
                List<CSF> csfList = new ArrayList<>();
                csfList.add(csf);
                caseClickListener.onEnterVitals(caseSheet, csfList);
                this.notifyDataSetChanged();
                caseShiftDialog.dismiss();

            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        });

        btnCancelDialog.setOnClickListener((View clickView) -> {
            caseShiftDialog.dismiss();
        });

        caseShiftDialog.show();
    }


    /**
     * Builds one CSF row for a changed field of the case. The field name comes from the enum
     * lowercased, so SHIFT_TO becomes "shift_to". The form is always POSTPARTUM. A missing user id
     * becomes 0, and a non-numeric one makes parseInt throw. The created time is formatted with
     * dateTimeFormatter.
     */
    private CSF getCSFData(CaseSheets caseSheet, CaseSheets.CaseSheetsFields caseSheetsFields, String shiftValue) {
        DateTime currentTime = DateTime.now();
        CSF csf = new CSF();
        csf.setAsman_code(caseSheet.getAsman_code());
        csf.setCase_id(caseSheet.getId());
        csf.setCs_parent_id(caseSheet.getParent_id());
        csf.setForm(AppConstants.CaseStage.POSTPARTUM.name());
        csf.setParam_name(caseSheetsFields.name().toLowerCase());
        csf.setParam_value(shiftValue);
        csf.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        csf.setCreated(this.dateTimeFormatter.print(currentTime));
        return csf;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only hands a
     * recycled holder back to the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // caseSheetList is never null in this class, so this guard only returns the list size in
        // practice.
        if (caseSheetList == null) return 0;
        return caseSheetList.size();
    }

    /**
     * ITEM_ADDED appends and notifies only the new range. The force-refresh type appends without
     * animation and redraws everything. Any other update type is ignored.
     */
    public void addData(List<CaseSheets> caseSheets, AppConstants.DataUpdateType updateType) {
        switch (updateType) {
            case ITEM_ADDED:
                isDoAnimate = true;
                // The insert range starts at the old size. For example, 10 rows plus 5 new ones
                // gives notifyItemRangeInserted(10, 5).
                int lastInsertedIndex = this.caseSheetList.size();
                this.caseSheetList.addAll(caseSheets);
                notifyItemRangeInserted(lastInsertedIndex, caseSheets.size());
                break;
            // This branch appends rather than replaces, so a caller wanting a fresh list clears it
            // first.
            case ADDED_FORCE_REFRESH_FROM_START:
                isDoAnimate = false;
                this.caseSheetList.addAll(caseSheets);
                notifyDataSetChanged();
                // The Handler runs on the looper of the thread that creates it. Animation is
                // switched back on 200 ms later, after the refreshed rows have bound without it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isDoAnimate = true;
                    }
                }, 200);
                break;
            default:
        }
    }

    /**
     * Opens a dialog with four checklist buttons. Each button shows a checked or unchecked circle
     * from its flag, and tapping it reports that checklist for the case and closes the dialog.
     * Tapping outside also closes it.
     */
    private void checkListDialog(Context context, CaseSheets caseSheets, boolean check1, boolean check2, boolean check3, boolean check4) {
        Dialog dialog = new Dialog(context);
        // Inflated with no parent, so the binding's root becomes the dialog content. The Language
        // is set on the binding for the layout's text.
        DialogCmChecklistBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cm_checklist, null, false);
        binding.setLanguage(this.language);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * .70), WindowManager.LayoutParams.WRAP_CONTENT);
        Button checkList1 = dialog.findViewById(R.id.btnCheckList1);
        Button checkList2 = dialog.findViewById(R.id.btnCheckList2);
        Button checkList3 = dialog.findViewById(R.id.btnCheckList3);
        Button checkList4 = dialog.findViewById(R.id.btnCheckList4);
        /**
         * Update the Case Checklist value
         * */
        if (check1) {
            // Each button draws its state icon on the left side: the checked circle when the flag
            // is true, the unchecked one otherwise.
            checkList1.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        } else {
            checkList1.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox_unchecked), null, null, null);

        }
        if (check2) {
            checkList2.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);

        } else {
            checkList2.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox_unchecked), null, null, null);

        }
        if (check3) {
            checkList3.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);

        } else {
            checkList3.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox_unchecked), null, null, null);

        }
        if (check4) {
            checkList4.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);

        } else {
            checkList4.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox_unchecked), null, null, null);

        }
        // Each button passes its own checklist constant and the case sheet, then dismisses the
        // dialog.
        checkList1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST1, caseSheets);
                dialog.dismiss();
            }
        });
        checkList2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST2, caseSheets);
                dialog.dismiss();
            }
        });

        checkList3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST3, caseSheets);
                dialog.dismiss();
            }
        });

        checkList4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST4, caseSheets);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Empties the shared list, which is the caller's list as well, and redraws the now empty view.
     */
    public void clear() {
        this.caseSheetList.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one row. It binds them once in its constructor and routes the discharge,
     * referral and checklist buttons to its own onClick, which reads the current row from
     * caseSheetList.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        /**
         * Common layout
         * start from here
         */
        // Recycler View
        @BindView(R.id.imgRefer)
        ImageView imgRefer;
        @BindView(R.id.tviName)
        TextView tviName;
        @BindView(R.id.tviOtherInfo)
        TextView tviOtherInfo;
        @BindView(R.id.tvWardNoBedNo)
        TextView tvWardNoBedNo;
        @BindView(R.id.tvIsRefBaby)
        TextView tvIsRefBaby;
        @BindView(R.id.tviAnemia)
        TextView tviAnemia;
        @BindView(R.id.tviDate)
        TextView tviDate;
        @BindView(R.id.tviAdmDate)
        TextView tviAdmDate;
        @BindView(R.id.linearLayoutBabyNo)
        LinearLayout linearLayoutBabyNo;
        @BindView(R.id.linearLayoutTitleBar)
        LinearLayout linearLayoutTitleBar;
        @BindView(R.id.card_view)
        CardView card_view;
        @BindView(R.id.imgButtonPrinter)
        AppCompatImageButton imgButtonPrinter;
        @BindView(R.id.imgLDA)
        AppCompatButton imgLDA;
        @BindView(R.id.imgButtonCSection)
        AppCompatButton imgButtonCSection;
        @BindView(R.id.imgButtonCall)
        AppCompatImageButton imgButtonCall;
        @BindView(R.id.imgButtonCheckList)
        AppCompatImageButton imgButtonMoreMenu;
        @BindView(R.id.imgButtonDischarge)
        AppCompatButton imgButtonDischarge;
        @BindView(R.id.imgButtonReferral)
        Button imgButtonReferral;
        @BindView(R.id.btnHighRisk)
        TextView btnHighRisk;

        //Mother Vitals
        @BindView(R.id.tviTemperatureValue)
        TextView tviTemperatureValue;
        @BindView(R.id.tviBloodPressureValue)
        TextView tviBloodPressureValue;
        @BindView(R.id.tviBleedingValue)
        TextView tviBleedingValue;
        @BindView(R.id.tviUterusStateValue)
        TextView tviUterusStateValue;

        //Child Death Stage [Feeding Status etc
        @BindView(R.id.tviChildNotLive)
        TextView tviChildNotLive;

        //Baby Vitals
        //Temprature

        @BindView(R.id.tviTemperatureBaby1Value)
        TextView tviTemperatureBaby1Value;
        @BindView(R.id.tviTemperatureBaby2Value)
        TextView tviTemperatureBaby2Value;
        @BindView(R.id.tviTemperatureBaby3Value)
        TextView tviTemperatureBaby3Value;
        @BindView(R.id.tviTemperatureBaby4Value)
        TextView tviTemperatureBaby4Value;

        //Feeding Status
        @BindView(R.id.tviFeedingStatusBaby1Value)
        TextView tviFeedingStatusBaby1Value;
        @BindView(R.id.tviFeedingStatusBaby2Value)
        TextView tviFeedingStatusBaby2Value;
        @BindView(R.id.tviFeedingStatusBaby3Value)
        TextView tviFeedingStatusBaby3Value;
        @BindView(R.id.tviFeedingStatusBaby4Value)
        TextView tviFeedingStatusBaby4Value;
        @BindView(R.id.linearLayoutMotherSurvived)
        LinearLayout linearLayoutMotherSurvived;
        @BindView(R.id.linearLayoutMotherNotSurvived)
        LinearLayout linearLayoutMotherNotSurvived;

        //Baby Container
        @BindView(R.id.linearLayoutBaby1Details)
        LinearLayout linearLayoutBaby1Details;
        @BindView(R.id.linearLayoutBaby2Details)
        LinearLayout linearLayoutBaby2Details;
        @BindView(R.id.linearLayoutBaby3Details)
        LinearLayout linearLayoutBaby3Details;
        @BindView(R.id.linearLayoutBaby4Details)
        LinearLayout linearLayoutBaby4Details;

        @BindView(R.id.linearLayoutBaby1DetailsContainer)
        LinearLayout linearLayoutBaby1DetailsContainer;
        @BindView(R.id.linearLayoutBaby2DetailsContainer)
        LinearLayout linearLayoutBaby2DetailsContainer;
        @BindView(R.id.linearLayoutBaby3DetailsContainer)
        LinearLayout linearLayoutBaby3DetailsContainer;
        @BindView(R.id.linearLayoutBaby4DetailsContainer)
        LinearLayout linearLayoutBaby4DetailsContainer;

        @BindView(R.id.tvStillBirthLabelBaby1)
        TextView tvStillBirthLabelBaby1;
        @BindView(R.id.tvStillBirthLabelBaby2)
        TextView tvStillBirthLabelBaby2;
        @BindView(R.id.tvStillBirthLabelBaby3)
        TextView tvStillBirthLabelBaby3;
        @BindView(R.id.tvStillBirthLabelBaby4)
        TextView tvStillBirthLabelBaby4;

        @BindView(R.id.relativeLayoutBaby)
        LinearLayout relativeLayoutBaby;
        @BindView(R.id.relativeLayoutMom)
        RelativeLayout relativeLayoutMom;

        /**
         * Data binding for the row. onBindViewHolder sets the language variable on it before
         * filling the views.
         */
        ViewDataBinding mViewDataBinding;
        @BindView(R.id.imgButtonShift)
        Button imgButtonShift;

        @BindView(R.id.linarLayoutBabyandMom)
        LinearLayout linarLayoutBabyandMom;
        @BindView(R.id.tvBabyBirthTime)
        TextView tvBabyBirthTime;
        @BindView(R.id.tvBabyBirthTime2)
        TextView tvBabyBirthTime2;
        @BindView(R.id.tvBabyBirthTime3)
        TextView tvBabyBirthTime3;
        @BindView(R.id.tvBabyBirthTime4)
        TextView tvBabyBirthTime4;
        @BindView(R.id.extraPadding)
        View extraPadding;

        @BindView(R.id.tvBothBabyStillBirth)
        TextView tvBothBabyStillBirth;
        @BindView(R.id.tvMotherBabyNotSurvived)
        TextView tvMotherBabyNotSurvived;

        /**
         * The data binding is attached first and the ButterKnife fields are filled second. The
         * listeners below need those fields, so they must come after ButterKnife.bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mViewDataBinding = DataBindingUtil.bind(itemView);
            ButterKnife.bind(MyViewHolder.this, itemView);

            //Set on click listener to all button
            imgButtonMoreMenu.setOnClickListener(MyViewHolder.this);
            // The call button's listener set here is replaced on every bind, so only discharge,
            // referral and the checklist button reach onClick.
            imgButtonDischarge.setOnClickListener(MyViewHolder.this);
            imgButtonReferral.setOnClickListener(MyViewHolder.this);
            imgButtonCall.setOnClickListener(MyViewHolder.this);

            // Button labels are set once per holder, in the language current at creation. Binding
            // a row does not set them again.
            imgButtonReferral.setText(language.getText(R.string.reffer));
            imgLDA.setText(language.getText(R.string.lda));
            imgButtonDischarge.setText(language.getText(R.string.discharge));
            imgButtonCSection.setText(language.getText(R.string.c_section));
            btnHighRisk.setText(language.getText(R.string.high_risk));
        }

        public ViewDataBinding getBinding() {
            return mViewDataBinding;
        }

        /**
         * Looks up the case by the holder's current adapter position, so a row that has moved
         * still acts on the right case.
         */
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            switch (v.getId()) {
                case R.id.imgButtonDischarge:
                    //Open Dialog with discharge option
                    caseClickListener.onCaseClickListener(caseSheetList.get(position), position, 5);

                    return;
                case R.id.imgButtonReferral:
                    // Referral is not opened at all for area credentials.
                    if (!App.getCredentials().isArea()) {
                        openReferralDialog(position, caseSheetList.get(position));
                    }
                    return;
                // Passes the admission, ip, pd and pp checklist flags as checks 1 to 4.
                case R.id.imgButtonCheckList:
                    checkListDialog(context, caseSheetList.get(position), caseSheetList.get(position).isCl_adm(), caseSheetList.get(position).isCl_ip(), caseSheetList.get(position).isCl_pd(), caseSheetList.get(position).isCl_pp());
            }
        }
    }

    /**
     * Shows a referral dialog whose panel depends on the referral status. Its buttons either start
     * ReferralSlipActivity with the case code and parent id, report a refusal, finish and print
     * the slip, or cancel the referral after a confirmation.
     */
    private void openReferralDialog(int position, CaseSheets caseSheet) {
        // custom dialog
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_referral_slip);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * .70), WindowManager.LayoutParams.WRAP_CONTENT);

        View llInProgressReferralStage = dialog.findViewById(R.id.llInProgressReferralStage);
        View llCancelReferralStatus = dialog.findViewById(R.id.llCancelReferralStatus);
        TextView tvReferTitle = dialog.findViewById(R.id.tvReferTitle);

        // INPROGRESS shows the in-progress panel and hides the title. NA or CANCELLED shows the
        // other panel with the title. A null or other status leaves the layout's own visibility.
        if (caseSheet.getRefer_out_status() != null && caseSheet.getRefer_out_status().equalsIgnoreCase("INPROGRESS")) {
            llInProgressReferralStage.setVisibility(View.VISIBLE);
            llCancelReferralStatus.setVisibility(View.GONE);
            tvReferTitle.setVisibility(View.GONE);

        } else if (caseSheet.getRefer_out_status() != null && (caseSheet.getRefer_out_status().equalsIgnoreCase("NA")
                || caseSheet.getRefer_out_status().equalsIgnoreCase("CANCELLED"))) {
            llCancelReferralStatus.setVisibility(View.VISIBLE);
            llInProgressReferralStage.setVisibility(View.GONE);
            tvReferTitle.setVisibility(View.VISIBLE);
        }

        Button btnYes = dialog.findViewById(R.id.btnYes);
        Button btnNo = dialog.findViewById(R.id.btnNo);
        Button btnReferOnRequest = dialog.findViewById(R.id.btnReferOnRequest);
        Button btnPatientDeniedToReffer = dialog.findViewById(R.id.btnPatientDeniedToReffer);
        Button btnReferralSlip = dialog.findViewById(R.id.btnReferralSlip);
        Button btnPrint = dialog.findViewById(R.id.btnPrint);
        Button btnCancelReferralProcess = dialog.findViewById(R.id.btnCancelReferralProcess);

        tvReferTitle.setText(language.getText(R.string.do_you_want_to_reffer));
        btnYes.setText(language.getText(R.string.yes));
        btnNo.setText(language.getText(R.string.no));
        btnReferOnRequest.setText(language.getText(R.string.refer_on_request));
        btnPatientDeniedToReffer.setText(language.getText(R.string.patient_denied_to_reffer));
        btnReferralSlip.setText(language.getText(R.string.referral_slip));
        btnPrint.setText(language.getText(R.string.print) + "/" + language.getText(R.string.finish));
        btnCancelReferralProcess.setText(language.getText(R.string.cancel_referral_process));

        /**
         * On click event of yes button
         * */
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes and Referral Slip start the same activity with the same two extras. Refer On
                // Request adds the isReferOnRequest flag.
                Intent refSlipIntent = new Intent(context, ReferralSlipActivity.class);
                refSlipIntent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheet.getAsman_code());
                refSlipIntent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), caseSheet.getParent_id());
                context.startActivity(refSlipIntent);
                dialog.dismiss();
            }
        });

        /**
         * On click event of No Button
         * */
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        /**
         * Patient denied to reffer
         * */
        btnPatientDeniedToReffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickPatientRefusedToReffer(caseSheet);
                dialog.dismiss();
            }
        });

        btnReferOnRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent refSlipIntent = new Intent(context, ReferralSlipActivity.class);
                refSlipIntent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheet.getAsman_code());
                refSlipIntent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), caseSheet.getParent_id());
                refSlipIntent.putExtra("isReferOnRequest", true);
                context.startActivity(refSlipIntent);
                dialog.dismiss();
            }
        });

        btnReferralSlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent refSlipIntent = new Intent(context, ReferralSlipActivity.class);
                refSlipIntent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheet.getAsman_code());
                refSlipIntent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), caseSheet.getParent_id());
                context.startActivity(refSlipIntent);
                dialog.dismiss();
            }
        });
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told to finish the slip before the print is requested, and then
                // the dialog closes.
                caseClickListener.onClickFinishReferSlip(caseSheet);
                caseClickListener.onClickPrintPDF(AppConstants.PrintPDF.REFER, caseSheet.getAsman_code(), caseSheet.getParent_id());
                dialog.dismiss();
            }
        });

        // The referral dialog closes at once and the confirmation appears on its own. Inside the
        // alert handlers, dialog refers to the alert's own DialogInterface parameter, not the
        // referral dialog.
        btnCancelReferralProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*Cancel referral operation with confirmation*/
                new AlertDialog.Builder(context)
                        .setMessage(language.getText(R.string.confirmation_msg_to_cancel_refer))
                        .setPositiveButton(language.getText(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                caseClickListener.onClickCancelReferSlip(caseSheet);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(language.getText(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * A stored count of 0 is shown as one baby, so every row has at least one baby column and
     * icon.
     */
    private int getNoOfBabys(CaseSheets caseSheet) {
        return (caseSheet.getBabies() != 0) ? caseSheet.getBabies() : 1;
    }

    /**
     * Clears the old icons first, since a recycled row would otherwise add to them. It then adds
     * noOfBabys equal-width icons. The first deliveredBabys icons are tinted with the checked
     * colour and the rest white. For example, 2 expected and 1 delivered gives one checked icon
     * and one white icon.
     */
    private void setBabyIcon(LinearLayout linearLayoutBabyNo, int noOfBabys, int deliveredBabys) {
        linearLayoutBabyNo.removeAllViews();
        for (int i = 0; i < noOfBabys; i++) {
            ImageView itemView = new ImageView(context);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
            itemView.setPadding(4, 7, 4, 7);
            itemView.setImageResource(R.drawable.ic_baby);
            itemView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (i < deliveredBabys) {
                itemView.setColorFilter(ContextCompat.getColor(context, R.color.checked_image_color), PorterDuff.Mode.MULTIPLY);
            } else {
                itemView.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            }
            linearLayoutBabyNo.addView(itemView);
        }
    }

    /**
     * Returns the highest baby index with a delivery time, checked from 4 down. Example: only baby
     * 2's time set returns 2, even though baby 1 has none.
     */
    public int getNoOfDeliveredChild(CaseSheets caseSheets) {
        if (!TextUtils.isEmpty(caseSheets.getPd_delv4_t())) return 4;
        if (!TextUtils.isEmpty(caseSheets.getPd_delv3_t())) return 3;
        if (!TextUtils.isEmpty(caseSheets.getPd_delv2_t())) return 2;
        if (!TextUtils.isEmpty(caseSheets.getPd_delv1_t())) return 1;
        return 0;
    }

    /**
     * Builds "ward: x | bed: y | unit: z" with localized labels. Each missing or empty value is
     * replaced by the N/A text, coloured white by a span covering its whole length.
     */
    private SpannableStringBuilder getWardAndBedNumberAndDoctorUnit(String wardNumber, String bedNumber, String doctorUnit, Language language) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(language.getText(R.string.pnc_ward_no) + ": ");
        if (!TextUtils.isEmpty(wardNumber)) {
            spannableStringBuilder.append(wardNumber);
        } else {
            // Assign HighLightedText to not Available
            Spannable notAvailableText = new SpannableString(language.getText(R.string.n_a));
            notAvailableText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, language.getText(R.string.n_a).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(notAvailableText);
        }

        spannableStringBuilder.append(" | " + language.getText(R.string.pnc_bed_no) + ": ");
        if (!TextUtils.isEmpty(bedNumber)) {
            spannableStringBuilder.append(bedNumber);
        } else {
            // Assign HighLightedText to not Available
            Spannable notAvailableText = new SpannableString(language.getText(R.string.n_a));
            notAvailableText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, language.getText(R.string.n_a).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(notAvailableText);
        }

        spannableStringBuilder.append(" | " + language.getText(R.string.doctor_unit) + ": ");
        if (!TextUtils.isEmpty(doctorUnit)) {
            spannableStringBuilder.append(doctorUnit);
        } else {
            // Assign HighLightedText to not Available
            Spannable notAvailableText = new SpannableString(language.getText(R.string.n_a));
            notAvailableText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, language.getText(R.string.n_a).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(notAvailableText);
        }

        return spannableStringBuilder;
    }

    /**
     * Returns an empty builder when no baby is flagged. Otherwise it lists each flagged baby,
     * appends the localized referral text plus a space, and trims the final character. Example:
     * babies 1 and 3 flagged give "Baby  Baby 3 " followed by that text.
     */
    private SpannableStringBuilder isBabyRefer(Boolean isRefBaby1, Boolean isRefBaby2, Boolean isRefBaby3, Boolean isRefBaby4, Language language) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (isRefBaby1 != null && isRefBaby1 ||
                isRefBaby2 != null && isRefBaby2 ||
                isRefBaby3 != null && isRefBaby3 ||
                isRefBaby4 != null && isRefBaby4
        ) {
            spannableStringBuilder.append(isRefBaby1 != null && isRefBaby1 ? ("Baby") + "  " : "");
            spannableStringBuilder.append(isRefBaby2 != null && isRefBaby2 ? ("Baby 2") + " " : "");
            spannableStringBuilder.append(isRefBaby3 != null && isRefBaby3 ? ("Baby 3") + " " : "");
            spannableStringBuilder.append(isRefBaby4 != null && isRefBaby4 ? ("Baby 4") + " " : "");
            spannableStringBuilder.append(language.getText(R.string.is_refer_baby) + " ");
            // Removes the single trailing space added after the localized text.
            spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            return spannableStringBuilder;
        }
        return spannableStringBuilder;
    }

    /**
     * Code 0 and codes missing from the sex category both give an empty string. Otherwise the
     * first entry with that foreign key supplies the text.
     */
    private String getSexOfBaby(int sex) {
        if (sex == 0) return "";
        for (AppCategoryItemsI18n item : categoryItemSexOFBaby) {
            if (item.getForeign_key() == sex) {
                return item.getContent();
            }
        }
        return "";
    }

    /**
     * Same lookup as getSexOfBaby, over the breast-feed category: 0 or an unmatched code gives an
     * empty string.
     */
    private String getPncSuchBf(int suchBfValue) {
        if (suchBfValue == 0) return "";
        for (AppCategoryItemsI18n item : categoryItemPncSuchBf) {
            if (item.getForeign_key() == suchBfValue) {
                return item.getContent();
            }
        }
        return "";
    }

    /**
     * Null gives "-". The string is parsed back to an int for each entry compared, and an
     * unmatched code also gives "-".
     */
    private String getUterusStatus(String uterusStatusValue) {
        if (uterusStatusValue == null) return "-";
        for (AppCategoryItemsI18n item : categoryUterusStatus) {
            if (item.getForeign_key() == Integer.parseInt(uterusStatusValue)) {
                return item.getContent();
            }
        }
        return "-";
    }

    /**
     * Same lookup as getUterusStatus, over the bleeding category: null or no match gives "-".
     */
    private String getBleedingPV(String bleedingValue) {
        if (bleedingValue == null) return "-";
        for (AppCategoryItemsI18n item : categoryItemBleedingPV) {
            if (item.getForeign_key() == Integer.parseInt(bleedingValue)) {
                return item.getContent();
            }
        }
        return "-";
    }

    /**
     * Acts only when the mother-death flag is set. It hides the survived panel, keeping its space,
     * and shows the not-survived panel on a light grey background. Otherwise nothing is changed.
     */
    public void setMotherNotSurvived(MyViewHolder holder, CaseSheets caseSheet) {
        if (caseSheet.isPd_mdeath()) {
            holder.linearLayoutMotherSurvived.setVisibility(View.INVISIBLE);
            holder.linearLayoutMotherNotSurvived.setVisibility(View.VISIBLE);
            holder.linearLayoutMotherNotSurvived.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));
        }
    }

    /**
     * Acts only for a baby-1 still birth. It hides baby 1's details, keeping their space, and
     * shows tviChildNotLive with the numbered label on light grey.
     */
    public void setBaby1NotSurvived(MyViewHolder holder, CaseSheets caseSheet) {
        if (caseSheet.isPd_still1()) {
            holder.linearLayoutBaby1Details.setVisibility(View.INVISIBLE);
            holder.tviChildNotLive.setVisibility(View.VISIBLE);
            holder.tviChildNotLive.setText(language.getText(R.string.still_birth1));
            holder.tviChildNotLive.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));
        }
    }

    /**
     * Writes the same tviChildNotLive view as the baby-1 method, so when both apply, whichever
     * runs last decides the label text.
     */
    public void setBaby2NotSurvived(MyViewHolder holder, CaseSheets caseSheet) {
        if (caseSheet.isPd_still2()) {
            holder.linearLayoutBaby2Details.setVisibility(View.INVISIBLE);
            holder.tviChildNotLive.setVisibility(View.VISIBLE);
            holder.tviChildNotLive.setText(language.getText(R.string.still_birth2));
            holder.tviChildNotLive.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));
        }
    }
}
