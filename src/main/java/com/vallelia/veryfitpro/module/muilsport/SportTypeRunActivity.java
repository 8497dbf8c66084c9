/*
 * Screen for a multi-sport session of one chosen type: it shows the type's image, start/pause and
 * end buttons, a lock overlay, and live duration, heart-rate and calorie text. Button taps call
 * into mPersenter. The presenter then reports back through startRun, pauseRun, stopRun,
 * continueRun and getRunData, which switch button images and visibility or show confirmation
 * dialogs. Ending a session first pauses it and then asks a question that depends on whether the
 * duration has reached MAX_SAVE_TIME. While a lock is on, rl_lock_layout hides the buttons, and
 * unLock brings them back. The presenter is closed when the activity is destroyed.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.log.LogUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.SportRunningBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.customview.SlideUnLockView;
import com.vallelia.veryfitpro.customview.UnlockView;
import com.vallelia.veryfitpro.module.home.MainActivity;

public class SportTypeRunActivity extends SportRunBaseActivity<BaseSportPresenter> {

    @BindView(R.id.iv_sport_type)
    ImageView ivSportType;
    @BindView(R.id.iv_start_run)
    ImageView iv_start_run;
    @BindView(R.id.iv_end_run)
    ImageView iv_end_run;
    @BindView(R.id.rl_lock_layout)
    View rl_lock_layout;
    @BindView(R.id.ll_more_sportbuttons)
    View ll_more_sportbuttons;
    @BindView(R.id.slide_unlock_view_start_pause)
    SlideUnLockView slideUnLockView;
    @BindView(R.id.unlock_view)
    UnlockView unlockView;

    @BindView(R.id.tv_sport_duration)
    TextView tvSportDuration;
    @BindView(R.id.tv_heart)
    TextView tvHeart;
    @BindView(R.id.tv_calorie)
    TextView tvCalorie;

    @BindView(R.id.divider)
    View mDivider;

    private long mLastCmdTime = 0;
    private Dialog endDialog;
    /**
     * 5 * 60 = 300. It is compared directly with mPersenter.getDuration(), so both must be in the
     * same unit.
     */
    public static int MAX_SAVE_TIME = 5 * 60;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_sport_type_run;
    }


    /**
     * The base setup runs first, and sportTypeBean must be non-null by the time its image is read
     * here. This activity is registered as the listener of both unlock widgets. The divider is
     * hidden only when GlobalParas.isCustomization is set.
     */
    @Override
    public void initData() {
        super.initData();
        ivSportType.setImageResource(sportTypeBean.getImageRes());
        unlockView.setUnLockListener(this);
        slideUnLockView.setSlideUnLockListener(this);

        if (GlobalParas.isCustomization){
            mDivider.setVisibility(View.GONE);
        }
    }

    View.OnClickListener onStartClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    /**
     * Used as the "yes" button of the dialog that startRun shows for code 2, where it asks the
     * presenter to start anyway.
     */
    DialogInterface.OnClickListener forceStartClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mPersenter.forceStartRun();
        }
    };

    /**
     * The start button has two roles, chosen by isCompleteRun. With no session in progress it
     * starts a new one, but only if the device is connected; otherwise a toast is shown and
     * nothing is sent. With a session in progress it asks the presenter to resume. The end button
     * always pauses before showing the end dialog.
     */
    @OnClick({R.id.iv_end_run,R.id.iv_start_run})
    public void onClick(View view) {
        mLastCmdTime = System.currentTimeMillis();
        switch (view.getId()){
            case R.id.iv_start_run:
                if (mPersenter.isCompleteRun()){
                    if (!BleSdkWrapper.isConnected()) {
                        showToast(R.string.dialog_disconnect_cant_use);
                        return;
                    }
                    mPersenter.startMuilSport(sportTypeBean.getType());
                }else{
                    mPersenter.continueOnPauseRun();
                }

                break;
            case R.id.iv_end_run:
                mPersenter.pauseRun();
                doEndRun();
                break;
        }
    }


    /**
     * The dialog depends on the duration. For example, a duration of 120 is under 300, so the save
     * question appears, with "yes" as EndSportClick(true) and "no" as EndSportClick(false). A
     * duration of 300 or more gets the exit question, whose right button is continueSportClick and
     * whose left button is EndSportClick(true). Neither dialog can be cancelled, so a button must
     * be chosen. The dialog is kept in endDialog so continueRun can dismiss it.
     */
    private void doEndRun(){
        if (mPersenter.getDuration()<MAX_SAVE_TIME){
            endDialog = new CommonDialog.Builder(mActivity)
                    .setMessage(R.string.switch_data_issave).setCancelable(false)
                    .setRightButton(R.string.yes, new EndSportClick(true))
                    .setLeftButton(R.string.no, new EndSportClick(false)).create();
        }else{
            endDialog = new CommonDialog.Builder(mActivity).setMessage(R.string.more_sport_exit).setCancelable(false)
                    .setRightButton(R.string.more_sport_exit_yes,continueSportClick)
                    .setLeftButton(R.string.more_sport_exit_no, new EndSportClick(true)).create();
        }

        endDialog.show();
    }


    /**
     * Does nothing when no session is in progress. Otherwise it pauses and shows a dialog whose
     * "yes" resumes and whose "no" has no listener. The dialog is built only on the first
     * disconnect and reused afterwards.
     */
    @Override
    public void bleDisconnect() {
        LogUtil.d("bleDisconnect...");
        LogUtil.dAndSave("bleDisconnect....:"+mPersenter.isCompleteRun(), Constants.BUG_PATH);
        if (mPersenter.isCompleteRun())
            return;
        mPersenter.pauseRun();
        if (dialog == null) {
            dialog = new CommonDialog.Builder(mActivity).setMessage(R.string.dialog_disconnect)
                    .setCancelable(false).setLeftButton(R.string.no, null)
                    .setRightButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mPersenter.continueOnPauseRun();
                        }
                    }).create();
        }
        dialog.show();

    }

    /**
     * Code 0 switches the screen to its running state: the unlock view shows, the start button
     * shows the pause image, and the end button becomes visible. Code 2 asks whether to force the
     * start. Codes 1 and 3 show toasts. Any other code is ignored.
     */
    @Override
    public void startRun(int code) {
        switch (code) {
            case 0:
                unlockView.setVisibility(View.VISIBLE);
                iv_start_run.setImageResource(R.drawable.sport_more_paus);
                iv_end_run.setVisibility(View.VISIBLE);
                break;
            case 2:
                new CommonDialog.Builder(mActivity).setMessage(R.string.dialog_changeing)
                        .setCancelable(false)
                        .setLeftButton(R.string.no, null)
                        .setRightButton(R.string.yes, forceStartClick).create().show();
                break;
            case 3:
                showToast(R.string.device_charge_power);
                break;
            case 1:
                showToast(R.string.toast_low_power);
                break;
            default:
                break;
        }
    }

    /**
     * On success the screen switches to its paused state. On failure a timeout dialog is shown and
     * stored in endDialog, so that a later continueRun can dismiss it.
     */
    @Override
    public void pauseRun(boolean isSuccess) {
        if (isSuccess) {
            unlockView.setVisibility(View.GONE);
            iv_start_run.setImageResource(R.drawable.sport_more_start);
            iv_end_run.setVisibility(View.VISIBLE);
        } else {
            endDialog = new CommonDialog.Builder(mActivity)
                    .setMessage(R.string.dialog_timeout)
                    .setCancelable(false)
                    .setRightButton(R.string.yes, timeOutConutineClick)
                    .setLeftButton(R.string.no, timeOutPauseClick).create();

            endDialog.show();

        }
    }

    /**
     * Only a successful stop leaves the screen, opening MainActivity and finishing this one. A
     * failure shows the same timeout dialog as pauseRun.
     */
    @Override
    public void stopRun(boolean isSuccess) {
        if (isSuccess) {
            startActivityAndSelfFinish(MainActivity.class);
        } else {
            endDialog = new CommonDialog.Builder(mActivity)
                    .setMessage(R.string.dialog_timeout)
                    .setCancelable(false)
                    .setRightButton(R.string.yes, timeOutConutineClick)
                    .setLeftButton(R.string.no, timeOutPauseClick).create();
            endDialog.show();
        }
    }

    /**
     * First dismisses whichever end or timeout dialog endDialog holds. The failure branch builds a
     * new timeout dialog without storing it in endDialog, so a later continueRun does not dismiss
     * that one.
     */
    @Override
    public void continueRun(boolean isSuccess) {
        if (endDialog != null && endDialog.isShowing())
            endDialog.dismiss();
        if (isSuccess) {
            unlockView.setVisibility(View.VISIBLE);
            iv_start_run.setImageResource(R.drawable.sport_more_paus);
            iv_end_run.setVisibility(View.VISIBLE);
        } else {
            new CommonDialog.Builder(mActivity).setMessage(R.string.dialog_timeout)
                    .setCancelable(false)
                    .setRightButton(R.string.yes, timeOutConutineClick)
                    .setLeftButton(R.string.no, timeOutPauseClick).create().show();
        }
    }

    /**
     * Overwrites the three readings with the values from the presenter's update.
     */
    @Override
    public void getRunData(SportRunningBean data) {
        tvSportDuration.setText(data.duration);
        tvHeart.setText(data.heartRate);
        tvCalorie.setText(data.calorie);
    }

    /**
     * Covers the control buttons with the lock layout until unLock is called.
     */
    @Override
    public void lockSuccess() {
        rl_lock_layout.setVisibility(View.VISIBLE);
        ll_more_sportbuttons.setVisibility(View.GONE);
    }

    /**
     * The base teardown runs before the presenter is closed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPersenter.close();
    }

    /**
     * Resets the slider before hiding the lock layout, so the next lock starts from the slider's
     * initial position.
     */
    @Override
    public void unLock() {
        slideUnLockView.reset();
        rl_lock_layout.setVisibility(View.GONE);
        ll_more_sportbuttons.setVisibility(View.VISIBLE);
    }

}
