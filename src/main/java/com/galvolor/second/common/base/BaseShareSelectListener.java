/*
 * Handles a choice from the share dialog. After checking the network, it calls the ShareUtils
 * method for the chosen type code and passes the single BaseShareListener created with this
 * object, so results come back as that listener's toasts.
 */
package com.galvolor.second.common.base;

import android.app.Activity;

import com.galvolor.second.R;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.NetUtils;
import com.galvolor.second.common.utils.ShareUtils;

public class BaseShareSelectListener implements DialogUtil.OnShareSelectListener {

	private Activity activity;

	private BaseShareListener shareListener = new BaseShareListener();

	public BaseShareSelectListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onShareSelect(int type) {
		// Without a network connection only a toast is shown and no share starts.
		if (!NetUtils.isConnected(activity)) {
			DialogUtil.showToast(R.string.network_error); //网络不可用
			return;
		}
		// Codes 1 to 13 each pick one platform: 10 goes to shareToFirends and 8 to shareToWeChat.
		// Any other code does nothing.
		switch (type) {
		case 1:
			ShareUtils.shareToTwitter(activity,shareListener);
			break;
		case 2:
			ShareUtils.shareToFacebook(activity,shareListener);
			break;
		case 3:
			ShareUtils.shareToWhatsApp(activity,shareListener);
			break;
		case 4:
			ShareUtils.shareToInstagram(activity,shareListener);
			break;
		case 5:
			ShareUtils.shareToLinkedin(activity,shareListener);
			break;
		case 6:
			ShareUtils.shareToFlickr(activity,shareListener);
			break;
		case 11:
			ShareUtils.shareToKakaoTalk(activity,shareListener);
			break;
		case 7:
			ShareUtils.shareToEmail(activity,shareListener);
			break;
		case 12:
			ShareUtils.shareToLine(activity,shareListener);
			break;
		case 9:
			ShareUtils.shareToQQ(activity,shareListener);
			break;
		case 10:
			ShareUtils.shareToFirends(activity,shareListener);
			break;
		case 8:
			ShareUtils.shareToWeChat(activity,shareListener);
			break;
		case 13:
			ShareUtils.shareTovk(activity,shareListener);
			break;
		default:
			break;
		}
	}

	@Override
	public void onCancel() {

	}

}
