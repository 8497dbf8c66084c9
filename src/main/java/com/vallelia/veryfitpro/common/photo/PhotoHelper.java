/*
 * Lets an Activity get an image from the gallery or the camera, pass it to the
 * ImageFactoryActivity crop screen, and get the cropped wallpaper back as a Bitmap. The dialog's
 * gallery button starts a pick with request 20, and its camera button calls
 * jumpCaptureActivity(6), which starts a capture with request 6. The host must pass its results to
 * onActivityResult: codes 1, 2, 6 and 20 start the crop, and code 7 decodes the cropped file. The
 * static temp files are shared by every instance and get new timestamped names on each capture. A
 * second path, jump2CaptureActivity and getCropImageIntent, uses outPutFile and a system-style
 * crop intent.
 */
package com.vallelia.veryfitpro.common.photo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.FileUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.module.device.more.SwitchWallpaperActivity;
import com.vallelia.veryfitpro.module.me.FeedbackActivity;
import com.vallelia.veryfitpro.module.me.ImageFactoryActivity;
import com.vallelia.veryfitpro.module.me.MineInfoActivity;
import com.vallelia.veryfitpro.util.DialogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The host Activity must pass its onActivityResult calls here, or the crop step never starts.
 */
public class PhotoHelper {
    /**
     * Set by both jump2CaptureActivity and getCropImageIntent, so the later call replaces the
     * earlier file.
     */
    public File outPutFile;
    public Uri cacheImageUri;
    public static String photoPath = "/avatar.jpg";
    private static String photoTemp = "/temp.png";
    private static String wallPaperTemp = "/wallpaper_temp.png";
    /**
     * Static, so every helper instance and every host shares it; jumpCaptureActivity(1) replaces
     * it with a timestamped file.
     */
    public static File tempPhoto = new File(Constants.PIC_PATH + photoTemp);
    public static File tempWallPaper = new File(Constants.PIC_PATH + wallPaperTemp);
    Activity activity;
    /**
     * Created on first use and reused for the life of this helper.
     */
    Dialog dialog;

    public PhotoHelper(Activity activity) {
        this.activity = activity;
    }


    /**
     * The c argument is used only when the dialog is first built; later calls show the same dialog
     * even if c differs.
     */
    public void showWallPaperPhotosDaiglog(Activity c) {
        if (dialog == null){
            dialog = DialogUtil.showPhotosDaiglog_wallpaper(c, selectPhotoClick, takePhotoClick);
        }
        dialog.show();
    }


