/*
 * Shows checklist items in a RecyclerView, one row per item, all using the same checklist row
 * layout. On each bind it writes the left and right headings. It then rebuilds the left group as
 * radio buttons from the item's left option list and the right group as check boxes from its right
 * option list. Row views are reused, so binding resets visibility and clears both groups before
 * adding buttons. It hides part of the row at two fixed positions when an item has no right
 * options.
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
import android.widget.LinearLayout;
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

public class CheckListFourAdapter extends RecyclerView.Adapter<CheckListFourAdapter.ViewHolder> {

    public static final String TAG = CheckListFourAdapter.class.getSimpleName();

    /**
     * Raw list whose elements are cast to CheckListItem on bind. A null list makes the adapter
     * report zero rows, so binding is never reached with it.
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
        @BindView(R.id.lvLLayout)
        LinearLayout lvLLayout;
        @BindView(R.id.lvRLayout)
        LinearLayout lvRLayout;
        /**
         * ButterKnife fills the annotated fields from the row view, so the fields are ready before
         * onBindViewHolder uses them.
         */
        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public CheckListFourAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CheckListFourAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate view from xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_checklist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckListFourAdapter.ViewHolder holder, int position) {

        //Get Data
        if(position != list.size()){
            CheckListItem checkListItem = (CheckListItem) list.get(position);
            holder.tvLHeading.setText(checkListItem.getlString());
            holder.tvLHeading.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);

            holder.tvRHeading.setText(checkListItem.getrString());
            // Visibility is reset because a recycled holder may still carry a GONE state set
            // below. For example, a row whose right heading was hidden at position 4 shows it
            // again when rebound at position 2.
            holder.tvRHeading.setVisibility(View.VISIBLE);
            holder.lvLLayout.setVisibility(View.VISIBLE);
            holder.rgLAnswer.removeAllViews();
            holder.rgR.removeAllViews();

            List<String> rgLList = checkListItem.getlList();
            // The branch runs for any non-null list; an empty list just leaves the group cleared.
            if (rgLList != null && checkListItem.getlList().size() >= 0) {
                holder.rgLAnswer.removeAllViews();
                for (int x = 0; x < checkListItem.getlList().size(); x++) {
                    RadioButton radioButtonNew = new RadioButton(context);

                    radioButtonNew.setHighlightColor(Color.BLUE);

                    radioButtonNew.setTextColor(Color.BLACK);
                    radioButtonNew.setText(checkListItem.getlList().get(x));
                    Logger.log(TAG, checkListItem.getlList().get(x));
                    // Each radio button's id is its index in the left list, so the group's checked
                    // id gives the chosen option's index: id 2 means the third option.
                    radioButtonNew.setId(x);
                    radioButtonNew.setPadding(5, 10, 5, 10);
                    // getDimension already returns pixels, so the size is applied in raw pixel
                    // units and is not scaled a second time.
                    radioButtonNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textMedium));
                    holder.rgLAnswer.addView(radioButtonNew);
                }
            }

            if (checkListItem.getrList() != null && checkListItem.getrList().size() >= 0) {
                holder.rgR.removeAllViews();
                for (int x = 0; x < checkListItem.getrList().size(); x++) {
                    // These are check boxes inside a RadioGroup, and the group's single-choice
                    // handling tracks only RadioButton children, so several can be checked at
                    // once.
                    CheckBox checkBoxNew = new CheckBox(context);
                    checkBoxNew.setText(checkListItem.getrList().get(x));
                    Logger.log(TAG, checkListItem.getrList().get(x));
                    checkBoxNew.setPadding(5, 10, 5, 10);
                    checkBoxNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textMedium));
                    checkBoxNew.setTextColor(context.getResources().getColor(R.color.black));
                    holder.rgR.addView(checkBoxNew);
                }
            } else {
                // Runs only when the right list is null. Position 1 hides the whole left block and
                // position 4 hides the right heading; other positions keep the visibility reset
                // above.
                if (position == 1) holder.lvLLayout.setVisibility(View.GONE);
                else if (position == 4)  holder.tvRHeading.setVisibility(View.GONE);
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
