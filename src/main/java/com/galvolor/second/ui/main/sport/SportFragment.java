/*
 * Shows one day's steps as a pie of progress toward a daily goal, which a tap swaps for a
 * per-interval bar chart and back. refreshPointLineParent loads one HealthSport per date in
 * MainFragment.mainDateList on a background task and copies the results into the static dataList.
 * It then calls onReloadData, which picks the entry at the current date offset, looks up that
 * day's goal and fills both charts. While the day shown counts as today, a static Timer ticks each
 * second and pushes MainFragment.data to the pie on the UI thread; choosing another day cancels
 * it.
 */
package com.galvolor.second.ui.main.sport;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.HealthSportItem;
import com.solmeza.multi.nativedatabase.RealTimeHealthData;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.model.db.LatLngDb;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.vallelia.veryfitpro.customview.PointLineView;
import com.galvolor.second.common.view.SportBarChart;
import com.vallelia.veryfitpro.customview.SportPieView;
import com.galvolor.second.ui.HomeActivity;
import com.galvolor.second.ui.main.MainFragment;
import com.galvolor.second.ui.main.MainPageChildFragment;
import com.galvolor.second.ui.main.NotifyChildFragment;
import com.galvolor.second.ui.myself.DailyGoal;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 运动图表fragment
 */
