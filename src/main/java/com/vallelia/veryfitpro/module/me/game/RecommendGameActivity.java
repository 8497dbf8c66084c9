/*
 * Shows a paged, pull-to-refresh list of exercise entries with an optional marker row at the end
 * that opens the past-games screen. Every load (on resume, on refresh, on load-more) calls the
 * presenter's loadList with getStatus(), pageId and pageSize. The presenter answers through
 * onLoadRecommendList, which merges the page into mList, keeps the marker row last and ends the
 * refresh and load-more animations. pageId is the page cursor shared by these paths: it is reset
 * to 1 on resume and refresh and incremented on load-more. Subclasses can override getBarTitle,
 * getStatus and setTail to reuse the screen.
 */
package com.vallelia.veryfitpro.module.me.game;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallelia.smartrefresh.layout.SmartRefreshLayout;
import com.vallelia.smartrefresh.layout.api.RefreshLayout;
import com.vallelia.smartrefresh.layout.listener.OnLoadMoreListener;
import com.vallelia.smartrefresh.layout.listener.OnRefreshListener;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.common.recycleview.MultiItemTypeAdapterForRV;
import com.vallelia.veryfitpro.module.me.game.adapter.RecommendAdapter;
import com.vallelia.veryfitpro.module.sport.GameServiceActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecommendGameActivity extends BaseActivity<RecommendGamePresenter> implements RecommendGameView, View.OnClickListener, OnLoadMoreListener, OnRefreshListener, MultiItemTypeAdapterForRV.OnItemClickListener {

    private RecyclerView mRecyclerView;
    private RecommendAdapter mAdapter;
    private List<MyExerciseBean.Data> mList = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    private LinearLayout ll_no_data;

    /**
     * Page requested last; a reply while it is 1 replaces mList instead of appending to it.
     */
    int pageId = 1;
    int pageSize = 10;

    @Override
    public int getLayoutResID() {
        return R.layout.layout_recomend_game;
    }

    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(0);
        commonTitleBarHelper.setTitle(getBarTitle());
        mRecyclerView = findViewById(R.id.rv_recomend_game);
        ll_no_data = findViewById(R.id.ll_no_data);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 on every resume makes the reply clear mList, so coming back from a
        // detail screen reloads from the top instead of appending the same entries again.
        pageId = 1;
        mPersenter.loadList(getStatus(), pageId, pageSize);
    }

    protected String getBarTitle(){
        return getString(R.string.recommended_events);
    }

    /**
     * Passed as the first argument of every loadList call; this class uses 1.
     */
    protected int getStatus(){
        return 1;
    }

    /**
     * Decides whether a marker row is appended after the data, and is also handed to the adapter.
     */
    protected boolean setTail(){
        return true;
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // The adapter gets the same mList instance, so the changes made in onLoadRecommendList
        // followed by notifyDataSetChanged are what the list shows.
        mAdapter = new RecommendAdapter(this, mList, setTail());
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // This is the only view registered with this activity as click listener, so onClick does
        // not check v.
        findViewById(R.id.tv_pre_game).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, PastGameActivity.class));
    }

    /**
     * Linear scan; true if any row is the marker row.
     */
    private boolean hasTail() {
        for (MyExerciseBean.Data data : mList) {
            if (data.tailTitle) return true;
        }
        return false;
    }

    /**
     * Removes only the first marker found; the append logic keeps at most one in the list.
     */
    private void removeTail() {
        Iterator<MyExerciseBean.Data> iterator = mList.iterator();
        while (iterator.hasNext()) {
            MyExerciseBean.Data data = iterator.next();
            if (data.tailTitle) {
                iterator.remove();
                break;
            }
        }
    }

    @Override
    public void onLoadRecommendList(List<MyExerciseBean.Data> list) {
        // A failed request arrives as null and takes the same else branch as an empty page.
        if (list != null && list.size() > 0) {
            if (pageId == 1) {
                mList.clear();
            }
            ll_no_data.setVisibility(View.GONE);
            // After addAll, a marker left from an earlier page sits in the middle, so the branch
            // below moves it to the end: page 1 gives 10 rows plus marker (11 items); page 2
            // appends 10, putting the marker at index 10; removeTail drops it and a new one is
            // added at index 19.
            mList.addAll(list);

            //刷新标题项
            if (!hasTail()) {
                if(setTail()) {
                    MyExerciseBean.Data data = new MyExerciseBean.Data();
                    data.tailTitle = true;
                    mList.add(data);
                }
            } else {
                removeTail();
                MyExerciseBean.Data data = new MyExerciseBean.Data();
                data.tailTitle = true;
                mList.add(data);
            }

            mAdapter.notifyDataSetChanged();
            // Turns load-more back on after a non-empty page, undoing an earlier
            // setNoMoreData(true).
            mRefreshLayout.setNoMoreData(false);
        } else {
            // An empty first page shows the no-data view; an empty later page only stops further
            // load-more.
            if (pageId == 1) {
                ll_no_data.setVisibility(View.VISIBLE);
            } else {
                mRefreshLayout.setNoMoreData(true);
            }
        }
        // Both finish calls run on every reply because the view does not track which gesture
        // started the request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the reply handler sees pageId greater than 1 and
        // appends.
        pageId++;
        mPersenter.loadList(getStatus(), pageId, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageId = 1;
        mPersenter.loadList(getStatus(), pageId, pageSize);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // position indexes mList directly, so the trailing marker row maps to the past-games
        // screen and every other row to its entry.
        MyExerciseBean.Data data = mList.get(position);
        if(data.tailTitle) {
            startActivity(new Intent(this, PastGameActivity.class));
        } else {
            Intent intent = new Intent(this, GameServiceActivity.class);
            // The entry's id and competeType are passed as the extras competeId and signUpStatus.
            intent.putExtra("competeId", data.id);
            intent.putExtra("signUpStatus", data.competeType);
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
