/*
 * Shows a two-part first-run hint on the screen of an activity: a highlight bubble centred on a
 * row's text view and a tips bubble directly above it. One shared instance holds the activity, an
 * overlay layout and both popups. showPopWindow builds any popup not yet held, measures it, places
 * both and saves a preference flag. Dismissing either popup, or calling dismissPopWindow, also
 * closes the other popup, hides the overlay and clears all held references. The next showPopWindow
 * therefore inflates fresh popups.
 */
package com.vallelia.veryfitpro.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public class CommonQuestionGuideUtil {
    private PopupWindow mHighLightPop;
    private PopupWindow mTipsPop;

    /**
     * Measured sizes of the highlight and tips content, filled when each popup is built and used
     * to position both popups.
     */
    private int hLHeigh;
    private int hLWidth;
    private int tipHeigh;
    private int tipWidth;

    /**
     * Held from showPopWindow until release, so inflation and dismiss handling use the activity
     * and overlay that were last shown.
     */
    Activity mActivity;
    View mLayout;

    private CommonQuestionGuideUtil() {
    }

    static CommonQuestionGuideUtil instance;

    public static CommonQuestionGuideUtil getInstance() {
        if (instance == null) {
            instance = new CommonQuestionGuideUtil();
        }
        return instance;
    }

    public void showPopWindow(Activity activity, View layout, ItemLableValue value) {
        // Popups built for an earlier activity are dropped so that new ones are inflated with the
        // current activity.
        if (mActivity != activity) {
            release();
        }
        mActivity = activity;
        mLayout = layout;
        layout.setVisibility(View.VISIBLE);
        createHighLightPop();
        createTipsPop();

        int[] location = new int[2];
        View textView = value.getTextView();
        textView.getLocationInWindow(location);
        // The second call overwrites the array, so the popups are placed using screen coordinates.
        textView.getLocationOnScreen(location);

        DebugLog.d("location====> " + location[0] + " ;" + location[1]);

        //HighLight
        mHighLightPop.showAtLocation(textView, Gravity.NO_GRAVITY, location[0], location[1] + textView.getHeight() / 2 - hLHeigh / 2);
        //Tips
        mTipsPop.showAtLocation(textView, Gravity.NO_GRAVITY, location[0], location[1] + textView.getHeight() / 2 - hLHeigh / 2 - tipHeigh);

        // Stores the flag that records the hint as already shown.
        SPUtils.put("isFirstInMyselfFragment", false);
    }


    private void createTipsPop() {
        // The popup is built when none is held. It is released when the guide is dismissed or
        // shown for a different activity.
        if (mTipsPop == null) {
            View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popuwindow_tips, null, false);
            TextView textView = (TextView) contentView.findViewById(R.id.textView);
            textView.setText(R.string.faq_tips);
            // Caps the tips text at three quarters of the screen width so long text wraps before
            // the size is measured.
            int wight = ScreenUtil.getScreenMetrics(mActivity).x * 3 / 4;
            textView.setMaxWidth(wight);
            textView.setBackground(mActivity.getResources().getDrawable(R.drawable.pop_bg_down));
            // Measures with an upper bound of 1000 pixels on each axis, so the popup is sized to
            // its content and never above that bound.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
                    , View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            tipHeigh = contentView.getMeasuredHeight();
            tipWidth = contentView.getMeasuredWidth();
            mTipsPop = new PopupWindow(contentView, tipWidth, tipHeigh, true);
            mTipsPop.setBackgroundDrawable(new ColorDrawable(0));
            mTipsPop.setOutsideTouchable(true);
            mTipsPop.setTouchable(true);
            // The other popup is dismissed only while it is still showing, which keeps the two
            // dismiss listeners from calling each other in a loop.
            mTipsPop.setOnDismissListener(() -> {
                if (mHighLightPop != null && mHighLightPop.isShowing()) {
                    mHighLightPop.dismiss();
                }

                if (mLayout != null && mLayout.isShown()) {
                    mLayout.setVisibility(View.GONE);
                }
                release();
            });
            // Tapping the bubble closes it, and its dismiss listener then clears the whole hint.
            contentView.setOnClickListener(v -> mTipsPop.dismiss());
        }
    }

    private void createHighLightPop() {
        if (mHighLightPop == null) {
            View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popuwindow_high_light, null, false);
            TextView messageTv = (TextView) contentView.findViewById(R.id.tv_str);
            messageTv.setText(R.string.mine_faq);
            messageTv.setBackground(mActivity.getResources().getDrawable(R.drawable.dialog_bg));
            contentView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
                    , View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            hLHeigh = contentView.getMeasuredHeight();
            hLWidth = contentView.getMeasuredWidth();
            // The focusable popup is given the measured content size so the offsets in
            // showPopWindow match what is drawn.
            mHighLightPop = new PopupWindow(contentView, hLWidth, hLHeigh, true);
            mHighLightPop.setBackgroundDrawable(new ColorDrawable(0));
            mHighLightPop.setOutsideTouchable(true);
            mHighLightPop.setTouchable(true);
            mHighLightPop.setOnDismissListener(() -> {
                if (mTipsPop != null && mTipsPop.isShowing()) {
                    mTipsPop.dismiss();
                }

                if (mLayout != null && mLayout.isShown()) {
                    mLayout.setVisibility(View.GONE);
                }
                release();
            });
            contentView.setOnClickListener(v -> mHighLightPop.dismiss());
        }

    }

    /**
     * Closes whatever is showing and hides the overlay. The closing popups' listeners and the
     * final release all clear the same references, so calling this when nothing is shown does no
     * harm.
     */
    public void dismissPopWindow() {
        if (mTipsPop != null && mTipsPop.isShowing()) {
            mTipsPop.dismiss();
        }

        if (mHighLightPop != null && mHighLightPop.isShowing()) {
            mHighLightPop.dismiss();
        }

        if (mLayout != null && mLayout.isShown()) {
            mLayout.setVisibility(View.GONE);
        }
        release();
    }

    private void release() {
        // Setting the popups to null makes the next show inflate them again instead of reusing old
        // views.
        mHighLightPop = null;
        mTipsPop = null;
        mActivity = null;
        mLayout = null;
    }
}
