/*
 * Base screen for a running sport session: it reads the sport from the launching intent, keeps the
 * user on screen until the presenter reports the run complete, and turns dialog button presses
 * into presenter calls. Ending a run shows a wait dialog that only the stopRun callback dismisses.
 * Reconnecting over Bluetooth closes any held dialog and resumes through continueRun, which, like
 * pauseRun and the lock callbacks, is an empty hook here for subclasses to fill.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.id.app.comm.lib.log.LogUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.SportRunningBean;
import com.vallelia.veryfitpro.common.bean.SportTypeBean;
import com.vallelia.veryfitpro.customview.SlideUnLockView;
import com.vallelia.veryfitpro.customview.UnlockView;

public abstract class SportRunBaseActivity<P extends BaseSportPresenter> extends BaseActivity<P> implements ISportRunView, UnlockView.UnLockListener, SlideUnLockView.SlideUnLockListener {
    protected static final String SPORT_TYPE = "SPORT_TYPE";
    protected static final String SPORT_TYPE_BEAN = "SPORT_TYPE_BEAN";
    protected SportTypeBean sportTypeBean;
    protected int sportType;
    protected boolean isSaveData;
    /**
     * Held so bleConnect can dismiss it; it stays null unless something assigns it.
     */
    Dialog dialog;

    /**
     * Resumes a paused run through the presenter and logs the choice to the special log path.
     */
    DialogInterface.OnClickListener continueSportClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            LogUtil.dAndSave("********continueSport", Constants.SPECIAL_PATH);
            mPersenter.continueOnPauseRun();
        }
    };

    /**
     * Restarts the presenter timer first, then reports a successful resume through the continueRun
     * hook.
     */
    DialogInterface.OnClickListener timeOutConutineClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mPersenter.startTime();
            continueRun(true);
        }
    };
    /**
     * Only forwards to the pauseRun hook with success set to true.
     */
    DialogInterface.OnClickListener timeOutPauseClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            pauseRun(true);
        }
    };

    /**
     * Starts as true and is not read anywhere in this class.
     */
    protected boolean bleDisconnectTips = true;


    @Override
    public void initData() {
        sportTypeBean = (SportTypeBean) getIntent().getSerializableExtra(SPORT_TYPE_BEAN);
        // Defaults to 4 when the extra is absent; each static starter sets only one of the two
        // extras, so the other one arrives as null or 4.
        sportType = getIntent().getIntExtra(SPORT_TYPE, 4);
        // Without a bean, the title and the guarded left button are left unset.
        if (sportTypeBean != null) {
            commonTitleBarHelper.setTitle(sportTypeBean.getNameRes()).setBarBackground(android.R.color.transparent);
            commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule as onBackPressed: leaving is refused until the run is complete.
                    if (!mPersenter.isCompleteRun()) {
                        showToast(R.string.end_switch_stop_first);
                    } else {
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void bleDisconnect() {
        LogUtil.d("bleDisconnect...");
    }

    @Override
    public void bleConnect() {
        LogUtil.d("bleConnect...");
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs even when no dialog was shown.
        continueRun(true);
    }


    @Override
    public void connecetTimeOut() {
        LogUtil.d("connecetTimeOut...");
    }


    @Override
    public void continueRun(boolean isSuccess) {

    }

    @Override
    public void pauseRun(boolean isSuccess) {

    }


    /**
     * Passes only the bean, so the started screen sees sportType as 4.
     */
    public static void startActivity(Activity context, Class<? extends SportRunBaseActivity> clz, SportTypeBean sportTypeBean) {
        Intent intent = new Intent(context, clz);
        intent.putExtra(SPORT_TYPE_BEAN, sportTypeBean);
        context.startActivity(intent);
    }


    /**
     * Always opens SportRunReadyActivity and passes only the int type, so sportTypeBean there is
     * null.
     */
    public static void startActivity(Activity activity, int sportType) {
        Intent intent = new Intent(activity, SportRunReadyActivity.class);
        intent.putExtra(SPORT_TYPE, sportType);
        activity.startActivity(intent);
    }

    @Override
    public void unLock() {

    }

    @Override
    public void lockSuccess() {

    }

    @Override
    public void onBackPressed() {
        if (!mPersenter.isCompleteRun()) {
            showToast(R.string.end_switch_stop_first);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getRunData(SportRunningBean sportRunningBean) {

    }

    public class EndSportClick implements DialogInterface.OnClickListener {
        /**
         * Shadows the outer isSaveData field; only this copy reaches stopRun.
         */
        protected boolean isSaveData;

        EndSportClick(boolean isSaveData) {
            this.isSaveData = isSaveData;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            LogUtil.dAndSave("stopRun:" + isSaveData + "，，，", Constants.SPECIAL_PATH);
            // The wait dialog cannot be cancelled, so it stays up until the stopRun callback
            // dismisses it.
            showWaitDialog("", false);
            mPersenter.stopRun(isSaveData);
        }

    }

    @Override
    public void stopRun(boolean isSuccess) {
        // Dismisses the wait dialog whether or not stopping succeeded.
        this.dismissWaitDialog();
    }
}
