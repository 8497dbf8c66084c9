/*
 * Full-screen waiting view shown while the data fragment connects to the scale. It hides the title
 * bar, shows the user's avatar and name, shakes the scale image and starts a 20-second timer that
 * swaps the progress panel for the failure panel. Try again restores the progress panel, restarts
 * the timer and broadcasts "balance_try_again", which the fragment's receiver turns into a
 * reconnect. EventBus messages drive the rest: 604 resends that broadcast, 605 shows failure at
 * once and cancels the timer, and 601 closes the screen.
 */
package com.vallelia.veryfitpro.module.weight;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.customview.CircleImageView;
import com.vallelia.veryfitpro.module.me.UserInfoPresenter;
import com.vallelia.veryfitpro.util.DebugLog;

public class BalanceMeasureActivity extends BaseActivity {

    @BindView(R.id.shake)
    public ImageView imageView;

    @BindView(R.id.fail)
    public LinearLayout mFail;

    @BindView(R.id.measure)
    public LinearLayout mMeasure;

    @BindView(R.id.try_again)
    public Button mTryAgain;

    @BindView(R.id.mine_header)
    public CircleImageView mine_header;

    @BindView(R.id.user_name)
    public TextView mine_name;
    private Runnable mRunnable;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_measure;
    }

    private Handler handler = new Handler();

    @Override
    public void initData() {
        commonTitleBarHelper.getTitleLayoutAll(this).setVisibility(View.GONE);

        setImageBitmap(mine_header);
        setUserName();

        View close = findViewById(R.id.close);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) close.getLayoutParams();
        // With the title bar hidden, a top margin equal to the status bar height keeps the close
        // button below the status bar.
        layoutParams.topMargin = ScreenUtil.getStatusBarHeight(getResources());
        close.setLayoutParams(layoutParams);

        ((ImageView)findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BalanceMeasureActivity.this.finish();
            }
        });
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.shake_y);
        imageView.startAnimation(animation);
        showFail();
        mTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFail.setVisibility(View.GONE);
                mMeasure.setVisibility(View.VISIBLE);
                showFail();
                measure();
            }
        });
    }
    /**
     * Sends an action-only intent; the data fragment's receiver, registered for this action, calls
     * connDevice.
     */
    private void measure(){
        Intent intent = new Intent();
        intent.setAction("balance_try_again");
        sendBroadcast(intent);
    }
    @Override
    public void handleMessage(BaseMessage message) {
        super.handleMessage(message);
        switch (message.getType()) {
            case 604:
                DebugLog.d("------------轻牛 收到重连消息------------");
                measure();
                break;
            case 605://断开
                mFail.setVisibility(View.VISIBLE);
                mMeasure.setVisibility(View.GONE);
                handler.removeCallbacks(mRunnable);
                break;
            case 601://秤
                // 601 arrives for every live and final reading, so later ones can come after the
                // screen is gone; those are skipped once destroyed.
                if (isDestroyed()){
                    return;
                }
                finish();
                break;
        }
    }

    /**
     * Schedules the failure panel after 20 * 1000 ms, 20 seconds; removing the runnable first
     * means repeated calls restart the wait instead of stacking timers.
     */
    private void showFail() {
        if (mRunnable == null) {
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    mFail.setVisibility(View.VISIBLE);
                    mMeasure.setVisibility(View.GONE);
                }
            };
        }
        handler.removeCallbacks(mRunnable);
        handler.postDelayed(mRunnable,20 * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending timer so it cannot touch the views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    private void setImageBitmap(ImageView mine_header) {
        mine_header.setImageBitmap(UserInfoPresenter.getHeader());
    }

    private void setUserName() {
        mine_name.setText(UserInfoPresenter.getUserName());
    }
}
