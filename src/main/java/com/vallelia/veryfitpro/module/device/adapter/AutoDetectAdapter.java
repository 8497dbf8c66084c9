package com.vallelia.veryfitpro.module.device.adapter;

import android.content.Context;
import android.view.View;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;

import java.util.List;

/**
 * One row per label; the row whose label equals equalStr shows the check mark while checked is set.
 */
public class AutoDetectAdapter extends LuAdapter<String> {

    /**
     * Label of the chosen row; "" matches no row.
     */
    public String equalStr = "";
    private boolean isChecked;

    public AutoDetectAdapter(Context context, List<String> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public void convert(ViewHolder holder, String item) {
        holder.setString(R.id.auto_tv, item);
        holder.getView(R.id.checked_iv).setVisibility(isChecked && equalStr.equals(item) ? View.VISIBLE : View.GONE);
    }
}
