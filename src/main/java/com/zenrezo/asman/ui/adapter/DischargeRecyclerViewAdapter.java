/*
 * Shows discharged cases as a list of rows with the case name, discharge date, a summary line and
 * a fixed note on how long such cases stay visible. The adapter works directly on the list passed
 * to its constructor, so addData and clear also change the caller's list. Tapping a row's title
 * bar reports the case and its current adapter position to the CaseClickListener. The shared
 * isDoAnimate and lastPosition fields decide whether rows slide in and from which side.
 */
package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.CaseClickListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.DischargeInformation;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class DischargeRecyclerViewAdapter extends RecyclerView.Adapter<DischargeRecyclerViewAdapter.MyViewHolder> {
    public static String TAG = "DischargeRecyclerViewAdapter";
    Language language = new Language();
    DataProvider dataProvider = DataProvider.getInstance();
    int lastPosition = 0;
    MyViewHolder myViewHolder;
    private CaseClickListener caseClickListener;
    private Context context;
    private DischargeInformation dischargeInformation;
    private boolean isDoAnimate = true;
    private List<DischargeInformation> dischargeList = new ArrayList<>();

    /**
     * A null list leaves the empty default list in place; a non-null list is kept by reference,
     * not copied.
     */
    public DischargeRecyclerViewAdapter(Context context, List<DischargeInformation> pendingList, CaseClickListener caseClickListener) {
        this.caseClickListener = caseClickListener;
        if (pendingList != null) {
            this.dischargeList = pendingList;
        }

        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_discharge_cases, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(2, language);
        holder.getBinding().executePendingBindings();

        if (isDoAnimate) {
            // A higher position than the last bound one slides up from the bottom; otherwise the
            // row slides down from the top.
            Animation animation = AnimationUtils.loadAnimation(context, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
            holder.itemView.startAnimation(animation);
        }
        lastPosition = position;

        DischargeInformation dischargeInformation = dischargeList.get(position);

        holder.linearLayoutTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caseClickListener.onCaseClickListener(dischargeInformation, holder.getAdapterPosition(), 0);
            }
        });

        holder.tviName.setText(dischargeInformation.getCase_name());
        // Requires a discharge note on the case; its time is formatted through
        // GeneralUtils.convertDate and placed after the translated label.
        holder.tviDischargeTime.setText(language.getText(R.string.discharge_date) + ": " + GeneralUtils.convertDate(dischargeInformation.getCase_discharge_note().getDischarge_time()));
        // Joins the optional parts with " | ". For example, wo "W1", code "A9" and age 42 give "W1
        // | A9 | 42 Yrs"; an empty wo, a null code and age 0 give " ".
        holder.tviOtherInfo.setText(((!TextUtils.isEmpty(dischargeInformation.getWo())) ? dischargeInformation.getWo() + " | " : "") + (dischargeInformation.getAsman_code() != null ? dischargeInformation.getAsman_code() : "") + (dischargeInformation.getAge() == 0 ? " " : " | " + dischargeInformation.getAge() + " Yrs"));
        holder.tvMessage.setText("Case here can be seen till " + AppConstants.HRS_SHOW_DISCHARGED + " hours of post discharged");

        holder.linearLayoutTitleBar.setBackgroundColor(context.getResources().getColor(R.color.pending_color));

        // A view holds one click listener, so this one replaces the listener set above.
        // getAdapterPosition is read at click time, so the reported position follows later
        // inserts.
        holder.linearLayoutTitleBar.setOnClickListener(view -> caseClickListener.onCaseClickListener(dischargeInformation, holder.getAdapterPosition(), 0));
    }

    @Override
    public int getItemCount() {
        return dischargeList == null ? 0 : dischargeList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewDataBinding mViewDataBinding;
        @BindView(R.id.tviName)
        TextView tviName;
        @BindView(R.id.tviDischargeTime)
        TextView tviDischargeTime;
        @BindView(R.id.tviOtherInfo)
        TextView tviOtherInfo;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.linearLayoutTitleBar)
        LinearLayout linearLayoutTitleBar;

        public MyViewHolder(View v) {
            super(v);
            mViewDataBinding = DataBindingUtil.bind(v);
            ButterKnife.bind(this, v);
        }

        public ViewDataBinding getBinding() {
            return mViewDataBinding;
        }

        @Override
        public void onClick(View view) {
            getAdapterPosition();
            view.getId();
        }
    }

    /**
     * ITEM_ADDED appends and notifies only the new range, for example rows 5 and 6 when 2 items
     * join 5. ADDED_FORCE_REFRESH_FROM_START appends, redraws all rows without animation, and
     * re-enables animation 200 ms later on the calling thread's looper.
     */
    public void addData(List<DischargeInformation> newDataList, AppConstants.DataUpdateType dataUpdateType) {
        switch (dataUpdateType) {
            case ITEM_ADDED:
                isDoAnimate = true;
                int curSize = dischargeList.size();
                dischargeList.addAll(newDataList);
                notifyItemRangeInserted(curSize, newDataList.size());
                break;

            case ADDED_FORCE_REFRESH_FROM_START:
                isDoAnimate = false;
                dischargeList.addAll(newDataList);
                notifyDataSetChanged();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isDoAnimate = true;
                    }
                }, 200L);
                break;
        }

    }

    /**
     * Empties the list in place, which also empties the list the caller passed to the constructor.
     */
    public void clear() {
        dischargeList.clear();
        notifyDataSetChanged();
    }


}
