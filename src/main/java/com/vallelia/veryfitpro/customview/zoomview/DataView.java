/*
 * A compound LinearLayout that shows a title, a value with its unit, an optional state icon and an
 * optional hour row, all inflated from one layout. The two-argument constructor first copies XML
 * attributes into fields, then initView inflates the children and pushes those fields through the
 * same public setters that callers use later. The order matters: initAttribute must run before
 * initView, or every child gets zero sizes, zero colors and empty text. The one-argument
 * constructor skips attributes, so its children start with those zero defaults until the setters
 * are called.
 */
package com.vallelia.veryfitpro.customview.zoomview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallelia.veryfitpro.R;

public class DataView extends LinearLayout {

    private ImageView mIvState;
    private TextView mTvTitle;
    private TextView mTvUnit;
    private TextView mTvValue;

    private LinearLayout ll_hour_data;
    private TextView hour_unit_text;
    private TextView hour_text;

    /**
     * Sizes hold raw pixels: getDimension already converts XML units to pixels, and every setter
     * applies them with COMPLEX_UNIT_PX, so no second scaling happens.
     */
    private float titletextsize;
    private float unittextsize;
    private float valuetextsize;
    private float hourUnittextsize;
    private float hourextsize;

    /**
     * ARGB color ints; they stay 0 when the matching attribute is absent.
     */
    private int titlecolor;
    private int valuecolor;
    private int unitcolor;
    private int hourValueColor;
    private int hourUnitColor;


    private String title;
    private String value;
    private String unit;
    private String hourValue;
    private String hour_unit_Value;

    private int stateimg;

    private boolean showstateimg;
    private boolean showhourdata;

    /**
     * No attributes are read here, so sizes and colors stay 0, the strings stay null (shown as
     * empty text) and both visibility flags stay false.
     */
    public DataView(Context context) {
        super(context);
        initView(context);
    }


    public DataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttribute(context, attrs);
        initView(context);
    }

    // Raw indices into R.styleable.DataView
    private void initAttribute(Context context, AttributeSet attrs) {
        // Each default passed below is the field's current value, which is still 0 or false at
        // this point because nothing assigns the fields before this method runs.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DataView);
        titletextsize = typedArray.getDimension(12, titletextsize);
        unittextsize = typedArray.getDimension(14, unittextsize);
        hourUnittextsize = typedArray.getDimension(7, hourUnittextsize);
        hourextsize = typedArray.getDimension(6, hourextsize);
        titlecolor = typedArray.getColor(11, titlecolor);
        valuecolor = typedArray.getColor(16, valuecolor);
        hourUnitColor = typedArray.getColor(3, hourUnitColor);
        hourValueColor = typedArray.getColor(3, hourValueColor);
        unitcolor = typedArray.getColor(13, unitcolor);
        title = typedArray.getString(10);
        value = typedArray.getString(15);
        unit = typedArray.getString(8);
        hourValue = typedArray.getString(4);
        hour_unit_Value = typedArray.getString(2);
        // Holds 0 when no drawable attribute is given.
        stateimg = typedArray.getResourceId(9, 0);
        valuetextsize = typedArray.getDimension(17, valuetextsize);
        valuetextsize = typedArray.getDimension(17, valuetextsize);
        showstateimg = typedArray.getBoolean(1, showstateimg);
        showhourdata = typedArray.getBoolean(0, showhourdata);
        // Recycled only after the last read, since the TypedArray must not be used once it is
        // recycled.
        typedArray.recycle();
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below can find them right away.
        LayoutInflater.from(context).inflate(R.layout.layout_date_view, this, true);
        mTvTitle = findViewById(R.id.title);
        mTvUnit = findViewById(R.id.unit);
        mTvValue = findViewById(R.id.value);
        mIvState = findViewById(R.id.iv_state);

        hour_text = findViewById(R.id.hour_text);
        hour_unit_text = findViewById(R.id.hour_unit_text);
        ll_hour_data = findViewById(R.id.ll_hour_data);


        // Null attribute strings become "" so each TextView gets empty text rather than null.
        setTitle(title == null ? "" : title);
        setValue(value == null ? "" : value);
        setUnit(unit == null ? "" : unit);
        setHourValue(hourValue == null ? "" : hourValue);
        setHour_unit_Value(hour_unit_Value == null ? "" : hour_unit_Value);
        setTitleView(titletextsize, titlecolor);
        setUnitView(unittextsize, unitcolor);
        setValueView(valuetextsize, valuecolor);
        setHourValueView(hourextsize, hourValueColor);
        setHourUnitView(hourUnittextsize, hourUnitColor);
        setStateImg(stateimg);
        // With both flags left false, the icon and the hour row start out GONE.
        hasShowImgState(showstateimg);
        hasShowHourData(showhourdata);

    }

    private void setHourUnitView(float hourUnittextsize, int hourUnitColor) {
        hour_unit_text.setTextColor(hourUnitColor);
        hour_unit_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, hourUnittextsize);
    }

    private void setHourValueView(float hourextsize, int hourValueColor) {
        hour_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, hourextsize);
        hour_text.setTextColor(hourValueColor);
    }


    public void setStateImg(int img) {
        mIvState.setImageResource(img);
    }

    public void hasShowImgState(boolean show) {
        // GONE also frees the icon's space in the layout, unlike INVISIBLE.
        mIvState.setVisibility(show ? VISIBLE : GONE);
    }

    public void hasShowHourData(boolean show) {
        ll_hour_data.setVisibility(show ? VISIBLE : GONE);
    }


    public void setHourValue(String value) {

        hour_text.setText(value);
    }

    public void setHour_unit_Value(String hour_unit_Value) {
        hour_unit_text.setText(hour_unit_Value);
    }

    public void setUnit(String value) {
        mTvUnit.setText(value);
    }

    public void setValue(String value) {
        mTvValue.setText(value);
    }

    public void setTitle(String value) {
        mTvTitle.setText(value);
    }


    /**
     * The size is in pixels, not sp: passing 14 gives 14 px text whatever the user's font scale
     * is.
     */
    public void setTitleView(float size, int color) {
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mTvTitle.setTextColor(color);
    }

    public void setUnitView(float size, int color) {
        mTvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mTvUnit.setTextColor(color);
    }

    public void setValueView(float size, int color) {
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mTvValue.setTextColor(color);
    }


}
