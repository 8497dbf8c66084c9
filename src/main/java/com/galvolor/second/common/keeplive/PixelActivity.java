/*
 * One-pixel window used to keep the process alive while the screen is off. On creation it shrinks
 * itself to a single pixel at the top-left corner and hands itself to KeepLiveManager. It closes
 * itself immediately if the screen is already on. Creation and destruction are written to both the
 * debug log and the keep-alive log file.
 */
package com.galvolor.second.common.keeplive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.common.utils.LogUtil;

/**
 * 1像素保活 Activity
 */
public class PixelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DebugLog.d("KeepLiveManager" + "  PixelActivity  " + "onCreate " + toString());
        LogUtil.writeKeepLiveInfotoFile("PixelActivity" + "----" + "onCreate " + toString());
        Window window = getWindow();
        // The gravity together with x = 0 and y = 0 pins the window to the top-left corner, and
        // the width and height of 1 make it one pixel.
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        attributes.height = 1;
        attributes.width = 1;
        window.setAttributes(attributes);
        // Registration happens before the screen check, so the manager receives this instance even
        // when it finishes immediately.
        KeepLiveManager.getInstance().setKeepLiveActivity(this);
        //获取电源管理器对象
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // If no PowerManager is returned, the screen is not checked and the activity stays open.
        if (pm != null) {
            //判断屏幕是否点亮
            boolean screen = pm.isScreenOn();
            DebugLog.d("KeepLiveManager" + " screen:" + screen);
            LogUtil.writeKeepLiveInfotoFile("PixelActivity" + "----" + "screen:" + screen);
            //亮屏时直接关闭
            if (screen){
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        DebugLog.d("KeepLiveManager" + "  PixelActivity  " +"onDestroy " + toString());
        LogUtil.writeKeepLiveInfotoFile("PixelActivity" + "----" + "onDestroy "+ toString());
        super.onDestroy();
    }
}
