/*
 * Shows one list_item_referred_in row per Referral, with the mother's name and source institution,
 * age, mobile, complaints, referral reasons and time, plus buttons to view the slip or add a case.
 * Labels, complaint items and institutions are read once when the adapter is created and reused
 * for every bind. Button taps go to the ReferralCaseClickListener with an operation code, and
 * addData and clear change the backing list and notify the RecyclerView.
 */
package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.ReferralCaseClickListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.object.Referral;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class ReferredInRecyclerViewAdapter extends RecyclerView.Adapter<ReferredInRecyclerViewAdapter.MyViewHolder> {

    public static String TAG = ReferredInRecyclerViewAdapter.class.getSimpleName();

    private Context context;
    private ReferralCaseClickListener referralCaseClickListener;
    /**
     * Replaced by the caller's list when one is given, so addData and clear change that list too;
     * the empty default covers a null argument.
     */
    private List<Referral> referrals = new ArrayList<>();
    Language language = new Language();
    /**
     * Loaded once, in the app language of the current credentials, when the adapter is built;
     * onBindViewHolder matches each referral's complaint keys against it.
     */
    List<AppCategoryItemsI18n> items = DataProvider.getInstance()
            .getGategoryItems(AppCategories.AppCategoryKeys.OTHER_COMPLAINTS, App.getCredentials().getAppLanguage());
    /**
     * Label texts are resolved once here, so a language change after construction only shows in a
     * new adapter.
     */
    String ageLabel = language.getText(R.string.age);
    String mobileNoLabel = language.getText(R.string.mobile_no);
    String mainCompLabel = language.getText(R.string.main_complaints);
    String motherReferralReason = language.getText(R.string.reason_for_refer_mother);
    String babyReferralReason = language.getText(R.string.reason_for_refer_baby);
    String timeRefLabel = language.getText(R.string.time_of_refer);

    /**
     * Every institution record, searched from the start by getInstituteName for each bound row.
     */
    List<Institutions> institutions = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class);


    public ReferredInRecyclerViewAdapter(Context context, List<Referral> referrals, ReferralCaseClickListener referralCaseClickListener) {
        this.referralCaseClickListener = referralCaseClickListener;
        if (referrals != null) {
            this.referrals = referrals;
        }
        this.context = context;
    }

    @Override
    public ReferredInRecyclerViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_referred_in, parent, false);

        new ReferredInRecyclerViewAdapter.MyViewHolder(itemView);
        return new ReferredInRecyclerViewAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ReferredInRecyclerViewAdapter.MyViewHolder holder, final int positon) {

        // Captions get a trailing colon and space, so an age label of Age becomes "Age: ".
        holder.tvAge.setText(String.format("%s: ", ageLabel));
        holder.tvMobile.setText(String.format("%s: ", mobileNoLabel));
        holder.tvMainComplaints.setText(String.format("%s: ", mainCompLabel));
        holder.tvMotherReferalReason.setText(String.format("%s: ", motherReferralReason));
        holder.tvBabyReferalReason.setText(String.format("%s: ", babyReferralReason));
        holder.tvRefTime.setText(String.format("%s: ", timeRefLabel));

        final Referral referral = referrals.get(positon);
        // The mother's name is bold and followed by the plain source-institution text, which is
        // empty when the id is not found.
        holder.tvPname.setText(Html.fromHtml("<B>" + referral.getMother_name() + "</B>" + getInstituteName(referral.getFrom_institution_id())));
        // Zero or negative ages show as an empty field.
        holder.tvAgeField.setText(referral.getAge() > 0 ? String.valueOf(referral.getAge()) : "");
        holder.tvMobileField.setText(referral.getMother_mob());

        // Both reason blocks show for a referral of both, only the mother's for a mother referral,
        // and neither otherwise; the baby reason text is set only in the first case.
        if (referral.getReferral_of() == DataProvider.getInstance().getNidFromCode("REFERRAL_OF_BOTH")) {
            holder.linerLayoutMotherReferalReason.setVisibility(View.VISIBLE);
            holder.linerLayoutBabyReferalReason.setVisibility(View.VISIBLE);
            holder.tvMotherReferalReasonField.setText(referral.getRef_reason_mother());
            holder.tvBabyReferalReasonField.setText(referral.getRef_reason_baby());
        } else if (referral.getReferral_of() == DataProvider.getInstance().getNidFromCode("REFERRAL_OF_MOTHER")) {
            holder.linerLayoutMotherReferalReason.setVisibility(View.VISIBLE);
            holder.linerLayoutBabyReferalReason.setVisibility(View.GONE);
            holder.tvMotherReferalReasonField.setText(referral.getRef_reason_mother());
        } else {
            holder.linerLayoutMotherReferalReason.setVisibility(View.GONE);
            holder.linerLayoutBabyReferalReason.setVisibility(View.GONE);
        }
        // Othr_comp must hold keys wrapped in commas: with ",3,7," and items keyed 3 and 7 named
        // Fever and Cough, the loop builds ", Fever, Cough".
        String complaintsName = "";
        if (!TextUtils.isEmpty(referral.getOthr_comp())) {
            for (int i = 0; i < items.size(); i++) {
                if (referral.getOthr_comp().contains("," + items.get(i).getForeign_key() + ",")) {
                    complaintsName += ", " + items.get(i).getContent();
                }
            }
        }
        // substring(1) drops only the leading comma, so the example shows " Fever, Cough"; with no
        // match the field is empty.
        holder.tvMainComplaintsField.setText(!TextUtils.isEmpty(complaintsName) ? complaintsName.substring(1, complaintsName.length()) : "");
        // Formats the finish time as a 12-hour clock time with AM/PM, followed by the day and the
        // short month name.
        holder.tvRefTimeField.setText(GeneralUtils.convertTime(referral.getRef_out_finish_time(), "hh:mm a dd MMM"));
        holder.btnViewReferral.setText(language.getText(R.string.view_referral_slip));
        holder.btnAddReferral.setText(language.getText(R.string.add_case));
        holder.btnAddReferral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In read-only mode an add-case tap is ignored without any feedback.
                if (!App.getCredentials().isReadModeOnly()) {
                    referralCaseClickListener.onCaseClickListener(referral, AppConstants.ReferralClickOperation.ADD_CASE);
                }
            }
        });
        holder.btnViewReferral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Viewing the slip is allowed in read-only mode too.
                referralCaseClickListener.onCaseClickListener(referral, AppConstants.ReferralClickOperation.VIEW_REFERRAL_SLIP);
            }
        });
    }


    @Override
    public int getItemCount() {
        if (referrals == null) {
            return 0;
        } else {
            return referrals.size();
        }
    }



    public @Override
    long getItemId(int position) {
        return position;
    }

    /**
     * Id and view type both equal the position, so every row is its own type and a holder is only
     * reused for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void addData(List<Referral> newData, AppConstants.DataUpdateType updateType) {
        switch (updateType) {
            case ITEM_ADDED:
                // The old size is where the new rows start: 5 rows plus 3 new ones announces
                // positions 5 to 7.
                int stockSubUnitSize = referrals.size();
                referrals.addAll(newData);
                notifyItemRangeInserted(stockSubUnitSize, newData.size());
                break;
            // Appends rather than replacing, then redraws all rows; other update types change
            // nothing.
            case ADDED_FORCE_REFRESH_FROM_START:
                referrals.addAll(newData);
                notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    public void clear() {
        referrals.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns " referred from " plus the name of the first institution whose id equals the key,
     * with a leading space so it can follow the name directly, or an empty string when none
     * matches.
     */
    public String getInstituteName(int forignKey) {
        for (Institutions institutions : institutions) {
            if (institutions.getId() == forignKey) {
                return " referred from " + institutions.getName();
            }
        }
        return "";
    }


    /*** RecyclerView Base Adapter ends here ***/

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPname)
        TextView tvPname;
        @BindView(R.id.tvAgeField)
        TextView tvAgeField;
        @BindView(R.id.tvMobileField)
        TextView tvMobileField;
        @BindView(R.id.tvMainComplaintsField)
        TextView tvMainComplaintsField;
        @BindView(R.id.tvRefTimeField)
        TextView tvRefTimeField;
        @BindView(R.id.tvAge)
        TextView tvAge;
        @BindView(R.id.tvMobile)
        TextView tvMobile;
        @BindView(R.id.tvMainComplaints)
        TextView tvMainComplaints;
        @BindView(R.id.tvMotherReferalReason)
        TextView tvMotherReferalReason;
        @BindView(R.id.tvMotherReferalReasonField)
        TextView tvMotherReferalReasonField;
        @BindView(R.id.tvBabyReferalReason)
        TextView tvBabyReferalReason;
        @BindView(R.id.tvBabyReferalReasonField)
        TextView tvBabyReferalReasonField;
        @BindView(R.id.linerLayoutMotherReferalReason)
        LinearLayout linerLayoutMotherReferalReason;
        @BindView(R.id.linerLayoutBabyReferalReason)
        LinearLayout linerLayoutBabyReferalReason;
        @BindView(R.id.tvRefTime)
        TextView tvRefTime;
        @BindView(R.id.btnViewReferral)
        Button btnViewReferral;
        @BindView(R.id.btnAddReferral)
        Button btnAddReferral;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
