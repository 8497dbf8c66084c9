/*
 * Builds a settings row by inflating the layout that getLayoutId names into itself, then applying
 * the ItemLableValue styleable attributes over the inflated views. The icon, description and
 * secondary value views are null-checked and may be absent from a layout, while label, value and
 * toggle are used without checks. The divider lines are painted over the children in dispatchDraw:
 * the bottom one by default, the top one only when a top line attribute is given. The public
 * setters change texts, visibility and the toggle after construction.
 */
package com.vallelia.veryfitpro.customview;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallelia.veryfitpro.R;

/**
 * Settings row inflated from layout_item_lable_value: icon, label, optional description, value
 * text with a right arrow and an optional toggle, with divider lines at top and bottom.
 * A row whose target_activty attribute names an activity opens it when clicked.
 */
public class ItemLableValue extends RelativeLayout {

    private ImageView leftDrawable;
    private TextView lable;
    private TextView tvDescribe;
    private TextView secondaryValue;
    private CustomToggleButton toggle;
    public TextView valueView;

    private boolean hasTopLine;
    private boolean hasBottomLine = true;
    private int topLineColor = Color.parseColor("#E5E5E5");
    private int bottomLineColor = Color.parseColor("#E5E5E5");
    /**
     * Thicknesses in pixels, set in the constructor to half the display density; only the top one
     * can be overridden by an attribute.
     */
    private float topLineWidth;
    private float bottomLineWidth;
    private final Paint linePaint = new Paint();

    public ItemLableValue(Context context) {
        this(context, null);
    }

    public ItemLableValue(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemLableValue(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The row is as high as its content, whatever height the layout's root asks for.
        addView(LayoutInflater.from(context).inflate(getLayoutId(), this, false),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        leftDrawable = findViewById(R.id.left_drawable);
        lable = findViewById(R.id.lable);
        tvDescribe = findViewById(R.id.tv_describe);
        secondaryValue = findViewById(R.id.secondary_value);
        toggle = findViewById(R.id.toggle);
        valueView = findViewById(R.id.value);
        setWillNotDraw(false);
        // Half the density is half a dp in pixels, e.g. 1.5 px on a screen of density 3.0.
        float density = getResources().getDisplayMetrics().density;
        topLineWidth = density / 2;
        bottomLineWidth = density / 2;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemLableValue);
        // The top line turns on only when the XML sets its colour or its width; the default colour
        // and width alone don't show it.
        hasTopLine = a.hasValue(R.styleable.ItemLableValue_top_line_color)
                || a.hasValue(R.styleable.ItemLableValue_top_line_width);
        topLineColor = a.getColor(R.styleable.ItemLableValue_top_line_color, topLineColor);
        topLineWidth = a.getDimension(R.styleable.ItemLableValue_top_line_width, topLineWidth);

        // Texts given as attributes replace those of the inflated layout.
        if (a.hasValue(R.styleable.ItemLableValue_lable_text)) {
            lable.setText(a.getString(R.styleable.ItemLableValue_lable_text));
        }
        // Without a drawable attribute the icon view is removed from layout; the tint applies only
        // when a drawable is given, and SRC_IN makes the icon take the tint colour wherever it is
        // opaque.
        Drawable left = a.getDrawable(R.styleable.ItemLableValue_left_drawable);
        if (leftDrawable != null) {
            if (left != null) {
                leftDrawable.setImageDrawable(left);
                if (a.hasValue(R.styleable.ItemLableValue_left_drawable_color)) {
                    leftDrawable.setColorFilter(a.getColor(R.styleable.ItemLableValue_left_drawable_color, 0), PorterDuff.Mode.SRC_IN);
                }
            } else {
                leftDrawable.setVisibility(GONE);
            }
        }
        if (a.hasValue(R.styleable.ItemLableValue_value_text)) {
            valueView.setText(a.getString(R.styleable.ItemLableValue_value_text));
        }
        if (a.hasValue(R.styleable.ItemLableValue_valueTextColor)) {
            valueView.setTextColor(a.getColor(R.styleable.ItemLableValue_valueTextColor, 0));
        }
        if (a.hasValue(R.styleable.ItemLableValue_mvalueTextSize)) {
            // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to keep it
            // from being scaled a second time.
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.ItemLableValue_mvalueTextSize, 0));
        }
        if (secondaryValue != null) {
            // An absent or empty secondary text hides that view entirely.
            String secondary = a.getString(R.styleable.ItemLableValue_secondary_value_text);
            secondaryValue.setText(secondary);
            secondaryValue.setVisibility(TextUtils.isEmpty(secondary) ? GONE : VISIBLE);
        }
        // The arrow is on unless the attribute says false; setCompoundDrawables needs bounds set
        // first, here the drawable's minimum size.
        if (a.getBoolean(R.styleable.ItemLableValue_right_arrow, true)) {
            Drawable arrow = getResources().getDrawable(R.drawable.v_right_s);
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            valueView.setCompoundDrawables(null, null, arrow, null);
        }
        // Defaults to false, which shows the value text and hides the toggle.
        setShowToggle(a.getBoolean(R.styleable.ItemLableValue_opened, false));
        // Read into a final local before recycle, since the click listener below needs it after
        // the TypedArray is gone.
        final String target = a.getString(R.styleable.ItemLableValue_target_activty);
        a.recycle();

