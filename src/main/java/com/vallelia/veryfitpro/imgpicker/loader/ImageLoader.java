/*
 * Loads picker images from a file path or a Uri into ImageViews, each in a list form and a preview
 * form at a requested pixel size, and drops cached images on clearMemoryCache.
 */
package com.vallelia.veryfitpro.imgpicker.loader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the picker's images into its views (GlideImageLoader is the app's).
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImage(Activity activity, Uri uri, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, Uri uri, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
