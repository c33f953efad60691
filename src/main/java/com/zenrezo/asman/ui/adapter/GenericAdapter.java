package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List or spinner adapter over tList, like GenericAdapterWithFilter without the filter: rows are
 * read from tList directly.
 */
public abstract class GenericAdapter<T> extends BaseAdapter {

    Context context;
    LayoutInflater layoutInflater;
    public List<T> tList;

    public GenericAdapter(Context context, List<T> tList) {
        this.context = context;
        this.tList = tList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return tList == null ? 0 : tList.size();
    }

    @Override
    public Object getItem(int position) {
        return tList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getMyView(position, convertView, parent, tList.get(position));
    }

    /**
     * Subclasses build the row view here and receive the item for that position.
     */
    public abstract View getMyView(int position, View convertView, ViewGroup parent, T data);
}
