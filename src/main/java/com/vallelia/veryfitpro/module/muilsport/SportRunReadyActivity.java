/*
 * Countdown screen shown before a run starts. initData reads the saved sport target into
 * targetType and targetValue, starts a 3-2-1 scaling animation on tvReady and turns on location.
 * Separately, it posts a runnable that asks the presenter to start the run 2.5 s later when the
 * device is connected, or 3 s later otherwise. The presenter answers through startRun(state):
 * state 0 opens SportRunActivity, and the other states show a toast or a dialog. onDestroy cancels
 * the pending start and detaches the presenter.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.util.UnitUtil;

public class SportRunReadyActivity extends SportRunBaseActivity<BaseSportPresenter> {
    @BindView(R.id.tv_ready)
    TextView tvReady;

    private static final String SPORT_TARGET_VALUE = "SPORT_TARGET_VALUE";
    private static final String SPORT_TARGET_TYPE = "SPORT_TARGET_TYPE";
    /**
     * Target code passed to the presenter's startRun: 2 for saved setting type 0, 4 for type 1 and
     * 3 for type 2. It stays 0 for any other type.
     */
    int targetType;
    /**
     * Target amount for startRun: metres for a distance target, otherwise the whole-number saved
     * setting.
     */
    int targetValue;
    private Handler handler = new Handler();
    // 倒计时次数，乐视手机多执行一次
    private int animationCount = 3;
    private Animation.AnimationListener animationListener;
    // 乐视手机，动画需要多执行一次
    private boolean isDelay = true;

    /**
     * When connected, it starts the run with a last argument of false. When disconnected, it shows
     * a dialog: "no" closes the screen and "yes" calls startRun with true.
     */
    private Runnable mStartSportRunnable = new Runnable() {
        @Override
        public void run() {
            if (BleSdkWrapper.isConnected()) {
                mPersenter.startRun(sportType, targetType, targetValue, false);
            } else {
                new CommonDialog.Builder(mActivity)
                        .setMessage(R.string.ble_disconnet)
                        .setLeftButton(R.string.no, finishedClick)
                        .setRightButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPersenter.startRun(sportType, targetType, targetValue, true);
                            }
                        }).create().show();
            }
        }
    };
    DialogInterface.OnClickListener forceStartClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mPersenter.forceStartRun();
        }
    };
    /**
     * Starts the run with a last argument of true, the same call as the "yes" button of the
     * disconnected dialog.
     */
    DialogInterface.OnClickListener startRunClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mPersenter.startRun(sportType, targetType, targetValue, true);
        }
    };
    DialogInterface.OnClickListener finishedClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    };

    @Override
    public int getLayoutResID() {
        return R.layout.activity_sport_run_ready;
    }

    /**
     * For setting type 0, the km or British value is multiplied by 1000 and truncated, so "5"
     * becomes 5000. Types 1 and 2 parse the value as an integer. Type 0 picks units with
     * BleSdkWrapper.isDistUnitKm(), while types 1 and 2 use the British value only when
     * UnitUtil.getMode() is 2.
     */
    private void initDataTarget() {
        switch (share.getTargetSettingType()) {
            case 0:
                targetType = 2;
                if (!BleSdkWrapper.isDistUnitKm()) {
                    targetValue = (int) (NumUtil.parseFloat(share.getBritishTargetSettingValue()) * 1000);
                } else {
                    targetValue = (int) (NumUtil.parseFloat(share.getTargetSettingValue()) * 1000);
                }
                break;
            case 1:
                targetValue = NumUtil.parseInt(share.getTargetSettingValue());
                if (UnitUtil.getMode() == 2) {
                    targetValue = NumUtil.parseInt(share.getBritishTargetSettingValue());
                }
                targetType = 4;
                break;
            case 2:
                targetValue = NumUtil.parseInt(share.getTargetSettingValue());
                if (UnitUtil.getMode() == 2) {
                    targetValue = NumUtil.parseInt(share.getBritishTargetSettingValue());
                }
                targetType = 3;
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        initDataTarget();
        // The target must be computed before the countdown starts, because the start runnable
        // posted inside startAnimator reads targetType and targetValue.
        startAnimator();
        mPersenter.setLocation(true);
    }

    /**
     * The countdown runs through onAnimationEnd. With animationCount 3, the first end sets it to 2
     * and shows "2", the next sets 1 and shows "1", and the last reaches 0 and hides the text. On
     * a LeEco phone the count starts at 4, so "3" is shown twice.
     */
    private void startAnimator() {
        tvReady.setText("3");

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.sport_run_ready_scale);
        LinearInterpolator interpolator = new LinearInterpolator(); //设置插值器
        animation.setInterpolator(interpolator);

        animationListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                //乐视手机多循环一次
                if (ScreenUtil.isLeEcoPhone()) {
                    if (isDelay) {
                        animationCount++;
                        isDelay = false;
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationCount--;
                if (animationCount > 0) {
                    // A new Animation is loaded each round while the same listener is reused,
                    // which chains the passes.
                    Animation animationNew = AnimationUtils.loadAnimation(SportRunReadyActivity.this, R.anim.sport_run_ready_scale);
                    animationNew.setAnimationListener(animationListener);
                    animationNew.setInterpolator(interpolator);
                    tvReady.clearAnimation();
                    tvReady.setText("" + animationCount);
                    tvReady.startAnimation(animationNew);
                } else {
                    tvReady.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
        // The start of the run is timed on its own clock and does not wait for the countdown
        // animation to finish.
        handler.postDelayed(mStartSportRunnable, BleSdkWrapper.isConnected() ? 2500 : 3000);//非连接状态，延迟0.5s提示弹窗

        animation.setAnimationListener(animationListener);
        tvReady.startAnimation(animation);
    }

    private void jumpRunActivity() {
        // Text and animation are cleared before switching so no countdown frame remains visible
        // during the transition.
        tvReady.setText("");
        tvReady.clearAnimation();
        startActivityAndSelfFinish(SportRunActivity.class);
    }

    @Override
    public void startRun(int state) {
        switch (state) {
            case 0:
                jumpRunActivity();
                break;
            case 1:
                // States 1 and 2 return early once the activity is destroyed, so no toast or
                // dialog is shown on a dead screen.
                if (isDestroyed()) {
                    return;
                }
                showToast(R.string.toast_low_power);
                finish();
                break;
            case 2:
                if (isDestroyed()) {
                    return;
                }
                // Not cancelable, so the user must choose: "no" closes the screen and "yes" calls
                // forceStartRun.
                new CommonDialog.Builder(mActivity)
                        .setCancelable(false)
                        .setMessage(R.string.dialog_changeing)
                        .setLeftButton(R.string.no, finishedClick)
                        .setRightButton(R.string.yes, forceStartClick)
                        .create().show();
                break;
            case 3:
                showToast(R.string.device_charge_power);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing the runnable keeps the delayed start from firing after the screen is gone.
            handler.removeCallbacks(mStartSportRunnable);
        }
        mPersenter.detachView();
    }

    @Override
    public void bleDisconnect() {

    }
}
