package com.vallelia.veryfitpro.common.notification;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.data.database.bean.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The apps whose notifications may go to the watch, each with the user's choice (isChecked). The
 * choices are saved as JSON in APP_INFO_PATH, so the notification service reads them without the
 * settings screen.
 */
public class AppNotifedPersenter {

    public static final String APP_INFO_PATH = Constants.INFO_PATH + "/app_info.json";

    private static AppNotifedPersenter instance;

    /**
     * The one list the settings screen shows and edits; queryAppInfo fills it in place.
     */
    private final List<AppInfo> appInfoList = new ArrayList<>();

    public interface IQueryAppInfo {
        void queryAppInfoSuccess();

        void setBitmapSuccess();
    }

    private AppNotifedPersenter() {
    }

    public static synchronized AppNotifedPersenter getInstance() {
        if (instance == null) {
            instance = new AppNotifedPersenter();
        }
        return instance;
    }

    /**
     * The master switch of the intelligent remind screen.
     */
    public boolean isOpenNotifed() {
        return AppSharedPreferencesUtils.getInstance().getToggleSwitchState();
    }

    public List<AppInfo> getAppInfoList() {
        return appInfoList;
    }

    /**
     * The list as the screen left it, or as last saved when the screen has not filled it.
     */
    public List<AppInfo> getAppInfoListOrRead() {
        if (appInfoList.isEmpty()) {
            appInfoList.addAll(readData());
        }
        return appInfoList;
    }

    /**
     * Lists the installed apps in the background, each with the choice saved for it (off for an
     * app not seen before), and puts them into the list on the main thread.
     */
    public void queryAppInfo(final Context context, final IQueryAppInfo queryAppInfo) {
        new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... params) {
                Map<String, Boolean> saved = new HashMap<>();
                for (AppInfo info : readData()) {
                    saved.put(info.pkgName, info.isChecked);
                }
                List<AppInfo> apps = getAllApp(context, true, false);
                for (AppInfo info : apps) {
                    Boolean checked = saved.get(info.pkgName);
                    info.isChecked = checked != null && checked;
                }
                return apps;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onPostExecute(Object result) {
                appInfoList.clear();
                appInfoList.addAll((List<AppInfo>) result);
                if (queryAppInfo != null) {
                    queryAppInfo.queryAppInfoSuccess();
                }
            }
        }).execute("");
    }

    public Drawable getIconDrawble(String pkgName, PackageManager packageManager) {
        try {
            return packageManager.getApplicationIcon(pkgName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public void saveData() {
        FileUtil.writeStringToFile(APP_INFO_PATH, GsonUtil.toJson(appInfoList));
    }

    @SuppressWarnings("unchecked")
    private List<AppInfo> readData() {
        String json = FileUtil.readStringFromFile(APP_INFO_PATH);
        List<AppInfo> list = null;
        if (json != null && !json.isEmpty()) {
            list = GsonUtil.fromJson(json, List.class, AppInfo.class);
        }
        return list == null ? new ArrayList<AppInfo>() : list;
    }

    public List<AppInfo> getAllApp(Context context) {
        return getAllApp(context, false, true);
    }

    /**
     * The installed apps with their labels. filterSystem leaves out the phone's own apps,
     * withSelf keeps this app in the list.
     */
    public List<AppInfo> getAllApp(Context context, boolean filterSystem, boolean withSelf) {
        List<AppInfo> list = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(0)) {
            if (filterSystem && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            if (!withSelf && context.getPackageName().equals(applicationInfo.packageName)) {
                continue;
            }
            AppInfo info = new AppInfo();
            info.pkgName = applicationInfo.packageName;
            info.appLabel = String.valueOf(packageManager.getApplicationLabel(applicationInfo));
            list.add(info);
        }
        return list;
    }
}
