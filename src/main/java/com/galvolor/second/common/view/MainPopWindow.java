package com.galvolor.second.common.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galvolor.second.R;
import com.galvolor.second.ui.detail.PageTypeEnum;
import com.galvolor.second.ui.main.PointLineTypeEnum;
import com.galvolor.second.ui.main.heart.HeartRateFragment;
import com.galvolor.second.ui.main.sleep.SleepFragment;
import com.galvolor.second.ui.main.sport.SportFragment;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.vallelia.veryfitpro.customview.PointLineView;

import java.util.LinkedList;

/**
 * The today page's day picker: a popup (a third of the screen high) with the line of the shown
 * page's daily values (steps, sleep minutes or resting heart rate, one a day of
 * MainFragment.mainDateList), scrolled to the chosen day.
 */
public class MainPopWindow extends PopupWindow {

    private final PointLineParent pointLineParent;

    /** view holds a PointLineParent with id main_pointLineParent. */
    public MainPopWindow(View view, Activity activity, PointLineView.onDateScrolling selectListener) {
        super(activity);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(activity.getWindowManager().getDefaultDisplay().getHeight() / 3);
        pointLineParent = view.findViewById(R.id.main_pointLineParent);
        pointLineParent.setOnDateScrollingLinstener(selectListener);
        setOutsideTouchable(true);
        setFocusable(true);
        // an empty background lets a touch outside close the popup
        setBackgroundDrawable(new BitmapDrawable());
    }

    public PointLineParent getPointLineParent() {
        return pointLineParent;
    }

    public void setGoToTheDayOnClicKListener(View.OnClickListener listener) {
        pointLineParent.getGoToTheDayView().setOnClickListener(listener);
    }

    /** Shows the daily values of the page, the day at position chosen. */
    public void setDatas(PageTypeEnum pageType, int position) {
        LinkedList<Integer> datas = new LinkedList<>();
        switch (pageType) {
            case SLEEP:
                pointLineParent.setType(PointLineTypeEnum.SLEEP_TYPE);
                pointLineParent.setBackgroundResource(R.drawable.sleep_bg);
                for (healthSleep sleep : SleepFragment.dataList) {
                    datas.add(sleep.getTotalSleepMinutes());
                }
                break;
            case HEARTRATE:
                pointLineParent.setType(PointLineTypeEnum.HEART_TYPE);
                pointLineParent.setBackgroundResource(R.drawable.heart_lp_bg);
                for (HealthHeartRate rate : HeartRateFragment.rateList) {
                    datas.add(rate.getSilentHeart());
                }
                break;
            default:
                pointLineParent.setType(PointLineTypeEnum.SPORT_TYPE);
                pointLineParent.setBackgroundResource(R.drawable.sport_bg);
                for (HealthSport sport : SportFragment.dataList) {
                    datas.add(sport.getTotalStepCount());
                }
                break;
        }
        pointLineParent.setDatas(datas);
        pointLineParent.setCurrentItem(position);
    }
}
