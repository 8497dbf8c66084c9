/*
 * Lists feedback categories and opens the feedback form for the one tapped. initData starts the
 * load through the presenter, then builds the adapter over the same typeList that the presenter is
 * handed to fill. The presenter answers through getFeedbackTypeListSuccess or
 * getFeedbackTypeListFailed, which hide the spinner and either refresh the rows or show the reload
 * panel. When offline, no request is made and the reload panel shows at once; tapping it retries.
 */
package com.vallelia.veryfitpro.module.me;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.NetUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.common.bean.FeedbackTypeInfo;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewAdapter;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;
import com.vallelia.veryfitpro.common.recycleview.MultiItemTypeAdapterForRV;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.module.bind.helper.CommonTitleBarUtil;
import com.vallelia.veryfitpro.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class FeedbackTypeListActivity extends BaseActivity<FeedbackPresenter> implements MultiItemTypeAdapterForRV.OnItemClickListener, IFeedbackView {

    private Activity mActivity;
    private CommonRecyclerViewAdapter<FeedbackTypeInfo> mAdapter;
    /**
     * Created once and never reassigned here, so the adapter, the presenter call and onItemClick
     * all work on one list, and click positions match the rows shown.
     */
    private List<FeedbackTypeInfo> typeList = new ArrayList<>();
    /**
     * Arrow icon, built lazily on the first normal row and then reused for every later one.
     */
    private Drawable drawableRight = null;
    private Resources mRes;
    @BindView(R.id.rv_feed_type_container)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_feed_list)
    ProgressBar mProgressBar;
    @BindView(R.id.layout_reload)
    LinearLayout mLayoutReload;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_feedback_type;
    }

    @Override
    public void initData() {
        mActivity = this;
        mRes = getResources();
        // The request starts before the adapter exists; initEvent must still finish before any
        // presenter callback touches mAdapter.
        requestFeedbackAllTypes();
        initEvent();
    }

    public void initEvent() {
        CommonTitleBarUtil.setTitleLayoutAllBackground(mActivity, mRes.getDrawable(R.drawable.scan_device_bg));
        CommonTitleBarUtil.addTitleLeftAndMid(mActivity, 0, mRes.getString(R.string.feed_back), null);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // The adapter binds each row from typeList by position.
        mAdapter = new CommonRecyclerViewAdapter<FeedbackTypeInfo>(mActivity, R.layout.item_feedback_type, typeList) {
            @Override
            protected void convert(CommonRecyclerViewHolder holder, FeedbackTypeInfo info, int position) {
                DebugLog.d(position + "   "  + info.toString());
                ItemLableValue view = (ItemLableValue) holder.getView(R.id.iv_feedback_item);
                view.setLable(info.getName());
                // Type 10000 is shown as a non-clickable section header
                if (10000 == info.getType()) {
                    holder.setBackgroundColor(R.id.iv_feedback_item, mActivity.getResources().getColor(R.color.small_font_bg));
                    view.setLableColor(mActivity.getResources().getColor(R.color.small_font_color));
                    // Header rows clear the arrow explicitly, because a recycled holder may still
                    // carry it from an earlier normal row.
                    view.getValueView().setCompoundDrawables(null,null,null,null);
                } else {
                    holder.setBackgroundColor(R.id.iv_feedback_item, mActivity.getResources().getColor(R.color.white));
                    view.setLableColor(mActivity.getResources().getColor(R.color.normal_font_color));
                    if (drawableRight == null) {
                        drawableRight = mRes.getDrawable(R.drawable.v_right_s);
                        // setCompoundDrawables draws with the drawable's own bounds, so they are
                        // set once here; with empty bounds the arrow would not show.
                        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    }
                    view.getValueView().setCompoundDrawables(null,null,drawableRight,null);
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    private void requestFeedbackAllTypes() {
        // With no connection, show the reload panel and skip the request; the spinner is left as
        // it was.
        if (!NetUtils.isConnected()) {
            mLayoutReload.setVisibility(View.VISIBLE);
            return;
        }
        mProgressBar.setVisibility(View.VISIBLE);
        // Hides the reload panel so that a retry started from it shows only the spinner.
        mLayoutReload.setVisibility(View.GONE);
        // The presenter is given typeList itself to fill, rather than returning a new list.
        mPersenter.getFeedbackTypeList(typeList);
    }

    @Override
    public void handleMessage(BaseMessage msg) {
        switch (msg.getType()) {
            case 800:
                    // Message type 800 closes this screen; other types are ignored.
                    finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        // The position is the adapter position and indexes typeList directly.
        FeedbackTypeInfo typeInfo = typeList.get(position);

        // Every type except 10000 headers opens the form. Headers ignore clicks.
        if(10000 != typeInfo.getType()){
            Intent intent = new Intent(mActivity, FeedbackActivity.class);
            // FeedbackTypeInfo travels as an Intent extra, so it must be Parcelable or
            // Serializable.
            intent.putExtra("typeInfo",typeInfo);
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @OnClick(R.id.layout_reload)
    public void onViewClicked() {
        requestFeedbackAllTypes();
    }

    @Override
    public void getFeedbackTypeListSuccess() {
        // Callbacks can arrive after the activity is gone; in that case the views are left alone.
        if (isDestroyed()) return;
        mProgressBar.setVisibility(View.GONE);
        // Rows refresh from typeList in place; no new list is passed in.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFeedbackTypeListFailed() {
        if (isDestroyed()) return;
        // On failure the reload panel appears so the user can retry through onViewClicked.
        mLayoutReload.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }
}
