package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallelia.veryfitpro.R;

/**
 * Pull-to-sync header of the home screen (fresh_view). Its state picks the text: 1 and 2 pull
 * down (the arrow turns over at 2, when letting go syncs), 3 syncing (with a percentage), 4 done,
 * 5 failed, 7 watch not connected.
 */
public class FreshView extends LinearLayout {

    private TextView freshText;
    private ImageView freshImg;
    private int state;

    public FreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The row keeps the layout's height (y123), the height RefreshRelativeLayout hides it by.
        LayoutInflater.from(context).inflate(R.layout.fresh_view, this, true);
        freshText = findViewById(R.id.fresh_text);
        freshImg = findViewById(R.id.fresh_img);
        setState(1);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        int text;
        switch (state) {
            case 3:
                text = R.string.in_syncing;
                break;
            case 4:
                text = R.string.fresh_success;
                break;
            case 5:
                text = R.string.fresh_failed;
                break;
            case 7:
                text = R.string.device_disconnected;
                break;
            default:
                text = R.string.pull_load_refresh_rank;
                break;
        }
        freshText.setText(text);
        // The arrow shows only while pulling.
        freshImg.setVisibility(state == 1 || state == 2 ? View.VISIBLE : View.INVISIBLE);
        freshImg.setRotation(state == 2 ? 180 : 0);
    }

    public void setState(int state, int progress) {
        setState(state);
        if (state == 3) {
            freshText.setText(getResources().getString(R.string.device_sync_progress, progress + "%"));
        }
    }
}
