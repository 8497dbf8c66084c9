package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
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
        // The row is as high as its content, whatever height the layout's root asks for.
        addView(LayoutInflater.from(context).inflate(R.layout.bottom_change_item, this, false),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        detailsItemTv = findViewById(R.id.details_item_tv);
        detailsItemIv = findViewById(R.id.details_item_iv);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomChangeItem);
        detailsItemTv.setText(a.getString(R.styleable.BottomChangeItem_bottomTitle));
        a.recycle();
        setIconIsShow(false);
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
