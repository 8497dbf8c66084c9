/*
 * Shows and edits the device's menstrual-cycle and reminder settings, then writes them to the
 * device through ProtocolUtils. initStatusAndData loads the cached Menstrual and MenstrualRemind
 * from BleSharedPreferences into working copies, or uses defaults, and the toggle and the two
 * sub-screens edit only those copies. Saving sends the menstrual settings first and sends the
 * reminder only after the device reports success; the reminder reply then closes the screen.
 * Leaving compares the working copies with the cached ones and offers a save-or-discard dialog
 * when they differ.
 */
package com.galvolor.second.ui.device;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.solmeza.multi.entity.Menstrual;
import com.solmeza.multi.entity.MenstrualRemind;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.HealthCareUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.TipsDialog;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

/**
 * 健康关爱
 */
public class HealthCareActivity extends BaseActivity implements ItemToggleLayout.OnToggleListener, View.OnClickListener {

	// 经期开关
	private ItemToggleLayout mToggleLayout;
	// 经期设置和提醒设置布局
	private LinearLayout mLayoutSet;
	private ItemLableValue mIvMenstrualSet;
	private ItemLableValue mIvRemindSet;
	private HealthCareActivity mActivity;
	private Resources mRes;
	private TipsDialog mTipsDialog;
	// 经期设置实体对象
	private Menstrual mMenstrual;
	// 经期提醒实体对象
	private MenstrualRemind mMenstrualRemind;
	// 经期设置管理中更新的实体对象
	private Menstrual mNewMenstrual;
	// 经期提醒管理中更新的实体对象
	private MenstrualRemind mNewMenstrualRemind;
	// 临时变量。在设置时，使用临时变量。临时变量在两个activity中传递
	private MenstrualRemind mTempMenstrualRemind;// 提醒
	private Menstrual mTempMenstrual;// 经期
	
	/**
	 * One callback handles both write replies. It is registered in initEvent and removed in
	 * onDestroy, and events of any other evt_type get only the base handling.
	 */
	private BaseCallBack baseCallBack = new BaseCallBack() {

		// 经期的设置回调和提醒的设置回调同时写在这里。此处只写了正常流程，超时不处理。
		@Override
		public void onSysEvt(int evt_base, int evt_type, int error, int value) {
			super.onSysEvt(evt_base, evt_type, error, value);
			// 经期
			if (evt_type == ProtocolEvt.JSON_SET_MENSTRUATION.toIndex()) {
				if (error == 0) {
					// 成功后，设置提醒
					DebugLog.d("经期设置成功");
					// The screen stays open after this call; it is closed by the reminder branch
					// below once that reply arrives.
					ProtocolUtils.getInstance().setMenstrualRemind(mTempMenstrualRemind);
				} else {
					DebugLog.d("经期设置失败");
					NormalToast.showToast(mActivity, HealthCareActivity.this.getResources().getString(R.string.set_fail), 1000);
					// A failed menstrual write closes the screen without ever sending the
					// reminder.
					mActivity.finish();
				}
				// 提醒
			} else if (evt_type == ProtocolEvt.JSON_SET_MENSTRUATION_REMIND.toIndex()) {
				if (error == 0) {
					DebugLog.d("提醒设置成功");
					NormalToast.showToast(mActivity, HealthCareActivity.this.getResources().getString(R.string.set_success), 1000);
				} else {
					DebugLog.d("提醒设置失败");
					NormalToast.showToast(mActivity, HealthCareActivity.this.getResources().getString(R.string.set_fail), 1000);
				}
				// Any reminder reply, success or failure, ends the chained save by closing the
				// screen.
				mActivity.finish();
			}
		}
	};
	
	/**
	 * initViews must run before initData, because initStatusAndData reads mToggleLayout and
	 * mLayoutSet.
	 */
	@Override
	public void initViews() {
		setContentView(R.layout.activity_health_care);
		// 经期开关输入
		mToggleLayout = (ItemToggleLayout) findViewById(R.id.toggleLayout);
		// 经期和提醒设置
		mIvMenstrualSet = (ItemLableValue) findViewById(R.id.menstrual_set);
		mIvRemindSet = (ItemLableValue) findViewById(R.id.remind_set);
		// 设置按钮布局
		mLayoutSet = (LinearLayout) findViewById(R.id.ll_health_care_set);
	}

