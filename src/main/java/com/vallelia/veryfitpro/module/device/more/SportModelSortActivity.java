/*
 * Shows a draggable list of sport modes passed in by intent, with a tip saying how many more can
 * be added. initData reads the list from the "sortList" extra and the limit from "max_length",
 * which is 8 when absent. initEvent then attaches an adapter and a touch helper to the
 * RecyclerView and sets the tip from the list size.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.adapter.SportSortDragAdapter;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.customview.recycle.DefaultItemTouchHelper;
import com.vallelia.veryfitpro.customview.recycle.DefaultItemTouchHelperCallback;
import com.vallelia.veryfitpro.customview.recycle.OnStartDragListener;
import com.vallelia.veryfitpro.customview.recycle.SwipeItemLayout;
import com.vallelia.veryfitpro.util.FunctionHelper;

import java.util.ArrayList;

public class SportModelSortActivity extends BaseActivity implements OnStartDragListener {
    public static final int RESULT_SORT_CODE = 100;

    @BindView(R.id.recyclerViewSport)
    RecyclerView mRecyclerView;
    @BindView(R.id.sport_bottom_tip)
    TextView mTvTips;

    /**
     * This is the maximum mode count from the intent, and it is used only for the tip text.
     */
    private int mMaxLength;

    private String[] mNames;
    private ArrayList<SportModelData> mSortList;
    private SportSortDragAdapter mSortDragAdapter;
    private DefaultItemTouchHelper mItemTouchHelper;
    private SportModelSortActivity mActivity;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_sport_sort;
    }

    @Override
    public void initData() {
        // mActivity is kept for the swipe touch listener that initEvent builds.
        mActivity = this;

        mNames = SportDataHelper.getGpsSportType();

        mSortList = (ArrayList<SportModelData>) getIntent().getSerializableExtra("sortList");

        mMaxLength = getIntent().getIntExtra("max_length", 8);

        initEvent();
    }

    public void initEvent() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets fixed limits of 8 and 1, independent of mMaxLength from the intent.
        mSortDragAdapter = new SportSortDragAdapter(mSortList,8,1,FunctionHelper.getIsSupportDrag(),this);
        mRecyclerView.setAdapter(mSortDragAdapter);
        DefaultItemTouchHelperCallback callback = new DefaultItemTouchHelperCallback(mSortDragAdapter);
        mItemTouchHelper = new DefaultItemTouchHelper(callback);
        // Unlike the adapter's flag, dragging on the helper is switched on unconditionally.
        mItemTouchHelper.setDragEnable(true);
        mItemTouchHelper.setSwipeEnable(false);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mActivity));
        setBottomTipText(mSortList);

    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.onStartDrag(viewHolder);
    }

    private void setBottomTipText(ArrayList<SportModelData> data) {
        // A full list shows the fixed tip; otherwise the tip shows the remaining slots, so a
        // maximum of 8 with 5 modes shows 3.
        if (data != null && data.size() == mMaxLength) {
            mTvTips.setText(getString(R.string.sport_model_bottom_tip));
        } else {
            mTvTips.setText(getString(R.string.add_sport_top_tip, mMaxLength - data.size()));
        }
    }
}
