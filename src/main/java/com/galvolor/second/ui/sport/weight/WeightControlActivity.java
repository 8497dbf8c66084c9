/*
 * Lets the user pick a scale or manual entry as the weight source. Either choice records
 * IS_FIRST_SELECT_WEIGHT as true, starts the matching screen and closes this one. Only the manual
 * path also stores WEIGHT_TYPE 2. The static activity reference is set in initData and cleared in
 * onDestroy.
 */
package com.galvolor.second.ui.sport.weight;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.SPUtils;

public class WeightControlActivity extends BaseActivity {
	private LinearLayout mBlance, mHand;

	private Resources res;
	public static Activity activity;
	/**
	 * Preference keys shared with other screens; UnbindBalanceActivity writes WEIGHT_TYPE as 0.
	 */
	public static final String WEIGHT_TYPE = "WEIGHT_TYPE";
	public static final String IS_FIRST_SELECT_WEIGHT = "IS_FIRST_SELECT_WEIGHT";
	public static int weightType = 1;

	@Override
	public void initViews() {
		setContentView(R.layout.activity_weight_control);
		mBlance = (LinearLayout) findViewById(R.id.balance);
		mHand = (LinearLayout) findViewById(R.id.hand);
	}

	@Override
	public void initData() {
		activity = this;
		res = activity.getResources();

		CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, res.getString(R.string.weight_control), null);
		CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
	}

	@Override
	public void initEvent() {
		mBlance.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SPUtils.put(IS_FIRST_SELECT_WEIGHT, true);
				// The weight type is left as it is here; BalanceSearchActivity is opened instead.
				startActivity(new Intent(WeightControlActivity.this, BalanceSearchActivity.class));
				finish();
			}
		});
		mHand.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SPUtils.put(IS_FIRST_SELECT_WEIGHT, true);
				SPUtils.put(WEIGHT_TYPE, 2);
				startActivity(new Intent(activity, HandAddActivity.class));
				finish();
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		activity = null;
	}

}
