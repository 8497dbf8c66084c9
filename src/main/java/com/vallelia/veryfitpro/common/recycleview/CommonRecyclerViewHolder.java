/*
 * Wraps one inflated row and caches its child views by id, so findViewById runs once per id for
 * each found view. The setters fetch a view through getView, change it and return the holder, so
 * calls can be chained. createViewHolder inflates the layout without attaching it and leaves that
 * to RecyclerView.
 */
package com.vallelia.veryfitpro.common.recycleview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one RecyclerView row; it remembers the views it has found.
 */
public class CommonRecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache from view id to view, filled lazily by getView.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public CommonRecyclerViewHolder(View itemView) {
        super(itemView);
        convertView = itemView;
    }

    public static CommonRecyclerViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false: parent only supplies layout params, and RecyclerView adds the row
        // itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CommonRecyclerViewHolder(itemView);
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A stored null is returned by get just like a missing entry, so an id not found in the
        // row is searched again on every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: a wrong target type fails with ClassCastException where the caller
        // assigns the result, for example setText on an ImageView id.
        return (T) view;
    }

    public CommonRecyclerViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public CommonRecyclerViewHolder setText(int viewId, int resId) {
        TextView view = getView(viewId);
        view.setText(resId);
        return this;
    }

    public CommonRecyclerViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public CommonRecyclerViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public CommonRecyclerViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public CommonRecyclerViewHolder setVisible(int viewId, boolean visible) {
        // Hidden views use GONE, so they take no space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonRecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
