/*
 * Checks the server for a newer app version, decides whether to show an upgrade dialog, and
 * downloads and installs the APK when the user accepts. checkAppVersion either fetches version
 * info or reuses the cached GlobalParas.sAppVersionInfoBean, then hands off to upgradeApp, which
 * applies the forced-update and home-prompt rules before initAppUpdateDialog builds or re-shows
 * the single cached dialog. The update button either installs an already complete APK or starts a
 * download on a new thread, whose progress callback drives the dialog's download views and
 * installs at completion. State is shared through the global version bean, the has_new_version_app
 * flag, the cached dialog with its child views, and mCon, which checkAppVersion must set before
 * any dialog method can work.
 */
package com.vallelia.veryfitpro.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.http.IHttpProgressCallback;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.AppVersionInfoBean;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.module.NormalToast;
import com.vallelia.veryfitpro.module.home.MainFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UpgradeAppVersionUtil {
    /**
     * Default number of non-forced home-screen prompts allowed per version name; it is used when
     * no count has been stored yet and is decremented each time such a prompt is shown.
     */
    private static final int TIP_COUNT_MAX = 5;

    /**
     * Produces a day-granular string that is compared with the stored "date" value to allow at
     * most one home prompt per day.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Created once by initAppUpdateDialog and then reused; mProgress, mDownloadSizeTv and
     * mProgressTv are only set once it exists.
     */
    Dialog mAppNewVersionDialog;
    ProgressBar mProgress;
    TextView mDownloadSizeTv, mProgressTv;
    /**
     * Bound to the looper of the thread that creates this object; used to delay restoring the
     * detail layout after a failed download.
     */
    Handler mHandler = new Handler();
    private Context mCon;
    /**
     * Copied from isShowNewVersionTip; when true, upgradeApp applies the once-a-day and tip-count
     * limits to non-forced updates.
     */
    boolean isShowHome;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btn_update) {
                // The APK path is derived only from the version name, so this click handler, the
                // progress callback and downloadFailed all refer to the same file.
                String appPath = FileUtil.getApkFilePath(Constants.APK_PATH, GlobalParas.sAppVersionInfoBean.getVersionName());
                File file = new File(appPath);
                // A leftover file is reused only when its length equals the expected size; a
                // partial file with a smaller length falls through to a fresh download.
                if (file.exists() && file.length() == GlobalParas.sAppVersionInfoBean.getFileSize()) {
                    AppUtil.installApp(mCon, appPath);
                    return;
                }
                if (!NetUtils.isConnected()) {
                    NormalToast.showToast(mCon, mCon.getText(R.string.httpConnError),0);
                    return;
                }
                // The dialog is switched to its download layout with zeroed counters before the
                // thread starts, so the first progress update lands on visible views.
                initDownloadProgressViews();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        HttpClient.getInstance().downFile(GlobalParas.sAppVersionInfoBean.getUrl(), appPath, callback);
                    }
                }).start();
            }
        }
    };
    private IHttpProgressCallback callback = new IHttpProgressCallback() {
        @Override
        public void onProgress(int p) {
            // The progress text is filled with p through the updating string, and p == 100 is what
            // triggers the install.
            mProgress.setProgress(p);
            mProgressTv.setText(String.format(mCon.getString(R.string.updating), p));

            // The dialog is dismissed and reset to its detail layout, so a later re-show displays
            // the version details rather than a finished progress bar; the install runs even when
            // no dialog exists.
            if (p == 100) {
                if (mAppNewVersionDialog != null) {
                    mAppNewVersionDialog.dismiss();
                    initAppUpdateDetail();
                }
                AppUtil.installApp(mCon, FileUtil.getApkFilePath(Constants.APK_PATH, GlobalParas.sAppVersionInfoBean.getVersionName()));
            }
        }

        @Override
        public void onDownloadFileSize(long s) {
            // Shows the downloaded size next to the total size from the version bean, both
            // converted to readable units.
            mDownloadSizeTv.setText(String.format(mCon.getString(R.string.download_size), FileUtil.sizeConverter(s), FileUtil.sizeConverter(GlobalParas.sAppVersionInfoBean.getFileSize())));
        }

        /*下载文件失败*/
        @Override
        public void onError(HttpException e) {
            downloadFailed();
        }
    };

    /**
     * 检查app版本
     *
     * @param context             上下文
     * @param iAppUpdateCallBack  检查结果回调
     * @param mIsDfu              DFU标识，为true时首页不弹出提示
     * @param isShowNewVersionTip 是否提示有新版本
     */
    public void checkAppVersion(Context context, final IAppUpdateCallBack iAppUpdateCallBack, boolean mIsDfu, boolean isShowNewVersionTip) {
        // Customization builds return before mCon is set, so nothing is checked and no callback is
        // made.
        if (GlobalParas.isCustomization) return;
        mCon = context;
        isShowHome = isShowNewVersionTip;
        // Without a network connection the method does nothing, and the callback is not invoked.
        if (NetworkUtil.checkNetworkConnect(context)) {
            //非首页调用且已有升级信息时直接使用，否则重新请求
            if (isShowNewVersionTip || GlobalParas.sAppVersionInfoBean == null) {
                HttpClient.getInstance().getAppVersion(new IHttpCallback<AppVersionInfoBean>() {
                    /*请求成功回调*/
                    @Override
                    public void onSuccess(AppVersionInfoBean appVersionInfoBean) {
                        // The result is stored globally, so later non-home checks and the download
                        // code reuse it without another request.
                        GlobalParas.sAppVersionInfoBean = appVersionInfoBean;
                        upgradeApp(iAppUpdateCallBack, mIsDfu);
                    }

                    /*请求失败回调*/
                    @Override
                    public void onFaild(HttpException e) {
                        //当前是没有新版本
                        GlobalParas.has_new_version_app = false;
                        // A failed request reports updateView(false) but, unlike the no-URL case
                        // in upgradeApp, never calls noUpdate().
                        if (iAppUpdateCallBack != null) {
                            iAppUpdateCallBack.updateView(false);
                        }
                    }
                });
            } else {
                upgradeApp(iAppUpdateCallBack, mIsDfu);
            }

        }
    }

    /**
     * isNeedShow receives the caller's DFU flag; when true it suppresses only the limited home
     * prompt, not forced or non-home dialogs.
     */
    private void upgradeApp(IAppUpdateCallBack iAppUpdateCallBack, boolean isNeedShow) {
        AppVersionInfoBean appVersionInfoBean = GlobalParas.sAppVersionInfoBean;
        // A non-empty download URL is what marks a new version as available; a null bean or a
        // blank URL takes the no-update branch.
        if (null != appVersionInfoBean && !TextUtils.isEmpty(appVersionInfoBean.getUrl())) {
            //有新版本
            GlobalParas.has_new_version_app = true;
            if (iAppUpdateCallBack != null) {
                iAppUpdateCallBack.updateView(true);
            }

            GlobalParas.sAppVersionInfoBean = appVersionInfoBean;
            Date currentDate = new Date();
            String date = dateFormat.format(currentDate);
            String fileSize = FileUtil.sizeConverter(appVersionInfoBean.getFileSize());
            // Forced updates show the dialog on every check, subject only to the OTA and Activity
            // guards, and hide the cancel button so the user cannot dismiss it.
            if (appVersionInfoBean.isForceUpdate()) {
                initAppUpdateDialog(appVersionInfoBean, fileSize);
                if (mAppNewVersionDialog != null) {
                    mAppNewVersionDialog.findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
                }
            } else {
                //如果首页启动的检测升级，在限制提示次数内，每天最多提示一次
                if (isShowHome ) {
                    // The count defaults to TIP_COUNT_MAX for a version never prompted; for
                    // example 5 becomes 4 after the first shown day, and after five shown days it
                    // reaches 0, so the tipCount > 0 test stops further prompts.
                    int tipCount = ((int) SPUtils.get(appVersionInfoBean.getVersionName(), TIP_COUNT_MAX));
                    // The "date" key is shared across versions, so a prompt for any version uses
                    // up that day's single prompt.
                    if (!date.equals(SPUtils.get("date", "")) && tipCount > 0 && !isNeedShow) {
                        SPUtils.put("date", date);
                        SPUtils.put(appVersionInfoBean.getVersionName(), tipCount - 1);
                        initAppUpdateDialog(appVersionInfoBean, fileSize);
                    }
                } else {
                    // Checks that do not come from the home screen show the dialog every time,
                    // with no daily or count limit.
                    initAppUpdateDialog(appVersionInfoBean, fileSize);
                }
            }
        } else {
            //当前是没有新版本
            GlobalParas.has_new_version_app = false;
            if (iAppUpdateCallBack != null) {
                iAppUpdateCallBack.updateView(false);
                iAppUpdateCallBack.noUpdate();
            }
        }
    }

    /*显示有新版本对话框*/
    private void initAppUpdateDialog(AppVersionInfoBean mAppVersionInfoBean, String fileSize) {
        // No upgrade dialog is shown while an OTA update dialog is open, so the two never overlap.
        if (MainFragment.isOtaUpdateDialogShowing()) {
            return;
        }
        // The first call builds and shows the dialog and wires its views; later calls only re-show
        // it, so the version, size and description stay those of the first bean.
        if (mAppNewVersionDialog == null) {
            mAppNewVersionDialog = showAppNewVersionDialog(mCon, mAppVersionInfoBean.getVersionName(), fileSize, mAppVersionInfoBean.getDescription());
            // Null means the context was not a live Activity; the fields stay null, and the next
            // call tries again to build the dialog.
            if (mAppNewVersionDialog == null) {
                return;
            }
            mAppNewVersionDialog.findViewById(R.id.btn_update).setOnClickListener(clickListener);
            mProgressTv = mAppNewVersionDialog.findViewById(R.id.tv_progress);
            mDownloadSizeTv = mAppNewVersionDialog.findViewById(R.id.tv_download_size);
            mProgress = mAppNewVersionDialog.findViewById(R.id.update_progress_pb);
        } else {
            mAppNewVersionDialog.show();
        }
    }

    /*显示下载进度*/
    private void initDownloadProgressViews() {
        // Without a dialog the progress views were never looked up, so nothing is touched.
        if (mAppNewVersionDialog != null) {
            mAppNewVersionDialog.findViewById(R.id.layout_detail).setVisibility(View.GONE);
            mAppNewVersionDialog.findViewById(R.id.layout_download).setVisibility(View.VISIBLE);
            mAppNewVersionDialog.findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
            ((TextView) mAppNewVersionDialog.findViewById(R.id.tv_title)).setText(R.string.downLoading);
            mProgressTv.setText(String.format(mCon.getString(R.string.updating), 0));
            mDownloadSizeTv.setText(String.format(mCon.getString(R.string.download_size), "0", FileUtil.sizeConverter(GlobalParas.sAppVersionInfoBean.getFileSize())));
        }
    }

    /**
     * The detail layout is restored after a delay of 1000 ms, while the error toast appears at
     * once; the partial APK is deleted so the next click downloads afresh.
     */
    private void downloadFailed() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initAppUpdateDetail();
            }
        }, 1000);

        NormalToast.showToast(mCon,mCon.getText(R.string.httpConnError),0);

        FileUtil.deleteFile(FileUtil.getApkFilePath(Constants.APK_PATH, GlobalParas.sAppVersionInfoBean.getVersionName()));
    }

    private void initAppUpdateDetail() {
        if (mAppNewVersionDialog != null) {
            mAppNewVersionDialog.findViewById(R.id.layout_detail).setVisibility(View.VISIBLE);
            mAppNewVersionDialog.findViewById(R.id.layout_download).setVisibility(View.GONE);
            mAppNewVersionDialog.findViewById(R.id.dialog_cancel).setVisibility(View.VISIBLE);
            ((TextView) mAppNewVersionDialog.findViewById(R.id.tv_title)).setText(R.string.find_new_version);
            // Forced updates hide cancel again after it was made visible above, keeping the dialog
            // non-dismissable.
            if (GlobalParas.sAppVersionInfoBean.isForceUpdate())
                mAppNewVersionDialog.findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
        }
    }

    /*检查显示升级信息*/
    public interface IAppUpdateCallBack {
        /**
         * Called with true when a download URL is present, and with false when there is none or
         * when the request fails.
         */
        void updateView(boolean needShow);

        /**
         * Called only after a successful check that returned no download URL.
         */
        void noUpdate();
    }


    public boolean isAppNewVersionDialogShowing() {
        return mAppNewVersionDialog != null && mAppNewVersionDialog.isShowing();
    }

    /*显示新版本信息对话框*/
    private Dialog showAppNewVersionDialog(Context context, String versionId, String versionSize, String detail) {
        // Returns null unless the context is an Activity that has not been destroyed, so no dialog
        // is attached to a dead window.
        if (!checkActivityisDestroyed(context)) {
            return null;
        }

        if (TextUtils.isEmpty(detail))
            detail = "";
        // Back and outside touches cannot close the dialog; only the cancel button, which is
        // hidden for forced updates, or reaching 100% progress dismisses it.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_app_have_new_version);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The dialog is shown before its texts are filled; initScrollView waits for a layout pass,
        // so the heights are measured after the content is set.
        dialog.show();

        TextView tv_app_new_version = dialog.findViewById(R.id.tv_app_new_version);
        tv_app_new_version.setText(context.getResources().getString(R.string.new_version) + "V" + versionId);
        TextView tv_app_new_version_size = dialog.findViewById(R.id.tv_app_new_version_size);
        tv_app_new_version_size.setText(String.format(context.getResources().getString(R.string.new_version_size), versionSize));
        TextView tv_app_update_detail = dialog.findViewById(R.id.tv_app_update_detail);
        // The description is rendered from HTML and inserted into the detail format string; an
        // empty or null description becomes an empty string first.
        tv_app_update_detail.setText(context.getResources().getString(R.string.new_version_detial, Html.fromHtml(detail)));

        ScrollView scrollView = dialog.findViewById(R.id.scroll_view);
        initScrollView(context, tv_app_update_detail, scrollView);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /*再次显示升级对话框*/
    public void againShowAppUpgradeDialog() {
        // Only forced updates reopen a closed dialog; a non-forced dialog that the user cancelled
        // stays closed.
        if (GlobalParas.sAppVersionInfoBean != null && GlobalParas.sAppVersionInfoBean.isForceUpdate()) {
            if (mAppNewVersionDialog != null && !mAppNewVersionDialog.isShowing()) {
                // The dialog is reset to its detail layout first, in case it was closed in the
                // download state.
                initAppUpdateDetail();
                mAppNewVersionDialog.show();
            }
        }
    }

    /**
     * Caps the scroll container at one third of the screen height: on a 1920 px screen the cap is
     * 640, so 400 px of text gives a 400 px container, and 900 px gives 640 px with scrolling.
     */
    private static void initScrollView(Context context, View view, ViewGroup viewGroup) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        int screenHeight = display.getHeight();

        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the height is adjusted only once, on the first
                // layout.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = view.getHeight();
                ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();

                if (height >= (screenHeight / 3)) {
                    layoutParams.height = screenHeight / 3;
                } else {
                    layoutParams.height = height;
                }
                viewGroup.setLayoutParams(layoutParams);
            }
        });
    }

    /*context为空、不是Activity或Activity已销毁时返回false*/
    private boolean checkActivityisDestroyed(Context context) {
        // Returns true only for a non-null Activity that has not been destroyed; a null context
        // and a non-Activity context both return false.
        if (context == null) {
            return false;
        } else if (!(context instanceof Activity)) {
            return false;
        } else {
            return !((Activity) context).isDestroyed();
        }
    }
}
