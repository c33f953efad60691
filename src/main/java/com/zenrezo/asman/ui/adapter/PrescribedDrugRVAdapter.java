/*
 * Shows a list of prescribed drugs as table rows in a RecyclerView. Position 0 is always drawn as
 * a localized header row, and every later position shows one PrescribedDrug from the backing list.
 * Category name lists for drug type, dosage and route are loaded once in the constructor, and
 * binding uses them to turn stored ids into display text. Each data row gets a set of action check
 * boxes that is rebuilt on every bind; ticking one rewrites the drug's action string and reports
 * it to the PrescribedDrugItemListener, and stop actions are confirmed through a dialog first. Row
 * clicks report the position and drug to the same listener, and read-only credentials keep those
 * row listeners from being attached.
 */
package com.zenrezo.asman.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.PrescribedDrugItemListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;

import java.util.ArrayList;
import java.util.List;

public class PrescribedDrugRVAdapter extends RecyclerView.Adapter<PrescribedDrugRVAdapter.MyViewHolder> {
    /**
     * Log tag used by the row click handler.
     */
    public static String TAG=PrescribedDrugRVAdapter.class.getSimpleName();
    /**
     * Backing list; index 0 is occupied by the header row, so the element stored there is never
     * displayed.
     */
    private List<PrescribedDrug> shiftDataList = new ArrayList<>();
    /**
     * Listener for row clicks and action changes; it is called directly, so it must be set before
     * any row or check box is tapped.
     */
    private PrescribedDrugItemListener doctorShiftClickListener;
    private Context context;
    Language language=new Language();
    DataProvider dataProvider;
    /**
     * Lookup lists fetched in the constructor for the app language current at that time; a later
     * language change shows only in a newly created adapter.
     */
    List<AppCategoryItemsI18n> categoriesI18nsDrug, categoriesI18nsDosage, categoriesI18nsRoute,categoriesI18nsAction;

