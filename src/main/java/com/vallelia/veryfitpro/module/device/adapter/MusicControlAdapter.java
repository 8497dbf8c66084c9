/*
 * Fills music_control_item rows from MusicPlayData: each row shows the app icon found by package
 * name, the player name, and a mark when its index equals selectItem.
 */
package com.vallelia.veryfitpro.module.device.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.data.database.bean.MusicPlayData;

import java.util.List;

/**
 * One row per music player: its icon, its name and the mark of the selected player.
 */
public class MusicControlAdapter extends LuAdapter<MusicPlayData> {
    /**
     * -1 marks no row until setSelectItem is called.
     */
    private int selectItem = -1;

    public MusicControlAdapter(Context context, List<MusicPlayData> datas) {
        super(context, datas, R.layout.music_control_item);
    }

    @Override
    public void convert(ViewHolder holder, int position) {
        MusicPlayData data = getItem(position);
        ImageView icon = holder.getView(R.id.music_play_item_iv);
        try {
            icon.setImageDrawable(context.getPackageManager().getApplicationIcon(data.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            icon.setImageDrawable(null);
        }
        holder.setString(R.id.music_play_item_tv, data.getPlayName());
        // INVISIBLE keeps the mark's space, so the row's layout does not shift.
        holder.getView(R.id.select_music_play_item_iv).setVisibility(selectItem == position ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Nothing is redrawn here, so the mark moves only when the rows are next bound.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }
}
