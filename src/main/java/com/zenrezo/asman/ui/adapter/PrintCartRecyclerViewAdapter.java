/*
 * Shows a list of PrintData rows in a RecyclerView, each with a code, a case name and a delete
 * button. Rows are inflated from list_item_print_cart and filled in onBindViewHolder. A delete tap
 * reports the item to the PrintCartItemListener and then removes the row through removeAt.
 * addData, clear and removeAt change the backing list and send the matching RecyclerView
 * notifications, so list changes should go through them.
 */
package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.PrintCartItemListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.object.PrintData;

import java.util.ArrayList;
import java.util.List;

public class PrintCartRecyclerViewAdapter extends RecyclerView.Adapter<PrintCartRecyclerViewAdapter.MyViewHolder>{
    public static String TAG = PrintCartRecyclerViewAdapter.class.getSimpleName();

    private Context context;
    private PrintCartItemListener printCartItemListener;
    /**
     * Replaced by the caller's list when one is given, so changes made here also show in that
     * list; the empty default keeps a null argument from breaking size() calls.
     */
    private List<PrintData> shiftDataList = new ArrayList<>();
    Language language = new Language();
    DataProvider dataProvider = DataProvider.getInstance();


    public PrintCartRecyclerViewAdapter(Context context, List<PrintData> shiftDataList, PrintCartItemListener printCartItemListener){
        this.printCartItemListener = printCartItemListener;
        if(shiftDataList!=null) {
            this.shiftDataList = shiftDataList;
        }
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_print_cart, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int listPosition) {

        final PrintData printData = shiftDataList.get(listPosition);

        holder.tvAsmanCode.setText(printData.getAsmanCode());
        holder.tvCaseName.setText(printData.getCaseName());

        // Setting a new listener on every bind replaces the one left from the row's previous item.
        holder.imgBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears of the deletion before the row is taken out of the list.
                printCartItemListener.deleteItem(printData);
                removeAt(listPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (shiftDataList == null) {
            return 0;
        } else {
            return shiftDataList.size();
        }
    }



    public @Override long getItemId(int position) {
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

    public void addData(List<PrintData> newData, AppConstants.DataUpdateType updateType) {
        switch (updateType) {
            case ITEM_ADDED:
                // The old size is the index of the first new row: with 5 rows and 3 new ones,
                // positions 5 to 7 are announced as inserted.
                int stockSubUnitSize = shiftDataList.size();
                shiftDataList.addAll(newData);
                notifyItemRangeInserted(stockSubUnitSize, newData.size());
                break;
            // Appends like ITEM_ADDED rather than replacing the list, then redraws every row;
            // other update types leave the list unchanged.
            case ADDED_FORCE_REFRESH_FROM_START:
                shiftDataList.addAll(newData);
                notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    public void clear() {
        shiftDataList.clear();
        notifyDataSetChanged();
    }

    public void selecteAll(){

        for(int i=0;i<shiftDataList.size();i++){


        }
        notifyDataSetChanged();
    }

    public void clearAll(){
        for(int i=0;i<shiftDataList.size();i++){

        }
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        // Only an empty list is skipped; a position at or past the size still throws from
        // List.remove.
        if (shiftDataList != null && shiftDataList.size()>0 ) {
            shiftDataList.remove(position);
            notifyItemRemoved(position);
            // Rebinds the rows from the removed position on so their bound positions move down:
            // with 4 rows, removing row 1 leaves 3 and calls notifyItemRangeChanged(1, 3).
            notifyItemRangeChanged(position, shiftDataList.size());
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvAsmanCodetxt)
        TextView tvAsmanCode;
        @BindView(R.id.tvCaseNametxt)
        TextView tvCaseName;

        @BindView(R.id.card_view)
        CardView card_view;

        @BindView(R.id.imgBtnDelete)
        ImageButton imgBtnDelete;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Placeholder text until onBindViewHolder sets the row's real code.
            tvAsmanCode.setText(language.getText(R.string.high_risk));


        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            int id = v.getId();
        }
    }
}
