/*
 * Shows one earned medal. The medal, its award-list entry and an optional game item are read from
 * the launching intent, then the image, title and a description with the award date and game title
 * are filled in. The presenter is then asked for the current user and answers through getUserInfo
 * with the user's name and avatar. The title bar's share icon captures the medal layout as an
 * image through ShareHelper and passes the saved file to the local share sheet.
 */
package com.vallelia.veryfitpro.module.me.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.NetUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.MyRewardBean;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.module.me.UserVO;
import com.vallelia.veryfitpro.util.GlideHelper;

public class AppointMedalActivity extends BaseActivity<AppointMedalPresenter> implements AppointMedalView {
    private ImageView mIvMedal;
    private TextView mTvUserName;
    private ImageView mIvHead;
    private TextView mTvTitle;
    private TextView cotent;
    /**
     * bottom_share_view is visible only while a capture runs; ll_appoint_medal is the view that
     * gets captured.
     */
    private LinearLayout bottom_share_view, ll_appoint_medal;
    /**
     * Created on the first share and reused for later shares.
     */
    ShareHelper shareHelper;
    private MyRewardBean.ListData mListData;
    private MyRewardBean.LanData data;
    private MyRewardBean.GameItem mGameItem;

    @Override
    public void initData() {
        mTvTitle = findViewById(R.id.title);
        mIvMedal = findViewById(R.id.iv_medal);
        cotent = findViewById(R.id.cotent);
        mTvUserName = findViewById(R.id.tv_user_name);
        mIvHead = findViewById(R.id.head_sculpture_icon);
        ll_appoint_medal = findViewById(R.id.ll_appoint_medal);
        bottom_share_view = findViewById(R.id.bottom_share_view);

        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.reward_title);
        commonTitleBarHelper.setRightImg(R.drawable.share_icon);
        commonTitleBarHelper.setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToThirdPlateform();
            }
        });
        // setMedalView dereferences data and mListData, so the launcher must supply both extras;
        // mGameItem may be absent.
        data = (MyRewardBean.LanData) getIntent().getSerializableExtra("single_medal_data");
        mListData = (MyRewardBean.ListData) getIntent().getSerializableExtra("single_medal_list_data");
        mGameItem = (MyRewardBean.GameItem) getIntent().getSerializableExtra("single_game_item");
        // getUserInfo is called back directly from inside this call if the view is still attached.
        mPersenter.getUserBean();
        setMedalView();
        LogUtil.d("data ==" + GsonUtil.toJson(data) + "==listdata ==" + GsonUtil.toJson(mListData));
    }

    private void setMedalView() {
        String awardDate = mListData.getAwardDate();//获取日期
        // The first ten characters of the award date must be a dash-separated date, e.g.
        // "YYYY-MM-DD hh:mm" becomes "YYYY/MM/DD".
        String substring = awardDate.substring(0, 10);
        String[] split = substring.split("-");
        String awarddate = split[0] + "/" + split[1] + "/" + split[2];//换个连接符
        GlideHelper.load(this, data.getAwardImg(), R.drawable.icon_empty, R.drawable.icon_empty, mIvMedal);
        mTvTitle.setText(data.getAwardTitle());
        // Without a game item, an empty string fills the description's second placeholder.
        if (mGameItem!=null) {
            cotent.setText(String.format(getString(R.string.compliance_describe), awarddate, mGameItem.title));
        }else {
            cotent.setText(String.format(getString(R.string.compliance_describe), awarddate,""));
        }
    }


    @Override
    public int getLayoutResID() {
        return R.layout.game_medal_dialog;
    }

    private void shareToThirdPlateform() {
        // Sharing needs a network connection; without one a toast is shown and nothing is
        // captured.
        if (!NetUtils.isConnected()) {
            showToast(R.string.network_error);
            return;
        }
        if (shareHelper == null) {
            shareHelper = new ShareHelper();
        }
        // The footer is shown just before the capture and is hidden again in the share listener.
        bottom_share_view.setVisibility(View.VISIBLE);
        // When the capture finishes, the footer is hidden, the wait dialog is closed, the image at
        // ShareHelper.tempPath is shared, and the listener is unregistered before the next share.
        shareHelper.setOnShareListener(() -> {
            bottom_share_view.setVisibility(View.GONE);
            dismissWaitDialog();
            LocalShareUtil.shareImg(AppointMedalActivity.this, ShareHelper.tempPath, null);
            shareHelper.unRegisterShareListener();
        });
        showWaitDialog("", false);
        // Posting to the view's queue delays the capture until after the visibility change above
        // has been handled.
        bottom_share_view.post(() -> shareHelper.shotLongScreen(ll_appoint_medal));

    }


    /**
     * The presenter supplies the display name from vo.userBean and the avatar from
     * vo.headImgString, with default_header as the placeholder.
     */
    @Override
    public void getUserInfo(UserVO vo) {
        mTvUserName.setText(vo.userBean.username);
        GlideHelper.load(this, vo.headImgString, R.drawable.default_header, mIvHead);
    }
}
