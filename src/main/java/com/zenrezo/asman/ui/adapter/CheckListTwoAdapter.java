/*
 * Renders checklist items as RecyclerView rows with two headings. The left group is filled with
 * radio buttons and the right group with check boxes, taken from the item's two option lists. Both
 * groups are emptied on every bind, and no part of the row is ever hidden, so recycled rows cannot
 * carry options or visibility from an earlier item.
 */
package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.CheckListItem;

import java.util.List;

public class CheckListTwoAdapter extends RecyclerView.Adapter<CheckListTwoAdapter.ViewHolder> {

    public static final String TAG = CheckListTwoAdapter.class.getSimpleName();

    /**
     * Raw list cast to CheckListItem per row; null yields zero rows.
     */
    private List list;
    private Context context;

    //For ViewBinding
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLHeading)
        TextView tvLHeading;
        @BindView(R.id.tvRHeading)
        TextView tvRHeading;
        @BindView(R.id.rgLAnswer)
        RadioGroup rgLAnswer;
        @BindView(R.id.rgR)
        RadioGroup rgR;
        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public CheckListTwoAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CheckListTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate view from xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_checklist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckListTwoAdapter.ViewHolder holder, int position) {
        if(position == list.size()) return;
        //Get Data
        CheckListItem checkListItem = (CheckListItem) list.get(position);
        holder.tvLHeading.setText(checkListItem.getlString());
        holder.tvLHeading.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        holder.tvRHeading.setText(checkListItem.getrString());

        List<String> rgLList = checkListItem.getlList();
        // The left group is always cleared, and filled only when the option list is non-null
        // and non-empty.
        holder.rgLAnswer.removeAllViews();
        if(rgLList!=null && checkListItem.getlList().size() > 0) {
            for (int x = 0; x < checkListItem.getlList().size(); x++) {
                RadioButton radioButtonNew = new RadioButton(context);

                radioButtonNew.setTextColor(Color.BLACK);
                radioButtonNew.setText(checkListItem.getlList().get(x));
                Logger.log(TAG, checkListItem.getlList().get(x));
                // The button id is the option's index, so the group's checked id maps back to the
                // left list, e.g. id 3 for the fourth option.
                radioButtonNew.setId(x);
                radioButtonNew.setPadding(5, 10, 5, 10);
                // getDimension gives pixels, so the pixel unit applies the size without a second
                // scaling.
                radioButtonNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textMedium));
                holder.rgLAnswer.addView(radioButtonNew);
            }
        }

        // Same rule as for the left group: always cleared, then filled only from a non-null,
        // non-empty right list.
        holder.rgR.removeAllViews();
        if(checkListItem.getrList()!=null && checkListItem.getrList().size() > 0){
            for(int x = 0; x < checkListItem.getrList().size(); x++){
                // These check boxes sit in a RadioGroup, which enforces single choice only among
                // RadioButton children, so each box is checked on its own.
                CheckBox checkBoxNew = new CheckBox(context);
                checkBoxNew.setText(checkListItem.getrList().get(x));
                Logger.log(TAG, checkListItem.getrList().get(x));
                checkBoxNew.setPadding(5,10,5,10);
                checkBoxNew.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.textMedium));
                checkBoxNew.setTextColor(context.getResources().getColor(R.color.black));
                holder.rgR.addView(checkBoxNew);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (list == null)
            return 0;

        return list.size();
    }

}
