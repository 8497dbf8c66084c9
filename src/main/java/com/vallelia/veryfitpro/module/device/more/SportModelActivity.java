/*
 * Lets the user choose sport modes for the connected device and, when allowed, drag them into
 * order, then sends the choice over BLE on leaving. initData loads the mode list from
 * DeviceMorePresenter and reads the device limits through initSportNum. Only then does initEvent
 * build the adapter, because the adapter takes MAX_SUPPORT and MIN_SUPPORT when it is constructed.
 * Both the title bar back arrow and the system back key go through back2PreviousPage. It sends a
 * sort message or a quick-switch message depending on the device's function info.
 */
package com.vallelia.veryfitpro.module.device.more;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.id.app.comm.lib.log.LogUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.SportModeSort;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.adapter.SportSortDragAdapter;
import com.vallelia.veryfitpro.customview.MediumTextView;
import com.vallelia.veryfitpro.customview.recycle.DefaultItemTouchHelper;
import com.vallelia.veryfitpro.customview.recycle.DefaultItemTouchHelperCallback;
import com.vallelia.veryfitpro.customview.recycle.OnStartDragListener;
import com.vallelia.veryfitpro.customview.recycle.SwipeItemLayout;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.FunctionHelper;

import java.util.ArrayList;

/**
 * Description  运动模式拖拽
 */
public class SportModelActivity extends BaseActivity implements OnStartDragListener {
    @BindView(R.id.sport_model_RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.support_min_sport)
    MediumTextView mMediumTextView;
    private ArrayList<SportModelData> mSportModelData = new ArrayList<>();
    private DefaultItemTouchHelper mItemTouchHelper;
    private DeviceMorePresenter morePresenter;
    private SportSortDragAdapter mSortDragAdapter;
    private SupportFunctionInfo mFunctionInfo;
    /**
     * These are upper and lower selection counts passed to the adapter; the defaults hold only
     * until initSportNum replaces them.
     */
    private int MAX_SUPPORT = 8;
    private int MIN_SUPPORT = 1;


    @Override
    public int getLayoutResID() {
        return R.layout.activity_sport_model;
    }

    @Override
    public void initData() {
        commonTitleBarHelper.setRightImg(R.drawable.add_sport_model);
        commonTitleBarHelper.setLeftOnClick(view -> back2PreviousPage());
        morePresenter = new DeviceMorePresenter();
        mSportModelData = morePresenter.getSportDataLists(getResources());
        // The list size is logged and saved, and prints 0 when the presenter returns null.
        LogUtil.dAndSave(toString() + "list长度为=" + (mSportModelData == null ? "0" : "" + mSportModelData.size()), Constants.SPORT_MODE_ADD_PATH);
        initSportNum();
        // This must follow initSportNum so the prompt shows the final minimum, for example 4 when
        // the device reports 0 or 8 shown modes.
        String tip_happy_run = String.format(getResStr(R.string.sport_adjust_prompt), MIN_SUPPORT);
        mMediumTextView.setText(tip_happy_run);
        initEvent();
    }

    /**
     * 设备支持运动模式排序时发送选中项的排序，否则发送快速切换的选中状态，然后关闭页面
     */
    private void back2PreviousPage() {
        // With no cached function info, or without sort support, the quick-switch branch is taken.
        if (mFunctionInfo != null && mFunctionInfo.sport_mode_sort) {
            SportModeSort sportModeSort = new SportModeSort();
            ArrayList<SportModelData> list = mSortDragAdapter.getSelectedList();
            sportModeSort.items = new SportModeSort.SportModeSortItem[list.size()];
            for (int i = 0; i < list.size(); i++) {
                sportModeSort.items[i] = new SportModeSort.SportModeSortItem();
                // Indices start at 1 in the order of the adapter's selected list, so three
                // selected modes get indices 1, 2 and 3, each paired with its mode id.
                sportModeSort.items[i].index = i + 1;
                sportModeSort.items[i].type = list.get(i).getId();
            }
            BLEManager.setSportModeSortInfo(sportModeSort);
        } else {
            // 快速切换选中的运动模式
            BLEManager.setQuickSportMode(morePresenter.getSportModeSelectBool(mSportModelData, getResources()));
        }
        finish();
    }

    private void initSportNum() {
        mFunctionInfo = LocalDataManager.getSupportFunctionInfo();
        if (mFunctionInfo != null) {
            DebugLog.d("sport_show_num====> " + mFunctionInfo.sport_show_num);
            // A reported count of 0 is treated as 8.
            MAX_SUPPORT = mFunctionInfo.sport_show_num == 0 ? 8 : mFunctionInfo.sport_show_num;
        }
        // The minimum depends only on the final maximum. A maximum of 8, which includes the
        // default when no info is cached, requires 4 selected modes. Any other maximum requires 1,
        // so sport_show_num 10 gives a maximum of 10 and a minimum of 1.
        MIN_SUPPORT = MAX_SUPPORT == 8 ? 4 : 1;
    }

    private void initEvent() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The same flag goes to the adapter and enables dragging on the touch helper, keeping the
        // two in step.
        boolean isSupportDrag = FunctionHelper.getIsSupportDrag();
        mSortDragAdapter = new SportSortDragAdapter(mSportModelData, MAX_SUPPORT, MIN_SUPPORT, isSupportDrag, this);
        mRecyclerView.setAdapter(mSortDragAdapter);
        DefaultItemTouchHelperCallback callback = new DefaultItemTouchHelperCallback(mSortDragAdapter);
        mItemTouchHelper = new DefaultItemTouchHelper(callback);
        mItemTouchHelper.setDragEnable(isSupportDrag);
        // Swiping is disabled on the helper, so it can move rows but never remove them.
        mItemTouchHelper.setSwipeEnable(false);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mActivity));
        mSortDragAdapter.setOnCheckedCountListener(new SportSortDragAdapter.OnCheckedLimitedListener() {

            // Reaching either limit only logs here, and this class shows nothing to the user.
            @Override
            public void onCheckedCountMax() {
                LogUtil.d("onCheckedCountMax: ");
            }

            @Override
            public void onCheckedCountMin() {
                LogUtil.d("onCheckedCountMin: ");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling is skipped; the screen closes through finish in
        // back2PreviousPage after the settings are sent.
        back2PreviousPage();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // The adapter calls this through OnStartDragListener to hand a row to the touch helper for
        // dragging.
        mItemTouchHelper.onStartDrag(viewHolder);
    }
}
