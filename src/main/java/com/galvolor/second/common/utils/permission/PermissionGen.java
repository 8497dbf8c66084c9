package com.galvolor.second.common.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.galvolor.second.common.utils.permission.internal.Utils;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Asks for runtime permissions and answers through the annotated methods of the asking object:
 * @PermissionSuccess when all are granted, @PermissionFail otherwise.
 */
public class PermissionGen {
    private final Activity activity;
    private int requestCode;
    private String[] permissions;

    private PermissionGen(Activity activity) {
        this.activity = activity;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        needPermission(activity, requestCode, permissions);
    }

    public static void needPermission(Activity activity, int requestCode, String permission) {
        needPermission(activity, requestCode, new String[] {permission});
    }

    /** Asks for the permissions not granted yet; with all granted, calls the success method at once. */
    public static void needPermission(Activity activity, int requestCode, String[] permissions) {
        List<String> denied = Utils.findDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            invoke(activity, requestCode, PermissionSuccess.class);
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }

    /** Passes the system's answer on to the annotated method of obj. */
    public static void onRequestPermissionsResult(Object obj, int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) {
            granted &= r == PackageManager.PERMISSION_GRANTED;
        }
        invoke(obj, requestCode, granted ? PermissionSuccess.class : PermissionFail.class);
    }

    private static void invoke(Object obj, int requestCode, Class<?> annotation) {
        for (Method m : obj.getClass().getDeclaredMethods()) {
            int code;
            if (annotation == PermissionSuccess.class && m.isAnnotationPresent(PermissionSuccess.class)) {
                code = m.getAnnotation(PermissionSuccess.class).requestCode();
            } else if (annotation == PermissionFail.class && m.isAnnotationPresent(PermissionFail.class)) {
                code = m.getAnnotation(PermissionFail.class).requestCode();
            } else {
                continue;
            }
            if (code != requestCode) continue;
            try {
                m.setAccessible(true);
                m.invoke(obj);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
