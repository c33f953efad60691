/*
 * Shows pending cases in a RecyclerView, one inflated list_item_pending_cases row per
 * PendingInformation. Each row is bound through both data binding and ButterKnife, then filled
 * with the case's name, details line, translated message and high-risk badge. Taps on the title
 * bar and on the badge go to the CaseClickListener. pendingList, lastPosition and isDoAnimate are
 * shared across binds. addData appends cases and either animates the inserted range or refreshes
 * everything with entry animations paused for 200 ms.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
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
import com.zenrezo.asman.localDB.data_model.PendingInformation;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PendingCasesRecyclerViewAdapter extends RecyclerView.Adapter<PendingCasesRecyclerViewAdapter.MyViewHolder> {

    public static String TAG = PendingCasesRecyclerViewAdapter.class.getSimpleName();
    Language language = new Language();
    DataProvider dataProvider = DataProvider.getInstance();
    MyViewHolder myViewHolder;
    /**
     * Position of the most recent bind. The next bind compares against it to choose the slide
     * direction.
     */
    int lastPosition = 0;
    private boolean isDoAnimate = true;
    private Context context;
    /**
     * Starts empty, so getItemCount and addData still work when the constructor receives null.
     */
    private List<PendingInformation> pendingList = new ArrayList<>();
    private CaseClickListener caseClickListener;


    public PendingCasesRecyclerViewAdapter(Context context, List<PendingInformation> _casesList, CaseClickListener _caseOpdUnOpdClickListener) {
        this.caseClickListener = _caseOpdUnOpdClickListener;
        // The caller's list object itself is kept, not a copy, so addData and clear also change
        // that list.
        if (_casesList != null)
            this.pendingList = _casesList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pending_cases, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        // Puts the shared Language into binding variable id 2. executePendingBindings applies it
        // now, before the row is laid out.
        holder.getBinding().setVariable(2, language);
        holder.getBinding().executePendingBindings();
        if (isDoAnimate) {
            // Example: binding 5 right after 4 plays up_from_bottom, while binding 3 after 5, or
            // the same position again, plays down_from_top.
            Animation animation = AnimationUtils.loadAnimation(context, (listPosition > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
            holder.itemView.startAnimation(animation);
        }
        lastPosition = listPosition;

        PendingInformation pendinginfo = pendingList.get(listPosition);

        holder.linearLayoutTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so positions shifted by later inserts
                // are reported correctly.
                caseClickListener.onCaseClickListener(pendinginfo, holder.getAdapterPosition(), 0);
            }
        });

        Glide.with(context)
                .load(R.drawable.ic_referred_in)
                .into(holder.imgRefer);
        holder.tviName.setText(pendinginfo.getCase_name());
        // Example: wo "W1", code "A12", age 30 gives "W1 | A12 | 30 Yrs". Empty wo, null code and
        // age 0 give a single space.
        StringBuilder info = new StringBuilder();
        info.append(!TextUtils.isEmpty(pendinginfo.getWo()) ? pendinginfo.getWo() + " | " : "");
        info.append(pendinginfo.getAsman_code() != null ? pendinginfo.getAsman_code() : "");
        info.append(pendinginfo.getAge() == 0 ? " " : " | " + pendinginfo.getAge() + " Yrs");
        holder.tviOtherInfo.setText(info);
        holder.tvMessage.setText(language.getText(pendinginfo.getMessage()));

        holder.linearLayoutTitleBar.setBackgroundColor(context.getResources().getColor(R.color.pending_color));

        // Rows are recycled, so both visibility states must be set on every bind, or a previous
        // case's badge could persist.
        if (pendinginfo.isHigh_risk() == false) {
            holder.btnHighRisk.setVisibility(View.GONE);
            holder.extraPadding.setVisibility(View.VISIBLE);
        }
        else{
            holder.extraPadding.setVisibility(View.GONE);
        }

        if (pendinginfo.isHigh_risk() == true) {
            holder.btnHighRisk.setVisibility(View.VISIBLE);
        }

        holder.btnHighRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This click reports listPosition as captured at bind time, unlike the title-bar
                // click.
                caseClickListener.onHighRiskClickListener(pendinginfo.getAsman_code(), String.valueOf(pendinginfo.getId()), listPosition);
            }
        });
        holder.linearLayoutTitleBar.setOnClickListener(v -> caseClickListener.onCaseClickListener(pendinginfo, holder.getAdapterPosition(), 0));
    }

    @Override
    public int getItemCount() {
        return (null == pendingList) ? 0 : pendingList.size();
    }

    /**
     * Dispatches on the update type. Any type other than the two handled cases leaves the list
     * unchanged.
     */
    public void addData(List<PendingInformation> pendingInfo, AppConstants.DataUpdateType dataUpdateType) {
        switch (dataUpdateType) {
            case ITEM_ADDED:
                isDoAnimate = true;
                // Start index is read before addAll. Example: 10 existing plus 5 new notifies an
                // insert at 10 of count 5.
                int itemPosition = pendingList.size();
                this.pendingList.addAll(pendingInfo);
                notifyItemRangeInserted(itemPosition, pendingInfo.size());
                break;
            // Appends to the existing list without clearing it, then redraws all rows with entry
            // animations off.
            case ADDED_FORCE_REFRESH_FROM_START:
                isDoAnimate = false;
                this.pendingList.addAll(pendingInfo);
                notifyDataSetChanged();
                // The Handler is tied to the calling thread's Looper, so this must run on such a
                // thread. After 200 ms later binds animate again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isDoAnimate = true;
                    }
                }, 200);
                break;
        }
    }

    public void clear() {
        pendingList.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ViewDataBinding mViewDataBinding;
        @BindView(R.id.btnHighRisk)
        TextView btnHighRisk;
        @BindView(R.id.imgRefer)
        ImageView imgRefer;
        @BindView(R.id.tviName)
        TextView tviName;
        @BindView(R.id.tviOtherInfo)
        TextView tviOtherInfo;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.imgButton1)
        AppCompatButton imgButton1;
        @BindView(R.id.linearLayoutTitleBar)
        LinearLayout linearLayoutTitleBar;
        @BindView(R.id.card_view)
        CardView card_view;
        @BindView(R.id.extraPadding)
        View extraPadding;

        public MyViewHolder(View convertView) {
            super(convertView);
            // The same row is bound twice. Data binding supplies getBinding, and ButterKnife fills
            // the annotated fields through the generated ViewBinding class.
            mViewDataBinding = DataBindingUtil.bind(convertView);
            ButterKnife.bind(this, convertView);
        }

        public ViewDataBinding getBinding() {
            return mViewDataBinding;
        }

        @Override
        public void onClick(View v) {
            getAdapterPosition();
            v.getId();
        }
    }


}
