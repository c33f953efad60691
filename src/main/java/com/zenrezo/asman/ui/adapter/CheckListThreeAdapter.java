/*
 * Fills RecyclerView rows from checklist items. Each bind sets both headings, rebuilds the left
 * group as radio buttons and the right group as check boxes from the item's two option lists. No
 * per-position view type is reported, so holders move between positions. That is why the left
 * block's visibility is reset on every bind before position 7 may hide it.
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

public class CheckListThreeAdapter extends RecyclerView.Adapter<CheckListThreeAdapter.ViewHolder> {

    public static final String TAG = CheckListThreeAdapter.class.getSimpleName();

    /**
     * Raw list cast to CheckListItem per row; a null list gives a count of zero.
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
        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public CheckListThreeAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CheckListThreeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate view from xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_checklist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckListThreeAdapter.ViewHolder holder, int position) {
        if(position == list.size()) return;
        //Get Data
        CheckListItem checkListItem = (CheckListItem) list.get(position);
        holder.tvLHeading.setText(checkListItem.getlString());
        holder.tvLHeading.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);

        holder.tvRHeading.setText(checkListItem.getrString());
        // Reset because a holder bound earlier at position 7 with no right list may still have its
        // left block hidden when it is reused for another position.
        holder.lvLLayout.setVisibility(View.VISIBLE);

        List<String> rgLList = checkListItem.getlList();
        // Runs for any non-null list; an empty list just leaves the group cleared.
        if(rgLList!=null && checkListItem.getlList().size() >= 0) {
            holder.rgLAnswer.removeAllViews();
            for (int x = 0; x < checkListItem.getlList().size(); x++) {
                RadioButton radioButtonNew = new RadioButton(context);

                radioButtonNew.setHighlightColor(Color.BLUE);

                radioButtonNew.setTextColor(Color.BLACK);
                radioButtonNew.setText(checkListItem.getlList().get(x));
                Logger.log(TAG, checkListItem.getlList().get(x));
                // The id is the option's index in the left list, so the checked id of the group
                // tells which option was picked, e.g. 1 for the second.
                radioButtonNew.setId(x);
                radioButtonNew.setPadding(5, 10, 5, 10);
                // The dimension is already in pixels, so the pixel unit keeps it from being scaled
                // again.
                radioButtonNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textMedium));
                holder.rgLAnswer.addView(radioButtonNew);
            }
        }

        if (checkListItem.getrList()!=null && checkListItem.getrList().size() >= 0) {
            holder.rgR.removeAllViews();
            for (int x = 0; x < checkListItem.getrList().size(); x++) {
                // Check boxes are not tracked by the RadioGroup's single-choice logic, so more
                // than one can be checked.
                CheckBox checkBoxNew = new CheckBox(context);
                checkBoxNew.setText(checkListItem.getrList().get(x));
                Logger.log(TAG, checkListItem.getrList().get(x));
                checkBoxNew.setPadding(5, 10, 5, 10);
                checkBoxNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textMedium));
                checkBoxNew.setTextColor(context.getResources().getColor(R.color.black));
                holder.rgR.addView(checkBoxNew);
            }
        } else {
            holder.rgR.removeAllViews();
            // When the right list is null, the group is emptied and, only at position 7, the left
            // block is hidden.
            if(position == 7)  holder.lvLLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (list == null)
            return 0;

        return list.size();
    }

}
