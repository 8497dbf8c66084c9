/*
 * Composite item that inflates bottom_change_item into itself, then sets the title text, title
 * color and icon visibility from BottomChangeItem attributes; the public setters change the same
 * two child views afterward.
 */
package com.galvolor.second.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvolor.second.R;

public class ButtomChangeView extends RelativeLayout {
    private TextView details_item_tv;
    private ImageView details_item_iv;
    private String titleStr;//底部标题文字
    private int titleStrColor;//底部标题文字的颜色
    private Drawable bottomIv; //图标
    private Boolean isShow;

    public ButtomChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.bottom_change_item, this, true);
        details_item_tv = (TextView) findViewById(R.id.details_item_tv);
        details_item_iv = (ImageView) findViewById(R.id.details_item_iv);

        // The color defaults to white; an explicit 0 is skipped below, leaving the layout's own
        // text color.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomChangeItem);
        titleStr = a.getString(0);
        titleStrColor = a.getColor(1, Color.WHITE);
        bottomIv = a.getDrawable(2);
        isShow = a.getBoolean(3, false);

        a.recycle();
        //开始设置值
        if (titleStrColor != 0)
            details_item_tv.setTextColor(titleStrColor);
        details_item_tv.setText(titleStr);
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        if (isShow)
            details_item_iv.setVisibility(View.VISIBLE);
        else
            details_item_iv.setVisibility(View.INVISIBLE);
    }

    public void setIconIsShow(boolean isShow) {
        if (isShow)
            details_item_iv.setVisibility(View.VISIBLE);
        else
            details_item_iv.setVisibility(View.INVISIBLE);

    }

    public void setTitleTextColor(int dc) {
        details_item_tv.setTextColor(dc);
    }

    /**
     * Takes a string resource id, not a literal string.
     */
    public void setTitleText(int strId) {
        details_item_tv.setText(strId);
    }
}
