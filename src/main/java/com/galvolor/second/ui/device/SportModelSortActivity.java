/*
 * Lets the user reorder a list of sport model entries by dragging, then returns the new order to
 * the caller. The list arrives as the serializable "sortList" extra, along with a "max_length"
 * limit. initEvent relies on the RecyclerView found in initViews and on the list read in initData,
 * and wraps that list in a drag-enabled adapter with swiping turned off. The title bar's action
 * reads the adapter's current data and returns it as the "sortList" result with code 100, then
 * finishes. A bottom tip shows either a full-list message or how many more entries can be added.
 */
package com.galvolor.second.ui.device;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.device.more.SportModelData;
import com.galvolor.second.ui.recycleview.DefaultItemTouchHelper;
import com.galvolor.second.ui.recycleview.DefaultItemTouchHelperCallback;
import com.galvolor.second.ui.recycleview.DragRecyclerListAdapter;
import com.galvolor.second.ui.recycleview.OnStartDragListener;
import com.galvolor.second.ui.recycleview.SwipeItemLayout;

import java.util.ArrayList;

public class SportModelSortActivity extends BaseActivity implements OnStartDragListener {
    /**
     * Result code the caller checks for; the reordered list travels in the "sortList" extra.
     */
    public static final int RESULT_SORT_CODE = 100;
    private RecyclerView mRecyclerView;
    private DragRecyclerListAdapter mAdapter;
    private DefaultItemTouchHelper mItemTouchHelper;
    private TextView mTvTips ;
    private ArrayList<SportModelData> mSortList;
    private SportModelSortActivity mActivity;
    private String [] mNames;

    /**
     * Entry limit used only for the bottom tip; it is 8 when the intent carries no "max_length"
     * extra.
     */
    private int mMaxLength ;
    @Override
    public void initViews() {
        setContentView(R.layout.activity_sport_sort);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewSport);
        mTvTips = (TextView) findViewById(R.id.sport_bottom_tip);
    }

    @Override
    public void initData() {
        mActivity = this ;
        mNames = this.getResources().getStringArray(R.array.haveGPSSportTypes);

        mSortList = (ArrayList<SportModelData>) getIntent().getSerializableExtra("sortList");
        mMaxLength = getIntent().getIntExtra("max_length", 8);
        CommonTitleBarUtil.setTitleLayoutAllBackground(this, getResources().getDrawable(R.drawable.scan_device_bg));
        CommonTitleBarUtil.addTitleAll(this,0,getResources().getString(R.string.add_sport_model),0,null,new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Reads the order back from the adapter, which holds the result of any drags made
                // on the list.
                mSortList = mAdapter.getDatas();
                Intent i = new Intent();
                i.putExtra("sortList", mSortList);
                setResult(RESULT_SORT_CODE, i);
                finish();
            }
        },isDeviceConnected());

    }

    @Override
    public void initEvent() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DragRecyclerListAdapter(this,mSortList,mNames);
        // Sort mode on the adapter, with drag enabled and swipe disabled on the helper below, so
        // rows can be moved but not swiped away.
        mAdapter.setSortStatue(true);
        mRecyclerView.setAdapter(mAdapter);

        DefaultItemTouchHelperCallback touchCallback = new DefaultItemTouchHelperCallback(mAdapter);
        mItemTouchHelper = new DefaultItemTouchHelper(touchCallback);
        mItemTouchHelper.setDragEnable(true);
        mItemTouchHelper.setSwipeEnable(false);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mActivity));
        // The tip is computed once, from the list as received.
        setBottomTipText(mSortList);
    }
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Hands the row to the item touch helper so the drag begins under the user's finger.
        mItemTouchHelper.onStartDrag(viewHolder);
    }
    private void setBottomTipText(ArrayList<SportModelData> mDatas){
        // With the default limit of 8 and 5 entries, the else branch shows the add tip with 3
        // remaining; exactly 8 entries shows the full-list tip instead.
        if(mDatas != null && mDatas.size() == mMaxLength){
            mTvTips.setText(getString(R.string.sport_model_bottom_tip));
        }else{
            mTvTips.setText(getString(R.string.add_sport_top_tip,mMaxLength - mDatas.size()));
        }
    }
}
