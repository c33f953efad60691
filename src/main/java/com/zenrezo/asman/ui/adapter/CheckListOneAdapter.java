/*
 * Binds checklist items to RecyclerView rows. Each bind builds radio buttons from the item's left
 * options and check boxes from its right options. Every position reports its own view type, so a
 * row view is only handed back to the same position it was created for. An item at position 8 with
 * no right options has its right block hidden.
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

public class CheckListOneAdapter extends RecyclerView.Adapter<CheckListOneAdapter.ViewHolder> {

    public static final String TAG = CheckListOneAdapter.class.getSimpleName();

    /**
     * Raw list cast element by element to CheckListItem; when it is null, the count is zero and no
     * row is bound.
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

    public CheckListOneAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CheckListOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate view from xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_checklist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckListOneAdapter.ViewHolder holder, int position) {
        //Get Data
        CheckListItem checkListItem = (CheckListItem) list.get(position);
        holder.tvLHeading.setText(checkListItem.getlString());
        holder.tvLHeading.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);

        holder.tvRHeading.setText(checkListItem.getrString());
        // Restores the right block on every bind, undoing a GONE set for position 8 on an earlier
        // bind.
        holder.lvRLayout.setVisibility(View.VISIBLE);

        List<String> rgLList = checkListItem.getlList();
        // The branch runs for any non-null list; an empty one leaves the group empty. When the
        // list is null, the group keeps whatever buttons it already holds.
        if(rgLList!=null && checkListItem.getlList().size() >= 0) {
            holder.rgLAnswer.removeAllViews();
            for (int x = 0; x < checkListItem.getlList().size(); x++) {
                RadioButton radioButtonNew = new RadioButton(context);

                radioButtonNew.setTextColor(Color.BLACK);
                radioButtonNew.setText(checkListItem.getlList().get(x));
                Logger.log(TAG, checkListItem.getlList().get(x));
                // The id equals the option's index, so the group's checked id maps straight back
                // into the left list, for example id 0 for the first option.
                radioButtonNew.setId(x);
                radioButtonNew.setPadding(5, 10, 5, 10);
                // getDimension returns a pixel value, so it is passed with the pixel unit to avoid
                // a second density scaling.
                radioButtonNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textMedium));
                holder.rgLAnswer.addView(radioButtonNew);
            }
        }

        // The right options become check boxes; a RadioGroup enforces single choice only among
        // RadioButton children, so each box toggles on its own.
        if (checkListItem.getrList()!=null && checkListItem.getrList().size() >= 0) {
            holder.rgR.removeAllViews();
            for (int x = 0; x < checkListItem.getrList().size(); x++) {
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
            // The group is cleared even when there is nothing to add. Only position 8 hides the
            // right block when the right list is null.
            if(position == 8)  holder.lvRLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (list == null)
            return 0;

        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position itself, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct type per position gives each row its own pool of views. onCreateViewHolder
        // ignores the type and inflates the same layout for all of them.
        return position;
    }

}
