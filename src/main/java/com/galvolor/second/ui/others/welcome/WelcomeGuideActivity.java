/*
 * First-run guide: a three-page image pager with indicator dots, a use-now button and a
 * user-agreement dialog that gates leaving the guide. initData builds one full-size ImageView per
 * drawable in pics, binds the dots and requests storage permission. When launched with
 * agreed_user_agreement=false it jumps to the last page and shows the dialog at once. Page changes
 * move the disabled dot and, outside customization, show the button only on the last page.
 * Agreeing stores the flag in SPUtils and opens home, or device scanning on first start; in
 * customization mode, two drags on the last page open device scanning directly.
 */
package com.galvolor.second.ui.others.welcome;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TipsDialog;
import com.galvolor.second.ui.HomeActivity;
import com.galvolor.second.ui.myself.WebViewActivity;
import com.galvolor.second.ui.others.ScanDeviceActivity;

import java.util.ArrayList;

public class WelcomeGuideActivity extends BaseActivity {

    private TextView mTvUseNow;
    private ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    private ArrayList<View> views;
    // 引导页底部指示点
    private LinearLayout bottomLayout;
    /**
     * One dot per picture, taken from the children of the dots layout; the disabled dot marks the
     * current page.
     */
    private ImageView[] points;
    /**
     * Index of the dot currently disabled; setCursonDotState keeps it equal to the shown page.
     */
    private int currentIndex;
    private final static int[] pics = {R.drawable.smsh1, R.drawable.smsh2, R.drawable.smsh3};
    private Activity activity;
    private TipsDialog mDialog;
    private Resources mResources;

    @Override
    public void initViews() {
        //使用ViewPager+引导图
        setContentView(R.layout.activity_welcome_guide);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        bottomLayout = (LinearLayout) findViewById(R.id.dots);

        mTvUseNow = (TextView) findViewById(R.id.tv_use_now);
    }

    @Override
    public void initData() {
        activity = this;
        mResources = getResources();
        views = new ArrayList<>();
        viewPagerAdapter = new ViewPagerAdapter(views);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        ImageView imageView;
        // One full-size image page per entry in pics, added before the adapter is attached to the
        // pager.
        for (int i = 0; i < pics.length; i++) {
            imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(pics[i]);
            views.add(imageView);
        }
        viewPager.setAdapter(viewPagerAdapter);
        initBottomDot();
        checkPermission();
        // The extra defaults to true. Only a caller that passes false skips to the last page and
        // opens the dialog immediately; WelcomeActivity does this when the agreement was not
        // accepted.
        boolean agreedUserAgreement = getIntent().getBooleanExtra("agreed_user_agreement", true);
        if(!agreedUserAgreement){
            viewPager.setCurrentItem(pics.length - 1);
            setCursonDotState(pics.length - 1);
            mTvUseNow.setVisibility(View.VISIBLE);

            createDialog().show();
        }
    }

    private void checkPermission() {
        int storage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storage != PackageManager.PERMISSION_GRANTED) {
            // Request code 3 identifies this request; which setBaiduStat call runs depends on
            // whether the permission was already granted when checked.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
            setBaiduStat("A2", "相册权限拒绝");
        } else {
            setBaiduStat("A1", "相册权限允许");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.d("onActivityResult====> requestCode = " + requestCode + " ;resultCode = " + resultCode + " ;data = " + (data != null ? data.getData() : null));
    }

    private void initBottomDot() {
        // Requires the dots layout to hold at least pics.length ImageView children, else
        // getChildAt returns null or the cast fails. Each dot starts enabled and the first is then
        // disabled to match page 0.
        points = new ImageView[pics.length];
        for (int i = 0; i < pics.length; i++) {
            points[i] = (ImageView) bottomLayout.getChildAt(i);
            points[i].setEnabled(true);
            points[i].setTag(i);
        }
        currentIndex = 0;
        points[currentIndex].setEnabled(false);
    }

    @Override
    public void initEvent() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Last selected page, read later by the delayed drag check.
            int position;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                position = pos;
                setCursonDotState(position);

                // In customization mode the button's visibility is not changed here.
                if(!MyApplication.isCustomization){
                    if(position == pics.length - 1){
                        mTvUseNow.setVisibility(View.VISIBLE);
                    }else{
                        mTvUseNow.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        // Each drag start schedules a check 150 ms later. num counts consecutive
                        // drags that began on page 2, the last of three, and resets to 0 on any
                        // other page. Example: two drags on the last page give num 1 then 2, which
                        // opens device scanning and closes the guide.
                        if(MyApplication.isCustomization) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    num = position == 2 ? num + 1 : 0;
                                    if (num == 2) {
                                        startActivity(new Intent(WelcomeGuideActivity.this, ScanDeviceActivity.class));
                                        finish();
                                    }
                                }
                            }, 150);
                        }
                        break;
                }

            }
        });

        mTvUseNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTips();
                setBaiduStat("A3", "立即使用");
            }
        });
    }

    /**
     * Drag counter for the customization shortcut, updated by the delayed check in
     * onPageScrollStateChanged.
     */
    public int num = 0;

    /**
     * Users who already agreed skip the dialog; others see it and can leave the guide this way
     * only through its agree button.
     */
    private void showTips() {
        boolean agreedUserAgreement = (boolean) SPUtils.get("agreed_user_agreement", false);
        if (agreedUserAgreement) {
            goToNextActivity();
        } else {
            createDialog().show();
        }
    }

    private TipsDialog createDialog() {
        // The dialog is built once and reused, so repeated taps show the same instance.
        if (mDialog == null) {
            mDialog = new TipsDialog(activity, mResources.getString(R.string.warm_prompt), mResources.getString(R.string.login_tips), mResources.getString(R.string.user_agreements), mResources.getString(R.string.privacy_policy2), mResources.getColor(R.color.bind_text_color), mResources.getString(R.string.disagree), mResources.getString(R.string.agree), mResources.getColor(R.color.bind_text_color), new TipsDialog.IOnclickListener() {

                @Override
                public void leftButton() {
                    setBaiduStat("A7", "不同意");
                }

                @Override
                public void rightButton() {
                    // finish only schedules the close, so the agreement is still saved after
                    // navigating.
                    goToNextActivity();
                    SPUtils.put("agreed_user_agreement", true);
                    setBaiduStat("A6", "同意");
                }
            }, new TipsDialog.IOnNoticeClickListener() {
                @Override
                public void onNoticeClickListener() {
                    // WebViewActivity gets type 1 for the user agreement and type 2 for the
                    // privacy policy.
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("type", 1);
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
            });
        }
        return mDialog;
    }

    private void goToNextActivity() {
        // A returning user goes home; on first start, setup continues with device scanning. The
        // guide finishes either way.
        if (!AppSharedPreferencesUtils.getInstance().isFirstStartApp()) {
            startActivity(new Intent(activity, HomeActivity.class));
        } else {
            startActivity(new Intent(activity, ScanDeviceActivity.class));
        }
        activity.finish();
    }


    @Override
    protected void setNavigationBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    private void setCursonDotState(int position) {
        int size = pics.length;
        // Out-of-range positions and the page already marked are ignored. Example: moving from 0
        // to 2 disables dot 2, re-enables dot 0 and sets currentIndex to 2.
        if (position < 0 || position > (size - 1) || currentIndex == position) {
            return;
        }
        points[position].setEnabled(false);
        points[currentIndex].setEnabled(true);
        currentIndex = position;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here avoids leaking its window when the activity is destroyed
        // while the dialog is showing; clearing the field drops the reference.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

}
