/*
 * Checks permissions against the application context and asks the activity for all the missing
 * ones in a single request.
 */
package com.galvolor.second.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galvolor.second.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static boolean checkSelfPermission(String permission) {
        return ContextCompat.checkSelfPermission(MyApplication.getInstance(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permissions of each group that are not granted yet. */
    public static void requestPermission(Activity activity, int requestCode, String[][] groups) {
        // Every group is flattened into one list, so a permission listed in two groups is asked
        // for twice.
        List<String> denied = new ArrayList<>();
        for (String[] group : groups) {
            for (String p : group) {
                if (!checkSelfPermission(p)) denied.add(p);
            }
        }
        // When everything is already granted no request is made, so the activity gets no result
        // for requestCode.
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }
}
