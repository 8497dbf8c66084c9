/*
 * Runs the home screen of a health app: a header with Activity, Sleep and Heart-rate tabs, each
 * showing three daily totals over a chart, and below it a scrolling timeline of one day's records.
 * onCreateView inflates the views once and keeps them; initViews sizes the header and footers, and
 * initData mounts the sport chart and starts the first timeline load. lazyLoad runs each time the
 * fragment becomes visible after that first creation. It rebuilds the list of history dates,
 * registers the broadcast receiver and the Bluetooth listener, and refreshes the current tab. The
 * shown day is shared through MyApplication.dateOffset and the static fields of this class. Each
 * child fragment also exposes a static list indexed by that offset, which is how the numbers for a
 * past day are looked up. Realtime packets, sync broadcasts and firmware-upgrade events arrive on
 * other paths and end in the same refresh methods.
 */
package com.galvolor.second.ui.main;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.RealTimeHealthData;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseFragment;
import com.galvolor.second.common.base.BaseShareSelectListener;
import com.galvolor.second.common.event.FindNewVersionEvent;
import com.galvolor.second.common.event.UpdateEvent;
import com.galvolor.second.common.model.web.LoginModel;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.FunctionsUnit;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.NetUtils;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.common.view.ButtomChangeView;
import com.galvolor.second.common.view.DataShowView;
import com.vallelia.veryfitpro.customview.LuListView;
import com.galvolor.second.common.view.MainPageRelativeLayout;
import com.galvolor.second.common.view.MainPopWindow;
import com.vallelia.veryfitpro.customview.PointLineView;
import com.galvolor.second.ui.HomeActivity;
import com.galvolor.second.ui.detail.PageTypeEnum;
import com.galvolor.second.ui.device.DeviceUpateActivity;
import com.galvolor.second.ui.main.heart.HeartRateFragment;
import com.galvolor.second.ui.main.sleep.SleepFragment;
import com.galvolor.second.ui.main.sport.SportFragment;
import com.galvolor.second.ui.main.timeaxis.TimeAxisDataUtil;
import com.galvolor.second.ui.main.timeaxis.model.BaseDada;
import com.galvolor.second.ui.main.timeaxis.model.SleepData;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the three tabs, the share button and the back-to-today button. It
 * also implements NotifyParentFragment, so the child chart fragments can report the picked day
 * offset back to it.
 */
public class MainFragment extends BaseFragment implements View.OnClickListener, NotifyParentFragment {
    private View rootView;
    /**
     * 与Fragment绑定的父布局
     */
    public MainPageRelativeLayout mRootView;
    /**
     * 分享按钮
     */
    private ImageButton shareBtn;
    /**
     * MainFragment界面的"今天"
     */
    private CheckBox mToday;
    /**
     * 回到今天
     */
    private LinearLayout mBackToday;
    /**
     * Child manager used to swap the chart fragments inside R.id.chart_container.
     */
    private FragmentManager mFragmentManager;
    /**
     * Static tab selector that other code reads: the date popup, notifyParentReloadMyDate and
     * setData2Page branch on it. initData starts it at SPORT, and only the tab clicks in onClick
     * change it afterwards.
     */
    public static PageTypeEnum pageType;
    private ButtomChangeView activityBtn;
    private ButtomChangeView sleepBtn;
    private ButtomChangeView heartRateBtn;
    private DataShowView dataShowView;
    /**
     * These three chart fragments are created lazily. initData creates sportFragment, and
     * updateItem creates the other two on their first visit. After that they are hidden and shown
     * rather than replaced.
     */
    public Fragment sportFragment;
    public Fragment sleepFragment;
    public Fragment heartRateFragment;
    /**
     * The chart fragment currently shown. The tab click guards in onClick compare it by reference
     * against the three fields above.
     */
    public MainPageChildFragment currentFragment;

    /**
     * Holds at most one entry. setRealTimeHealthData clears it and stores the packet under the
     * current Date.getDate() value. updateSportData2Page(RealTimeHealthData) uses the packet only
     * while that key still matches.
     */
    private HashMap<Integer, RealTimeHealthData> realTimeMap = new HashMap<>();
    /**
     * Latest realtime packet, stored statically. When it is non-null and the shown day is not a
     * past day, it takes priority over the stored sport record.
     */
    public static RealTimeHealthData data;
    /**
     * Bound to the thread that constructs the fragment. It is only used to re-enable tab clicks
     * 200 ms after a switch.
     */
    private Handler mHandler = new Handler();
    /**
     * Set once the views and data are first built in onCreateView. lazyLoad does nothing until
     * this flag is true.
     */
    private boolean isPrepared = false;
    /**
     * Shared protocol helper used for every database read: sport, sleep, heart rate, units, device
     * info and functions.
     */
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * ARGB colours: opaque white marks the selected tab title, and the same white with alpha 0x7B
     * marks the unselected titles.
     */
    private int selColor = 0xFFFFFFFF;
    private int unselColor = 0x7BFFFFFF;
    /**
     * Icons for the three DataShowView columns of each tab. Index 0, 1 and 2 follow the column
     * order passed to dataShowView.updatas.
     */
    private int[] sportResources = {R.drawable.calore2x, R.drawable.klometre2x, R.drawable.time2x};
    private int[] sleepResources = {R.drawable.deep_sleep2x, R.drawable.less_sleep2x, R.drawable.no_sleep2x};
    private int[] heartResources = {R.drawable.rest_heartrate, R.drawable.avg_heartrate, R.drawable.max_heartrate};
    /**
     * Column colours, passed straight into DataShowView.DataMode. Sport and heart use 0 for each
     * column; sleep gives each column its own ARGB colour.
     */
    private int[] sportColor = {0, 0, 0};
    private int[] sleepColor = {0xFF077CE2, 0xFF67E1FC, 0xFFEEF5FE};
    private int[] heartColor = {0, 0, 0};

    /**
     * The records for the day being shown. notifyParentReloadMyDate, the public setters and
     * setData2Page fill them, and the update methods turn them into column values.
     */
    private HealthSport sport;
    private healthSleep sleep;
    private HealthHeartRate rate;
    /**
     * Distance unit mode. It comes from the device units when the database has them, otherwise
     * from the user preference. It is refreshed in lazyLoad and on a sport tab click.
     */
    public static int unitType;
    /**
     * True while a past day is shown. Both setData2Page variants then keep the stored sport record
     * instead of the realtime packet.
     */
    private boolean isHistoryData = false;
    /**
     * Column models. mode1 to mode3 seed DataShowView in initData. mode10 to mode12 carry the live
     * sport values, mode4 to mode6 the sleep values and mode7 to mode9 the heart values. mode2 and
     * mode11 hold the distance unit.
     */
    private DataShowView.DataMode mode1, mode2, mode3, mode4, mode5, mode6, mode7, mode8, mode9, mode10, mode11, mode12;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * Days back from today that the header shows; 0 is today. It indexes dateList and the static
     * lists of the child fragments.
     */
    private int dateOffset;
    /**
     * Snapshot of the current time. year, month and day are derived from it, using the field month
     * plus one.
     */
    private Time t;
    /**
     * Today's [year, month, day] as TimeUtil returns it. It is refreshed in lazyLoad and
     * backToday, and read by notifyParentReloadMyDate.
     */
    private int[] yearMonthDays = TimeUtil.getCurrentYearMonthDay();
    /**
     * Adapter for the timeline rows; the header and footers are added to the list around it.
     */
    private TimeLineAdapter mTimeLineAdapter;
    private LuListView mTimeLineLV;
    /**
     * suspension_view is a bar pinned at the top. The scroll listener shows it once the header row
     * has scrolled out of view.
     */
    private View suspension_view, contentView, bottomView;
    private View state_bar_view;
    private View share_btn;
    /**
     * Debounces tab clicks. It is cleared when a switch starts and set again by mHandler 200 ms
     * later.
     */
    private boolean isAllowClicktab = true;
    /**
     * Re-entry guard for the date checkbox listener. It stays false only while the listener is
     * building and showing the popup.
     */
    private boolean canclick = true;
    /**
     * Tab type the date popup was last loaded for. When it differs from pageType on the next
     * opening, the popup data is reloaded.
     */
    private PageTypeEnum tempType = PageTypeEnum.SPORT;
    private View mainPopWindowView;
    private MainPopWindow mainPopWindow;
    private Dialog dialog;
    /**
     * Static list of history day strings. Index 0 is today and each later index is one day
     * earlier, so an index equals a dateOffset. mainDateList holds the matching Date objects.
     * initHistoryDate rebuilds both lists.
     */
    public static List<String> dateList = new ArrayList<>();
    public static List<Date> mainDateList = new ArrayList<>();

    /**
     * Passes the sync progress value to the root layout. It is ignored if the views have not been
     * built yet.
     */
    public void syncData(int process) {
        if (mRootView != null) {
            mRootView.syncData(process);
        }
    }

    /**
     * Starts the root layout's animation, if the layout exists.
     */
    public void setAnimationIsStart() {
        if (mRootView != null) {
            mRootView.setStartAnimator();
        }
    }

    /**
     * Reports false until the root layout exists, then defers to its syncing state.
     */
    public boolean isSyncing() {
        if (mRootView != null) {
            return mRootView.isSyncing();
        }

        return false;
    }

    /**
     * Called after a sync completes to reload the timeline. The stored day is reused only when a
     * past day is shown, that is when MyApplication.dateOffset is non-zero and year, month and day
     * are all set. Otherwise updateTimeLineData() resets the timeline to today.
     */
    public void updateSyncSuccess() {
        DebugLog.d("updateSyncSuccess...." + "year:" + year + ",month:" + month + ",day:" + day);
        if (getActivity() != null) {
            mTimeLineLV.setSmoothScrollbarEnabled(true);
            if (year != 0 && month != 0 && day != 0 && MyApplication.dateOffset != 0)
                updateTimeLineData(year, month, day);
            else
                updateTimeLineData();
        }
    }