    public PrescribedDrugRVAdapter(Context context, List<PrescribedDrug> shiftDataList, PrescribedDrugItemListener doctorShiftClickListener) {
        this.doctorShiftClickListener = doctorShiftClickListener;
        dataProvider = DataProvider.getInstance();
        categoriesI18nsDrug = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.DRUG_TYPE, App.getCredentials().getAppLanguage());
        categoriesI18nsDosage = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.ANBT_INT_TYPES, App.getCredentials().getAppLanguage());
        categoriesI18nsRoute = dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.ROUTE, App.getCredentials().getAppLanguage());
        categoriesI18nsAction=dataProvider.getGategoryItems(AppCategories.AppCategoryKeys.ACTION, App.getCredentials().getAppLanguage());
        // A null argument leaves the empty list in place; otherwise the caller's list is kept by
        // reference, so the caller and getDataList see the same object.
        if (shiftDataList != null) {
            this.shiftDataList = shiftDataList;
        }
        this.context = context;
    }

    @Override
    public PrescribedDrugRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_prescribed_drug, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Appends one drug; the full refresh after the insert notification also redraws rows already
     * on screen.
     */
    public void addDrugToPrescriptionList(PrescribedDrug prescribedDrug) {
        shiftDataList.add(prescribedDrug);
        notifyItemInserted(shiftDataList.size() - 1);
        notifyDataSetChanged();;
    }

    /**
     * Appends all given drugs and then redraws the whole list with notifyDataSetChanged.
     */
    public void addDrugToPrescriptionList(List<PrescribedDrug> data) {
        shiftDataList.addAll(data);
        notifyItemInserted(shiftDataList.size() - 1);
        notifyDataSetChanged();;
    }

    @Override
    public void onBindViewHolder(PrescribedDrugRVAdapter.MyViewHolder holder, int position) {
        PrescribedDrug prescribedDrug = shiftDataList.get(position);

        // Position 0 is the header; every other position is a data row.
        if (position != 0) {
            // setTextAppearance(int) exists from API 23, and this branch runs only on levels above
            // 23, so older devices keep the layout's own text styling.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                holder.tvSequence.setTextAppearance(R.style.TVPrescribedDrugData);
                holder.tvDrug.setTextAppearance(R.style.TVPrescribedDrugData);
                holder.tvAnyOther.setTextAppearance(R.style.TVPrescribedDrugData);
                holder.tvDose.setTextAppearance(R.style.TVPrescribedDrugData);
                holder.tvDosage.setTextAppearance(R.style.TVPrescribedDrugData);
                holder.tvRoute.setTextAppearance(R.style.TVPrescribedDrugData);
                holder.tvPrescribedBy.setTextAppearance(R.style.TVPrescribedDrugData);
                holder.tvDateOfPrescription.setTextAppearance(R.style.TVPrescribedDrugData);
                holder.tvTimeOfprescription.setTextAppearance(R.style.TVPrescribedDrugData);
                holder.tvAction.setTextAppearance(R.style.TVPrescribedDrugData);
            }
            // Changing the row colour
            holder.llRow.setBackgroundColor(context.getResources().getColor(R.color.white));
            // The sequence shown equals the adapter position, e.g. position 3 shows "3.", so
            // numbering starts at 1 right after the header.
            holder.tvSequence.setText(String.valueOf(position + "."));
            // The drug name comes from the two-step lookup in getCategoryItemDrugName, which shows
            // "-" when nothing matches.
            holder.tvDrug.setText(getCategoryItemDrugName(prescribedDrug.getDrug_type_id(), prescribedDrug.getDrug_value()));
            holder.tvAnyOther.setText(prescribedDrug.getDrug_value_othr());
            holder.tvDose.setText(prescribedDrug.getDose());
            // Dosage and route ids are matched against the lists loaded in the constructor; an id
            // of 0 or below, or no match, gives an empty string.
            holder.tvDosage.setText(getNameFromCategoryItemCode(prescribedDrug.getDosage_id(), categoriesI18nsDosage));
            holder.tvRoute.setText(getNameFromCategoryItemCode(prescribedDrug.getRoute_id(), categoriesI18nsRoute));
            holder.tvPrescribedBy.setText(prescribedDrug.getPrescribed_by());
            // The same timestamp is formatted twice, once as day/month/year and once as 12-hour
            // clock time with an AM/PM marker.
            if (!TextUtils.isEmpty(prescribedDrug.getPres_date())) {
                holder.tvDateOfPrescription.setText(GeneralUtils.convertTime(prescribedDrug.getPres_date(), "dd/MM/yyyy"));
                holder.tvTimeOfprescription.setText(GeneralUtils.convertTime(prescribedDrug.getPres_date(), "hh:mm a"));
            }
            // Rebuilds the action check boxes for this drug each time the row is bound.
            getCheckBox(holder.tvAction,holder.linearLayoutCheckBox,prescribedDrug);
            // Repeats the read-only call on linearLayoutDisable because the check boxes inside it
            // are created during binding, after the holder's constructor made the same call.
            if (App.getCredentials().isReadModeOnly()) {
                Util.disableChildControls(false, holder.linearLayoutDisable);
            }
        }else{
            /**
             * Adding header row
             */
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                holder.tvSequence.setTextAppearance(R.style.TVPrescribedDrugHeader);
                holder.tvDrug.setTextAppearance(R.style.TVPrescribedDrugHeader);
                holder.tvAnyOther.setTextAppearance(R.style.TVPrescribedDrugHeader);
                holder.tvDose.setTextAppearance(R.style.TVPrescribedDrugHeader);
                holder.tvDosage.setTextAppearance(R.style.TVPrescribedDrugHeader);
                holder.tvRoute.setTextAppearance(R.style.TVPrescribedDrugHeader);
                holder.tvPrescribedBy.setTextAppearance(R.style.TVPrescribedDrugHeader);
                holder.tvDateOfPrescription.setTextAppearance(R.style.TVPrescribedDrugHeader);
                holder.tvTimeOfprescription.setTextAppearance(R.style.TVPrescribedDrugHeader);
                holder.tvAction.setTextAppearance(R.style.TVPrescribedDrugHeader);
            }
            // Changing the row colour
            holder.llRow.setBackgroundColor(context.getResources().getColor(R.color.greenShade));
            // The sequence header is a fixed literal, while the other header labels come from
            // Language.
            holder.tvSequence.setText("Seq." );
            holder.tvDrug.setText(language.getText(R.string.drug));
            holder.tvAnyOther.setText(language.getText(R.string.any_other));
            holder.tvDose.setText(language.getText(R.string.dose));
            holder.tvDosage.setText(language.getText(R.string.dosage));
            holder.tvRoute.setText(language.getText(R.string.route));
            holder.tvPrescribedBy.setText(language.getText(R.string.prescribed_by));
            holder.tvDateOfPrescription.setText(language.getText(R.string.date_of_prescription));
            holder.tvTimeOfprescription.setText(language.getText(R.string.time_of_prescription));
            // Spaces around the action label widen the header cell's text.
            holder.tvAction.setText("            "+language.getText(R.string.action)+"            ");
            // Removes the click listener the holder constructor attached, so tapping the header's
            // action cell does nothing.
            holder.tvAction.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Guard only; the field initializer and constructor already keep the list non-null.
        if (shiftDataList == null) {
            return 0;
        }
        return shiftDataList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position, and the header holder at 0 is never rebound as a data row.
        return position;
    }

    /**
     * Appends data according to the update type; neither case clears existing items, and any other
     * type leaves the list unchanged.
     */
    public void addData(List<PrescribedDrug> data, AppConstants.DataUpdateType dataUpdateType) {
        switch (dataUpdateType) {
            case ITEM_ADDED:
                // The insert range starts at the old size, e.g. 4 existing items plus 2 new ones
                // gives notifyItemRangeInserted(4, 2).
                int position = shiftDataList.size();
                shiftDataList.addAll(data);
                notifyItemRangeInserted(position, data.size());
                break;
            case ADDED_FORCE_REFRESH_FROM_START:
                shiftDataList.addAll(data);
                notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Single-item form of addData with the same two cases.
     */
    public void addData(PrescribedDrug prescribedDrug, AppConstants.DataUpdateType dataUpdateType) {
        switch (dataUpdateType) {
            case ITEM_ADDED:
                int position = shiftDataList.size();
                shiftDataList.add(prescribedDrug);
                notifyItemRangeInserted(position, 1);
                break;
            case ADDED_FORCE_REFRESH_FROM_START:
                shiftDataList.add(prescribedDrug);
                notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it bypass the adapter's
     * notifications.
     */
    public List<PrescribedDrug> getDataList() {
        return shiftDataList;
    }

    /**
     * Linear search for the first item whose foreign key equals the code, returning its content; a
     * code of 0 or below, a null list or no match all give "".
     */
    private String getNameFromCategoryItemCode(int categoryItemCode, List<AppCategoryItemsI18n> AppCategoryItemsI18nList) {
        if (categoryItemCode > 0 && AppCategoryItemsI18nList != null) {
            for (AppCategoryItemsI18n appCategoryItemsI18n : AppCategoryItemsI18nList) {
                if (categoryItemCode == appCategoryItemsI18n.getForeign_key()) {
                    return appCategoryItemsI18n.getContent();
                }
            }
        } else {
            return "";
        }
        return "";
    }
    /**
     * String form of the lookup: it compares the code case-insensitively with the foreign key's
     * decimal text, e.g. "7" matches a foreign key of 7; a null code or list gives "".
     */
    private String getNameFromCategoryItemCode(String categoryItemCode, List<AppCategoryItemsI18n> AppCategoryItemsI18nList) {
        if (categoryItemCode != null && AppCategoryItemsI18nList != null) {
            for (AppCategoryItemsI18n appCategoryItemsI18n : AppCategoryItemsI18nList) {
                if (categoryItemCode.equalsIgnoreCase(appCategoryItemsI18n.getForeign_key() + "")) {
                    return appCategoryItemsI18n.getContent();
                }
            }
        } else {
            return "";
        }
        return "";
    }

    /**
     * Row holder whose fields are filled by ButterKnife through the generated binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
       @BindView(R.id.tvSequence) TextView tvSequence;
       @BindView(R.id.tvDrug) TextView tvDrug;
       @BindView(R.id.tvAnyOther) TextView tvAnyOther;
     @BindView(R.id.tvDose) TextView tvDose;
       @BindView(R.id.tvDosage) TextView tvDosage;
       @BindView(R.id.tvRoute) TextView tvRoute;
       @BindView(R.id.tvPrescribedBy) TextView tvPrescribedBy;
       @BindView(R.id.tvDateOfPrescription) TextView tvDateOfPrescription;
       @BindView(R.id.tvTimeOfprescription) TextView tvTimeOfprescription;
       @BindView(R.id.tvAction) TextView tvAction;
       @BindView(R.id.linearLayoutCheckBox) LinearLayout linearLayoutCheckBox;
       @BindView(R.id.linearLayoutDisable) LinearLayout linearLayoutDisable;
       @BindView(R.id.llRow) View llRow;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // In read-only mode no click listeners are attached, so neither row taps nor the
            // action cell reach the listener.
            if (App.getCredentials().isReadModeOnly()) {
                // The findViewById result is cast to ViewGroup, so llRow must be a ViewGroup in
                // the layout for this cast to succeed.
                Util.disableChildControls(false, (ViewGroup) itemView.findViewById(R.id.llRow));
                Util.disableChildControls(false, (ViewGroup) itemView.findViewById(R.id.linearLayoutDisable));
            } else {
                llRow.setOnClickListener(this);
                tvAction.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // Only row clicks are handled; taps on tvAction fall through to the default case.
            switch (view.getId()) {
                case R.id.llRow:
                    // getAdapterPosition returns NO_POSITION while the holder's position is
                    // unknown, e.g. during a pending data change, and using that value as an index
                    // would fail.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        break;
                    }
                    // Passes the adapter position, which is also the index into shiftDataList and
                    // the sequence number shown in the row.
                    doctorShiftClickListener.onAddPrescribedDrugListener(getAdapterPosition(), shiftDataList.get(getAdapterPosition()));
                    Logger.log(TAG,"View Added-"+shiftDataList.size());
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Resolves a drug name in two steps: it finds the drug-type item whose foreign key matches
     * drugID and takes its code, then loads the category with that code and returns the content of
     * the item whose foreign key equals durgValue. An empty drugID, a null durgValue or no match
     * in the second list returns "-".
     */
    public String getCategoryItemDrugName(String drugID, Integer durgValue) {
        if(!TextUtils.isEmpty(drugID)&& durgValue!=null) {
            String drugType = "";
            for (AppCategoryItemsI18n appCategoryItemsI18n : categoriesI18nsDrug) {
                if (drugID.equalsIgnoreCase(appCategoryItemsI18n.getForeign_key() + "")) {
                    drugType = appCategoryItemsI18n.getCode();
                    break;
                }
            }
            // The category list is fetched from DataProvider on every call; if no drug type
            // matched above, drugType stays empty and is passed as is.
            List<AppCategoryItemsI18n> categoriesI18ns = dataProvider.getGategoryItems(drugType, App.getCredentials().getAppLanguage());
            if (durgValue != null && categoriesI18ns != null) {
                for (AppCategoryItemsI18n appCategoryItemsI18n : categoriesI18ns) {
                    if (durgValue.intValue() == appCategoryItemsI18n.getForeign_key()) {
                        return appCategoryItemsI18n.getContent();
                    }
                }
            } else {
                return "-";
            }
            return "-";
        }
        return "-";
    }

    /**
     * Replaces the action cell with one check box per action and wires each box to update
     * prescribedDrug and notify the listener.
     */
    void getCheckBox(final TextView tvAction,final LinearLayout linearLayoutCheckBox,final PrescribedDrug prescribedDrug){
        AppConstants.Action[] actionStatus = AppConstants.Action.values();
        tvAction.setVisibility(View.GONE);
        // Cleared first because this runs on every bind and would otherwise append a second set of
        // boxes.
        linearLayoutCheckBox.removeAllViews();
        linearLayoutCheckBox.setVisibility(View.VISIBLE);
        // Once a checked stop box is seen, this stays true, so that box and every box created
        // after it in enum order are disabled.
        boolean isSetStop=false;
        for (final AppConstants.Action appCategoryAction : actionStatus) {
            // Skips the action whose name equals the active status name; every other action
            // becomes a box.
            if (!appCategoryAction.name().equalsIgnoreCase(AppConstants.ActiveStatus.ACTIVE.name())) {
                // Initialize a new CheckBox instance
                final CheckBox chkbox = new CheckBox(context);
                chkbox.setText(GeneralUtils.toTitelCase(context, appCategoryAction.name()));
                // Weight 1 shares the row width equally among the boxes, and the margins are in
                // pixels.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                params.setMargins(8, 0, 8, 0);
                // getDimension already returns pixels, so the size is applied in PX units to avoid
                // scaling it a second time.
                chkbox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.txtNormal));
                chkbox.setGravity(Gravity.CENTER_VERTICAL);
                chkbox.setLayoutParams(params);
                chkbox.setTextColor(context.getResources().getColor(R.color.black));
                // Every action other than HOLD is tagged STOP, so each such box takes the
                // confirm-and-lock path on click.
                chkbox.setTag((appCategoryAction.name().equalsIgnoreCase(AppConstants.Action.HOLD.name())?AppConstants.Action.HOLD:AppConstants.Action.STOP).name());
                if(!TextUtils.isEmpty(prescribedDrug.getAction())){
                    // Uses a substring test, so a stored action string that contains several names
                    // checks each matching box.
                    if(prescribedDrug.getAction().contains(appCategoryAction.name())){
                        chkbox.setChecked(true);
                        if(chkbox.getTag().toString().equalsIgnoreCase(AppConstants.Action.STOP.name()))
                            isSetStop=true;
                    }
                }
              if(isSetStop) {
                  chkbox.setEnabled(false);
                  chkbox.setClickable(false);
                  chkbox.setFocusable(false);
              }
                // CheckBox toggles its state before calling this listener, so isChecked already
                // reflects the new state.
                chkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stop-tagged boxes ask for confirmation, and the dialog cannot be
                        // dismissed by back or outside taps, only by its buttons.
                        if(view.getTag().toString().equalsIgnoreCase(AppConstants.Action.STOP.name())){
                            AlertDialog.Builder alert=new AlertDialog.Builder(context)
                                    .setMessage("Are you want to stop monitoring.").setCancelable(false)
                                    .setNegativeButton(language.getText(R.string.no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Undoes the toggle made by the tap.
                                            chkbox.setChecked(false);
                                        }
                                    }).setPositiveButton(language.getText(R.string.yes), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                          // Confirming stop unchecks the hold boxes and disables
                                          // every box in the cell, so this row's actions cannot be
                                          // changed afterwards.
                                          for(int i=0;i<linearLayoutCheckBox.getChildCount();i++){
                                              if(linearLayoutCheckBox.getChildAt(i).getTag().toString().equalsIgnoreCase(AppConstants.Action.HOLD.name())){
                                                  ((CheckBox)linearLayoutCheckBox.getChildAt(i)).setChecked(false);
                                              }
                                              linearLayoutCheckBox.getChildAt(i).setEnabled(false);
                                              linearLayoutCheckBox.getChildAt(i).setClickable(false);
                                              linearLayoutCheckBox.getChildAt(i).setFocusable(false);
                                          }
                                            // The action becomes the stop tag text, replacing any
                                            // held value.
                                            prescribedDrug.setAction(chkbox.getTag().toString());
                                            doctorShiftClickListener.onActionListener(prescribedDrug);
                                        }
                                    });
                            alert.show();

                        }else {
                            chkbox.setChecked(chkbox.isChecked());
                            // Unchecking reverts the action to ACTIVE, and checking sets it to the
                            // box's tag, e.g. ticking HOLD stores "HOLD".
                            prescribedDrug.setAction(chkbox.isChecked()?chkbox.getTag().toString():AppConstants.Action.ACTIVE.name());
                            doctorShiftClickListener.onActionListener(prescribedDrug);
                        }
                    }
                });
                linearLayoutCheckBox.addView(chkbox);
            }
        }
    }
}
