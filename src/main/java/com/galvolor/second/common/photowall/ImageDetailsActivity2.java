package com.galvolor.second.common.photowall;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galvolor.second.ui.device.camera.SDCardImageLoader;

/**
 * The pictures of the remote shutter, one under the other, newest first.
 */
public class ImageDetailsActivity2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scroll = new ScrollView(this);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (String path : Images.getImages()) {
            ImageView iv = new ImageView(this);
            iv.setAdjustViewBounds(true);
            iv.setImageBitmap(SDCardImageLoader.getInstance().compressBitmap(path));
            list.addView(iv);
        }
        scroll.addView(list);
        setContentView(scroll);
    }
}
