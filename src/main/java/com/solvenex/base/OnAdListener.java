package com.solvenex.base;

import android.view.View;

/**
 * @brief 광고 리스너
 */
public interface OnAdListener {
	/**
	 * 광고뷰를 받은 후 호출됩니다.
	 * @param adView
	 */
	void onADView(View adView);
	/**
	 * 광고 실패 시 호출됩니다.
	 */
	void onAdFailed(int errCode);
	/**
	 * 광고 클릭 시 호출됩니다.
	 */
	void onAdClick(int status);
}
