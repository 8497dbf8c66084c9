package com.vallelia.veryfitpro.module.bind.helper;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallelia.ble.BLEManager;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.NormalToast;

/**
 * Fills the title bar of a screen whose layout holds the LinearLayouts layout_parent, layout_left,
 * layout_mid and layout_right. initLayout builds the bar; the setters return this for chaining.
 * The back button finishes the screen until setLeftOnClick replaces it.
 */
public class CommonTitleBarHelper {

    private final Activity activity;
    private ImageView leftImageView;
    private TextView titleTv;
    private ImageView rightImageView;
    private TextView rightTextView;
    /**
     * The right image shown when no save is running, so closeAnimation can put it back.
     */
    private int rightImageRes = R.drawable.comfirm;

    public CommonTitleBarHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * type 0: back and title; 1: back, title and the confirm image; 2: back, title and a text.
     */
    public CommonTitleBarHelper initLayout(int type) {
        LinearLayout left = getLayout(R.id.layout_left);
        LinearLayout mid = getLayout(R.id.layout_mid);
        LinearLayout right = getLayout(R.id.layout_right);
        if (left == null || mid == null || right == null) {
            return this;
        }
        left.removeAllViews();
        mid.removeAllViews();
        right.removeAllViews();
        left.setVisibility(View.VISIBLE);
        mid.setVisibility(View.VISIBLE);
        right.setVisibility(View.VISIBLE);

        leftImageView = new ImageView(activity);
        leftImageView.setImageResource(R.drawable.abc_ic_ab_back_material);
        left.addView(leftImageView, wrapParams());
        left.setOnClickListener(v -> activity.finish());

        titleTv = createTextView(18);
        mid.addView(titleTv, wrapParams());

        rightImageView = null;
        rightTextView = null;
        right.setOnClickListener(null);
        if (type == 1) {
            rightImageView = new ImageView(activity);
            rightImageRes = R.drawable.comfirm;
            rightImageView.setImageResource(rightImageRes);
            right.addView(rightImageView, wrapParams());
        } else if (type == 2) {
            rightTextView = createTextView(15);
            right.addView(rightTextView, wrapParams());
        } else {
            right.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    public CommonTitleBarHelper setTitle(int resId) {
        return setTitle(activity.getString(resId));
    }

    public CommonTitleBarHelper setTitle(String title) {
        ensureTitle();
        if (titleTv != null) {
            titleTv.setText(title);
        }
        return this;
    }

    /**
     * For screens that set a title without initLayout: puts the title into layout_mid, and the back
     * button into layout_left when the layout has nothing there.
     */
    private void ensureTitle() {
        if (titleTv != null) {
            return;
        }
        LinearLayout left = getLayout(R.id.layout_left);
        LinearLayout mid = getLayout(R.id.layout_mid);
        if (mid == null) {
            return;
        }
        if (left != null && left.getChildCount() == 0) {
            leftImageView = new ImageView(activity);
            leftImageView.setImageResource(R.drawable.abc_ic_ab_back_material);
            left.addView(leftImageView, wrapParams());
            left.setOnClickListener(v -> activity.finish());
        }
        mid.removeAllViews();
        titleTv = createTextView(18);
        mid.addView(titleTv, wrapParams());
    }

    private TextView createTextView(int textSizeSp) {
        TextView textView = new TextView(activity);
        textView.setTextColor(activity.getResources().getColor(R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        return textView;
    }

    public CommonTitleBarHelper setLeftOnClick(View.OnClickListener listener) {
        LinearLayout left = getLayout(R.id.layout_left);
        if (left != null) {
            left.setOnClickListener(listener);
        }
        return this;
    }

    public CommonTitleBarHelper setRightOnClick(View.OnClickListener listener) {
        LinearLayout right = getLayout(R.id.layout_right);
        if (right != null) {
            right.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * Shows resId as the right image, in place of the right text if there was one.
     */
    public CommonTitleBarHelper setRightImg(int resId) {
        LinearLayout right = getLayout(R.id.layout_right);
        if (right == null) {
            return this;
        }
        if (rightImageView == null) {
            right.removeAllViews();
            rightTextView = null;
            rightImageView = new ImageView(activity);
            right.addView(rightImageView, wrapParams());
        }
        rightImageRes = resId;
        rightImageView.clearAnimation();
        rightImageView.setImageResource(resId);
        right.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Shows resId as the right text, in place of the right image if there was one.
     */
    public CommonTitleBarHelper setRightText(int resId) {
        LinearLayout right = getLayout(R.id.layout_right);
        if (right == null) {
            return this;
        }
        if (rightTextView == null) {
            right.removeAllViews();
            rightImageView = null;
            rightTextView = createTextView(15);
            right.addView(rightTextView, wrapParams());
        }
        rightTextView.setText(resId);
        right.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonTitleBarHelper setRightTextPadding(int padding) {
        if (rightTextView != null) {
            rightTextView.setPadding(padding, 0, padding, 0);
        }
        return this;
    }

    /**
     * A right click starts the save animation, then runs listener.
     */
    public CommonTitleBarHelper setRightAnimation(View.OnClickListener listener) {
        return setRightAnimation(listener, true, false);
    }

    /**
     * A right click runs listener. With isAnimation the save animation starts first; with
     * isCheckConnect a click while no device is connected only shows the disconnected toast.
     */
    public CommonTitleBarHelper setRightAnimation(final View.OnClickListener listener, final boolean isAnimation,
                                                  final boolean isCheckConnect) {
        return setRightOnClick(v -> {
            if (isCheckConnect && !BLEManager.isConnected()) {
                NormalToast.showToast(activity, activity.getString(R.string.disConnected), 2000);
                return;
            }
            if (isAnimation) {
                startRightAnimation();
            }
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public CommonTitleBarHelper setRightAnimationClick(View.OnClickListener listener, boolean isAnimation,
                                                       boolean isCheckConnect) {
        return setRightAnimation(listener, isAnimation, isCheckConnect);
    }

    /**
     * Turns the right image into the spinning refresh image until closeAnimation.
     */
    public void startRightAnimation() {
        if (rightImageView == null) {
            return;
        }
        rightImageView.setImageResource(android.R.drawable.ic_popup_sync);
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        rightImageView.startAnimation(rotate);
    }

    public void closeAnimation() {
        if (rightImageView == null) {
            return;
        }
        rightImageView.clearAnimation();
        rightImageView.setImageResource(rightImageRes);
    }

    public LinearLayout getTitleLayoutAll(Activity activity) {
        return (LinearLayout) activity.findViewById(R.id.layout_parent);
    }

    public LinearLayout getTitleLayoutRight(Activity activity) {
        return (LinearLayout) activity.findViewById(R.id.layout_right);
    }

    public void setTitleLayoutAllBgcolor(Activity activity, int color) {
        LinearLayout parent = getTitleLayoutAll(activity);
        if (parent != null) {
            parent.setBackgroundColor(color);
        }
    }

    /**
     * resId is a color or drawable resource.
     */
    public CommonTitleBarHelper setBarBackground(int resId) {
        LinearLayout parent = getTitleLayoutAll(activity);
        if (parent != null) {
            parent.setBackgroundResource(resId);
        }
        return this;
    }

    private LinearLayout getLayout(int id) {
        return (LinearLayout) activity.findViewById(id);
    }

    private LinearLayout.LayoutParams wrapParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        return params;
    }
}
