/*
 * Runs a 3-2-1 countdown, asks a connected device to start a sport data session, and then opens
 * RunNewActivity. initData starts the animation and posts the start step, then registers
 * baseCallBack so the device's reply reaches handlerReplay. Reply code 0 proceeds straight away.
 * Codes 1 and 2 ask the user, who either proceeds with a flag set or finishes the screen. Without
 * a device, an empty start command is used and the screen jumps directly. onDestroy drops pending
 * runnables and unregisters the callback.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.solmeza.multi.entity.SwitchDataAppStart;
import com.solmeza.multi.entity.SwitchDataAppStartReply;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.solmeza.multi.util.TimeUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.common.utils.TimeUtil;

public class RunReadyAnimatorActivity extends BaseActivity {
    private Activity activity;
    private TextView tv_ready;
    /**
     * Read from the incoming "count" extra and handed to RunNewActivity unchanged.
     */
    private int count;
    /**
     * Number of countdown digits still to show. onKeyDown ignores back while it is above zero.
     */
    private int animationCount = 3;
    private Animation.AnimationListener animationListener;
    /**
     * Ensures the extra LeEco tick is added only on the first animation start.
     */
    private boolean isDelay = true;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private Handler handler = new Handler();
    SwitchDataAppStart switchDataAppStart;
    private boolean isForceStart = false;
    /**
     * Stores the device's return code, then lets handlerReplay pick the next step.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onSwitchDataAppStart(SwitchDataAppStartReply switchDataAppStartReply, int resp) {
            super.onSwitchDataAppStart(switchDataAppStartReply, resp);
            DebugLog.d("数据调试数据调试开始的回调----code=" + switchDataAppStartReply.getRet_code() + ",isForceStart:" + isForceStart);
            startRelayCode = switchDataAppStartReply.getRet_code();
            handlerReplay();
        }
    };
    private int startRelayCode;
    private boolean isLowpower = false;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_run_ready_animator);
        tv_ready = (TextView) findViewById(R.id.tv_ready);
    }

    private void handlerReplay() {
        // Codes other than 0, 1 and 2 match no case, so the activity stays open waiting.
        switch (startRelayCode) {
            case 0:
                jumpRunActivity();
                break;
            case 1:
                DialogUtil.showRunDialog(activity, R.string.no, R.string.dialog_changeing, R.string.yes, new DialogUtil.RunListener() {
                    @Override
                    public void left() {
                        finish();
                    }

                    @Override
                    public void right() {
                        // isForceStart is forwarded to RunNewActivity. The callback is removed
                        // first so a later reply no longer reaches this activity.
                        isForceStart = true;
                        ProtocolUtils.getInstance().removeProtocalCallBack(baseCallBack);//跳转界面之前移除回调
                        jumpRunActivity();
                    }
                });
                break;
            case 2:
                DialogUtil.showRunDialog(activity, R.string.no, R.string.toast_low_power, R.string.yes, new DialogUtil.RunListener() {
                    @Override
                    public void left() {
                        finish();
                    }

                    @Override
                    public void right() {
                        // The user accepted low power: data type 1 is saved and the isLowpower
                        // flag is forwarded.
                        share.setDataType(1);
                        isLowpower = true;
                        jumpRunActivity();
                    }
                });
                break;
        }
    }

    @Override
    public void initData() {
        activity = this;
        // The "count" extra is required, because unboxing an absent extra throws
        // NullPointerException.
        count = (Integer) getIntent().getSerializableExtra("count");
        runReadyAnimator();
        // The start command is only sent from the delayed runnable, so registering here comes
        // before any reply can arrive.
        ProtocolUtils.getInstance().setProtocalCallBack(baseCallBack);
    }

    public void startCmd(int isForceStart) {
        // Stored type 0 maps to 2, 1 maps to 4 and 2 maps to 3. -1 or any other value leaves 0.
        // For example, a stored 1 sends 4.
        int targetSettingType = 0;
        int targetPropertyType = share.getTargetSettingType();
        if (targetPropertyType != -1) {
            switch (targetPropertyType) {
                case 0:
                    targetSettingType = 2;
                    break;
                case 1:
                    targetSettingType = 4;
                    break;
                case 2:
                    targetSettingType = 3;
                    break;
            }
        }
        switchDataAppStart = SendCmdData.getSwitchDataAppStart(share.getRunChangeType(), targetSettingType, 0, isForceStart);
        //下面打印开始命令的时间戳
        Time time = TimeUtil.getTime();
        // Time.month is zero-based, hence +1. Day and clock fields come from the built command,
        // and the resulting stamp is only logged.
        long timeStamp = TimeUtils.dateToStamp(time.year, time.month + 1, switchDataAppStart.day, switchDataAppStart.hour, switchDataAppStart.minute, switchDataAppStart.second);
        DebugLog.d("开始命令时间戳=" + timeStamp);
        ProtocolUtils.getInstance().appSwitchDataStart(switchDataAppStart);
    }

    @Override
    public void initEvent() {

    }

    private void runReadyAnimator() {
        tv_ready.setText("3");
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale);
        LinearInterpolator lir = new LinearInterpolator();
        scaleAnimation.setInterpolator(lir);
        animationListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // On LeEco phones animationCount goes from 3 to 4 at the first start, so the
                // countdown lasts one tick longer.
                if (ScreenUtil.isLeEcoPhone()) {
                    if (isDelay) {
                        animationCount += 1;
                        isDelay = false;
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Trace with 3: "3" ends and the count becomes 2, showing "2"; then 1, showing
                // "1"; then 0, hiding the text. With 4, "3" is simply shown for two ticks.
                animationCount -= 1;
                if (animationCount > 0) {
                    // A fresh animation is loaded for each tick and reuses the same listener,
                    // which keeps the chain going.
                    Animation scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale);
                    scaleAnimation.setAnimationListener(animationListener);
                    scaleAnimation.setInterpolator(lir);
                    tv_ready.clearAnimation();
                    tv_ready.setText(animationCount + "");
                    tv_ready.startAnimation(scaleAnimation);
                } else {
                    tv_ready.setVisibility(View.GONE);
                }
            }
        };
        // When connected, the start command is sent after 2500 ms and the reply decides the next
        // step. Otherwise an empty SwitchDataAppStart is created after 3000 ms, so jumpRunActivity
        // still has an object to read the second from.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDeviceConnected()) {
                    startCmd(0);
                } else {
                    switchDataAppStart = new SwitchDataAppStart();
                    jumpRunActivity();
                }
            }
        }, isDeviceConnected() ? 2500 : 3000);

        scaleAnimation.setAnimationListener(animationListener);
        tv_ready.startAnimation(scaleAnimation);
    }

    /**
     * Clears the countdown and passes count, isForceStart, isLowpower and the command's second to
     * RunNewActivity. It finishes this screen, so back from the run screen does not return here.
     */
    private void jumpRunActivity() {
        tv_ready.setText("");
        tv_ready.clearAnimation();
        Intent intent = new Intent(activity, RunNewActivity.class);
        intent.putExtra("count", count);
        intent.putExtra("isForceStart", isForceStart);
        intent.putExtra("isLowpower", isLowpower);
        intent.putExtra("second", switchDataAppStart.getSecond());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the delayed start runnable if it has not run yet.
        handler.removeCallbacksAndMessages(null);
        ProtocolUtils.getInstance().removeProtocalCallBack(baseCallBack);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed until the countdown has ended, so it cannot leave the countdown but can
        // leave the blank screen when the device gives no reply or an unknown code.
        if (keyCode == KeyEvent.KEYCODE_BACK && animationCount > 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