        if (tvDescribe != null) {
            // The description always starts hidden; only setDescribe with a non-empty text shows
            // it.
            tvDescribe.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(target)) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A name starting with a dot is taken relative to the app package, e.g. ".Foo"
                    // becomes the package name followed by ".Foo".
                    String className = target.startsWith(".") ? getContext().getPackageName() + target : target;
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(getContext(), className));
                    getContext().startActivity(intent);
                }
            });
        }
    }

    protected int getLayoutId() {
        return R.layout.layout_item_lable_value;
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    public TextView getValueView() {
        return valueView;
    }

    public TextView getTextView() {
        return lable;
    }

    public void setLable(String text) {
        lable.setText(text);
    }

    public void setLableColor(int color) {
        lable.setTextColor(color);
    }

    public void setDescribe(String describe) {
        if (tvDescribe == null) {
            return;
        }
        tvDescribe.setText(describe);
        // Null or empty text hides the view instead of leaving a blank line.
        tvDescribe.setVisibility(TextUtils.isEmpty(describe) ? GONE : VISIBLE);
    }

    public void setHasBottomLine(boolean hasBottomLine) {
        this.hasBottomLine = hasBottomLine;
        invalidate();
    }

    /**
     * The toggle takes the place of the value text.
     */
    public void setShowToggle(boolean show) {
        toggle.setVisibility(show ? VISIBLE : GONE);
        valueView.setVisibility(show ? GONE : VISIBLE);
    }

    /** A row that can't be used is dimmed and takes no taps. */
    public void setEnable(boolean enable) {
        setEnabled(enable);
        setClickable(enable);
        setAlpha(enable ? 1f : 0.5f);
    }

    public void setSwitchState(boolean isOn) {
        toggle.setSwitchState(isOn);
    }

    public void setToggleOnSwitchListener(CustomToggleButton.OnSwitchListener listener) {
        toggle.setOnSwitchListener(listener);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the lines sit on top of them.
        super.dispatchDraw(canvas);
        // One paint serves both lines, so its colour is set again before each rectangle.
        if (hasTopLine) {
            linePaint.setColor(topLineColor);
            canvas.drawRect(0, 0, getWidth(), topLineWidth, linePaint);
        }
        if (hasBottomLine) {
            linePaint.setColor(bottomLineColor);
            canvas.drawRect(0, getHeight() - bottomLineWidth, getWidth(), getHeight(), linePaint);
        }
    }
}
