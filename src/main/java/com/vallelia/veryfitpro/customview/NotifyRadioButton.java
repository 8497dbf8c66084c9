/*
 * Draws a radio button that can show a badge dot. notify sets a flag and invalidates the view, and
 * onDraw then paints a filled circle near the top-right corner of the top compound drawable.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.vallelia.veryfitpro.R;

public class NotifyRadioButton extends AppCompatRadioButton {

    boolean notify;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float radius;
    private Context context ;

    public NotifyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // COMPLEX_UNIT_PX returns the value unchanged, so the dot radius is 9 pixels on every
        // screen.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 9, context.getResources().getDisplayMetrics());
        this.context = context ;
    }

    public boolean isNotify() {
        return notify;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        if (notify) {
            paint.setColor(context.getResources().getColor(R.color.theme_tittle_bg));

            // Badge dot at the top-right of the top compound drawable
            Drawable topDrawable = getCompoundDrawables()[1];
            Rect rect = topDrawable.getBounds();
            int left = getMeasuredWidth() / 2 + rect.width() / 2;
            int top = getPaddingTop() + rect.height() / 5;
            canvas.drawCircle(left, top, radius, paint);
        } else {
            paint.setColor(Color.TRANSPARENT);

            // The transparent zero-length line paints nothing, so the badge is simply absent.
            canvas.drawLine(0, 0, 0, 0, paint);
        }
    }

    public void notify(boolean able) {
        this.notify = able;
        invalidate();
    }
}
