/*
 * Compound row that inflates a label, a value, a right-hand image and a divider line into itself
 * and fills them from XML attributes in one pass during construction. After that, only the label
 * and value texts can be changed, through the two setters.
 */
package com.galvolor.second.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvolor.second.R;

public class MyCustomLabelValue extends RelativeLayout {

    private View     label_line;
    private TextView label_item, label_value;
    private ImageView label_right;

    private String   labelItem;
    private int      labelItemColor;

    private String   labelValue;
    private int      labelValueColor;

    private Drawable labelRight;

    private int      labelLineColor;

    /**
     * Opaque ARGB color used for all three colors when their attributes are missing.
     */
    private int      defaultColor = 0xff616161;

    public MyCustomLabelValue(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public MyCustomLabelValue(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context)
                .inflate(R.layout.my_custom_label_value, this, true);

        label_item = (TextView) findViewById(R.id.label_item);
        label_value = (TextView) findViewById(R.id.label_value);
        label_right = (ImageView) findViewById(R.id.label_right);
        label_line = (View) findViewById(R.id.label_line);

        // Indices: 0 label text, 1 label color, 2 value text, 3 value color, 4 right image, 5 line
        // color.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.MyCustomItemLableValue);

        labelItem = ta.getString(0);
        labelValue = ta.getString(2);

        labelRight = ta.getDrawable(4);

        labelItemColor = ta.getColor(1, defaultColor);
        labelValueColor = ta.getColor(3, defaultColor);
        labelLineColor = ta.getColor(5, defaultColor);
        ta.recycle();

        // A color of 0 is skipped, so an attribute set to fully transparent leaves the inflated
        // layout's color in place.
        if (labelItemColor != 0)
            label_item.setTextColor(labelItemColor);
        label_item.setText(labelItem);

        if (labelValueColor != 0)
            label_value.setTextColor(labelValueColor);
        label_value.setText(labelValue);

        // Without a drawable attribute the image keeps whatever the layout sets.
        if (labelRight != null)
            label_right.setImageDrawable(labelRight);

        if (labelLineColor != 0) {
            label_line.setBackgroundColor(labelLineColor);
        }

    }

    /**
     * The int goes to TextView.setText(int), which treats it as a string resource id, not a number
     * to print.
     */
    public void setLabelItemText(int txt) {
        label_item.setText(txt);
    }

    public void setLabelValue(String str) {
        label_value.setText(str);
    }

}
