/*
 * Lets the user choose automatic or manual heart-rate measurement and writes the choice to the
 * device. initData reads the current mode from ProtocolUtils and selects the matching entry of the
 * auto_or_manual_array strings: index 0 for automatic, index 1 for manual. It also remembers that
 * entry as the baseline. Tapping a row stores the tapped string as the selection and redraws the
 * check marks. Saving sends the matching mode, and the SET_HEART_RATE_MODE reply shows the outcome
 * and closes the screen; leaving with a changed selection opens a save-or-discard dialog.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmeza.multi.config.Constants;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.TipsDialog;

/**
 * 心率自动测量
 */
public class HeartRateAutoDetectActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private Activity activity;
	private Resources res;
	// 设置列表
	private ListView auto_detect_lv;
	/**
	 * Gates the check mark in getView. It becomes true once initData selects an entry, or on any
	 * tap.
	 */
	private boolean isChecked = false;
	private AutoDetectAdapter adapter = null;
	private String[] lists;
	private TipsDialog mTipsDialog;
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

	/**
	 * The selection at load time, used as the baseline by getDataChanged.
	 */
	private String tempEqualStr;

	@Override
	public void initViews() {
		setContentView(R.layout.activity_auto_detect);
		auto_detect_lv = (ListView) findViewById(R.id.auto_detect_lv);

		setBaiduStat("G17", "心率监测");

	}

	/**
	 * Only SET_HEART_RATE_MODE replies are handled. Success and failure both show a toast and then
	 * close the screen.
	 */
	private BaseCallBack baseCallBack = new BaseCallBack() {
		@Override
		public void onSysEvt(int evt_base, int evt_type, int error, int value) {
			super.onSysEvt(evt_base, evt_type, error, value);
			if (evt_type == ProtocolEvt.SET_HEART_RATE_MODE.toIndex()) {
				if (error == 0) {
					DebugLog.d("心率检测设置成功");
					NormalToast.showToast(HeartRateAutoDetectActivity.this, HeartRateAutoDetectActivity.this.getResources().getString(R.string.set_success), 1000);
				} else {
					DebugLog.d("心率检测设置失败");
					NormalToast.showToast(HeartRateAutoDetectActivity.this, HeartRateAutoDetectActivity.this.getResources().getString(R.string.set_fail), 1000);
				}
				HeartRateAutoDetectActivity.this.finish();
			}
		}
	};

	@Override
	public void initData() {
		activity = HeartRateAutoDetectActivity.this;
		res = activity.getResources();
		// Registered here and removed in onDestroy.
		protocolUtils.setProtocalCallBack(baseCallBack);

		CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.heart_rate_auto_detect_str), 0,
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (getDataChanged()) {
							showTipsDialog();
						} else {
							activity.finish();
						}
					}
				},
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						saveData();
					}
				}, isDeviceConnected());
		CommonTitleBarUtil.setTitleLayoutAllBackground(activity, (res.getDrawable(R.drawable.scan_device_bg)));

		lists = getResources().getStringArray(R.array.auto_or_manual_array);
		adapter = new AutoDetectAdapter(activity, lists);

		int mode = ProtocolUtils.getInstance().getHeartRateMode();
		DebugLog.d("mode==" + mode);
		// Any mode other than HEARTRATE_MODE_AUTOMATIC selects the manual entry.
		if (mode == Constants.HEARTRATE_MODE_AUTOMATIC) { // 自动
			adapter.equalStr = lists[0];
		} else {
			adapter.equalStr = lists[1]; // 手动
		}

		tempEqualStr = adapter.equalStr;
		// equalStr was just set from lists, so this marks a row checked unless that resource
		// string is empty.
		if (!adapter.equalStr.equals("")) {
			isChecked = true;
		}
		auto_detect_lv.setAdapter(adapter);

	}

	/**
	 * 获取数据是否改变
	 * 
	 * @return True/False
	 */
	private boolean getDataChanged() {
		// Compares references rather than contents. This works because both values are always
		// elements of the same lists array, since getItemAtPosition returns adapter.getItem, which
		// is lists[i]. For example, loading automatic and tapping manual compares lists[1] with
		// lists[0] and gives true; tapping automatic again gives false.
		return tempEqualStr != adapter.equalStr;
	}

	/**
	 * 保存设置数据
	 */
	private void saveData() {

		if (isDeviceConnected()) {
			// The same reference check: the first entry means automatic and anything else means
			// manual. When disconnected, nothing is sent and the screen stays open.
			if (adapter.equalStr == lists[0]) {
				ProtocolUtils.getInstance().setHeartRateMode(Constants.HEARTRATE_MODE_AUTOMATIC);
			} else {
				ProtocolUtils.getInstance().setHeartRateMode(Constants.HEARTRATE_MODE_MANUAL);
			}
		} else {
			NormalToast.showToast(activity, getResources().getString(R.string.disConnected),
					2000);
		}

	}

	/**
	 * The dialog is built once and reused. Left discards and closes; right spins the title's right
	 * view and saves, or only shows a toast when disconnected.
	 */
	private void showTipsDialog() {
		if (mTipsDialog == null) {
			mTipsDialog = new TipsDialog(activity, new TipsDialog.IOnclickListener() {

				@Override
				public void leftButton() {
					// 隐藏数据未保存提示对话框
					mTipsDialog.dismiss();
					activity.finish();
				}

				@Override
				public void rightButton() {

					if (isDeviceConnected()) {
						View mRightView = CommonTitleBarUtil.getTitleLayoutRightChild(activity);
						if (mRightView != null) {
							mRightView.setBackgroundResource(R.drawable.refresh);
							Animation loadAnimation = AnimationUtils.loadAnimation(activity,
									R.anim.progress_drawable);
							mRightView.startAnimation(loadAnimation);
						}
						saveData();
					} else {
						NormalToast.showToast(activity,
								activity.getResources().getString(R.string.fresh_disConn),
								1000);
					}

				};
			});
		}
		mTipsDialog.show();
	}

	@Override
	public void initEvent() {
		auto_detect_lv.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

		// Both positions store the tapped string. Any other position keeps the old selection but
		// still sets isChecked.
		isChecked = true;
		switch (position) {
		case 0:
			adapter.equalStr = (String) adapterView.getItemAtPosition(position);
			break;
		case 1:
			adapter.equalStr = (String) adapterView.getItemAtPosition(position);
			break;
		}
		adapter.notifyDataSetChanged();
	}

	// 适配器
	class AutoDetectAdapter extends BaseAdapter {

		private Context context;
		private String[] lists;
		/**
		 * An empty string matches no row until initData assigns a real entry.
		 */
		private String equalStr = ""; // 默认值就是不可能的值

		public AutoDetectAdapter(Context context, String[] strings) {
			this.context = context;
			this.lists = strings;
		}

		@Override
		public int getCount() {
			return lists == null ? 0 : lists.length;
		}

		@Override
		public Object getItem(int i) {
			return lists[i];
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			TextView auto_tv;
			ImageView checke_iv;
			if (convertView == null) {
				// 如果视图为空，加载item的视图
				convertView = View.inflate(context, R.layout.auto_detect_item, null);
				auto_tv = (TextView) convertView.findViewById(R.id.auto_tv);
				checke_iv = (ImageView) convertView.findViewById(R.id.checked_iv);

				ViewHolder holder = new ViewHolder(auto_tv, checke_iv);
				// 当前的holder和view关联起来
				convertView.setTag(holder);
			} else {
				ViewHolder holder = (ViewHolder) convertView.getTag();
				auto_tv = holder.auto_str;
				checke_iv = holder.check;
			}

			String str = (String) getItem(position);
			auto_tv.setText(str);
			DebugLog.d("equalStr:" + equalStr + ",str:" + str);
			// Reset first, because a recycled row may still show the previous check state.
			checke_iv.setVisibility(View.GONE);
			// A row shows the check only when its text equals the selection and isChecked is true.
			if (equalStr.equals(str) && isChecked) {
				checke_iv.setVisibility(View.VISIBLE);
			}
			return convertView;
		}
	}

	class ViewHolder {
		TextView auto_str;
		ImageView check;

		public ViewHolder(TextView auto_str, ImageView check) {
			this.check = check;
			this.auto_str = auto_str;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the callback added in initData.
		protocolUtils.removeProtocalCallBack(baseCallBack);
	}
}
