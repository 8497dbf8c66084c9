/*
 * Fills item_list_level rows from a list of strings: convert puts each label in the row and shows
 * the mark only where the index matches the last one given to setSelectedPosition.
 */
package com.vallelia.veryfitpro.module.device.adapter;

import android.content.Context;
import android.view.View;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;

import java.util.List;

/**
 * One row per label; only the row at the selected position shows the mark.
 */
public class LevelAdapter extends LuAdapter<String> {
    /**
     * Starts at 0, so the first row is marked until setSelectedPosition is called.
     */
    private int selected;

    public LevelAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_list_level);
    }

    @Override
    public void convert(ViewHolder holder, int position) {
        holder.setString(R.id.name, getItem(position));
        // The first row has no divider above it.
        holder.getView(R.id.small_line).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.selected).setVisibility(selected == position ? View.VISIBLE : View.GONE);
    }

    /**
     * An index outside the list, such as -1, marks no row.
     */
    public void setSelectedPosition(int position) {
        selected = position;
        notifyDataSetChanged();
    }
}
