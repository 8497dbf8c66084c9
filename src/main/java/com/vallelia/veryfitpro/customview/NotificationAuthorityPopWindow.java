/*
 * Builds a wrap-content popup four fifths of the screen wide from a tip layout, whose authority
 * text forwards taps to the listener given at construction.
 */
package com.vallelia.veryfitpro.customview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallelia.veryfitpro.R;

public class NotificationAuthorityPopWindow extends PopupWindow {
    private View.OnClickListener mListener;
    public NotificationAuthorityPopWindow(Activity context,View.OnClickListener listener) {
        super(context);
        mListener = listener;
        // 加载弹出框的布局
        View view = View.inflate(context, R.layout.popwindow_authroity_tip, null);
        // h is the display width in pixels; with 1080 px the popup is 1080 * 4 / 5 = 864 px wide.
        int h = context.getResources().getDisplayMetrics().widthPixels;
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Popup takes four fifths of the screen width
        this.setWidth(h * 4 / 5);
        TextView authorityTextView = view.findViewById(R.id.tv_authority);
        authorityTextView.setOnClickListener(v -> {
            // The listener always receives null instead of the clicked view.
            mListener.onClick(null);
        });
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_notification_popwindow));
    }
}