    /**
     * Day shown by the timeline, with month counted from 1. The history broadcasts, the date
     * popup, backToday and updateTimeLineData() write it.
     */
    private int year, month, day;

    /**
     * Loads the timeline rows for one day through AsyncTaskUtil and then sizes the two footers so
     * that the list fills at least the screen. footerLayout is a full-height placeholder for a day
     * with no rows. footerLayout2 pads a short list.
     */
    private void updateTimeLineData(final int year, final int month, final int day) {

        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {

            @Override
            public Object doInBackground(String... params) {
                // Runs in the background step of AsyncTaskUtil and calls getActivity from there.
                // The row list comes from TimeAxisDataUtil for the given year, month and day.
                ArrayList<BaseDada> data = TimeAxisDataUtil.getLists(getActivity(), year, month, day);
                DebugLog.d("........................" + data.size() + ",year:" + year + ",month:" + month + ",day:" + day);
                return data;
            }

            @Override
            public void onPostExecute(Object result) {
                // The result of doInBackground becomes the adapter data. The adapter is notified
                // before the rows are measured, so the measurements below see the new rows.
                mTimeLineAdapter.setListDatas((ArrayList<BaseDada>) result);
                mTimeLineAdapter.notifyDataSetChanged();
                ArrayList<BaseDada> dataList = mTimeLineAdapter.getDadaList();
                // The placeholder is hidden when rows exist or when the device does not support
                // the timeline. In either case footerLayout2 may still need to pad.
                if ((dataList != null && dataList.size() > 0) || !FunctionsUnit.isSupportTimeLine()) {
                    footerLayout.setVisibility(View.GONE);
                    if (getActivity() != null) {
                        //屏幕高度-导航栏高度-统计栏高度
                        int baseHeight = (int) (getResources().getDimension(R.dimen.y300));
                        // Space left under the header. For example, a 1920 px screen minus a y300
                        // dimension of 300 px leaves 1620 px.
                        int footerHeight2 = ScreenUtil.getScreenHeight(getContext()) - baseHeight;
                        // Measures the rows only until they exceed the space left. If they do, the
                        // list scrolls anyway and needs no padding.
                        boolean isHideFoot = getTotalHeightOfListView(mTimeLineLV, mTimeLineAdapter, footerHeight2);
                        DebugLog.d("isHideFoot:" + isHideFoot);
                        if (isHideFoot) {
                            DebugLog.d("MainFragment---no");
                            footerLayout2.setVisibility(View.GONE);
                        } else {
                            DebugLog.d("MainFragment---yes");
                            footerLayout2.setVisibility(View.VISIBLE);
                            // Full measured height of the rows, dividers included. The padding
                            // becomes the space left minus this height. For example, 1620 minus
                            // 900 gives a 720 px footer.
                            int listviewHeight = getTotalHeightOfListView(mTimeLineLV, mTimeLineAdapter);//item listview的高
                            ViewGroup.LayoutParams footerParams2 = footerLayout2.getLayoutParams();
                            footerParams2.height = (footerHeight2 - (listviewHeight));
                            footerLayout2.setLayoutParams(footerParams2);
                        }
                    }
                } else {
                    DebugLog.d("MainFragment---none");
                    // No rows and the timeline is supported. The placeholder, which initViews
                    // sized to the header's design height, fills the screen, and the padding
                    // footer is hidden.
                    footerLayout.setVisibility(View.VISIBLE);
                    footerLayout2.setVisibility(View.GONE);
                }
            }

        }).execute("");
    }

    /**
     * Transaction field that initData and updateItem reassign. hideFragment uses its own local
     * transaction instead.
     */
    private FragmentTransaction ft;
    private View footerLayout;
    private View footerLayout2;
    /**
     * Kept only so that initData can pass it to the TimeLineAdapter constructor.
     */
    private Bundle savedInstanceState;

    /**
     * Builds the views only once and reuses rootView when the view is recreated. The reused view
     * is detached from its old parent first, because Android refuses to add a view that already
     * has a parent. EventBus registration happens on every call and is paired with the unregister
     * in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // First creation. rootView must be inflated before initViews runs, because initViews
            // looks up the list inside it.
            rootView = inflater.inflate(R.layout.fragment_main3, container, false);
            initViews();
            initData();
            initEvent();

            // Copies the offset to MyApplication so that it starts at this fragment's value. A new
            // fragment's dateOffset is 0.
            MyApplication.dateOffset = dateOffset;
            isPrepared = true;
        }
        EventBus.getDefault().register(this);
        // With timeline support, the list holding the header is returned. Without it, only the
        // header layout mRootView is returned.
        return FunctionsUnit.isSupportTimeLine() ? rootView : mRootView;
    }

    /**
     * Builds the header from fragment_main2 and adds it to the list. It then splits the header
     * height between the chart area and the bottom area, sizes the status-bar spacer, and adds
     * both footers. The header must be added before initData sets the adapter.
     */
    @Override
    protected void initViews() {
        // Turns on the immersive status bar. That is why state_bar_view is given the status bar
        // height further down.
        setNavigationBar();
        final View view = View.inflate(getContext(), R.layout.fragment_main2, null);
        mRootView = (MainPageRelativeLayout) view;
        share_btn = view.findViewById(R.id.share_btn);
        final View view2 = view.findViewById(R.id.bottom_myday_view);
        // The bottom "my day" view and the automatic login run only on devices that support the
        // timeline.
        if (FunctionsUnit.isSupportTimeLine()) {
            view2.setVisibility(View.VISIBLE);
            LoginModel mLoginModel = new LoginModel();
            mLoginModel.autoLogin();
        } else {
            view2.setVisibility(View.GONE);
        }
        activityBtn = (ButtomChangeView) view.findViewById(R.id.activity_btn);
        sleepBtn = (ButtomChangeView) view.findViewById(R.id.sleep_btn);
        heartRateBtn = (ButtomChangeView) view.findViewById(R.id.heart_rate_btn);
        dataShowView = (DataShowView) view.findViewById(R.id.dataShowView);
        shareBtn = (ImageButton) view.findViewById(R.id.share_btn);
        mToday = (CheckBox) view.findViewById(R.id.date);
        mBackToday = (LinearLayout) view.findViewById(R.id.backToday);
        mTimeLineLV = (LuListView) rootView.findViewById(R.id.listView);
        // The header is row 0 of the list. The scroll listener in initEvent relies on this to tell
        // when the header has left the screen.
        mTimeLineLV.addHeaderView(view);
        mTimeLineLV.setVisibleView(view);
        contentView = view.findViewById(R.id.main_content_ll);
        bottomView = view.findViewById(R.id.main_bottom_ll);
        // Design-based header height: y1334 minus y88, minus the status bar, minus y160, plus y1.
        // With those dimensions at 1334, 88, 160 and 1 px and a 50 px status bar, it is 1037 px.
        int totalHeight = Math.round(getResources().getDimension(R.dimen.y1334)
                - getResources().getDimension(R.dimen.y88)
                - ScreenUtil.getStatusBarHeight(getResources())
                - getResources().getDimension(R.dimen.y160) + getResources().getDimension(R.dimen.y1));
        ViewGroup.LayoutParams headerParams = view.getLayoutParams();
        // A view inflated without a parent has no layout params. In that case the height is
        // recomputed from the real screen size instead of the design sizes.
        if (headerParams == null) {
            // For example, a 1920 px screen, a 60 px status bar, y96 at 96 px and y1 at 1 px give
            // 1763 px.
            totalHeight = Math.round(ScreenUtil.getScreenHeight(getActivity()) - ScreenUtil.getStatusBarHeight(getResources()) - getResources().getDimension(R.dimen.y96) - getResources().getDimension(R.dimen.y1));
            DebugLog.d("headerParams nullllllllllllllllllllllllllllllll");
            // The header sits inside a ListView, so it gets AbsListView params with the computed
            // height.
            headerParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            headerParams.height = totalHeight;
            view.setLayoutParams(headerParams);
        }

        ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
        if (FunctionsUnit.isSupportTimeLine()) {
            // The chart area takes 62% of the header when the timeline is shown and 65% otherwise,
            // floored. For example, 1763 × 0.62 gives 1093.
            contentParams.height = (int) Math.floor(totalHeight * 0.62f);
        } else {
            contentParams.height = (int) Math.floor(totalHeight * 0.65f);
        }
        contentView.setLayoutParams(contentParams);

        ViewGroup.LayoutParams bottomParams = bottomView.getLayoutParams();
        // The bottom area takes the remainder, so the two parts add up to exactly totalHeight.
        // With the example above, 1763 minus 1093 gives 670.
        bottomParams.height = totalHeight - contentParams.height;
        bottomView.setLayoutParams(bottomParams);

        suspension_view = rootView.findViewById(R.id.suspension_view);
        state_bar_view = rootView.findViewById(R.id.state_bar_view);
        // The spacer matches the status bar height, so that content below it is not drawn under
        // the immersive status bar.
        ViewGroup.LayoutParams layoutParams = state_bar_view.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(getResources());
        state_bar_view.setLayoutParams(layoutParams);
        // Tells the list which view to pin at the top while it scrolls; the scroll listener
        // toggles that view.
        mTimeLineLV.setTopView(suspension_view);
        View footerView = View.inflate(getContext(), R.layout.footer_view, null);
        mTimeLineLV.addFooterView(footerView);
        footerLayout = footerView.findViewById(R.id.footer_layout);
        ViewGroup.LayoutParams footerLayoutParams = footerLayout.getLayoutParams();
        // The placeholder footer uses the same design-based height as the header's first
        // totalHeight, so an empty day still scrolls like a full page.
        footerLayoutParams.height = Math.round(getResources().getDimension(R.dimen.y1334)
                - getResources().getDimension(R.dimen.y88)
                - ScreenUtil.getStatusBarHeight(getResources())
                - getResources().getDimension(R.dimen.y160) + getResources().getDimension(R.dimen.y1));
        footerLayout.setLayoutParams(footerLayoutParams);

        View footerView2 = View.inflate(getContext(), R.layout.footer_view2, null);
        mTimeLineLV.addFooterView(footerView2);
        // Its height is set later in updateTimeLineData's result step, once the rows have been
        // measured.
        footerLayout2 = footerView2.findViewById(R.id.footer_layout2);
        DebugLog.d("totalHeight:" + totalHeight);
        DebugLog.d("ScreenUtil.getScreenHeight(getActivity()):" + ScreenUtil.getScreenHeight(getActivity()));
        DebugLog.d("contentParams.height:" + contentParams.height);
        DebugLog.d("contentParams.height:" + contentParams.height);
        DebugLog.d("bottomParamsHeight:" + bottomParams.height);
    }

    /**
     * 获取ListView控件总高度
     */
    public int getTotalHeightOfListView(ListView listView, Adapter mAdapter) {
        // Builds each row with a null convertView, so every row is inflated fresh, and measures it
        // with unspecified specs to get its natural height. The heights are summed and one divider
        // is added between each pair of rows. For example, three rows of 200 px with 2 px dividers
        // give 604.
        int totalHeight = 0;//所有Item高度之和
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                View mView = mAdapter.getView(i, null, listView);
                // Unspecified width and height let each row report its content size, independent
                // of the list's real width.
                mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));//设置子项view的宽高
                totalHeight += mView.getMeasuredHeight();
                DebugLog.d("获取ListView的item高度=" + mView.getMeasuredHeight() + ",总高度=" + totalHeight);
            }
            // Divider height times (count − 1) covers the gaps between rows only.
            totalHeight = totalHeight + (listView.getDividerHeight() * (mAdapter.getCount() - 1));//加上分割线距离
        }
        return totalHeight;
    }

    /**
     * 逐项累加Item高度，超过footerHeight2时返回true
     */
    public boolean getTotalHeightOfListView(ListView listView, Adapter mAdapter, int footerHeight2) {
        // Adds row heights one by one and returns true as soon as the running sum exceeds
        // footerHeight2, skipping the remaining rows. Dividers are not counted. It returns false
        // for a null adapter or rows that fit. For example, rows of 500 px against 1620 pass the
        // limit on the fourth row.
        boolean isHideFoot = false;
        if (mAdapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < mAdapter.getCount(); i++) {
                View mView = mAdapter.getView(i, null, listView);
                mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));//设置子项view的宽高
                totalHeight += mView.getMeasuredHeight();
                DebugLog.d("获取ListView的item高度=" + mView.getMeasuredHeight() + ",总高度=" + totalHeight);
                if (totalHeight > footerHeight2) {
                    return true;
                }
            }
        }
        return isHideFoot;
    }

    /**
     * Skipped when the fragment is detached or its activity is already destroyed.
     */
    protected void setNavigationBar() {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            ScreenUtil.setImmersiveStatusBar(getActivity());
        }
    }

    /**
     * Sets the timeline day to today, mounts SportFragment, builds the column models and seeds
     * DataShowView. It then starts the root layout, creates the timeline adapter and, with
     * timeline support, loads the rows. initModel must run before initDatas, which reads mode1 to
     * mode3.
     */
    @Override
    protected void initData() {
        // android.text.format.Time counts months from 0, hence the plus one.
        t = TimeUtil.getTime();
        year = t.year;
        month = t.month + 1;
        day = t.monthDay;
        mFragmentManager = getChildFragmentManager();
        ft = mFragmentManager.beginTransaction();
        setIconAndTextColor(0);
        pageType = PageTypeEnum.SPORT;
        if (sportFragment == null) {
            sportFragment = new SportFragment();
        }
        // The sport chart is put in with replace. Because sportFragment is non-null from here on,
        // a later updateItem for SPORT takes the show branch.
        ft.replace(R.id.chart_container, sportFragment);
        // Allowing state loss means the commit does not throw if the activity has already saved
        // its state.
        ft.commitAllowingStateLoss();

        currentFragment = (MainPageChildFragment) sportFragment;
        // Stores the animation switch as on, through the shared preferences helper.
        share.setAnimationSwith(true);

        initModel();
        // Group 1 is the sport group. setData2Page uses 1 for sport, 2 for sleep and 3 for heart
        // rate.
        dataShowView.initDatas(1, mode1, mode2, mode3);
        firstSync();
        DebugLog.d("主页的总的Fragment");

        if (getActivity() != null) {
            // The adapter is created only while attached. updateTimeLineData dereferences
            // mTimeLineAdapter in its result step.
            mTimeLineAdapter = new TimeLineAdapter(getActivity(), savedInstanceState);
            mTimeLineLV.setAdapter(mTimeLineAdapter);
        }
        if (FunctionsUnit.isSupportTimeLine()) {
            DebugLog.d("MainFragmentLazyLoad===" + "year:" + year + ",month:" + month + ",day:" + day);
            share.setIsFlashData(false);
            // Same rule as updateSyncSuccess: the stored day is reused only when a past day is
            // shown.
            if (year != 0 && month != 0 && day != 0 && MyApplication.dateOffset != 0)
                updateTimeLineData(year, month, day);
            else
                updateTimeLineData();
        }
    }

    /**
     * Hands this fragment and the activity to the root layout, which uses them for syncing. It
     * does nothing when detached.
     */
    public void firstSync() {
        if (getActivity() != null) {
            mRootView.init(this, getActivity());
        }
    }


    @NonNull
    private IntentFilter addFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SPORT_ACTION_OPEN");
        intentFilter.addAction("SPORT_ACTION_CLOSE");
        intentFilter.addAction("SLEEP_ACTION_OPEN");
        intentFilter.addAction("SLEEP_ACTION_CLOSE");
        intentFilter.addAction("HEART_ACTION_OPEN");
        intentFilter.addAction("HEART_ACTION_CLOSE");
        intentFilter.addAction("SYNC_FINISH_ACTION");
        intentFilter.addAction("BACK_MAINPAGE_HISTORY_RECORE_SPORT");
        intentFilter.addAction("BACK_MAINPAGE_HISTORY_RECORE_SLEEP");
        intentFilter.addAction("BACK_MAINPAGE_HISTORY_RECORE_HEARTRATE");
        intentFilter.addAction("BACK_TO_FRONT_AUTO_SYN");
        intentFilter.addAction("ACTION_CHANGE_TIME_ZONE");
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);//蓝牙开关监听
        return intentFilter;
    }


    /**
     * Routes the broadcasts. It handles popup open and close flags, returns from history pages,
     * time zone changes, automatic sync when returning to the foreground, and Bluetooth state
     * changes.
     */
    private BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            DebugLog.d("..........................action:" + action);
            switch (action) {
                case "SPORT_ACTION_OPEN":
                case "HEART_ACTION_OPEN":
                case "SLEEP_ACTION_OPEN":
                    // The flag is persisted. Each updateData checks it and re-checks mToday, which
                    // reopens the date popup after a refresh.
                    share.setActionOpen(true);
                    break;

                case "SPORT_ACTION_CLOSE":
                case "SLEEP_ACTION_CLOSE":
                case "HEART_ACTION_CLOSE":
                    share.setActionOpen(false);
                    break;

                case "BACK_MAINPAGE_HISTORY_RECORE_SPORT":
                    // The map must hold year, month and day, otherwise the broadcast is
                    // ignored.
                    if (getActivity() != null) {
                        Bundle extras = intent.getExtras();
                        @SuppressWarnings("unchecked")
                        Map<String, Integer> map = extras == null ? null : (Map<String, Integer>) extras.getSerializable("map");
                        if (map != null && map.get("year") != null && map.get("month") != null && map.get("day") != null) {
                            // Each value is known to be non-null from the check above, so unboxing
                            // into the int fields is safe from null.
                            year = map.get("year");
                            month = map.get("month");
                            day = map.get("day");
                            // The timeline moves to the day the history page returned to, and the
                            // day is also stored for later reloads.
                            updateTimeLineData(year, month, day);
                            DebugLog.d("MainFragmentLazyLoad----BACK_MAINPAGE_HISTORY_RECORE_SPORT,year" + year + ",month=" + month + ",day=" + day);
                        }
                    }
                    break;

                // Same handling as the sport history return: the map must hold year, month and
                // day.
                case "BACK_MAINPAGE_HISTORY_RECORE_SLEEP":
                    if (getActivity() != null) {
                        Bundle extras = intent.getExtras();
                        @SuppressWarnings("unchecked")
                        Map<String, Integer> map = extras == null ? null : (Map<String, Integer>) extras.getSerializable("map");
                        if (map != null && map.get("year") != null && map.get("month") != null && map.get("day") != null) {
                            year = map.get("year");
                            month = map.get("month");
                            day = map.get("day");
                            updateTimeLineData(year, month, day);
                            DebugLog.d("MainFragmentLazyLoad----BACK_MAINPAGE_HISTORY_RECORE_SLEEP,year" + year + ",month=" + month + ",day=" + day);

                        }
                    }
                    break;

                // Same handling for the heart-rate history page.
                case "BACK_MAINPAGE_HISTORY_RECORE_HEARTRATE":
                    if (getActivity() != null) {
                        Bundle extras = intent.getExtras();
                        @SuppressWarnings("unchecked")
                        Map<String, Integer> map = extras == null ? null : (Map<String, Integer>) extras.getSerializable("map");
                        if (map != null && map.get("year") != null && map.get("month") != null && map.get("day") != null) {
                            year = map.get("year");
                            month = map.get("month");
                            day = map.get("day");
                            updateTimeLineData(year, month, day);
                            DebugLog.d("MainFragmentLazyLoad----BACK_MAINPAGE_HISTORY_RECORE_HEARTRATE,year" + year + ",month=" + month + ",day=" + day);

                        }
                    }
                    break;

                case "ACTION_CHANGE_TIME_ZONE":
                    // After a time zone change the rows are cleared at once. The sport columns are
                    // reset with a freshly built record, then the timeline is reloaded, and the
                    // sport chart's point line is refreshed if it is the current tab.
                    if (mTimeLineAdapter.getDadaList() != null) {
                        mTimeLineAdapter.getDadaList().clear();
                        mTimeLineAdapter.notifyDataSetChanged();
                    }
                    updateSportData2Page(new HealthSport());
                    updateSyncSuccess();
                    if (currentFragment instanceof SportFragment) {
                        ((SportFragment) currentFragment).refreshPointLineParent();
                    }
                    break;

                case "BACK_TO_FRONT_AUTO_SYN":
                    LogUtil.writeUpSynLogInfotoFile("自动同步同步开始。。。。。。。   HomeActivity.currentIndex:" + HomeActivity.currentIndex);
                    // An automatic sync starts only when HomeActivity's current index is 0, the
                    // home tab.
                    if (HomeActivity.currentIndex == 0) {//homeactivity里面的主展示页面  表示是主页面
                        mRootView.onStartUpdate2();
                    }
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    //同步时 监听下蓝牙的开关
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                    if (blueState == 10) {
                        DebugLog.i("收到蓝牙关闭监听");
                        if (mRootView != null) {
                            mRootView.setLinkState();
                            // A sync in progress is cancelled so that it does not wait on a link
                            // that is gone.
                            if (share.isSyncData()) {//正在同步
                                mRootView.cancelSyncData();
                            }
                        }
                    }

                    break;
            }
        }
    };

    /**
     * 从数据库读取历史日期，生成从今天往前到最早一天的连续日期列表
     */
    private void initHistoryDate() {
        // Fills dateList and mainDateList with one entry per day, from today back to the day of
        // the chosen stored sport record, with no gaps. Both lists are cleared first, so each call
        // rebuilds them from scratch. Index 0 is always today.
        dateList.clear();
        mainDateList.clear();
        List<HealthSport> healthHeartRateList = protocolUtils.getAllHealthSport();
        String today = DateUtil.format(TimeUtil.dateFormat, new Date(System.currentTimeMillis()));
        DebugLog.d("today:" + today + ",healthHeartRateList:" + healthHeartRateList.size());
        // Today at midnight, built with the Date(year, month, day) constructor, which counts
        // months from 0.
        Date todayDate = new Date(DateUtil.todayYearMonthDay()[0], DateUtil.todayYearMonthDay()[1] - 1, DateUtil.todayYearMonthDay()[2]);
        int sportSize = healthHeartRateList.size();
        //如果数据库中的数据为空  则默认是今天
        if (healthHeartRateList == null || healthHeartRateList.isEmpty()) {
            dateList.add(today);
            mainDateList.add(todayDate);
        } else {
            // The oldest day starts as the date of the last record in the list. The loop below may
            // replace it.
            HealthSport endSport = healthHeartRateList.get(sportSize - 1);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(todayDate);
            Date endDate = endSport.getDate();
            //修复历史数据中日期异常
            for (int i = sportSize - 1; i >= 0; i--) {
                HealthSport endSport1 = healthHeartRateList.get(i);
                // Scans from the end of the list and takes the first record whose getYear() is
                // above 2000 as the end date. Records at or below 2000 are skipped.
                if (endSport1.getYear() > 2000) {
                    endDate = endSport1.getDate();
                    break;
                }
            }
            // 从今天开始逐日往前添加，保持日期连续
            while (calendar.getTime().getTime() >= endDate.getTime()) {
                // DateUtil.format2 receives the calendar year minus 1900 and a month counted from
                // 1.
                int year = calendar.get(Calendar.YEAR) - 1900;
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                String s = DateUtil.format2(year, month, day);

                dateList.add(s);

                Date date = calendar.getTime();

                mainDateList.add(date);
                // Moving the calendar back one day keeps list index and day offset in step.
                calendar.add(Calendar.DATE, -1);
            }
        }
    }

    /**
     * 根据页面类型切换Fragment，并更新页面数据
     */
    private void updateItem(PageTypeEnum pageTypeEnum) {
        // Switches the chart area in two transactions. hideFragment commits one that hides every
        // existing chart. This one then adds the requested chart on its first visit, or shows it
        // and calls its lazyLoad. Both are committed with state loss allowed.
        ft = mFragmentManager.beginTransaction();
        hideFragment();
        switch (pageTypeEnum) {
            case SPORT:
                DebugLog.d("更新页面---活动");
                if (sportFragment == null) {
                    sportFragment = new SportFragment();
                    // A newly added fragment loads through its own lifecycle, so only an already
                    // existing one gets lazyLoad called explicitly.
                    ft.add(R.id.chart_container, sportFragment);
                    currentFragment = (MainPageChildFragment) sportFragment;
                } else {
                    currentFragment = (MainPageChildFragment) sportFragment;
                    ft.show(sportFragment);
                    ((SportFragment) currentFragment).lazyLoad();
                }
                break;
            case SLEEP:
                DebugLog.d("更新页面---睡眠");
                if (sleepFragment == null) {
                    sleepFragment = new SleepFragment();
                    ft.add(R.id.chart_container, sleepFragment);
                    currentFragment = (MainPageChildFragment) sleepFragment;
                } else {
                    currentFragment = (MainPageChildFragment) sleepFragment;
                    ft.show(sleepFragment);
                    ((SleepFragment) currentFragment).lazyLoad();
                }
                break;
            case HEARTRATE:
                Log.i("HeartRateFragment", "走HeartRateFragment");
                DebugLog.d("更新页面---心率");
                if (heartRateFragment == null) {
                    heartRateFragment = new HeartRateFragment();
                    ft.add(R.id.chart_container, heartRateFragment);
                    currentFragment = (MainPageChildFragment) heartRateFragment;
                } else {
                    currentFragment = (MainPageChildFragment) heartRateFragment;
                    ft.show(heartRateFragment);
                    ((HeartRateFragment) currentFragment).lazyLoad();
                }
                break;
        }
        ft.commitAllowingStateLoss();

    }

    /**
     * Hides every chart fragment that exists, in a transaction of its own, so that updateItem can
     * then show just one.
     */
    public void hideFragment() {
        FragmentTransaction ft = mFragmentManager.beginTransaction();

        if (sportFragment != null) {
            ft.hide(sportFragment);
        }
        if (sleepFragment != null) {
            ft.hide(sleepFragment);
        }
        if (heartRateFragment != null) {
            ft.hide(heartRateFragment);
        }
        ft.commitAllowingStateLoss();
    }


    /**
     * Builds the twelve column models with value 0. The IS_CM preference chooses the kilometre or
     * mile unit for mode2 and mode11. lazyLoad and the sport tab click later replace that unit
     * from unitType. The time and sleep models carry both an hour and a minute unit.
     */
    private void initModel() {
        float defaultValue = 0;
        mode1 = new DataShowView.DataMode(sportResources[0], sportColor[0], getResources().getString(R.string.unit_calorie_title), defaultValue, getResources().getString(R.string.run_calorie_unit));
        if ((Boolean) SPUtils.get("IS_CM", false)) {
            mode2 = new DataShowView.DataMode(sportResources[1], sportColor[1], getResources().getString(R.string.unit_kilometer_title), defaultValue, getResources().getString(R.string.run_unit_kilometer));
            mode11 = new DataShowView.DataMode(sportResources[1], sportColor[1], getResources().getString(R.string.unit_kilometer_title), defaultValue, getResources().getString(R.string.run_unit_kilometer));
        } else {
            mode2 = new DataShowView.DataMode(sportResources[1], sportColor[1], getResources().getString(R.string.unit_kilometer_title), defaultValue, getResources().getString(R.string.run_unit_mi));
            mode11 = new DataShowView.DataMode(sportResources[1], sportColor[1], getResources().getString(R.string.unit_kilometer_title), defaultValue, getResources().getString(R.string.run_unit_mi));
        }

        mode3 = new DataShowView.DataMode(sportResources[2], sportColor[2], getResources().getString(R.string.unit_time_title), defaultValue, getResources().getString(R.string.unit_hour_zh), getResources().getString(R.string.unit_minute_zh));

        // mode10 to mode12 repeat mode1 to mode3. The update methods write their values, while
        // mode1 to mode3 only seed DataShowView.
        mode10 = new DataShowView.DataMode(sportResources[0], sportColor[0], getResources().getString(R.string.unit_calorie_title), defaultValue, getResources().getString(R.string.run_calorie_unit));
        mode12 = new DataShowView.DataMode(sportResources[2], sportColor[2], getResources().getString(R.string.unit_time_title), defaultValue, getResources().getString(R.string.unit_hour_zh), getResources().getString(R.string.unit_minute_zh));

        mode4 = new DataShowView.DataMode(sleepResources[0], sleepColor[0], getResources().getString(R.string.deep_sleep_title), defaultValue, getResources().getString(R.string.unit_hour_zh), getResources().getString(R.string.unit_minute_zh));
        mode5 = new DataShowView.DataMode(sleepResources[1], sleepColor[1], getResources().getString(R.string.less_sleep_title), defaultValue, getResources().getString(R.string.unit_hour_zh), getResources().getString(R.string.unit_minute_zh));
        mode6 = new DataShowView.DataMode(sleepResources[2], sleepColor[2], getResources().getString(R.string.no_sleep_title), defaultValue, getResources().getString(R.string.unit_hour_zh), getResources().getString(R.string.unit_minute_zh));

        // Resting, average and maximum heart rate, in that column order.
        mode7 = new DataShowView.DataMode(heartResources[0], heartColor[0], getResources().getString(R.string.resting_heart_rate), defaultValue, getResources().getString(R.string.bmp));
        mode8 = new DataShowView.DataMode(heartResources[1], heartColor[1], getResources().getString(R.string.avg_heart_rate), defaultValue, getResources().getString(R.string.bmp));
        mode9 = new DataShowView.DataMode(heartResources[2], heartColor[2], getResources().getString(R.string.max_heart_rate), defaultValue, getResources().getString(R.string.bmp));
    }

    /**
     * Wires the tab and button clicks to onClick. It also sets up the date popup on mToday, the
     * pinned-bar scroll listener and a touch listener on HomeActivity. The cast at the end
     * requires the host activity to be a HomeActivity.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void initEvent() {
        activityBtn.setOnClickListener(this);
        sleepBtn.setOnClickListener(this);
        heartRateBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        mBackToday.setOnClickListener(this);

        /**
         * 弹出一个浮动的日期选择框,选择日期跳转对应的日期。
         */
        mToday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Checking mToday builds the date popup, or reuses it, and shows it below the
            // checkbox; unchecking dismisses it. The popup's dismiss listener unchecks mToday,
            // which comes back through this method with isChecked false.
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         final boolean isChecked) {
                // Ignored while the checked branch is already running, or when the fragment is
                // detached.
                if (!canclick || getActivity() == null)
                    return;
                DebugLog.i("isChecked:" + isChecked + "     getActivity().hasWindowFocus():" + getActivity().hasWindowFocus());
                if (isChecked) {
                    canclick = false;

                    // One analytics event per tab, all sent on every opening.
                    setBaiduStat("E4", "选择时间1");
                    setBaiduStat("E9", "选择时间2");
                    setBaiduStat("E14", "选择时间3");

                    // The popup is built lazily. A tab switch and updateTimeLineData() set it to
                    // null, so the next opening builds it again with fresh data.
                    if (mainPopWindow == null) {
                        mainPopWindowView = View.inflate(getActivity(), R.layout.view_main_popwindow,
                                null);
                        // Without window focus, the method returns before building the popup and
                        // re-enables the guard; mToday stays checked.
                        if (!getActivity().hasWindowFocus()) {
                            canclick = true;
                            return;
                        }
                        mainPopWindow = new MainPopWindow(mainPopWindowView, getActivity(),
                                new PointLineView.onDateScrolling() {

                                    @Override
                                    public void onScrolling(int index) {
                                        // While the user scrolls the popup, only the label
                                        // previews the day. Nothing is reloaded until "go to the
                                        // day" is pressed.
                                        setDate(index);
                                    }
                                });
                        mainPopWindow.setGoToTheDayOnClicKListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Applies MyApplication.dateOffset, in this order: the label and
                                // back button, the parent's totals, the child chart reload, then
                                // the timeline. The dateList entry is split on "/" into year,
                                // month and day, so it must hold three slash-separated integers.
                                if (dateList.size() != 0) {
                                    onClickGoToTheDay(MyApplication.dateOffset);
                                    notifyParentReloadMyDate(MyApplication.dateOffset, true);
                                    currentFragment.onReloadData(MyApplication.dateOffset);
                                    String[] dates = dateList.get(MyApplication.dateOffset).split("/");
                                    year = Integer.parseInt(dates[0]);
                                    month = Integer.parseInt(dates[1]);
                                    day = Integer.parseInt(dates[2]);
                                    updateTimeLineData(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));
                                    // Sends a per-tab analytics event for viewing the picked day.
                                    switch (pageType) {
                                        case SPORT:
                                            setBaiduStat("E5", "查看这一天1");
                                            break;
                                        case SLEEP:
                                            setBaiduStat("E10", "查看这一天2");
                                            break;
                                        case HEARTRATE:
                                            setBaiduStat("E15", "查看这一天3");
                                            break;
                                    }
                                }
                            }
                        });

                        mainPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                            @Override
                            public void onDismiss() {
                                // Unchecks mToday and puts the label back to the applied offset,
                                // undoing any preview left by scrolling.
                                mToday.setChecked(false);
                                setDate(MyApplication.dateOffset);
                            }
                        });
                        // Records which tab the new popup's data belongs to.
                        tempType = pageType;
                        mainPopWindow.setDatas(pageType,
                                MyApplication.dateOffset);
                    } else {
                        // A reused popup reloads its data only when the tab has changed, then
                        // scrolls to the current offset.
                        if (tempType != pageType) {
                            tempType = pageType;
                            mainPopWindow.setDatas(pageType,
                                    MyApplication.dateOffset);
                        }
                        mainPopWindow.getPointLineParent().setCurrentItem(MyApplication.dateOffset);
                    }
                    mainPopWindow.showAsDropDown(mToday);
                } else {
                    if (mainPopWindow != null) {
                        mainPopWindow.dismiss();
                    }
                }
                canclick = true;
            }
        });

        // Row 0 is the header. Once a later row is first visible the header is off screen, so the
        // pinned bar appears; it hides again when the header returns or the fragment is detached.
        mTimeLineLV.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view,
                                 int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                if (getActivity() != null && firstVisibleItem > 0) {
                    suspension_view.setVisibility(View.VISIBLE);
                } else {
                    suspension_view.setVisibility(View.GONE);
                }
            }

        });

        // On ACTION_DOWN the listener's body is empty; its only effect is being registered with
        // HomeActivity.
        HomeActivity.MyTouchListener myTouchListener = new HomeActivity.MyTouchListener() {
            @Override
            public void onTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                }
            }
        };
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).registerMyTouchListener(myTouchListener);
        }
    }

    /**
     * Resets the timeline to today from a fresh Time snapshot and drops the popup so that it is
     * rebuilt. The rows then reload. currentFragment.onVisible is called even when detached.
     */
    public void updateTimeLineData() {
        mainPopWindow = null;
        DebugLog.d("updateTimeLineData....." + "getActivity():" + getActivity());
        if (getActivity() != null) {
            DebugLog.d("updateTimeLineData.....");
            mTimeLineLV.setSmoothScrollbarEnabled(true);
            t = TimeUtil.getTime();
            year = t.year;
            month = t.month + 1;
            day = t.monthDay;
            updateTimeLineData(t.year, t.month + 1, t.monthDay);
        }
        currentFragment.onVisible();
    }

    /**
     * 通过年月日得到日期,格式为yyyyMMdd
     */
    private String getDateString(int year, int month, int day) {
        return year + String.format("%02d", month) + String.format("%02d", day);
    }


    /**
     * 刷新所有数据
     */
    public void updateAllData() {
        share.setIsFlashData(true);
        lazyLoad();
    }

    /**
     * 采用懒加载，仅仅当用户可见时，才加载数据
     */
    @Override
    public void lazyLoad() {
        DebugLog.d("getUserVisibleHint:" + getUserVisibleHint());
        DebugLog.d("getUserVisibleHint:" + getUserVisibleHint());
        if (getUserVisibleHint() && isPrepared && getActivity() != null) {
            // Today is refreshed here because notifyParentReloadMyDate and backToday read
            // yearMonthDays.
            yearMonthDays = TimeUtil.getCurrentYearMonthDay();
            DebugLog.d("MainFragmentLazyLoad----重新执行了,year" + year + ",month=" + month + ",day=" + day);
            String[] weekDayNames = getResources().getStringArray(R.array.amOrpm);
            SleepData sleepData = TimeAxisDataUtil.getSleepData(getActivity(), weekDayNames, t.year, t.month + 1, t.monthDay);
            if (sleepData != null)
                DebugLog.d("sleepData.toString()=" + sleepData.toString());
            // The date list is rebuilt before updateData, so that day offsets line up with the
            // current day.
            initHistoryDate();
            if (FunctionsUnit.isSupportTimeLine()) {
                DebugLog.d("MainFragmentLazyLoad===" + "year:" + year + ",month:" + month + ",day:" + day);
                share.setIsFlashData(true);
                // Same rule as updateSyncSuccess: the stored day is reused only when a past day is
                // shown.
                if (year != 0 && month != 0 && day != 0 && MyApplication.dateOffset != 0)
                    updateTimeLineData(year, month, day);
                else
                    updateTimeLineData();
            }
            updateData();
            currentFragment.setNotifyParentFragment(this);
            // Static flag that cancelLoad clears. It is not the Fragment method isVisible() that
            // onFindNewVersionEvent calls.
            isVisible = true;
            if (getActivity() != null && myBroadcastReceiver != null)
                getActivity().registerReceiver(myBroadcastReceiver, addFilter());
            // Paired with removeBaseAppBleListener in cancelLoad.
            mRootView.addBaseAppBleListener();

            FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
            if (functionInfos != null) {
                // The heart tab is only ever hidden here; nothing in this class shows it again.
                if (!functionInfos.heartRate) {//手表没有心率功能
                    heartRateBtn.setVisibility(View.GONE);
                }
            }
            if (MainFragment.pageType == PageTypeEnum.SPORT) {
                // The device's unit mode wins when the database has units; otherwise the user
                // preference is used.
                unitType = protocolUtils.getUnits() == null ? share.getUserUnitType() : protocolUtils.getUnits().getMode();
                String distanceUnit = UnitUtil.getUnitByType(getActivity(), unitType);
                mode2.unit = new String[]{distanceUnit};
                mode11.unit = new String[]{distanceUnit};
                // Both distance models get the new unit label before being pushed to column 1 of
                // the sport group.
                dataShowView.updatas(1, 1, mode2);
                dataShowView.updatas(1, 1, mode11);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DebugLog.d("onDestroyView.........");
        if (getActivity() != null && myBroadcastReceiver != null) {
            getActivity().unregisterReceiver(myBroadcastReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void cancelLoad() {
        DebugLog.d("cancelLoad");
        isVisible = false;
        if (mRootView != null) {
            mRootView.removeBaseAppBleListener();
        }
    }

    /**
     * Refresh used for realtime packets. On the sport page a realtime packet takes priority unless
     * a past day is shown.
     * Without one, today's stored record is re-read unless a past day is shown. Sleep prefers
     * SleepFragment's entry for the current offset.
     */
    private void setData2Page() {
        DebugLog.i("pageType:" +
                pageType + "     isHistoryData：" + isHistoryData + "     data:" + data);
        switch (pageType) {
            case SPORT:
                // Sport cases. No packet and today shown: today's record is read from the
                // database. No packet and a past day: the stored record is kept. Packet and a past
                // day: the stored record is used. Packet and today: the packet is used.
                if (data == null) {
                    if (!isHistoryData) {
                        int[] yearMonthDays = TimeUtil.getCurrentYearMonthDay();
                        sport = protocolUtils.getHealthSport(new Date(yearMonthDays[0], yearMonthDays[1] - 1, yearMonthDays[2]));
                    }
                    updateSportData2Page(sport);
                } else if (isHistoryData) {
                    updateSportData2Page(sport);
                } else {
                    updateSportData2Page(data);
                }
                // The three sport columns are pushed again after the update method has already
                // pushed them.
                dataShowView.updatas(1, 0, mode10);
                dataShowView.updatas(1, 1, mode11);
                dataShowView.updatas(1, 2, mode12);
                break;
            case SLEEP:
                // A missing sleep record falls back to today's record from the database.
                // SleepFragment's entry for dateOffset then replaces it whenever the offset is
                // inside that list.
                if (sleep == null) {
                    int[] yearMonthDays = TimeUtil.getCurrentYearMonthDay();
                    sleep = protocolUtils.getHealthSleep(new Date(yearMonthDays[0], yearMonthDays[1] - 1, yearMonthDays[2]));
                }
                if (dateOffset < SleepFragment.dataList.size()) {
                    sleep = SleepFragment.dataList.get(dateOffset);
                }
                DebugLog.d("设置实时数据---SLEEP---睡眠");
                updateSleepData2Page(sleep);

                dataShowView.updatas(2, 0, mode4);
                dataShowView.updatas(2, 1, mode5);
                dataShowView.updatas(2, 2, mode6);
                break;
            case HEARTRATE:
                // The heart record is read for today only when none is held. An existing one, such
                // as a past day set by notifyParentReloadMyDate, is kept.
                if (rate == null) {
                    int[] yearMonthDays = TimeUtil.getCurrentYearMonthDay();
                    rate = protocolUtils.getHealthRate(new Date(yearMonthDays[0], yearMonthDays[1] - 1, yearMonthDays[2]));
                }
                updateHeartData2Page(rate);
                dataShowView.updatas(3, 0, mode7);
                dataShowView.updatas(3, 1, mode8);
                dataShowView.updatas(3, 2, mode9);
                break;
        }
    }

    /**
     * Same as setData2Page() but for the given page type. When a past day is shown, the stored
     * sport record is kept even if a realtime packet exists.
     */
    private void setData2Page(PageTypeEnum pageType) throws Exception {
        DebugLog.i("pageType:" +
                pageType + "     isHistoryData：" + isHistoryData + "     data:" + data);
        switch (pageType) {
            case SPORT:
                if (data == null) {
                    // With no packet, a past day keeps the stored sport record; otherwise today's
                    // record is read again.
                    if (isHistoryData == true) {
                        updateSportData2Page(sport);
                    } else {
                        if (!isHistoryData) {
                            int[] yearMonthDays = TimeUtil.getCurrentYearMonthDay();
                            sport = protocolUtils.getHealthSport(new Date(yearMonthDays[0], yearMonthDays[1] - 1, yearMonthDays[2]));
                        }

                        updateSportData2Page(sport);
                    }

                } else {
                    // With a packet, the stored record still wins while a past day is shown.
                    if (isHistoryData) {
                        updateSportData2Page(sport);
                    } else {
                        updateSportData2Page(data);
                    }
                }

                break;
            case SLEEP:
                if (sleep == null) {
                    int[] yearMonthDays = TimeUtil.getCurrentYearMonthDay();
                    // Resets the protocol helper's offset before reading today's sleep record.
                    protocolUtils.resetOffset();
                    sleep = protocolUtils.getHealthSleep(new Date(yearMonthDays[0], yearMonthDays[1] - 1, yearMonthDays[2]));
                }

                if (SleepFragment.dataList != null && SleepFragment.dataList.size() > 0 && (dateOffset < SleepFragment.dataList.size())) {
                    sleep = SleepFragment.dataList.get(dateOffset);
                }

                DebugLog.d("设置实时数据---SLEEP---睡眠");
                updateSleepData2Page(sleep);
                dataShowView.updatas(2, 0, mode4);
                dataShowView.updatas(2, 1, mode5);
                dataShowView.updatas(2, 2, mode6);
                break;
            case HEARTRATE:
                if (rate == null) {
                    int[] yearMonthDays = TimeUtil.getCurrentYearMonthDay();
                    rate = protocolUtils.getHealthRate(new Date(yearMonthDays[0], yearMonthDays[1] - 1, yearMonthDays[2]));
                }
                updateHeartData2Page(rate);
                dataShowView.updatas(3, 0, mode7);
                dataShowView.updatas(3, 1, mode8);
                dataShowView.updatas(3, 2, mode9);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /*退出界面时*/
        share.setActionOpen(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_btn:
                if (currentFragment != sportFragment && isAllowClicktab) {
                    isAllowClicktab = false;
                    share.setAnimationSwith(true);
                    share.setStartTimer(true);
                    setIconAndTextColor(0);
                    // Only the sport tab refreshes the distance unit, since only its columns show
                    // distance.
                    unitType = protocolUtils.getUnits() == null ? share.getUserUnitType() : protocolUtils.getUnits().getMode();
                    String distanceUnit = UnitUtil.getUnitByType(getActivity(), unitType);
                    mode2.unit = new String[]{distanceUnit};
                    mode11.unit = new String[]{distanceUnit};
                    dataShowView.updatas(1, 1, mode2);
                    dataShowView.updatas(1, 1, mode11);
                    // pageType is set before the switch, because the popup and
                    // notifyParentReloadMyDate read the static field rather than the argument.
                    pageType = PageTypeEnum.SPORT;
                    updateData(PageTypeEnum.SPORT);
                    // Tab clicks are allowed again after 200 ms.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isAllowClicktab = true;
                        }
                    }, 200);
                    setBaiduStat("E1", "活动");
                    if (mainPopWindow != null) {
                        mainPopWindow = null;
                    }
                }
                break;
            case R.id.sleep_btn:
                if (currentFragment != sleepFragment && isAllowClicktab) {
                    isAllowClicktab = false;
                    setIconAndTextColor(1);
                    // The timer flag is off for sleep and on for the other two tabs.
                    share.setStartTimer(false);
                    pageType = PageTypeEnum.SLEEP;
                    updateData(PageTypeEnum.SLEEP);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isAllowClicktab = true;
                        }
                    }, 200);
                    setBaiduStat("E6", "睡眠");
                    if (mainPopWindow != null) {
                        mainPopWindow = null;
                    }
                }
                break;


            case R.id.heart_rate_btn:
                if (currentFragment != heartRateFragment && isAllowClicktab) {
                    isAllowClicktab = false;
                    setIconAndTextColor(2);
                    share.setStartTimer(true);
                    pageType = PageTypeEnum.HEARTRATE;
                    updateData(PageTypeEnum.HEARTRATE);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isAllowClicktab = true;
                        }
                    }, 200);
                    setBaiduStat("E11", "心率");
                    if (mainPopWindow != null) {
                        mainPopWindow = null;
                    }
                }
                break;
            case R.id.share_btn:
                setBaiduStat("B1", "分享按钮");
                // Without a network connection a toast is shown for 3000 ms and no dialog opens.
                if (!NetUtils.isConnected(getActivity())) {
                    NormalToast.showToast(getActivity(), getResources().getString(R.string.network_error), 3000);
                    return;
                }
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                dialog = DialogUtil.showShareDialog(getActivity(), new BaseShareSelectListener(getActivity()));
                break;
            /**
             * 回到今天
             */
            case R.id.backToday:
                // Resets to today in order: the offsets and the day fields, then the label, the
                // child chart reload and the parent totals, and finally the timeline.
                // updateTimeLineData() recomputes the day fields from a new Time snapshot anyway.
                yearMonthDays = TimeUtil.getCurrentYearMonthDay();
                MyApplication.dateOffset = 0;
                year = yearMonthDays[0];
                month = yearMonthDays[1];
                day = yearMonthDays[2];
                this.onClickGoToTheDay(0);
                currentFragment.onReloadData(0);
                notifyParentReloadMyDate(0, false);
                updateTimeLineData();
                setBaiduStat("E3", "活动今天");
                setBaiduStat("E8", "睡眠今天");
                setBaiduStat("E13", "心率今天");
                break;
        }
    }

    /**
     * Shows the chart for pageType, hooks this fragment as its parent, and fills the columns. An
     * exception from setData2Page is printed and swallowed, so the popup flag is still checked
     * afterwards.
     */
    public void updateData() {
        updateItem(pageType);
        currentFragment.setNotifyParentFragment(this);
        try {
            setData2Page(pageType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checking mToday fires the checkbox listener, which reopens the date popup.
        if (share.getActionOpen()) {//需要重新设置actionOpen的值
            mToday.setChecked(true);
        }
    }

    /**
     * Same steps as updateData(), but for an explicit tab; onClick calls it right after setting
     * pageType to the same value.
     */
    public void updateData(PageTypeEnum pageTypeEnum) {
        updateItem(pageTypeEnum);
        currentFragment.setNotifyParentFragment(this);
        try {
            setData2Page(pageTypeEnum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (share.getActionOpen()) {//需要重新设置actionOpen的值
            mToday.setChecked(true);
        }
    }

    /**
     * Offset 0 shows the "today" string, but only while attached. An offset from 0 up to the size
     * of SportFragment.dataList shows the dateList entry with any "-" turned into "/". Any other
     * offset leaves the label unchanged.
     */
    private void setDate(int dateOffset) {
        if (dateOffset == 0 && getActivity() != null) {
            mToday.setText(getResources().getString(R.string.today));
        } else if (dateOffset < SportFragment.dataList.size() && dateOffset >= 0) {
            String day = dateList.get(dateOffset);
            if (day.contains("-")) {
                day = day.replaceAll("-", "/");
            }
            mToday.setText(day);
        }
    }

    /**
     * Fills the sport columns from a stored record, or zeros when it is null. Distance is divided
     * by 1000 and converted with getKm2mile when the unit mode is 2. Active time is divided by 60.
     * For example, a distance of 5300 becomes 5.3 and an active time of 90 becomes 1.5.
     */
    private void updateSportData2Page(HealthSport sport) {

        if (sport != null) {
            mode10.value = sport.getTotalCalory();
            float distance = sport.getTotalDistance() / 1000.0f;
            if (UnitUtil.getMode() == 2) {
                distance = UnitUtil.getKm2mile(distance);
            }
            mode11.value = distance;
            mode12.value = sport.getTotalActiveTime() / 60.0f;
        } else {
            mode10.value = 0;
            mode11.value = 0;
            mode12.value = 0;
        }
        dataShowView.updatas(1, 0, mode10);
        dataShowView.updatas(1, 1, mode11);
        dataShowView.updatas(1, 2, mode12);
    }

    /**
     * Resting rate comes from getSilentHeartRate, with 62 as the default. Average and maximum come
     * from the database items for the record's date; getHealthHeartRateItems falls back to today
     * when that date is null. With no items, both are 0.
     */
    private void updateHeartData2Page(HealthHeartRate data) {
        List<HealthHeartRateItem> items = new ArrayList<>();
        if (data != null) {
            mode7.value = getSilentHeartRate(rate);
            items = getHealthHeartRateItems(rate.getDate());
        } else {
            mode7.value = 0;
        }
        if (items == null || items.size() <= 0) {
            mode8.value = 0;
            mode9.value = 0;
        } else {
            mode8.value = getAvgHeartRate(items);
            mode9.value = getMaxHeartRate(items);
        }
        dataShowView.updatas(3, 0, mode7);
        dataShowView.updatas(3, 1, mode8);
        dataShowView.updatas(3, 2, mode9);
    }

    /**
     * The awake column is total minus deep minus light minutes. For example, 480 total, 120 deep
     * and 300 light leave 60. A null record gives zeros.
     */
    public void updateSleepData2Page(healthSleep sleep) {
        if (sleep != null) {
            mode4.value = sleep.getDeepSleepMinutes();
            mode5.value = sleep.getLightSleepMinutes();
            mode6.value = sleep.getTotalSleepMinutes() - sleep.getDeepSleepMinutes() - sleep.getLightSleepMinutes();
        } else {
            mode4.value = 0;
            mode5.value = 0;
            mode6.value = 0;
        }

        dataShowView.updatas(2, 0, mode4);
        dataShowView.updatas(2, 1, mode5);
        dataShowView.updatas(2, 2, mode6);
    }

    /**
     * 更新实时运动数据
     */
    private void updateSportData2Page(RealTimeHealthData data) {
        if (data != null && realTimeMap.containsKey(new Date().getDate())) {
            mode10.value = data.getTotalCalories();
            float distance = data.getTotalDistances() / 1000.0f;
            if (UnitUtil.getMode() == 2) {
                distance = UnitUtil.getKm2mile(distance);
            }
            mode11.value = distance;
            mode12.value = data.getTotalActiveTime() / 60.0f;
        } else {
            mode10.value = 0;
            mode11.value = 0;
            mode12.value = 0;
        }
        dataShowView.updatas(1, 0, mode10);
        dataShowView.updatas(1, 1, mode11);
        dataShowView.updatas(1, 2, mode12);
    }


    /**
     * Index 0 is sport, 1 sleep and 2 heart. Each sets its background and highlights its own tab;
     * any other index changes nothing.
     */
    private void setIconAndTextColor(int index) {
        switch (index) {
            case 0:
                mRootView.setBackgroundResource(R.drawable.bg_day);
                activityBtn.setTitleTextColor(selColor);
                activityBtn.setIconIsShow(true);
                sleepBtn.setTitleTextColor(unselColor);
                sleepBtn.setIconIsShow(false);
                heartRateBtn.setTitleTextColor(unselColor);
                heartRateBtn.setIconIsShow(false);
                break;
            case 1:
                mRootView.setBackgroundResource(R.drawable.bg_sleep);
                activityBtn.setTitleTextColor(unselColor);
                activityBtn.setIconIsShow(false);
                sleepBtn.setTitleTextColor(selColor);
                sleepBtn.setIconIsShow(true);
                heartRateBtn.setTitleTextColor(unselColor);
                heartRateBtn.setIconIsShow(false);
                break;
            case 2:
                mRootView.setBackgroundResource(R.drawable.bg_heart);
                activityBtn.setTitleTextColor(unselColor);
                activityBtn.setIconIsShow(false);
                sleepBtn.setTitleTextColor(unselColor);
                sleepBtn.setIconIsShow(false);
                heartRateBtn.setTitleTextColor(selColor);
                heartRateBtn.setIconIsShow(true);
                break;
        }
    }

    @Override
    public void onClickGoToTheDay(int dateOffset) {
        this.dateOffset = dateOffset;
        MyApplication.dateOffset = dateOffset;
        setDate(dateOffset);
        mToday.setChecked(false);
        this.mBackToday.setVisibility(dateOffset == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDateScrolling(int offset) {
        setDate(offset);
    }

    @Override
    public void onRootViewCreate(View rootView) {
    }

    /**
     * 关闭子Fragment调用 更新父Fragment数据
     */
    @Override
    public void notifyParentReloadMyDate(int dateOffset, boolean isShow) {
        this.mBackToday.setVisibility(dateOffset == 0 ? View.GONE : View.VISIBLE);
        DebugLog.d("dateOffset:" + dateOffset);
        if (dateOffset >= 0) {
            if (dateOffset < SportFragment.dataList.size()) {
                sport = SportFragment.dataList.get(dateOffset);
                DebugLog.i("sport.getTotalCalory:" + sport.getTotalCalory());
            }
            if (sport == null) {
                sport = new HealthSport();
            }

            if (dateOffset < SleepFragment.dataList.size()) {
                sleep = SleepFragment.dataList.get(dateOffset);
            }
            if (sleep == null) {
                sleep = new healthSleep();
            }

            if (dateOffset < HeartRateFragment.rateList.size()) {
                rate = HeartRateFragment.rateList.get(dateOffset);
            }
            if (rate == null) {
                rate = new HealthHeartRate();
            }
            switch (pageType) {
                case SPORT:
                    if (dateOffset < SportFragment.dataList.size()) {
                        // On today, the database record is read again unless a realtime packet
                        // exists, in which case the packet is shown.
                        if (dateOffset == 0 && getActivity() != null) {
                            mToday.setText(getResources().getString(R.string.today));
                            isHistoryData = false;
                            if (data == null) {
                                // Uses yearMonthDays from the last lazyLoad or back-to-today.
                                sport = protocolUtils.getHealthSport(new Date(yearMonthDays[0], yearMonthDays[1] - 1, yearMonthDays[2]));
                                updateSportData2Page(sport);
                            } else {
                                updateSportData2Page(data);
                            }
                        } else {
                            isHistoryData = true;
                            updateSportData2Page(sport);
                        }

                    }
                    break;
                case SLEEP:

                    DebugLog.d("获取睡眠信息dateOffset=" + dateOffset);
                    // Past days set the history flag; offset 0 leaves it as it was.
                    if (dateOffset != 0) {
                        isHistoryData = true;
                    }

                    updateSleepData2Page(sleep);
                    break;
                case HEARTRATE:
                    if (HeartRateFragment.rateList == null || HeartRateFragment.rateList.size() <= 0) {
                        break;
                    }
                    // The offset indexes rateList directly, and the chosen record also becomes the
                    // held rate.
                    HealthHeartRate currentRate = HeartRateFragment.rateList.get(dateOffset);
                    if (dateOffset == 0) {
                        mToday.setText(getResources().getString(R.string.today));
                        isHistoryData = false;
                    } else {
                        isHistoryData = true;
                    }
                    rate = currentRate;
                    updateHeartData2Page(currentRate);
                    break;
            }
        }
    }


    @Override
    public void onHealthDataChanged() {
    }

    /**
     * Asks the root layout to start a sync.
     */
    public void updateSyncData() {
        mRootView.syncData();
    }

    /**
     * Asks the root layout to restart syncing.
     */
    public void rebootSyncData() {
        mRootView.rebootSyncData();
    }

    /**
     * 接收实时健康数据并刷新页面
     *
     * @param realTimeHealthData 实时健康数据
     */
    public void setRealTimeHealthData(RealTimeHealthData realTimeHealthData) {
        realTimeMap.clear();
        realTimeMap.put(new Date().getDate(), realTimeHealthData);
        data = realTimeHealthData;
        if (data != null) {
            share.setRealStep(data.getTotalStep());
        }
        //睡眠页面不需要计步数据
        if (getActivity() != null && currentFragment != null && currentFragment != sleepFragment) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String today = DateUtil.format(TimeUtil.dateFormat, new Date(System.currentTimeMillis()));
                    // If today's string no longer matches index 0 of dateList, the day has changed
                    // since the list was built, so lazyLoad rebuilds it first.
                    if (dateList.size() > 0 && !dateList.get(0).equals(today)) {
                        lazyLoad();
                    }
                    setData2Page();
                }
            });
        }
    }


    public void setHealthSport(HealthSport healthSport) {
        // Only stores the record; the columns update on the next refresh.
        this.sport = healthSport;
    }

    public void sethealthSleep(healthSleep healthSleep) {
        this.sleep = healthSleep;
    }

    public void setHealthHeartRate(HealthHeartRate healthHeartRate) {
        this.rate = healthHeartRate;
    }

    /**
     * 获取指定时间心率集合
     *
     * @param date 如果date为空则查询当前时间的
     */
    public List<HealthHeartRateItem> getHealthHeartRateItems(Date date) {
        // A null date means today, built with the Date(year, month, day) constructor from
        // TimeUtil's values with the month lowered by one.
        int[] yearMonthDay = TimeUtil.getCurrentYearMonthDay();
        int year = yearMonthDay[0];
        int month = yearMonthDay[1];
        int day = yearMonthDay[2];
        if (date == null) {
            date = new Date(year, month - 1, day);
        }
        List<HealthHeartRateItem> items = protocolUtils.getHeartRateItems(date);
        return items;
    }

    /**
     * 获取指定时间最大心率
     */
    public int getMaxHeartRate(List<HealthHeartRateItem> items) {
        // Starts at 0, so an empty or null list, or one with no positive value, gives 0.
        int max = 0;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getHeartRaveValue() > max) {
                    max = items.get(i).getHeartRaveValue();
                }
            }
        }
        return max;
    }


    /**
     * 获取指定时间平均心率
     */
    public int getAvgHeartRate(List<HealthHeartRateItem> items) {
        // Zero readings are skipped, and the sum is divided with integer division. For example,
        // 60, 0 and 71 give 131 / 2 = 65. With no non-zero readings the result is 0.
        int heartRate = 0;
        int count = 0;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getHeartRaveValue() != 0) {
                    heartRate += items.get(i).getHeartRaveValue();
                    count++;
                }
            }
        }
        if (count != 0) {
            heartRate = heartRate / count;
        }
        return heartRate;
    }

    /**
     * Returns the record's resting rate, or 62 when the record is null or its value is 0.
     */
    public int getSilentHeartRate(HealthHeartRate rate) {
        int rest_heart_rate = 62;
        if (rate != null && rate.getSilentHeart() != 0) {
            rest_heart_rate = rate.getSilentHeart();
        } else {
            rest_heart_rate = 62;
        }

        return rest_heart_rate;
    }

    /**
     * Timestamps that onStart uses to measure how long the screen stayed stopped.
     */
    private long time_onStart, time_onStop;

    @Override
    public void onStop() {
        super.onStop();
        time_onStop = System.currentTimeMillis();
    }

    @Override
    public void onStart() {
        super.onStart();
        time_onStart = System.currentTimeMillis();
        // A time_onStop of 0 means this is the first start. Otherwise, being stopped for more than
        // 30 minutes (1,800,000 ms) triggers the root layout's automatic update.
        if (mRootView != null && (time_onStop != 0) && time_onStart - time_onStop > 30 * 60 * 1000) {
            mRootView.onStartUpdate2();
        }
    }

    /**
     * Mirrors the "don't remind" checkbox in the upgrade dialog, and is read when "later" is
     * pressed.
     */
    private boolean mIsChecked = false;

    @Override
    public void onResume() {
        super.onResume();
        Log.i("MainFragment", "走OnResume:" + this.toString());
        // Refreshes the device link display each time the screen resumes.
        mRootView.setLinkState();
    }


    /**
     * Sticky, so an event posted before registration is still delivered. It returns early when the
     * fragment is not visible, an app or device upgrade dialog is already showing, there is no new
     * version, device info is missing, or the battery is below 20. A forced upgrade always shows
     * its dialog; an optional one follows the reminder limits below.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFindNewVersionEvent(FindNewVersionEvent event) {
        //条件为不弹出的条件。
        if (!isVisible() || ((HomeActivity) getActivity()).isAppNewVersionDialogShowing() || isOtaUpdateDialogShowing() || !event.hasNewVersion) {
            return;
        }
        final DeviceUpdateInfo deviceUpdateInfo = event.deviceUpdateInfo;
        BasicInfos basicInfos = protocolUtils.getDeviceByDb();
        /**
         * 手表电量低于20%不提示升级
         */
        if (basicInfos == null || basicInfos.energe < 20) {
            return;
        }
        if (deviceUpdateInfo.isForceUpdate()) {
            // The text is the Chinese or the English release notes, depending on the app language.
            // The upgrade button opens the device upgrade screen with the update info.
            mForceUpdateDialog = DialogUtil.showForceUpdateDialog(getActivity(), MyApplication.getInstance().isZh() ? deviceUpdateInfo.getInfo_ch() : deviceUpdateInfo.getInfo_en());
            mForceUpdateDialog.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), DeviceUpateActivity.class);
                    intent.putExtra("deviceInfo", deviceUpdateInfo);
                    startActivity(intent);
                }
            });
        } else {
            final int version = deviceUpdateInfo.getVersion();
            // Reminder state is kept per firmware version, so a newer version starts again with no
            // count and no delay.
            SPUtils.put("ota_upgrade_version_code", version);
            final int count = (int) SPUtils.get("ota_upgrade_remind_count_" + version, 0);
            boolean status = (Boolean) SPUtils.get("ota_upgrade_dont_remind_" + version, false);
            if (status) {//不再提示
                return;
            }
            long lastTime = (long) SPUtils.get("ota_upgrade_remind_time_" + version, 0L);
            long currentTime = System.currentTimeMillis();
            // An optional upgrade is shown only if it is special, no dialog is open, fewer than 5
            // "later" taps have been made, and 48 hours (172,800,000 ms) have passed since the
            // last one. For example, after a tap at time T the next prompt waits until T plus 48
            // hours.
            if (count >= 5 || Math.abs(currentTime - lastTime) < 48 * 60 * 60 * 1000
                    || (mDialog != null && mDialog.isShowing()) || deviceUpdateInfo == null || !deviceUpdateInfo.isSpecialUpgrade()) {
                return;
            }

            mDialog = DialogUtil.showSpecialUpgradeDialog(getActivity(), MyApplication.getInstance().isZh() ? deviceUpdateInfo.getInfo_ch() : deviceUpdateInfo.getInfo_en());
            View tv_update = mDialog.findViewById(R.id.tv_update);
            tv_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBaiduStat("U3", "立即升级");
                    Intent intent = new Intent(getActivity(), DeviceUpateActivity.class);
                    // In DFU mode the device id and MAC address from the database are sent instead
                    // of the update info.
                    boolean isDfu = (boolean) SPUtils.get("DFU_MODEL", false);
                    DebugLog.d("isDfu:" + isDfu);
                    BasicInfos infos = ProtocolUtils.getInstance().getDeviceByDb();
                    if (isDfu && infos != null) {
                        intent.putExtra("isDfuMode", true);
                        intent.putExtra("deviceId", infos.getDeivceId());
                        intent.putExtra("deviceAddr", infos.getMacAddress());
                        intent.putExtra("deviceName", "");
                    } else {
                        intent.putExtra("deviceInfo", deviceUpdateInfo);
                    }
                    startActivity(intent);
                }
            });
            View tv_update_later = mDialog.findViewById(R.id.tv_update_later);
            tv_update_later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With the checkbox ticked, "later" turns off reminders for this version.
                    // Otherwise it raises the count and records the time that gates the next
                    // prompt.
                    if (mIsChecked) {
                        SPUtils.put("ota_upgrade_dont_remind_" + version, true);
                        setBaiduStat("U2", "不再提醒");
                    } else {
                        SPUtils.put("ota_upgrade_remind_count_" + version, count + 1);
                        SPUtils.put("ota_upgrade_dont_remind_" + version, false);
                        SPUtils.put("ota_upgrade_remind_time_" + version, System.currentTimeMillis());
                    }
                    setBaiduStat("U1", "稍后升级");
                    mDialog.dismiss();
                }
            });

            CheckBox check_box = (CheckBox) mDialog.findViewById(R.id.check_box);
            check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mIsChecked = isChecked;
                }
            });
        }
    }

    //------------------- OTA升级

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateSuccessEvent(UpdateEvent event) {
        // Closes whichever upgrade dialog is still open once an upgrade event arrives.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (mForceUpdateDialog != null && mForceUpdateDialog.isShowing()) {
            mForceUpdateDialog.dismiss();
        }
    }

    public static boolean isVisible = true;
    /**
     * Static, so isOtaUpdateDialogShowing can answer without an instance, and a dialog shown by
     * one instance is seen by every other.
     */
    private static Dialog mDialog;
    private static Dialog mForceUpdateDialog;

    /**
     * 是否有升级弹框
     */
    public static boolean isOtaUpdateDialogShowing() {
        // True when either the forced or the optional upgrade dialog is on screen.
        if ((mForceUpdateDialog != null && mForceUpdateDialog.isShowing())
                || (mDialog != null && mDialog.isShowing())) {
            return true;
        }
        return false;
    }
}