    /**
     * 相册选择图片
     */
    View.OnClickListener selectPhotoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picked image comes back under request code 20, which onActivityResult sends to
            // the crop screen.
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            activity.startActivityForResult(intent, 20);
            // This listener is passed in when the dialog is built, so dialog is non-null by the
            // time it runs.
            dialog.dismiss();
        }
    };
    /**
     * 拍照上传图片
     */
    View.OnClickListener takePhotoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 判断拍照权限
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Returns before dismissing, so the dialog stays open and the user has to tap
                // again after granting; request 100 is not handled in onActivityResult.
                activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                return;
            }
            dialog.dismiss();
            // Only the wallpaper host gets a camera launch; for any other host the dialog closes
            // and nothing starts.
            if (activity.getClass().equals(SwitchWallpaperActivity.class)) {
                jumpCaptureActivity(6);
            }
        }
    };

    /**
     * Picks the crop output by host class: the wallpaper host writes to tempWallPaper with result
     * code 7 and WhichActivity 8, and MineInfo or Feedback write to tempPhoto with code 4 and
     * WhichActivity 5. Any other host starts nothing.
     */
    private void startPhotoCrop(Uri uri) {
        Intent intent = new Intent(activity, ImageFactoryActivity.class);
        intent.setData(uri);
        if (activity.getClass().equals(SwitchWallpaperActivity.class)) {
            intent.putExtra("ImgPath", tempWallPaper.getAbsolutePath());// 裁剪图片保存路径
            intent.putExtra("WhichActivity", 8);
            activity.startActivityForResult(intent, 7);
        }
        if (activity.getClass().equals(MineInfoActivity.class) || activity.getClass().equals(FeedbackActivity.class)) {
            intent.putExtra("ImgPath", tempPhoto.getAbsolutePath());// 裁剪图片保存路径
            intent.putExtra("WhichActivity", 5);
            activity.startActivityForResult(intent, 4);
        }
    }

    /**
     * 从onActivityResult中取出照片经缩放后的位图
     */
    public Bitmap onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only case 7 returns a bitmap; the other cases start the crop and return null, so the
        // caller gets the image on a second call.
        switch (requestCode) {
            case 1:  //拍照回来
                // Relies on tempPhoto still naming the file that jumpCaptureActivity(1) gave the
                // camera, so it must not be reassigned in between.
                if (resultCode == Activity.RESULT_OK) {
                    startPhotoCrop(Uri.fromFile(tempPhoto));
                }
                break;
            case 2:
                // A cancelled pick gives null data; resultCode is not checked here.
                if (data == null) {
                    return null;
                }
                photoTemp = data.getData().toString()
                        .substring(data.getData().toString().lastIndexOf("/") + 1);
                startPhotoCrop(data.getData());
                break;

            case 6:
                if (resultCode == Activity.RESULT_OK) {
                    startPhotoCrop(Uri.fromFile(tempWallPaper));
                }
                break;
            case 20:
                if (data == null) {
                    return null;
                }
                wallPaperTemp = data.getData().toString()
                        .substring(data.getData().toString().lastIndexOf("/") + 1);
                startPhotoCrop(data.getData());
                break;
            case 7:
                // Decodes the path that CacheHelper reports, then deletes tempWallPaper; if
                // decoding fails, null is returned.
                Bitmap bitmap = BitmapFactory.decodeFile(CacheHelper.getWallPaperTemp());
                if (tempWallPaper.exists()) {
                    tempWallPaper.delete();
                }
                return bitmap;

            default:
                break;

        }
        return null;
    }

    /**
     * 打开系统相机拍摄图片
     * 这里适配Android9+
     */
    public void jumpCaptureActivity(int type) {
        // Only type 6 and type 1 start the camera; any other value builds the intent and launches
        // nothing.
        Intent captureFromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues resolver = new ContentValues(1);
        Uri uri = null;
        if (type == 6) {
            resolver.put(MediaStore.Images.ImageColumns.DATA, tempWallPaper.getAbsolutePath());
            // The DATA column above got the old path, then the file is renamed by time, for
            // example 1234 ms gives 1234_tempwallpaper.png, so each capture has a new file.
            tempWallPaper = new File(Constants.PIC_PATH, System.currentTimeMillis() + "_tempwallpaper.png");
        }
        // On Android 9 and later both types use a FileProvider URI; the authority is the package
        // name plus ".fileprovider" and must match the manifest entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (type == 6) {
                uri = FileProvider.getUriForFile(IdoApp.getAppContext(), IdoApp.getAppContext().getPackageName() + ".fileprovider", tempWallPaper);
            }
            if (type == 1) {
                tempPhoto = new File(Constants.PIC_PATH, System.currentTimeMillis() + "_temp.png");
                uri = FileProvider.getUriForFile(IdoApp.getAppContext(), IdoApp.getAppContext().getPackageName() + ".fileprovider", tempPhoto);
            }
            captureFromCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            if (type == 6) {
                uri = FileProvider.getUriForFile(IdoApp.getAppContext(), IdoApp.getAppContext().getPackageName() + ".fileprovider", tempWallPaper);
            }
            if (type == 1) {
                tempPhoto = new File(Constants.PIC_PATH, System.currentTimeMillis() + "_temp.png");
                resolver.put(MediaStore.Images.ImageColumns.DATA, tempPhoto.getAbsolutePath());
            }
            captureFromCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Only type 1 gets here with a null uri, so a MediaStore row is inserted whose DATA
            // column names tempPhoto.
            if (uri == null) {
                uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver);
            }
        }
        // The camera writes the full image to this URI, so the result handlers read the files and
        // not the returned intent.
        captureFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        if (type == 6) {
            activity.startActivityForResult(captureFromCamera, 6);
        } else if (type == 1) {
            activity.startActivityForResult(captureFromCamera, 1);
        }
    }


    public void jump2CaptureActivity(int requestCode) {
        // outPutFile is assigned even if no camera app is found, and then nothing is launched.
        boolean isAvailable = isIntentAvailable(IdoApp.getAppContext());
        outPutFile = getOutputMediaFile();
        if (isAvailable) {

            Intent intent = new Intent();

            cacheImageUri = FileProvider.getUriForFile(
                    IdoApp.getAppContext(),
                    IdoApp.getAppContext().getPackageName() + ".fileprovider",
                    outPutFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cacheImageUri);

            activity.startActivityForResult(intent, requestCode);

        }


    }

    private boolean isIntentAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> list =
                packageManager.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        // True if at least one activity can handle image capture as a default action.
        return list.size() > 0;
    }

    private File getOutputMediaFile() {
        // The name has one-second resolution, so two calls in the same second give the same file.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String imageFileName = Constants.PIC_PATH + File.separator + timeStampFormat.format(new Date()) + ".jpg";
        File mediaFile = new File(imageFileName);
        return mediaFile;
    }

    private File getOutputMediaFileLevel() {
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // Adds one second so the name differs from getOutputMediaFile within the same second.
        String imageFileName = Constants.PIC_PATH + File.separator + timeStampFormat.format(new Date(System.currentTimeMillis() + 1000)) + ".jpg";
        File mediaFile = new File(imageFileName);
        return mediaFile;
    }

    public Intent getCropImageIntent(Context context, Uri fromFile) {
        // If FileUtil returns null, the intent has only its action and none of the crop extras.
        outPutFile = FileUtil.createImageFile(context, true, Constants.PIC_PATH);
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (outPutFile != null) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Limits the crop to activities in this app's own package.
            intent.setPackage(context.getPackageName());
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);// 输出是X方向的比例
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 300);// 输出X方向的像素
            intent.putExtra("outputY", 300);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", false);// 设置为不返回数据
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.setDataAndType(fromFile, "image/*");
            // Above Android 10 the output is the static FileUtil.uri, not a file Uri of
            // outPutFile.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                intent.putExtra("output", FileUtil.uri);
            } else {
                intent.putExtra("output", Uri.fromFile(outPutFile));
            }

        }

        return intent;
    }


    public String getFilePathString(Uri imageUri, Activity activity) {
        // Returns an empty string for a null Uri; otherwise it reads the DATA column from the
        // first row of the query.
        if (imageUri == null) {
            return "";
        }
        String image_path = "";
        Cursor cursor = activity.managedQuery(imageUri, new String[]{MediaStore.Images.Media.DATA},
                null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        image_path = cursor.getString(column_index);
        return image_path;
    }

}
