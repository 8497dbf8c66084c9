/*
 * Shows the sport modes chosen for the connected device in a list, lets the user add modes,
 * reorder them or delete one by long press, and sends the result to the device on leaving. Two
 * paths are picked by mFunctionInfos.sport_mode_sort. In sort mode the order of newLists is sent
 * as a SportModeSort with 1-based indexes. Otherwise the checked entries of list are mapped by
 * their localized names into SportModeSelectBool flags. list holds every offered mode and newLists
 * the shown ones; both go to the add and sort screens and are replaced from their results.
 * initData uses views found in initViews, and initEvent uses mFunctionInfos set in initData, so
 * they must run in that order.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solmeza.multi.entity.SportModeSelectBool;
import com.solmeza.multi.entity.SportModeSort;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.DialogUtil;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ScreenUtil;
import com.vallelia.veryfitpro.util.SystemStateUtil;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.module.device.more.SportModelData;
import com.vallelia.veryfitpro.module.device.more.SportModelDataSupportSort;
import com.galvolor.second.ui.sport.SportCommonData;

import java.util.ArrayList;

/**
 * Handles the back, add and sort buttons through onClick, and deletion of a shown row through
 * onItemLongClick.
 */
public class SportModelActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemLongClickListener {
	/**
	 * Request code for the add screen; onActivityResult branches on the result code instead,
	 * handling the values 2 and 100.
	 */
	public static final int REQUEST_CODE = 1;
	/** 跳转到排序界面的请求码 */
	public static final int REQUEST_SORT_CODE = 2;
	private ListView lv;
	/**
	 * Binds the rows of newLists; setDatas swaps in the current newLists whenever refreshData
	 * runs.
	 */
	private LuAdapter<SportModelData> adapter;
	@SuppressWarnings("unused")
	private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
	private View layoutLeft;
	private View layoutRight;
	private TextView sport_bottom_tip;
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
	/**
	 * Every mode the device offers, each carrying a checked flag; in flag mode these flags decide
	 * what is sent on back.
	 */
	private ArrayList<SportModelData> list = new ArrayList<SportModelData>();
	/**
	 * The rows on screen and their order: the stored order in sort mode, otherwise the checked
	 * subset of list.
	 */
	private ArrayList<SportModelData> newLists = new ArrayList<SportModelData>();
	/**
	 * Set to this in initData; used as the Context for the adapter, the dialog and the started
	 * screens.
	 */
	private Activity activity;
	/**
	 * Read from the database in initData; when null or sport_mode_sort is false, every branch
	 * takes the flag path.
	 */
	private FunctionInfos mFunctionInfos;
	/** 需要gps的运动类型名称列表 */
	private String[] mNames;
	
	/** 包裹List View容器的整体布局 */
	private LinearLayout mLayoutList;
	
	/** 排序/编辑按钮布局控件,两个控件只能显示一个 */
	private ImageView mIvEditor;
	/**
	 * Alternate sort button, shown in place of mIvEditor once the list layout grows taller than
	 * three quarters of the screen.
	 */
	private ImageView mIvEditor2;
	/** 排序最大长度 */
	private int len = 8;
	
	@Override
	public void initViews() {
		// Layout must be set before any findViewById below, or they return null.
		setContentView(R.layout.activity_sport_model);
		
		lv = (ListView) findViewById(R.id.lv);
		layoutLeft = findViewById(R.id.layout_left);
		layoutRight = findViewById(R.id.layout_right);
		sport_bottom_tip = (TextView) findViewById(R.id.sport_bottom_tip);
		mLayoutList = (LinearLayout) findViewById(R.id.layout_list);
		
		mIvEditor = (ImageView) findViewById(R.id.iv_editor);
		mIvEditor2 = (ImageView) findViewById(R.id.iv_editor2);
		
		
		// Read separately from mFunctionInfos: len becomes 3 only when the device reports
		// sport_show_num 3, and any other value or a null result keeps 8.
		FunctionInfos mInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
		if(mInfos != null){
			if(mInfos.sport_show_num == 3){
				len = 3;
			}
		}
	}

