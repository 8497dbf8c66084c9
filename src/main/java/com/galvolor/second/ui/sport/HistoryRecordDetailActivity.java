/*
 * Shows one saved sport record as three switchable pages (route, details, heart rate) and lets the
 * user share it. onCreate reads the record from the intent's "map" extra, loads its route points
 * from LatLngDb and shows the route page. After that, radio changes set type and call updatePage,
 * which reuses one fragment per page and swaps them through changeFragment. mLastFragment, the
 * page on screen, is shared by the share flow, setVisibility and the saved-state methods. Each
 * share branch ends by calling setVisibility(true) to restore the normal layout.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseFragment;
import com.galvolor.second.common.model.db.LatLngDb;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.NetUtils;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.common.utils.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ShareUtils.OnShareListener, and this activity is passed to every ShareUtils call in
 * both share branches.
 */
public class HistoryRecordDetailActivity extends FragmentActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        ShareUtils.OnShareListener {
    private RelativeLayout layout_left;
    private RelativeLayout layout_right;
    private RadioGroup history_detail_rg;
    private HistoryRecordPathFragment pathFragment;// 路径界面
    private HistoryRecordDetailsFragment detailsFragment;// 详情界面
    private HistoryRecordHeartFragment heartFragment;// 心率界面
    /**
     * Route points of the record. initData replaces this list with the database result, and
     * updatePage passes it to the route and details pages. It stays empty when no sportData
     * arrives.
     */
    public List<MyLatLng> myLatLngs = new ArrayList<>();
    private SportData sportData;
    /**
     * When false, leaving the screen by the title back button or system back first starts
     * PathActivity. When true, the activity only finishes.
     */
    private boolean backLastPage;

    /**
     * Written to and read from the saved-state bundle under AUTH_PENDING, so the flag survives
     * recreation.
     */
    private boolean authInProgress = false;
    private static final String AUTH_PENDING = "auth_state_pending";

    private Activity activity;
    /**
     * Taken from the intent map and passed only to the route page.
     */
    private int count;
    private LatLngDb db;
    /**
     * Fragment currently shown in container_layout. changeFragment updates it and uses it to
     * decide what to hide. onClick, share and setVisibility check whether it is the route page.
     */
    public BaseFragment mLastFragment;

    /**
     * One value per radio tab; updatePage switches on it to pick the fragment.
     */
    enum HistoryRecordDetailType {
        PATH, DETAILS, HEART
    }

