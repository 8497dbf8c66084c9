package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.vallelia.veryfitpro.R;

/**
 * Text with an open/closed state: when open it sits on the checkBackground drawable (a blue
 * round shape by default) in white, when closed it has no background and grey text.
 */
public class ValueStateTextView extends AppCompatTextView {

    private boolean isOpen;
    private Drawable checkBackground;
    private int closeColor;

    public ValueStateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ValueStateTextView);
        checkBackground = a.getDrawable(R.styleable.ValueStateTextView_checkBackground);
        a.recycle();
        if (checkBackground == null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.parseColor("#2D9CF5"));
            checkBackground = shape;
        }
        closeColor = getCurrentTextColor();
    }

    public void setOpen(boolean open) {
        isOpen = open;
        setBackground(open ? checkBackground : null);
        setTextColor(open ? Color.WHITE : closeColor);
    }

    public boolean isOpen() {
        return isOpen;
    }
}
