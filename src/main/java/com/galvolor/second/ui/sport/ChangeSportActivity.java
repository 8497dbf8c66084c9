/*
 * Lets the user pick one of four sport types (run, walk, on-foot or cycling) with a radio group,
 * and saves the pick to shared preferences when the title bar action is tapped. Checking a button
 * fires the change listener, which copies the matching type into changeType. If the device's
 * function table marks a type unsupported, the listener restores the stored type and shows a toast
 * instead. The screen finishes 500 ms after the preference write.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;

import com.solmeza.multi.config.Constants;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.NormalToast;

public class ChangeSportActivity extends BaseActivity {
	private Activity activity;
	private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
	private RadioGroup mRunRg;
	private Resources res;
	/**
	 * Pending selection; only the title bar click writes it to preferences, so leaving another way
	 * discards it. It is 0 until a radio check sets it.
	 */
	private int changeType;
	/**
	 * Loaded in initData; the change listener reads its flags, so it must be set before any button
	 * gets checked.
	 */
	private FunctionInfos functionInfos;
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
	private Handler handler = new Handler();

	@Override
	public void initViews() {
		setContentView(R.layout.activity_change_sport);
		mRunRg = (RadioGroup) findViewById(R.id.run_rg);
	}

	@Override
	public void initData() {
		activity = this;
		res = activity.getResources();
		CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.change_run), 0, null, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// For example, choosing walk and then tapping saves SPORT_TYPE_WALK, and onResume
				// later re-checks walk_rb from it.
				share.setRunChangeType(changeType);
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						activity.finish();
					}
				}, 500);
			}
		}, 	isDeviceConnected());
		CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
		functionInfos = protocolUtils.getFunctionInfosByDb();
	}

	@Override
	public void initEvent() {
		mRunRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.run_rb:
					// Unsupported branch: changeType falls back to the stored value, and
					// checkStoredType moves the check back, which fires this listener again for
					// the stored button.
					if (functionInfos.sport_type0_run) {
						changeType = Constants.SPORT_TYPE_RUN;
					} else {
						changeType = share.getRunChangeType();
						checkStoredType();
						NormalToast.showToast(activity, "暂不支持该运动", 1000);
					}
					break;
				case R.id.walk_rb:
					if (functionInfos.sport_type0_walk) {
						changeType = Constants.SPORT_TYPE_WALK;
					} else {
						changeType = share.getRunChangeType();
						checkStoredType();
						NormalToast.showToast(activity, "暂不支持该运动", 1000);
					}
					break;
				case R.id.onfoot_rb:
					if (functionInfos.sport_type0_on_foot) {
						changeType = Constants.SPORT_TYPE_ONFOOT;
					} else {
						changeType = share.getRunChangeType();
						checkStoredType();
						NormalToast.showToast(activity, "暂不支持该运动", 1000);
					}
					break;
				case R.id.bicycle_rb:
					if (functionInfos.sport_type0_by_bike) {
						changeType = Constants.SPORT_TYPE_CYCLING;
					} else {
						changeType = share.getRunChangeType();
						checkStoredType();
						NormalToast.showToast(activity, "暂不支持该运动", 1000);					}
					break;
				default:
					break;
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checking a button here triggers onCheckedChanged, which is how changeType gets its first
		// value; an unmatched type checks nothing and leaves changeType at 0.
		int type = share.getRunChangeType();
		if (type == Constants.SPORT_TYPE_WALK) {
			mRunRg.check(R.id.walk_rb);
		} else if (type == Constants.SPORT_TYPE_RUN) {
			mRunRg.check(R.id.run_rb);
		} else if (type == Constants.SPORT_TYPE_CYCLING) {
			mRunRg.check(R.id.bicycle_rb);
		}else if (type == Constants.SPORT_TYPE_ONFOOT) {
			mRunRg.check(R.id.onfoot_rb);
		}
	}

	/**
	 * Unlike onResume, an unknown stored value clears the group, which calls the listener with -1
	 * and lands in its default branch.
	 */
	private void checkStoredType() {
		int type = share.getRunChangeType();
		if (type == Constants.SPORT_TYPE_WALK) {
			mRunRg.check(R.id.walk_rb);
		} else if (type == Constants.SPORT_TYPE_RUN) {
			mRunRg.check(R.id.run_rb);
		} else if (type == Constants.SPORT_TYPE_CYCLING) {
			mRunRg.check(R.id.bicycle_rb);
		} else if (type == Constants.SPORT_TYPE_ONFOOT) {
			mRunRg.check(R.id.onfoot_rb);
		} else {
			mRunRg.clearCheck();
		}
	}
}
