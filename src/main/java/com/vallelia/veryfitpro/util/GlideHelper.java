package com.vallelia.veryfitpro.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads pictures from a URL or file path into an ImageView through Glide.
 */
public class GlideHelper {

    public static void load(Context context, String url, int placeholder, ImageView imageView) {
        load(context, url, placeholder, placeholder, imageView);
    }

    public static void load(Context context, String url, int placeholder, int error, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    /**
     * For pictures that change under the same address, such as the user's header: neither the
     * memory nor the disk cache is used.
     */
    public static void loadNoCache(Context context, String url, int placeholder, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    /**
     * Shows nothing while loading and error if loading fails.
     */
    public static void loadNoPlaceholder(Context context, String url, int error, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(url).error(error).into(imageView);
    }

    /**
     * Keeps the original file and the resized picture in the disk cache, for pictures shown often
     * such as watch faces.
     */
    public static void initImageWithFileCache(Context context, String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
}
