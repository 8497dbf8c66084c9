/*
 * Builds and positions two lazily created PopupWindows, a tips popup and a highlight popup. Each
 * one is inflated once, measured, and sized to its measured content. The matching init method must
 * run first, because each show method does nothing while its popup is null. Show positions are
 * offset using the sizes stored at init. Both popups take focus, close on an outside touch or a
 * tap on their content, and report dismissal to the listener given at init.
 */
package com.vallelia.veryfitpro.module.bind;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.veryfitpro.R;

public class PopupWindowHelper {
    private PopupWindow mTipsPop;

    private PopupWindow mHighLightPop;
    /**
     * Measured popup sizes, set by the init methods and zero before that.
     */
    int tipWidth, tipHeigh, hLwidth, hLheigh;


    public void showAtLocationTipsPop(View parent, int x, int y) {
        if (mTipsPop == null)
            return;
        if (parent == null)
            return;
        // x is taken as the popup's right edge and y as its top: with x = 600 and tipWidth = 200,
        // the left edge lands at 400.
        mTipsPop.showAtLocation(parent, Gravity.NO_GRAVITY, x - tipWidth, y);
    }

    /**
     * True while either popup is on screen.
     */
    public boolean isShowPop() {
        return (mHighLightPop != null && mHighLightPop.isShowing()) ||
                (mTipsPop != null && mTipsPop.isShowing());
    }

    public void dismissTipsPop() {
        dismiss(mTipsPop);
    }

    public void dismissHighLightPop() {
        dismiss(mHighLightPop);
    }

    public void dismiss(PopupWindow popupWindow) {
        if (popupWindow == null)
            return;
        popupWindow.dismiss();
    }

    public void showAtLocationHighLightPop(View parent, int x, int y) {
        if (mHighLightPop == null)
            return;
        if (parent == null)
            return;
        // Centres the popup on (x, y): with hLwidth = 100, hLheigh = 60, x = 300 and y = 200, it
        // is placed at (250, 170).
        mHighLightPop.showAtLocation(parent, Gravity.NO_GRAVITY, x - hLwidth / 2, y - hLheigh / 2);
    }

    public void initTipsPop(Activity mActivity, PopupWindow.OnDismissListener dismissListener) {
        // Repeated calls keep the first view and dismiss listener, because the popup is only built
        // while null.
        if (mTipsPop == null) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.popuwindow_tips, null, false);
            TextView textView = view.findViewById(R.id.textView);
            //重要 不然会获取一直显示到一行
            textView.setMaxWidth(ScreenUtil.getScreenMetrics(mActivity).x * 3 / 4);
            // Measures with an at-most limit of 1000 px each way, so the popup gets its content
            // size, capped at 1000.
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            tipWidth = view.getMeasuredWidth();
            tipHeigh = view.getMeasuredHeight();
            mTipsPop = new PopupWindow(view, tipWidth, tipHeigh, true);
            // A background drawable is set together with outside-touchable, so a touch outside
            // closes the popup.
            mTipsPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mTipsPop.setOutsideTouchable(true);
            mTipsPop.setTouchable(true);
            mTipsPop.setOnDismissListener(dismissListener);
            // Tapping the content dismisses the popup, which also fires the dismiss listener.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTipsPop.dismiss();
                }
            });
        }
    }

    /**
     * Works like initTipsPop, but with no text width cap before measuring.
     */
    public void initHighLightPop(Activity mActivity, PopupWindow.OnDismissListener dismissListener) {
        if (mHighLightPop == null) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.popuwindow_high_light, null, false);
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            hLwidth = view.getMeasuredWidth();
            hLheigh = view.getMeasuredHeight();
            mHighLightPop = new PopupWindow(view, hLwidth, hLheigh, true);
            mHighLightPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mHighLightPop.setOutsideTouchable(true);
            mHighLightPop.setTouchable(true);
            mHighLightPop.setOnDismissListener(dismissListener);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mHighLightPop.dismiss();
                }
            });
        }
    }
}
