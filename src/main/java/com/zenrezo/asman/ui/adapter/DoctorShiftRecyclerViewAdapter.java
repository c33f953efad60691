/*
 * Shows a list of shift entries as rows, each with a doctor's name and a check box, and keeps each
 * entry's active-shift flag in step with its box. Ticking a box or tapping a name writes the flag
 * into the list and reports the whole list and the position to the DoctorShiftClickListener. When
 * the caller passes a list, the adapter keeps that same list, so the caller and the adapter share
 * it. addData, clear, selecteAll and clearAll change that list and refresh the rows, and
 * getSelectedShift reads the flags back.
 */
package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.DoctorShiftClickListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.object.ShiftData;
import com.zenrezo.asman.util.Util;

import java.util.ArrayList;
import java.util.List;

public class DoctorShiftRecyclerViewAdapter extends RecyclerView.Adapter<DoctorShiftRecyclerViewAdapter.MyViewHolder> {

    public static String TAG = DoctorShiftRecyclerViewAdapter.class.getSimpleName();
    MyViewHolder myViewHolder;
    private List<ShiftData> shiftDataList = new ArrayList<>();
    /**
     * Reused by getSelectedShift, which empties and refills it on every call, so a list returned
     * earlier changes as well.
     */
    ArrayList<ShiftData> selectedShift = new ArrayList<>();
    Language language = new Language();
    DataProvider dataProvider = DataProvider.getInstance();
    private DoctorShiftClickListener doctorShiftClickListener;

    int lastPosition = 0;

    private Context context;

    public DoctorShiftRecyclerViewAdapter(
            Context context,
            List<ShiftData> shiftDataList,
            DoctorShiftClickListener doctorShiftClickListener) {

        this.doctorShiftClickListener = doctorShiftClickListener;
        if (shiftDataList != null)
            this.shiftDataList = shiftDataList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_doctor_shift, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        ShiftData data = shiftDataList.get(listPosition);

        holder.cTviDoctorName.setText(data.getUser() != null ? (data.getUser().getFname() + " " + data.getUser().getLname()) : "-");
        holder.chkBox.setChecked(data.getIs_active_shift());

        // Tapping the name sets the box to the opposite of the stored flag; the box's own listener
        // then stores the new value and notifies the listener.
        holder.cTviDoctorName.setOnClickListener(v ->
                holder.chkBox.setChecked(!shiftDataList.get(listPosition).getIs_active_shift())
        );

        holder.chkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                shiftDataList.get(listPosition).setIs_active_shift(b);
                doctorShiftClickListener.onDoctorShiftClickListener(shiftDataList, listPosition);
            }
        });

        // Binding the last row also reports the list once, with no click, so the listener gets the
        // list when the final row is shown; with 3 entries this fires when position 2 is bound.
        if (listPosition == shiftDataList.size() - 1) {
            doctorShiftClickListener.onDoctorShiftClickListener(shiftDataList, listPosition);
        }

        // In read-only mode the card's controls are passed to Util.disableChildControls with
        // false.
        if (App.getCredentials().isReadModeOnly()) {
            Util.disableChildControls(false, holder.card_view);
        }
    }

    @Override
    public int getItemCount() {
        if (shiftDataList == null)
            return 0;
        else
            return shiftDataList.size();

    }

    /**
     * ITEM_ADDED appends and announces only the new range: with 4 rows and 2 added, positions 4
     * and 5 are inserted. ADDED_FORCE_REFRESH_FROM_START also appends but redraws every row. Any
     * other type changes nothing.
     */
    public void addData(List<ShiftData> shiftDataList, AppConstants.DataUpdateType updateType) {
        switch (updateType) {

            case ITEM_ADDED:
                int positionStart = this.shiftDataList.size();
                this.shiftDataList.addAll(shiftDataList);
                notifyItemRangeInserted(positionStart, shiftDataList.size());
                break;

            case ADDED_FORCE_REFRESH_FROM_START:
                this.shiftDataList.addAll(shiftDataList);
                notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    public void clear() {
        this.shiftDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Marks every entry active and redraws all rows; clearAll does the reverse.
     */
    public void selecteAll() {
            for (int i = 0; i < shiftDataList.size(); i++) {
                shiftDataList.get(i).setIs_active_shift(true);
            }
        notifyDataSetChanged();

    }

    public void clearAll() {
        for (int i = 0; i < shiftDataList.size(); i++) {
            shiftDataList.get(i).setIs_active_shift(false);
        }
        notifyDataSetChanged();

    }

    /**
     * Collects the entries whose flag is set, in list order; if none are set, the result is empty.
     */
    public List<ShiftData> getSelectedShift() {
        selectedShift.clear();
        for (ShiftData shiftData : shiftDataList) {
            if (shiftData.getIs_active_shift()) {
                selectedShift.add(shiftData);
            }
        }

        return selectedShift;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.cTviDoctorName)
        TextView cTviDoctorName;

        @BindView(R.id.chkBox)
        CheckBox chkBox;

        @BindView(R.id.card_view)
        CardView card_view;

        /**
         * Binds the annotated fields to views in the row; the text set here is replaced when the
         * row is bound.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.cTviDoctorName.setText(language.getText(R.string.high_risk));
        }

        @Override
        public void onClick(View view) {

            getAdapterPosition();
            view.getId();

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
}
