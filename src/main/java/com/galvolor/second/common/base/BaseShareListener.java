/*
 * Reacts to share results by share type code. Errors show a platform-specific toast, successes
 * show a toast for only some platforms, and cancels do nothing. The codes are the same ones
 * BaseShareSelectListener uses to choose a platform.
 */
package com.galvolor.second.common.base;

import com.galvolor.second.R;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.ShareUtils;

public class BaseShareListener implements ShareUtils.OnShareListener{

	@Override
	public void onError(int shareType) {
		// Types 8 and 10 both show the WeChat error. Types 11, 12 and 13, and any unknown code,
		// show nothing.
		switch (shareType) {
		case 1:
			showToastShort(R.string.share_error_twitter);
			break;
		case 2:
			showToastShort(R.string.share_error_facebook);
			break;
		case 3:
			showToastShort(R.string.share_error_whatsapp);
			break;
		case 4:
			showToastShort(R.string.share_error_instagram);
			break;
		case 5:
			showToastShort(R.string.share_error_linkedin);
			break;
		case 6:
			showToastShort(R.string.share_error_flickr);
			break;
		case 11:
			break;
		case 7:
			showToastShort(R.string.share_error_email);
			break;
		case 9:
			showToastShort(R.string.share_error_qq);
			break;
		case 10:
		case 8:
			showToastShort(R.string.share_error_wechat);
			break;
		default:
			break;
		}
	}

	@Override
	public void onComplete(int shareType) {
		// Only types 1, 2, 5 and 6 show a success toast; every other code is silent.
		switch (shareType) {
		case 1:
			DialogUtil.showToast(R.string.share_success_twitter);
			break;
		case 2:
			DialogUtil.showToast(R.string.share_success_facebook);
			break;
		case 3:
			break;
		case 4:
			break;
		case 5:
			DialogUtil.showToast(R.string.share_success_linkedin);
			break;
		case 6:
			DialogUtil.showToast(R.string.share_success_flickr);
			break;
		case 11:
			break;
		case 9:
			break;
		case 7:
		break;
		case 10:
		case 8:
		break;	
		default:
			break;
		}
	}

	@Override
	public void onCancel(int shareType) {
		// Every case is empty, so a cancel has no effect for any type.
		switch (shareType) {
		case 1:
			
			break;
		case 2:
			
			break;
		case 3:
			
			break;
		case 4:
			
			break;
		case 5:
			
			break;
		case 6:
			
			break;
		case 11:
			
			break;
		case 9:
			
			break;
		case 7:
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * Shows the text through DialogUtil.showToast, which takes no context here.
	 */
	public void showToastShort(int resId){
		DialogUtil.showToast(resId);
	}
	
}
