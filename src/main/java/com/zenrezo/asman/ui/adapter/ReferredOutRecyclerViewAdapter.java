/*
 * Shows a list of referred-out cases, one card per Referral, with localised labels, the patient's
 * details, the referral reasons and four action buttons. When the adapter is built it loads the
 * label texts, the other-complaint items in the current app language and the institution table
 * once, and onBindViewHolder reads them for every row. Each button hands the row's Referral and an
 * operation code to the ReferralCaseClickListener, and cancel asks for confirmation in a dialog
 * first. addData and clear change the held list and notify the RecyclerView so rows are inserted
 * or redrawn.
 */
package com.zenrezo.asman.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class ReferredOutRecyclerViewAdapter extends RecyclerView.Adapter<ReferredOutRecyclerViewAdapter.MyViewHolder> {

    public static String TAG = "ReferredOutRecyclerViewAdapter";
    private List<Referral> referralList = new ArrayList<>();
    Language language = new Language();
    /**
     * Loaded once when the adapter is built, in the language set at that moment, so this adapter
     * does not see a later language change. onBindViewHolder uses it to turn complaint ids into
     * text.
     */
    List<AppCategoryItemsI18n> items = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.OTHER_COMPLAINTS, App.getCredentials().getAppLanguage());
    /**
     * Label texts are fetched once here and reused for every row instead of on each bind.
     */
    private String ageLabel = language.getText(R.string.age);
    private String mobileNoLabel = language.getText(R.string.mobile_no);
    private String mainCompLabel = language.getText(R.string.main_complaints);
    private String timeRefLabel = language.getText(R.string.refer_out_time);
    String motherReferralReason = language.getText(R.string.reason_for_refer_mother);
    String babyReferralReason = language.getText(R.string.reason_for_refer_baby);
    /**
     * The whole institution table, read once and searched linearly by getInstituteName for each
     * bound row.
     */
    List<Institutions> institutions = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class);
    private ReferralCaseClickListener referralCaseClickListener;
    private Context context;

    public ReferredOutRecyclerViewAdapter(Context context, List<Referral> referralList, ReferralCaseClickListener referralCaseClickListener) {
        this.referralCaseClickListener = referralCaseClickListener;
        // A null list leaves the empty ArrayList in place, so size and add calls still work. A
        // non-null list is kept by reference, not copied, so addData and clear change the caller's
        // list too.
        if (referralList != null) {
            this.referralList = referralList;
        }
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_referred_out, parent, false);

        new MyViewHolder(view);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvAge.setText(String.format("%s: ", ageLabel));
        holder.tvMobile.setText(String.format("%s: ", mobileNoLabel));
        holder.tvMainComplaints.setText(String.format("%s: ", mainCompLabel));
        holder.tvRefTime.setText(String.format("%s: ", timeRefLabel));
        holder.tvBabyReferalReason.setText(String.format("%s: ", babyReferralReason));
        holder.tvMotherReferalReason.setText(String.format("%s: ", motherReferralReason));

        final Referral referral = referralList.get(position);
        // Shows the mother's name in bold, followed by " refer to " and the destination
        // institution's name, or nothing more when the id matches no institution.
        holder.tvPname.setText(Html.fromHtml("<B>" + referral.getMother_name() + "</B>" + getInstituteName(referral.getTo_institution_id())));
        // An age of zero or less shows an empty field rather than a number.
        holder.tvAgeField.setText(referral.getAge() > 0 ? String.valueOf(referral.getAge()) : "");

        // Both reason blocks show for a referral of both, only the mother's block for a mother
        // referral, and neither otherwise. Each branch sets both visibilities because a holder
        // bound again keeps the visibility it had before.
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

        // Stored complaint ids must each be wrapped in commas to match. For example, ",3,7," with
        // items whose keys are 3 and 7 and whose contents are Fever and Pain builds ",Fever,Pain".
        // Item order, not stored order, decides the output order.
        String chiefOthrComplaintsCont = "";
        if (!TextUtils.isEmpty(referral.getOthr_comp())) {
            for (int i = 0; i < items.size(); i++) {
                if (referral.getOthr_comp().contains("," + items.get(i).getForeign_key() + ",")) {
                    chiefOthrComplaintsCont += "," + items.get(i).getContent();
                }
            }
        }
        // substring(1) drops the leading comma, turning ",Fever,Pain" into "Fever,Pain". An empty
        // result shows an empty field.
        holder.tvMainComplaintsField.setText(!TextUtils.isEmpty(chiefOthrComplaintsCont) ? chiefOthrComplaintsCont.substring(1, chiefOthrComplaintsCont.length()) : "");
        // Formats the finish time as a 12-hour time with AM or PM, followed by the day and the
        // short month name.
        holder.tvRefTimeField.setText(GeneralUtils.convertTime(referral.getRef_out_finish_time(), "hh:mm a dd MMM"));
        holder.tvMobileField.setText(referral.getMother_mob());
        holder.btnCancelReferral.setText(language.getText(R.string.cancel_referral));
        holder.btnPrint.setText(language.getText(R.string.print));
        holder.btnViewCaseSheet.setText(language.getText(R.string.view_case_sheet));
        holder.btnViewReferral.setText(language.getText(R.string.view_referral_slip));

        // Listeners are replaced on every bind and capture this row's referral, so a click reports
        // the case the row currently shows.
        holder.btnCancelReferral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the Yes button forwards the cancel operation. No just closes the dialog, so
                // the listener is never called for a cancel that was not confirmed.
                new AlertDialog.Builder(context)
                        .setMessage(language.getText(R.string.confirmation_msg_to_cancel_refer))
                        .setPositiveButton(language.getText(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                referralCaseClickListener.onCaseClickListener(referral, AppConstants.ReferralClickOperation.CANCEL_REFERAL);
                            }
                        })
                        .setNegativeButton(language.getText(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        // Print, case sheet and referral slip go straight to the listener without confirmation.
        holder.btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                referralCaseClickListener.onCaseClickListener(referral, AppConstants.ReferralClickOperation.PRINT);
            }
        });
        holder.btnViewCaseSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                referralCaseClickListener.onCaseClickListener(referral, AppConstants.ReferralClickOperation.VIEW_CASE_SHEET);
            }
        });

        holder.btnViewReferral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                referralCaseClickListener.onCaseClickListener(referral, AppConstants.ReferralClickOperation.VIEW_REFERRAL_SLIP);
            }
        });
    }

    @Override
    public int getItemCount() {
        return referralList == null ? 0 : referralList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so the RecyclerView only
        // reuses a holder for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // An item's id is its position, so ids follow positions rather than particular cases.
        return position;
    }

    /**
     * ButterKnife.bind in the constructor runs the matching ViewBinding class, which fills these
     * fields. The fields are not private so that class can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAge)
        TextView tvAge;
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
        @BindView(R.id.tvMobile)
        TextView tvMobile;
        @BindView(R.id.tvMainComplaints)
        TextView tvMainComplaints;
        @BindView(R.id.linerLayoutMotherReferalReason)
        LinearLayout linerLayoutMotherReferalReason;
        @BindView(R.id.linerLayoutBabyReferalReason)
        LinearLayout linerLayoutBabyReferalReason;
        @BindView(R.id.tvRefTime)
        TextView tvRefTime;
        @BindView(R.id.tvMotherReferalReason)
        TextView tvMotherReferalReason;
        @BindView(R.id.tvMotherReferalReasonField)
        TextView tvMotherReferalReasonField;
        @BindView(R.id.tvBabyReferalReason)
        TextView tvBabyReferalReason;
        @BindView(R.id.tvBabyReferalReasonField)
        TextView tvBabyReferalReasonField;
        @BindView(R.id.btnViewReferral)
        Button btnViewReferral;
        @BindView(R.id.btnPrint)
        Button btnPrint;
        @BindView(R.id.btnCancelReferral)
        Button btnCancelReferral;
        @BindView(R.id.btnViewCaseSheet)
        Button btnViewCaseSheet;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void addData(List<Referral> refrrals, AppConstants.DataUpdateType updateType) {
        switch (updateType) {
            case ITEM_ADDED:
                // New rows go after the existing ones. With 10 rows and 5 added, items 10 to 14
                // are announced as inserted.
                int startPos = referralList.size();
                referralList.addAll(refrrals);
                notifyItemRangeInserted(startPos, refrrals.size());
                break;
            case ADDED_FORCE_REFRESH_FROM_START:
                // Appends the rows, like ITEM_ADDED, but then redraws every row instead of only
                // the new range.
                referralList.addAll(refrrals);
                notifyDataSetChanged();
                break;
            // Any other update type leaves both the list and the display unchanged.
            default:
                break;
        }
    }

    /**
     * Empties the held list, which is the caller's list when one was passed in, and redraws with
     * zero rows.
     */
    public void clear() {
        referralList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the first institution whose id equals _id as " refer to " plus its name. The leading
     * space lets it follow the mother's name directly. Returns an empty string when no id matches
     * or the table is empty.
     */
    public String getInstituteName(int _id) {
        for (Institutions institutions : institutions) {
            if (institutions.getId()==_id) {
                return  " refer to "+institutions.getName();
            }
        }
        return "";
    }
}
