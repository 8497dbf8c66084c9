/*
 * Inflates the toggle row, reads its label, icon and initial opened state from the ItemLableValue
 * styleable attributes, and registers itself as the switch's listener. The isOpen field follows
 * the switch through onSwitched and setOpen, while initOpen holds a baseline so that isChange can
 * tell whether the state has moved away from it. showProgressBar and cancelProgressBar swap the
 * switch with a busy circle without touching either state.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallelia.veryfitpro.R;

/**
 * Settings row inflated from layout_item_toggle: icon, label and a switch. Flipping the switch
 * reports the row and its new state; setOpen and initStatus only change what is shown.
 */
public class ItemToggleLayout extends RelativeLayout implements CustomToggleButton.OnSwitchListener {

    private TextView lable;
    private CustomToggleButton toggle;
    /**
     * Kept in step with the switch by onSwitched and setOpen.
     */
    private boolean isOpen;
    /**
     * The state given to initStatus, which isChange compares against.
     */
    private boolean initOpen;
    private boolean hasBottomLine = true;
    private final Paint linePaint = new Paint();
    private OnToggleListener onToggleListener;
    private ProgressBar progressCircle;

    public ItemToggleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The row is as high as its content, whatever height the layout's root asks for.
        addView(LayoutInflater.from(context).inflate(R.layout.layout_item_toggle, this, false),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        lable = findViewById(R.id.lable);
        toggle = findViewById(R.id.toggle);
        ImageView leftDrawable = findViewById(R.id.left_drawable);
        progressCircle = findViewById(R.id.progress_circle);
        // Hidden at start, so the switch shows until showProgressBar is called.
        progressCircle.setVisibility(GONE);
        setWillNotDraw(false);
        linePaint.setColor(Color.parseColor("#E5E5E5"));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemLableValue);
        if (a.hasValue(R.styleable.ItemLableValue_lable_text)) {
            lable.setText(a.getString(R.styleable.ItemLableValue_lable_text));
        }
        Drawable left = a.getDrawable(R.styleable.ItemLableValue_left_drawable);
        // The icon view is used without a null check, so the inflated layout must contain
        // left_drawable.
        if (left != null) {
            leftDrawable.setImageDrawable(left);
        } else {
            leftDrawable.setVisibility(GONE);
        }
        isOpen = a.getBoolean(R.styleable.ItemLableValue_opened, false);
        a.recycle();

        // The XML state is the first baseline, so isChange is false until the switch or setOpen
        // moves away from it.
        initOpen = isOpen;
        toggle.setSwitchState(isOpen);
        toggle.setOnSwitchListener(this);
    }

    @Override
    public void onSwitched(boolean isSwitchOn) {
        isOpen = isSwitchOn;
        if (onToggleListener != null) {
            // Passes the row itself, so one listener can tell several rows apart.
            onToggleListener.onToggle(this, isSwitchOn);
        }
    }

    public void setOpen(boolean open) {
        isOpen = open;
        toggle.setSwitchState(open);
    }

    public void initStatus(boolean open) {
        initOpen = open;
        // The baseline is recorded before the state is set, so isChange is false right after this
        // call.
        setOpen(open);
    }

    public boolean isOpen() {
        return isOpen;
    }

    /** Shows the busy circle in place of the switch (until cancelProgressBar). */
    public void showProgressBar() {
        toggle.setVisibility(GONE);
        progressCircle.setVisibility(VISIBLE);
    }

    public boolean isChange() {
        // E.g. initStatus(false), then the user turns the switch on: true; turning it back off
        // gives false again.
        return initOpen != isOpen;
    }

    /**
     * Hides the busy circle and shows the switch again.
     */
    public void cancelProgressBar() {
        progressCircle.setVisibility(GONE);
        toggle.setVisibility(VISIBLE);
    }

    public void setLableText(int resId) {
        lable.setText(resId);
    }

    public void setLableText(String text) {
        lable.setText(text);
    }

    public void setHasBottomLine(boolean hasBottomLine) {
        this.hasBottomLine = hasBottomLine;
        invalidate();
    }

    public void setOnToggleListener(OnToggleListener onToggleListener) {
        this.onToggleListener = onToggleListener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (hasBottomLine) {
            // Half a dp, worked out from the density on each draw: 1.5 px at density 3.
            float h = getResources().getDisplayMetrics().density / 2;
            canvas.drawRect(0, getHeight() - h, getWidth(), getHeight(), linePaint);
        }
    }

    public interface OnToggleListener {
        void onToggle(ItemToggleLayout toggleLayout, boolean isOpen);
    }
}
