/*
 * Runs the watch language screen, where the user either picks a language already on the watch or
 * downloads one from the server and syncs it to the watch. The watch list arrives through a BLE
 * callback and the server list through the presenter; they can arrive in either order.
 * loadSuccessNum counts the replies so that whichever comes second fills both lists, and
 * filterServerShowList hides server entries the watch already has. A local choice is sent as a
 * Units object through DeviceSetPresenter from the title bar's right action. A server download
 * reports download, unzip and sync stages through the ILanguageView callbacks, which drive
 * dialProgressView. While mPersenter.isHandler() is true, back, the title bar and the list taps
 * show a waiting message instead of acting.
 */
package com.vallelia.veryfitpro.module.device;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.callback.GetDeviceInfoCallBack;
import com.vallelia.ble.protocol.model.ActivityDataCount;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.BatteryInfo;
import com.vallelia.ble.protocol.model.CanDownLangInfo;
import com.vallelia.ble.protocol.model.CanDownLangInfoV3;
import com.vallelia.ble.protocol.model.DeviceSummarySoftVersionInfo;
import com.vallelia.ble.protocol.model.FlashBinInfo;
import com.vallelia.ble.protocol.model.HIDInfo;
import com.vallelia.ble.protocol.model.LiveData;
import com.vallelia.ble.protocol.model.MacAddressInfo;
import com.vallelia.ble.protocol.model.NoticeReminderSwitchStatus;
import com.vallelia.ble.protocol.model.NoticeSwitchInfo;
import com.vallelia.ble.protocol.model.SNInfo;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.protocol.model.SystemTime;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.bean.LanguageBean;
import com.vallelia.veryfitpro.common.bean.LanguageDataBean;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.customview.DialProgressView;
import com.vallelia.veryfitpro.module.device.more.DeviceMorePresenter;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class LanguageServerActivity extends BaseActivity<LanguageServerPresenter> implements View.OnClickListener, ILanguageView {

    @BindView(R.id.lvLocalLanguage)
    ListView lvLocallLanguage;
    @BindView(R.id.lvLanguage)
    ListView lvLanguage;
    @BindView(R.id.dialProgressView)
    DialProgressView dialProgressView;
    @BindView(R.id.layout_reload)
    LinearLayout mLayoutReload;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;


    /**
     * Language names reported by the watch; replaced by a new list in the BLE callback, so the
     * local adapter sees them only through addAllAndClear.
     */
    List<String> localLangList = new ArrayList<>();
    /**
     * The adapter is built on this initial empty list; after getLanguageListSuccess reassigns the
     * field, rows appear only once filterServerShowList calls adapter.addAllAndClear.
     */
    List<LanguageBean> serverLangList = new ArrayList<>();
    LuAdapter<LanguageBean> adapter;
    private LuAdapter localAdapter;
    /**
     * Bean from the latest onDownloadStart; a tap on dialProgressView downloads it again.
     */
    private LanguageBean currentClickedItem;
    /**
     * useLanguage starts as the watch's current language and then follows the user's tap in the
     * local list; nowChoiceServiceLanguage is the server language whose download icon was tapped
     * and is sent on sync success.
     */
    private String useLanguage, nowChoiceServiceLanguage;
    private int language;
    private DeviceMorePresenter morePresenter;
    private DeviceSetPresenter devicePresenter;
    private GetDeviceInfoCallBack.ICallBack deviceInfoCallBack;
    CommonDialog exitDialog;
    CommonDialog bleDialog;
    /**
     * Example: the watch list arrives first and moves 0 to 1; the server list then sees 1 and
     * fills both adapters. Once -1, both list callbacks return at once.
     */
    private int loadSuccessNum = 0;//数据加载成功的次数，-1 表示失败
    /**
     * Guards filterServerShowList, because removing entries twice from serverLangList would be
     * pointless and it also refills the adapter.
     */
    private boolean isFilter = false;//过滤只执行一次

    @Override
    public void initData() {
        // Loading indicator stays on until both lists are in or a failure hides it.
        if (mProgressbar != null) {
            mProgressbar.setVisibility(View.VISIBLE);
        }
        morePresenter = new DeviceMorePresenter();
        devicePresenter = new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(getResources().getString(R.string.more_language_setting))
                .setLeftOnClick(v -> {
                    if (mPersenter.isHandler()) {
                        showToast(R.string.waiting);
                    } else {
                        finish();
                    }
                })
                .setRightAnimation(v -> {
                    if (mPersenter.isHandler()) {
                        commonTitleBarHelper.closeAnimation();
                        showToast(R.string.waiting);
                    } else {
                        refreshWatchLanguage();//选中本地的那个list 里面的语言 发给手表
                    }
                }, true, true);

        // Rows show ivDown as a checkmark on the entry equal to useLanguage. useLanguage is set
        // before localLangList is filled in the BLE callback, so it is set by the time any row
        // binds.
        localAdapter = new LuAdapter<String>(this, localLangList, R.layout.item_language_local) {

            @Override
            public void convert(ViewHolder holder, final String o) {
                holder.setString(R.id.tvLanguage, o);
                if (useLanguage.equals(o)) {
                    holder.getView(R.id.ivDown).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ivDown).setVisibility(View.GONE);
                }
                // A tap only moves the checkmark; nothing is sent to the watch until the title
                // bar's right action.
                holder.getView(R.id.rl_item).setOnClickListener(v -> {
                    if (mPersenter.isHandler()) {
                        showToast(R.string.waiting);
                    } else {
                        useLanguage = o;
                        localAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        lvLocallLanguage.setAdapter(localAdapter);

        // Each row shows name, file size and an icon that is down_cancel while that bean is
        // downloading or syncing.
        adapter = new LuAdapter<LanguageBean>(this, serverLangList, R.layout.item_language_server) {

            @Override
            public void convert(ViewHolder holder, final LanguageBean languageBean) {
                holder.setString(R.id.tvLanguage, languageBean.getLanguage());
                holder.setString(R.id.tvSize, FileUtil.sizeConverter(languageBean.getResource().getFileSize()));
                holder.setImageResource(R.id.ivDown, languageBean.isDownloadOrSync() ? R.drawable.down_cancel : R.drawable.no_download);
                holder.getView(R.id.ivDown).setOnClickListener(v -> {
                    // Network or BLE down: the dialog is shown and no download starts.
                    if (networkAndBleTipDialog()) {
                        return;
                    }
                    if (!mPersenter.isHandler()) {
                        // The icon is switched right away; resetState redraws rows to undo it if
                        // the download or sync fails.
                        holder.setImageResource(R.id.ivDown, R.drawable.down_cancel);
                        nowChoiceServiceLanguage = languageBean.getLanguage();
                        downLanguageFile(languageBean);
                    } else {
                        showToast(R.string.waiting);
                    }
                });

            }
        };

        lvLanguage.setAdapter(adapter);

        // The progress dial stays hidden until onDownloadStart or the first progress callback
        // shows it.
        dialProgressView.setVisibility(View.GONE);
        dialProgressView.setProgressColor(getResColor(R.color.language_down));
        dialProgressView.setText(R.string.download_now);
        dialProgressView.setTextColor(getResColor(R.color.photo_text_color));
        dialProgressView.setStrokeColor(getResColor(R.color.language_down));
        // Result ignored here; the call only warns at once if network or BLE is already down.
        networkAndBleTipDialog();
        dialProgressView.setClickable(false);

        // Both requests are issued together, so their replies can come in either order.
        requestWatchLanguageList();
        requestServerLanguageList();
    }

    /**
     * 把选中的语言发送到手表
     */
    private void refreshWatchLanguage() {
        try {
            // Both outcomes of setUnit close the screen. If building or sending the unit throws,
            // a failure toast is shown and the screen stays open.
            Units units = morePresenter.setLanguageUnit(false, language, useLanguage);
            DebugLog.d("发送单位:" + units.toString());
            // false marks the local path; onLanguageSyncSuccess passes true with the server
            // language name instead.
            devicePresenter.setUnit(units, new IDeviceSetView() {
                @Override
                public void success(Object o) {
                    showToast(R.string.set_success);
                    finish();
                }

                @Override
                public void error(Exception e) {
                    showToast(R.string.set_fail);
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showToast(R.string.set_fail);
        }
    }

    /**
     * 请求手表的语言列表
     */
    private void requestWatchLanguageList() {

        // Registered before the request at the end of this method so the reply cannot be missed;
        // the reference is kept for unregistering in onDestroy.
        BLEManager.registerGetDeviceInfoCallBack(deviceInfoCallBack = new GetDeviceInfoCallBack.ICallBack() {
            @Override
            public void onGetBasicInfo(BasicInfo info) {
                Log.d("12", "2134");
            }

            @Override
            public void onGetTime(SystemTime time) {

            }

            @Override
            public void onGetActivityCount(ActivityDataCount count) {

            }

            @Override
            public void onGetBatteryInfo(BatteryInfo info) {

            }

            @Override
            public void onGetLiveData(LiveData data) {

            }

            @Override
            public void onGetFunctionTable(SupportFunctionInfo info) {

            }

            @Override
            public void onGetCanDownloadLangInfo(CanDownLangInfo info) {
                // After any failure the lists are left as they are.
                if (loadSuccessNum == -1) return;//失败就不再做刷新了
                if (info == null) {
                    loadSuccessNum = -1;
                    showGetDataFailedTip();
                } else {
                    // useLanguage is set before the list check, so it holds the watch's language
                    // even when the list turns out empty.
                    useLanguage = LanguageUtil.getLanguageNameByCode(info.useLang);
                    if (info.langArray == null || info.langArray.size() == 0) {
                        loadSuccessNum = -1;
                        showGetDataFailedTip();
                        return;
                    }
                    localLangList = LanguageUtil.getLanguageNameListByCode(info.langArray);
                    // First reply only counts; when the server list came first, this reply fills
                    // the local adapter and runs the filter if server entries exist.
                    if (loadSuccessNum == 0) {
                        loadSuccessNum++;
                    } else {
                        localAdapter.addAllAndClear(localLangList);
                        if (serverLangList != null && serverLangList.size() > 0) {
                            filterServerShowList();
                        }
                    }

                }
            }

            @Override
            public void onGetCanDownloadLangInfoV3(CanDownLangInfoV3 canDownLangInfoV3) {

            }

            @Override
            public void onGetNoticeCenterSwitchStatus(NoticeSwitchInfo info) {

            }

            @Override
            public void onGetMacAddress(MacAddressInfo info) {

            }

            @Override
            public void onGetSNInfo(SNInfo snInfo) {

            }

            @Override
            public void onGetHIDInfo(HIDInfo info) {

            }

            @Override
            public void onGetFlashBinInfo(FlashBinInfo info) {

            }

            @Override
            public void onGetNoticeReminderSwitchStatus(NoticeReminderSwitchStatus status) {

            }

            @Override
            public void onGetDeviceSummarySoftVersionInfo(DeviceSummarySoftVersionInfo info) {

            }
        });
        BLEManager.getCanDownloadLangInfo();//发起获取语言列表的请求
    }

    private void showGetDataFailedTip() {
        if (mProgressbar != null) {//加载失败 去除 loading 布局
            mProgressbar.setVisibility(View.GONE);
        }
        showToast(R.string.data_request_failed);
    }

    /**
     * 判断网络和蓝牙连接情况
     */
    private boolean networkAndBleTipDialog() {
        // Returns true when either the network or BLE is down, after showing one shared dialog;
        // callers stop on true. The dialog is built once and not shown a second time while
        // visible.
        if (!NetUtils.isConnected() || !BLEManager.isConnected()) {
            if (bleDialog == null) {
                bleDialog = new CommonDialog.Builder(this)
                        .setMessage(R.string.dialog_ble_msg)
                        .setRightButton(R.string.i_see, (dialog, which) -> {
                            bleDialog.dismiss();
                        })
                        .create();
            }
            if (!bleDialog.isShowing()) bleDialog.show();
            return true;
        }
        return false;
    }

    /**
     * 请求云端的语言列表
     */
    private void requestServerLanguageList() {
        // Hides the reload layout; the presenter answers through getLanguageListSuccess or
        // getLanguageListFailed.
        mProgressbar.setVisibility(View.VISIBLE);
        mLayoutReload.setVisibility(View.GONE);
        mPersenter.getLanguage();
    }

    /**
     * 下载语言 并且解压下载的文件
     */
    private void downLanguageFile(LanguageBean languageBean) {
        // Checked here as well because the dial-click retry reaches this method without its own
        // busy check.
        if (mPersenter.isHandler()) return;
        mPersenter.downloadFileAndSet(languageBean);
    }

    @OnClick({R.id.dialProgressView, R.id.layout_reload})
    @Override
    public void onClick(View v) {
        // Both taps check network and BLE first; the dial is made unclickable after a retry is
        // started.
        switch (v.getId()) {
            case R.id.dialProgressView:
                if (networkAndBleTipDialog()) return;
                downLanguageFile(currentClickedItem);
                dialProgressView.setClickable(false);
                break;
            case R.id.layout_reload:
                if (networkAndBleTipDialog()) return;
                requestServerLanguageList();
                break;
        }
    }

    @Override
    public void onDownSuccess() {
        // Download done; the same dial now shows the unzip and sync stage.
        dialProgressView.setText(R.string.in_syncing);
        LogUtil.dAndSave("云端多语言下载成功", LogPath.SERVER_PATH);
    }

    @Override
    public void onUpZipFailed() {
        // An unzip failure ends the flow the same way as a failed sync.
        onLanguageSyncFailed();
        LogUtil.dAndSave("云端多语言解压失败", LogPath.SERVER_PATH);
    }

    @Override
    public void onDownFailed() {
        showToast(R.string.set_fail);
        LogUtil.dAndSave("云端多语言下载失败", LogPath.SERVER_PATH);
        // Hides the dial and redraws rows so the tapped icon returns to its saved state.
        resetState();
    }


    @Override
    public void onLanguageSyncStart() {
        dialProgressView.setText(R.string.in_syncing);
    }

    @Override
    public void onDownloadStart(LanguageBean languageBean) {
        // Shows the dial, remembers the bean for retry and resets the text, colors and progress to
        // 0 for a new download.
        if (dialProgressView.getVisibility() != View.VISIBLE) dialProgressView.setVisibility(View.VISIBLE);
        currentClickedItem = languageBean;
        dialProgressView.setText(R.string.download_now);
        dialProgressView.setProgressColor(getResColor(R.color.language_down));
        dialProgressView.setTextColor(getResColor(R.color.photo_text_color));
        dialProgressView.setProgress("", 0);
    }

    @Override
    public void onDownOrSyncProgress(int id, int progress) {

        // A progress report can arrive while the dial is hidden, so it is shown and colored here
        // too; the same dial serves both download and sync progress.
        if (dialProgressView.getVisibility() != View.VISIBLE) {
            dialProgressView.setVisibility(View.VISIBLE);
            dialProgressView.setProgressColor(getResColor(R.color.language_down));
            dialProgressView.setTextColor(getResColor(R.color.photo_text_color));
        }
        dialProgressView.setProgress("", progress);

    }

    @Override
    public void onLanguageSyncSuccess() {
        // The unit carrying the synced server language is handed to BLEManager.setUnitPending
        // instead of going through DeviceSetPresenter, and the screen closes right after.
        BLEManager.setUnitPending(morePresenter.setLanguageUnit(true, language, nowChoiceServiceLanguage));
        showToast(R.string.set_success);
        finish();
    }

    @Override
    public void onLanguageSyncFailed() {
        showToast(R.string.set_fail);
        resetState();
    }

    private void resetState() {
        // Shared by the download and sync failure paths; the rows are redrawn so any icon set to
        // down_cancel on tap follows isDownloadOrSync again.
        dialProgressView.setVisibility(View.GONE);
        dialProgressView.setProgress("", 0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getLanguageListSuccess(List<LanguageBean> languageBeans) {
        if (loadSuccessNum == -1) return;//失败就不再做刷新了
        if (languageBeans == null || languageBeans.size() == 0) {
            loadSuccessNum = -1;
            showGetDataFailedTip();
            return;
        }

        // Stored before the count check so the watch callback, if it comes second, can filter this
        // list.
        this.serverLangList = languageBeans;//先赋值
        if (loadSuccessNum == 0) {
            loadSuccessNum++;
        } else {
            // Second reply: the local adapter is filled only when the watch list is non-empty;
            // otherwise neither adapter is filled here.
            if (localLangList != null && localLangList.size() > 0) {
                localAdapter.addAllAndClear(localLangList);
                filterServerShowList();
            }
        }

    }

    /**
     * 过滤本地和外设端一样的语言，不再让外设上的那个语言显示
     */
    private void filterServerShowList() {
        try {
            // Example: watch names map to codes [1, 3]; server beans with codes 1, 2 and 3 leave
            // only the bean with code 2 shown.
            if (isFilter) return;
            isFilter = true;
            //获取有哪些服务器上的是已经存在本地的语言，然后去除，
            List<Integer> localSupportLangList = new ArrayList<>();//获取本地支持的语言
            // Names are mapped back to codes because server beans are compared by getLanguageCode.
            for (String languageName : localLangList)
                localSupportLangList.add(LanguageUtil.getLanguageCodeByName(languageName));
            //看下是不是对应的上
            List<LanguageBean> serverSupportLangList = new ArrayList<>();//服务器上本地已有的语言
            for (int i = 0; i < serverLangList.size(); i++){
                if (localSupportLangList.contains(serverLangList.get(i).getLanguageCode())
                ) {
                    serverSupportLangList.add(serverLangList.get(i));
                }
            }
            // Removes in place from the list received in getLanguageListSuccess.
            serverLangList.removeAll(serverSupportLangList);
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            // Runs even if the mapping throws, so the server list is then shown without filtering
            // and the loader still goes away.
            adapter.addAllAndClear(serverLangList);//把服务器端的语言赋值给适配器显示
            if (mProgressbar != null) {
                mProgressbar.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false while busy keeps the back key from reaching the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mPersenter.isHandler()) {
                showToast(R.string.waiting);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_language_server;
    }

    @Override
    public void getLanguageListFailed(int code) {
        mProgressbar.setVisibility(View.GONE);
        // Clears the server list and marks failure, so a later watch reply will not fill either
        // adapter.
        serverLangList.clear();

        loadSuccessNum = -1;
        showGetDataFailedTip();
    }

    @Override
    protected void onDestroy() {
        // Stops the BLE manager from calling this finished activity.
        if (deviceInfoCallBack != null) {
            BLEManager.unregisterGetDeviceInfoCallBack(deviceInfoCallBack);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Busy: a waiting dialog, built once and reused, is shown instead of leaving.
        if (mPersenter.isHandler()) {
            if (exitDialog == null) {
                exitDialog = new CommonDialog.Builder(this)
                        .setMessage(R.string.waiting)
                        .setRightButton(R.string.i_see, null)
                        .create();
            }
            exitDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Deprecated
    @Override
    public void getCurrentLanguageIdSuccess(LanguageDataBean languageDataBean) {
    }

    @Override
    public void getCurrentLanguageIdFailed(int code) {
    }

    @Override
    public void coverageLanguageIdSuccess(LanguageDataBean languageDataBean) {
    }

    @Override
    public void coverageLanguageIdFailed(int code) {
    }
}
