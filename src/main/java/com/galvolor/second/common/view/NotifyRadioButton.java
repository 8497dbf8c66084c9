/*
 * Radio button that paints a filled dot in the theme title color at the top right of its top
 * compound drawable after notify(true); notify(false) removes it on the next draw.
 */
package com.galvolor.second.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RadioButton;

import com.galvolor.second.R;

/**
 * You can place notification to the RadioButton
 *
 */
public class NotifyRadioButton extends RadioButton {

    float radius;

    boolean notify;

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Context context;

    public NotifyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The unit is pixels, so the radius is 10 px at any density.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 10,
                context.getResources().getDisplayMetrics());
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (notify) {
            paint.setColor(context.getResources().getColor(R.color.theme_tittle_bg));
            // Index 1 is the top compound drawable, which must be set or d is null.
            Drawable d = getCompoundDrawables()[1];
            Rect bounds = d.getBounds();
            // Half the view width plus half the drawable width is the drawable's right edge; cy
            // lies one fifth of its height below the top padding.
            float cx = getMeasuredWidth() / 2 + bounds.width() / 2;
            float cy = getPaddingTop() + bounds.height() / 5;
            canvas.drawCircle(cx, cy, radius, paint);
        } else {
            paint.setColor(Color.TRANSPARENT);
            // A zero-length transparent line draws nothing visible.
            canvas.drawLine(0, 0, 0, 0, paint);
        }
    }

    public void notify(boolean notify) {
        this.notify = notify;
        invalidate();
    }

}
