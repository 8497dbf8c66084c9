/*
 * Runs the splash screen that decides where the app goes at launch. onCreate posts an opening-ad
 * load one second later and starts a fade on the welcome image that lasts as long as the ad
 * timeout. jumpActivity runs either when the fade ends with no ad showing or when the ad's close
 * callback fires. It then picks the guide or the main screen from stored preferences and finishes
 * this activity. GDPR result callbacks either restart the ad and fade or jump at once. They always
 * do this on the main thread. onDestroy cancels an ad load that has not run yet.
 */
package com.vallelia.veryfitpro.module.bind;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.advertise.AdLogger;
import com.vallelia.veryfitpro.advertise.AppAdManager;
import com.vallelia.veryfitpro.advertise.buried.BuriedManager;
import com.vallelia.veryfitpro.advertise.gdpr.GDPRChecker;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.util.DialogUtil;

public class WelcomeActivity extends AppCompatActivity implements GDPRChecker.GDPRCheckResultCallback {

    private static final String TAG = "WelcomeActivity";
    ImageView welcomeIv;
    Dialog mDialog = null;

    private Animation alphaAnimation;

    /**
     * The handler and runnable are kept as fields so onDestroy can remove the pending post. Both
     * are nulled afterwards, so a second cleanup does nothing.
     */
    private Handler mainHandler;
    private Runnable loadAdRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LogUtil.d(TAG, "onCreate--");
        // Returning early here skips setContentView, so welcomeIv stays unset and neither the ad
        // nor the fade may be started on this path.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            //Acitivity was brought to front and not created,
            //Thus finishing this will get us to the last viewed activity
            finish();
            return;
        }
        LogUtil.dAndSave(TAG + " onCreate", LogPath.BUG_PATH);
        BuriedManager.addAppActivityEvent();
        setContentView(R.layout.activity_welcome);
        welcomeIv = (ImageView) findViewById(R.id.welcome_iv);
        boolean gSSupport = SolmeZaProApp.supportGoogleService;
        AdLogger.p(TAG, "supportGoogleService = " + gSSupport);

        // The ad load is only posted here and runs after one second, while the fade below starts
        // immediately. The ad therefore has part of the fade to appear before onAnimationEnd
        // checks whether it is showing.
        initAd();

        initAnimation();
    }

    private boolean isMainThread() {
        // Only the main thread's looper equals the main looper. Looper.myLooper() is null on a
        // thread without one, so that case also counts as off the main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private void initAnimation() {
        // The fade takes the configured ad timeout in seconds times 1000 ms. For example, 5 s
        // gives 5000 ms, and the 1000L keeps the product in long arithmetic. setFillAfter keeps
        // the image at full opacity after the fade.
        alphaAnimation = new AlphaAnimation(0.8f, 1.0f);
        alphaAnimation.setDuration(AppAdManager.getInstance().getOpenAdTimeoutInSecond() * 1000L);
        alphaAnimation.setFillAfter(true);
        // initEvent both attaches the end listener and starts the fade, so every call to
        // initAnimation begins a new fade.
        initEvent();
    }

    private void initAd() {
        mainHandler = new Handler(Looper.getMainLooper());
        // The close callback handed to loadAd is the second route to jumpActivity, used when an ad
        // was shown and then closed.
        loadAdRunnable = () -> {
            AppAdManager.getInstance().getOpenAdvertise().loadAd(WelcomeActivity.this, () -> {
                // Call back when ad closed.
                AdLogger.p(TAG, "The ad closed, jumpActivity");
                jumpActivity();
            });
        };
        mainHandler.postDelayed(loadAdRunnable, 1000L);
    }

    private void initEvent() {
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                LogUtil.p(TAG, "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                welcomeIv.clearAnimation();
                boolean isAgreedUserAgreement = (boolean) SPUtils.get("agreed_user_agreement", false);
                // The fade's end and the ad's close are the two routes out of this screen. When an
                // ad is showing, the end of the fade leaves navigation to that ad's close
                // callback.
                if (!AppAdManager.getInstance().getOpenAdvertise().isAdShowing()) {
                    AdLogger.p(TAG, "No ad to show, jumpActivity.");
                    jumpActivity();
                } else {
                    AdLogger.p(TAG, "Splash ad is showing, wait countdown or user close!");
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        welcomeIv.startAnimation(alphaAnimation);
    }

    private void jumpActivity() {
        LogUtil.dAndSave(TAG + " jumpActivity", LogPath.BUG_PATH);

        // In customization builds the first-start flag is forced on, so the check below always
        // opens the guide screen.
        if (GlobalParas.isCustomization) {
            SPUtils.put("first_start_app", true);
        }

        IdoApp.resetContextIfNull(this);
        // A missing first_start_app key counts as true, so a fresh install always sees the guide.
        if ((Boolean) SPUtils.get("first_start_app", true)) {
            // first start app, jump to guide activity
            startActivity(new Intent(WelcomeActivity.this, WelcomeGuideActivity.class));
        } else {
            if (!GlobalParas.isCustomization) {
                boolean isAgreedUserAgreement = (boolean) SPUtils.get("agreed_user_agreement", false);
                if (!isAgreedUserAgreement) {
                    // Not agreed user agreement, jump to guide activity
                    Intent intent = new Intent(WelcomeActivity.this, WelcomeGuideActivity.class);
                    // This extra makes WelcomeGuideActivity open on its last page and show the
                    // privacy dialog at once.
                    intent.putExtra("agreed_user_agreement", true);
                    startActivity(intent);
                } else {
                    // Agreed user agreement, jump to MainActivity
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                }
            } else {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            }
        }
        // Finishing after every branch removes the splash from the back stack.
        finish();
    }

    private void showPrivacyDialog() {
        // The two notice links open WebViewActivity with type 1, which also carries the agreement
        // title, or with type 2. The left button dismisses the dialog and closes the screen. The
        // right button records consent, initialises the app and then navigates.
        mDialog = DialogUtil.showPrivacyDialog(WelcomeActivity.this, new DialogUtil.IOnNoticeClickListener() {
            @Override
            public void onNoticeClickListener() {
                Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("agreement_title", getString(R.string.user_agreements));
                startActivity(intent);
            }

            @Override
            public void onNotice2ClickListener() {
                Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        }, new DialogUtil.IOnclickListener() {
            @Override
            public void leftButton() {
                LogUtil.dAndSave("WelcomeActivity-不同意用户协议", Constants.BUG_PATH);
                mDialog.dismiss();
                finish();
            }

            @Override
            public void rightButton() {
                LogUtil.dAndSave("WelcomeActivity-同意用户协议--初始化AppSDK", Constants.BUG_PATH);
                // The consent flag is stored before jumpActivity, so that method's agreement check
                // already sees it as true.
                SPUtils.put("agreed_user_agreement", true);
                SolmeZaProApp.getApp().maybeInit();
                jumpActivity();
            }
        });
        mDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        GDPRChecker.unregisterGDPRCheckResultCallback(this);
        // Removing the callback stops a delayed ad load from running against a destroyed activity.
        if (mainHandler != null && loadAdRunnable != null) {
            mainHandler.removeCallbacks(loadAdRunnable);
            mainHandler = null;
            loadAdRunnable = null;
        }
    }

    /**
     * 授权结果回调
     */
    @Override
    public void onGDPRCheckSuccess() {
        // The callback unregisters itself first, so a later GDPR result is not delivered to this
        // activity. The ad and the fade are then restarted on the main thread, because the
        // Handler, the fade and the image view are all set up there.
        AdLogger.p(TAG, "GDPR授权完成");
        GDPRChecker.unregisterGDPRCheckResultCallback(this);

        if (isMainThread()) {
            initAd();
            initAnimation();
        } else {
            // 子线程调用，先中转到main线程进行处理
            runOnUiThread(() -> {
                initAd();
                initAnimation();
            });
        }
    }

    /**
     * 授权失败的回调
     */
    @Override
    public void onGDPRCheckFailed(int errorCode, String errorMsg) {
        // The callback unregisters itself as in the success path. A timeout (code 4) skips the
        // fade and navigates at once. Any other code starts only the fade without posting an ad
        // load, so its end usually leads straight to jumpActivity.
        GDPRChecker.unregisterGDPRCheckResultCallback(this);
        AdLogger.p(TAG, "onGDPRCheckFailed code = " + errorCode + ", msg = " + errorMsg);
        // 4 表示超时
        if (errorCode == 4) {
            AdLogger.p(TAG, "onGDPRCheckFailed time out , jumpActivity!");
            if (isMainThread()) {
                jumpActivity();
            } else {
                // 子线程调用，先中转到main线程进行处理
                runOnUiThread(() -> jumpActivity());
            }
        } else {
            if (isMainThread()) {
                initAnimation();
            } else {
                // 子线程调用，先中转到main线程进行处理
                runOnUiThread(() -> initAnimation());
            }
        }
    }

}
