/*
 * Shows delivered cases as cards in a RecyclerView and turns taps on a card into dialogs and
 * listener callbacks. onBindViewHolder fills one card from a CaseSheets record: a patient summary
 * line, mother and per-baby vitals coloured by VitalInputValidation, baby-count and still-birth
 * panels, and the state of the shift, C-section and referral buttons. Buttons either call the
 * CaseClickListener directly or first open a shift, referral, checklist or print dialog. The shift
 * dialog writes its changes into the record, wraps them as CSF rows via getCSFData and hands both
 * to onEnterVitals. The case list is shared by binding, the holder's click handler, addData and
 * clear.
 */
package com.zenrezo.asman.ui.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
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
import androidx.cardview.widget.CardView;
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

/**
 * Shows one card per entry of caseSheetList, in list order, using the inner MyViewHolder whose
 * view fields are filled by its view-binding class.
 */
public class PostDeliveryRecyclerViewAdapter extends RecyclerView.Adapter<PostDeliveryRecyclerViewAdapter.MyViewHolder> {
    public static String TAG = "PostDeliveryRecyclerViewAdapter";
    /**
     * Starts as an empty list so getItemCount and addData work even when the constructor receives
     * null.
     */
    List<CaseSheets> caseSheetList = new ArrayList<>();
    private Language language = new Language();
    private CaseClickListener caseClickListener;
    private Context context;

    /**
     * Lookup tables that map a foreign key to localized text. getUterusStatus, getBleedingPV and
     * getSexOfBaby scan them linearly for a matching key.
     */
    private List<AppCategoryItemsI18n> categoryUterusStatus;
    private List<AppCategoryItemsI18n> categoryItemBleedingPV;
    private List<AppCategoryItemsI18n> categoryItemSexOFBaby;
    /**
     * When true, every bind starts a slide animation. addData turns it off for 200 ms during a
     * full refresh so the whole list is not animated at once.
     */
    private boolean isDoAnimate = true;

    /**
     * Formats the created timestamp of the CSF rows built in getCSFData.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Position of the previous bind, compared with the next one to choose the animation direction.
     */
    int lastPosition = 0;

