/*
 * Base for list adapters whose rows come from mDataFiltered rather than tList. The count, item
 * lookup and views all index mDataFiltered, and subclasses draw each row in getMyView.
 * mDataFiltered starts empty, so no rows show until a subclass fills it.
 */
package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericAdapterWithFilter<T> extends BaseAdapter implements Filterable {

    Context context;
    LayoutInflater layoutInflater;
    public List<T> tList;
    public List<T> mDataFiltered = new ArrayList<>();

    public GenericAdapterWithFilter(Context context, List<T> tList) {
        this.context = context;
        this.tList = tList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null mDataFiltered counts as no rows.
        if (mDataFiltered == null)
            return 0;
        else
        return mDataFiltered.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataFiltered.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getMyView(position, convertView, parent, mDataFiltered.get(position));
    }

    public abstract View getMyView(int position, View convertView, ViewGroup parent, T data);
}
