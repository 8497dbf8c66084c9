/*
 * Shows stored blood pressure readings for one day, one week or one month at a time, as a chart, a
 * list of readings and latest, max and min summaries. The radio group picks the period in
 * currentType, and the arrows move that period's own offset field. Each change goes through
 * setData, which queries ProtocolUtils for the window, refills the chart and adapter, and then
 * resizes the list. initViews must run before initData, because initData writes to the views it
 * looks up, and initData reads the first and last stored readings that setData checks navigation
 * against.
 */
package com.galvolor.second.ui.bloodpressure;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeza.multi.nativedatabase.HealthBloodPressedItem;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItemAvg;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.beans.BloodDataBean;
import com.galvolor.second.common.utils.BloodPressureDataUtil;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.DialogUtil.OnShareSelectListener;
import com.galvolor.second.common.utils.NetUtils;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.ScreenShotHelper;
import com.galvolor.second.common.utils.ShareUtils;
import com.galvolor.second.common.utils.ShareUtils.OnShareListener;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.view.BloodpressureAnalysisView;
import com.galvolor.second.ui.adapter.BloodAnalysisAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BloodpressureTrendAnalysisActivity extends BaseActivity implements OnClickListener,OnShareListener{
	/**
	 * Intent extra key. When it is true, the year/month/day extras replace the current date as the
	 * anchor, and the period selector and arrows are switched off.
	 */
	public  static final String  IS_SHOW_TODAY = "IS_SHOW_TODAY";
	/**
	 * Formats the MM/dd halves of the week and month range labels, for example "03/04-03/10".
	 */
	SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
	SimpleDateFormat dayDateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Shared by every setData call. Each period sets it fresh before shifting it, so no earlier
	 * position carries over.
	 */
	Calendar calender = Calendar.getInstance();
	private ListView blood_data_lv;
	
	private LinearLayout mTitle;
	private LinearLayout mTopLayout;
	private TextView mDate;
	private ImageView mLeft;
	private ImageView mRight;
	
	private BloodpressureAnalysisView mBloodChart;
	private RadioGroup mDayWeekMonth;
	private TextView mLastest;
	private TextView mLastestText;
	private TextView mMax;
	private TextView mMin;
	private RelativeLayout mBottomLayout;
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
	/**
	 * The period that setData shows: 0 is day, 1 is week, and 2 (or any other value) is month.
	 */
	private int currentType  = 0;
	private Activity activity;
	/**
	 * Shown in the latest, max and min fields when the chosen window has no readings.
	 */
	private String empty = "--/--";
	private HealthBloodPressedItem firstItem;
	/**
	 * Day offset from the anchor date: negative means earlier days.
	 */
	private int dayIndex;
	/**
	 * Week offset passed to TimeUtil: negative means earlier weeks.
	 */
	private int weekIndex;
	private int monthIndex;
	private int year;
	private int month;
	private int day;
    private List<HealthBloodPressedItem> dayList;
    private List<HealthBloodPressedItemAvg> weekList;
    private List<HealthBloodPressedItemAvg> monthList;
    private List<BloodDataBean> adapterList;
    /**
     * Midnight at the start of the first stored reading's day. It stays null when nothing is
     * stored, and the arrows test it to detect that.
     */
    private Date firstDate;
    /**
     * 23:59 on the last stored reading's day.
     */
    private Date lastestDate;
    private HealthBloodPressedItem lastestItem;
    private boolean isShowToday;
    private BloodAnalysisAdapter bloodAnalysisAdapter;
	/**
	 * Looks up every view that initData, initTitle and setData later use.
	 */
	@Override
	public void initViews() {
		setContentView(R.layout.activity_bloodpressure_analysis);
		mTitle = (LinearLayout) findViewById(R.id.layout_parent);
		blood_data_lv = (ListView) findViewById(R.id.blood_data_lv);
		mTopLayout = (LinearLayout) findViewById(R.id.top_layout);
		mDate = (TextView) findViewById(R.id.date_tv);
		mLeft = (ImageView) findViewById(R.id.left);
		mRight = (ImageView) findViewById(R.id.right);
		mBloodChart = (BloodpressureAnalysisView) findViewById(R.id.bloodpressureAnalysisView);
		mDayWeekMonth = (RadioGroup) findViewById(R.id.day_week_month);
		mLastest = (TextView) findViewById(R.id.lastest);
		mLastestText = (TextView) findViewById(R.id.lastest_text);
		mMax = (TextView) findViewById(R.id.max);
		mMin = (TextView) findViewById(R.id.min);
		mBottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
	}

	@Override
	public void initData() {
		activity = this;
		isShowToday = getIntent().getBooleanExtra(IS_SHOW_TODAY, false);
		mDate.setText(dayDateFormat.format(new Date()));
		// The extras carry a calendar year and a 1-based month, matching what onItemClick sends.
		// Each one defaults to 0 when it is absent.
		year = getIntent().getIntExtra("year", 0);
		month = getIntent().getIntExtra("month", 0);
		day = getIntent().getIntExtra("day", 0);
		if(isShowToday){
			mDayWeekMonth.setVisibility(View.GONE);
			mLeft.setClickable(false);
			mRight.setClickable(false);
			mLeft.setEnabled(false);
			mRight.setEnabled(false);
		}
		initTitle();
		bloodAnalysisAdapter = new BloodAnalysisAdapter(this);
		blood_data_lv.setAdapter(bloodAnalysisAdapter);
		
		setListViewHeightBasedOnChildren(bloodAnalysisAdapter, blood_data_lv);
		
		//初始化最后时间的值
		lastestItem = protocolUtils.queryHealthBloodPressedItemLast();
		//初始化第一条数据的值
		firstItem = protocolUtils.getFirstHealthBloodPressedItem();
		
		// With no stored readings nothing is rendered. lastestItem is dereferenced inside this
		// branch, so it must be non-null whenever firstItem is.
		if(firstItem!=null){
			
			// Deprecated Date fields are used: getYear() is years since 1900 and getMonth() is
			// 0-based, so this rebuilds the reading's day at 00:00.
			lastestDate = new Date(lastestItem.getDate().getYear(),lastestItem.getDate().getMonth(),lastestItem.getDate().getDate());
			lastestDate.setHours(23);
			lastestDate.setMinutes(59);
			firstDate = new Date(firstItem.getDate().getYear(),firstItem.getDate().getMonth(),firstItem.getDate().getDate());
			
			setData(currentType);
		}
	}
	/**
	 * Gives the ListView a fixed height that fits every row. Each row is built and measured with
	 * an unspecified spec, the heights are summed, and one divider is added between each pair of
	 * rows. Example: three 60px rows with a 2px divider give 180 + 2*2 = 184px. An empty or
	 * null-safe adapter with zero rows gives 0.
	 */
	public void setListViewHeightBasedOnChildren(BloodAnalysisAdapter listAdapter, ListView listView) { 

		if (listAdapter != null) { 
			int totalHeight = 0;
			int len = listAdapter.getCount();
			for (int i = 0; i<len; i++) { // listAdapter.getCount()返回数据项的数目 
				View listItem = listAdapter.getView(i, null, listView);
				listItem.measure(0, 0); // 计算子项View 的宽高 
				totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度 
			} 

			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
			//listView.getDividerHeight()获取子项间分隔符占用的高度 
			//params.height最后得到整个ListView完整显示需要的高度 
			
			listView.setLayoutParams(params);
		} 
	}

	/**
	 * The left button goes back. The right button shares: it needs a network connection, captures
	 * a screenshot of the title, top layout and list before the share dialog opens, and then lets
	 * Share handle the chosen target.
	 */
	private void initTitle() {
		CommonTitleBarUtil.addTitleAllNoAnimation(activity, 0, getResources().getString(R.string.trend_analysis), R.drawable.share,new OnClickListener() {
					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				}, new OnClickListener() {
					@Override
					public void onClick(View v) {
						if(!NetUtils.isConnected(activity)){
							NormalToast.showToast(activity, getResources().getString(R.string.network_error),3000);
						}else{
						ScreenShotHelper.getViewScreenShot(activity,
								mBottomLayout.getTop(),mDayWeekMonth.getHeight(),mTitle,mTopLayout,blood_data_lv);
						DialogUtil.showShareDialog(activity, new Share());
						}
					}
				});
		CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity, getResources().getColor(R.color.bg_color));
	}
	/**
	 * Maps the share dialog's numeric choice to a ShareUtils target. Code 11 and any unknown code
	 * do nothing.
	 */
	class Share implements OnShareSelectListener {

		@Override
		public void onCancel() {			
		}

		@Override
		public void onShareSelect(int shareType) {
			// The network is checked again here because the connection can drop while the dialog
			// is open.
			if(NetUtils.isConnected(activity)){
			switch (shareType) {
			case 1:
				ShareUtils.shareToTwitter(BloodpressureTrendAnalysisActivity.this);
				
				break;
			case 2:
				ShareUtils.shareToFacebook(BloodpressureTrendAnalysisActivity.this);
				break;
			case 3:
				ShareUtils.shareToWhatsApp(BloodpressureTrendAnalysisActivity.this);
				
				break;
			case 4:
				ShareUtils.shareToInstagram(BloodpressureTrendAnalysisActivity.this);
				
				break;
			case 5:
				ShareUtils.shareToLinkedin(BloodpressureTrendAnalysisActivity.this);
				
				break;
			case 6:
				ShareUtils.shareToFlickr(BloodpressureTrendAnalysisActivity.this);
				
				break;
			case 7:
				ShareUtils.shareToEmail(BloodpressureTrendAnalysisActivity.this);			
				
				break;
			case 8:
				ShareUtils.shareToWeChat(BloodpressureTrendAnalysisActivity.this);			

				break;
			case 9:
				ShareUtils.shareToQQ(BloodpressureTrendAnalysisActivity.this);
				break;
			case 10:
				ShareUtils.shareToFirends(BloodpressureTrendAnalysisActivity.this);
				break;
			case 12:
				ShareUtils.shareToLine(BloodpressureTrendAnalysisActivity.this);
				break;
			case 13:
				ShareUtils.shareTovk(BloodpressureTrendAnalysisActivity.this);
				break;
			default:				
				break;
			}
			}else{
				NormalToast.showToast(activity, getResources().getString(R.string.network_error),3000);
			}
		}
	}

	@Override
	public void initEvent() {
		mLeft.setOnClickListener(this);
		mRight.setOnClickListener(this);
		
		// Picking the period that is already shown returns early and does not query again. Offsets
		// are not reset, so each period comes back to where it was left.
		mDayWeekMonth.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				if (checkedId == R.id.day) {
					if (currentType == 0) {
						return;
					}
					currentType = 0;
				} else if (checkedId == R.id.week) {
					if (currentType == 1) {
						return;
					}
					currentType = 1;
				} else if (checkedId == R.id.month) {
					if (currentType == 2) {
						return;
					}
					currentType = 2;
				}
				setData(currentType);
			}

		});
		// Opens the detail screen for the tapped row. It reads adapterList, which the latest
		// setData filled for the same rows the adapter shows.
		blood_data_lv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(BloodpressureTrendAnalysisActivity.this, BloodpressureResultActivity.class);
				BloodDataBean bean = adapterList.get(position);
				intent.putExtra("systolic",bean.systolic);
				intent.putExtra("diastolic",bean.diastolic);
				// Sends a calendar year and a 1-based month, converted from the deprecated Date
				// fields.
				intent.putExtra("year",bean.time.getYear()+1900);
				intent.putExtra("month",bean.time.getMonth()+1);
				intent.putExtra("day",bean.time.getDate());
				startActivity(intent);
				
			}
		});
	}

	/**
	 * Left steps back in time and right steps forward for the current period. Month steps use the
	 * opposite sign because monthIndex grows going back. setData undoes a step that leaves the
	 * stored range.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left:
			// A null firstDate means no readings were found in initData, so there is nowhere to
			// move.
			if(firstDate == null){
				DialogUtil.showToast(R.string.noData);
				return;
			}
			if (currentType == 0) {
				dayIndex--;
			} else if (currentType == 1) {
				weekIndex--;
			} else if (currentType == 2) {
				// monthIndex counts months back from the current one
				monthIndex++;
			}
			setData(currentType);
			break;
		case R.id.right:
			if(firstDate == null){
				DialogUtil.showToast(R.string.noData);
				return;
			}
			if (currentType == 0) {
				dayIndex++;
			} else if (currentType == 1) {
				weekIndex++;
			} else if (currentType == 2) {
				monthIndex--;
			}
			setData(currentType);
			break;
		default:
			break;
		}

	}

	/**
	 * Builds the window for the given period and rejects a step past the stored data by undoing
	 * the offset change and showing a toast. It then queries readings and fills the label, chart,
	 * list and summaries. The empty case clears the summaries and gives the chart a fresh empty
	 * list.
	 */
	private void setData(int currentType) {
		if (currentType == 0) {
			mLastestText.setText(getResources().getString(R.string.lastest));
			if(!isShowToday){
			calender.setTime(new Date());
			}else{
			// The anchor is midnight of the day from the extras. Without IS_SHOW_TODAY it is the
			// current date and time.
			calender.setTime(new Date(year-1900,month-1,day));
			}
			calender.add(Calendar.DAY_OF_MONTH, dayIndex);
			if(dayIndex<0){
				DebugLog.i("calender.getTimeInMillis():"+calender.getTimeInMillis() +"     firstDate.getTime():"+firstDate.getTime());
				// Stepping back is refused once the shifted day falls before midnight of the first
				// reading's day. Example: the first reading is two days before the anchor and
				// dayIndex goes to -3; the check fails and dayIndex returns to -2.
				if(calender.getTimeInMillis()<firstDate.getTime()){
				DialogUtil.showToast(R.string.noData);
				dayIndex++;
				return;
				}
			}
			// Stepping forward is compared against the exact time of the last reading, not against
			// lastestDate.
			if(dayIndex>0){
				if(calender.getTimeInMillis()>lastestItem.getDate().getTime()){
					DialogUtil.showToast(R.string.noData);
					dayIndex--;
					return;
				}
			}
			DebugLog.i("年："+(calender.getTime().getYear()+1900)+"月："+(calender.getTime().getMonth()+1)+"日;"+calender.getTime().getDate());
			// The query takes a calendar year, a 1-based month and a day of the month.
			dayList = protocolUtils.queryHealthBloodPressedItemsByDay(calender.getTime().getYear()+1900,calender.getTime().getMonth()+1,calender.getTime().getDate());
			adapterList = BloodPressureDataUtil.getBloodPressureList(dayList);
			mDate.setText(dayDateFormat.format(calender.getTime()));
			if(dayList==null||dayList.size()==0){
				mLastestText.setText(getResources().getString(R.string.lastest));
				mMax.setText(empty);
				mMin.setText(empty);
				mLastest.setText(empty);
				mBloodChart.setData(new ArrayList<BloodDataBean>(), currentType);
				bloodAnalysisAdapter.setData(adapterList, currentType);
			}
			else{
				mBloodChart.setData(adapterList, currentType);
				bloodAnalysisAdapter.setData(adapterList, currentType);
				// The latest field shows the first entry of the converted list.
				mLastest.setText(adapterList.get(0).systolic+"/"+adapterList.get(0).diastolic);
				// Index 0 of the result fills the max field and index 1 fills the min field.
				HealthBloodPressedItem[] items = BloodPressureDataUtil.getDayMaxMinData(dayList);
				mMax.setText(items[0].getSys_blood()+"/"+items[0].getDias_blood());
				mMin.setText(items[1].getSys_blood()+"/"+items[1].getDias_blood());
			}
		} else if (currentType == 1) {
			mLastestText.setText(getResources().getString(R.string.time_heart_avg));
			Date endDate;
			Date startDate;
			if(!isShowToday){
			endDate = new Date();
			endDate.setHours(23);
			endDate.setMinutes(59);
			startDate = new Date();
			startDate.setHours(0);
			startDate.setMinutes(0);
			// The end keeps 23:59 and the start keeps 00:00 while TimeUtil moves both by weekIndex
			// weeks.
			endDate = TimeUtil.getEnddayCurrentWeek(endDate, weekIndex);
			startDate = TimeUtil.getStartdayCurrentWeek(startDate, weekIndex);
			}else{
		      endDate = TimeUtil.getEnddayCurrentWeek(new Date(year-1900,month-1,day,23,59), weekIndex);
			  startDate = TimeUtil.getStartdayCurrentWeek(new Date(year-1900,month-1,day,0,0), weekIndex);
			}
			
			if(firstItem!=null){
				// Going back stops when the whole week ends before the first reading. Going
				// forward stops when it starts after the last reading.
				if(weekIndex<0&&endDate.getTime()<firstItem.getDate().getTime()){
					weekIndex++;
					DialogUtil.showToast(R.string.noData);
					return;
				}
				if(weekIndex>0&&startDate.getTime()>lastestItem.getDate().getTime()){
					DialogUtil.showToast(R.string.noData);
					weekIndex--;
					return;
				}
			}
			mDate.setText(simpleDateFormat.format(startDate)+"-"+simpleDateFormat.format(endDate));
			weekList = protocolUtils.queryHealthBloodPressedItemAvgByWeek(startDate,endDate);
			adapterList = BloodPressureDataUtil.getBloodPressureAvgList(weekList);
			if(null==weekList||weekList.size()==0){
				mMax.setText(empty);
				mMin.setText(empty);
				mLastest.setText(empty);
				mBloodChart.setData(new ArrayList<BloodDataBean>(), currentType);
				bloodAnalysisAdapter.setData(adapterList, currentType);
			}
			else{
				mBloodChart.setData(adapterList, currentType);				
				bloodAnalysisAdapter.setData(adapterList, currentType);
				HealthBloodPressedItemAvg[] items = BloodPressureDataUtil.getDayMaxMinAvgData(weekList);
				DebugLog.i("week1："+dayDateFormat.format(endDate));
				DebugLog.i("week2："+dayDateFormat.format(startDate));
				mMax.setText(items[0].getSys_blood_avg()+"/"+items[0].getDias_blood_avg());
				mMin.setText(items[1].getSys_blood_avg()+"/"+items[1].getDias_blood_avg());
				// For weeks, the latest field shows the average systolic and diastolic values over
				// the window, as avg[0] and avg[1].
				int[] avg = BloodPressureDataUtil.getAvgWeekOrMonthData(weekList);
				mLastest.setText(avg[0]+"/"+avg[1]);
			}
		} else {
			mLastestText.setText(getResources().getString(R.string.time_heart_avg));
			Date date = null;
			if(!isShowToday){
			 date =  new Date();
			}else{
			 date =  new Date(year,month,day);
			}
			// The day is set to 1 before the month is shifted so that the date cannot roll over.
			// Example: on March 31 with monthIndex 1, setting the month straight to February would
			// give "February 31", which rolls into early March.
			date.setDate(1);
			date.setMonth(date.getMonth()-monthIndex);
			calender.setTime(date);
			calender.add(Calendar.MONTH, 0);
			calender.set(Calendar.DAY_OF_MONTH, 1);
			long startTime = calender.getTime().getTime();
			String monthStart = simpleDateFormat.format(calender.getTime());
			// Moves the calendar to the end of that month, for example April 30 at 23:59:59, to
			// get endTime.
			calender.set(Calendar.DATE, calender.getActualMaximum(Calendar.DATE));
			calender.set(Calendar.HOUR_OF_DAY, calender.getActualMaximum(Calendar.HOUR_OF_DAY));
			calender.set(Calendar.MINUTE, 59);
			calender.set(Calendar.SECOND, 59);
			long endTime = calender.getTime().getTime();
			String monthEnd = simpleDateFormat.format(calender.getTime());
			// For months, a positive monthIndex means an earlier month. Back stops when the month
			// ends before the first reading, and forward stops when it starts after the last
			// reading. firstItem is dereferenced under the lastestItem check.
			if(lastestItem!=null){
				if(monthIndex>0&&endTime<firstItem.getDate().getTime()){
					DialogUtil.showToast(R.string.noData);
					monthIndex--;
					return;
				}
				if(monthIndex<0&&startTime>lastestItem.getDate().getTime()){
					DialogUtil.showToast(R.string.noData);
					monthIndex++;
					return;
				}
			}
			// The calendar still sits inside the chosen month, so its year and 1-based month
			// select the monthly averages.
			monthList = protocolUtils.queryHealthBloodPressedItemAvgByMonth(calender.getTime().getYear()+1900,calender.getTime().getMonth()+1);
			adapterList = BloodPressureDataUtil.getBloodPressureAvgList(monthList);
			mDate.setText(monthStart+"-"+monthEnd);
			if(monthList!=null&&monthList.size()>0){
				mBloodChart.setData(adapterList, currentType);
				bloodAnalysisAdapter.setData(adapterList, currentType);
				HealthBloodPressedItemAvg[] items = BloodPressureDataUtil.getDayMaxMinAvgData(monthList);
				int[] avg = BloodPressureDataUtil.getAvgWeekOrMonthData(monthList);
				mMax.setText(items[0].getSys_blood_avg()+"/"+items[0].getDias_blood_avg());
				mMin.setText(items[1].getSys_blood_avg()+"/"+items[1].getDias_blood_avg());
				mLastest.setText(avg[0]+"/"+avg[1]);
			}else{
				mMax.setText(empty);
				mMin.setText(empty);
				mLastest.setText(empty);
				mBloodChart.setData(new ArrayList<BloodDataBean>(), currentType);
				bloodAnalysisAdapter.setData(adapterList, currentType);
			}
		}
		// The row count may have changed, so the list's fixed height is recomputed after every
		// refresh.
		setListViewHeightBasedOnChildren(bloodAnalysisAdapter, blood_data_lv);
	}
	/**
	 * These callbacks from the share listener interface take no action here.
	 */
	@Override
	public void onError(int shareType) {
		
	}
	@Override
	public void onComplete(int shareType) {
		
	}
	@Override
	public void onCancel(int shareType) {
		
	}
}
