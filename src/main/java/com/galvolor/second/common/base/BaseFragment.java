/*
 * Base fragment that turns visibility changes into load and cancel calls. Gaining the user-visible
 * hint or resuming calls onVisible, which calls lazyLoad; losing the hint or pausing calls
 * onInVisible, which calls cancelLoad. The isVisible flag follows both the hint and hide/show
 * changes, but hide/show starts no loading. Helper methods turn null or empty strings into zero
 * values.
 */
package com.galvolor.second.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.common.config.BleConfig;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.ScreenUtil;

public abstract class BaseFragment extends Fragment {
	/**
	 * Fragment当前状态是否可见
	 */
	protected boolean isVisible;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * lazyLoad can run both from here and from onResume, so subclass implementations may be called
	 * more than once for one appearance.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		DebugLog.d(this + "setUserVisibleHint..........getUserVisibleHint():"
				+ getUserVisibleHint());
		if (getUserVisibleHint()) {
			isVisible = true;
			onVisible();
		} else {
			isVisible = false;
			onInVisible();
		}
	}

	/**
	 * Only updates isVisible; hide and show call neither lazyLoad nor cancelLoad.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		DebugLog.d(this + "onHiddenChanged..........hidden:" + hidden);
		if (hidden) {
			isVisible = false;
		} else {
			isVisible = true;
		}
	}

	protected void setNavigationBar(Activity activity) {
		ScreenUtil.setNavigationBar(activity);
	}

	/**
	 * 可见
	 */
	public void onVisible() {

		DebugLog.d(this + "onVisible------------------------------------------");
		lazyLoad();
	}

	/**
	 * 初始化数据
	 */
	protected abstract void lazyLoad();

	/**
	 * 不可见
	 */
	public void onInVisible() {
		cancelLoad();
	}

	/**
	 * 停止加载数据
	 */
	protected abstract void cancelLoad();

	@Override
	public void onResume() {
		super.onResume();
		DebugLog.d(this + "onResume------------------------------------------");
		DebugLog.d(this + "isHidden():" + isHidden());
		// Calls onVisible whatever the user-visible hint or isHidden() say, so a hidden fragment
		// also loads on resume.
		onVisible();
	}

	@Override
	public void onPause() {
		super.onPause();
		onInVisible();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	protected abstract void initViews();

	protected abstract void initData();

	protected abstract void initEvent();

	protected boolean isDeviceConnected() {
		return ProtocolUtils.getInstance().isAvailable() == BleConfig.SUCCESS;
	}

	public Integer isEmptyInt(String param) {
		// Null or "" gives 0; any other non-numeric text, including blanks, makes Integer.parseInt
		// throw NumberFormatException.
		Integer data = (param == null || param.equals("") ? 0 : Integer
				.parseInt(param));
		return data;
	}

	public String isEmptyStr(String param) {
		// Returns "0" for null or "", and the input unchanged otherwise.
		return (param == null || param.equals("") ? "0" : param);
	}

	public Float isEmptyFloat(String param) {
		// Null or "" gives 0f; other text is parsed by NumUtil.parseFloat.
		Float data = (param == null || param.equals("") ? 0 : NumUtil
				.parseFloat(param));
		return data;
	}

	protected String getTextStr(TextView textView) {
		return textView.getText().toString().trim();
	}

	protected void setBaiduStat(String need, String desc) {
		StatService.onEvent(getActivity(), need, desc);
	}
}