	@Override
	public void initData() {
		activity = this;
		// GPS types are matched by comparing localized names for equality, so this array and the
		// names in the rows come from the same resources.
		mNames = getResources().getStringArray(R.array.haveGPSSportTypes);
		mFunctionInfos = protocolUtils.getFunctionInfosByDb();
		// list must be built first, because the sort branch below looks each stored type up in it.
		list = getDataLists();
		if(mFunctionInfos != null && mFunctionInfos.sport_mode_sort){
			// The stored order comes from shared preferences; a null items array leaves newLists
			// empty.
			SportModeSort sportModeSort = BleSharedPreferences.getInstance().getSportModeSort();
			if(sportModeSort.items != null){
				for(SportModeSort.SportModeSortItem item : sportModeSort.items){
					// A stored type that is not in list, such as a GPS type filtered out in
					// getDataLists, returns null and is skipped.
					SportModelDataSupportSort data = SportCommonData.getSportByType(list, item.type);
					if(data != null){
						data.setType(item.type);
						data.setIndex(item.index);
						// Inserting at index minus one rebuilds the stored order. A position past
						// the current size, left by a skipped type, appends at the end instead.
						// For example, indexes 1, 2, 3 fill positions 0, 1, 2.
						newLists.add(Math.min(item.index-1, newLists.size()), data);
					}
				}
			}
		}else{
			// Flag mode shows only the checked entries of list, in list order.
			newLists = getSelectDataLists(list);
		} 
		adapter = new LuAdapter<SportModelData>(activity, newLists, R.layout.sport_model_item) {

			@Override
			public void convert(ViewHolder helper, SportModelData item) {
				((ImageView) helper.getView(R.id.type_iv)).setImageResource(item.getSmallImageId());
				String type_name = activity.getString(item.getResId());
				((TextView) helper.getView(R.id.type_tv)).setText(type_name);
				// The GPS label is shown only for types named in mNames. Its open or closed text
				// reflects the GPS state at the moment a row binds, so it changes only when rows
				// rebind.
				if (SportCommonData.isContains(mNames, type_name)) {
					helper.getView(R.id.type_gps).setVisibility(View.VISIBLE);
					if(SystemStateUtil.isOpenGPS(SportModelActivity.this)){
						((TextView)helper.getView(R.id.type_gps)).setText(SportModelActivity.this.getResources().getString(R.string.gps_open));
					} else {
						((TextView)helper.getView(R.id.type_gps)).setText(SportModelActivity.this.getResources().getString(R.string.gps_close));
					}
				} else {
					helper.getView(R.id.type_gps).setVisibility(View.GONE);
				}
			}
		};
		lv.setAdapter(adapter);
		// The initial tip, like later refreshes, counts newLists.
		setBottomTipText(newLists);// 设置底部的标签控件
		// Registered here and removed in onDestroy, so events stop reaching this screen after it
		// is destroyed.
		protocolUtils.setProtocalCallBack(baseCallBack);
	}

