/*
 * Shows intake and output records as rows: date and time, intake description, volume and total,
 * then output description, volume and total. Description numbers are turned into text using the
 * IO_INTAKE and IO_OUTPUT category items, loaded once per adapter in the app language. A tap on
 * any of the seven cells passes the record and its position to the IntakeOutputClickListener.
 * addData, updateItem and clear change the list the caller handed in.
 */
package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.ListItemIntakeOutputBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.IntakeOutputClickListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.IntakeOutput;
import com.zenrezo.asman.util.CaseUtils;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class IntakeOutputRecyclerViewAdapter extends RecyclerView.Adapter<IntakeOutputRecyclerViewAdapter.MyViewHolder> {

    public static String TAG = IntakeOutputRecyclerViewAdapter.class.getSimpleName();

    private Language language = new Language();

    private List<IntakeOutput> pendingList = new ArrayList<>();
    /**
     * Loaded when the adapter is created, so a language change after that does not show until a
     * new adapter is made.
     */
    private List<AppCategoryItemsI18n> itemsIO_INTAKE = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.IO_INTAKE, App.getCredentials().getAppLanguage());
    private List<AppCategoryItemsI18n> itemsIO_OUTPUT = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.IO_OUTPUT, App.getCredentials().getAppLanguage());
    private IntakeOutputClickListener caseClickListener;
    private Context context;

    private int lastPosition = 0;

    public IntakeOutputRecyclerViewAdapter(
            Context context,
            List<IntakeOutput> pendingList,
            IntakeOutputClickListener caseClickListener) {

        this.caseClickListener = caseClickListener;
        if (pendingList != null)
            this.pendingList = pendingList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemIntakeOutputBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_intake_output, parent, false);
        return new MyViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        final ViewDataBinding binding = holder.getBinding();
        // Passes the Language object to a binding variable of the layout, and
        // executePendingBindings evaluates the bound expressions now rather than on the next
        // frame.
        binding.setVariable(2, language);
        binding.executePendingBindings();

        lastPosition = listPosition;

        IntakeOutput intakeOputput = pendingList.get(listPosition);

        ListItemIntakeOutputBinding mBinding = (ListItemIntakeOutputBinding) binding;

        // setTextAppearance(int) exists only from API 23; the test is strictly greater than M, so
        // on M and below the layout's own styles stay.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            mBinding.tvDateOfIntakeOutput.setTextAppearance(R.style.TVPrescribedDrugData);
            mBinding.tvIntakeDescription.setTextAppearance(R.style.TVPrescribedDrugData);
            mBinding.tvIntakeVol.setTextAppearance(R.style.TVPrescribedDrugData);
            mBinding.tvIntakeTotal.setTextAppearance(R.style.TVPrescribedDrugData);
            mBinding.tvOutputDescription.setTextAppearance(R.style.TVPrescribedDrugData);
            mBinding.tvOutputVol.setTextAppearance(R.style.TVPrescribedDrugData);
            mBinding.tvOutputTotal.setTextAppearance(R.style.TVPrescribedDrugData);
        }

        // The background is reset to white on every bind, since a recycled row keeps whatever
        // color it had.
        mBinding.llRow.setBackgroundColor(context.getResources().getColor(R.color.white));

        // The date and the time of the same intake_datetime go on two lines of one cell.
        mBinding.tvDateOfIntakeOutput.setText(GeneralUtils.getDisplayDate(intakeOputput.getIntake_datetime()) + "\n" + GeneralUtils.getDisplayTime(intakeOputput.getIntake_datetime()));
        mBinding.tvIntakeDescription.setText(getValueFromSpiner(itemsIO_INTAKE, intakeOputput.getIntake_desc()));
        // A null volume or total shows '-'; other values are printed through string concatenation,
        // e.g. 250 shows '250'.
        mBinding.tvIntakeVol.setText((intakeOputput.getIntake_vol() != null) ? (intakeOputput.getIntake_vol() + "") : "-");
        mBinding.tvIntakeTotal.setText((intakeOputput.getIntake_total() != null) ? (intakeOputput.getIntake_total() + "") : "-");

        // The output text is the category item text plus, for the special choice checked in
        // getStringInOtherSelection, the free text in parentheses; e.g. item text X with other
        // text Drain gives 'X (Drain)'.
        mBinding.tvOutputDescription.setText(getValueFromSpiner(itemsIO_OUTPUT, intakeOputput.getOutput_desc()) +
                getStringInOtherSelection(intakeOputput.getOutput_desc(), intakeOputput.getOutput_desc_other()));

        mBinding.tvOutputVol.setText((intakeOputput.getOutput_vol() != null) ? (intakeOputput.getOutput_vol() + "") : "-");
        mBinding.tvOutputTotal.setText((intakeOputput.getOutput_total() != null) ? (intakeOputput.getOutput_total() + "") : "-");

        // Each lambda captures the record and position of this bind, so a tap reports the row as
        // it was when bound.
        mBinding.tvDateOfIntakeOutput.setOnClickListener(view -> caseClickListener.onClickListItem(intakeOputput, listPosition));
        mBinding.tvIntakeDescription.setOnClickListener(view -> caseClickListener.onClickListItem(intakeOputput, listPosition));
        mBinding.tvIntakeVol.setOnClickListener(view -> caseClickListener.onClickListItem(intakeOputput, listPosition));
        mBinding.tvIntakeTotal.setOnClickListener(view -> caseClickListener.onClickListItem(intakeOputput, listPosition));
        mBinding.tvOutputDescription.setOnClickListener(view -> caseClickListener.onClickListItem(intakeOputput, listPosition));
        mBinding.tvOutputVol.setOnClickListener(view -> caseClickListener.onClickListItem(intakeOputput, listPosition));
        mBinding.tvOutputTotal.setOnClickListener(view -> caseClickListener.onClickListItem(intakeOputput, listPosition));

    }

    @Override
    public int getItemCount() {
        if (pendingList == null)
            return 0;
        else
            return pendingList.size();
    }

    /**
     * ITEM_ADDED appends and announces only the new range; e.g. 10 rows plus 3 new records inserts
     * positions 10 to 12. ADDED_FORCE_REFRESH_FROM_START appends and redraws all rows. Other types
     * do nothing.
     */
    public void addData(List<IntakeOutput> intakeOutputList, AppConstants.DataUpdateType updateType) {
        switch (updateType) {

            case ITEM_ADDED:
                int positionStart = this.pendingList.size();
                this.pendingList.addAll(intakeOutputList);
                notifyItemRangeInserted(positionStart, intakeOutputList.size());
                break;

            case ADDED_FORCE_REFRESH_FROM_START:
                this.pendingList.addAll(intakeOutputList);
                notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    /**
     * Replaces the record at an existing index (0 to size-1, otherwise set throws) and redraws
     * every row.
     */
    public void updateItem(int position, IntakeOutput intakeOutput) {
        pendingList.set(position, intakeOutput);
        notifyDataSetChanged();
    }

    public void clear() {
        this.pendingList.clear();
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ViewDataBinding mViewDataBinding;

        public MyViewHolder(View view) {
            super(view);
            mViewDataBinding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        public ViewDataBinding getBinding() {
            return mViewDataBinding;
        }

        @Override
        public void onClick(View view) {

        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the text for a category item number through CaseUtils.getStringViaId; a null or
     * empty result becomes '-'.
     */
    private String getValueFromSpiner(List<AppCategoryItemsI18n> list, Integer val) {
        String item = CaseUtils.getStringViaId(list, val);
        if (TextUtils.isEmpty(item))
            item = "-";
        return item;
    }

    /**
     * Returns ' (text)' only when the output description is positive, equals the nid that
     * getNidFromCode gives for IO_OUTPUT_4, and the other text is non-empty. Otherwise it returns
     * an empty string, so nothing is appended.
     */
    private String getStringInOtherSelection(Integer outPutDesc, String outPutDescOther) {

        return  (outPutDesc != null && outPutDesc > 0 && outPutDesc.intValue() == DataProvider.getInstance().getNidFromCode("IO_OUTPUT_4") &&
                !TextUtils.isEmpty(outPutDescOther)) ? (" (" + outPutDescOther + ")"): "";
    }
}
