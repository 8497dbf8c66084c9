/*
 * Splash screen that shows one image full-screen and, after a 2000 ms delay, hands off to either
 * the guide or the home screen. The destination depends on the first-start flag,
 * MyApplication.isCustomization and the stored agreed_user_agreement preference, and the splash
 * finishes itself after launching it.
 */
package com.galvolor.second.ui.others.welcome;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.view.CountDownView;
import com.galvolor.second.ui.HomeActivity;

public class WelcomeActivity extends BaseActivity {

    private long start;
    private ImageView welcome_iv;
    private Animation alphaAnimation;
    /**
     * Holds the delayed jump; onDestroy clears every pending callback on it, so the jump cannot
     * fire after the activity is gone.
     */
    private Handler handler = new Handler();
    private boolean isClick = false;
    private boolean isNowJumMain = false;
    Runnable outTime = new Runnable() {
        @Override
        public void run() {
            immediatelyJump();
        }
    };
    View adRl;
    CountDownView cdView;
    LinearLayout linearLayout;
    public boolean isJumAd = false;

    @Override
    public void initViews() {
        // When this bit is set in the launching intent's flags, the activity finishes at once
        // without setting its layout.
        if ((0x00400000 & getIntent().getFlags()) != 0) {
            finish();
            return;
        } else {
            setContentView(R.layout.activity_welcome);
            welcome_iv = (ImageView) findViewById(R.id.welcome_iv);
        }
    }

    @Override
    public void initData() {
        // Opacity goes from 1.0 to 1.0, so the animation changes nothing visible and only spans
        // 2000 ms; its end also calls jumpActivity.
        alphaAnimation = new AlphaAnimation(1.0f, 1.0f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setFillAfter(true);
        // The jump runs 2000 ms after initData, independent of the animation.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                jumpActivity();
            }
        }, 2000);


    }

    @Override
    public void initEvent() {
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                jumpActivity();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isNowJumMain) {
            immediatelyJump();
        }
    }

    private void immediatelyJump() {
        jumpActivity();
    }

    /**
     * A first start goes to the guide. Otherwise, outside customization, the stored agreement
     * picks home, or the guide with agreed_user_agreement=false so that it opens on the agreement
     * dialog. With customization it always goes home.
     */
    private void jumpActivity() {
        if (AppSharedPreferencesUtils.getInstance().isFirstStartApp()) {
            Intent intent = new Intent(WelcomeActivity.this, WelcomeGuideActivity.class);
            startActivity(intent);
        } else {
            if (!MyApplication.isCustomization) {
                boolean agreed_user_agreement = (boolean) SPUtils.get("agreed_user_agreement", false);
                if (agreed_user_agreement) {
                    Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WelcomeActivity.this, WelcomeGuideActivity.class);
                    intent.putExtra("agreed_user_agreement", false);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        }
        // Every path finishes the splash, so pressing back on the next screen does not return
        // here.
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void setNavigationBar() {
        // The full-screen flag hides the status bar while the splash shows.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        isClick = true;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
    }
}