	@Override
	public void initData() {
		mActivity = this;
		mRes = mActivity.getResources();
		CommonTitleBarUtil.setTitleLayoutAllBackground(mActivity, (mRes.getDrawable(R.drawable.scan_device_bg)));
		// The right title button calls sendDate directly, without the unsaved-changes check that
		// the back button goes through.
		CommonTitleBarUtil.addTitleAll(mActivity, 0, mRes.getString(R.string.health_care),
				0,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						pressBack();
					}
				},
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						sendDate();
					}
				}, isDeviceConnected());
		// 初始化状态和数据
		initStatusAndData();
	}

	@Override
	public void initEvent() {
		mToggleLayout.setOnToggleListener(this);
		mIvMenstrualSet.setOnClickListener(this);
		mIvRemindSet.setOnClickListener(this);
		// The matching removal is in onDestroy.
		ProtocolUtils.getInstance().setProtocalCallBack(baseCallBack);
	}

	/**
	 * 初始化数据
	 */
	private void initStatusAndData() {
		// The working copies built below are new objects, so edits leave mMenstrual and
		// mMenstrualRemind unchanged as the baseline that checkIsDataChanged compares against.
		mMenstrual = BleSharedPreferences.getInstance().getMenstruation();
		mMenstrualRemind = BleSharedPreferences.getInstance().getMenstrualRemind();
		// 经期
		mTempMenstrual = new Menstrual();
		// 已有缓存数据
		if (mMenstrual != null && mMenstrual.menstrual_length != 0) {
			mTempMenstrual.on_off = mMenstrual.on_off;
			mTempMenstrual.menstrual_length = mMenstrual.menstrual_length;
			mTempMenstrual.menstrual_cycle = mMenstrual.menstrual_cycle;
			mTempMenstrual.last_menstrual_year = mMenstrual.last_menstrual_year;
			mTempMenstrual.last_menstrual_month = mMenstrual.last_menstrual_month;
			mTempMenstrual.last_menstrual_day = mMenstrual.last_menstrual_day;
		} else {// 没有数据，使用默认值
			mTempMenstrual.menstrual_length = 5;
			mTempMenstrual.menstrual_cycle = 28;
			int[] date = TimeUtil.getCurrentDate();
			mTempMenstrual.last_menstrual_year = date[0];
			mTempMenstrual.last_menstrual_month = date[1];
			mTempMenstrual.last_menstrual_day = date[2];
		}
		// 经期提醒
		mTempMenstrualRemind = new MenstrualRemind();
		// The reminder uses the same rule keyed on start_day. A stored ovulation_day of 0 is
		// replaced by 3, and with no record the reminder defaults to start day 1 at 20:00.
		if (mMenstrualRemind != null && mMenstrualRemind.start_day != 0) {
			mTempMenstrualRemind.start_day = mMenstrualRemind.start_day;
			int od = mMenstrualRemind.ovulation_day;
			// 排卵日为0时使用默认值
			if (od == 0) {
				od = 3;
			}
			mTempMenstrualRemind.ovulation_day = od;
			mTempMenstrualRemind.hour = mMenstrualRemind.hour;
			mTempMenstrualRemind.minute = mMenstrualRemind.minute;
		} else {// 手机没有数据时使用默认提醒
			mTempMenstrualRemind.start_day = 1;
			mTempMenstrualRemind.ovulation_day = 3;
			mTempMenstrualRemind.hour = 20;
			mTempMenstrualRemind.minute = 0;
		}

		// 设置开关
		if (mMenstrual != null && mMenstrual.on_off == 0xAA) {
			mToggleLayout.setOpen(true);
			mLayoutSet.setVisibility(View.VISIBLE);
		} else {
			mToggleLayout.setOpen(false);
			mLayoutSet.setVisibility(View.GONE);
		}
	}

	@Override
	public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
		mLayoutSet.setVisibility(isSwitchOn ? View.VISIBLE : View.GONE);
		// Only the working copy changes here; nothing reaches the device until sendDate.
		mTempMenstrual.on_off = isSwitchOn ? 0xAA : 0x55;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 经期设置
		case R.id.menstrual_set:
			Intent intent = new Intent(mActivity, MenstrualSetActivity.class);
			// The sub-screen receives the working copy, and onActivityResult picks up its reply
			// under result code 100.
			intent.putExtra("menstrual", mTempMenstrual);
			startActivityForResult(intent, 100);
			break;
		// 经期提醒设置
		case R.id.remind_set:
			Intent remindSetIntent = new Intent(mActivity, MenstrualRemindSetActivity.class);
			// The reminder screen receives both working copies, and its reply comes back under
			// result code 200.
			remindSetIntent.putExtra("menstrual_remind", mTempMenstrualRemind);
			remindSetIntent.putExtra("menstrual", mTempMenstrual);
			startActivityForResult(remindSetIntent, 200);
			break;
		default:
			break;
		}
	}

	/**
	 * When no sub-screen has returned data, only the switch counts. For example, cached on_off
	 * 0xAA with the switch unchanged gives false, while switching it off (0x55) gives true. With
	 * no cache, on_off 0x55 gives false and any other value gives true. After a sub-screen has
	 * returned, a missing cache counts as a change; otherwise HealthCareUtil compares both pairs.
	 */
	private boolean checkIsDataChanged() {
		if (mNewMenstrual == null && mNewMenstrualRemind == null) {// 内存对象都没有修改

			if (mMenstrual != null || mTempMenstrual.on_off != 0x55) {// 列表中有数据或用户操作，未操作视为没有改变
				// 开关是否有修改
				if (mMenstrual != null && mMenstrual.on_off == mTempMenstrual.on_off) {
					return false;
				} else {
					return true;
				}
			} else {// 数据库未读取到，列表未操作
				return false;
			}

		}
		// 是否修改
		if (mMenstrual == null || mMenstrualRemind == null) {
			return true;
		}
		if (HealthCareUtil.getInstance().compareMenstrual(mMenstrual, mTempMenstrual)
				&& HealthCareUtil.getInstance().compareMenstrualRemind(mMenstrualRemind,
						mTempMenstrualRemind)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * The dialog is built once and reused. Left discards and closes. Right spins the title's right
	 * view with the refresh drawable and saves, or only shows a toast when disconnected.
	 */
	private void showDataChangedDialog() {
		if (mTipsDialog == null) {
			mTipsDialog = new TipsDialog(mActivity, new TipsDialog.IOnclickListener() {

				@Override
				public void leftButton() {
					mTipsDialog.dismiss();
					mActivity.finish();
				}

				@Override
				public void rightButton() {
					if (isDeviceConnected()) {
						View view = CommonTitleBarUtil.getTitleLayoutRightChild(mActivity);
						if (view != null) {
							view.setBackgroundResource(R.drawable.refresh);
							Animation loadAnimation = AnimationUtils.loadAnimation(mActivity,
									R.anim.progress_drawable);
							view.startAnimation(loadAnimation);
						}
						sendDate();
					} else {
						NormalToast.showToast(mActivity, mRes.getString(R.string.fresh_disConn), 1000);
					}
				}
			});
		}
		mTipsDialog.show();
	}

	/**
	 * 按下返回键
	 */
	private void pressBack() {
		if (checkIsDataChanged()) {
			showDataChangedDialog();
		} else {
			mActivity.finish();
		}
	}

	/**
	 * Follows the same first branch as checkIsDataChanged: it closes the screen when nothing
	 * changed. Otherwise it sends mTempMenstrual and leaves baseCallBack to send the reminder and
	 * close.
	 */
	private void sendDate() {
		
		if (mNewMenstrual == null && mNewMenstrualRemind == null) {// 内存对象都没有修改
			if (mMenstrual != null || mTempMenstrual.on_off != 0x55) {// 列表中有数据或用户操作，未操作视为没有改变
				// 开关是否有修改
				if (mMenstrual != null && mMenstrual.on_off == mTempMenstrual.on_off) {
					finish();
				} else {// 开关修改了，下发设置
					// 成功后，在回调里边设置提醒数据
					ProtocolUtils.getInstance().setMenstrual(mTempMenstrual);
				}
			} else {// 数据库未读取到，列表未操作
				finish();
			}
		} else {// 对内存进行了修改

			// 下发设置，在回调里边设置提醒数据
			ProtocolUtils.getInstance().setMenstrual(mTempMenstrual);
		}
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The reply is chosen by resultCode. The returned object becomes both the "new" marker and
		// the working copy, and setting either marker moves checkIsDataChanged and sendDate into
		// their full compare and full send paths.
		switch (resultCode) {
		// 经期设置回调
		case 100:
			mNewMenstrual = (Menstrual) data.getSerializableExtra("menstrual");
			mTempMenstrual = mNewMenstrual;
			break;
		// 经期提醒设置回调
		case 200:
			mNewMenstrualRemind = (MenstrualRemind) data.getSerializableExtra("menstrual_remind");
			mTempMenstrualRemind = mNewMenstrualRemind;
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the callback added in initEvent.
		ProtocolUtils.getInstance().removeProtocalCallBack(baseCallBack);
	}

	@Override
	public void onBackPressed() {
		// The system back key goes through the same unsaved-changes check as the title back
		// button.
		pressBack();
	}
}
