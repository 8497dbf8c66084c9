package com.vallelia.veryfitpro.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over datas, each row inflated from layoutResId. A subclass fills a row in
 * convert(holder, item), in convert(holder, position), or in both; both run for every row.
 */
public class LuAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> datas;
    protected int layoutResId;

    public LuAdapter(Context context, List<T> datas, int layoutResId) {
        this.context = context;
        this.datas = datas == null ? new ArrayList<T>() : datas;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutResId);
        convert(holder, getItem(position));
        convert(holder, position);
        return holder.getConvertView();
    }

    public void convert(ViewHolder holder, T item) {
    }

    public void convert(ViewHolder holder, int position) {
    }

    /**
     * Shows the list datas from now on.
     */
    public void setDatas(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows with the items of datas, keeping the adapter's own list object.
     */
    public void addAllAndClear(List<T> datas) {
        if (datas == this.datas) {
            notifyDataSetChanged();
            return;
        }
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
