package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallelia.veryfitpro.R;

/**
 * Tab button of the home header (bottom_change_item): a title with a marker icon below that shows
 * while the tab is selected.
 */
public class ButtomChangeView extends RelativeLayout {
    private TextView detailsItemTv;
    private ImageView detailsItemIv;

    public ButtomChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.bottom_change_item, this, true);
        detailsItemTv = findViewById(R.id.details_item_tv);
        detailsItemIv = findViewById(R.id.details_item_iv);

        // Indices 0 to 3 are positions in R.styleable.BottomChangeItem: title, title colour,
        // icon and whether the icon shows.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomChangeItem);
        String titleStr = a.getString(0);
        int titleStrColor = a.getColor(1, Color.WHITE);
        Drawable bottomIv = a.getDrawable(2);
        boolean isShow = a.getBoolean(3, false);
        a.recycle();

        detailsItemTv.setTextColor(titleStrColor);
        detailsItemTv.setText(titleStr);
        if (bottomIv != null) {
            detailsItemIv.setImageDrawable(bottomIv);
        }
        setIconIsShow(isShow);
    }

    /**
     * Hidden as INVISIBLE, not GONE, so the title does not shift.
     */
    public void setIconIsShow(boolean isShow) {
        detailsItemIv.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    public void setTitleTextColor(int color) {
        detailsItemTv.setTextColor(color);
    }
}
