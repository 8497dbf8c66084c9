package com.vallelia.veryfitpro.common.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.vallelia.veryfitpro.R;

import java.io.File;

/**
 * Shares a saved picture through the phone's own share sheet.
 */
public class LocalShareUtil {

    /**
     * Sends the image at imgPath to the app packageName, or lets the user pick an app when
     * packageName is null. Nothing happens when the file does not exist.
     */
    public static void shareImg(Activity activity, String imgPath, String packageName) {
        if (activity == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        File file = new File(imgPath);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
            activity.startActivity(intent);
        } else {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.select_application)));
        }
    }
}
