/*
 * Shows feedback categories fetched through AngleFitSdk as one flat list, where each parent
 * category row is followed by its child rows, and opens FeedbackActivity when a child row is
 * tapped. requestFeedbackAllTypes fills the shared typeList. The adapter built in initEvent
 * renders typeList, and onItemClick indexes into it by position. The reload layout and the
 * progress bar show the state of the request. A "feedback_success" string posted on EventBus
 * closes the screen.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.beans.FeedbackTypeInfo;
import com.galvolor.second.common.beans.FeedbackTypeListBean;
import com.jalmebex.multi.bean.AGException;
import com.jalmebex.multi.inter.AngleFitCallback;
import com.galvolor.second.common.model.web.AngleFitSdk;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewAdapter;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;
import com.vallelia.veryfitpro.common.recycleview.MultiItemTypeAdapterForRV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for the reload layout and as the item click listener for the
 * adapter.
 */
public class FeedbackTypeListActivity extends BaseActivity implements View.OnClickListener ,MultiItemTypeAdapterForRV.OnItemClickListener {

    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    private LinearLayout mLayoutReload;

    private Activity mActivity;
    private CommonRecyclerViewAdapter<FeedbackTypeInfo> mAdapter;
    private Resources mRes;
    /**
     * Flat list shared with mAdapter and onItemClick, with parent rows (type 10000) and their
     * children (type 10086) in server order, e.g. A, A's children, B, B's children.
     */
    private List<FeedbackTypeInfo> typeList = new ArrayList<FeedbackTypeInfo>();
    /**
     * Created on the first child row and then reused, so every child row shares one drawable with
     * fixed bounds; setCompoundDrawables draws only within preset bounds.
     */
    private Drawable drawableRight = null;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_feedback_type);

        mRecyclerView = (RecyclerView)findViewById(R.id.rv_feed_type_container);
        mProgressBar = (ProgressBar)findViewById(R.id.pb_feed_list);
        mLayoutReload = (LinearLayout)findViewById(R.id.layout_reload);
    }

    @Override
    public void initData() {
        // initEvent and the adapter read mActivity and mRes, so these must be set before that code
        // runs.
        mActivity = this;
        mRes = mActivity.getResources();

        requestFeedbackAllTypes();
    }

    @Override
    public void initEvent() {

        CommonTitleBarUtil.setTitleLayoutAllBackground(mActivity , mRes.getDrawable(R.drawable.scan_device_bg));
        CommonTitleBarUtil.addTitleLeftAndMid(mActivity , 0 , mRes.getString(R.string.feed_back) , null);

        // Vertical, non-reversed list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        // The adapter keeps the typeList reference, so rows appended by the request show up after
        // notifyDataSetChanged without a new adapter.
        mAdapter = new CommonRecyclerViewAdapter<FeedbackTypeInfo>(mActivity , R.layout.item_feedback_type , typeList){
            @Override
            protected void convert(CommonRecyclerViewHolder holder, FeedbackTypeInfo type, int position) {
                DebugLog.d(position+"   "+type.toString());

                ItemLableValue itemView = (ItemLableValue) holder.getView(R.id.iv_feedback_item);
                itemView.setLable(type.getName());

                // Parent rows (10000) get muted colours and have their arrow cleared explicitly,
                // because a recycled view may still carry the arrow from a child row.
                if(10000 == type.getType()){
                    holder.setBackgroundColor(R.id.iv_feedback_item, mActivity.getResources().getColor(R.color.small_font_bg));
                    itemView.setLableColor(mActivity.getResources().getColor(R.color.small_font_color));
                    itemView.getValueView().setCompoundDrawables(null, null, null, null);
                }else {
                    holder.setBackgroundColor(R.id.iv_feedback_item, mActivity.getResources().getColor(R.color.white));
                    itemView.setLableColor(mActivity.getResources().getColor(R.color.normal_font_color));

                    if(drawableRight == null){
                        drawableRight = mRes.getDrawable(R.drawable.v_right_s);
                        // Bounds come from the drawable's minimum size; without them
                        // setCompoundDrawables would draw nothing.
                        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    }
                    itemView.getValueView().setCompoundDrawables(null, null, drawableRight, null);
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        mLayoutReload.setOnClickListener(this);
        mAdapter.setOnItemClickListener(this);

        // Registration lets feedbackSuccess receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_reload:
                requestFeedbackAllTypes();
                break;
            default:
                break;
        }
    }

    private void requestFeedbackAllTypes(){
        // With no network only the reload layout is shown, and no request is sent.
        if (!NetWorkUtil.isNetWorkConnected()) {

            mLayoutReload.setVisibility(View.VISIBLE);
        } else {

            // The spinner appears and the reload layout is hidden until the callback reports
            // success or error.
            mProgressBar.setVisibility(View.VISIBLE);
            mLayoutReload.setVisibility(View.GONE);

            AngleFitSdk.getInstance().getFeedbackAllTypes(new AngleFitCallback<List<FeedbackTypeListBean>>() {
                @Override
                public void success(List<FeedbackTypeListBean> list) {

                    mProgressBar.setVisibility(View.GONE);

                    // Each bean adds one parent row and then its children, e.g. bean A with
                    // children x and y adds A(10000), x(10086, parent A), y(10086, parent A).
                    for (FeedbackTypeListBean bean : list) {
                        DebugLog.d(bean.toString());

                        FeedbackTypeInfo typeInfo = new FeedbackTypeInfo();
                        typeInfo.setId(bean.getId());
                        typeInfo.setName(bean.getName());
                        typeInfo.setType(10000);
                        typeList.add(typeInfo);

                        // The child objects from the bean are mutated and added to typeList
                        // themselves; getChilds must not return null here.
                        if (bean.getChilds().size() > 0) {
                            List<FeedbackTypeInfo> children = bean.getChilds();
                            for (FeedbackTypeInfo child : children) {
                                child.setType(10086);
                                child.setParentType(bean.getName());
                                child.setParentId(bean.getId());
                                typeList.add(child);
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void error(AGException e) {
                    // On error the reload layout reappears, so a tap on it retries through
                    // onClick.
                    mLayoutReload.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Runs on the main thread so finish is called from the UI thread; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  feedbackSuccess(String str){
        if("feedback_success".equals(str)){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Balances the register call in initEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        FeedbackTypeInfo typeInfo = typeList.get(position);
        // Parent rows ignore taps. Child rows start FeedbackActivity with the row, including its
        // parentId and parentType, as the "typeInfo" extra.
        if(10086 == typeInfo.getType()) {
            Intent intent = new Intent(mActivity, FeedbackActivity.class);
            intent.putExtra("typeInfo", typeInfo);
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }
}
