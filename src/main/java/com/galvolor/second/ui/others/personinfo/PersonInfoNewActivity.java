/*
 * Resets the stored user profile to fixed defaults, shows PersonInfoFragment, then sends a units
 * command through the shared ProtocolUtils and, after that, a clock command. Replies arrive in
 * callBack, which is registered in initData before the first command and removed in onDestroy.
 * Each command gets up to three attempts, and the clock is still sent after a third units failure.
 * The back key only removes the fragment and finishes, while jumpNext also opens HomeActivity.
 */
package com.galvolor.second.ui.others.personinfo;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.ui.HomeActivity;

/**
 * 个人信息
 *
 */
public class PersonInfoNewActivity extends BaseActivity {

    private PersonInfoFragment mPersonInfoFragment;
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
	/**
	 * Read once in initData, so every retry resends the same Units object.
	 */
	private Units units;
	/**
	 * Counts failed units replies; the command is resent while this stays below 3.
	 */
	private int setCount = 0;
	/**
	 * Counts failed clock replies; reset to 0 whenever the clock command is first sent.
	 */
	private int setTimeCount = 0;
	/**
	 * Time the first units command went out, used only to log how long the successful reply took.
	 */
	private long start = 0;

	@Override
	public void initViews() {
		setContentView(R.layout.activity_person_info);
	}

	@Override
	public void initData() {

		// Overwrites any previously stored profile with defaults every time the data is
		// initialised; the birthday value is a year, the current one minus 25.
		AppSharedPreferencesUtils.getInstance().setUserGender(0);
		AppSharedPreferencesUtils.getInstance().setUserBirthday(TimeUtil.getCurrentYear()-25);//默认25岁
		AppSharedPreferencesUtils.getInstance().setUserUnitType(1);
        AppSharedPreferencesUtils.getInstance().setUserHeight(175);
        AppSharedPreferencesUtils.getInstance().setUserHeightBritish(58);
        AppSharedPreferencesUtils.getInstance().setUserWeight(65);
        AppSharedPreferencesUtils.getInstance().setUserWeightBritish(174);
        AppSharedPreferencesUtils.getInstance().setTargetWeight(60f);
		AppSharedPreferencesUtils.getInstance().setTargetWeightBritish(132f);
		AppSharedPreferencesUtils.getInstance().setStride(0);//默认0
        if(mPersonInfoFragment==null)  mPersonInfoFragment = new PersonInfoFragment();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.add(R.id.activity_person_info_content,mPersonInfoFragment);
		transaction.commitAllowingStateLoss();

		// Registered before the units command below goes out, so its reply is not missed.
		protocolUtils.setProtocalCallBack(callBack);

		start = System.currentTimeMillis();
		units = protocolUtils.getUnits();
		PageDataUtil.initSetUnitsCmd(this,units);

	}

	@Override
	public void initEvent() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AppSharedPreferencesUtils.getInstance().isFirstStartApp()) {}
		protocolUtils.removeProtocalCallBack(callBack);
	}

	@Override
	protected void setNavigationBar() {}

    private void close() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mPersonInfoFragment!=null) {
            transaction.remove(mPersonInfoFragment);
			mPersonInfoFragment=null;
        }
        transaction.commitAllowingStateLoss();
    }

    private BaseCallBack callBack = new BaseCallBack(){
		@Override
		public void onSysEvt(int evt_base, int evt_type, int error, int value) {
			super.onSysEvt(evt_base, evt_type, error, value);
			// If the first send fails, setCount becomes 1 and the command is resent; after the
			// third failure setCount is 3, so resending stops and the clock is sent anyway.
			if (evt_type == ProtocolEvt.SET_CMD_UINT.toIndex()){
				if (error == 0){
					DebugLog.d("设置单位成功");
					DebugLog.d( (System.currentTimeMillis() - start) + " ms");
					protocolUtils.setClock();
					setTimeCount = 0;
				}else {
					setCount++;
					DebugLog.d("设置单位失败。。。继续设置:"+setCount);
					if (setCount < 3){
						PageDataUtil.initSetUnitsCmd(PersonInfoNewActivity.this,units);
					}else {
						protocolUtils.setClock();
						setTimeCount = 0;
					}
				}
			}else if (evt_type == ProtocolEvt.SET_CMD_TIME.toIndex()){
				if (error == 0){
					DebugLog.d("设置时间成功");
				}else {
					// setTimeCount was 0 when the clock first went out, so failures 1 and 2 resend
					// it and the third stops, for three attempts in total.
					setTimeCount++;
					DebugLog.d("设置时间失败。。。继续设置:"+setTimeCount);
					if (setTimeCount < 3){
						protocolUtils.setClock();
					}
				}
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back removes the fragment and closes the screen without opening HomeActivity; other keys
		// keep their default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			close();
			finish();
			return true;
		}else {
			return super.onKeyDown(keyCode, event);
		}
	}

    /**
     * 跳转到下个页面
     */
	public void jumpNext() {
		removeFragments();
		Intent intent = new Intent(this,HomeActivity.class);
		startActivity(intent);
		finish();
	}

	private void removeFragments() {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (mPersonInfoFragment!=null) {
			transaction.remove(mPersonInfoFragment);
			mPersonInfoFragment=null;
		}
		transaction.commitAllowingStateLoss();
	}

}
