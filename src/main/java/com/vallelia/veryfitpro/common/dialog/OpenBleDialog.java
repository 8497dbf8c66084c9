/*
 * Builds a non-cancelable prompt asking the user to turn on Bluetooth. The left button forwards to
 * cancelListener; the right button first asks BleHelper to enable Bluetooth, then forwards to
 * okListener. Both listeners may be null.
 */
package com.vallelia.veryfitpro.common.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.id.app.comm.lib.utils.AppUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.ble.BleHelper;

public class OpenBleDialog {

    public CommonDialog create(Activity activity, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener)
    {
        // Not cancelable, so back or an outside tap cannot close it; the user has to choose a
        // button.
        CommonDialog commonDialog = new CommonDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(R.string.open_bluetools_to_connect_to_the_device)
                .setMessageTextColor(R.color.tips_grey_color)
                .setLeftTextColor(R.color.tips_grey_color)
                .setRightTextColor(R.color.tips_blue_color)
                .setLeftButton(R.string.cancel, (dialog, which) -> {
                    if (cancelListener != null){
                        cancelListener.onClick(dialog, which);
                    }
                })
                .setRightButton(R.string.sure, (dialog, which) -> {
                    // For the phone model string shown and for devices where AppUtil.isRedmiK40()
                    // is true, the overload taking the Activity is used; all other phones use the
                    // no-argument call.
                    if ("vivo V3Max A".equals(AppUtil.getPhoneModel()) || AppUtil.isRedmiK40()) {
                        BleHelper.openBLE(activity);
                    } else {
                        BleHelper.openBLE();
                    }
                    // okListener runs after the enable request has been issued, not after
                    // Bluetooth is actually on.
                    if (okListener != null){
                        okListener.onClick(dialog, which);
                    }
                }).create();

        return commonDialog;
    }
}
