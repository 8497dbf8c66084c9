/*
 * Gives ItemLableValue the taller row layout by overriding getLayoutId, which the parent
 * constructor calls when it inflates; attribute handling, setters and line drawing all come from
 * the parent unchanged.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.vallelia.veryfitpro.R;

/**
 * The taller settings row (layout_item_lable_value_height); it behaves as an ItemLableValue.
 */
public class ItemLableValueHeight extends ItemLableValue {

    public ItemLableValueHeight(Context context) {
        super(context);
    }

    public ItemLableValueHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLableValueHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_lable_value_height;
    }
}
