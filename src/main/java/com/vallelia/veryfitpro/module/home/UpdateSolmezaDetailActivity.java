/*
 * Shows a list screen from which the user can back up data by upload or start a download, with a
 * bottom bar that scrolls the list to its end. The bar hides once the last item is fully shown.
 * initViews builds the adapter and wires its back, upload and download callbacks. Upload runs only
 * when the user is logged in and online; otherwise the screen offers a login dialog and flags a
 * pending sync, which onResume picks up after the user returns logged in. handleMessage turns a
 * type-402 message into the adapter's uploaded or failed state.
 */
package com.vallelia.veryfitpro.module.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.common.adapter.UpgradeSolmezaDetailAdapter;
import com.vallelia.veryfitpro.common.recycleview.BottomBehavior;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.bean.InviteUseSolmezaData;
import com.vallelia.veryfitpro.module.bind.country.CountryChoiceActivity;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterActivity;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.EventBusHelper;

public class UpdateSolmezaDetailActivity extends BaseActivity<UpdateSolmeZaDetailPresenter> {
    /**
     * Extra key under which the caller passes a serializable InviteUseSolmezaData bean.
     */
    public static final String KEY_BEAN = "key_bean";

    RecyclerView mRecyclerView;

    LinearLayout mDownloadSolmeZaLayout;

    CoordinatorLayout mCoordinatorLayout;

    LinearLayoutManager mLinearLayoutManager;

    UpdateSolmeZaDetailPresenter mPresenter;

    UpgradeSolmezaDetailAdapter mAdapter;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_update_solmeza_detail;
    }

    @Override
    public void initData() {
        // The migrate plan id is passed to uploadLog only when the intent has extras and the bean
        // under KEY_BEAN is present; otherwise nothing is logged.
        if(this.getIntent().getExtras() != null){
            InviteUseSolmezaData inviteUseSolmezaData = (InviteUseSolmezaData) this.getIntent().getSerializableExtra(KEY_BEAN);
            if(inviteUseSolmezaData != null)
                mPresenter.uploadLog(inviteUseSolmezaData.getMigratePlanId());
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        mPresenter = new UpdateSolmeZaDetailPresenter();
        // The bottom layout must sit in the CoordinatorLayout with a BottomBehavior, or these
        // casts fail; the behavior itself may still be null, which the scroll listener checks.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mDownloadSolmeZaLayout.getLayoutParams();
        BottomBehavior bottomBehavior = (BottomBehavior) layoutParams.getBehavior();
        // Distance handed to hide when the bar is moved out of view.
        float viewY = getResources().getDimension(R.dimen.sw_dp_84);
        mAdapter = new UpgradeSolmezaDetailAdapter(this);
        mAdapter.setItemClick(new UpgradeSolmezaDetailAdapter.ItemClick() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onUpload() {
                // When logged in and online, the row is marked as uploading before the upload
                // starts, so the state shows at once; when offline, only a toast appears.
                if (CacheHelper.getInstance().isLogin()) {
                    if (NetUtils.isConnected()) {
                        mAdapter.setUploadFlag(UpgradeSolmezaDetailAdapter.UploadStatus.STATUS_UPLOADING);
                        mPersenter.upload();
                    } else {
                        showToast(R.string.no_network_tips);
                    }
                } else {
                    // When not logged in, confirming the dialog opens the login flow and sets the
                    // sync flag, so that onResume starts the upload once the user comes back
                    // logged in.
                    DialogUtil.showUploadDataDialog(mActivity, (dialog, which) -> {
                        login();
                        mPersenter.setNeedSyncData(true);
                        dialog.dismiss();
                    });
                }
            }

            @Override
            public void onDownload() {
                mPresenter.download();
            }
        });
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);
        mDownloadSolmeZaLayout.setOnClickListener(v -> {
            // Targets the last adapter position, which is the count minus one; for example,
            // position 4 for five items.
            mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("scrolltrace===", "newState=" + newState);
                if(mLinearLayoutManager != null){
                    // State 0 is RecyclerView's idle state, so the bar is only considered once
                    // scrolling has settled.
                    if(newState == 0){
                        final int lastVisibleItem = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                        final int totalItemCount = mLinearLayoutManager.getItemCount();
                        Log.d("scrolltrace===", "lastVisibleItem="+ lastVisibleItem + " ,totalItemCount="+totalItemCount + " " + (bottomBehavior != null));
                        // The bar hides only when the last item is completely visible; for
                        // example, with 10 items, position 9 must be fully shown. Nothing here
                        // shows the bar again when the user scrolls back.
                        if (lastVisibleItem == (totalItemCount - 1)) {
                            if(bottomBehavior != null){
                                bottomBehavior.hide(mDownloadSolmeZaLayout, viewY);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Goes to country choice first if nothing is stored under choice_country_name, otherwise
     * straight to login or register, and posts event 200 in both cases.
     */
    private void login() {
        String countryName = SPUtils.get("choice_country_name", "").toString();
        if (TextUtils.isEmpty(countryName)) {
            Intent intent = new Intent(this.mActivity, CountryChoiceActivity.class);
            startActivity(intent);
        } else {
            startActivity(LoginOrRegisterActivity.class);
        }
        EventBusHelper.post(200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This needs both a login and a non-null presenter. The pending-sync flag is checked on
        // each resume, and the backup prompt shown on login is turned off before the upload
        // starts.
        if (CacheHelper.getInstance().isLogin() && mPersenter != null) {
            if(mPersenter.getNeedSyncData()){
                if(mAdapter != null){
                    mAdapter.setUploadFlag(UpgradeSolmezaDetailAdapter.UploadStatus.STATUS_UPLOADING);
                }
                CacheHelper.getInstance().setLoginShowBackUp(false);
                mPersenter.upload();
            }
        }
    }



    @Override
    public void handleMessage(BaseMessage message) {
        // A type-402 message with non-null data marks the upload done, and one with null data
        // marks it failed; other types, or a missing adapter, leave the state unchanged.
        if (message.getType() == 402 && mAdapter != null) {
            if (message.getData() != null) {
                mAdapter.setUploadFlag(UpgradeSolmezaDetailAdapter.UploadStatus.STATUS_UPLOADED);
            } else {
                mAdapter.setUploadFlag(UpgradeSolmezaDetailAdapter.UploadStatus.STATUS_UPLOAD_FAILED);
            }
        }
    }
}