public class SportFragment extends MainPageChildFragment implements View.OnClickListener,
		PointLineView.onDateScrolling, NotifyChildFragment {

	/**
	 * Cached across onCreateView calls, so inflation and the init methods run once; isPrepared is
	 * set only after that, and lazyLoad needs it.
	 */
	private View mRootView = null;
	private boolean isPrepared = false;
	private LinkedList<Integer> sportSteps = new LinkedList<Integer>();
	private boolean isToday = true;
	private RealTimeHealthData data = null;
	private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
	/**
	 * Static, so one timer is shared by every instance; each place that cancels it also nulls it,
	 * so the next start builds a new Timer, since a cancelled java.util.Timer rejects new tasks.
	 */
	private static Timer sportTimer;// 运动状态定时器
	private DailyGoal goal;
	private LatLngDb latLngDb;
	private SportPieView sportPieView;
	private SportBarChart sportBarChart;
	private List<HealthSport> sports;
	/**
	 * Date shown; month is 1-based because Time.month is 0-based, e.g. January gives t.month 0 and
	 * month 1.
	 */
	private int year, month, day;
	private Time t;
	/**
	 * Set true by lazyLoad and back to false once onReloadData gets through a reload.
	 */
	private boolean firstLoad;

	public static void closeTimer() {
		if (sportTimer != null) {
			sportTimer.cancel();
			sportTimer = null;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		DebugLog.d("onCreateView..........");
		// A reused root view is detached from its old parent first, because a view can have only
		// one parent and re-adding it would throw.
		if (mRootView != null) {
			ViewGroup parent = (ViewGroup) mRootView.getParent();
			if (parent != null) {
				parent.removeView(mRootView);
			}
		} else {
			mRootView = inflater.inflate(R.layout.fragment_sport_item, container, false);
			initViews();
			initData();
			initEvent();

			isPrepared = true;
		}
		if (notifyParent != null) {
			notifyParent.onRootViewCreate(mRootView);
		}
		return mRootView;
	}

	@Override
	protected void initViews() {
		sportPieView = (SportPieView) mRootView.findViewById(R.id.sport_centerDataPie);
		sportBarChart = (SportBarChart) mRootView.findViewById(R.id.sport_sportBarChart);
	}

	@Override
	protected void initData() {
		t = TimeUtil.getTime();
		year = t.year;
		month = t.month + 1;
		day = t.monthDay;
		if (getActivity() != null) {
			latLngDb = new LatLngDb(getActivity());
		}
		sportPieView.setProgress(0);
		// Placeholder goal of 10000 steps until setSportData2Page loads a stored goal.
		sportPieView.setSportGoal(10000);
	}

	@Override
	protected void initEvent() {
		sportPieView.setOnClickListener(this);
		sportBarChart.setOnClickListener(this);
	}

	@Override
	public void onScrolling(int index) {
		if (notifyParent != null) {
			if (isVisible) {
				notifyParent.onDateScrolling(index);
			}
		}
	}

	@Override
	public void lazyLoad() {
		DebugLog.d("MainFragment...................sport lazyLoad");
		DebugLog.d("...................sport pageType" + MainFragment.pageType);
		// Loads only when the page is visible to the user, the views exist and the fragment is
		// attached.
		if (!getUserVisibleHint() || !isPrepared || getActivity() == null) {
			return;
		}
		firstLoad = true;
		refreshPointLineParent();
	}

	/**
	 * 计算运动健康数据，显示图表
	 */
	public void refreshPointLineParent() {
		sportPieView.setEnabled(true);
		sportBarChart.setEnabled(true);
		sportBarChart.setVisibility(View.GONE);
		sportPieView.setVisibility(View.VISIBLE);

		sportPieView.startAnim();

		sportSteps.clear();
		// Filled by the background task and copied into sportSteps and dataList only in
		// onPostExecute, once the whole loop is done.
		final List<Integer> loadedSteps = new ArrayList<Integer>();
		final List<HealthSport> loadedList = new ArrayList<HealthSport>();
		AsyncTaskUtil asyncTaskUtil = new AsyncTaskUtil(
				new AsyncTaskUtil.IAsyncTaskCallBack() {
					@Override
					public Object doInBackground(String... arg0) {
						// 获取所有的健康运动数据
						sports = protocolUtils.getAllHealthSport();
						// 在线程中遍历日期列表获得每天的数据
						loadedSteps.clear();
						loadedList.clear();
						List<Date> dateList = MainFragment.mainDateList;
						// Entries are added in dateList order, so position i lines up with date i;
						// a date whose lookup throws is skipped, shifting the later entries down
						// by one.
						synchronized (SportFragment.this) {
							for (int i = 0; i < dateList.size(); i++) {
								Date date = dateList.get(i);
								try {
									HealthSport item = protocolUtils
											.getHealthSport(date);
									if (item == null) {
										// Days with no record get an empty entry; Date.getYear
										// counts from 1900 and getMonth from 0, so getYear 124 and
										// getMonth 0 become year 2024, month 1.
										item = new HealthSport();
										item.setDate(date);
										item.setYear(date.getYear() + 1900);
										item.setMonth(date.getMonth() + 1);
										item.setDay(date.getDate());
									}
									loadedSteps.add(item.getTotalStepCount());
									loadedList.add(item);
								} catch (Exception e) {
									continue;
								}
							}
						}
						return null;
					}

					@Override
					public void onPostExecute(Object result) {
						sportSteps.clear();
						sportSteps.addAll(loadedSteps);
						dataList.clear();
						dataList.addAll(loadedList);
						// At offset 0 the displayed date is re-read from the clock, so a day
						// change since initData is picked up.
						if (MyApplication.dateOffset == 0) {
							t = TimeUtil.getTime();
							year = t.year;
							month = t.month + 1;
							day = t.monthDay;
						}
						// The date offset doubles as the index into dataList.
						onReloadData(MyApplication.dateOffset);
					}

				});
		asyncTaskUtil.execute("");
	}


	private void setTimer() {
		if (sportTimer == null) {
			sportTimer = new Timer();
		}
		// The task runs at once and then every 1000 ms.
		sportTimer.schedule(new SportFragment.MyTimerTask(), 0, 1000);

	}

	private IntentFilter addIntentFilter() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("SYNC_FINISH_ACTION");
		return filter;
	}

	@Override
	protected void cancelLoad() {
		DebugLog.d("sport-------cancelLoad");
		closeTimer();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Tapping the pie plays an animation on it, and only when that ends is the bar chart shown
		// and the pie hidden.
		case R.id.sport_centerDataPie:
			final Animation pieAnim = AnimationUtils.loadAnimation(getActivity(),
					R.anim.center_data_pie);
			pieAnim.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				// 动画结束执行
				@Override
				public void onAnimationEnd(Animation animation) {
					sportBarChart.setEnabled(true);
					sportBarChart.setVisibility(View.VISIBLE);
					sportPieView.setEnabled(true);
					sportPieView.setVisibility(View.GONE);
					sportBarChart.startAnimSet();
					// Counts finished pie animations; the value is only logged.
					i++;
					Log.i("多次回调的动画", i + "");
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
			v.startAnimation(pieAnim);
			setBaiduStat("E2", "活动圈");
			break;
		// Tapping the bar chart returns to the pie, restarts the timer and reloads the bar items
		// for the stored date.
		case R.id.sport_sportBarChart:

			sportPieView.setEnabled(true);
			sportBarChart.setEnabled(true);
			sportBarChart.setVisibility(View.GONE);
			sportPieView.setVisibility(View.VISIBLE);
			sportPieView.startAnim();
			setTimer();
			List<HealthSportItem> items = protocolUtils.getHealthSportItem(new Date(year,
					month - 1, day));
			// This local isToday shadows the field, so the flag the timer reads is not changed
			// here.
			boolean isToday = TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyyMMdd").endsWith(
					TimeUtil.getYearMonthDay(year, month, day));
			DebugLog.d("测试主页活动详情数据(items == null)=" + (items == null) + ",year=" + year + ",month=" + (month - 1) + ",day=" + day);
			// An empty or null result leaves the bar chart with its earlier data.
			if (items != null && items.size() > 0) {
				DebugLog.d("测试主页活动详情数据=" + items.size());
				for (HealthSportItem item : items) {
					DebugLog.d("测试主页活动详情数据=" + item.toString());
				}
				sportBarChart.initDatas(items, isToday);
			}

			break;

		default:
			break;
		}
	}

	/**
	 * 将运动数据设置给界面,
	 */
	public void setSportData2Page(RealTimeHealthData data) {
		// The goal is fetched only when none is cached; onReloadData replaces it for each day
		// shown.
		if (goal == null) {
			goal = latLngDb.queryLastDailyGoal();
		}
		if (goal != null) {
			sportPieView.setSportGoal(goal.getGoalStep());
		}
		// Without live data the pie falls back to the step count kept in shared preferences.
		if (data != null) {
			DebugLog.d("设置运动步数1=" + data.getTotalStep());
			sportPieView.setSportSteps(data.getTotalStep(), share.getAnimationSwith());
			sportBarChart.setTempSteps(data.getTotalStep());
		} else if (data == null) {
			DebugLog.d("设置运动步数2=" + share.getRealStep());
			
			sportPieView.setSportSteps(share.getRealStep(), share.getAnimationSwith());
			sportBarChart.setTempSteps(share.getRealStep());
		}
		// The animation switch is cleared after every call, so it is passed as true at most once
		// until something sets it again.
		share.setAnimationSwith(false);
	}	

	/**
	 * Counter for the pie animation listener.
	 */
	int i;

	@Override
	public void onPause() {
		super.onPause();
		DebugLog.d("onPause");
	}

	@Override
	public void onStop() {
		super.onStop();
		DebugLog.d("onStop");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		DebugLog.d("onDestroy");
	}

	@Override
	public void onDateClick(int dateOffset) {
	}

	@Override
	public void onReloadData(int index) {
		// An index past the loaded list is ignored; e.g. with 7 entries, index 7 changes nothing,
		// and any exception below is swallowed, leaving the screen as it was.
		if (index < dataList.size()) {
			try {
				HealthSport item = dataList.get(index);
				final String today = DateUtil.format(TimeUtil.dateFormat, new Date());
				String s = DateUtil.format2(item.getYear(), item.getMonth(), item.getDay());
				DebugLog.d("sport--onReloadData--onReloadData.................index:" + index
						+ ",年月日=" + item.getYear() + "-"
						+ item.getMonth() + "-" + item.getDay() + ",格式化日期=" + s);
				// Offset 0 takes the date from the clock instead of from the stored entry.
				if (index == 0) {
					t = TimeUtil.getTime();
					year = t.year;
					month = t.month + 1;
					day = t.monthDay;
				} else {
					year = item.getYear();
					month = item.getMonth();
					day = item.getDay();
				}
				// On first sync the goal is looked up by today's date; otherwise by the entry's
				// date, falling back to queryLastDailyGoal for that date when no exact goal
				// exists.
				if (share.isFirstSync()) {
					goal = latLngDb.queryGetDailyGoal(DateUtil.format3(t.year, t.month + 1,
							t.monthDay));
				} else {
					goal = latLngDb.queryGetDailyGoal(DateUtil.format3(item.getYear(),
							item.getMonth(), item.getDay()));
					if (goal == null) {
						goal = latLngDb.queryLastDailyGoal(DateUtil.format3(item.getYear(), item.getMonth(), item.getDay()));
					}
				}
				// Today, the "0/00/00" date or offset 0 start the live timer if it isn't running;
				// any other day cancels it, so live steps never overwrite a past day.
				if (s.equals(today) || s.equals("0/00/00") || index == 0) {
					isToday = true;
					if (sportTimer == null) {
						sportTimer = new Timer();
						sportTimer.schedule(new SportFragment.MyTimerTask(), 0, 1000);
					}
				} else {
					isToday = false;
					if (sportTimer != null) {
						sportTimer.cancel();
						sportTimer = null;
					}
				}
				DebugLog.d("onReloadData.................today:" + today + ",s:" + s);

				// 开始设置饼图数据
				RealTimeHealthData data = new RealTimeHealthData();
				data.setTotalStep(item.getTotalStepCount());
				data.setTotalActiveTime(item.getTotalActiveTime());
				data.setTotalCalories(item.getTotalCalory());
				data.setTotalDistances(item.getTotalDistance());
				setSportData2Page(data);
				if (item.getDate() != null) {
					// Bar items are fetched by the entry's own date, while the today flag below
					// uses the fields set above.
					List<HealthSportItem> items = protocolUtils.getHealthSportItem(item.getDate());
					boolean isToday = TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyyMMdd").endsWith(
							TimeUtil.getYearMonthDay(year, month, day));
					// 开始设置柱状图数据
					sportBarChart.initDatas(items, isToday);
				}
				firstLoad = false;
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Runs on the Timer's thread, so it touches views only through runOnUiThread.
	 */
	private class MyTimerTask extends TimerTask {

		@Override
		public void run() {
			// Leaving the main page cancels the timer, but the rest of this tick still runs.
			if (HomeActivity.homePageType != HomeActivity.HomePageType.MAIN) {
				if (sportTimer != null) {
					sportTimer.cancel();
					sportTimer = null;
				}
			}
			// No pie updates while a data sync is in progress.
			if (share.isSyncData()) {
				return;
			}
			// Live data is shown only for today at offset 0 with a device connected; data is
			// copied to the field so the Runnable can read it later.
			if (isToday && MyApplication.dateOffset == 0 && isDeviceConnected()) {
				data = MainFragment.data;
				if (data != null && getActivity() != null) {
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							setSportData2Page(data);
						}
					});

				}
			}
		}
	}

	@Override
	public View getRootView() {
		return mRootView;
	}

	@Override
	public void onHealthDataChanged() {
		
	}

	/**
	 * Static and shared, indexed by date offset; replaced as a whole in onPostExecute.
	 */
	public static List<HealthSport> dataList = new ArrayList<HealthSport>();

}
