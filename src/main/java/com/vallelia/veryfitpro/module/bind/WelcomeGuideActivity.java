/*
 * Shows a three-page image guide with a dot indicator and a "use now" button that appears only on
 * the last page. Tapping the button proceeds if consent is already stored; otherwise it shows the
 * privacy dialog. Agreeing stores consent, initialises the app and opens MainActivity or
 * ScanDeviceActivity, depending on the first-start flag. When started with the
 * agreed_user_agreement extra, the guide opens on the last page with the dialog already showing.
 * The dialog is built once, reused and dismissed when the activity is destroyed.
 */
package com.vallelia.veryfitpro.module.bind;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.module.bind.adapter.ViewPagerAdapter;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;

import java.util.ArrayList;

public class WelcomeGuideActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_dots)
    LinearLayout llDots;
    @BindView(R.id.tv_use_now)
    TextView tvUseNow;

    /**
     * The order of this array is the page order. Its length also sets how many dots are used and
     * which index counts as the last page, which is 2 here.
     */
    private static final int[] pics = {
            R.drawable.smsh1, R.drawable.smsh2, R.drawable.smsh3
    };

    /**
     * In points, a dot that is not enabled marks the current page. currentIndex holds the index of
     * that dot.
     */
    private ImageView[] points;
    private int currentIndex;
    private ArrayList<View> views;
    private ViewPagerAdapter viewPagerAdapter;

    public int num = 0;
    private Dialog mDialog;
    private Activity activity;
    private Resources mResources;



    @Override
    public int getLayoutResID() {
        return R.layout.activity_welcome_guide;
    }



    @Override
    public void initData() {
        activity = this;
        mResources = getResources();
        views = new ArrayList<>();
        // The adapter receives the views list while it is still empty and sees the pages only
        // because the list is filled before setAdapter runs.
        viewPagerAdapter = new ViewPagerAdapter(views);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < pics.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);//图片填充整个imageview
            imageView.setImageResource(pics[i]);

            views.add(imageView);
        }
        viewPager.setAdapter(viewPagerAdapter);


        initBottomDot();

        boolean boo = getIntent().getBooleanExtra("agreed_user_agreement", false);
        if (boo) {
            // The page listener is attached later, in initEvent, so jumping to the last page here
            // triggers no callback. That is why the dot and the button are updated by hand.
            viewPager.setCurrentItem(pics.length - 1);
            setCursonDotState(pics.length - 1);

            tvUseNow.setVisibility(View.VISIBLE);

            // createDialog builds the dialog on first use and caches it, so the "use now" button
            // later shows this same instance.
            createDialog().show();
        }


        initEvent();
    }


    public void initEvent() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public int position;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When moving to index 2, the last dot is selected and the button shown. Any other
                // index hides the button.
                this.position = position;
                setCursonDotState(position);
                if (position == pics.length - 1) {
                    tvUseNow.setVisibility(View.VISIBLE);
                } else {
                    tvUseNow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (position == pics.length - 1) {

                            }
                        }
                    }, 150);


                }
            }
        });
        tvUseNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showTips decides whether to proceed directly or ask for consent.
                showTips();
                setBaiduStat("A3", "立即使用");

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is only logged, printing null when no data Intent came back.
        DebugLog.d("onActivityResult====> requestCode = " + requestCode + " ;code = " + resultCode + " ;data = " + (data == null ? null : data.getData()));
    }


    /**
     * 底部小点的初始化
     */
    private void initBottomDot() {
        // The dots come from the first pics.length children of llDots, so the layout must provide
        // at least three children; otherwise getChildAt returns null and the next line fails.
        points = new ImageView[pics.length];

        for (int i = 0; i < pics.length; i++) {
            points[i] = (ImageView) llDots.getChildAt(i);
            points[i].setEnabled(true);
            points[i].setTag(i);//设置位置tag，方便取出与当前位置对应
        }

        currentIndex = 0;
        // Page 0 starts selected by disabling its dot, which matches the pager's initial item.
        points[currentIndex].setEnabled(false);//选中状态
    }

    private void showTips() {
        // A missing consent key reads as false, so the dialog is shown.
        boolean isAgreedUserAgreement = (boolean) SPUtils.get("agreed_user_agreement", false);
        if (isAgreedUserAgreement) {
            goToNextActivity();
        } else {
            createDialog().show();
        }
    }


    /**
     * 设置当前的小点的选中状态
     */
    private void setCursonDotState(int position) {
        // Out-of-range or unchanged positions are ignored. For example, with currentIndex 0 and
        // position 2, dot 2 is disabled, dot 0 re-enabled and currentIndex becomes 2.
        if (position < 0 || position > pics.length - 1 || currentIndex == position) {
            return;
        }

        points[position].setEnabled(false);
        points[currentIndex].setEnabled(true);
        currentIndex = position;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the cached dialog keeps it from outliving the destroyed activity.
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }

    private Dialog createDialog() {
        // A second call returns the existing dialog with its listeners, instead of building
        // another one.
        if (mDialog == null) {
            mDialog = DialogUtil.showPrivacyDialog(activity, new DialogUtil.IOnNoticeClickListener() {
                @Override
                public void onNoticeClickListener() {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("agreement_title", getString(R.string.user_agreements));
                    startActivity(intent);
                    setBaiduStat("A4", "相关用户协议");

                }

                @Override
                public void onNotice2ClickListener() {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    setBaiduStat("A5", "隐私政策");
                }
            }, new DialogUtil.IOnclickListener() {
                @Override
                public void leftButton() {
                    setBaiduStat("A7", "不同意");
                    mDialog.dismiss();
                    finish();
                }

                @Override
                public void rightButton() {
                    // Consent is written before goToNextActivity, so the app starts with the flag
                    // already set.
                    SPUtils.put("agreed_user_agreement", true);
                    SolmeZaProApp.getApp().maybeInit();
                    goToNextActivity();
                    setBaiduStat("A6", "同意");
                }
            });
        }

        return mDialog;
    }

    private void goToNextActivity() {
        // A missing first-start key counts as true and leads to ScanDeviceActivity. Only a stored
        // false opens MainActivity.
        boolean isFirstStartApp = (boolean) SPUtils.get("first_start_app", true);
        if (!isFirstStartApp) {
            startActivity(new Intent(activity, MainActivity.class));
        } else {
            startActivity(new Intent(activity, ScanDeviceActivity.class));
        }
        activity.finish();
    }

    @Override
    protected void setNavigationBar() {
        // Fullscreen flags hide the status bar over the guide images.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
