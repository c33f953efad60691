/*
 * Maps each model in the list to one of three row types by its class and draws every row as a
 * single TextView styled according to that type. getItemViewType and onBindViewHolder test the
 * classes in the same order. The list is stored as given, not copied, so any change to it must be
 * followed by a notify call on the adapter.
 */
package com.zenrezo.asman.ui.adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.object.HeaderDateItem;
import com.zenrezo.asman.object.HeaderItem;
import com.zenrezo.asman.object.ViewItem;

import java.util.List;

/**
 * Shows an event list as EventFragment prepares it: the tab's HeaderItem, a HeaderDateItem per
 * time, and the ViewItem events of that time. Each row is one text line.
 */
public class EventRecyclerViewAdapterWithHeader extends RecyclerView.Adapter<EventRecyclerViewAdapterWithHeader.RowHolder> {

    /**
     * View type codes, used only to choose padding, text size and typeface in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DATE = 1;
    private static final int TYPE_ITEM = 2;

    private final List<BaseModel> data;

    public EventRecyclerViewAdapterWithHeader(List<BaseModel> data) {
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        BaseModel model = data.get(position);
        if (model instanceof HeaderItem) return TYPE_HEADER;
        if (model instanceof HeaderDateItem) return TYPE_DATE;
        // Any model that is neither kind of header falls through to TYPE_ITEM and is styled as an
        // event row.
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 8dp converted to pixels: at a density of 2.0 this is 16px, and item rows get three times
        // that (48px) on the left, so they appear indented under their date.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(viewType == TYPE_ITEM ? 3 * padding : padding, padding, padding, padding);
        // Headers use 18sp and date and item rows use 14sp; only item rows use the normal
        // typeface, while both header kinds are bold.
        textView.setTextSize(viewType == TYPE_HEADER ? 18 : 14);
        textView.setTypeface(null, viewType == TYPE_ITEM ? Typeface.NORMAL : Typeface.BOLD);
        return new RowHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        BaseModel model = data.get(position);
        if (model instanceof HeaderItem) {
            holder.text.setText(((HeaderItem) model).getHeader());
        } else if (model instanceof HeaderDateItem) {
            holder.text.setText(((HeaderDateItem) model).getDate());
        } else if (model instanceof ViewItem) {
            ViewItem item = (ViewItem) model;
            // Two spaces separate the date from the title; for example, date "A" and title "B"
            // produce "A  B".
            holder.text.setText(item.getDate() + "  " + item.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is requested and the data.get calls above are
        // never reached.
        return data == null ? 0 : data.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
