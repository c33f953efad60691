/*
 * Turns a Gson array of help entries into a scrolling list of cards, each card holding a section
 * of views built in code rather than from a layout. onBindViewHolder takes the entry at a
 * position, hands it to getView, and swaps the resulting section into the holder's card. addData
 * and clear change the backing array and notify the RecyclerView. The isDoAnimate and lastPosition
 * fields, shared across binds, decide whether each bound row slides in and from which side. Titles
 * that name a module forward clicks to the ClickHelpContext callback.
 */
package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.ui.dialog.ContextSensitiveHelpDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContextSensitiveHelpRecyclerViewAdapter extends RecyclerView.Adapter<ContextSensitiveHelpRecyclerViewAdapter.MyViewHolder> {
    public static String TAG = "ContextSensitiveHelpRecyclerViewAdapter";
    Language language = new Language();
    /**
     * Position of the most recently bound row, compared with the next bound position to choose the
     * slide direction.
     */
    int lastPosition = 0;
    /**
     * Cleared during a forced refresh so a full redraw does not animate every row, then set back
     * after a delay.
     */
    private boolean isDoAnimate = true;
    /**
     * Starts empty so a null list in the constructor still gives a working adapter with zero rows.
     */
    private JsonArray pendingList = new JsonArray();
    private ContextSensitiveHelpDialog.ClickHelpContext clickHelpContext;
    private Context context;

    public ContextSensitiveHelpRecyclerViewAdapter(Context context, JsonArray pendingList, ContextSensitiveHelpDialog.ClickHelpContext clickHelpContext) {
        if (pendingList != null) {
            this.pendingList = pendingList;
        }
        this.clickHelpContext = clickHelpContext;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_context_sensitive_help, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Applies the language object to the row layout at once, before the animation starts and
        // the code-built section is swapped in.
        holder.getBinding().setVariable(2, language);
        holder.getBinding().executePendingBindings();

        if (isDoAnimate) {
            // Scrolling down binds higher positions, so the row rises from the bottom; otherwise
            // it drops from the top. For example, binding 5 after 4 uses up_from_bottom, and
            // binding 3 after 4 uses down_from_top.
            Animation animation = AnimationUtils.loadAnimation(context, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
            holder.itemView.startAnimation(animation);
        }
        lastPosition = position;

        JsonObject jsonObject = (JsonObject) pendingList.get(position);
        // A recycled holder still carries the section from its last bind; removing it first keeps
        // the card from stacking one section per bind.
        if (holder.helpSection != null) {
            holder.card_view.removeView(holder.helpSection);
        }
        holder.helpSection = getView(context, jsonObject);
        holder.card_view.addView(holder.helpSection);
    }

    @Override
    public int getItemCount() {
        return pendingList == null ? 0 : pendingList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so the RecyclerView only reuses a holder for the
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds a data binding for the language variable, the name and card views found by
     * ButterKnife, and the help section currently attached to the card so the next bind can remove
     * it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewDataBinding mViewDataBinding;
        @BindView(R.id.tviName)
        TextView tviName;
        @BindView(R.id.card_view)
        CardView card_view;
        View helpSection;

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
     * Appends entries to the shared array. ITEM_ADDED notifies only the new range: with 3 entries
     * and 2 added, rows 3 and 4 are inserted and animated. ADDED_FORCE_REFRESH_FROM_START redraws
     * every row with animation off, then turns animation back on 150 ms later through a Handler on
     * the calling thread's looper. Any other update type changes nothing.
     */
    public void addData(JsonArray newDataList, AppConstants.DataUpdateType dataUpdateType) {
        switch (dataUpdateType) {
            case ITEM_ADDED:
                isDoAnimate = true;
                int curSize = pendingList.size();
                pendingList.addAll(newDataList);
                notifyItemRangeInserted(curSize, newDataList.size());
                break;

            case ADDED_FORCE_REFRESH_FROM_START:
                isDoAnimate = false;
                pendingList.addAll(newDataList);
                notifyDataSetChanged();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isDoAnimate = true;
                    }
                }, 150L);
                break;
        }

    }

    /**
     * Replaces the array rather than emptying it, so the array given to the constructor keeps its
     * entries.
     */
    public void clear() {
        pendingList = new JsonArray();
        notifyDataSetChanged();
    }

    // Builds one help section: a heading from the entry's key, then either a single
    // description or a list of title/description rows separated by divider lines.
    private LinearLayout getView(Context context, JsonObject jsonObject) {
        LinearLayout allGroup = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 10);
        allGroup.setLayoutParams(params);
        allGroup.setOrientation(LinearLayout.VERTICAL);

        // Only the first key is used, both as the heading text and to look up the entry's value;
        // any other keys are ignored.
        Set<String> properties = jsonObject.keySet();

        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textMLarge));
        textView.setText(" - " + properties.iterator().next().toString());
        allGroup.addView(textView);

        JSONArray jsonArray = null;
        try {
            // The value must be a string holding a JSON array. If it does not parse, the error is
            // logged, jsonArray stays null, and the section shows only the heading, since neither
            // branch below adds anything for null.
            jsonArray = new JSONArray(jsonObject.get(properties.iterator().next().toString()).getAsString());
        } catch (JSONException e) {
            Logger.log(TAG, e.getMessage());
        }

        // Zero or one item shows just a description. With an empty array, getJSONObject(0) throws,
        // the error is logged, and an empty text view is still added.
        if (jsonArray != null && jsonArray.length() <= 1) {
            TextView tvItem = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 15, 15, 15);
            tvItem.setLayoutParams(layoutParams);
            tvItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textMedium));
            tvItem.setTextColor(context.getResources().getColor(R.color.black));
            try {
                tvItem.setText(jsonArray.getJSONObject(0).getString("description"));
            } catch (JSONException e) {
                Logger.log(TAG, e.getMessage());
            }
            allGroup.addView(tvItem);
        } else {
            // Each item becomes a horizontal row, with the title weighted 0.80 and the description
            // 0.20. If the title or description is missing, the JSONException skips the whole row,
            // because the row joins the group only after both are read.
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObjectItem = jsonArray.getJSONObject(i);

                    LinearLayout linearLayout = new LinearLayout(context);
                    LinearLayout.LayoutParams linearLayoutName = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearLayoutName.setMargins(20, 15, 15, 15);
                    linearLayout.setLayoutParams(linearLayoutName);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setPadding(5, 5, 5, 5);

                    TextView tvTitle = new TextView(context);
                    tvTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.80));
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textMedium));
                    tvTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    tvTitle.setText(jsonObjectItem.getString("title"));

                    try {
                        // A missing module key throws inside getString and is swallowed here, so
                        // the title stays plain; a present, non-empty module underlines the title
                        // and makes it clickable.
                        if (!TextUtils.isEmpty(jsonObjectItem.getString("module"))) {
                            tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                            tvTitle.setClickable(true);
                            // The module is kept in the tag and read back on click, which passes
                            // it to ClickHelpContext.onClickAssociatedModule.
                            tvTitle.setTag(jsonObjectItem.getString("module"));
                            try {
                                tvTitle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        clickHelpContext.onClickAssociatedModule(tvTitle.getTag().toString());
                                    }
                                });
                            } catch (Exception ex) {
                            }
                        }
                    } catch (Exception ex) {
                    }

                    linearLayout.addView(tvTitle);

                    TextView textViewDescription = new TextView(context);
                    textViewDescription.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.20));
                    textViewDescription.setTextColor(context.getResources().getColor(R.color.black));
                    textViewDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textMedium));
                    textViewDescription.setTypeface(textViewDescription.getTypeface(), Typeface.NORMAL);
                    textViewDescription.setText(jsonObjectItem.getString("description"));
                    linearLayout.addView(textViewDescription);

                    allGroup.addView(linearLayout);

                    LinearLayout line = new LinearLayout(context);
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
                    linearLayoutParams.setMargins(20, 15, 15, 15);
                    line.setLayoutParams(linearLayoutParams);
                    line.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));

                    // Dividers go only between rows: with 3 items, lines follow items 0 and 1 but
                    // not the last.
                    if (i + 1 < jsonArray.length())
                        allGroup.addView(line);
                } catch (JSONException e) {
                    Logger.log(TAG, e.getMessage());
                }
            }
        }
        return allGroup;
    }


}
