/*
 * Changes the text paint once in the constructor according to the MediumTextType bold attribute;
 * the two-argument constructor passes the platform textViewStyle, so the default TextView styling
 * still applies.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.vallelia.veryfitpro.R;

/**
 * TextView drawn in a medium weight: the glyphs get a thin stroke, or fake bold when the bold
 * attribute is set.
 */
public class MediumTextView extends AppCompatTextView {

    public MediumTextView(Context context) {
        this(context, null);
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MediumTextType);
        boolean bold = a.getBoolean(R.styleable.MediumTextType_bold, false);
        a.recycle();
        Paint paint = getPaint();
        if (bold) {
            paint.setFakeBoldText(true);
        } else {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // A 0.7 px outline drawn together with the fill thickens the glyphs slightly, less
            // than fake bold does.
            paint.setStrokeWidth(0.7f);
        }
    }
}
