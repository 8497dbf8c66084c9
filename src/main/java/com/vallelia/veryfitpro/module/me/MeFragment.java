/*
 * Drives the account tab: it shows or hides rows that depend on login, prompts for a data backup,
 * gates a shop entry behind a device blacklist from the server, and hosts a feed ad, a draggable
 * full-screen avatar preview and a hidden switch between run environments. Work that needs the
 * network or stored user data goes through mPersenter, which answers through the IUserInfoMainView
 * callbacks such as getUserInfo, backUpSuccess, siteBlackDeviceItem and getAmazonShopSite, while
 * broadcast results arrive in handleMessage by numeric type. initData does the first shop and ad
 * setup, and onVisiable refreshes rows and prompts when the fragment becomes visible. Flags
 * persisted through SPUtils, such as IS_SHOW_ADVERTISE, LAST_UPLOAD_URL and IS_FIRST_TO_AMAZON,
 * carry state between visits.
 */
package com.vallelia.veryfitpro.module.me;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.EncryptUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.ToastUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.advertise.AdLogger;
import com.vallelia.veryfitpro.advertise.AppAdManager;
import com.vallelia.veryfitpro.advertise.buried.BuriedManager;
import com.vallelia.veryfitpro.base.BaseFragment;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.common.bean.SiteBlackBean;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter;
import com.vallelia.veryfitpro.common.location.LocationMessage;
import com.vallelia.veryfitpro.customview.CircleImageView;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.ReportGenerateManager;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;
import com.vallelia.veryfitpro.module.bind.WebViewActivity;
import com.vallelia.veryfitpro.module.bind.country.CountryChoiceActivity;
import com.vallelia.veryfitpro.module.me.game.MyGameActivity;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterActivity;
import com.vallelia.veryfitpro.module.weight.BalanceSearchActivity;
import com.vallelia.veryfitpro.module.weight.BalanceUnbindActivity;
import com.vallelia.veryfitpro.util.CommonQuestionGuideUtil;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.vallelia.veryfitpro.util.GlideHelper;
import com.vallelia.veryfitpro.util.OnDialogClickListener;
import com.vallelia.veryfitpro.util.PxUtils;
import com.unad.sdk.UNADFeedAd;
import com.unad.sdk.UNADFeedAdView;
import com.unad.sdk.dto.AdError;

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends BaseFragment<MineInfoMainPresenter> implements IUserInfoMainView {


    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.mine_header)
    CircleImageView headerImg;
    @BindView(R.id.item_third_party)
    ItemLableValue mItemThirdParty;
    @BindView(R.id.il_My_report)
    LinearLayout mItemMyReport;
    @BindView(R.id.advertise_web)
    LinearLayout mAdvertiseLayout;
    @BindView(R.id.tv_llayout_click)
    LinearLayout mItemLayoutClick;
    @BindView(R.id.il_weight)
    ItemLableValue ilWeight;
    @BindView(R.id.rlBackUp)
    ItemLableValue rlBackUp;
    @BindView(R.id.il_faq)
    ItemLableValue faqItem;
    @BindView(R.id.il_sys_systems)
    ItemLableValue sysSettingItem;
    @BindView(R.id.il_ranking_list)
    LinearLayout ilRankingList;
    @BindView(R.id.btn_register)
    Button btnRegister;
    /**
     * Built anew by initPopuptWindow on every avatar tap and set back to null when the preview is
     * dismissed by lifting the finger or pressing back.
     */
    PopupWindow popupWindow;
    @BindView(R.id.adlayout)
    RelativeLayout adlayout;
    @BindView(R.id.report_img_state)
    ImageView report_img_state;
    /**
     * Avatar source from the latest getUserInfo callback; the preview popup loads the same value,
     * so it shows the header image last reported by the presenter.
     */
    private String headerImgString;
    /**
     * Looked up in the host activity, not in this fragment's view, and used as the anchor for the
     * first-visit FAQ guide popup.
     */
    private View mMainLayout;
    /**
     * Both drawables are created lazily in onResume and then reused on later resumes.
     */
    Drawable drawableLeft = null;
    Drawable drawableRight = null;
    /**
     * Stays null unless canLoadFeedAd allowed initAdFeed to run, which is why each lifecycle
     * override checks it before forwarding.
     */
    private UNADFeedAd mADManager;
    /**
     * Copy of the persisted IS_SHOW_ADVERTISE flag, taken when initAmaZonShopping runs.
     */
    private boolean mIsShowAdvertise;
    /**
     * Filled by getUserLocaleString; mAmazonSite is also set by getAmazonShopSite, and while it is
     * empty a shop click has to ask the server for a site first.
     */
    private String mCountryName;
    private String mAmazonSite;

    @Override
    public void initData() {
        // Clears the compound drawables on the backup row's value text, so only the last backup
        // date is shown there.
        rlBackUp.getValueView().setCompoundDrawables(null, null, null, null);
        mMainLayout = mActivity.findViewById(R.id.layout_home);
        // A stored upload time is formatted into the last backup label; with no stored time the
        // row keeps its layout default.
        String uploadTime = (String) SPUtils.get("uploadTime", "");
        if (!TextUtils.isEmpty(uploadTime)) {
            rlBackUp.setValue(String.format(getString(R.string.last_backup_date), uploadTime));
        }
        // The shop setup runs before the ad, and the ad loads only when the ad manager allows a
        // feed ad.
        initAmaZonShopping();
        //add advertise
        if (AppAdManager.getInstance().canLoadFeedAd()) {
            initAdFeed();
        }
    }

    private void initAmaZonShopping() {
        // Once the flag is set, the blacklist request is skipped for good and the shop entry shows
        // at once; otherwise the entry stays hidden until siteBlackDeviceItem decides.
        mIsShowAdvertise = (boolean) SPUtils.get("IS_SHOW_ADVERTISE", false);
        if (mIsShowAdvertise) {
            LogUtil.dAndSave("已经显示过商城，不获取服务器列表了", LogPath.BUG_PATH);
            mAdvertiseLayout.setVisibility(View.VISIBLE);
        } else {
            LogUtil.dAndSave("没有显示过商城，获取服务器列表", LogPath.BUG_PATH);
            mAdvertiseLayout.setVisibility(View.GONE);
            mPersenter.siteBlackItem();
        }
        // The shop code is requested on both branches, independent of the blacklist outcome.
        mPersenter.getAmazonCode();
    }

    /**
     * Together these make a hidden gesture: five taps on the layout, with no gap of 5000 ms or
     * more between two taps, open the environment dialog.
     */
    private static final int MAX_CLICK_DURATION = 5000; // 5秒
    private static final int MAX_CLICK_COUNT = 5;
    /**
     * Bound to the main looper, so the reset runs on the same thread as the click handler and the
     * counter needs no locking.
     */
    private final Handler mClickHandler = new Handler(Looper.getMainLooper());
    private int mClickCount = 0;
    private final Runnable mResetClickRunnable = () -> mClickCount = 0;

    @OnClick(R.id.tv_llayout_click)
    public void logoClick(View view) {
        // Every tap restarts the reset timer. Taps at 0, 1, 2, 3 and 4 s reach a count of 5 and
        // open the dialog; a pause of 5 s after the third tap resets the count to 0.
        mClickCount++;
        mClickHandler.removeCallbacks(mResetClickRunnable);
        mClickHandler.postDelayed(mResetClickRunnable, MAX_CLICK_DURATION);
        // The pending reset is removed and the count cleared before the dialog opens, so the next
        // gesture again needs five taps.
        if (mClickCount >= MAX_CLICK_COUNT) {
            mClickHandler.removeCallbacks(mResetClickRunnable);
            mClickCount = 0;
            showServerSelectDialog();
        }
    }

    private void showServerSelectDialog() {
        // Read once here, so the highlight reflects the stored environment at the moment the
        // dialog opens.
        boolean isTestServer = (boolean)SPUtils.get("IS_TEST_ENVIRONMENT", false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("切换运行环境\n（点击后将立即退出 APP）");
        builder.setCancelable(false);
        String[] items = new String[]{"正式环境", "测试环境"};
        // Index 1 is the test entry, so the stored flag is true only for that choice. It is
        // written before the process is killed, because nothing after killProcess runs.
        builder.setItems(items, (dialog, which) -> {
            SPUtils.put("IS_TEST_ENVIRONMENT", (which == 1));
            dialog.dismiss();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The dialog's buttons and list exist only after show(), so styling is applied after that
        // call.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(getResources().getColor(android.R.color.black));
        ListView listView = alertDialog.getListView();
        // List rows are not created until layout has run, so the highlight waits for a global
        // layout pass; the null check covers a row that is still missing at that point.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                for (int i = 0; i < items.length; i++) {
                    TextView childView = (TextView)listView.getChildAt(i);
                    if(childView != null){
                        // highlight the currently active environment
                        if((i == 0 && !isTestServer) || (i == 1 && isTestServer))
                        {
                            childView.setTextColor(mActivity.getResources().getColor(R.color.aaad));
                        }else {
                            childView.setTextColor(mActivity.getResources().getColor(android.R.color.black));
                        }

                    }
                }
                // Removing the listener makes the coloring run once instead of on every later
                // layout pass.
                listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * The prompt shows only while isLoginShowBackUp is set and the login was not automatic, and
     * both branches clear that flag, so it appears once per flag. LAST_UPLOAD_URL holds the hash
     * of the dataUrl this phone last uploaded, so it is compared with the current one's hash.
     */
    private void isShowDataBackUpDialog() {
        if (CacheHelper.getInstance().isLoginShowBackUp() && !CacheHelper.getInstance().isAutoLogin()) {
            String lastUrl = (String) SPUtils.get("LAST_UPLOAD_URL", "");
            String currentUrl = ProSpDataManager.getCurrentUserBean().dataUrl;
            String dbUrl = (String) SPUtils.get("ABCLOUD_DB_URL", "");
            //如果dataurl为空 账号不为注销状态 ,unionId 不为空 弹出备份弹窗
            UserBean userBean = MineInfoHelper.getCurrentUserBean();
            // The user id is used as a key into SPUtils, so the first branch also needs a
            // non-empty value stored under that id.
            String unionId = (String) SPUtils.get("userId", "");
            // The first branch covers a user with no data url whose accountStatus is not 2.
            // Otherwise the prompt shows when the hash of the current dataUrl differs from the
            // stored LAST_UPLOAD_URL.
            if (TextUtils.isEmpty(currentUrl) && userBean != null && userBean.accountStatus != 2 && !TextUtils.isEmpty((String) SPUtils.get(unionId, ""))) {
                DialogUtil.showBackUp(getActivity(), backUpClick);
                CacheHelper.getInstance().setLoginShowBackUp(false);
            } else if (!lastUrl.equals(EncryptUtil.stringToSHA(currentUrl))) {
                DialogUtil.showBackUp(getActivity(), backUpClick);
                CacheHelper.getInstance().setLoginShowBackUp(false);
            }
        }
    }

    /**
     * Shared by both prompt branches; confirming the dialog starts a backup through the presenter.
     */
    View.OnClickListener backUpClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mPersenter.backUp();
        }
    };

    @Override
    protected void onVisiable() {
        DebugLog.d("MeFragment onVisible = " + isVisible());
        boolean isNeedLogin = false;
        // A bound device that does not report login support hides ranking and backup, and in that
        // case the register button stays hidden because isNeedLogin stays false.
        if(BleSdkWrapper.isBind() && !BleSdkWrapper.getSupportFunctionInfo().logIn) {
            ilRankingList.setVisibility(View.GONE);
            rlBackUp.setVisibility(View.GONE);
        } else {
            ilRankingList.setVisibility(View.VISIBLE);
            rlBackUp.setVisibility(View.VISIBLE);
            if (!CacheHelper.getInstance().isLogin()){
                isNeedLogin = true;
            }else {
                // A pending sync flag comes from the backup row's dialog, which sets it before
                // sending the user to login. When it is found, the backup prompt flag is cleared
                // first, so the isShowDataBackUpDialog call further down does not show a prompt as
                // well.
                if (mPersenter.getNeedSyncData()) {
                    CacheHelper.getInstance().setLoginShowBackUp(false);
                    mPersenter.backUp();
                }
            }
        }
        // The weight row depends only on weight support, not on the login or device branch above.
        ilWeight.setVisibility(CacheHelper.isSupportWeight() ? View.VISIBLE : View.GONE);
        // The register button and the user name show exactly opposite states.
        btnRegister.setVisibility(isNeedLogin ? View.VISIBLE:View.GONE);
        tvUserName.setVisibility(isNeedLogin ? View.GONE:View.VISIBLE);
        // Its result comes back through getUserInfo, which fills the name and, only once per reset
        // of isFirst, the avatar.
        mPersenter.getUserBean();
        RankListPresenter.updateRankInfo();
        String balanceId = (String) SPUtils.get("BALANCE_DEVICE", "");
        String cachedId = (String) SPUtils.get("QN_BLE_DEVICE", "");
        // The row label depends on QN_BLE_DEVICE, while the click handler for the same row checks
        // BALANCE_DEVICE.
        if (TextUtils.isEmpty(cachedId)) {
            ilWeight.setValue(getResources().getString(R.string.none_bind_balance));
        } else {
            ilWeight.setValue(getResources().getString(R.string.yunkangbao_balance));
        }

        // Runs after the sync branch above, which may already have cleared the prompt flag for
        // this visit.
        isShowDataBackUpDialog();

        // The red dot shows when either the sport report or the sleep report has something new for
        // its target hour.
        if(ReportGenerateManager.getInstance().isHasNew(ReportGenerateManager.ReportType.SPORT.targetHour) || ReportGenerateManager.getInstance().isHasNew(ReportGenerateManager.ReportType.SLEEP.targetHour)){
            report_img_state.setVisibility(View.VISIBLE);
        }else {
            report_img_state.setVisibility(View.GONE);
        }
    }

    @Override
    public void oninVisiable() {
        super.oninVisiable();
        DebugLog.d("MeFragment onVisible = " + isVisible());
        // Closes the FAQ guide popup, which onActivityCreated may have opened, when the tab is
        // hidden.
        CommonQuestionGuideUtil.getInstance().dismissPopWindow();//关闭弹窗
    }

    @OnClick({R.id.il_person_info, R.id.il_My_report, R.id.il_target_setting, R.id.ll_my_game, R.id.il_ranking_list, R.id.rlBackUp, R.id.il_weight,
            R.id.il_faq, R.id.il_sys_systems, R.id.mine_header, R.id.item_third_party, R.id.btn_register, R.id.advertise_web})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register: //注册
                // Registering from this button clears the need-sync flag, so no backup runs
                // automatically after login, unlike the path from the backup row.
                mPersenter.setNeedSyncData(false);
                registerClick();
                break;
            case R.id.advertise_web:
                LogUtil.dAndSave("去亚马逊购物mAmazonSite===" + mAmazonSite + "\t\tmCountryName==" + mCountryName, LogPath.BUG_PATH);
                // With no site known, the click needs the network to ask for one; a wait dialog
                // stays up until getAmazonShopSite dismisses it.
                if (TextUtils.isEmpty(mAmazonSite)) {
                    if (NetUtils.isConnected()) {
                        showWaitDialog("", false);
                        mPersenter.siteCountryAddress(mCountryName);
                    } else {
                        showToast(R.string.network_error);
                    }
                } else {
                    startAmazonWebView();
                }
                break;
            case R.id.ll_my_game:
                // The game screen requires login; without it the user gets a prompt whose confirm
                // button opens the login screen and whose cancel does nothing.
                if (!CacheHelper.getInstance().isLogin()) {
                    DialogUtil.showGoLogin(getContext(), new OnDialogClickListener() {
                        @Override
                        public void onConfirmClick(DialogInterface dialog) {
                            startActivity(LoginOrRegisterActivity.class);
                        }

                        @Override
                        public void onCancelClick(DialogInterface dialog) {
                        }
                    });
                    break;
                }
                startActivity(new Intent(getActivity(), MyGameActivity.class));
                break;
            case R.id.il_person_info:
                // Resetting isFirst lets the next getUserInfo callback load the avatar again,
                // without cache, after the info screen.
                isFirst = false;
                jumpAcitvity(MineInfoActivity.class);
                break;

            case R.id.il_My_report:
                jumpAcitvity(MyReportActivity.class);
                break;

            case R.id.il_target_setting:
                jumpAcitvity(MeTargetSettingActivity.class);
                break;
            case R.id.il_ranking_list:
                //没有登录不进入排行榜界面
                if (!CacheHelper.getInstance().isLogin()) {
                    ToastUtil.showToast(R.string.suggest_login);
                    break;
                }
                startActivity(new Intent(getActivity(), RankingListActivity.class));
                break;

            case R.id.rlBackUp:
                // When logged in, a backup needs a connection; when logged out, the dialog sends
                // the user to register and sets need-sync, so onVisiable starts the backup once
                // login has finished.
                if (CacheHelper.getInstance().isLogin()) {
                    if (!NetUtils.isConnected()) {
                        showToast(R.string.no_network_tips);
                        break;
                    }
                    mPersenter.backUp();
                } else {
                    DialogUtil.showSyncDataDialog(getContext(), (dialog1, which) -> {
                        //跳到登录页，登录后同步数据
                        registerClick();
                        mPersenter.setNeedSyncData(true);
                        dialog1.dismiss();
                    });

                }
                break;
            case R.id.il_weight: //连接体脂称设备管理
                // The value is true when no BALANCE_DEVICE is stored, so an unbound scale opens
                // search and a stored one opens the unbind screen.
                boolean isCached = TextUtils.isEmpty((String)SPUtils.get("BALANCE_DEVICE","") );
                if (isCached){
                    Intent intentSearch = new Intent(getActivity(), BalanceSearchActivity.class);
                    intentSearch.putExtra("enterActivity", "MyselfFragment");
                    startActivity(intentSearch);
                }else {
                    startActivity(new Intent(getActivity(), BalanceUnbindActivity.class));
                }
                break;

            case R.id.il_faq:
                Intent intentWeb = new Intent(getActivity(), WebViewActivity.class);
                // WebViewActivity receives type 4 as an extra for this FAQ entry.
                intentWeb.putExtra("type", 4);
                startActivity(intentWeb);
                break;
            case R.id.il_sys_systems:
                jumpAcitvity(SysSettingsActivity.class);
                break;
            case R.id.mine_header:
                // A new popup is built on each tap and shown full-screen with Gravity.FILL over
                // the header area.
                showPopupWindow();
                View rootView = mRootView.findViewById(R.id.headerCenter);
                popupWindow.showAtLocation(rootView, Gravity.FILL, 0, 0);
                break;
            case R.id.item_third_party:
                // This case has no break and falls into the default case, which only breaks.
                startActivity(new Intent(getActivity(), ThirdPartyActivity.class));
            default:
                break;

        }
    }

    public void startAmazonWebView() {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        // The flag is read before it is set to false, so the first opening passes isFirst=1 and
        // every later one passes 0.
        boolean isFirst = (boolean) SPUtils.get("IS_FIRST_TO_AMAZON", true);
        intent.putExtra(WebViewActivity.GO_AMAZON_URL, String.format("https://shop.fitband.example/%s/index.html?isFirst=%d", mAmazonSite, isFirst ? 1 : 0));
        intent.putExtra(WebViewActivity.USE_WEB_TITLE, true);
        SPUtils.put("IS_FIRST_TO_AMAZON", false);
        // Records the shop visit for the current site through the presenter before the screen
        // opens.
        mPersenter.amazonEventTrack(mAmazonSite);
        startActivity(intent);
    }

    private void registerClick() {
        // Without a saved country name the user must first pick a country; otherwise the login
        // screen opens directly. Both paths then post event 200.
        if (TextUtils.isEmpty(SPUtils.get("choice_country_name","").toString())) {
            startActivity(new Intent(mActivity, CountryChoiceActivity.class));
        } else {
            startActivity(LoginOrRegisterActivity.class);
        }
        EventBusHelper.post(200);
    }

    private void jumpAcitvity(Class c) {
        // A detached fragment has no activity to start from, so the jump is skipped.
        if (getActivity() == null) {
            return;
        }
        // The opening is refused with a toast while device data sync is running.
        if (DeviceSynchPresenter.getInstance().isSynchDataIng()) {
            showToast(R.string.in_syncing);
        } else {
            startActivity(new Intent(getActivity(), c));
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_me;
    }

    @Override
    protected void handleMessage(BaseMessage baseMessage) {
        // Messages are matched by numeric type; types not listed here are ignored.
        switch (baseMessage.getType()) {
            case 402:
                // backup result, data is the upload time or null on failure
                if (baseMessage.getData() != null) {
                    backUpSuccess((String) baseMessage.getData());
                } else {
                    backUpSuccess(null);
                }
                break;
            // The three types 501 to 503 share one handler that switches the view to the logged-in
            // state and asks for user info again.
            case 501:
            case 502:
            case 503:
                btnRegister.setVisibility(View.GONE);
                tvUserName.setVisibility(View.VISIBLE);
                rlBackUp.setVisibility(View.VISIBLE);
                mPersenter.getUserBean();
                break;

            // Type 403 asks for the shop code again.
            case 403:
                mPersenter.getAmazonCode();
                break;

            // Location messages are only logged here.
            case 202:
                LocationMessage mLocationMessage = (LocationMessage)baseMessage;
                LogUtil.d(mLocationMessage);
                break;
            default:
                break;

        }
    }

    @Override
    public void clearDataSuccess() {
    }

    /**
     * Guards the avatar load in getUserInfo, so the image loads once until il_person_info resets
     * the flag.
     */
    private boolean isFirst = false;

    @Override
    public void getUserInfo(UserVO userVO) {
        // The name is updated on every callback, but the avatar only on the first callback after a
        // reset.
        tvUserName.setText(userVO.userBean.username);
        headerImgString = userVO.headImgString;
        if (!isFirst) {
            isFirst = true;
            GlideHelper.loadNoCache(getContext(), headerImgString, R.drawable.default_header, headerImg);
        }
    }

    @Override
    public void backUpSuccess(String uploadTime) {
        //uploadTime为null表示失败
        if (uploadTime == null) {
            // A null upload time means the backup failed and only a toast is shown; on success the
            // last backup label is updated as well.
            showToast(R.string.fresh_failed);
        } else {
            showToast(R.string.upload_data_success);
            if (rlBackUp != null) {
                rlBackUp.setValue(String.format(getString(R.string.last_backup_date), uploadTime));
            }
        }
    }

    @Override
    public void siteBlackDeviceItem(List<SiteBlackBean> list) {
        // Without basic device info the method returns at once and leaves the shop entry as
        // initAmaZonShopping set it.
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo == null) {
            return;
        }
        int currentDeviceId = basicInfo.deivceId;
        // A flag saved earlier wins over the list, so once shown the shop entry is never hidden
        // again by this check.
        if ((boolean) SPUtils.get("IS_SHOW_ADVERTISE", false)) {
            mAdvertiseLayout.setVisibility(View.VISIBLE);
            LogUtil.dAndSave("已经显示过商城，就不判断列表了", LogPath.BUG_PATH);
            return;
        }
        boolean isEmpty = true;
        // The loop compares device ids. With blacklist ids 10 and 20, device 20 hides the entry
        // and returns without saving the flag, so the list is fetched again on the next visit;
        // device 30 falls through.
        if (list != null && 0 < list.size()) {
            isEmpty = false;
            for (SiteBlackBean item : list) {
                if (item.getDeviceId() == currentDeviceId) {
                    mAdvertiseLayout.setVisibility(View.GONE);
                    LogUtil.dAndSave(currentDeviceId + "在黑名单，隐藏商城", LogPath.BUG_PATH);
                    return;
                }
            }
        }
        // Reached for an empty or null list or a device not on it; saving the flag means later
        // visits skip the blacklist request.
        SPUtils.put("IS_SHOW_ADVERTISE", true);
        mAdvertiseLayout.setVisibility(View.VISIBLE);
        LogUtil.dAndSave(isEmpty ? "后台没有配置黑名单，之后一直显示商城" : (currentDeviceId + "不在黑名单，之后一直显示商城"), LogPath.BUG_PATH);
    }


    @Override
    public void getAmazonShopSite(String amazonShopSite) {

        // Dismisses the wait dialog shown by the shop click, whatever the result.
        dismissWaitDialog();
        // An empty result leaves mAmazonSite as it was, so the next shop click asks the server
        // again.
        if (!TextUtils.isEmpty(amazonShopSite)) {
            mAmazonSite = amazonShopSite;
            startAmazonWebView();
        }
    }

    @Override
    public void getUserLocaleString(String country, String language) {
        // The second argument is stored in mAmazonSite, so a non-empty value here lets the shop
        // click open the web view at once.
        mCountryName = country;
        mAmazonSite = language;
    }

    private void showPopupWindow() {
        initPopuptWindow();
    }

    /**
     * Touch state for the avatar preview, shared across events by the popup's touch listener.
     */
    private float headerX, headerY;
    private int dx, dy;
    private float downX = 0, downY = 0, moveX = 0, moveY = 0;

    @SuppressLint("ClickableViewAccessibility")
    private void initPopuptWindow() {
        // The popup view is made focusable so it can take focus and its key listener receives the
        // back key.
        View popupview = getActivity().getLayoutInflater().inflate(R.layout.popupwindow_mine_header, null);
        popupview.setFocusable(true); // 这个很重要
        popupview.setFocusableInTouchMode(true);
        ImageView headerImage = (ImageView) popupview.findViewById(R.id.mine_header_iv);
        LinearLayout layout = popupview.findViewById(R.id.mine_header_layout);
        GlideHelper.loadNoCache(getContext(), headerImgString, R.drawable.default_header, headerImage);
        // The popup is given the full screen width and height, so its touch listener catches
        // touches anywhere on screen.
        popupWindow = new PopupWindow(popupview, ScreenUtil.getScreenWidth(getContext()), ScreenUtil.getScreenHeight(getContext()));
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimationFade);

        // Every event is consumed by returning true, and events are handled only while the popup
        // is showing.
        popupview.setOnTouchListener((view, motionEvent) -> {

            if (popupWindow != null && popupWindow.isShowing()) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //ACTION_DOWN的时候先保存一次xy的值
                        headerX = headerImage.getX();
                        headerY = headerImage.getY();
                        downX = motionEvent.getX();
                        downY = motionEvent.getY();
                        break;

                    // Each move scrolls by the last finger step, then stores the current point as
                    // the new start. Moving from x 100 to 130 gives dx = -30, and scrollBy(-30, 0)
                    // shifts the image content 30 px right, following the finger.
                    case MotionEvent.ACTION_MOVE:
                        headerX = headerImage.getX();
                        headerY = headerImage.getY();
                        moveX = motionEvent.getX();
                        moveY = motionEvent.getY();
                        dx = (int) (downX - moveX);
                        dy = (int) (downY - moveY);
                        downX = moveX;
                        downY = moveY;
                        headerImage.scrollBy(dx, dy);//滑动使用scrollBy
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger scrolls back to the saved position, then dismisses
                        // the popup and drops the reference, so the next tap builds a new one.
                        headerImage.scrollTo((int) headerX, (int) headerY);// 回到原位置使用scrollTo

                        popupWindow.dismiss();
                        popupWindow = null;
                        break;
                }
            }
            return true;
        });

        // Back dismisses the popup and is consumed; any other key goes on to normal handling.
        popupview.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow.dismiss();
                popupWindow = null;
                return true;
            }
            return false;
        });
    }

    /**
     * Keeps every loaded ad view so onDestroy can destroy each one.
     */
    private List<UNADFeedAdView> mAdViewList = new ArrayList<>();

    private void initAdFeed() {
        // A request event is recorded before the load is started.
        BuriedManager.addAdvertiseRequestEvent(2, 2);
        mADManager = new UNADFeedAd(getActivity(), "YOUR_FEED_AD_UNIT_ID",
                new UNADFeedAd.AdViewListener() {
                    @Override
                    public void onAdLoaded(UNADFeedAdView adView) {
                        AdLogger.p("MeFragment",  "onAdLoaded");
                        // The load time is saved under OPEN_AD_FEED_LAST_SHOW_TIME, and the view
                        // is kept in mAdViewList for later destruction.
                        SPUtils.put("OPEN_AD_FEED_LAST_SHOW_TIME",System.currentTimeMillis());
                        mAdViewList.add(adView);
                        // The ad is sized to 320 by 90 dp and centered in adlayout; the container
                        // becomes visible only after the view has been added and rendered.
                        RelativeLayout.LayoutParams adParams =
                                new RelativeLayout.LayoutParams(PxUtils.dpToPx(getActivity(), 320), PxUtils.dpToPx(getActivity(), 90));
                        adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        adView.setLayoutParams(adParams);
                        adlayout.addView(adView);
                        adView.render();
                        // The close button is added after the ad view, so it is drawn on top of
                        // it.
                        addCloseButton(adView);
                        adlayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailed(AdError adError) {
                        AdLogger.p("MeFragment",  "onFeedAdLoaded");
                        AdLogger.p("MeFragment",  "onFeedAdFailed" + adError.getMessage());
                        // A failed load hides the ad container.
                        adlayout.setVisibility(View.GONE);

                    }

                    @Override
                    public void onAdClicked(UNADFeedAdView adView) {
                        AdLogger.p("MeFragment",  "onFeedAdLoaded");
                    }

                    @Override
                    public void onAdClose(UNADFeedAdView adView) {
                        AdLogger.p("MeFragment",  "onFeedAdClose");
                        // Closing through the SDK removes only the ad view from the container and
                        // hides the container.
                        adlayout.removeView(adView);
                        adlayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdOpen(UNADFeedAdView adView) {
                        AdLogger.p("MeFragment",  "onAdLoaded");
                        adlayout.setVisibility(View.VISIBLE);
                    }
                });
        // The load is asynchronous; results arrive through the listener callbacks above.
        mADManager.loadAd();
    }

    private void addCloseButton(UNADFeedAdView adView) {
        // 创建关闭按钮
        ImageView closeButton = new ImageView(getActivity());
        closeButton.setImageResource(R.drawable.icon_delete); // 设置一个关闭按钮的图标
        closeButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A tap removes the ad view and hides the container, without calling destroy; the view
        // stays in mAdViewList until onDestroy.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adlayout.removeView(adView);
                adlayout.setVisibility(View.GONE);
            }
        });
        // 设置布局参数
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(PxUtils.dpToPx(getActivity(), 20), PxUtils.dpToPx(getActivity(), 20));
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The button is 20 dp wide at a left margin of 300 dp, so its right edge sits at 320 dp,
        // the ad's width.
        closeParams.leftMargin = PxUtils.dpToPx(getActivity(), 300);
        closeParams.topMargin = PxUtils.dpToPx(getActivity(), 7);
        adlayout.addView(closeButton, closeParams);
    }

    @Override
    public void onResume() {
        super.onResume();

        //检测到新版本后 my界面显示红点
        if (GlobalParas.has_new_version_app) {
            // setCompoundDrawables uses the bounds already set on a drawable, so bounds are set
            // once from the drawable's minimum size.
            if (drawableLeft == null) {
                drawableLeft = getActivity().getResources().getDrawable(R.drawable.dot_red);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            }
            if (drawableRight == null) {
                drawableRight = getActivity().getResources().getDrawable(R.drawable.v_right_s);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            }
            // The red dot goes left of the settings row value and the arrow right; nothing here
            // removes them again.
            TextView textView = (TextView) sysSettingItem.findViewById(R.id.value);
            textView.setCompoundDrawables(drawableLeft, null, drawableRight, null);
        }

        //add advertise
        if (mADManager != null) {
            // The ad object follows the fragment lifecycle only when it was created.
            mADManager.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        //add advertise
        if (mADManager != null) {
            mADManager.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // 遍历列表并销毁每一个元素
        if (mAdViewList != null) {
            // Each ad view is destroyed before the ad object is released, and both before the
            // superclass teardown.
            for (UNADFeedAdView element : mAdViewList) {
                element.destroy();
            }
        }

        //add advertise
        if (mADManager != null) {
            mADManager.release();
        }
        super.onDestroy();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first-visit FAQ guide is set up only when GlobalParas.isCustomization is false.
        if (!GlobalParas.isCustomization) {
            faqItem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The guide waits for a layout pass so the FAQ row has a position. It shows
                    // only while the fragment is visible and the first-visit flag is still true.
                    if (isVisible()) {
                        //第一次显示的时候显示弹窗
                        boolean isFirstInMyselfFragment = (boolean) SPUtils.get("isFirstInMyselfFragment", true);
                        if (isFirstInMyselfFragment) {
                            CommonQuestionGuideUtil.getInstance().showPopWindow(mActivity, mMainLayout, faqItem);
                        }
                    }
                    // The listener is removed after the first layout pass whether or not the guide
                    // appeared, so the guide is tried at most once per onActivityCreated.
                    faqItem.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }
}
