/*
 * Groups translation rows into one report entry per category item and lists the entries in a
 * RecyclerView. The constructor and addData both feed rows through add, which finds or creates the
 * entry whose id equals the row's foreign key and fills its name or description. onBindViewHolder
 * shows each entry and sends clicks on its title bar to the ReportsClickListener. Because rows
 * merge into entries already present, a later list can change rows already on screen, so addData
 * notifies those positions as well as the inserted ones.
 */
package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.ListItemReportsBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.ReportsClickListener;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.object.AdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the reports. The rows it is given are the name and description translations of each
 * REPORT category item; rows of the same item (same foreign key) make one entry.
 */
public class ReportsRecyclerViewAdapter extends RecyclerView.Adapter<ReportsRecyclerViewAdapter.MyViewHolder> {
    private final Context context;
    private final ReportsClickListener reportsClickListener;
    /**
     * Entries in the order their foreign key was first seen; each id appears at most once, because
     * add reuses a matching entry before it appends a new one.
     */
    private final List<AdapterItem> reports = new ArrayList<>();
    /**
     * One Language instance handed to every bound row through setLanguage.
     */
    private final Language language = new Language();

    public ReportsRecyclerViewAdapter(Context context, List<AppCategoryItemsI18n> reportList, ReportsClickListener reportsClickListener) {
        this.context = context;
        this.reportsClickListener = reportsClickListener;
        // A null list leaves the adapter empty, so getItemCount returns 0 until addData brings
        // rows.
        if (reportList != null) add(reportList);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ListItemReportsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_reports, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AdapterItem item = reports.get(position);
        holder.binding.setLanguage(language);
        holder.binding.tvReport.setText(item.name);
        holder.binding.tvReportContent.setText(item.description);
        // The lambda captures this entry, so the listener receives the entry that was bound, not a
        // position that could shift later.
        holder.binding.linearLayoutTitleBar.setOnClickListener(view -> reportsClickListener.onReportClickListener(item));
        // Applies the language variable at once, so the row is complete before it is drawn rather
        // than on the binding's deferred pass.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public void clear() {
        reports.clear();
        notifyDataSetChanged();
    }

    /**
     * ITEM_ADDED appends and notifies the inserted range and the rows already shown that took rows
     * of the new list (a description that starts the next page); ADDED_FORCE_REFRESH_FROM_START
     * rebinds everything. A null list adds nothing.
     */
    public void addData(List<AppCategoryItemsI18n> newDataList, AppConstants.DataUpdateType dataUpdateType) {
        if (newDataList == null) return;
        // Entries below curSize existed before, those from curSize on are new. Example: 3 entries
        // shown, id 7 at position 2; the new list holds the description of id 7 and both rows of
        // id 9; add appends one entry, so position 2 is changed and the range (3, 1) inserted.
        int curSize = reports.size();
        add(newDataList);
        if (dataUpdateType == AppConstants.DataUpdateType.ITEM_ADDED) {
            // The nested loop makes curSize times new-row comparisons, and a position is notified
            // once for each matching row.
            for (int i = 0; i < curSize; i++)
                for (AppCategoryItemsI18n row : newDataList) if (reports.get(i).id == row.getForeign_key()) notifyItemChanged(i);
            notifyItemRangeInserted(curSize, reports.size() - curSize);
        } else
            notifyDataSetChanged();
    }

    private void add(List<AppCategoryItemsI18n> rows) {
        for (AppCategoryItemsI18n row : rows) {
            AdapterItem item = null;
            for (AdapterItem report : reports)
                if (report.id == row.getForeign_key()) item = report;
            if (item == null) {
                item = new AdapterItem();
                item.id = row.getForeign_key();
                reports.add(item);
            }
            // Any field other than "description" is taken as the name; a later row for the same
            // item and field overwrites the earlier content.
            if ("description".equals(row.getField()))
                item.description = row.getContent();
            else
                item.name = row.getContent();
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final ListItemReportsBinding binding;

        MyViewHolder(ListItemReportsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
