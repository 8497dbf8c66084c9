/*
 * Shows the details for one TimeAxisBean passed in the Intent under "bean". initViews sets the
 * layout and finds the details view. initData registers this activity as the view's click
 * callback, titles the screen from the bean type and picks the title bar background. It then loads
 * today's heart-rate items through ProtocolUtils and passes them, with a DataMode, to
 * TimeAxisDetailsView. The sport and summary numbers in both modes come from Math.random, so they
 * change each time the screen opens.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.ImageView;

import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.TimeUtil;

import java.util.Date;
import java.util.List;

public class TimeAxisDetailsActivity extends BaseActivity implements TimeAxisDetailsView.BitmapOnclicker{
    private ImageView mTimeAxisIv;
    private TimeAxisDetailsView mTimeAxisDetailsView;
    private Resources res;
	private Activity activity;
    @Override
    public void initViews() {
        setContentView(R.layout.activity_time_axis_details);

        mTimeAxisDetailsView = (TimeAxisDetailsView) findViewById(R.id.time_axis_details_view);
        mTimeAxisIv = (ImageView) findViewById(R.id.time_axis_iv);

    }

    @Override
    public void initData() {

        // The extra must be present, because a missing bean makes the getType call below throw.
        TimeAxisBean bean = (TimeAxisBean) getIntent().getSerializableExtra("bean");
        DebugLog.d("bean type="+bean.getType());

		mTimeAxisDetailsView.initEvent(this);

		activity = this;
		// 设置title
		res = activity.getResources();
		CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, getTitleStrByType(bean.getType()), null);

		//如果是睡眠修改标题栏背景色
        if (bean.getType() == 2) {
            // Sleep (type 2) gets a plain color; every other type gets the scan_device_bg
            // drawable.
            CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity,res.getColor(R.color.time_axis_detail_sleep_title));
        } else {
            CommonTitleBarUtil.setTitleLayoutAllBackground(activity,res.getDrawable(R.drawable.scan_device_bg));
        }
/** 初始化数据 *****************************/
        int[] ymd = TimeUtil.getCurrentYearMonthDay();
        int y = ymd[0];
        int m = ymd[1];
        int d = ymd[2];
        // The Date(int, int, int) constructor takes a zero-based month, hence m-1.
        List<HealthHeartRateItem> items = ProtocolUtils.getInstance().getHeartRateItems(new Date(y, m-1, d));
        // Each (int)(Math.random()*n) yields 0 to n-1, so the two *1440 fields always fall within
        // a day's minutes, 0 to 1439.
        TimeAxisDetailsView.SportDataMode  sportDataMode = new TimeAxisDetailsView.SportDataMode((int)(Math.random()*200), (int)(Math.random()*200),
                (int)(Math.random()*200), (int)(Math.random()*500), (int)(Math.random()*200), R.drawable.test, 90,
                null,(int)(Math.random()*1440), (int)(Math.random()*1440),(int)(Math.random()*200), (int)(Math.random()*150), (int)(Math.random()*100));

        TimeAxisDetailsView.DataMode dataMode = new TimeAxisDetailsView.DataMode(bean.getType(), (int) (Math.random() * 200 ),
                (int) (Math.random() * 200 ),(int) (Math.random() * 200 ),(int) (Math.random() * 200 ),   1, sportDataMode);
        mTimeAxisDetailsView.initDatas(items, dataMode);

    }

    @Override
    public void initEvent() {

    }

	/**
	 * type indexes time_axis_types directly, so it must be within the array's bounds.
	 */
	private String getTitleStrByType(int type) {
		String[] types = getResources().getStringArray(R.array.time_axis_types);
		return types[type];
	}
    /**
     * Only logs the click; onclickState is not read.
     */
    @Override
    public void changeBitmap(TimeAxisDetailsView.OnclickState onclickState) {
        DebugLog.d("点击了changeBitmap");
    }
}
