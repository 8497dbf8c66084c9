/*
 * Shows a popup holding a PointLineParent chart that spans the full width and a third of the
 * screen height, and forwards its date-scroll events to the listener given at construction.
 * Callers pass a data list, a chart type and a starting position through either setDatas overload.
 * Each overload stores the list, sets the chart type and background, then hands over the data and
 * the position. getPointLineParent exposes the chart for direct access.
 */
package com.vallelia.veryfitpro.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.vallelia.veryfitpro.R;

import java.util.LinkedList;

public class MainPopWindow extends PopupWindow {

    /**
     * Replaced by the list passed to the latest setDatas call; the field keeps the caller's
     * reference.
     */
    private LinkedList<Integer> datas = new LinkedList<>();
    private View view;
    private PointLineParent pointLineParent;
    private PointLineView.onDateScrolling selectLinstener;

    @SuppressLint("InflateParams")
    public MainPopWindow(Activity activity, PointLineView.onDateScrolling selectLinstener) {
        super(activity);
        this.selectLinstener = selectLinstener;
        view = View.inflate(activity, R.layout.popwindow_main, null);
        // Height in pixels of the default display; with 1920 px the popup gets 640 px.
        int h = activity.getWindowManager().getDefaultDisplay().getHeight();
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Popup takes a third of the screen height
        this.setHeight(h / 3);
        // initView must run after the layout is inflated and selectLinstener is assigned, since it
        // looks up the chart in view and registers that listener on it.
        initView();
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // An empty background lets outside touches dismiss the popup
        BitmapDrawable dw = new BitmapDrawable();
        this.setBackgroundDrawable(dw);

    }

    private void initView() {
        pointLineParent = (PointLineParent) view
                .findViewById(R.id.main_pointLineParent);
        pointLineParent.setOnDateScrollingLinstener(selectLinstener);

    }

    public PointLineParent getPointLineParent() {
        return pointLineParent;
    }

    public void setDatas(PointLineParent.PointLineTypeEnum plte, LinkedList<Integer> datas, int position) {
        this.datas = datas;
        setPointLineData(plte, position);
    }

    public void setDatas(int type, LinkedList<Integer> datas, int position) {
        this.datas = datas;
        setPointLineData(type, position);
    }

    public void setGoToTheDayOnClicKListener(final View.OnClickListener listener) {
        // The wrapper calls listener with the tapped view, so listener must be non-null by the
        // time the button is clicked.
        pointLineParent.getGoToTheDayView().setOnClickListener(v -> listener.onClick(v));
    }

    private void setPointLineData(PointLineParent.PointLineTypeEnum plte, int position) {
        pointLineParent.setType(plte);
        // Only the three known types change the background; for SPORT_TYPE, setType runs again
        // here with the same value.
        if (plte == PointLineParent.PointLineTypeEnum.SPORT_TYPE) {
            pointLineParent.setType(PointLineParent.PointLineTypeEnum.SPORT_TYPE);
            pointLineParent.setBackgroundResource(R.drawable.sport_bg);
        } else if (plte == PointLineParent.PointLineTypeEnum.SLEEP_TYPE){
            pointLineParent.setBackgroundResource(R.drawable.sleep_bg);
        } else if (plte == PointLineParent.PointLineTypeEnum.HEART_TYPE){
            pointLineParent.setBackgroundResource(R.drawable.heart_lp_bg);
        }
        pointLineParent.setDatas(datas);
        pointLineParent.setCurrentItem(position);
    }

    // type: 1 = sport, 2 = sleep, 3 = heart rate
    private void setPointLineData(int type, int position) {
        PointLineParent.PointLineTypeEnum plte = PointLineParent.PointLineTypeEnum.SPORT_TYPE;
        // Any value other than 1, 2 or 3 keeps plte at its SPORT_TYPE default but leaves the
        // background as it was; for example, type 0 yields a sport chart over the previous
        // background.
        if (type == 1) {
            plte = PointLineParent.PointLineTypeEnum.SPORT_TYPE;
            pointLineParent.setType(PointLineParent.PointLineTypeEnum.SPORT_TYPE);
            pointLineParent.setBackgroundResource(R.drawable.sport_bg);
        } else if (type == 2){
            plte = PointLineParent.PointLineTypeEnum.SLEEP_TYPE;
            pointLineParent.setBackgroundResource(R.drawable.sleep_bg);
        }else if (type == 3){
            plte = PointLineParent.PointLineTypeEnum.HEART_TYPE;
            pointLineParent.setBackgroundResource(R.drawable.heart_lp_bg);
        }
        pointLineParent.setType(plte);

        pointLineParent.setDatas(datas);
        pointLineParent.setCurrentItem(position);
    }
}
