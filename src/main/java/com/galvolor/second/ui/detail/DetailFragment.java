/*
 * Shows the activity, sleep and heart-rate detail screen, with a paged chart and two rows of three
 * summary values for the current week, month or year. onCreateView builds the view once, seeds the
 * summary rows and the sport-week chart page, then queues LoadDataTask on HomeActivity's shared
 * executor. That task fills nine chart-page lists, one per data type and period, and posts
 * updateDatas back through the handler. Clicks on the period icon or the three type buttons change
 * pageType or weekMonthYear, then call updateLables before updateDatas. Selecting a pager page
 * overwrites the six summary slots with that page's values.
 */
package com.galvolor.second.ui.detail;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.solmeza.multi.util.TimeUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseFragment;
import com.galvolor.second.common.utils.DateUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.common.view.ButtomChangeView;
import com.vallelia.veryfitpro.customview.DetailChart;
import com.galvolor.second.common.view.DetailDataShowView;
import com.galvolor.second.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public class DetailFragment extends BaseFragment implements View.OnClickListener, DetailViewPager.PageListener {



	String weekType = "1";
	String monthType = "2";
	String yearType = "3";
	/**
	 * Replaced with DateUtil.getDay() in initData, so this literal only holds until the view is
	 * first built.
	 */
	String dateStr = "2016-7-5";
	/**
	 * Each summary array holds six values from PageDataUtil: indices 0–2 fill the top row and 3–5
	 * the bottom row, in the order of the current label array.
	 */
	private int[] sportWeekDatas;
	private int[] sportMonthDatas;
	private int[] sportYearDatas;
	private int[] sleepWeekDatas;
	private int[] sleepMonthDatas;
	private int[] sleepYearDatas;
	private int[] heartRateWeekDatas;
	private int[] heartRateMonthDatas;
	private int[] heartRateYearDatas;
	private ImageView chart_type_iv;
	private TextView chart_type_tv;
	private ButtomChangeView activityBtn;
	private ButtomChangeView sleepBtn;
	private ButtomChangeView heartRateBtn;
	private DetailViewPager detailViewPager;
	private WeekMonthYearEnum weekMonthYear = WeekMonthYearEnum.WEEK; // 记录当前图显示为周月年
	private DetailDataShowView dataModels1;
	private DetailDataShowView dataModels2;
	/**
	 * The models come in groups of three. 1–3 seed the top row in initData, 4–6 hold sleep values,
	 * 7–9 heart-rate values and 10–12 sport values. updateDatas writes only into the group that
	 * matches pageType.
	 */
	private DetailDataShowView.DetailDataModel topMode1; // 详情上面第一个值
	private DetailDataShowView.DetailDataModel topMode2;
	private DetailDataShowView.DetailDataModel topMode3;
	private DetailDataShowView.DetailDataModel topMode4;
	private DetailDataShowView.DetailDataModel topMode5;
	private DetailDataShowView.DetailDataModel topMode6;
	private DetailDataShowView.DetailDataModel topMode7;
	private DetailDataShowView.DetailDataModel topMode8;
	private DetailDataShowView.DetailDataModel topMode9;
	private DetailDataShowView.DetailDataModel topMode10;
	private DetailDataShowView.DetailDataModel topMode11;
	private DetailDataShowView.DetailDataModel topMode12;
	/**
	 * Same grouping as the top models, for the bottom row: 1–3 seed it, 4–6 sleep, 7–9 heart rate,
	 * 10–12 sport.
	 */
	private DetailDataShowView.DetailDataModel botMode1; // 详情下面第一个值
	private DetailDataShowView.DetailDataModel botMode2;
	private DetailDataShowView.DetailDataModel botMode3;
	private DetailDataShowView.DetailDataModel botMode4;
	private DetailDataShowView.DetailDataModel botMode5;
	private DetailDataShowView.DetailDataModel botMode6;
	private DetailDataShowView.DetailDataModel botMode7;
	private DetailDataShowView.DetailDataModel botMode8;
	private DetailDataShowView.DetailDataModel botMode9;
	private DetailDataShowView.DetailDataModel botMode10;
	private DetailDataShowView.DetailDataModel botMode11;
	private DetailDataShowView.DetailDataModel botMode12;

	private int selColor = 0xffffffff; // 选中颜色
	/**
	 * ARGB white with alpha 0x7b (123 of 255), so an unselected button title is drawn at about 48%
	 * opacity.
	 */
	private int unselColor = 0x7bffffff; // 未选中颜色
	private PageTypeEnum pageType = PageTypeEnum.SPORT;
	ExecutorService executorService;
	private LoadDataTask task;
	/**
	 * Set only after the view has been fully built in onCreateView, so lazyLoad cannot touch views
	 * or models before they exist.
	 */
	private boolean isPrepared = false;

	/**
	 * Chart pages for each type and period. LoadDataTask assigns these lists and appends to them
	 * on an executor thread, and updateDatas reads them on the UI thread. Copy-on-write lists give
	 * any iteration a snapshot while addAll runs.
	 */
	private CopyOnWriteArrayList<DetailChart.PageData> sportWeekData;
	private CopyOnWriteArrayList<DetailChart.PageData> sportMonthData;
	private CopyOnWriteArrayList<DetailChart.PageData> sportYearData;
	private CopyOnWriteArrayList<DetailChart.PageData> sleepWeekData;
	private CopyOnWriteArrayList<DetailChart.PageData> sleepYearData;
	private CopyOnWriteArrayList<DetailChart.PageData> sleepMonthData;
	private CopyOnWriteArrayList<DetailChart.PageData> heartWeekData;
	private CopyOnWriteArrayList<DetailChart.PageData> heartMonthData;
	private CopyOnWriteArrayList<DetailChart.PageData> heartYearData;

	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
	private View mRootView;
	/**
	 * The no-argument Handler binds to the looper of the thread that creates the fragment;
	 * LoadDataTask posts its UI refresh through it.
	 */
	private Handler handler = new Handler();
	/**
	 * Passed to getFirstPageDatas for every initial page list.
	 */
	private int firstLoadIndex = 1;
	/**
	 * Upper bound on history pages requested per list. If getIndex returns 7, only 4 pages are
	 * requested; if it returns 2, both are requested.
	 */
	private int secondLoadIndex = 4;

	/**
	 * The root view is kept across view recreation. A reused root is detached from its old parent
	 * first, because a View can have only one parent and re-adding it would throw. On the first
	 * build, initViews must run before initData, which calls into dataModels1/2. isPrepared is set
	 * last.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		if (mRootView != null) {
			ViewGroup parent = (ViewGroup) mRootView.getParent();
			if (parent != null) {
				parent.removeView(mRootView);
			}
		} else {
			mRootView = inflater.inflate(R.layout.fragment_detail, container, false);
			initViews();
			initData();
			initEvent();
			isPrepared = true;
		}
		return mRootView;
	}

	/**
	 * Looks up every view later methods use; all finds go through mRootView, so it must already be
	 * inflated.
	 */
	@Override
	protected void initViews() {
		chart_type_iv = (ImageView) mRootView.findViewById(R.id.chart_type_iv);
		chart_type_tv = (TextView) mRootView.findViewById(R.id.chart_type_tv);
		activityBtn = (ButtomChangeView) mRootView.findViewById(R.id.activity_btn);
		sleepBtn = (ButtomChangeView) mRootView.findViewById(R.id.sleep_btn);
		heartRateBtn = (ButtomChangeView) mRootView.findViewById(R.id.heart_rate_btn);
		detailViewPager = (DetailViewPager) mRootView.findViewById(R.id.chart_container);
		dataModels1 = (DetailDataShowView) mRootView.findViewById(R.id.dataModels1);
		dataModels2 = (DetailDataShowView) mRootView.findViewById(R.id.dataModels2);

	}

	/**
	 * Order matters here. initLables must run before initModel, because the models read
	 * lables[0..5]. Both must run before the rows are seeded with topMode1–3 and botMode1–3, which
	 * have titles and units but empty values.
	 */
	@Override
	protected void initData() {
		initLables();
		initModel();
		dataModels1.initDatas(pageType, topMode1, topMode2, topMode3);
		dataModels2.initDatas(pageType, botMode1, botMode2, botMode3);
		dateStr = DateUtil.getDay();
		// false means only the sport-week first page is built synchronously; the other eight lists
		// come from the background task without history pages.
		loadData(false);

	}

	private String[] WEEK_LABELS;
	private String[] MONTH_LABELS;
	private String[] YEAR_LABELS;
	private String[] SLEEP_LABELS;
	private String[] HEART_LABELS;
	private String[] lables;
	private int TITLE_COLOR;
	private int SPORT_LABLE_COLOR;
	private int SLEEP_LABLE_COLOR;
	private int HEART_LABLE_COLOR;

	/**
	 * Reads every label array and color once. lables starts on WEEK_LABELS to match the initial
	 * SPORT/WEEK state, and that array needs at least six entries, because initModel indexes up to
	 * 5.
	 */
	private void initLables() {
		WEEK_LABELS = getResources().getStringArray(R.array.detail_act_week_label);
		MONTH_LABELS = getResources().getStringArray(R.array.detail_act_month_label);
		YEAR_LABELS = getResources().getStringArray(R.array.detail_act_year_label);
		SLEEP_LABELS = getResources().getStringArray(R.array.detail_sleep_label);
		HEART_LABELS = getResources().getStringArray(R.array.detail_heart_label);
		TITLE_COLOR = getResources().getColor(R.color.details_title_color);
		SPORT_LABLE_COLOR = getResources().getColor(R.color.details_sport_color);
		SLEEP_LABLE_COLOR = getResources().getColor(R.color.details_sleep_color);
		HEART_LABLE_COLOR = getResources().getColor(R.color.details_heart_color);
		lables = WEEK_LABELS;
	}

	/**
	 * Each model is built as title, empty value, then one or two unit strings. Sleep models carry
	 * hour and minute units. botMode4 and botMode5 have no unit. Groups 1–3 and 10–12 start with
	 * identical content but are separate objects, so updates to one group do not touch the other.
	 */
	private void initModel() {
		topMode1 = new DetailDataShowView.DetailDataModel(lables[0], "", getResources().getString(R.string.run_unit_kilometer));
		topMode2 = new DetailDataShowView.DetailDataModel(lables[1], "", getResources().getString(R.string.unit_step));
		topMode3 = new DetailDataShowView.DetailDataModel(lables[2], "", getResources().getString(R.string.run_calorie_unit));
		topMode4 = new DetailDataShowView.DetailDataModel("", "", getResources().getString(R.string.unit_hour_zh), getResources().getString(R.string.unit_minute_zh)); // 上面睡眠模式数据
		topMode5 = new DetailDataShowView.DetailDataModel("", "", getResources().getString(R.string.unit_hour_zh), getResources().getString(R.string.unit_minute_zh));
		topMode6 = new DetailDataShowView.DetailDataModel("", "", getResources().getString(R.string.unit_hour_zh), getResources().getString(R.string.unit_minute_zh));
		topMode7 = new DetailDataShowView.DetailDataModel("", "", getResources().getString(R.string.heart_rate_unit)); // 上面心率模式数据
		topMode8 = new DetailDataShowView.DetailDataModel("", "", getResources().getString(R.string.heart_rate_unit));
		topMode9 = new DetailDataShowView.DetailDataModel("", "", getResources().getString(R.string.heart_rate_unit));
		topMode10 = new DetailDataShowView.DetailDataModel(lables[0], "", getResources().getString(R.string.run_unit_kilometer));
		topMode11 = new DetailDataShowView.DetailDataModel(lables[1], "", getResources().getString(R.string.unit_step));
		topMode12 = new DetailDataShowView.DetailDataModel(lables[2], "", getResources().getString(R.string.run_calorie_unit));
		botMode1 = new DetailDataShowView.DetailDataModel(lables[3], "", getResources().getString(R.string.run_unit_kilometer));
		botMode2 = new DetailDataShowView.DetailDataModel(lables[4], "", getResources().getString(R.string.unit_step));
		botMode3 = new DetailDataShowView.DetailDataModel(lables[5], "", getResources().getString(R.string.run_calorie_unit));
		botMode4 = new DetailDataShowView.DetailDataModel("", "");
		botMode5 = new DetailDataShowView.DetailDataModel("", "");
		botMode6 = new DetailDataShowView.DetailDataModel("", "", getResources().getString(R.string.unit_hour_zh), getResources().getString(R.string.unit_minute_zh));
		botMode7 = new DetailDataShowView.DetailDataModel("", "", getResources().getString(R.string.unit_minute));
		botMode8 = new DetailDataShowView.DetailDataModel("", "", getResources().getString(R.string.unit_minute));
		botMode9 = new DetailDataShowView.DetailDataModel("", "", getResources().getString(R.string.unit_minute));
		botMode10 = new DetailDataShowView.DetailDataModel(lables[3], "", getResources().getString(R.string.run_unit_kilometer));
		botMode11 = new DetailDataShowView.DetailDataModel(lables[4], "", getResources().getString(R.string.unit_step));
		botMode12 = new DetailDataShowView.DetailDataModel(lables[5], "", getResources().getString(R.string.run_calorie_unit));

	}

	/**
	 * The fragment itself handles clicks on the period icon and the three type buttons, and
	 * receives the pager's page-selection callbacks.
	 */
	@Override
	protected void initEvent() {
		chart_type_iv.setOnClickListener(this);
		activityBtn.setOnClickListener(this);
		sleepBtn.setOnClickListener(this);
		heartRateBtn.setOnClickListener(this);
		detailViewPager.setListener(this);
	}

	/**
	 * Runs only while visible and after the view is built. It refreshes the 24-hour flag and hides
	 * the heart-rate button when stored function info says the feature is absent; when that info
	 * is null, the button stays as it is. For the sport page it refreshes the distance unit in
	 * slot 0 first. It then reloads every list with history.
	 */
	@Override
	public void lazyLoad() {
		if (getUserVisibleHint() && isPrepared) {
			if(getActivity()!=null){
				PageDataUtil.setIs24Hours(TimeUtils.is24HourFormat(getActivity()));

				}

			FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
			if(functionInfos!=null&&!functionInfos.heartRate){
				heartRateBtn.setVisibility(View.GONE);
			}
			if (pageType == PageTypeEnum.SPORT) {
                changeUnit();
				dataModels1.updataDatas(0, topMode10, PageTypeEnum.SPORT);
				dataModels2.updataDatas(0, botMode10, PageTypeEnum.SPORT);}
			loadData(true);
		}
	}
	/**
	 * Replaces the unit array of the two distance models with the unit for the current UnitUtil
	 * mode, so a unit change shows on the next row update.
	 */
	private void changeUnit() {
		int unitType = UnitUtil.getMode();
		String distanceUnit = UnitUtil.getUnitByType(getActivity(), unitType);
		topMode10.unit=new String[]{distanceUnit};
		botMode10.unit=new String[]{distanceUnit};
	}

	@Override
	protected void cancelLoad() {

	}

	/**
	 * Each branch updates state first (period or page type), then updateLables, then updateDatas,
	 * so titles and values match the new state. An unknown id does nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.chart_type_iv: // 点击切换周月年
			// 三种状态选其一
			switch (weekMonthYear) {
			case WEEK:
				weekMonthYear = WeekMonthYearEnum.MONTH;
				chart_type_tv.setText(getResources().getString(R.string.chart_type_month_str));
				setBaiduStat("F2", "日历1");
				break;
			case MONTH:
				weekMonthYear = WeekMonthYearEnum.YEAR;
				chart_type_tv.setText(getResources().getString(R.string.chart_type_year_str));
				setBaiduStat("F4", "日历2");

				break;
			case YEAR:
				weekMonthYear = WeekMonthYearEnum.WEEK;
				chart_type_tv.setText(getResources().getString(R.string.chart_type_week_str));
				setBaiduStat("F6", "日历3");
				break;
			}
			updateLables();
			updateDatas();

			break;
		case R.id.activity_btn: // 活动界面
			// Index 1, 2 and 3 select the activity, sleep and heart-rate button styles and
			// backgrounds respectively.
			setIconAndTextColor(1);
			pageType = PageTypeEnum.SPORT;
			updateLables();
			updateDatas();
			 setBaiduStat("F1", "活动详情");
			break;
		case R.id.sleep_btn: // 睡眠界面
			setIconAndTextColor(2);
			pageType = PageTypeEnum.SLEEP;
			updateLables();
			updateDatas();
			 setBaiduStat("F3", "睡眠详情");
			break;
		case R.id.heart_rate_btn: // 心率界面
			setIconAndTextColor(3);
			pageType = PageTypeEnum.HEARTRATE;
			updateLables();
			updateDatas();
			 setBaiduStat("F5", "心率详情");
			break;
		default:
			break;
		}
	}

	/**
	 * For the current pageType and weekMonthYear, fetches the current period's record (offset 0)
	 * from protocolUtils and reduces it to six ints with PageDataUtil. It writes them as strings
	 * into the matching model group, hands the matching page list to the pager, and then refreshes
	 * titles, units, slots and colors. It touches views, so it must run on the UI thread.
	 */
	private void updateDatas() {
		dataModels1.setTitleColor(TITLE_COLOR);
		dataModels2.setTitleColor(TITLE_COLOR);
		switch (pageType) { // 页面类型不同，对应的上下界面分别设置
		case SPORT:
			switch (weekMonthYear) {
			case WEEK:
				sportWeekDatas = PageDataUtil.getSportDetailData(protocolUtils.getWeekHealthSport(0));
				// Distance values are divided by 1000f before display, so 5230 becomes "5.23" and
				// 0 becomes "0.0"; steps and calories stay integers.
				topMode10.value = String.valueOf(sportWeekDatas[0] / 1000f);
				topMode11.value = String.valueOf(sportWeekDatas[1]);
				topMode12.value = String.valueOf(sportWeekDatas[2]);
				botMode10.value = String.valueOf(sportWeekDatas[3] / 1000f);
				botMode11.value = String.valueOf(sportWeekDatas[4]);
				botMode12.value = String.valueOf(sportWeekDatas[5]);
				detailViewPager.setDatas(sportWeekData, weekMonthYear, pageType);
				break;
			case MONTH:
				sportMonthDatas = PageDataUtil.getSportDetailData(protocolUtils.getMonthHealthSprort(0));
				topMode10.value = String.valueOf(sportMonthDatas[0] / 1000f);
				topMode11.value = String.valueOf(sportMonthDatas[1]);
				topMode12.value = String.valueOf(sportMonthDatas[2]);
				botMode10.value = String.valueOf(sportMonthDatas[3] / 1000f);
				botMode11.value = String.valueOf(sportMonthDatas[4]);
				botMode12.value = String.valueOf(sportMonthDatas[5]);
				detailViewPager.setDatas(sportMonthData, weekMonthYear, pageType);
				break;
			case YEAR:
				sportYearDatas = PageDataUtil.getSportDetailData(protocolUtils.getYearHealthSport(0));
				topMode10.value = String.valueOf(sportYearDatas[0] / 1000f);
				topMode11.value = String.valueOf(sportYearDatas[1]);
				topMode12.value = String.valueOf(sportYearDatas[2]);
				botMode10.value = String.valueOf(sportYearDatas[3] / 1000f);
				botMode11.value = String.valueOf(sportYearDatas[4]);
				botMode12.value = String.valueOf(sportYearDatas[5]);
				detailViewPager.setDatas(sportYearData, weekMonthYear, pageType);
				break;
			}
			topMode10.title = lables[0];
			topMode11.title = lables[1];
			topMode12.title = lables[2];
			botMode10.title = lables[3];
			botMode11.title = lables[4];
			botMode12.title = lables[5];
			// The unit is read again on every refresh, so a mode change made elsewhere appears the
			// next time the sport page is updated.
			int unitType = UnitUtil.getMode();
			String distanceUnit = UnitUtil.getUnitByType(getActivity(), unitType);
			topMode10.unit = new String[] { distanceUnit };
			botMode10.unit = new String[] { distanceUnit };
			// Slot positions 0–2 of each row map to array indices 0–2 (top) and 3–5 (bottom).
			dataModels1.updataDatas(0, topMode10, pageType);
			dataModels1.updataDatas(1, topMode11, pageType);
			dataModels1.updataDatas(2, topMode12, pageType);
			dataModels2.updataDatas(0, botMode10, pageType);
			dataModels2.updataDatas(1, botMode11, pageType);
			dataModels2.updataDatas(2, botMode12, pageType);
			dataModels1.setValueColor(SPORT_LABLE_COLOR);
			dataModels1.setUnitColor(SPORT_LABLE_COLOR);
			dataModels2.setValueColor(SPORT_LABLE_COLOR);
			dataModels2.setUnitColor(SPORT_LABLE_COLOR);
			break;
		case SLEEP:
			switch (weekMonthYear) {
			case WEEK:
				// Sleep values pass through as raw integers; how the hour and minute units are
				// applied to them is left to DetailDataShowView.
				sleepWeekDatas = PageDataUtil.getSleepDetailData(protocolUtils.getWeekHealthSleep(0));
				topMode4.value = String.valueOf(sleepWeekDatas[0]);
				topMode5.value = String.valueOf(sleepWeekDatas[1]);
				topMode6.value = String.valueOf(sleepWeekDatas[2]);
				botMode4.value = String.valueOf(sleepWeekDatas[3]);
				botMode5.value = String.valueOf(sleepWeekDatas[4]);
				botMode6.value = String.valueOf(sleepWeekDatas[5]);
				detailViewPager.setDatas(sleepWeekData, weekMonthYear, pageType);
				break;
			case MONTH:
				sleepMonthDatas = PageDataUtil.getSleepDetailData(protocolUtils.getMonthHealthSleep(0));
				topMode4.value = String.valueOf(sleepMonthDatas[0]);
				topMode5.value = String.valueOf(sleepMonthDatas[1]);
				topMode6.value = String.valueOf(sleepMonthDatas[2]);
				botMode4.value = String.valueOf(sleepMonthDatas[3]);
				botMode5.value = String.valueOf(sleepMonthDatas[4]);
				botMode6.value = String.valueOf(sleepMonthDatas[5]);
				detailViewPager.setDatas(sleepMonthData, weekMonthYear, pageType);
				break;
			case YEAR:
				sleepYearDatas = PageDataUtil.getSleepDetailData(protocolUtils.getYearHealthSleep(0));
				topMode4.value = String.valueOf(sleepYearDatas[0]);
				topMode5.value = String.valueOf(sleepYearDatas[1]);
				topMode6.value = String.valueOf(sleepYearDatas[2]);
				botMode4.value = String.valueOf(sleepYearDatas[3]);
				botMode5.value = String.valueOf(sleepYearDatas[4]);
				botMode6.value = String.valueOf(sleepYearDatas[5]);
				detailViewPager.setDatas(sleepYearData, weekMonthYear, pageType);
				break;
			}
			topMode4.title = lables[0];
			topMode5.title = lables[1];
			topMode6.title = lables[2];
			botMode4.title = lables[3];
			botMode5.title = lables[4];
			botMode6.title = lables[5];
			dataModels1.updataDatas(0, topMode4, pageType);
			dataModels1.updataDatas(1, topMode5, pageType);
			dataModels1.updataDatas(2, topMode6, pageType);
			dataModels2.updataDatas(0, botMode4, pageType);
			dataModels2.updataDatas(1, botMode5, pageType);
			dataModels2.updataDatas(2, botMode6, pageType);
			dataModels1.setValueColor(SLEEP_LABLE_COLOR);
			dataModels1.setUnitColor(SLEEP_LABLE_COLOR);
			dataModels2.setValueColor(SLEEP_LABLE_COLOR);
			dataModels2.setUnitColor(SLEEP_LABLE_COLOR);
			break;
		case HEARTRATE:
			switch (weekMonthYear) {
			case WEEK:
				heartRateWeekDatas = PageDataUtil.getHeartRateDetailData(protocolUtils.getWeekHealthHeartRate(0), weekMonthYear);
				topMode7.value = String.valueOf(heartRateWeekDatas[0]);
				topMode8.value = String.valueOf(heartRateWeekDatas[1]);
				topMode9.value = String.valueOf(heartRateWeekDatas[2]);
				botMode7.value = String.valueOf(heartRateWeekDatas[3]);
				botMode8.value = String.valueOf(heartRateWeekDatas[4]);
				botMode9.value = String.valueOf(heartRateWeekDatas[5]);
				detailViewPager.setDatas(heartWeekData, weekMonthYear, pageType);
				break;
			case MONTH:
				heartRateMonthDatas = PageDataUtil.getHeartRateDetailData(protocolUtils.getMonthHeartRate(0), weekMonthYear);
				topMode7.value = String.valueOf(heartRateMonthDatas[0]);
				topMode8.value = String.valueOf(heartRateMonthDatas[1]);
				topMode9.value = String.valueOf(heartRateMonthDatas[2]);
				botMode7.value = String.valueOf(heartRateMonthDatas[3]);
				botMode8.value = String.valueOf(heartRateMonthDatas[4]);
				botMode9.value = String.valueOf(heartRateMonthDatas[5]);
				detailViewPager.setDatas(heartMonthData, weekMonthYear, pageType);
				break;
			case YEAR:
				heartRateYearDatas = PageDataUtil.getHeartRateDetailData(protocolUtils.getYearHealthHeartRate(0), weekMonthYear);
				// For yearly heart rate only, the top three values come from the first chart
				// page's dots rather than from PageDataUtil. A null or empty year list gives new
				// int[3], which shows 0 for average, maximum and minimum. The bottom three still
				// come from heartRateYearDatas[3..5].
				int[] heartValue = (heartYearData == null || heartYearData.isEmpty()) ? new int[3] : getAvgMaxMinHeartValue(heartYearData);
				topMode7.value = String.valueOf(heartValue[0]); // 平均值
				topMode8.value = String.valueOf(heartValue[1]); // 最大值
				topMode9.value = String.valueOf(heartValue[2]); // 最小值
				botMode7.value = String.valueOf(heartRateYearDatas[3]);
				botMode8.value = String.valueOf(heartRateYearDatas[4]);
				botMode9.value = String.valueOf(heartRateYearDatas[5]);
				detailViewPager.setDatas(heartYearData, weekMonthYear, pageType);
				break;
			}
			topMode7.title = lables[0];
			topMode8.title = lables[1];
			topMode9.title = lables[2];
			botMode7.title = lables[3];
			botMode8.title = lables[4];
			botMode9.title = lables[5];
			dataModels1.updataDatas(0, topMode7, pageType);
			dataModels1.updataDatas(1, topMode8, pageType);
			dataModels1.updataDatas(2, topMode9, pageType);
			dataModels2.updataDatas(0, botMode7, pageType);
			dataModels2.updataDatas(1, botMode8, pageType);
			dataModels2.updataDatas(2, botMode9, pageType);
			dataModels1.setValueColor(HEART_LABLE_COLOR);
			dataModels1.setUnitColor(HEART_LABLE_COLOR);
			dataModels2.setValueColor(HEART_LABLE_COLOR);
			dataModels2.setUnitColor(HEART_LABLE_COLOR);
			break;
		}
	}

	/**
	 * Sport picks a label set per period. Sleep and heart rate use one label set whatever the
	 * period. updateDatas reads the result, so this must run before it.
	 */
	private void updateLables() {
		switch (pageType) {
		case SPORT:
			switch (weekMonthYear) {
			case WEEK:
				lables = WEEK_LABELS;
				break;
			case MONTH:
				lables = MONTH_LABELS;
				break;
			case YEAR:
				lables = YEAR_LABELS;
				break;
			}
			break;
		case SLEEP:
			lables = SLEEP_LABELS;
			break;
		case HEARTRATE:
			lables = HEART_LABELS;
			break;

		}
	}

	// 设置一排三个图标和文字的选中状态
	private void setIconAndTextColor(int index) {
		// Swaps the root background and highlights exactly one button by title color and icon
		// visibility; any index other than 1–3 changes nothing.
		switch (index) {
		case 1:
			mRootView.setBackgroundResource(R.drawable.bg_day);
			activityBtn.setTitleTextColor(selColor);
			activityBtn.setIconIsShow(true);
			sleepBtn.setTitleTextColor(unselColor);
			sleepBtn.setIconIsShow(false);
			heartRateBtn.setTitleTextColor(unselColor);
			heartRateBtn.setIconIsShow(false);
			break;
		case 2:
			mRootView.setBackgroundResource(R.drawable.bg_sleep);
			activityBtn.setTitleTextColor(unselColor);
			activityBtn.setIconIsShow(false);
			sleepBtn.setTitleTextColor(selColor);
			sleepBtn.setIconIsShow(true);
			heartRateBtn.setTitleTextColor(unselColor);
			heartRateBtn.setIconIsShow(false);
			break;
		case 3:
			mRootView.setBackgroundResource(R.drawable.bg_heart);
			activityBtn.setTitleTextColor(unselColor);
			activityBtn.setIconIsShow(false);
			sleepBtn.setTitleTextColor(unselColor);
			sleepBtn.setIconIsShow(false);
			heartRateBtn.setTitleTextColor(selColor);
			heartRateBtn.setIconIsShow(true);
			break;
		}
	}

	/**
	 * With updateData false, the sport-week first page is built synchronously on the calling
	 * thread, so the pager has content before the background task finishes. Either way, a new
	 * LoadDataTask replaces the task field and is queued on HomeActivity's static executor.
	 */
	private void loadData(boolean updateData) {
		DebugLog.d("details---loadData----加载数据");
		DebugLog.d("获取系统时间1：" + System.currentTimeMillis());
		if(!updateData) {
			sportWeekData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.SPORT, firstLoadIndex,null);
			detailViewPager.setDatas(sportWeekData, weekMonthYear, pageType);
		}
		
		task = new LoadDataTask(updateData);
        HomeActivity.executorService.execute(task);
	}
	 @Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	/**
	 * Although it extends Thread, it is only ever submitted to an executor, so run() executes on
	 * an executor worker. The super.run() call does nothing, because no target Runnable was given.
	 */
	public class LoadDataTask extends Thread {
		private boolean updateData;
		public LoadDataTask(boolean updateData){
			this.updateData=updateData;
		}

		@Override
		public void run() {
			super.run();
			// When updateData is false, loadData has already built sportWeekData on the calling
			// thread, so it is not rebuilt here.
			if(updateData) {
                sportWeekData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.SPORT, firstLoadIndex, null);
            }
				sportMonthData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.MONTH, PageTypeEnum.SPORT, firstLoadIndex, null);
				sportYearData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.YEAR, PageTypeEnum.SPORT, firstLoadIndex, null);
				sleepWeekData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.SLEEP, firstLoadIndex, null);
				sleepMonthData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.MONTH, PageTypeEnum.SLEEP, firstLoadIndex, null);
				sleepYearData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.YEAR, PageTypeEnum.SLEEP, firstLoadIndex, null);
				heartWeekData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.HEARTRATE, firstLoadIndex, null);
				heartMonthData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.MONTH, PageTypeEnum.HEARTRATE, firstLoadIndex, null);
				heartYearData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.YEAR, PageTypeEnum.HEARTRATE, firstLoadIndex, null);

			// History is appended only on a full reload. If any period has a nonzero span, all
			// nine lists get getMorePageDatas, each capped at secondLoadIndex. For example, a week
			// span of 9 requests 4 pages, while a span of 0 passes 0 for that period.
			if(updateData) {

				//加载更多历史数据，每类最多secondLoadIndex页
				if (getIndex(WeekMonthYearEnum.WEEK) > 0
						|| getIndex(WeekMonthYearEnum.MONTH) > 0
						|| getIndex(WeekMonthYearEnum.YEAR) > 0) {
					sportWeekData.addAll(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.SPORT,
							getIndex(WeekMonthYearEnum.WEEK) > secondLoadIndex ? secondLoadIndex : getIndex(WeekMonthYearEnum.WEEK), null));
					sleepWeekData.addAll(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.SLEEP,
							getIndex(WeekMonthYearEnum.WEEK) > secondLoadIndex ? secondLoadIndex : getIndex(WeekMonthYearEnum.WEEK), null));
					heartWeekData.addAll(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.HEARTRATE,
							getIndex(WeekMonthYearEnum.WEEK) > secondLoadIndex ? secondLoadIndex : getIndex(WeekMonthYearEnum.WEEK), null));
					sportMonthData.addAll(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.MONTH, PageTypeEnum.SPORT,
							getIndex(WeekMonthYearEnum.MONTH) > secondLoadIndex ? secondLoadIndex : getIndex(WeekMonthYearEnum.MONTH), null));
					sleepMonthData.addAll(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.MONTH, PageTypeEnum.SLEEP,
							getIndex(WeekMonthYearEnum.MONTH) > secondLoadIndex ? secondLoadIndex : getIndex(WeekMonthYearEnum.MONTH), null));
					heartMonthData.addAll(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.MONTH, PageTypeEnum.HEARTRATE,
							getIndex(WeekMonthYearEnum.MONTH) > secondLoadIndex ? secondLoadIndex : getIndex(WeekMonthYearEnum.MONTH), null));
					sportYearData.addAll(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.YEAR, PageTypeEnum.SPORT,
							getIndex(WeekMonthYearEnum.YEAR) > secondLoadIndex ? secondLoadIndex : getIndex(WeekMonthYearEnum.YEAR), null));
					sleepYearData.addAll(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.YEAR, PageTypeEnum.SLEEP,
							getIndex(WeekMonthYearEnum.YEAR) > secondLoadIndex ? secondLoadIndex : getIndex(WeekMonthYearEnum.YEAR), null));
					heartYearData.addAll(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.YEAR, PageTypeEnum.HEARTRATE,
							getIndex(WeekMonthYearEnum.YEAR) > secondLoadIndex ? secondLoadIndex : getIndex(WeekMonthYearEnum.YEAR), null));


				}
			}
			// 刷新UI界面
			handler.post(new Runnable() {

				@Override
				public void run() {
					updateDatas();
				}
			});
		}
	}

	/**
	 * Ignored once the fragment has no activity. The page's first three values fill the top row
	 * and the next three the bottom row; the third argument passes the absolute position 0–5. The
	 * period text is then reset to match weekMonthYear.
	 */
	@Override
	public void onPageSelected(DetailChart.PageData pageData, int index) {
		if(getActivity()!=null) {
			for (int i = 0; i < 6; i++) {
				if (i < 3) {
					dataModels1.updataDatas(i, pageData.datas, i);
				} else {
					dataModels2.updataDatas(i - 3, pageData.datas, i);
				}

			}
			switch (weekMonthYear) {
				case WEEK:
					chart_type_tv.setText(getString(R.string.chart_type_week_str));
					break;
				case MONTH:
					chart_type_tv.setText(getString(R.string.chart_type_month_str));

					break;
				case YEAR:
					chart_type_tv.setText(getString(R.string.chart_type_year_str));

					break;
			}
		}
	}

	/**
	 * 获取第一条与最后一条运动记录之间相差的周/月/年数
	 */
	public int getIndex(WeekMonthYearEnum weekMonthYear) {
		List<HealthSport> sports = protocolUtils.getAllHealthSport();
		int index = 0;
		if (sports != null && sports.size() > 0) {
			HealthSport firstWeekSport = sports.get(0);
			if (sports.size() > 1) {
				HealthSport lastWeekSport = sports.get(sports.size() - 1);
				switch (weekMonthYear) {
					case WEEK:
						int surplusYear = firstWeekSport.getYear() - lastWeekSport.getYear(); // 相差年
						int surplusWeek = 0;
						if (surplusYear > 0) {
							for (int i = 1; i <= surplusYear; i++) {
								surplusWeek += getMaxWeekNumOfYear(firstWeekSport.getYear() - i);
							}
						}
						int current = TimeUtil.getWeekOfYearMonthDay(firstWeekSport.getYear(), firstWeekSport.getMonth(), firstWeekSport.getDay()) + surplusWeek;
						int previous = TimeUtil.getWeekOfYearMonthDay(lastWeekSport.getYear(), lastWeekSport.getMonth(), lastWeekSport.getDay());
						index = (current - previous);
						if (index == 0) {
							break;
						}
						index = index + 1;
						break;
					case MONTH:
						index = TimeUtil.getMonthOfYearMonthDay(firstWeekSport.getYear(), firstWeekSport.getMonth(), lastWeekSport.getYear(), lastWeekSport.getMonth()); // 月历史
						break;
					case YEAR:
						index = TimeUtil.getYearOfYearMonthDay(firstWeekSport.getYear(), lastWeekSport.getYear()); // 年份历史
						break;
				}
			}
		}
		return index;
	}

	/**
	 * Weeks start on Monday, and week 1 must contain all seven days. Days before the year's first
	 * full Monday–Sunday week therefore count as the last week of the previous year.
	 */
	public int getWeeksOfYear(Date date) {
		// 设置日历实例
		Calendar c = new GregorianCalendar();
		// 设置日历实例的星期第一天为星期一
		c.setFirstDayOfWeek(Calendar.MONDAY);
		// 设置日历实例的最小天数为7（一周）
		c.setMinimalDaysInFirstWeek(7);
		// 将日历实例的时间设置为Date类型参数
		c.setTime(date);
		// 返回日历实例所在年的第多少周
		return c.get(Calendar.WEEK_OF_YEAR);
	}

	/**
	 * Uses the last second of December 31 under the same week rules; getIndex adds this count for
	 * each year spanned.
	 */
	public int getMaxWeekNumOfYear(int year) {
		// 取该年12月31日23:59:59所在的周
		Calendar c = new GregorianCalendar();
		// 设置年
		c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
		return getWeeksOfYear(c.getTime());
	}
	
	/**
	 * Parses only the part before the first '-', split on '/'. A title "Y/M/D-..." gives the week
	 * of year for WEEK, M for MONTH and Y for YEAR. If that part has fewer than two '/'-separated
	 * fields, an ArrayIndexOutOfBoundsException is thrown, and WEEK needs three fields.
	 */
	public int getCurrentTitle(WeekMonthYearEnum weekMonthYear,String title){
		// 标题形如 2016/12-2017/1
		String[] titles = title.split("-");
		int year = NumUtil.isEmptyInt(titles[0].split("/")[0]);
		int month = NumUtil.isEmptyInt(titles[0].split("/")[1]);
		int current = 0;
		switch (weekMonthYear) {
		case WEEK:
			int day = NumUtil.isEmptyInt(titles[0].split("/")[2]);
			current = TimeUtil.getWeekOfYearMonthDay(year, month, day);
			break;
		case MONTH:
			current = month;
			break;
		case YEAR:
			current = year;
			break;

		}
		return current;
	}
	/**
	 * Reads only the first series of the first page, so the caller must pass a non-empty list.
	 * Zero readings are excluded from the count and the minimum, and the average is truncated.
	 * Example: 0, 70, 90, 0, 80 gives count 3, total 240, average 80, maximum 90 and minimum 70.
	 * No series, a null series or all-zero data gives three zeros.
	 */
	private int[] getAvgMaxMinHeartValue(CopyOnWriteArrayList<DetailChart.PageData> heartYearData) {
		ArrayList<ArrayList<DetailChart.Dot>> dots = heartYearData.get(0).dots;
		int[] avgMaxMinHeartValue = new int[3];
		if(!dots.isEmpty()){
			ArrayList<DetailChart.Dot> realDots = dots.get(0);
			if(realDots!=null){
				int size = realDots.size();
				int max = 0;
				int min = 0;
				int totle = 0;
				int tempSize = 0;
				for (int i = 0; i < size; i++) {
					if(realDots.get(i).data != 0) {
						tempSize++;
					}
					if(min==0){
						min = realDots.get(i).data;
					}
					if(max==0){
						max = realDots.get(i).data;
					}
					if(realDots.get(i).data<min&&realDots.get(i).data!=0){
							min = realDots.get(i).data;
					}
					if(realDots.get(i).data>max){
							max = realDots.get(i).data;
					}
					
					totle+=realDots.get(i).data;
				}

				if(tempSize > 0){
					int avg = totle/tempSize;
					avgMaxMinHeartValue[0] = avg;
					avgMaxMinHeartValue[1] = max;
					avgMaxMinHeartValue[2] = min;
				} else {
					avgMaxMinHeartValue[0] = 0;
					avgMaxMinHeartValue[1] = 0;
					avgMaxMinHeartValue[2] = 0;
				}
			}
		}
		
		return avgMaxMinHeartValue;
	}
}