    /**
     * A non-null list is kept as the same object, not copied, so addData, clear and the LAMA/DAMA
     * removal also change the caller's list. The three category lists are loaded once, for the
     * language current at construction; nothing in this class reloads them.
     */
    public PostDeliveryRecyclerViewAdapter(Context context,List<CaseSheets> caseSheetList, CaseClickListener caseClickListener) {
        if(caseSheetList != null)
            this.caseSheetList = caseSheetList;

        this.context = context;
        this.caseClickListener = caseClickListener;
        categoryUterusStatus = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.UTERUS_STATUS, App.getCredentials().getAppLanguage());
        categoryItemBleedingPV = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.BLEEDING_PV, App.getCredentials().getAppLanguage());
        categoryItemSexOFBaby = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, App.getCredentials().getAppLanguage());
    }


    /**
     * Inflates the row through data binding and wraps its root. The holder's constructor fetches
     * the binding for that same root again and fills its view fields from it.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding mList_item_post_delivery = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_post_delivery, parent, false);
        return new MyViewHolder(mList_item_post_delivery.getRoot());
    }

    /**
     * Sets every piece of card state from the record at listPosition. A holder can carry views
     * changed by an earlier bind, so a branch that changes a view needs a matching branch that
     * resets it, or the old state stays.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        // Direction follows the scroll. For example, lastPosition 4 followed by position 5 uses
        // up_from_bottom, while 5 followed by 4 uses down_from_top.
        if (isDoAnimate) {
            Animation animation = AnimationUtils
                    .loadAnimation(context, (listPosition > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
            holder.itemView.startAnimation(animation);
        }

        lastPosition = listPosition;

        // binding variable id of the language
        holder.getBinding().setVariable(2, language);
        // Applies the language variable at once, so layout expressions that read it are up to date
        // before the card is drawn.
        holder.getBinding().executePendingBindings();
        final CaseSheets caseSheet = caseSheetList.get(listPosition);

        // set referredin image
        Glide.with(this.context)
                .asBitmap()
                .load(R.drawable.ic_referred_in)
                .into(holder.imgRefer);


        holder.linearLayoutTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caseClickListener.onCaseClickListener(caseSheet, holder.getAdapterPosition(), 3);
            }
        });
        // bg holds a numeric blood-group key as text. An empty value maps to 0, and a non-numeric
        // value makes Integer.valueOf throw. Only the first result's content is used, and
        // bloodName stays empty when the lookup returns null or an empty list.
        List<AppCategoryItemsI18n> listBloodGroup = DataProvider.getInstance().getGategoryItemsBloodGroupName(AppCategories.AppCategoryKeys.BLOOD_GROUP, App.getCredentials().getAppLanguage(), TextUtils.isEmpty(caseSheet.getBg()) ? 0 : Integer.valueOf(caseSheet.getBg()));
        String bloodName = "";
        if (listBloodGroup != null && listBloodGroup.size()>0) {
            bloodName = listBloodGroup.get(0).getContent();
        }

        String name = caseSheet.getCase_name();

        // Each part that is present starts with a separator, and the first character of the whole
        // string is deleted at the end. Example: with an empty wo, code A1, age 25, gravida 2,
        // parity 1 and blood O+, the builder makes "| A1 | 25 Yrs | G2,P1 | O+", which becomes "
        // A1 | 25 Yrs | G2,P1 | O+". With wo X the result instead starts "X | A1". Age 0 adds a
        // single space, so a record with no parts at all yields an empty string.
        String otherInfo = new StringBuilder()
                .append(TextUtils.isEmpty(caseSheet.getWo()) ? "" : ("|" + caseSheet.getWo() + " "))
                .append(caseSheet.getAsman_code() == null ? "" : ("| " + caseSheet.getAsman_code()))
                .append(caseSheet.getAge()==0?" ":" | "+caseSheet.getAge() +" Yrs")
                .append(caseSheet.getGravida() == null || TextUtils.isEmpty(caseSheet.getGravida()) ? "" : " | G" + caseSheet.getGravida())
                .append(caseSheet.getParity() == null || TextUtils.isEmpty(caseSheet.getParity()) ? "" : ("," + "P" + caseSheet.getParity()))
                .append(bloodName.equalsIgnoreCase("") ? "" : (" | " + bloodName))
                .delete(0, 1)
                .toString();

        holder.tviName.setText(name);
        holder.tviOtherInfo.setText(otherInfo);

        CharSequence tvWardNoBedNo = "";
        // The line is empty only when ward, bed and doctor unit are all null. Otherwise the
        // builder shows the doctor unit, and shows N/A when the unit is missing even if a ward or
        // bed is set.
        if(caseSheet.getAnc_ward_no() == null && caseSheet.getAnc_bed_no() == null && caseSheet.getDoctor_unit() == null){
            tvWardNoBedNo = "";
        }
        else{
            tvWardNoBedNo = getWardAndBedNumberAndDoctorUnit(caseSheet.getAnc_ward_no(), caseSheet.getAnc_bed_no(), caseSheet.getDoctor_unit(), language);
        }

        // SPANNABLE keeps the white colour span that the builder puts on the N/A text.
        holder.tvWardNoBedNo.setText(tvWardNoBedNo, TextView.BufferType.SPANNABLE);

        // Lists the babies flagged as referred, followed by the referral text, or shows nothing
        // when no flag is true; isBabyRefer builds this text.
        holder.tvIsRefBaby.setText(isBabyRefer(caseSheet.getIs_ref_baby1(), caseSheet.getIs_ref_baby2(), caseSheet.getIs_ref_baby3(), caseSheet.getIs_ref_baby4(), language), TextView.BufferType.SPANNABLE);

        // Mother Bio Parameters

        if (caseSheet.getPd_temp()>0) {
            holder.tviTemperatureValue.setText(String.valueOf(caseSheet.getPd_temp()));
        } else {
            holder.tviTemperatureValue.setText(String.valueOf("-"));
        }
        // The colour is taken from the raw value, so a missing reading of 0 is still coloured. Any
        // exception from the colour rule is logged, and the text keeps its previous colour.
        try {
            int color = VitalInputValidation.PostDeliveryValidation.getMotherTempColor(Float.valueOf(caseSheet.getPd_temp()));
            holder.tviTemperatureValue.setTextColor(color);
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }

        // Systolic and diastolic must both be positive. For example, 120 and 80 give "120/80"; if
        // either is missing, the text is "-".
        if (caseSheet.getPd_bpmx()>0 && caseSheet.getPd_bpmn()>0) {

            holder.tviBloodPressureValue.setText(String.format("%s/%s", String.valueOf(caseSheet.getPd_bpmx()), String.valueOf(caseSheet.getPd_bpmn())));
        }
        else {
            holder.tviBloodPressureValue.setText("-");
        }
        try {
            int color = VitalInputValidation.PostDeliveryValidation.getMotherBPColor(caseSheet.getPd_bpmx(), caseSheet.getPd_bpmn());
            holder.tviBloodPressureValue.setTextColor(color);
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }

        // getBleedingPV turns the stored key into text. The colour call parses the same key with
        // Integer.valueOf, so a null or non-numeric key throws inside the try, and the text keeps
        // its previous colour.
        holder.tviBleedingValue.setText(getBleedingPV(caseSheet.getPd_blee()));

        try {
            int color = VitalInputValidation.PostDeliveryValidation.getMotherBleedingPVColor(Integer.valueOf(caseSheet.getPd_blee()));
            holder.tviBleedingValue.setTextColor(color);
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }

        // Same pattern as bleeding: the text comes from the uterus-status lookup, and the colour
        // comes from parsing the key inside a try.
        holder.tviUterusStateValue.setText(getUterusStatus(caseSheet.getPd_uter()));
        try {
            int color = VitalInputValidation.PostDeliveryValidation.getMotherUterusColor(Integer.valueOf(caseSheet.getPd_uter()));
            holder.tviUterusStateValue.setTextColor(color);
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }


        // Baby Bio Parameters

        if (caseSheet.getPd_temp1()>0) {
            // Baby temperatures follow the mother's rule: a positive value is shown as it is, and
            // zero or less is shown as "-".
            holder.tviTemperatureBaby1Value.setText(String.valueOf(caseSheet.getPd_temp1()));
        } else {
            holder.tviTemperatureBaby1Value.setText("-");
        }

        if (caseSheet.getPd_temp2()>0) {
            holder.tviTemperatureBaby2Value.setText(String.valueOf(caseSheet.getPd_temp2()));
        } else {
            holder.tviTemperatureBaby2Value.setText("-");
        }

        if (caseSheet.getPd_temp3()>0) {
            holder.tviTemperatureBaby3Value.setText(String.valueOf(caseSheet.getPd_temp3()));
        } else {
            holder.tviTemperatureBaby3Value.setText("-");
        }

        if (caseSheet.getPd_temp4()>0) {
            holder.tviTemperatureBaby4Value.setText(String.valueOf(caseSheet.getPd_temp4()));
        } else {
            holder.tviTemperatureBaby4Value.setText("-");
        }

        // A colour is set for all four baby slots, whether or not the slot is shown for this case.
        try {
            int color = VitalInputValidation.PostDeliveryValidation.getBabyTempColor(caseSheet.getPd_temp1());
            holder.tviTemperatureBaby1Value.setTextColor(color);
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }

        try {
            int color = VitalInputValidation.PostDeliveryValidation.getBabyTempColor(caseSheet.getPd_temp2());
            holder.tviTemperatureBaby2Value.setTextColor(color);
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }

        try {
            int color = VitalInputValidation.PostDeliveryValidation.getBabyTempColor(caseSheet.getPd_temp3());
            holder.tviTemperatureBaby3Value.setTextColor(color);
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }

        try {
            int color = VitalInputValidation.PostDeliveryValidation.getBabyTempColor(caseSheet.getPd_temp4());
            holder.tviTemperatureBaby4Value.setTextColor(color);
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }


        if (caseSheet.getPd_feed1() != null) {
            // A null feeding flag shows "-", true shows the localized yes, and false shows the
            // localized no.
            holder.tviFeedingStatusBaby1Value.setText(
                    caseSheet.getPd_feed1() ? language.getText(R.string.yes) : language.getText(R.string.no)
            );
        } else {
            holder.tviFeedingStatusBaby1Value.setText("-");
        }


        if (caseSheet.getPd_feed2() != null) {
            holder.tviFeedingStatusBaby2Value.setText(
                    caseSheet.getPd_feed2() ? language.getText(R.string.yes) : language.getText(R.string.no)
            );
        } else {
            holder.tviFeedingStatusBaby2Value.setText("-");
        }

        if (caseSheet.getPd_feed3() != null) {
            holder.tviFeedingStatusBaby3Value.setText(
                    caseSheet.getPd_feed3() ? language.getText(R.string.yes) : language.getText(R.string.no)
            );
        } else {
            holder.tviFeedingStatusBaby3Value.setText("-");
        }

        if (caseSheet.getPd_feed4() != null) {
            holder.tviFeedingStatusBaby4Value.setText(
                    caseSheet.getPd_feed4() ? language.getText(R.string.yes) : language.getText(R.string.no)
            );
        } else {
            holder.tviFeedingStatusBaby4Value.setText("-");
        }

        // The ternary unboxes the Boolean, so a null flag throws inside the try, and the text
        // keeps its earlier colour. True is passed as 1 and false as 0.
        try {
            int color = VitalInputValidation.PostDeliveryValidation.getBabyNotFeedingWellColor(caseSheet.getPd_feed1() ? 1 : 0);
            holder.tviFeedingStatusBaby1Value.setTextColor(color);
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }

        try {
            int color = VitalInputValidation.PostDeliveryValidation.getBabyNotFeedingWellColor(caseSheet.getPd_feed2() ? 1 : 0);
            holder.tviFeedingStatusBaby2Value.setTextColor(color);
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }

        try {
            int color = VitalInputValidation.PostDeliveryValidation.getBabyNotFeedingWellColor(caseSheet.getPd_feed3() ? 1 : 0);
            holder.tviFeedingStatusBaby3Value.setTextColor(color);
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }

        try {
            int color = VitalInputValidation.PostDeliveryValidation.getBabyNotFeedingWellColor(caseSheet.getPd_feed4() ? 1 : 0);
            holder.tviFeedingStatusBaby4Value.setTextColor(color);
        } catch (Exception ex) {
            Logger.log(TAG, ex.getMessage());
        }

        // Anemia label by haemoglobin: at least 7 and below 11 gives the moderate text, and above
        // 0 and below 7 gives the severe text. For example, 8.5 is moderate and 6 is severe. An
        // anemic record with hg of 11 or more, or of 0 or less, makes the view visible with
        // whatever text it already held.
        if (caseSheet.isAnemic()) {
            holder.tviAnemia.setVisibility(View.VISIBLE);
            if (caseSheet.getHg() < 11f && caseSheet.getHg() >= 7f) {
                holder.tviAnemia.setText(String.format(" | %s", language.getText(R.string.anemia_m)));

            } else if (caseSheet.getHg() > 0 && caseSheet.getHg() < 7) {
                holder.tviAnemia.setText(String.format(" | %s", language.getText(R.string.anemia_s)));
            }
        } else
            holder.tviAnemia.setVisibility(View.GONE);


        // Shows the first baby's delivery time, or nothing when that time is null.
        holder.tviDate.setText(caseSheet.getPd_delv1_t()!=null ? language.getText(R.string.time_of_delivery1)+": "+GeneralUtils.convertTime(caseSheet.getPd_delv1_t()) : "");

        // The title-bar colour is the same for every card in this list.
        holder.linearLayoutTitleBar.setBackgroundColor(context.getResources().getColor(R.color.deliverd_color));
        if (!TextUtils.isEmpty(caseSheet.getAdm_time())) {
            holder.tviAdmDate.setText(String.format("%s: %s",
                    language.getText(R.string.admission), GeneralUtils.convertTime(caseSheet.getAdm_time())

            ));
        } else {
            holder.tviAdmDate.setText("");
        }


        // Labels each baby slot whose delivery time is set. With more than one baby, the first
        // slot uses the numbered title instead of the plain one. The sex text follows a space, so
        // an unknown sex leaves a trailing space, and a null delivery time leaves that slot's
        // earlier text.
        if (caseSheet.getPd_delv1_t()!=null ){

                String babyTime = String.format("%s %s",
                        getNoOfBabys(caseSheet) > 1 ? language.getText(R.string.baby_1_title) : language.getText(R.string.baby),
                        getSexOfBaby(caseSheet.getPd_sex1()
                        ));

                holder.tvBabyBirthTime.setText(babyTime);


        }

        if (caseSheet.getPd_delv2_t()!=null ) {

            String babyTime = String.format("%s %s",
                    language.getText(R.string.baby_2_title), getSexOfBaby(caseSheet.getPd_sex2()
                    ));

            holder.tvBabyBirthTime2.setText(babyTime);


        }

        if (caseSheet.getPd_delv3_t()!=null ) {

            String babyTime = String.format("%s %s",
                    language.getText(R.string.baby_3_title), getSexOfBaby(caseSheet.getPd_sex3()
                    ));

            holder.tvBabyBirthTime3.setText(babyTime);


        }

        if (caseSheet.getPd_delv4_t()!=null) {

            String babyTime = String.format("%s %s",
                    language.getText(R.string.baby_4_title), getSexOfBaby(caseSheet.getPd_sex4()
                    ));

            holder.tvBabyBirthTime4.setText(babyTime);


        }

        // A high-risk card shows the high-risk button in place of the padding view. Its left panel
        // is made INVISIBLE, keeping its space, when causes are recorded. For a card that is not
        // high risk, the left panel's visibility is not touched here.
        if (caseSheet.isHigh_risk()) {
            holder.btnHighRisk.setVisibility(View.VISIBLE);
            holder.extraPadding.setVisibility(View.GONE);
            if (caseSheet.getCausesOfHighRisk() != null) {
                holder.linearLayoutLeftPanel.setVisibility(View.INVISIBLE);
            } else {
                holder.linearLayoutLeftPanel.setVisibility(View.VISIBLE);
            }
        } else {
            holder.btnHighRisk.setVisibility(View.GONE);
            holder.extraPadding.setVisibility(View.VISIBLE);
        }

        holder.btnHighRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when the card was bound, and the parent id turned
                // into a string.
                caseClickListener.onHighRiskClickListener(caseSheet.getAsman_code(), caseSheet.getParent_id() + "", listPosition);
            }
        });

        holder.imgButtonPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a case with a code opens the print dialog, and the chosen option goes to
                // onClickPrintPDF with that code and the parent id. The cast requires the
                // adapter's context to be a CaseManagementActivity so its fragment manager can be
                // used.
                if (caseSheet.getAsman_code() != null) {
                    new PrintOptionDialog(App.getContext(), new PrintOptionDialog.PrintType() {
                        @Override
                        public void onSelectPrintOption(AppConstants.PrintPDF printPDF) {
                            caseClickListener.onClickPrintPDF(printPDF,
                                    caseSheet.getAsman_code(),
                                    caseSheet.getParent_id());
                        }
                    }).show(((CaseManagementActivity) context).getSupportFragmentManager().beginTransaction(), "Print Dialog");
                }
            }
        });
        // A long press adds the case to the activity's print cart. Returning true consumes the
        // press, so the print dialog is not opened as well.
        holder.imgButtonPrinter.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (context != null)
                    ((CaseManagementActivity) context).addIntoPrintCart(caseSheet);
                return true;
            }
        });

        // Opening the case from the title bar uses action code 0; the partogram button uses 1 and
        // the left panel uses 3.
        holder.linearLayoutTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caseClickListener.onCaseClickListener(caseSheet, holder.getAdapterPosition(), 0);
            }
        });
        holder.linearLayoutLeftPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caseClickListener.onCaseClickListener(caseSheet, holder.getAdapterPosition(), 3);
            }
        });

        // Builds the call payload from the case and from this device. The setOnClickListener call
        // here replaces the listener the holder registered on the same view.
        holder.imgButtonCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallingData object = new CallingData();

                object.setAsmanCode(caseSheet.getAsman_code());
                object.setCaseName(caseSheet.getCase_name());
                object.setCaseStage(caseSheet.getCase_stage());
                object.setReferredIn(caseSheet.isIs_referred_in());
                object.setHighRisk(caseSheet.isHigh_risk());
                object.setFromDeviceId(DeviceIdentifier.getDeviceID());
                List<Devices> devices = DataProvider.getInstance().getTableRecordsGeneric(
                        Devices.class, "SELECT " +
                                Devices.DevicesFields.ROLE_ID +
                                " FROM " +
                                new Devices().getTableName() +
                                " WHERE " +
                                Devices.DevicesFields.CODE.name() +
                                "='" +
                                DeviceIdentifier.getDeviceID() + "'");

                // The role comes from the first Devices row whose code equals this device's id, so
                // at least one such row must exist when the button is pressed.
                object.setRole_id(devices.get(0).getRole_id());
                object.setFacilityName(App.getCredentials().getHealthCenterName());

                caseClickListener.onClickCallOption(object);
            }
        });

        holder.imgLDA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((CaseManagementActivity) context).showLamaDamaDialog(caseSheet, new CaseManagementActivity.LamaDamaEvent() {
                    @Override
                    public void onLamaSucess(CaseSheets caseSheets) {
                        // On a successful LAMA/DAMA, the card at the position captured when it was
                        // bound is removed, and the positions after it are rebound. A cancel
                        // leaves the list unchanged.
                        caseSheetList.remove(listPosition);
                        notifyItemRemoved(listPosition);
                        notifyItemRangeChanged(listPosition, caseSheetList.size());
                    }

                    @Override
                    public void onLamaCancel(CaseSheets caseSheets) {

                    }
                });
            }
        });

        // Opens the shift dialog; the listener set here is removed again below for a case that was
        // shifted back.
        holder.imgButtonShift.setOnClickListener(view -> {
            doShiftCaseOperation(caseSheet);
        });


        // shift_to holds a shift category key as text and is compared with the keys for codes
        // SHIFT_1 to SHIFT_3 to choose the label. Any non-empty value turns the button orange,
        // even one that matches none of the three, and in that case the label keeps its earlier
        // text.
        if (!TextUtils.isEmpty(caseSheet.getShift_to())) {
            if (caseSheet.getShift_to().equals(DataProvider.getInstance().getNidFromCode("SHIFT_1") + ""))
                holder.imgButtonShift.setText(language.getText(R.string.shifted_to_icu_hdud));
            else if (caseSheet.getShift_to().equals(DataProvider.getInstance().getNidFromCode("SHIFT_2") + ""))
                holder.imgButtonShift.setText(language.getText(R.string.shifted_to_hybrid));
            else if (caseSheet.getShift_to().equals(DataProvider.getInstance().getNidFromCode("SHIFT_3") + ""))
                holder.imgButtonShift.setText(language.getText(R.string.shifted_to_ot));

            holder.imgButtonShift.setBackground(context.getResources().getDrawable(R.drawable.button_selector_orange));
        } else {
            // Without a shift target, a shifted-back case is orange and any other case is grey;
            // both are labelled with the plain shift text.
            if (caseSheet.getShift_back() != null && caseSheet.getShift_back()) {
                holder.imgButtonShift.setBackground(context.getResources().getDrawable(R.drawable.button_selector_orange));
            } else {
                holder.imgButtonShift.setBackground(context.getResources().getDrawable(R.drawable.button_bottom_selector_grey));
            }
            holder.imgButtonShift.setText(language.getText(R.string.shift));
        }


        // A shifted-back case loses the shift listener, so tapping the button does nothing.
        if (caseSheet.getShift_back() != null && caseSheet.getShift_back()) {
            holder.imgButtonShift.setOnClickListener(null);
        }
        // The C-section state is shown only as the button's colour.
        if (caseSheet.isCsection()) {
            holder.imgButtonCSection.setBackgroundResource(R.drawable.button_selector_orange);
        } else {
            holder.imgButtonCSection.setBackgroundResource(R.drawable.button_selector_grey);
        }

        if (caseSheet.isIs_referred_in()) {
            holder.imgRefer.setVisibility(View.VISIBLE);
        } else {
            holder.imgRefer.setVisibility(View.GONE);
        }

        // Only the INPROGRESS referral status, compared case-insensitively, turns the referral
        // button yellow.
        if (caseSheet.getRefer_out_status() != null && caseSheet.getRefer_out_status().equalsIgnoreCase("INPROGRESS")) {
            holder.imgButtonReferral.setBackgroundResource(R.drawable.button_selector_yellow);
        } else {
            holder.imgButtonReferral.setBackgroundResource(R.drawable.button_selector_grey);
        }
        // getNoOfBabys treats 0 as one baby. Counts 1 to 4 show that many baby panels and make the
        // rest INVISIBLE, keeping their space. In each shown slot, the still-birth flag swaps the
        // details panel for the still panel. A count above 4 matches no branch and leaves every
        // panel as it was.
        if (getNoOfBabys(caseSheet) == 1) {
            holder.linearLayoutBaby1Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby2Details.setVisibility(View.INVISIBLE);
            holder.linearLayoutBaby3Details.setVisibility(View.INVISIBLE);
            holder.linearLayoutBaby4Details.setVisibility(View.INVISIBLE);
            // One baby uses the singular still-birth label; every count from two to four uses
            // still_birth1.
            holder.tviStillBirthStatus.setText(language.getText(R.string.still_birth));
            if (!caseSheet.isPd_still1()) {
                holder.linearLayoutBaby1Details.setVisibility(View.VISIBLE);
                holder.linearLayoutStillBaby1Details.setVisibility(View.GONE);
            } else if (caseSheet.isPd_still1()) {
                holder.linearLayoutBaby1Details.setVisibility(View.GONE);
                holder.linearLayoutStillBaby1Details.setVisibility(View.VISIBLE);
            }
        } else if (getNoOfBabys(caseSheet) == 2) {
            holder.linearLayoutBaby1Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby2Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby3Details.setVisibility(View.INVISIBLE);
            holder.linearLayoutBaby4Details.setVisibility(View.INVISIBLE);
            holder.tviStillBirthStatus.setText(language.getText(R.string.still_birth1));

            if (!caseSheet.isPd_still1()) {
                holder.linearLayoutBaby1Details.setVisibility(View.VISIBLE);
                holder.linearLayoutStillBaby1Details.setVisibility(View.GONE);
            } else if (caseSheet.isPd_still1()) {
                holder.linearLayoutBaby1Details.setVisibility(View.GONE);
                holder.linearLayoutStillBaby1Details.setVisibility(View.VISIBLE);
            }
            if (!caseSheet.isPd_still2()) {
                holder.linearLayoutBaby2Details.setVisibility(View.VISIBLE);
                holder.linearLayoutStillBaby2Details.setVisibility(View.GONE);
            } else if (caseSheet.isPd_still2()) {
                holder.linearLayoutBaby2Details.setVisibility(View.GONE);
                holder.linearLayoutStillBaby2Details.setVisibility(View.VISIBLE);
            }
        } else if (getNoOfBabys(caseSheet) == 3) {
            holder.linearLayoutBaby1Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby2Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby3Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby4Details.setVisibility(View.INVISIBLE);
            holder.tviStillBirthStatus.setText(language.getText(R.string.still_birth1));

            if (!caseSheet.isPd_still1()) {
                holder.linearLayoutBaby1Details.setVisibility(View.VISIBLE);
                holder.linearLayoutStillBaby1Details.setVisibility(View.GONE);
            } else if (caseSheet.isPd_still1()) {
                holder.linearLayoutBaby1Details.setVisibility(View.GONE);
                holder.linearLayoutStillBaby1Details.setVisibility(View.VISIBLE);
            }
            if (!caseSheet.isPd_still2()) {
                holder.linearLayoutBaby2Details.setVisibility(View.VISIBLE);
                holder.linearLayoutStillBaby2Details.setVisibility(View.GONE);
            } else if (caseSheet.isPd_still2()) {
                holder.linearLayoutBaby2Details.setVisibility(View.GONE);
                holder.linearLayoutStillBaby2Details.setVisibility(View.VISIBLE);
            }
            if (!caseSheet.isPd_still3()) {
                holder.linearLayoutBaby3Details.setVisibility(View.VISIBLE);
                holder.linearLayoutStillBaby3Details.setVisibility(View.GONE);
            } else if (caseSheet.isPd_still3()) {
                holder.linearLayoutBaby3Details.setVisibility(View.GONE);
                holder.linearLayoutStillBaby3Details.setVisibility(View.VISIBLE);
            }
        } else if (getNoOfBabys(caseSheet) == 4) {
            holder.linearLayoutBaby1Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby2Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby3Details.setVisibility(View.VISIBLE);
            holder.linearLayoutBaby4Details.setVisibility(View.VISIBLE);
            holder.tviStillBirthStatus.setText(language.getText(R.string.still_birth1));

            if (!caseSheet.isPd_still1()) {
                holder.linearLayoutBaby1Details.setVisibility(View.VISIBLE);
                holder.linearLayoutStillBaby1Details.setVisibility(View.GONE);
            } else if (caseSheet.isPd_still1()) {
                holder.linearLayoutBaby1Details.setVisibility(View.GONE);
                holder.linearLayoutStillBaby1Details.setVisibility(View.VISIBLE);
            }
            if (!caseSheet.isPd_still2()) {
                holder.linearLayoutBaby2Details.setVisibility(View.VISIBLE);
                holder.linearLayoutStillBaby2Details.setVisibility(View.GONE);
            } else if (caseSheet.isPd_still2()) {
                holder.linearLayoutBaby2Details.setVisibility(View.GONE);
                holder.linearLayoutStillBaby2Details.setVisibility(View.VISIBLE);
            }
            if (!caseSheet.isPd_still3()) {
                holder.linearLayoutBaby3Details.setVisibility(View.VISIBLE);
                holder.linearLayoutStillBaby3Details.setVisibility(View.GONE);
            } else if (caseSheet.isPd_still3()) {
                holder.linearLayoutBaby3Details.setVisibility(View.GONE);
                holder.linearLayoutStillBaby3Details.setVisibility(View.VISIBLE);
            }
            if (!caseSheet.isPd_still4()) {
                holder.linearLayoutBaby4Details.setVisibility(View.VISIBLE);
                holder.linearLayoutStillBaby4Details.setVisibility(View.GONE);
            } else if (caseSheet.isPd_still4()) {
                holder.linearLayoutBaby4Details.setVisibility(View.GONE);
                holder.linearLayoutStillBaby4Details.setVisibility(View.VISIBLE);
            }
        }
        // In read-only mode, the card is passed to Util.disableChildControls together with an
        // array holding the title bar, partogram, printer, more-menu and high-risk views.
        if(App.getCredentials().isReadModeOnly()) {
            Util.disableChildControls(false, holder.card_view, new View[]{holder.linearLayoutTitleBar,holder.imgButtonPartogram,holder.imgButtonPrinter,holder.imgButtonMoreMenu,holder.btnHighRisk});
        }
    }

    @Override
    public int getItemCount() {
        if (caseSheetList == null) {
            return 0;
        } else {
            return caseSheetList.size();
        }
    }

    /**
     * ITEM_ADDED appends the items and announces only the new range.
     * ADDED_FORCE_REFRESH_FROM_START also appends, but it redraws everything with animation
     * switched off. Neither mode clears the list, so a caller that wants a fresh list calls clear
     * first.
     */
    public void addData(java.util.List<CaseSheets> listData, DataUpdateType dataUpdateType) {
        switch (dataUpdateType) {
            case ITEM_ADDED:
                isDoAnimate = true;
                // The insert starts at the old size. For example, 10 existing cases plus 5 new
                // ones announce positions 10 to 14.
                int startPosition = caseSheetList.size();
                caseSheetList.addAll(listData);
                notifyItemRangeInserted(startPosition, listData.size());

                break;
            case ADDED_FORCE_REFRESH_FROM_START:
                isDoAnimate = false;
                caseSheetList.addAll(listData);
                notifyDataSetChanged();
                // The Handler uses the calling thread's looper, so this must be called on a thread
                // that has one. Animation comes back on 200 ms later, after the full redraw has
                // been posted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isDoAnimate = true;
                    }
                },200);
                break;

        }

    }
    /**
     * Empties the shared list and redraws, which also empties the list object handed to the
     * constructor.
     */
    public void clear(){
        caseSheetList.clear();
        notifyDataSetChanged(); // NOTIFY ADAPTER
    }

    /**
     * Hides every existing child of the layout and appends a grey, centred TextView that fills it,
     * with a border background and the given text. Each call appends one more TextView.
     */
    public void invisibleView(Context context, LinearLayout linearLayout, String textOnLayout) {

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            linearLayout.getChildAt(i).setVisibility(View.GONE);
        }

        TextView txtBaby = new TextView(context);
        LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        txtBaby.setLayoutParams(LLParams);
        txtBaby.setText(textOnLayout);
        txtBaby.setTextColor(Color.GRAY);
        txtBaby.setGravity(Gravity.CENTER);
        txtBaby.setBackground(context.getResources().getDrawable(R.drawable.border_cm_baby));
        // The minimum height is given in pixels, so its visible size depends on the screen
        // density.
        linearLayout.setMinimumHeight(53);
        linearLayout.addView(txtBaby);

    }


    /**
     * Returns the text whose foreign key equals the numeric id, or "-" when id is null or nothing
     * matches. parseInt runs for each item, so a non-numeric id throws as soon as the list has an
     * entry; this call is not wrapped in a try.
     */
    private String getUterusStatus(String id) {
        if (id != null) {
            for (AppCategoryItemsI18n model : categoryUterusStatus) {
                if (model.getForeign_key() == Integer.parseInt(id)) {
                    return model.getContent();
                }
            }
        } else {
            return "-";
        }
        return "-";
    }


    /**
     * Ids equal positions, so an id is not tied to a case once items move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type. A holder is therefore reused only for the position it
     * was created for, and onCreateViewHolder runs once for each position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Opens a non-cancelable dialog in one of two modes. With no shift target, the shift panel
     * lists the destinations and asks for a reason. With a target set, only the cancel-shift panel
     * shows, offering cancel or shift back. Either confirmation changes the record in memory,
     * sends the changed fields as CSF rows through onEnterVitals, redraws the list and closes the
     * dialog.
     */
    private void doShiftCaseOperation(CaseSheets caseSheet) {
        DataProvider dataProvider = DataProvider.getInstance();
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_case_shift_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // The dialog is 70% of the screen width; for example, a 1000-pixel-wide screen gives 700.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7), WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        LinearLayout llCancelShift = dialog.findViewById(R.id.llCancelShift);
        LinearLayout llShiftCase = dialog.findViewById(R.id.llShiftCase);

        RadioGroup radioGroupShiftCase = dialog.findViewById(R.id.rgShiftCase);
        Button btnYes = dialog.findViewById(R.id.btnYes);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        EditText edtReason = dialog.findViewById(R.id.edtReasonOfShiftCase);

        Button btnCancelDialog = dialog.findViewById(R.id.btnCancelDialog);
        Button btnOk = dialog.findViewById(R.id.btnOk);

        RadioGroup rgCancelShift = dialog.findViewById(R.id.rgCancelShift);
        RadioButton rbCancelShift = dialog.findViewById(R.id.rbCancelShift);
        RadioButton rbShiftBack = dialog.findViewById(R.id.rbShiftBack);

        //set Language
        tvTitle.setText(language.getText(R.string.do_you_want_to_shift_the_case));
        edtReason.setHint(language.getText(R.string.reason_of_shift_case));
        btnYes.setText(language.getText(R.string.yes));
        btnCancel.setText(language.getText(R.string.cancel));
        btnCancelDialog.setText(language.getText(R.string.cancel));
        btnOk.setText(language.getText(R.string.ok));
        rbCancelShift.setText(language.getText(R.string.cancel_shift));
        rbShiftBack.setText(language.getText(R.string.shift_back));
        //set language end

        if (!TextUtils.isEmpty(caseSheet.getShift_to())) {
            // The same switch is made again below, where the title is also replaced for cancel
            // mode.
            llCancelShift.setVisibility(View.VISIBLE);
            llShiftCase.setVisibility(View.GONE);
        }

        btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });


        if (!TextUtils.isEmpty(caseSheet.getShift_to())) {
            tvTitle.setText(language.getText(R.string.cancel_shift));
            btnCancelDialog.setText(language.getText(R.string.cancel));
            btnOk.setText(language.getText(R.string.ok));
            llCancelShift.setVisibility(View.VISIBLE);
            llShiftCase.setVisibility(View.GONE);
        }

        // Adds one radio per shift category item. The item's foreign key becomes the view id, so
        // getCheckedRadioButtonId later returns that key, and the case's current target starts
        // checked. The tag is 1 for an item flagged as other and 0 for the rest.
        List<AppCategoryItemsI18n> listOfShift = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.SHIFT, App.getCredentials().getAppLanguage());
        if (listOfShift != null) {
            for (int i = 0; i < listOfShift.size(); i++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setTextColor(Color.BLACK);
                radioButton.setText(listOfShift.get(i).getContent());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                radioButton.setPadding(10,5,0,5);
                radioButton.setLayoutParams(params);
                radioButton.setTextColor(context.getResources().getColor(R.color.colorGrey));
                radioButton.setId(listOfShift.get(i).getForeign_key());
                if ((radioButton.getId() + "").equals(caseSheet.getShift_to())) {
                    radioButton.setChecked(true);
                }
                if (listOfShift.get(i).isIs_other()) {
                    radioButton.setTag(1);
                } else {
                    radioButton.setTag(0);
                }
                radioGroupShiftCase.addView(radioButton);
            }
        }
        // checkedChanges emits the current selection when subscribed, and skip(1) drops that
        // emission. Once a change has been stable for 300 ms, the reason field is shown on the
        // main thread.
        RxRadioGroup.checkedChanges(radioGroupShiftCase).skip(1).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    edtReason.setVisibility(View.VISIBLE);
                });

        // A reason is required before anything is saved. The checked id, turned into text, becomes
        // shift_to; with nothing checked, Android reports -1, giving "-1". If anything inside the
        // try throws, the error is logged and the dialog stays open.
        btnYes.setOnClickListener(view -> {
            if (TextUtils.isEmpty(edtReason.getText())) {
                edtReason.setError(language.getText(R.string.reason_of_shift_case));
                edtReason.requestFocus();
            } else {
                String shiftCaseTo = radioGroupShiftCase.getCheckedRadioButtonId() + "";
                String reasonOfTransfer = edtReason.getText().toString();
                caseSheet.setShift_to(shiftCaseTo);
                caseSheet.setShift_reason(reasonOfTransfer);
                try {
                    List<CSF> listCSF = new ArrayList<CSF>();

                    CSF csfShiftTo = getCSFData(caseSheet,
                            CaseSheets.CaseSheetsFields.SHIFT_TO, shiftCaseTo);

                    CSF csfReason = getCSFData(caseSheet,
                            CaseSheets.CaseSheetsFields.SHIFT_REASON, reasonOfTransfer);

                    listCSF.add(csfShiftTo);
                    listCSF.add(csfReason);
                    caseClickListener.onEnterVitals(caseSheet, listCSF);
                    Logger.log(TAG, "value inserted for shift case");
                    // Redraws every card so the shift button shows the new target's label and
                    // colour.
                    notifyDataSetChanged();
                    dialog.dismiss();
                } catch (Exception ex) {
                    Logger.log(TAG, ex.getMessage());
                }

            }
        });

        // One of the two options must be checked. Otherwise an error is set on the OK button and
        // nothing is saved.
        btnOk.setOnClickListener(view -> {
            if (rgCancelShift.getCheckedRadioButtonId() == rbCancelShift.getId() ||
                    rgCancelShift.getCheckedRadioButtonId() == rbShiftBack.getId()) {
                // Do nothing
            } else {
                btnOk.setError(language.getText(R.string.please_select_one_option));
                btnOk.requestFocus();
                return;
            }

            CSF csf = null;
            // Cancel sets shift_cancel and clears the target and shift_back. Shift back sets
            // shift_back and clears the other two. Only the flag that became true is sent, with
            // the value "1".
            if (rgCancelShift.getCheckedRadioButtonId() == rbCancelShift.getId()) {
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

            try {
                List<CSF> listCSF = new ArrayList<CSF>();
                listCSF.add(csf);
                caseClickListener.onEnterVitals(caseSheet, listCSF);
                notifyDataSetChanged();
                dialog.dismiss();
            } catch (Exception ex) {
                Logger.log(TAG, ex.getMessage());
            }

        });



        btnCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * Same lookup as getUterusStatus, over the bleeding categories: it returns "-" when the id is
     * null or nothing matches.
     */
    private String getBleedingPV(String id) {
        if (id != null) {
            for (AppCategoryItemsI18n model : categoryItemBleedingPV) {
                if (model.getForeign_key() == Integer.parseInt(id)) {
                    return model.getContent();
                }
            }
        } else {
            return "-";
        }
        return "-";
    }


    /**
     * Builds one change row for the post-delivery form, carrying the case's code, id and parent
     * id, the field, its value, the user and the time.
     */
    private CSF getCSFData(CaseSheets caseSheet,
                           CaseSheets.CaseSheetsFields fieldName, String fieldValue) {
        DateTime currentTime = DateTime.now();

        CSF csf = new CSF();
        csf.setAsman_code(caseSheet.getAsman_code());
        csf.setCase_id(caseSheet.getId());
        csf.setCs_parent_id(caseSheet.getParent_id());
        csf.setForm(AppConstants.CaseStage.POST_DELIVERY.name());

        // The param name is the enum constant in lower case; for example, SHIFT_TO becomes
        // shift_to.
        csf.setParam_name(fieldName.name().toLowerCase());
        csf.setParam_value(fieldValue);
        // An empty user id is stored as 0, and a non-numeric one makes parseInt throw.
        csf.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        csf.setCreated(dateTimeFormatter.print(currentTime));
        return csf;
    }


    /**
     * Returns an empty string for 0, which means no sex was recorded, and also for an id with no
     * category match.
     */
    private String getSexOfBaby(int id) {
        if (id != 0) {
            for (AppCategoryItemsI18n model : categoryItemSexOFBaby) {
                if (model.getForeign_key() == id) {
                    return model.getContent();
                }
            }
        } else {
            return "";
        }
        return "";
    }




    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.btnHighRisk)
        TextView btnHighRisk;
        @BindView(R.id.imgRefer)
        ImageView imgRefer;
        @BindView(R.id.tvBabyBirthTime)
        TextView tvBabyBirthTime;
        @BindView(R.id.tvBabyBirthTime2)
        TextView tvBabyBirthTime2;
        @BindView(R.id.tvBabyBirthTime3)
        TextView tvBabyBirthTime3;
        @BindView(R.id.tvBabyBirthTime4)
        TextView tvBabyBirthTime4;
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
        @BindView(R.id.tviTemperatureValue)
        TextView tviTemperatureValue;
        @BindView(R.id.tviBloodPressureValue)
        TextView tviBloodPressureValue;
        @BindView(R.id.tviBleedingValue)
        TextView tviBleedingValue;
        @BindView(R.id.tviUterusStateValue)
        TextView tviUterusStateValue;
        @BindView(R.id.tviChildNotLive)
        TextView tviChildNotLive;
        @BindView(R.id.tviTemperatureBaby1Value)
        TextView tviTemperatureBaby1Value;
        @BindView(R.id.tviTemperatureBaby2Value)
        TextView tviTemperatureBaby2Value;
        @BindView(R.id.tviTemperatureBaby3Value)
        TextView tviTemperatureBaby3Value;
        @BindView(R.id.tviTemperatureBaby4Value)
        TextView tviTemperatureBaby4Value;
        @BindView(R.id.tviFeedingStatusBaby1Value)
        TextView tviFeedingStatusBaby1Value;
        @BindView(R.id.tviFeedingStatusBaby2Value)
        TextView tviFeedingStatusBaby2Value;
        @BindView(R.id.tviFeedingStatusBaby3Value)
        TextView tviFeedingStatusBaby3Value;
        @BindView(R.id.tviFeedingStatusBaby4Value)
        TextView tviFeedingStatusBaby4Value;
        @BindView(R.id.card_view)
        CardView card_view;
        @BindView(R.id.linearLayoutLeftPanel)
        LinearLayout linearLayoutLeftPanel;
        @BindView(R.id.linearLayoutTitleBar)
        LinearLayout linearLayoutTitleBar;
        @BindView(R.id.linearLayoutMotherSurvived)
        LinearLayout linearLayoutMotherSurvived;
        @BindView(R.id.linearLayoutMotherNotSurvived)
        LinearLayout linearLayoutMotherNotSurvived;
        @BindView(R.id.linearLayoutBaby1Details)
        LinearLayout linearLayoutBaby1Details;
        @BindView(R.id.tviStillBirthStatus)
        TextView tviStillBirthStatus;
        @BindView(R.id.linearLayoutStillBaby1Details)
        LinearLayout linearLayoutStillBaby1Details;
        @BindView(R.id.linearLayoutStillBaby2Details)
        LinearLayout linearLayoutStillBaby2Details;
        @BindView(R.id.linearLayoutStillBaby3Details)
        LinearLayout linearLayoutStillBaby3Details;
        @BindView(R.id.linearLayoutStillBaby4Details)
        LinearLayout linearLayoutStillBaby4Details;
        @BindView(R.id.linearLayoutBaby2Details)
        LinearLayout linearLayoutBaby2Details;
        @BindView(R.id.linearLayoutBaby3Details)
        LinearLayout linearLayoutBaby3Details;
        @BindView(R.id.linearLayoutBaby4Details)
        LinearLayout linearLayoutBaby4Details;
        @BindView(R.id.relativeLayoutBaby)
        LinearLayout relativeLayoutBaby;
        @BindView(R.id.relativeLayoutMom)
        RelativeLayout relativeLayoutMom;
        @BindView(R.id.tvBothBabyStillBirth)
        TextView tvBothBabyStillBirth;
        @BindView(R.id.tvMotherBabyNotSurvived)
        TextView tvMotherBabyNotSurvived;
        @BindView(R.id.linarLayoutBabyandMom)
        LinearLayout linarLayoutBabyandMom;
        @BindView(R.id.imgButtonCall)
        ImageView imgButtonCall;
        @BindView(R.id.imgButtonReferral)
        Button imgButtonReferral;
        @BindView(R.id.imgButtonPartogram)
        Button imgButtonPartogram;
        @BindView(R.id.imgButtonPrinter)
        ImageView imgButtonPrinter;
        @BindView(R.id.imgLDA)
        AppCompatButton imgLDA;
        @BindView(R.id.imgButtonCheckList)
        ImageView imgButtonMoreMenu;
        @BindView(R.id.imgButtonCSection)
        Button imgButtonCSection;
        @BindView(R.id.imgButtonShift)
        Button imgButtonShift;
        @BindView(R.id.extraPadding)
        View extraPadding;
        /**
         * Binding for the row root, which onBindViewHolder uses to set the language variable.
         */
        ViewDataBinding mViewDataBinding;
        public MyViewHolder(View view) {
            super(view);
            // The fields must be filled before the click registrations and label settings below,
            // since those lines use them.
            mViewDataBinding = DataBindingUtil.bind(view);
            ButterKnife.bind(this,view);
            // The holder handles clicks for these four views itself, through its onClick switch.
            imgButtonMoreMenu.setOnClickListener(this);
            imgButtonPartogram.setOnClickListener(this);
            imgButtonReferral.setOnClickListener(this);
            imgButtonCall.setOnClickListener(this);
            imgButtonReferral.setText(language.getText(R.string.reffer));
            imgButtonPartogram.setText(language.getText(R.string.partogram));
            imgButtonCSection.setText(language.getText(R.string.c_section));
            imgLDA.setText(language.getText(R.string.lda));
            btnHighRisk.setText(language.getText(R.string.high_risk));

        }

        public ViewDataBinding getBinding() {
            return mViewDataBinding;
        }

        /**
         * Reads the case at the holder's current adapter position, so it follows items removed
         * since the bind. Referral opens the referral dialog. The more-menu view, bound to the
         * checklist id, opens the checklist dialog with the four checklist flags.
         */
        @Override
        public void onClick(View view) {
            int currentPos = getAdapterPosition();
            switch (view.getId()) {
                case R.id.imgButtonPartogram:
                    // The partogram opens with action code 1 unless the case's active status
                    // equals LATENT, compared case-insensitively.
                    if(!caseSheetList.get(currentPos).getActive_status().equalsIgnoreCase(AppConstants.ActiveStatus.LATENT.name())) {
                        caseClickListener.onCaseClickListener(caseSheetList.get(currentPos), currentPos, 1);
                    }
                    break;
                case R.id.imgButtonReferral:
                    openReferralDialog(currentPos, caseSheetList.get(currentPos));
                    break;
                case R.id.imgButtonCheckList:
                    checkListDialog(context, caseSheetList.get(currentPos), caseSheetList.get(currentPos).isCl_adm(),
                            caseSheetList.get(currentPos).isCl_ip(), caseSheetList.get(currentPos).isCl_pd(),
                            caseSheetList.get(currentPos).isCl_pp());
                    break;
            }
        }
    }

    /**
     * Shows four checklist buttons, each marked checked or unchecked by its flag. Choosing one
     * sends the matching checklist constant to the listener and closes the dialog, and tapping
     * outside the dialog also closes it.
     */
    private void checkListDialog(final Context context, final CaseSheets caseSheets,
                                 boolean isAdmission, boolean isIntraPartum, boolean isPostDelivery,
                                 boolean isPostPartum) {
        final Dialog dialog = new Dialog(context);
        DialogCmChecklistBinding checklisttruffer = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.dialog_cm_checklist, null, false);
        // The layout reads its labels from the language variable, so it is set before the dialog
        // is shown.
        checklisttruffer.setLanguage(language);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(checklisttruffer.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // Uses the same 70%-of-screen width as the other dialogs in this class.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7), WindowManager.LayoutParams.WRAP_CONTENT);
        Button btnCheckList1 = dialog.findViewById(R.id.btnCheckList1);
        Button btnCheckList2 = dialog.findViewById(R.id.btnCheckList2);
        Button btnCheckList3 = dialog.findViewById(R.id.btnCheckList3);
        Button btnCheckList4 = dialog.findViewById(R.id.btnCheckList4);

        // A checked flag puts the filled circle icon on the left of the button; an unchecked one
        // uses the empty circle.
        if (isAdmission) {
            btnCheckList1.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        } else {
            btnCheckList1.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox_unchecked), null, null, null);
        }
        if (isIntraPartum) {
            btnCheckList2.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        } else {
            btnCheckList2.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox_unchecked), null, null, null);
        }
        if (isPostDelivery) {
            btnCheckList3.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        } else {
            btnCheckList3.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox_unchecked), null, null, null);
        }
        if (isPostPartum) {
            btnCheckList4.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox), null, null, null);
        } else {
            btnCheckList4.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_cir_checkbox_unchecked), null, null, null);
        }

        btnCheckList1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST1, caseSheets);
                dialog.dismiss();
            }
        });


        btnCheckList1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST1, caseSheets);
                dialog.dismiss();
            }
        });


        btnCheckList2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST2, caseSheets);
                dialog.dismiss();
            }
        });

        btnCheckList3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST3, caseSheets);
                dialog.dismiss();
            }
        });

        btnCheckList4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caseClickListener.onClickOpenCheckList(AppConstants.CheckList.CHECKLIST4, caseSheets);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows a referral dialog whose panel depends on refer_out_status. INPROGRESS shows the
     * in-progress actions without a title. NA or CANCELLED shows the start-referral panel with its
     * title. A null or other status leaves the layout's default visibility.
     */
    private void openReferralDialog(int currentPos, CaseSheets caseSheet) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_referral_slip);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7), WindowManager.LayoutParams.WRAP_CONTENT);
        final View llCancelReferralStatus = dialog.findViewById(R.id.llCancelReferralStatus);
        final View llInProgressReferralStage = dialog.findViewById(R.id.llInProgressReferralStage);
        final TextView tvReferTitle = dialog.findViewById(R.id.tvReferTitle);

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

        Button buttonYes = dialog.findViewById(R.id.btnYes);
        Button buttonNo = dialog.findViewById(R.id.btnNo);
        Button buttonReferOnRequest = dialog.findViewById(R.id.btnReferOnRequest);
        Button buttonPatientDeniedToRefer = dialog.findViewById(R.id.btnPatientDeniedToReffer);
        Button buttonReferralSlip = dialog.findViewById(R.id.btnReferralSlip);
        Button buttonPrint = dialog.findViewById(R.id.btnPrint);
        Button buttonCancelReferring = dialog.findViewById(R.id.btnCancelReferralProcess);
        tvReferTitle.setText(language.getText(R.string.do_you_want_to_reffer));
        buttonYes.setText(language.getText(R.string.yes));
        buttonNo.setText(language.getText(R.string.no));
        buttonReferOnRequest.setText(language.getText(R.string.refer_on_request));
        buttonPatientDeniedToRefer.setText(language.getText(R.string.patient_denied_to_reffer));
        buttonReferralSlip.setText(language.getText(R.string.referral_slip));
        buttonPrint.setText(language.getText(R.string.print) + "/" + language.getText(R.string.finish));
        buttonCancelReferring.setText(language.getText(R.string.cancel_referral_process));

        // Yes, the referral slip button and refer on request all open ReferralSlipActivity with
        // the case code and parent id.
        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReferralSlipActivity.class);
                intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheet.getAsman_code());
                intent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), caseSheet.getParent_id());
                context.startActivity(intent);

                dialog.dismiss();
            }
        });

        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Differs from the other two launches only by the isReferOnRequest extra, set to true.
        buttonReferOnRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReferralSlipActivity.class);
                intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheet.getAsman_code());
                intent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), caseSheet.getParent_id());
                intent.putExtra("isReferOnRequest", true);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        buttonPatientDeniedToRefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseClickListener.onClickPatientRefusedToReffer(caseSheet);
                dialog.dismiss();
            }
        });
        buttonReferralSlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReferralSlipActivity.class);
                intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), caseSheet.getAsman_code());
                intent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), caseSheet.getParent_id());
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        buttonPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the slip is reported before the REFER print request is made.
                caseClickListener.onClickFinishReferSlip(caseSheet);
                caseClickListener.onClickPrintPDF(AppConstants.PrintPDF.REFER,
                        caseSheet.getAsman_code(),
                        caseSheet.getParent_id());
                dialog.dismiss();
            }
        });
        buttonCancelReferring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the alert's handlers, the dialog parameter shadows the outer referral
                // dialog, so those dismiss calls close only the alert.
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
                        }).show();
                // Runs right after the alert is shown, so the referral dialog closes beneath the
                // confirmation before the user answers it.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * A count of 0 becomes one baby; every other value, including values above 4, passes through
     * unchanged.
     */
    private int getNoOfBabys(CaseSheets caseSheet) {
        // take 1 baby number be default
        int babyCount = caseSheet.getBabies() == 0 ? 1 : caseSheet.getBabies();
        return babyCount;
    }

    /**
     * Chooses how addData announces the new items and whether they animate.
     */
    public enum DataUpdateType{
        ITEM_ADDED,
        ADDED_FORCE_REFRESH_FROM_START
    }

    /**
     * Only the doctor unit reaches the text: the label, then ": ", then the unit. When the unit is
     * null or empty, the N/A text is coloured white instead.
     */
    private SpannableStringBuilder getWardAndBedNumberAndDoctorUnit(String wardNo, String bedNo, String doctorUnit, Language language) {
        SpannableStringBuilder wardAndBedNo = new SpannableStringBuilder();
        wardAndBedNo.append(language.getText(R.string.doctor_unit)+": ");
        if(!TextUtils.isEmpty(doctorUnit)){
            wardAndBedNo.append(doctorUnit);
        }else {
            Spannable spannable = new SpannableString(language.getText(R.string.n_a));
            spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, language.getText(R.string.n_a).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            wardAndBedNo.append(spannable);
        }
        return wardAndBedNo;
    }

    /**
     * Null flags count as false, and with no flag true the result is empty. Example: with babies 1
     * and 3 flagged, the builder holds "Baby Baby 3 ", and the referral text is then appended
     * after a space.
     */
    private SpannableStringBuilder isBabyRefer(Boolean isRefBaby1, Boolean isRefBaby2, Boolean isRefBaby3, Boolean isRefBaby4, Language language){
        SpannableStringBuilder babyReferDetails = new SpannableStringBuilder();
        if(isRefBaby1 != null && isRefBaby1 || isRefBaby2 != null && isRefBaby2
                || isRefBaby3 != null && isRefBaby3 || isRefBaby4 != null && isRefBaby4){
        babyReferDetails.append(isRefBaby1!=null && isRefBaby1?"Baby ":"");
            babyReferDetails.append(isRefBaby2!=null && isRefBaby2?"Baby 2 ":"");
            babyReferDetails.append(isRefBaby3!= null && isRefBaby3?"Baby 3 ":"");
            babyReferDetails.append(isRefBaby4!=null && isRefBaby4?"Baby 4 ":"");
            // At least one part has been appended, and each part ends in a space, so this always
            // removes that trailing space.
            babyReferDetails.delete(babyReferDetails.length() - 1, babyReferDetails.length());
            babyReferDetails.append(" "+language.getText(R.string.is_refer_baby));
        }
        return babyReferDetails;
    }
}
