/*
 * RecyclerView adapter showing one row per ProHealthActivity of the day, including swims the
 * presenter converted to types 54 and 55. Each row shows an icon, a name, a duration and three
 * DataViews whose meaning depends on the type: posture, calories and stroke count for swims,
 * otherwise average heart rate, calories and maximum heart rate. Holders look up their views once,
 * and binding fills them from the record at the row's position.
 */
package com.vallelia.veryfitpro.module.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.customview.zoomview.DataView;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;

import java.util.ArrayList;
import java.util.List;

public class SportRecordAdapter extends RecyclerView.Adapter<SportRecordAdapter.SportRecordViewHodler> {
    /**
     * Holds the caller's list by reference; the constructor replaces this empty default, and a
     * null list would make getItemCount throw.
     */
    private List<ProHealthActivity> recordList = new ArrayList<>();
    private Context mContext;


    public SportRecordAdapter(List<ProHealthActivity> recordList) {
        this.recordList = recordList;

    }

    @Override
    public SportRecordViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is kept for the sport name lookup in onBindViewHolder, which always runs
        // after some holder has been created.
        mContext = parent.getContext();
        // Inflating with a null parent means the item root's layout_* attributes are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_record_item, null, false);
        SportRecordViewHodler hodler = new SportRecordViewHodler(view);
        return hodler;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for rows to refresh.
     */
    public void setRecordList(List<ProHealthActivity> recordList) {
        this.recordList = recordList;
    }

    @Override
    public void onBindViewHolder(SportRecordViewHodler hodler, int position) {
        try {

            // Any exception while binding is logged, and the row keeps whatever views were already
            // set.
            ProHealthActivity proHealthActivity = recordList.get(position);

            // The last row hides its divider, and every other row shows it again, since holders
            // are reused.
            if (position == recordList.size() - 1){
                hodler.mLine.setVisibility(View.GONE);
            } else {
                hodler.mLine.setVisibility(View.VISIBLE);
            }

            //运动时间
            String duration = DateUtil.computeTimeHMS(proHealthActivity.getDurations());

            hodler.TvSportDuration.setText(duration);

            // 54 and 55 are the swimming types
            if (proHealthActivity.getType() == 54 ||
                    proHealthActivity.getType() == 55){
                // Swim rows read posture from limit_mins and stroke count from anaerobicMins, as
                // filled in by the presenter.
                hodler.FirstDataView.setValue(SportDataHelper.getSwimGesture(proHealthActivity.getLimit_mins())
                );
                hodler.FirstDataView.setUnit("");
                hodler.FirstDataView.setTitle(SolmeZaProApp.getApp().getString(R.string.main_swim_gesture));

                hodler.ThirdDataView.setValue(proHealthActivity.getAnaerobicMins() + "");
                hodler.ThirdDataView.setUnit(SolmeZaProApp.getApp().getString(R.string.swim_count_unit));
                hodler.ThirdDataView.setTitle(SolmeZaProApp.getApp().getString(R.string.arm_pull_count));

            }else {
                // Both branches set value, unit and title of the first and third views, so a
                // reused holder shows nothing left over from a record of the other kind.
                hodler.FirstDataView.setUnit(SolmeZaProApp.getApp().getString(R.string.heart_unit));
                hodler.FirstDataView.setTitle(SolmeZaProApp.getApp().getString(R.string.avg_heart_rate));

                hodler.ThirdDataView.setUnit(SolmeZaProApp.getApp().getString(R.string.heart_unit));
                hodler.ThirdDataView.setTitle(SolmeZaProApp.getApp().getString(R.string.max_heart_rate));
                hodler.FirstDataView.setValue(proHealthActivity.getAvg_hr_value()+ "");
                hodler.ThirdDataView.setValue(proHealthActivity.getMax_hr_value() + "");
            }

            //运动消耗值
            hodler.SecondDataView.setValue(proHealthActivity.getCalories()+"");

            //运动icon
            int sportImgByType = SportDataHelper.getSportImgByType(proHealthActivity.getType());
            hodler.IvSportIcon.setImageResource(sportImgByType);

            //运动名称
            LogUtil.d("sportname==" + SportDataHelper.getNameBySportType(proHealthActivity.getType(), mContext.getResources()));
            hodler.TvSportName.setText(SportDataHelper.getNameBySportType(proHealthActivity.getType(), mContext.getResources()));

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("SecondDataView ==" + e);
        }

    }

    @Override
    public int getItemCount() {
        // Equals recordList.size() in every case.
        return recordList.size() == 0 ? 0 : recordList.size();
    }

    /**
     * Looks up the row's views once at creation so binding only sets their contents.
     */
    public static class SportRecordViewHodler extends RecyclerView.ViewHolder{

        private ImageView IvSportIcon;
        private TextView TvSportName;
        private TextView TvSportDuration;
        private DataView FirstDataView;
        private DataView SecondDataView;
        private DataView ThirdDataView;
        private View mLine;

        public SportRecordViewHodler(View view) {
            super(view);

            IvSportIcon = (ImageView) view.findViewById(R.id.iv_sport_icon);
            TvSportName = (TextView) view.findViewById(R.id.tv_sport_name);
            TvSportDuration = (TextView) view.findViewById(R.id.tv_sport_duration);
            FirstDataView = (DataView) view.findViewById(R.id.sport_first_data);
            SecondDataView = (DataView) view.findViewById(R.id.sport_second_data);
            ThirdDataView = (DataView) view.findViewById(R.id.sport_third_data);
            mLine = view.findViewById(R.id.line);
        }
    }
}
