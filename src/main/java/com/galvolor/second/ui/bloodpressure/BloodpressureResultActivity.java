/*
 * Displays one blood-pressure reading whose values arrive as Intent extras: systolic, diastolic,
 * year, month and day. The title bar's back action finishes the screen. Its share action opens a
 * share dialog only when a network is connected. The blood_button opens
 * BloodpressureModifyActivity on top of this screen.
 */
package com.galvolor.second.ui.bloodpressure;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseShareSelectListener;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.NetUtils;
import com.vallelia.veryfitpro.module.NormalToast;

import java.text.SimpleDateFormat;

public class BloodpressureResultActivity extends BaseActivity implements View.OnClickListener {

	private TextView change_bt;
	private Activity activity;
	private TextView date_tv, blood_tv, isnormal_tv, remind_tv;
	SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private Handler handler = new Handler();
	private Dialog dialog;

	@Override
	public void initViews() {
		setContentView(R.layout.activity_bloodpressure_result);
		date_tv = (TextView) findViewById(R.id.date_tv);
		blood_tv = (TextView) findViewById(R.id.boold_tv);
		isnormal_tv = (TextView) findViewById(R.id.is_normal_tv);
		remind_tv = (TextView) findViewById(R.id.remind_tv);

		change_bt = (TextView) findViewById(R.id.blood_button);

	}

	@Override
	public void initData() {
		activity = this;
		Intent intent = getIntent();
		// Missing extras default to 0.
		int SeekBarValue = intent.getIntExtra("systolic", 0);
		int SeekBarValue_diastolic = intent.getIntExtra("diastolic", 0);

		int year = intent.getIntExtra("year", 0);
		int month = intent.getIntExtra("month", 0);
		int day = intent.getIntExtra("day", 0);
		// A systolic of 0 is treated as no reading, so only the date is shown. The date has no
		// zero padding: month 3 and day 5 end in "-3-5".
		if (SeekBarValue!=0){
			date_tv.setText(year + "-" +month + "-" +day);
			blood_tv.setText(SeekBarValue + "/" + SeekBarValue_diastolic);
		}
		else {
			date_tv.setText(year + "-" +month + "-" +day);
		}
		// 标题栏
		CommonTitleBarUtil.addTitleAllNoAnimation(activity, 0, getResources().getString(R.string.bloodpressure_result), R.drawable.share, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		}, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!NetUtils.isConnected(activity)) {
					NormalToast.showToast(activity, getResources().getString(R.string.network_error), 3000);
				} else {
					// A new share dialog is opened only if none is showing, so repeated taps do
					// not stack dialogs.
					if (dialog == null || !dialog.isShowing()) {
						dialog = DialogUtil.showShareDialog(activity, new BaseShareSelectListener(activity));
					}
				}
			}
		});
		CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity, getResources().getColor(R.color.bg_color));

	}

	public void setSimulationdata() {
	}

	@Override
	public void initEvent() {
		change_bt.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.blood_button:
			startActivity(new Intent(this, BloodpressureModifyActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void onBackPressed() {
		// Back finishes this screen directly instead of using the default back handling.
		activity.finish();
	}
}
