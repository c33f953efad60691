/*
 * Shows each entry of an untyped list as a padded TextView containing a simple class name, and
 * reports each tap to a listener together with the whole list and the tapped position. The list is
 * stored as given, so the caller owns it and must notify the adapter after changing it.
 */
package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists screens, each a Fragment instance or a Class, by their class names; a tap reports the
 * list and the position to the listener.
 */
public class FragmentAdapter extends RecyclerView.Adapter<FragmentAdapter.RowHolder> {

    public interface OnItemClickListener {
        void onItemClick(List list, int position);
    }

    private final Context context;
    private final List list;
    private final OnItemClickListener onItemClickListener;

    public FragmentAdapter(Context context, List list, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 16dp in pixels (for example 32px at a density of 2.0), applied to all four sides.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return new RowHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Object item = list.get(position);
        // For a Class entry, getClass would always give "Class", so the name is taken from the
        // entry itself; for any other object it comes from the object's runtime class.
        holder.text.setText(item instanceof Class ? ((Class) item).getSimpleName() : item.getClass().getSimpleName());
        // The position is read when the tap happens rather than when the row is bound, so it stays
        // correct after rows move; it is NO_POSITION (-1) if the row was removed before the tap.
        holder.text.setOnClickListener(view -> onItemClickListener.onItemClick(list, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return list.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
