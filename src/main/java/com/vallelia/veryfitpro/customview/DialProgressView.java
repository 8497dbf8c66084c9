package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Progress button of the watch-face and language screens; it works as WallPaperProgressView.
 */
public class DialProgressView extends WallPaperProgressView {

    public DialProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
