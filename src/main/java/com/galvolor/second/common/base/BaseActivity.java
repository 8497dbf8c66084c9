/*
 * Base for fragment activities. On create it removes the window title, then runs the subclass
 * hooks initViews, initData and initEvent in that order, applies the navigation bar setting and
 * starts Baidu statistics. Pause and resume are forwarded to both the Umeng and Baidu analytics
 * agents. The helpers read trimmed view text, check the device connection and open other
 * activities.
 */
package com.galvolor.second.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.config.BleConfig;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.ScreenUtil;

public abstract class BaseActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before any content view is set, so it comes ahead of
		// init() and the subclass hooks that init() runs.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		init();
		setNavigationBar();
		StatService.start(this);
	}

	/**
	 * Starts clz only while BleManager reports a connected device; otherwise it shows the
	 * disconnected toast and opens nothing. startToActivity opens the activity without this check.
	 */
	protected void jumpAcitvity(Class clz) {
		if (BleManager.getInstance().isDeviceConnected()) {
			startActivity(new Intent(this, clz));
		} else {
			DialogUtil.showToast(BaseActivity.this, R.string.disConnected);
		}
	}

	protected void setNavigationBar() {
		ScreenUtil.setNavigationBar(this);
	}

	private void init() {
		initViews();
		initData();
		initEvent();
	}

	public abstract void initViews();

	public abstract void initData();

	public abstract void initEvent();

	public String getEditTextStr(EditText editText) {
		return editText.getText().toString().trim();
	}

	public String getTextTextStr(TextView textView) {
		return textView.getText().toString().trim();
	}

	public void clearEditTextStr(EditText editText, boolean isFocusable) {
		if (isFocusable) {
			editText.setFocusable(true);
		}
		editText.setText("");
	}

	/**
	 * 判断字符串为""或null
	 * 
	 * @param str
	 * @return
	 */
	protected boolean isStrEmpty(String str) {
		// Only null or the zero-length string counts as empty; the text is not trimmed, so "  "
		// returns false.
		return (str == null || "".equals(str)) ? true : false;
	}

	public String getModeStr(TextView textView) {
		// Splits the trimmed text on single spaces and joins the first two words with a newline,
		// so "Run Mode" gives "Run\nMode". The text needs at least two words, and any words after
		// the second are dropped.
		String[] temp = getTextTextStr(textView).split(" ");
		String mode = temp[0] + "\n" + temp[1];
		return "" + mode;
	}

	protected boolean isDeviceConnected() {
		// Asks ProtocolUtils whether the link is available. This is a different source from the
		// BleManager check used by jumpAcitvity.
		return ProtocolUtils.getInstance().isAvailable() == BleConfig.SUCCESS;
	}

	protected void startToActivity(Class clz) {
		startActivity(new Intent(this, clz));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		DebugLog.d("BaseActivityonDestroy");
	}

	@Override
	protected void onPause() {
		super.onPause();
		DebugLog.d("BaseActivityonPause");
		// Each analytics agent gets a pause here matching the resume in onResume.
		MobclickAgent.onPause(this);
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		StatService.onResume(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		DebugLog.d("BaseActivityonStop");
	}

	protected void setBaiduStat(String need, String desc) {
		StatService.onEvent(BaseActivity.this, need, desc);
	}

}
