/*
 * Binds each BloodDataBean to a row of the trend list. setData records which view the trend screen
 * is in before the rows are replaced, so that convert knows whether to show the time of day. The
 * date always shows, and the reading always shows as systolic over diastolic.
 */
package com.vallelia.veryfitpro.module.bloodpressure;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.bean.BloodDataBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Rows of the trend screen: date, the time of day in the day view, and systolic/diastolic.
 */
public class BloodAnalysisAdapter extends LuAdapter<BloodDataBean> {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat format24 = new SimpleDateFormat("HH:mm");
    /**
     * "hh" gives the hour as 01 to 12 with no AM/PM marker, so 13:05 shows as 01:05.
     */
    private SimpleDateFormat format12 = new SimpleDateFormat("hh:mm");
    /**
     * Stays DAY until the first setData call, so rows bound before then show the time.
     */
    private BloodpressureTrendAnalysisActivity.Type type = BloodpressureTrendAnalysisActivity.Type.DAY;

    public BloodAnalysisAdapter(Context context, List<BloodDataBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    public void convert(ViewHolder holder, BloodDataBean item) {
        holder.setString(R.id.date_tv, dateFormat.format(item.time));
        TextView time = holder.getView(R.id.time_tv);
        if (type == BloodpressureTrendAnalysisActivity.Type.DAY) {
            // The phone's 24-hour setting is read each time a row is bound, so a change shows on
            // the next redraw.
            time.setText((TimeUtil.is24Hour() ? format24 : format12).format(item.time));
            time.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so in the week and month views the time leaves no empty
            // space in the row.
            time.setVisibility(View.GONE);
        }
        // For example, systolic 120 and diastolic 80 show as "120/80".
        holder.setString(R.id.blood_tv, item.systolic + "/" + item.diastolic);
    }

    /**
     * The type must be set before setDatas, because setDatas redraws the rows and convert reads
     * the type while doing so.
     */
    public void setData(List<BloodDataBean> list, BloodpressureTrendAnalysisActivity.Type type) {
        this.type = type;
        setDatas(list);
    }
}