    /**
     * Starts as PATH, so the first updatePage call from initData shows the route page.
     */
    private HistoryRecordDetailType type = HistoryRecordDetailType.PATH;
    private View title_layout;
    /**
     * Second title bar. setVisibility only ever hides it, either as INVISIBLE (space kept) or GONE
     * (space released).
     */
    private View title_layout2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_record_detail);
        // After recreation, this reads back the flag and the fragment that was on screen. The
        // later updatePage creates a new route fragment, so changeFragment hides this restored one
        // instead of leaving it under the new page.
        if (savedInstanceState != null) {
            authInProgress = savedInstanceState.getBoolean(AUTH_PENDING);
            mLastFragment = (BaseFragment) getSupportFragmentManager().getFragment(savedInstanceState, "mLastFragment");
        }
        // initEvent attaches listeners to views found in initViews, so it must come after it.
        // initData shows the first page before the radio listener exists, so the first page does
        // not trigger onCheckedChanged.
        initViews();
        initData();
        initEvent();
        ScreenUtil.setNavigationBar2(this);
    }

    private void initViews() {
        layout_left = (RelativeLayout) findViewById(R.id.layout_left);
        layout_right = (RelativeLayout) findViewById(R.id.layout_right);
        history_detail_rg = (RadioGroup) findViewById(R.id.history_detail_rg);
        title_layout = findViewById(R.id.title_layout);
        // Both title bars are made taller by the status-bar height; a 48px bar with a 24px status
        // bar becomes 72px. The edited params are set back so each view is laid out again with the
        // new height.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getResources());
        ViewGroup.LayoutParams lp = title_layout.getLayoutParams();
        lp.height += statusBarHeight;
        title_layout.setLayoutParams(lp);
        title_layout2 = findViewById(R.id.title_layout2);
        ViewGroup.LayoutParams lp2 = title_layout2.getLayoutParams();
        lp2.height += statusBarHeight;
        title_layout2.setLayoutParams(lp2);
    }

    private void initData() {
        activity = this;
        db = new LatLngDb(HistoryRecordDetailActivity.this);
        Bundle extras = getIntent().getExtras();
        // Expects a serialized HashMap under "map" with backLastPage (Boolean), sportData
        // (SportData) and count (Integer). The casts unbox the first and last, so both must be
        // present with those types.
        HashMap<String, Object> map = (HashMap<String, Object>) extras.getSerializable("map");
        // Without the map, no page is added until the user picks a tab.
        if (map != null) {
            backLastPage = (Boolean) map.get("backLastPage");
            sportData = (SportData) map.get("sportData");
            count = (int) map.get("count");
            if (sportData != null) {
                DebugLog.d("sportData=" + sportData.toString());
                // Points are looked up by the record's date and a source flag: 1 when the record
                // came from the device, 2 otherwise.
                myLatLngs = db.queryMyLatLing(sportData.date, sportData.isDeviceSend() ? 1 : 2);
            }
            // Shows the page for the current type, PATH on first entry, with the loaded points and
            // record.
            updatePage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the layout to its normal state every time the activity resumes, so a share-mode
        // layout does not outlast the share flow.
        setVisibility(true);
    }

    /**
     * bo true restores the normal layout: title_layout2 becomes INVISIBLE and the route page's
     * share title is turned off. bo false sets share mode: title_layout2 becomes GONE and the
     * share title is turned on. Pages other than the route page are left unchanged.
     */
    private void setVisibility(boolean bo) {
        // false:显示分享UI true:没有分享UI
        if (bo) {
            title_layout2.setVisibility(View.INVISIBLE);
            if (mLastFragment instanceof HistoryRecordPathFragment) {
                ((HistoryRecordPathFragment) mLastFragment).setShareTitle(false);
            }
        } else {
            title_layout2.setVisibility(View.GONE);
            if (mLastFragment instanceof HistoryRecordPathFragment) {
                ((HistoryRecordPathFragment) mLastFragment).setShareTitle(true);
            }
        }
    }

    private void initEvent() {
        layout_left.setOnClickListener(this);
        layout_right.setOnClickListener(this);
        history_detail_rg.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                // Same exit rule as onBackPressed: open PathActivity unless the caller asked to go
                // back to its own page, then finish.
                if (!backLastPage) {
                    startActivity(new Intent(activity, PathActivity.class));
                }
                HistoryRecordDetailActivity.this.finish();
                break;
            case R.id.layout_right:
                // Sharing needs a network connection; without one, only a three-second toast is
                // shown.
                if (NetUtils.isConnected(activity)) {
                    // On the route page, the layout is switched to share mode before the map
                    // branch of share runs. Other pages use the plain share dialog and keep their
                    // layout.
                    if (mLastFragment instanceof HistoryRecordPathFragment) {
                        setVisibility(false);
                        share(true);
                    } else {
                        share(false);
                    }
                } else {
                    NormalToast.showToast(activity, getResources().getString(R.string.network_error), 3000);
                }
                break;

            default:
                break;
        }
    }

    /**
     * isContaiMapView is true only when mLastFragment is a HistoryRecordPathFragment, and the cast
     * in this branch relies on that.
     */
    private void share(boolean isContaiMapView) {
        if (isContaiMapView) {
            ((HistoryRecordPathFragment) mLastFragment).shot();
            // Both cancel paths, the listener's onCancel and the dialog's cancel listener, restore
            // the normal layout. Leaving the dialog either way therefore undoes
            // setVisibility(false).
            DialogUtil.runDetailsDialog(HistoryRecordDetailActivity.this, new DialogUtil.OnShareSelectListener() {

                @Override
                public void onShareSelect(int requestCode) {
                    // The connection is checked again when a target is chosen, because it may have
                    // dropped while the dialog was open. If it has, the layout is restored and a
                    // toast is shown.
                    if (NetUtils.isConnected(activity)) {
                        // Each choice code calls one ShareUtils target and logs a StatService
                        // event with its own id; for example, code 3 calls shareToWhatsApp and
                        // logs B4. Codes other than 1–10, 12 and 13 do nothing.
                        switch (requestCode) {
                            case 1:
                                ShareUtils.shareToTwitter(HistoryRecordDetailActivity.this);
                                StatService.onEvent(HistoryRecordDetailActivity.this.activity, "B2", "分享TW");
                                break;
                            case 2:
                                ShareUtils.shareToFacebook(HistoryRecordDetailActivity.this);
                                StatService.onEvent(HistoryRecordDetailActivity.this.activity, "B3", "分享FA");
                                break;
                            case 3:
                                ShareUtils.shareToWhatsApp(HistoryRecordDetailActivity.this);
                                StatService.onEvent(HistoryRecordDetailActivity.this.activity, "B4", "分享WH");
                                break;
                            case 4:
                                ShareUtils.shareToInstagram(HistoryRecordDetailActivity.this);
                                StatService.onEvent(HistoryRecordDetailActivity.this.activity, "B5", "分享IN");
                                break;
                            case 5:
                                ShareUtils.shareToLinkedin(HistoryRecordDetailActivity.this);
                                StatService.onEvent(HistoryRecordDetailActivity.this.activity, "B6", "分享LI");
                                break;
                            case 6:
                                ShareUtils.shareToFlickr(HistoryRecordDetailActivity.this);
                                StatService.onEvent(HistoryRecordDetailActivity.this.activity, "B7", "分享FL");
                                break;
                            case 7:
                                ShareUtils.shareToEmail(HistoryRecordDetailActivity.this);
                                StatService.onEvent(HistoryRecordDetailActivity.this.activity, "B8", "分享EM");
                                break;
                            case 8:
                                ShareUtils.shareToWeChat(HistoryRecordDetailActivity.this);
                                StatService.onEvent(HistoryRecordDetailActivity.this.activity, "B9", "分享WE");
                                break;
                            case 9:
                                ShareUtils.shareToQQ(HistoryRecordDetailActivity.this);
                                StatService.onEvent(HistoryRecordDetailActivity.this.activity, "B10", "分享QQ");
                                break;
                            case 10:
                                ShareUtils.shareToFirends(HistoryRecordDetailActivity.this);
                                StatService.onEvent(HistoryRecordDetailActivity.this.activity, "B11", "分享朋友圈");
                                break;
                            case 12:
                                ShareUtils.shareToLine(HistoryRecordDetailActivity.this);
                                StatService.onEvent(HistoryRecordDetailActivity.this.activity, "B12", "分享LINE");
                                break;
                            case 13:
                                ShareUtils.shareTovk(HistoryRecordDetailActivity.this);
                                StatService.onEvent(HistoryRecordDetailActivity.this.activity, "B13", "享VK");
                                break;
                            default:
                                break;
                        }
                    } else {
                        setVisibility(true);
                        NormalToast.showToast(activity, getResources().getString(R.string.network_error), 3000);
                    }
                }

                @Override
                public void onCancel() {
                    DebugLog.d("HistoryRecordDetailActivity----分享取消");
                    setVisibility(true);
                }
            }, new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    DebugLog.d("HistoryRecordDetailActivity----分享取消----分享取消");
                    setVisibility(true);
                }
            });
        } else {
            // Non-route pages use the plain share dialog. The ShareUtils overloads here take the
            // context and this activity as separate arguments.
            DialogUtil.showShareDialog(activity, new DialogUtil.OnShareSelectListener() {

                @Override
                public void onShareSelect(int requestCode) {
                    // Uses the same code-to-target table as the map branch, but logs no analytics
                    // events. No layout reset is needed on failure, because this branch never
                    // called setVisibility(false).
                    if (NetUtils.isConnected(activity)) {
                        switch (requestCode) {
                            case 1:
                                ShareUtils.shareToTwitter(activity, HistoryRecordDetailActivity.this);
                                break;
                            case 2:
                                ShareUtils.shareToFacebook(activity, HistoryRecordDetailActivity.this);
                                break;
                            case 3:
                                ShareUtils.shareToWhatsApp(activity, HistoryRecordDetailActivity.this);
                                break;
                            case 4:
                                ShareUtils.shareToInstagram(activity, HistoryRecordDetailActivity.this);
                                break;
                            case 5:
                                ShareUtils.shareToLinkedin(activity, HistoryRecordDetailActivity.this);
                                break;
                            case 6:
                                ShareUtils.shareToFlickr(activity, HistoryRecordDetailActivity.this);
                                break;
                            case 7:
                                ShareUtils.shareToEmail(activity, HistoryRecordDetailActivity.this);
                                break;
                            case 8:
                                ShareUtils.shareToWeChat(activity, HistoryRecordDetailActivity.this);
                                break;
                            case 9:
                                ShareUtils.shareToQQ(activity, HistoryRecordDetailActivity.this);
                                break;
                            case 10:
                                ShareUtils.shareToFirends(activity, HistoryRecordDetailActivity.this);
                                break;
                            case 12:
                                ShareUtils.shareToLine(activity, HistoryRecordDetailActivity.this);
                                break;
                            case 13:
                                ShareUtils.shareTovk(activity, HistoryRecordDetailActivity.this);
                                break;
                            default:
                                break;
                        }
                    } else {
                        NormalToast.showToast(activity, getResources().getString(R.string.network_error), 3000);
                    }
                }

                // Nothing to undo on cancel, since this branch never changed the layout.
                @Override
                public void onCancel() {
                }
            });
        }
    }

    @Override
    public void onError(final int requestCode) {
        // activity is only set in initData, so before that this callback returns without doing
        // anything.
        if (activity == null)
            return;
        DebugLog.d("HistoryRecordDetailActivity----分享错误");
        // The layout reset happens here, not in the posted Runnable. The Runnable's per-code
        // switch takes no action for any code.
        setVisibility(true);
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                switch (requestCode) {
                    case 1:

                        break;
                    case 2:

                        break;
                    case 3:

                        break;
                    case 4:

                        break;
                    case 5:

                        break;
                    case 6:

                        break;
                    case 7:

                        break;
                    case 8:

                        break;
                    case 9:

                        break;
                    case 10:

                        break;
                    case 12:

                        break;
                    case 13:

                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onComplete(final int requestCode) {
        // Needs activity to be set by initData. Here the layout reset runs inside the Runnable
        // posted to the UI thread.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                DebugLog.d("HistoryRecordDetailActivity----分享成功");
                setVisibility(true);
                // No code has its own action; every case just ends the switch.
                switch (requestCode) {
                    case 1:

                        break;
                    case 2:

                        break;
                    case 3:

                        break;
                    case 4:

                        break;
                    case 5:

                        break;
                    case 6:

                        break;
                    case 7:

                        break;
                    case 8:

                        break;
                    case 9:

                        break;
                    case 10:

                        break;
                    case 12:

                        break;
                    case 13:

                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onCancel(int requestCode) {
        DebugLog.d("HistoryRecordDetailActivity----分享取消");
        // A cancelled share restores the normal layout; the switch that follows has no per-code
        // action.
        setVisibility(true);
        switch (requestCode) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 12:
                break;
            case 13:
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Unknown ids leave type unchanged. updatePage still runs, and because that page is
        // already shown, changeFragment returns without a transaction.
        switch (checkedId) {
            case R.id.path_rb:
                type = HistoryRecordDetailType.PATH;
                break;
            case R.id.details_rb:
                type = HistoryRecordDetailType.DETAILS;
                break;
            case R.id.heart_rb:
                type = HistoryRecordDetailType.HEART;
                break;
        }
        updatePage();
    }

    /**
     * Each page fragment is created once and reused. setValue is called on every switch, so the
     * shown page always gets the current points and record; the heart page only gets the record.
     */
    private void updatePage() {
        switch (type) {
            case PATH:
                if (pathFragment == null) {
                    pathFragment = new HistoryRecordPathFragment();
                }
                pathFragment.setValue(myLatLngs, sportData, count);
                changeFragment(this, pathFragment, null);
                break;
            case DETAILS:
                if (detailsFragment == null) {
                    detailsFragment = new HistoryRecordDetailsFragment();
                }
                detailsFragment.setValue(myLatLngs, sportData);
                changeFragment(this, detailsFragment, null);
                break;
            case HEART:
                if (heartFragment == null) {
                    heartFragment = new HistoryRecordHeartFragment();
                }
                heartFragment.setValue(sportData);
                changeFragment(this, heartFragment, null);
                break;
        }
    }

    /**
     * Returns at once for a null fragment or the one already shown, so reselecting the current
     * page changes nothing.
     */
    public void changeFragment(FragmentActivity activity, BaseFragment newFragment, String newFragmentTag) {
        if (newFragment == null || mLastFragment == newFragment)
            return;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // 如果mLastFragment不为null，并且mLastFragment和newFragment不是同一个fragment，则hide它
        if (mLastFragment != null && mLastFragment != newFragment) {
            transaction.hide(mLastFragment);
        }
        // A fragment is added to container_layout only the first time it is shown. Later switches
        // just show it again, so its views and state are kept.
        if (!newFragment.isAdded()) {
            transaction.add(R.id.container_layout, newFragment, newFragmentTag);
        }
        transaction.show(newFragment);
        mLastFragment = newFragment;
        // commitAllowingStateLoss lets the switch go through even after the state has been saved;
        // in that case, the switch is not part of the saved state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onSaveInstanceState(Bundle paramBundle) {

        // putFragment only accepts a fragment attached to this FragmentManager, hence the isAdded
        // check. onCreate and onRestoreInstanceState read it back under the same key.
        if (paramBundle != null && mLastFragment != null && mLastFragment.isAdded()) {
            getSupportFragmentManager().putFragment(paramBundle, "mLastFragment", mLastFragment);
        }
        super.onSaveInstanceState(paramBundle);
        // Stores the flag that onCreate reads back under AUTH_PENDING.
        paramBundle.putBoolean(AUTH_PENDING, authInProgress);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null && mLastFragment == null) {
            // Restores the shown-fragment reference only when onCreate has not already set one,
            // so later tab switches hide the fragment that is really shown.
            mLastFragment = (BaseFragment) getSupportFragmentManager().getFragment(savedInstanceState, "mLastFragment");
        }
    }

    @Override
    public void onBackPressed() {
        // Same exit rule as the title back button: start PathActivity unless backLastPage is true,
        // then finish.
        if (!backLastPage) {
            startActivity(new Intent(activity, PathActivity.class));
        }
        HistoryRecordDetailActivity.this.finish();
    }
}
