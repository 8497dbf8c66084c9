/*
 * Shows and clears the app's notifications through a singleton created on first use. notifyType
 * builds each notification from a custom layout whose tvState text is the given content. It posts
 * it on a high-importance channel whose id is the package name, under the app-name tag and the
 * given id. The no-argument setNotify shows the BLE connection state as id 10 when the
 * "notification_status" preference is on and cancels that id otherwise, recording the result in
 * "notification_is_showing". Each public posting path first checks isNotificationEnabled, which
 * uses reflection on AppOpsManager.
 */
package com.vallelia.veryfitpro.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.veryfitpro.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper {

    private final static String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private final static String CHECK_OP_NO_THROW = "checkOpNoThrow";
    /**
     * notifyType compares its type with the literal 10, so this id is the one posted as ongoing.
     */
    private static final int ID_CONNECT_STATUS = 10;
    /**
     * Posted through setNotify(id, ...) by callers. Because it is not 10, the notification is
     * auto-cancel.
     */
    public static final int ID_CONNECT_TIMEOUT = 2;

    /**
     * Taken from IdoApp when the singleton is built and used for every system service and string
     * lookup.
     */
    private Context context = IdoApp.getAppContext();

    private static NotificationHelper notificationHelper;

    Notification notification;

    public static NotificationHelper getInstance() {
        if (notificationHelper == null) {
            notificationHelper = new NotificationHelper();
        }
        return notificationHelper;

    }

    private NotificationHelper() {

    }

    /**
     * Creating the channel on every call is harmless, because the system keeps an existing channel
     * with the same id.
     */
    private void notifyType(int type, String content) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, context.getPackageName());
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
        RemoteViews customView = new RemoteViews(context.getPackageName(), R.layout.layout_notification);
        notificationBuilder.setCustomContentView(customView);

        customView.setTextViewText(R.id.tvState, content);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(context.getPackageName(), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
        notificationBuilder.setChannelId(context.getPackageName());
        notification = notificationBuilder.build();
        // Id 10 gets FLAG_ONGOING_EVENT, so the user cannot swipe it away. Every other id gets
        // FLAG_AUTO_CANCEL and is removed when tapped.
        if (type == 10) {
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
        } else {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        }
        if (notificationManager != null) {
            // The same tag and id replace an earlier notification, and cancel uses this same pair
            // to remove it.
            notificationManager.notify(context.getString(R.string.app_name), type, notification);
        }
    }

    private void cancel(int type) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(context.getString(R.string.app_name), type);
            // The flag is cleared only when a NotificationManager was obtained.
            SPUtils.put("notification_is_showing", false);
        }
    }

    /**
     * Example: with status on, permission allowed and the device connected, id 10 shows
     * device_connected and the showing flag becomes true. With status on but permission denied, it
     * returns early, so an existing notification and its flag are left unchanged.
     */
    public void setNotify() {
        boolean noti_status = (boolean) SPUtils.get("notification_status", false);
        if (noti_status) {
            if (!isNotificationEnabled()) {
                return;
            }
            notifyType(ID_CONNECT_STATUS, BLEManager.isConnected() ? context.getString(R.string.device_connected) : context.getString(R.string.device_disconnected));
            SPUtils.put("notification_is_showing", true);
        } else {
            cancel(ID_CONNECT_STATUS);
        }
    }

    public void setNotify(int id, String content) {
        if (!isNotificationEnabled()) {
            return;
        }
        notifyType(id, content);
    }

    /**
     * Checks permission and then delegates to setNotify(int, String), which checks again.
     */
    public void setNotify(int id, int resId) {
        if (!isNotificationEnabled()) {
            return;
        }
        setNotify(id, context.getString(resId));
    }

    /**
     * Reads the OP_POST_NOTIFICATION operation number by reflection and calls checkOpNoThrow with
     * it, the app's uid and the package name. The result is true only for MODE_ALLOWED. Any
     * reflection or call failure is printed and gives false, so every setNotify variant then skips
     * posting.
     */
    public boolean isNotificationEnabled() {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens the system notification settings page for the activity's package. No result is
     * awaited, so callers must check isNotificationEnabled again afterwards.
     */
    public void requestPermission(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        activity.startActivity(intent);
    }

}
