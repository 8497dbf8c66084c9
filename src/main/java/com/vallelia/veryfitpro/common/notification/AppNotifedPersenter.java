package com.vallelia.veryfitpro.common.notification;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.data.database.bean.AppInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The phone's apps whose notifications may go to the watch, and which of them the user picked.
 * The picked packages are kept in preferences under "notified_apps", comma-separated.
 */
public class AppNotifedPersenter {

    private static final String KEY_NOTIFIED_APPS = "notified_apps";
    private static final AppNotifedPersenter INSTANCE = new AppNotifedPersenter();

    /**
     * Shared by the reminder screen's list and the notification listener.
     */
    private final List<AppInfo> appInfoList = new ArrayList<>();

    public static AppNotifedPersenter getInstance() {
        return INSTANCE;
    }

    public interface IQueryAppInfo {
        void queryAppInfoSuccess();

        void setBitmapSuccess();
    }

    /**
     * On when the notification listener may read notifications and the master switch of the
     * reminder screen is on.
     */
    public boolean isOpenNotifed() {
        Context context = IdoApp.getAppContext();
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName())
                && AppSharedPreferencesUtils.getInstance().getToggleSwitchState();
    }

    public List<AppInfo> getAppInfoList() {
        return appInfoList;
    }

    /**
     * The list as the screen left it, or, when empty (e.g. in the listener's process), the phone's
     * apps with the saved picks.
     */
    public List<AppInfo> getAppInfoListOrRead() {
        if (appInfoList.isEmpty()) {
            appInfoList.addAll(readAppInfoList(IdoApp.getAppContext()));
        }
        return appInfoList;
    }

    /**
     * Fills getAppInfoList in the background; callBack hears on the main thread.
     */
    public void queryAppInfo(final Context context, final IQueryAppInfo callBack) {
        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... params) {
                return readAppInfoList(context);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onPostExecute(Object result) {
                appInfoList.clear();
                appInfoList.addAll((List<AppInfo>) result);
                if (callBack != null) {
                    callBack.queryAppInfoSuccess();
                    callBack.setBitmapSuccess();
                }
            }
        }).execute("");
    }

    private List<AppInfo> readAppInfoList(Context context) {
        List<String> picked = getPickedPackages();
        List<AppInfo> list = getAllApp(context, true, false);
        for (AppInfo info : list) {
            info.isChecked = picked.contains(info.pkgName);
        }
        return list;
    }

    /**
     * Keeps the picked packages of getAppInfoList.
     */
    public void saveData() {
        List<String> picked = new ArrayList<>();
        for (AppInfo info : appInfoList) {
            if (info.isChecked) {
                picked.add(info.pkgName);
            }
        }
        SPUtils.put(KEY_NOTIFIED_APPS, TextUtils.join(",", picked));
    }

    private List<String> getPickedPackages() {
        String saved = (String) SPUtils.get(KEY_NOTIFIED_APPS, "");
        if (TextUtils.isEmpty(saved)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(saved.split(",")));
    }

    public List<AppInfo> getAllApp(Context context) {
        return getAllApp(context, false, true);
    }

    /**
     * The launchable apps, once each, by label.
     *
     * @param isFilterSystem leaves out system apps
     * @param isIncludeSelf  keeps this app in the list
     */
    public List<AppInfo> getAllApp(Context context, boolean isFilterSystem, boolean isIncludeSelf) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppInfo> list = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (ResolveInfo resolveInfo : pm.queryIntentActivities(intent, 0)) {
            String pkgName = resolveInfo.activityInfo.packageName;
            ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
            if (packages.contains(pkgName)
                    || (isFilterSystem && applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
                    || (!isIncludeSelf && pkgName.equals(context.getPackageName()))) {
                continue;
            }
            packages.add(pkgName);
            AppInfo info = new AppInfo();
            info.pkgName = pkgName;
            info.appLabel = resolveInfo.loadLabel(pm).toString();
            list.add(info);
        }
        list.sort((a, b) -> a.appLabel.compareToIgnoreCase(b.appLabel));
        return list;
    }

    public Drawable getIconDrawble(String pkgName, PackageManager pm) {
        try {
            return pm.getApplicationIcon(pkgName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
