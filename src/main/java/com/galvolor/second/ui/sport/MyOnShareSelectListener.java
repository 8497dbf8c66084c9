/*
 * Turns a choice from DialogUtil's share picker into the matching ShareUtils call, passing the
 * held activity and a new no-op MyOnShareListener.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;

import com.galvolor.second.R;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.NetUtils;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.ShareUtils;

public class MyOnShareSelectListener implements DialogUtil.OnShareSelectListener {
    private Activity activity;

    public MyOnShareSelectListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareSelect(int position) {
        MyOnShareListener myOnShareListener = new MyOnShareListener();
        // The network is checked before any share starts; when offline, a network-error toast is
        // shown for 3000 and nothing is shared.
        if (NetUtils.isConnected(activity)) {
            // Positions 1 to 12 each start one share target; position 0 and any other value fall
            // to default and do nothing.
            switch (position) {
                case 1:
                    ShareUtils.shareToTwitter(activity, myOnShareListener);
                    break;
                case 2:
                    ShareUtils.shareToFacebook(activity, myOnShareListener);
                    break;
                case 3:
                    ShareUtils.shareToWhatsApp(activity, myOnShareListener);
                    break;
                case 4:
                    ShareUtils.shareToInstagram(activity, myOnShareListener);
                    break;
                case 5:
                    ShareUtils.shareToLinkedin(activity, myOnShareListener);
                    break;
                case 6:
                    ShareUtils.shareToFlickr(activity, myOnShareListener);
                    break;
                case 7:
                    ShareUtils.shareToEmail(activity, myOnShareListener);
                    break;
                case 8:
                    ShareUtils.shareToWeChat(activity, myOnShareListener);
                    break;
                case 9:
                    ShareUtils.shareToQQ(activity, myOnShareListener);
                    break;
                case 10:
                    ShareUtils.shareToFirends(activity, myOnShareListener);
                    break;
                case 11:
                    ShareUtils.shareToKakaoTalk(activity, myOnShareListener);
                    break;
                case 12:
                    ShareUtils.shareToLine(activity, myOnShareListener);
                    break;
                default:
                    break;
            }
        } else {
            NormalToast.showToast(activity, activity.getResources().getString(R.string.network_error), 3000);
        }
    }

    @Override
    public void onCancel() {

    }
}
