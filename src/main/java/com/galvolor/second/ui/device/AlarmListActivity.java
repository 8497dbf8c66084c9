/*
 * Shows the band's alarms in a swipe-to-delete list, lets the user add, edit and delete them, and
 * sends the whole list to the band with ProtocolUtils.setAlarm. initData loads the alarms and
 * builds two lists beside them. tempAlarms holds each alarm's weekday flags reordered to the
 * user's week start day. defaultAlarmStrs is a toString snapshot used to detect edits. tempAlarms
 * must stay index-aligned with alarms through add, delete and the edit result, because the adapter
 * and saveData read both by position. The alarm-sync-complete event shows a toast and closes the
 * screen.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.solmeza.multi.entity.Alarm;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.utils.AlarmUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.ScreenUtils;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.TipsDialog;
import com.galvolor.second.common.utils.Util;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.galvolor.second.common.utils.WeekUtil;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.customview.swipemenulistview.SwipeMenu;
import com.vallelia.veryfitpro.customview.swipemenulistview.SwipeMenuCreator;
import com.vallelia.veryfitpro.customview.swipemenulistview.SwipeMenuItem;
import com.vallelia.veryfitpro.customview.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlarmListActivity extends BaseActivity implements View.OnClickListener {

	// 显示闹钟列表
	private SwipeMenuListView alarmList;
	// 闹钟设置页面的请求码和返回码
	private static final int CUSTOM_ALARM_REQUEST_CODE = 1;
	private static final int CUSTOM_ALARM_RESULT_CODE = 2;
	/**
	 * Built over the same alarms list object, and re-pointed with setDatas after every change to
	 * that list.
	 */
	private LuAdapter<Alarm> alarmAdapter;
	private Activity activity;
	private Resources res;
	// 设置全部闹钟的集合
	private List<Alarm> alarms = new ArrayList<Alarm>();
	/**
	 * Distinct ids of the current alarms, rebuilt by getAlarmIds after loading, adding and
	 * deleting; onClick picks the lowest id not in it.
	 */
	private List<Integer> alarmsId = new ArrayList<Integer>();
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
	/**
	 * The footer currently attached to the list, either the add row or the max-reached row; null
	 * means no footer is attached.
	 */
	private View v;
	private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
	// 当前点击的item的位置
	private int currentModifyIndex;

	private List<Alarm> showAlarms = new ArrayList<Alarm>();

	// 保存初始的闹钟数据，用于判断有无更改数据
	private List<String> defaultAlarmStrs = new ArrayList<String>();
	// 保存临时数据，根据起始日显示对应的提示数据
	private List<boolean[]> tempAlarms = new ArrayList<boolean[]>();

	/**
	 * Created on first use in showTipsDialog and reused afterwards.
	 */
	private TipsDialog mTipsDialog;

	@Override
	public void initViews() {
		setContentView(R.layout.activity_alarm_list);
		alarmList = (SwipeMenuListView) findViewById(R.id.alarm_list);
		setBaiduStat("G6", "闹钟提醒");
	}

	@Override
	public void initData() {
		activity = this;
		res = activity.getResources();
		// Registered before any sync can be sent, so the completion event in baseCallBack reaches
		// this screen; onDestroy removes it.
		protocolUtils.setProtocalCallBack(baseCallBack);
		alarms = protocolUtils.getAllAlarms();

		// A null result becomes an empty list, so the size checks and loops below need no null
		// guards.
		alarms = alarms == null ? new ArrayList<Alarm>() : alarms;
		getAlarmIds();
		// Runs before setAdapter, since ListView on older platform levels only accepts footers
		// added before the adapter is set.
		addFooterView();
		CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.remind_alarm), 0, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back asks for confirmation only when getDataChanged finds a difference from the
				// loaded snapshot.
				if (getDataChanged()) {
					showTipsDialog();
				} else {
					activity.finish();
				}
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				saveData();
			}
		}, isDeviceConnected());
		CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));

		// Must run before the adapter exists, because the position overload of convert reads
		// tempAlarms at the same index as alarms.
		initShowAlarms();
		alarmAdapter = new LuAdapter<Alarm>(activity, alarms, R.layout.item_alarm) {

			@Override
			public void convert(ViewHolder helper, final Alarm alarm) {
				// 闹钟图标
				helper.setBackgroundResource(R.id.alarm_icon, AlarmUtil.setAlarmIcon(alarm.getAlarmType()));
				// 闹钟时间
				helper.setString(R.id.alarm_time, Util.timeFormatter(alarm.getAlarmHour(), alarm.getAlarmMinute(), TimeUtil.is24Hour(activity), activity));
				// 闹钟类型提示语
				helper.setString(R.id.alarm_text, setAlarmText(alarm.getAlarmType()));
				// 是否同步
				helper.setString(R.id.alarm_sync, setIsSync(alarm.isSync()));
				// 开关
				((CustomToggleButton) helper.getView(R.id.alarm_switch)).setSwitchState(alarm.isOff_on());
				((CustomToggleButton) helper.getView(R.id.alarm_switch)).setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {

					@Override
					public void onSwitched(boolean isSwitchOn) {
						// Writes straight into the Alarm held by alarms, so saveData sends the new
						// state without further bookkeeping.
						alarm.setOff_on(isSwitchOn);
					}
				});

			}

			@Override
			public void convert(ViewHolder helper, int position) {
				// Already in display order, so it is formatted with the week names for the current
				// start day without reordering.
				boolean[] temp = tempAlarms.get(position);
				String[] weeks = WeekUtil.getWeeksByWeekStartDay(context, share.getWeekStartIndex());
				// 设置选择的星期
				helper.setString(R.id.alarm_cycle, WeekUtil.getWeekStr(activity, temp, weeks));

			}
		};
		alarmList.setAdapter(alarmAdapter);
	}

	private void saveData() {
		// 发送完成之前，将修改好的对象赋值到原闹钟list中,将闹钟界面显示的顺序转成蓝牙发送的顺序
		if (tempAlarms != null && tempAlarms.size() > 0 && !(share.getWeekStartIndex() == 2)) {
			int size = tempAlarms.size();
			for (int i = 0; i < size; i++) {
				// Relies on alarms and tempAlarms having the same length and order.
				Alarm alarm = alarms.get(i);
				DebugLog.d("闹钟信息：" + alarm.toString());
				boolean[] tempAlarm = new boolean[7];
				boolean[] showAlarm = tempAlarms.get(i);
				if (share.getWeekStartIndex() == 0) {
					tempAlarm[0] = showAlarm[2];
					tempAlarm[1] = showAlarm[3];
					tempAlarm[2] = showAlarm[4];
					tempAlarm[3] = showAlarm[5];
					tempAlarm[4] = showAlarm[6];
					tempAlarm[5] = showAlarm[0];
					tempAlarm[6] = showAlarm[1];
				} else if (share.getWeekStartIndex() == 1) {
					tempAlarm[0] = showAlarm[1];
					tempAlarm[1] = showAlarm[2];
					tempAlarm[2] = showAlarm[3];
					tempAlarm[3] = showAlarm[4];
					tempAlarm[4] = showAlarm[5];
					tempAlarm[5] = showAlarm[6];
					tempAlarm[6] = showAlarm[0];
				}
				// Replaces the array on the same object held by alarms, so the list sent next
				// carries protocol order.
				alarm.week = tempAlarm;

			}
		}

		// 同步闹钟到手环
		protocolUtils.setAlarm(alarms);
		setBaiduStat("G14", "保存3");
	}

	private void initShowAlarms() {

		defaultAlarmStrs.clear();
		for (Alarm alarm : alarms) {

			// Each alarm gets its own display array, so edits to the shown flags don't touch
			// alarm.week until saveData writes it back.
			boolean[] tempAlarm = Arrays.copyOf(alarmToShowAlarm(alarm.week), alarm.week.length);
			tempAlarms.add(tempAlarm);

			// Compared element by element with alarms in getDataChanged.
			defaultAlarmStrs.add(alarm.toString());

		}
	}

	// 将蓝牙发送的星期顺序转成按起始日显示的顺序
	private boolean[] alarmToShowAlarm(boolean[] week) {
		// Rotates protocol-order flags into display order. With index 0, display[k] =
		// week[(k+5)%7], so display[2] = week[0]. With index 1, display[k] = week[(k+6)%7], so
		// display[0] = week[6]. Any other index returns an unchanged copy. The rotating branches
		// read seven entries from week.
		boolean[] tempAlarm = new boolean[7];
		if (share.getWeekStartIndex() == 0) {
			tempAlarm[0] = week[5];
			tempAlarm[1] = week[6];
			tempAlarm[2] = week[0];
			tempAlarm[3] = week[1];
			tempAlarm[4] = week[2];
			tempAlarm[5] = week[3];
			tempAlarm[6] = week[4];

		} else if (share.getWeekStartIndex() == 1) {
			tempAlarm[0] = week[6];
			tempAlarm[1] = week[0];
			tempAlarm[2] = week[1];
			tempAlarm[3] = week[2];
			tempAlarm[4] = week[3];
			tempAlarm[5] = week[4];
			tempAlarm[6] = week[5];
		} else {
			tempAlarm = Arrays.copyOf(week, week.length);
		}
		return tempAlarm;
	}

	private void addFooterView() {
		// Once a delete brings the count to one below the limit, the current footer is dropped so
		// the add row can be attached below.
		if (v != null && alarms.size() == share.getSupportAlarmNum() - 1) {
			alarmList.removeFooterView(v);
			v = null;
		}

		// Example with a limit of 5: four alarms get the add row. Adding a fifth goes through
		// removeFooterView, which swaps in the max row. Deleting back to four removes it above and
		// re-adds the add row here.
		if (v == null && alarms.size() < share.getSupportAlarmNum()) {
			v = View.inflate(activity, R.layout.alarm_list_footer, null);
			v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, getResources().getDimensionPixelSize(R.dimen.item_device_detail)));
			alarmList.addFooterView(v);
		} else if (v == null && alarms.size() == share.getSupportAlarmNum()) {

			v = View.inflate(activity, R.layout.foot_view_alarm_max, null);
			v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, getResources().getDimensionPixelSize(R.dimen.item_device_detail)));
			alarmList.addFooterView(v);
		}
	}

	private void removeFooterView() {
		// Called after an add: at or above the limit, whatever footer is attached is replaced by
		// the max-reached row.
		if (v != null && alarms.size() >= share.getSupportAlarmNum()) {
			alarmList.removeFooterView(v);
			v = null;
			v = View.inflate(activity, R.layout.foot_view_alarm_max, null);
			v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, getResources().getDimensionPixelSize(R.dimen.item_device_detail)));
			alarmList.addFooterView(v);
		}
	}

	@Override
	public void initEvent() {
		// 创建左滑的删除菜单
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
				deleteItem.setBackground(R.color.progress_color);
				deleteItem.setWidth(ScreenUtils.dp2px(90));
				deleteItem.setText(R.string.delete);
				menu.addMenuItem(deleteItem);

			}
		};
		alarmList.setMenuCreator(creator);
		alarmList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				// Index 0 is the only item the creator adds, the delete button.
				switch (index) {
				// delete
				case 0:
					// Both lists lose the same slot, so they stay aligned; nothing reaches the
					// band until saveData runs.
					Alarm alarm = alarms.get(position);
					alarms.remove(alarm);
					tempAlarms.remove(position);
					alarmAdapter.setDatas(alarms);
					alarmAdapter.notifyDataSetChanged();
					addFooterView();
					// Rebuilding frees the deleted alarm's id for the next add.
					getAlarmIds();
					break;
				}
				return false;
			}
		});

		alarmList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				currentModifyIndex = position;
				// The footer was added without data, so a footer click yields null here and is
				// ignored.
				if (parent.getItemAtPosition(position) != null) {
					Alarm alarm = (Alarm) parent.getItemAtPosition(position);
					// The editor gets the display-order flags, and its result returns them as
					// showWeeks.
					alarm.week = tempAlarms.get(position);
					Intent intent = new Intent(AlarmListActivity.this, NewAlarmSetActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("alarm", alarm);
					intent.putExtras(bundle);
					startActivityForResult(intent, CUSTOM_ALARM_REQUEST_CODE);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code, such as leaving the editor by back, leaves both lists untouched.
		if (requestCode == CUSTOM_ALARM_REQUEST_CODE && resultCode == CUSTOM_ALARM_RESULT_CODE) {
			if (data != null) {
				Alarm alarm = (Alarm) data.getSerializableExtra("alarm");
				DebugLog.d("闹钟设置的回调=" + alarm.toString());

				boolean[] temps = data.getBooleanArrayExtra("showWeeks");
				// The returned alarm and its tempAlarms entry share this one array; saveData later
				// gives the alarm a reordered copy.
				alarm.week = temps;
				tempAlarms.set(currentModifyIndex, temps);
				alarms.set(currentModifyIndex, alarm);
				alarmAdapter.setDatas(alarms);
				DebugLog.i("闹钟设置的回调2：" + alarm.week[0] + "  " + alarm.week[1] + "  " + alarm.week[2] + "  " + alarm.week[3] + "  " + alarm.week[4] + "  " + alarm.week[5] + "  " + alarm.week[6] + "  ");
				alarmAdapter.notifyDataSetChanged();
				DebugLog.i("闹钟设置的回调2：" + alarm.week[0] + "  " + alarm.week[1] + "  " + alarm.week[2] + "  " + alarm.week[3] + "  " + alarm.week[4] + "  " + alarm.week[5] + "  " + alarm.week[6] + "  ");

			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.alarm_add:
			Alarm alarm = new Alarm();
			// 给出闹钟编号
			if (alarmsId != null && alarmsId.size() > 0) {
				for (int i = 1; i <= share.getSupportAlarmNum(); i++) {
					if (!alarmsId.contains(i)) {
						alarm.setAlarmId(i);
						break;
					}
				}
			} else {
				// 因为id要从1开始，而不是0
				alarm.setAlarmId(1);
			}
			// New alarms start at 07:30, switched on, unsynced, type 0.
			alarm.setAlarmHour(7);
			alarm.setAlarmMinute(30);
			alarm.setOff_on(true);
			alarm.setSync(false);
			alarm.setAlarmType(0);
			boolean[] weeks = WeekUtil.getSelectWeeksByWeekStartIndex();
			alarm.setWeek(weeks);
			alarms.add(alarm);

			// 设置显示的week数组
			boolean[] showWeeks = Arrays.copyOf(weeks, weeks.length);
			tempAlarms.add(showWeeks);
			alarmAdapter.setDatas(alarms);
			alarmAdapter.notifyDataSetChanged();
			// The id list is rebuilt from the current alarms, so ids of deleted alarms become free
			// again.
			getAlarmIds();
			removeFooterView();
			break;
		default:
			break;
		}
	}

	/**
	 * 获取闹钟当前使用了的id
	 * 
	 */
	private void getAlarmIds() {
		// Cleared first so removed alarms' ids drop out; repeated ids are kept once.
		alarmsId.clear();
		if (alarms != null && alarms.size() > 0) {
			for (Alarm alarm : alarms) {
				if (!alarmsId.contains(alarm.getAlarmId())) {
					alarmsId.add(alarm.getAlarmId());
				}
			}

			if (alarmsId != null && alarmsId.size() > 0) {
				DebugLog.d("保存闹钟的序列号长度=" + alarmsId.size());
				for (Integer id : alarmsId) {
					DebugLog.d("保存闹钟的序列号=" + id);
				}
			}
		}
	}

	private String setAlarmText(int type) {
		String[] alarmTypes = getResources().getStringArray(R.array.alarmType);
		// The type indexes the alarmType array directly, so a type outside its range throws.
		return alarmTypes[type];
	}

	private String setIsSync(boolean isSync) {
		String[] isSyncs = getResources().getStringArray(R.array.is_sync_arr);
		// Entry 0 is the synced text, entry 1 the unsynced text.
		return isSync ? isSyncs[0] : isSyncs[1];
	}

	private BaseCallBack baseCallBack = new BaseCallBack() {

		@Override
		public void onSysEvt(int evt_base, int evt_type, int error, int value) {
			super.onSysEvt(evt_base, evt_type, error, value);

			// Only the alarm-sync-complete event is handled; error 0 means success, and the screen
			// closes either way.
			if (evt_type == ProtocolEvt.SYNC_EVT_ALARM_SYNC_COMPLETE.toIndex()) {

				if (error == 0) {
					NormalToast.showToast(AlarmListActivity.this, getResources().getString(R.string.set_success), 1000);
				} else {
					NormalToast.showToast(AlarmListActivity.this, getResources().getString(R.string.set_fail), 1000);
				}
				activity.finish();

			}
		}

	};

	/**
	 * 判断当前是否修改的数据
	 */
	private boolean getDataChanged() {
		boolean isChanged = false;

		// A count difference alone marks a change. Otherwise each alarm's current toString is
		// compared with the snapshot at the same position, so in-place edits to Alarm objects are
		// caught.
		if (defaultAlarmStrs.size() != alarms.size()) {
			isChanged = true;
		} else {
			for (int i = 0; i < defaultAlarmStrs.size(); i++) {

				if (!defaultAlarmStrs.get(i).equals(alarms.get(i).toString())) {
					isChanged = true;
				}

			}
		}

		return isChanged;
	}

	private void showTipsDialog() {
		if (mTipsDialog == null) {
			mTipsDialog = new TipsDialog(activity, new TipsDialog.IOnclickListener() {

				@Override
				public void leftButton() {
					// Discards the edits by closing without sending.
					mTipsDialog.dismiss();
					activity.finish();
				}

				@Override
				public void rightButton() {
					// When connected, the right title view spins as progress until the sync
					// callback closes the screen; otherwise only a toast is shown.
					if (isDeviceConnected()) {
						View view = CommonTitleBarUtil.getTitleLayoutRightChild(activity);

						if (view != null) {
							view.setBackgroundResource(R.drawable.refresh);
							Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.progress_drawable);
							view.startAnimation(rotateAnimation);
						}
						saveData();
					} else {
						NormalToast.showToast(activity, activity.getResources().getString(R.string.fresh_disConn), 1000);
					}

				}

			});

		}

		mTipsDialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistered so protocolUtils stops delivering events to this closed screen.
		protocolUtils.removeProtocalCallBack(baseCallBack);
	}

}
