/*
 * Adapts the image picker's ImageLoader interface to Glide, so the picker shows thumbnails and
 * previews through that library. File paths are turned into file Uris before loading, while the
 * Uri overloads pass the Uri straight through. The normal and preview methods load in the same
 * way.
 */
package com.vallelia.veryfitpro.customview;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vallelia.veryfitpro.imgpicker.loader.ImageLoader;

import java.io.File;

public class GlideImageLoader implements ImageLoader {
    /**
     * Glide.with(activity) ties the request to the activity's lifecycle, so the load stops when
     * the activity is destroyed.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        //这里是你自己的图片加载方法 你可以使用自己已有的方法
        Glide.with(activity).load(Uri.fromFile(new File(path))).into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(Uri.fromFile(new File(path))).into(imageView);
    }

    @Override
    public void displayImage(Activity activity, Uri uri, ImageView imageView, int width, int height) {
        Glide.with(activity).load(uri).into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, Uri uri, ImageView imageView, int width, int height) {
        Glide.with(activity).load(uri).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        //这里是清除缓存的方法,根据需要自己实现
    }
}
