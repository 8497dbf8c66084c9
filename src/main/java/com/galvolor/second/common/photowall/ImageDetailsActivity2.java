/*
 * Shows the camera pictures from Images, newest first, in a ListView of ImageViews. getView clears
 * a row, tags it with its path and queues the decode on one background thread. The decoded picture
 * is shown only if the row still carries that path.
 */
package com.galvolor.second.common.photowall;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.galvolor.second.ui.device.camera.SDCardImageLoader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The pictures of the remote shutter, one under the other, newest first. Only the rows on screen
 * hold a picture, each decoded off the main thread.
 */
public class ImageDetailsActivity2 extends Activity {
    /**
     * Static, so each instance of this screen shares one thread. Decodes run one at a time, in the
     * order rows were bound, and queued work outlives the activity.
     */
    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, 0, Images.getImages()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final ImageView iv = convertView == null ? new ImageView(getContext()) : (ImageView) convertView;
                final String path = getItem(position);
                iv.setAdjustViewBounds(true);
                // Reserves three quarters of the list's width as height while the row is empty,
                // for example 810 pixels on a list 1080 wide. Rows keep that size until their
                // picture loads.
                iv.setMinimumHeight(parent.getWidth() * 3 / 4);
                // Without this, a recycled row would keep showing its previous picture until the
                // new decode ends.
                iv.setImageBitmap(null);
                iv.setTag(path);
                DECODER.execute(() -> {
                    if (!path.equals(iv.getTag())) return; // the row shows another picture by now
                    Bitmap bitmap = SDCardImageLoader.getInstance().compressBitmap(path);
                    iv.post(() -> {
                        // Checked again on the main thread, because the row may have been rebound
                        // to another path during the decode.
                        if (path.equals(iv.getTag())) iv.setImageBitmap(bitmap);
                    });
                });
                return iv;
            }
        });
        setContentView(list);
    }
}
