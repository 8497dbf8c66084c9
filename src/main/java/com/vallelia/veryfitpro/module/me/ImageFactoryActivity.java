/*
 * initData decodes the picked picture at a bounded size and shows it in the clip layout. A tap on
 * the title runs save, which crops and scales the picture and writes it as JPEG to the file
 * getOutPath chooses. The result code then tells the caller whether the file was written. Since
 * save reads mBitmap, it only runs once decoding has succeeded.
 */
package com.vallelia.veryfitpro.module.me;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.clip.ClipImageLayout;
import com.vallelia.veryfitpro.data.CacheHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Crops the picture given as the intent's data to its centred square (300 x 300) and keeps it
 * where the caller reads it: "WhichActivity" 8 the wallpaper, 5 the avatar (the feedback picture
 * when the feedback screen asked).
 */
public class ImageFactoryActivity extends BaseActivity {

    private static final int OUT_SIZE = 300;

    @BindView(R.id.cropImageView)
    ClipImageLayout mClipLayout;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    private Bitmap mBitmap;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_imagefactory;
    }

    @Override
    public void initData() {
        // A missing or unreadable picture ends the screen here, before the title gets its click
        // listener, so save never sees a null mBitmap.
        mBitmap = decode(getIntent().getData());
        if (mBitmap == null) {
            showToast(R.string.set_fail);
            finish();
            return;
        }
        ImageView imageView = new ImageView(this);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(mBitmap);
        mClipLayout.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mTvTitle.setText(R.string.crop);
        mTvTitle.setOnClickListener(v -> save());
    }

    private void save() {
        int size = Math.min(mBitmap.getWidth(), mBitmap.getHeight());
        // For a 4000 x 3000 picture, size is 3000 and the square starts at x 500, y 0.
        Bitmap square = Bitmap.createBitmap(mBitmap, (mBitmap.getWidth() - size) / 2, (mBitmap.getHeight() - size) / 2, size, size);
        Bitmap out = Bitmap.createScaledBitmap(square, OUT_SIZE, OUT_SIZE, true);
        File file = new File(getOutPath());
        if (file.getParentFile() != null) {
            // The folder is created first, because opening the stream fails when it is missing.
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            // RESULT_OK is set only after compress ran without an exception; on failure the caller
            // keeps the default cancelled result.
            setResult(Activity.RESULT_OK);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(R.string.set_fail);
        }
        finish();
    }

    private String getOutPath() {
        // A missing extra counts as 5, so only an explicit 8 selects the wallpaper file.
        if (getIntent().getIntExtra("WhichActivity", 5) == 8) {
            return CacheHelper.getWallPaperTemp();
        }
        // Non-null only when this screen was started for a result.
        ComponentName caller = getCallingActivity();
        if (caller != null && FeedbackActivity.class.getName().equals(caller.getClassName())) {
            return CacheHelper.getInstance().getCropPath().getAbsolutePath();
        }
        return CacheHelper.getInstance().getUserHeader().getAbsolutePath();
    }

    /**
     * Large pictures are read at a reduced size (at most about 2000 px a side).
     */
    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only outWidth and outHeight and allocates no pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // The sample size doubles until both sides fit in 2000 px: 5000 x 3000 goes 1, 2, 4,
            // and decodes at about 1250 x 750.
            while (options.outWidth / options.inSampleSize > 2000 || options.outHeight / options.inSampleSize > 2000) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            // The stream is reopened because the bounds pass has consumed the first one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