	@Override
	public void initEvent() {
		layoutLeft.setOnClickListener(this);
		layoutRight.setOnClickListener(this);
		lv.setOnItemLongClickListener(this);
		
		mIvEditor.setOnClickListener(this);
		mIvEditor2.setOnClickListener(this);
		// Sets the starting button state before the layout listener below can swap the buttons.
		setEditorButtonShowStatus();
		
		/**
		 * 判断布局是否需要滑动并显示对应的排序/编辑按钮
		 * */
		if(mFunctionInfos != null && mFunctionInfos.sport_mode_sort){
			// The listener stays registered and runs on every layout pass. It only ever switches
			// to mIvEditor2; setEditorButtonShowStatus, run on each refresh, can switch back.
			// Example: a screen height of 1920 gives a threshold of 1440, so a 1500-pixel list
			// shows mIvEditor2.
			ViewTreeObserver vto = mLayoutList.getViewTreeObserver();
			final int screenHeight = ScreenUtil.getScreenHeight(activity);
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				
				@Override
				public void onGlobalLayout() {
					int layoutHeight = mLayoutList.getHeight();
					if(layoutHeight > screenHeight*3/4){
						mIvEditor.setVisibility(View.GONE);
						mIvEditor2.setVisibility(View.VISIBLE);
					}	
				}
			});			
		}
	}

	/**
	 * Starts from a new SportModeSelectBool and sets the flag of each checked entry in list by
	 * name; unchecked entries leave their flags as the new object has them, and a null or empty
	 * list returns the fresh object.
	 */
	private SportModeSelectBool getSportModeSelectBool(ArrayList<SportModelData> list) {
		SportModeSelectBool sportModeSelectBool = new SportModeSelectBool();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				SportModelData sportModelData = list.get(i);
				if (sportModelData.isChecked()) {
					// The helper mutates and returns the same object, so this assignment never
					// changes which instance is built.
					sportModeSelectBool = getSportModeSelectBool(sportModeSelectBool, sportModelData.getName(), getResources());
				}
			}
		}
		return sportModeSelectBool;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_left:
			backHandle();
			break;
		case R.id.layout_right:
			// The add screen gets both the full list and the shown order; onActivityResult expects
			// its result with code 100 or 2.
			Intent i = new Intent(activity, SportModeAddActivity.class);
			Bundle b = new Bundle();
			b.putSerializable("list", list);
			b.putSerializable("sortList", newLists);
			i.putExtras(b);
			startActivityForResult(i, REQUEST_CODE);
			break;
		case R.id.iv_editor:
		case R.id.iv_editor2:
			// The sort screen receives the shown rows and the length limit from initViews (8, or
			// 3).
			Intent intent = new Intent(activity, SportModelSortActivity.class);
			intent.putExtra("sortList", newLists);
			intent.putExtra("max_length", len);
			startActivityForResult(intent, REQUEST_SORT_CODE);
			break;
		}
	}

	@Override
	public void onBackPressed() {
		backHandle();
	}
	
	private void backHandle() {
		// Disabled first so that a second tap on the back layout before finish cannot send the
		// settings twice.
		layoutLeft.setEnabled(false);
		if (mFunctionInfos != null && mFunctionInfos.sport_mode_sort) {
			// Each shown row becomes an item with index position plus one and type equal to its
			// id. Example: rows [run, swim] give (1, run id) and (2, swim id), which initData
			// turns back into positions 0 and 1 on the next visit.
			SportModeSort sport = new SportModeSort();
			sport.items = new SportModeSort.SportModeSortItem[newLists.size()];
			for(int i = 0 ; i < newLists.size() ; i ++){
				sport.items[i] = new SportModeSort.SportModeSortItem();
				sport.items[i].index = i + 1;
				sport.items[i].type = newLists.get(i).getId();
			}
			protocolUtils.setSportModeSortInfo(sport);
		} else {
			// Flag mode sends the flags of list, not newLists, so the checked state of list must
			// match the rows; removeSelect keeps it in step.
			DebugLog.d("sportModel=" + getSportModeSelectBool(list).toString());
			protocolUtils.setSportMode(getSportModeSelectBool(list));
		}
		// Finishes without waiting for the device reply; the callback only logs it.
		activity.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without an Intent, such as a plain cancel, leaves both lists as they were.
		if (data == null) {
			return;
		}
		switch (resultCode) {
		// Value 2 returns both lists; in flag mode the shown rows are rebuilt from the checked
		// entries of the returned list rather than read from sortList.
		case REQUEST_SORT_CODE:
			list = (ArrayList<SportModelData>)data.getSerializableExtra("list");
			if (mFunctionInfos != null && mFunctionInfos.sport_mode_sort){
				newLists = (ArrayList<SportModelData>)data.getSerializableExtra("sortList");
			}else{
				newLists = getSelectDataLists(list);
			}
			refreshData();
			break;

		// Value 100 replaces only the shown rows; list keeps its earlier content.
		case 100:
			newLists = (ArrayList<SportModelData>) data.getSerializableExtra("sortList");
			refreshData();
			break;
		}
	}

	private void refreshData() {
		// new Handler() binds to this thread's looper, so the refresh runs after the current
		// callback returns, with newLists already replaced.
		new Handler().post(new Runnable() {

			@Override
			public void run() {
				// The adapter is given the current newLists reference, since assignments elsewhere
				// swap in new list objects.
				adapter.setDatas(newLists);
				setBottomTipText(newLists);
				adapter.notifyDataSetChanged();
				setEditorButtonShowStatus();
			}
		});
	}

	/**
	 * 设置排序/编辑按钮的显示
	 * */
	private void setEditorButtonShowStatus() {
		// Outside sort mode both buttons keep whatever visibility they already have.
		if (mFunctionInfos != null && mFunctionInfos.sport_mode_sort) {
			// Sorting needs at least two rows; with zero or one both buttons are hidden.
			if (newLists != null && newLists.size() > 1) {
				mIvEditor.setVisibility(View.VISIBLE);
				mIvEditor2.setVisibility(View.GONE);
			} else {
				mIvEditor.setVisibility(View.GONE);
				mIvEditor2.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 根据已选运动类型的数量设置底部提示文字
	 * */
	private void setBottomTipText(ArrayList<SportModelData> list) {
		// When the count differs from len the tip shows how many more may be added, as len minus
		// the count. Example: len 8 with 5 rows shows 3; exactly len rows shows the fixed tip
		// instead.
		if (list == null || list.size() != len) {
			sport_bottom_tip.setText(getString(R.string.add_sport_top_tip, len - list.size()));
		} else {
			sport_bottom_tip.setText(getString(R.string.sport_model_bottom_tip));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		protocolUtils.removeProtocalCallBack(baseCallBack);
	}

	/**
	 * Reacts only to the reply to JSON_SET_SPORT_MODE_SELECT: an error of 0 logs success and any
	 * other value logs failure; nothing else is changed.
	 */
	private BaseCallBack baseCallBack = new BaseCallBack() {
		@Override
		public void onSysEvt(final int evt_base, final int evt_type, int error, int value) {
			super.onSysEvt(evt_base, evt_type, error, value);
			if (evt_type == ProtocolEvt.JSON_SET_SPORT_MODE_SELECT.toIndex()) {
				if (error == 0) {
					DebugLog.d("设置成功");
				} else {
					DebugLog.d("设置失败");
				}
			}

		}
	};

	/**
	 * Builds one entry per mode the device offers, each checked by its name in the device flags.
	 * When those flags are null the result is empty, which also empties newLists in both paths.
	 */
	private ArrayList<SportModelData> getDataLists() {
		ArrayList<SportModelData> list = new ArrayList<SportModelData>();
		final SportModeSelectBool sportModeSelectBool = ProtocolUtils.getInstance().getSportModeSelectBool();
		if (sportModeSelectBool != null) {
			DebugLog.d("SportModeSelectBool=" + sportModeSelectBool.toString() + ",protocolUtils.getFunctionInfosByDb()=" + protocolUtils.getFunctionInfosByDb());
			ArrayList<SportModelData> oldList = SportCommonData.getSportModelList(protocolUtils.getFunctionInfosByDb());
			// Only when the first-bind preference is set and the stored device has id 593, the
			// flags are overwritten with defaults and the preference cleared, so this runs once.
			// For other devices the preference stays set.
			if ((Boolean) SPUtils.get("is_first_bind", false)) {
				if (protocolUtils.getDeviceByDb() != null && protocolUtils.getDeviceByDb().deivceId == 593) {
					initCheckedSports(sportModeSelectBool);
					SPUtils.put("is_first_bind", false);
				}
			}
			for (int i = 0; i < oldList.size(); i++) {
				boolean isChecked = getIsCheckName(sportModeSelectBool, oldList.get(i).getName(), getResources());
				SportModelData sportModelData = new SportModelData(oldList.get(i).getId(), oldList.get(i).getResId(), oldList.get(i).getName(), oldList.get(i).getSmallImageId(), oldList.get(i).getSelImageId(), oldList.get(i).getUnselImageId(), isChecked);
				// In sort mode every entry starts unchecked; the shown rows come from the stored
				// order instead.
				if(mFunctionInfos != null){
					if(mFunctionInfos.sport_mode_sort){
						sportModelData.setIsChecked(false);
					}
				}
				// When the device supports the GPS function, types named in mNames are left out of
				// the list; otherwise every offered type is kept.
				if(protocolUtils.isSupportGpsFunction() ) {
					if(!SportCommonData.isContains(mNames, sportModelData.getName())){
						list.add(sportModelData);
					}
				} else {
					list.add(sportModelData);
				}
			}
		}
		return list;
	}

	/**
	 * 初始化第一次绑定手表后的运动类型
	 * 
	 * @param selectBool
	 */
	private void initCheckedSports(SportModeSelectBool selectBool) {
		// Mutates the passed flags in place: treadmill, fitness, basketball and badminton become
		// true and every other field listed here becomes false.
		selectBool.sport_type0_walk = false;
		selectBool.sport_type0_run = false;
		selectBool.sport_type0_by_bike = false;
		selectBool.sport_type0_on_foot = false;
		selectBool.sport_type1_treadmill = true;
		selectBool.sport_type1_fitness = true;
		selectBool.sport_type2_basketball = true;
		selectBool.sport_type0_badminton = true;
		selectBool.sport_type0_swim = false;
		selectBool.sport_type0_mountain_climbing = false;
		selectBool.sport_type0_other = false;
		selectBool.sport_type1_spinning = false;
		selectBool.sport_type1_ellipsoid = false;
		selectBool.sport_type1_sit_up = false;
		selectBool.sport_type1_push_up = false;
		selectBool.sport_type1_dumbbell = false;
		selectBool.sport_type1_weightlifting = false;
		selectBool.sport_type2_bodybuilding_exercise = false;
		selectBool.sport_type2_yoga = false;
		selectBool.sport_type2_rope_skipping = false;
		selectBool.sport_type2_table_tennis = false;
		selectBool.sport_type2_footballl = false;
		selectBool.sport_type2_volleyball = false;
		selectBool.sport_type2_tennis = false;
		selectBool.sport_type3_golf = false;
		selectBool.sport_type3_baseball = false;
		selectBool.sport_type3_skiing = false;
		selectBool.sport_type3_roller_skating = false;
		selectBool.sport_type3_dance = false;
	}

	/**
	 * Maps a localized name to its flag; the first equal resource string wins, and an unknown name
	 * or a null flags object gives false.
	 */
	private boolean getIsCheckName(SportModeSelectBool sportModeSelectBool, String name, Resources resources) {
		boolean isChecked = false;
		if (sportModeSelectBool != null) {
			if (name.equals(resources.getString(R.string.sport_type0_walk))) {
				isChecked = sportModeSelectBool.sport_type0_walk;
			} else if (name.equals(resources.getString(R.string.sport_type0_run))) {
				isChecked = sportModeSelectBool.sport_type0_run;
			} else if (name.equals(resources.getString(R.string.sport_type0_by_bike))) {
				isChecked = sportModeSelectBool.sport_type0_by_bike;
			} else if (name.equals(resources.getString(R.string.sport_type0_on_foot))) {
				isChecked = sportModeSelectBool.sport_type0_on_foot;
			} else if (name.equals(resources.getString(R.string.sport_type0_swim))) {
				isChecked = sportModeSelectBool.sport_type0_swim;
			} else if (name.equals(resources.getString(R.string.sport_type0_mountain_climbing))) {
				isChecked = sportModeSelectBool.sport_type0_mountain_climbing;
			} else if (name.equals(resources.getString(R.string.sport_type0_badminton))) {
				isChecked = sportModeSelectBool.sport_type0_badminton;
			} else if (name.equals(resources.getString(R.string.sport_type0_other))) {
				isChecked = sportModeSelectBool.sport_type0_other;
			} else if (name.equals(resources.getString(R.string.sport_type1_fitness))) {
				isChecked = sportModeSelectBool.sport_type1_fitness;
			} else if (name.equals(resources.getString(R.string.sport_type1_spinning))) {
				isChecked = sportModeSelectBool.sport_type1_spinning;
			} else if (name.equals(resources.getString(R.string.sport_type1_ellipsoid))) {
				isChecked = sportModeSelectBool.sport_type1_ellipsoid;
			} else if (name.equals(resources.getString(R.string.sport_type1_sit_up))) {
				isChecked = sportModeSelectBool.sport_type1_sit_up;
			} else if (name.equals(resources.getString(R.string.sport_type1_push_up))) {
				isChecked = sportModeSelectBool.sport_type1_push_up;
			} else if (name.equals(resources.getString(R.string.sport_type1_dumbbell))) {
				isChecked = sportModeSelectBool.sport_type1_dumbbell;
			} else if (name.equals(resources.getString(R.string.sport_type1_weightlifting))) {
				isChecked = sportModeSelectBool.sport_type1_weightlifting;
			} else if (name.equals(resources.getString(R.string.sport_type1_treadmill))) {
				isChecked = sportModeSelectBool.sport_type1_treadmill;
			} else if (name.equals(resources.getString(R.string.sport_type2_bodybuilding_exercise))) {
				isChecked = sportModeSelectBool.sport_type2_bodybuilding_exercise;
			} else if (name.equals(resources.getString(R.string.sport_type2_yoga))) {
				isChecked = sportModeSelectBool.sport_type2_yoga;
			} else if (name.equals(resources.getString(R.string.sport_type2_rope_skipping))) {
				isChecked = sportModeSelectBool.sport_type2_rope_skipping;
			} else if (name.equals(resources.getString(R.string.sport_type2_volleyball))) {
				isChecked = sportModeSelectBool.sport_type2_volleyball;
			} else if (name.equals(resources.getString(R.string.sport_type2_basketball))) {
				isChecked = sportModeSelectBool.sport_type2_basketball;
			} else if (name.equals(resources.getString(R.string.sport_type2_tennis))) {
				isChecked = sportModeSelectBool.sport_type2_tennis;
			} else if (name.equals(resources.getString(R.string.sport_type2_footballl))) {
				isChecked = sportModeSelectBool.sport_type2_footballl;
			} else if (name.equals(resources.getString(R.string.sport_type2_table_tennis))) {
				isChecked = sportModeSelectBool.sport_type2_table_tennis;
			} else if (name.equals(resources.getString(R.string.sport_type3_dance))) {
				isChecked = sportModeSelectBool.sport_type3_dance;
			} else if (name.equals(resources.getString(R.string.sport_type3_golf))) {
				isChecked = sportModeSelectBool.sport_type3_golf;
			} else if (name.equals(resources.getString(R.string.sport_type3_baseball))) {
				isChecked = sportModeSelectBool.sport_type3_baseball;
			} else if (name.equals(resources.getString(R.string.sport_type3_skiing))) {
				isChecked = sportModeSelectBool.sport_type3_skiing;
			} else if (name.equals(resources.getString(R.string.sport_type3_roller_skating))) {
				isChecked = sportModeSelectBool.sport_type3_roller_skating;
			}
		}
		return isChecked;
	}

	/**
	 * Sets only the flag whose resource string equals the name. Any other name returns the object
	 * unchanged.
	 */
	private SportModeSelectBool getSportModeSelectBool(SportModeSelectBool sportModeSelectBool, String name, Resources resources) {
		// The object passed in is changed and returned, so callers get back the instance they
		// passed.
		if (name.equals(resources.getString(R.string.sport_type0_walk))) {
			sportModeSelectBool.setSport_type0_walk(true);
		} else if (name.equals(resources.getString(R.string.sport_type0_run))) {
			sportModeSelectBool.setSport_type0_run(true);
		} else if (name.equals(resources.getString(R.string.sport_type0_by_bike))) {
			sportModeSelectBool.setSport_type0_by_bike(true);
		} else if (name.equals(resources.getString(R.string.sport_type1_treadmill))) {
			sportModeSelectBool.setSport_type1_treadmill(true);
		} else if (name.equals(resources.getString(R.string.sport_type0_on_foot))) {
			sportModeSelectBool.setSport_type0_on_foot(true);
		} else if (name.equals(resources.getString(R.string.sport_type1_fitness))) {
			sportModeSelectBool.setSport_type1_fitness(true);
		} else if (name.equals(resources.getString(R.string.sport_type2_basketball))) {
			sportModeSelectBool.setSport_type2_basketball(true);
		} else if (name.equals(resources.getString(R.string.sport_type0_badminton))) {
			sportModeSelectBool.setSport_type0_badminton(true);
		} else if (name.equals(resources.getString(R.string.sport_type2_tennis))) {
			sportModeSelectBool.setSport_type2_tennis(true);
		} else if (name.equals(resources.getString(R.string.sport_type2_footballl))) {
			sportModeSelectBool.setSport_type2_footballl(true);
		} else if (name.equals(resources.getString(R.string.sport_type0_mountain_climbing))) {
			sportModeSelectBool.setSport_type0_mountain_climbing(true);
		} else if (name.equals(resources.getString(R.string.sport_type1_spinning))) {
			sportModeSelectBool.setSport_type1_spinning(true);
		} else if (name.equals(resources.getString(R.string.sport_type2_yoga))) {
			sportModeSelectBool.setSport_type2_yoga(true);
		} else if (name.equals(resources.getString(R.string.sport_type3_dance))) {
			sportModeSelectBool.setSport_type3_dance(true);
		} else if (name.equals(resources.getString(R.string.sport_type0_swim))) {
			sportModeSelectBool.sport_type0_swim = true;
		} else if (name.equals(resources.getString(R.string.sport_type0_other))) {
			sportModeSelectBool.sport_type0_other = true;
		} else if (name.equals(resources.getString(R.string.sport_type1_ellipsoid))) {
			sportModeSelectBool.sport_type1_ellipsoid = true;
		} else if (name.equals(resources.getString(R.string.sport_type1_sit_up))) {
			sportModeSelectBool.sport_type1_sit_up = true;
		} else if (name.equals(resources.getString(R.string.sport_type1_push_up))) {
			sportModeSelectBool.sport_type1_push_up = true;
		} else if (name.equals(resources.getString(R.string.sport_type1_dumbbell))) {
			sportModeSelectBool.sport_type1_dumbbell = true;
		} else if (name.equals(resources.getString(R.string.sport_type1_weightlifting))) {
			sportModeSelectBool.sport_type1_weightlifting = true;
		} else if (name.equals(resources.getString(R.string.sport_type2_bodybuilding_exercise))) {
			sportModeSelectBool.sport_type2_bodybuilding_exercise = true;
		} else if (name.equals(resources.getString(R.string.sport_type2_rope_skipping))) {
			sportModeSelectBool.sport_type2_rope_skipping = true;
		} else if (name.equals(resources.getString(R.string.sport_type2_volleyball))) {
			sportModeSelectBool.sport_type2_volleyball = true;
		} else if (name.equals(resources.getString(R.string.sport_type2_table_tennis))) {
			sportModeSelectBool.sport_type2_table_tennis = true;
		} else if (name.equals(resources.getString(R.string.sport_type3_golf))) {
			sportModeSelectBool.sport_type3_golf = true;
		} else if (name.equals(resources.getString(R.string.sport_type3_baseball))) {
			sportModeSelectBool.sport_type3_baseball = true;
		} else if (name.equals(resources.getString(R.string.sport_type3_skiing))) {
			sportModeSelectBool.sport_type3_skiing = true;
		} else if (name.equals(resources.getString(R.string.sport_type3_roller_skating))) {
			sportModeSelectBool.sport_type3_roller_skating = true;
		}
		return sportModeSelectBool;
	}

	/**
	 * Keeps the checked entries in their original order; the entries are the same objects as in
	 * lists, so changing one changes both. A null argument gives an empty list.
	 */
	private ArrayList<SportModelData> getSelectDataLists(ArrayList<SportModelData> lists) {
		ArrayList<SportModelData> list = new ArrayList<SportModelData>();
		if (lists != null) {
			SportModelData sportModelData = null;
			for (int i = 0; i < lists.size(); i++) {
				sportModelData = lists.get(i);
				if (sportModelData.isChecked()) {
					DebugLog.d("getSelectDataLists=" + sportModelData.isChecked() + ",sportModelData.getName()=" + sportModelData.getName());
					list.add(sportModelData);
				}
			}
		}
		return list;
	}

	/**
	 * Unchecks every entry in list whose name equals the row at position, so a later flag-mode
	 * send no longer includes it. It reads newLists by position, so it must run before that row is
	 * removed.
	 */
	public void removeSelect(int position) {
		String name = newLists.get(position).getName();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getName().equals(name)) {
				list.get(i).setIsChecked(false);
			}
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
		// Sort mode refuses deletion while 4 or fewer rows remain, and every mode refuses it at 1
		// or fewer. Example: 5 rows in sort mode open the dialog; after one deletion, long presses
		// on the remaining 4 are ignored. Returning true consumes the press either way.
		if (mFunctionInfos != null && mFunctionInfos.sport_mode_sort) {
			if (newLists.size() <= 4 || newLists.size() <= 1) {
				return true;
			}
		}
		if (newLists.size() <= 1) {
			return true;
		}
		// Only the right button deletes; the left one closes the dialog and keeps the row.
		DialogUtil.showRunDialog(activity, R.string.no, R.string.delete_item, R.string.yes, new DialogUtil.RunListener() {
			
			@Override
			public void right() {
				// Unchecks the matching entry in list before the row goes, since removeSelect
				// looks the row up by the same position.
				removeSelect(position);
				newLists.remove(position);
				// Redraws the rows and tip and rechecks the sort buttons, which hide once one row
				// is left.
				refreshData();
			}
			
			@Override
			public void left() {
			}
		});
		return true;
	}
}
