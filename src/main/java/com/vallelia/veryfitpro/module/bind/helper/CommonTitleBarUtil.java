/*
 * Static helpers that fill the three slots of a screen's title bar and hold no state, looking each
 * slot up by id on every call. Each slot getter also sets its slot VISIBLE, so a slot that is only
 * cleared through a getter is still shown. Both builders empty all three slots before adding
 * views, so calling one after the other replaces the bar's content rather than adding to it. A
 * click listener set on a slot is not cleared by emptying its views.
 */
package com.vallelia.veryfitpro.module.bind.helper;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallelia.veryfitpro.R;

/**
 * Builds the title bar of screens whose layout has the LinearLayouts layout_parent, layout_left,
 * layout_mid and layout_right. A getter also makes its part visible.
 */
public class CommonTitleBarUtil {

    /**
     * The cast fails with ClassCastException if layout_left is not a LinearLayout, and the call
     * throws NullPointerException if the current layout has no such id.
     */
    public static LinearLayout getTitleLayoutLeft(Activity activity) {
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.layout_left);
        layout.setVisibility(View.VISIBLE);
        return layout;
    }

    public static LinearLayout getTitleLayoutRight(Activity activity) {
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.layout_right);
        layout.setVisibility(View.VISIBLE);
        return layout;
    }

    /**
     * Private because only the two builders below fill the middle slot.
     */
    private static LinearLayout getTitleLayoutMid(Activity activity) {
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.layout_mid);
        layout.setVisibility(View.VISIBLE);
        return layout;
    }

    /**
     * Sets only the background of the parent that holds all three slots; no slot's visibility
     * changes.
     */
    public static void setTitleLayoutAllBackground(Activity activity, Drawable drawable) {
        activity.findViewById(R.id.layout_parent).setBackground(drawable);
    }

    /**
     * A back image (leftResId, or the default back arrow when 0) and the title. Without
     * leftOnClickListener the back image finishes the screen.
     */
    public static void addTitleLeftAndMid(final Activity activity, int leftResId, String title,
                                          View.OnClickListener leftOnClickListener) {
        ImageView leftImageView = new ImageView(activity);
        // Passing 0 picks the default back arrow, so callers can ask for the standard look without
        // naming the drawable.
        leftImageView.setImageResource(leftResId == 0 ? R.drawable.abc_ic_ab_back_material : leftResId);
        LinearLayout left = getTitleLayoutLeft(activity);
        // Emptying the slot first keeps repeated calls from stacking a second back image beside
        // the first.
        left.removeAllViews();
        left.addView(leftImageView, wrapParams());
        // The listener goes on the whole slot, not on the image, so a tap anywhere in the left
        // slot counts.
        left.setOnClickListener(leftOnClickListener != null ? leftOnClickListener : v -> activity.finish());

        LinearLayout mid = getTitleLayoutMid(activity);
        mid.removeAllViews();
        mid.addView(createText(activity, title), wrapParams());
        // The right slot is emptied, but because the getter runs it is still made visible, only
        // with nothing in it.
        getTitleLayoutRight(activity).removeAllViews();
    }

    /**
     * The title and a text on the right that runs rightOnClickListener.
     */
    public static void addMiddleAndRightText(Activity activity, String title, String rightText,
                                             View.OnClickListener rightOnClickListener) {
        // The left slot is emptied but left visible, and any listener an earlier
        // addTitleLeftAndMid call put on it stays.
        getTitleLayoutLeft(activity).removeAllViews();
        LinearLayout mid = getTitleLayoutMid(activity);
        mid.removeAllViews();
        mid.addView(createText(activity, title), wrapParams());
        LinearLayout right = getTitleLayoutRight(activity);
        right.removeAllViews();
        right.addView(createText(activity, rightText), wrapParams());
        // When rightOnClickListener is null, whatever listener the right slot already had is kept.
        if (rightOnClickListener != null) {
            right.setOnClickListener(rightOnClickListener);
        }
    }

    /**
     * Every title text is white at 16sp; scaling in sp follows the user's font size setting.
     */
    private static TextView createText(Activity activity, String text) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(activity.getResources().getColor(R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return textView;
    }

    /**
     * A new params object for each addView call, sized to its content in both directions.
     */
    private static LinearLayout.LayoutParams wrapParams() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
