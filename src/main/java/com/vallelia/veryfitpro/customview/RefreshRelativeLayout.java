/*
 * Pull-to-refresh container that hides its refresh header by giving itself a negative top padding
 * equal to the header height, and reveals the header by moving that padding toward 0. A downward
 * drag of more than MIN_SCROLL pixels while the header is fully hidden is intercepted, and
 * onTouchEvent maps the drag distance to padding. On release the header either slides back or, if
 * fully shown, the RefreshCallback is called. Callers then push progress through syncData and the
 * outcome through onFinishUpdate, which collapses the header again while a spacer view grows. The
 * child lookups run from onFinishInflate, so both children must be in the inflated layout.
 */
package com.vallelia.veryfitpro.customview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.util.DebugLog;

public class RefreshRelativeLayout extends RelativeLayout {

    private static final int DURATION = 500;
    /**
     * Pixel distance a drag must exceed before it is intercepted; handlerMove subtracts it as
     * well, so the header only starts to show after this much travel.
     */
    private static final int MIN_SCROLL = 100;
    /**
     * Y of the last ACTION_DOWN seen in onInterceptTouchEvent; handlerMove measures drag distance
     * from it, and it is reset to 0 on UP or CANCEL.
     */
    private float startY;
    @BindView(R.id.fresh_view)
    FreshView freshView;
    @BindView(R.id.link_state)
    ImageButton link_state;
    View fresh_kongview;
    /**
     * Cached header height in pixels; 0 means not yet known, see getFreshViewHeight.
     */
    private int freshHeight;
    private RefreshCallback callback;
    private Handler updateHandler = new Handler();

    private static final int OPEN_CLOSE_DURATION = 500;
    private ValueAnimator emptyViewAnimator;

    public RefreshRelativeLayout(Context context) {
        super(context);
    }

    public RefreshRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }


    /**
     * Pushes the header down by the status bar height through a top margin, carrying width and
     * height over from the old params.
     */
    void initFreshView(){
        freshView = findViewById(R.id.fresh_view);

        ViewGroup.LayoutParams freshViewlp = freshView.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(freshViewlp);
        layoutParams.setMargins(0, ScreenUtil.getStatusBarHeight(this.getResources()),0,0);
        freshView.setLayoutParams(layoutParams);
    }

    /**
     * Sizes the spacer to the status bar height at start; the animations in handlerMove and
     * stopAnim later replace this height.
     */
    void initEmptyView(){
        fresh_kongview = findViewById(R.id.fresh_kongview);

        ViewGroup.LayoutParams freshViewlp = fresh_kongview.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(freshViewlp);
        layoutParams.height = ScreenUtil.getStatusBarHeight(this.getResources());
        fresh_kongview.setLayoutParams(layoutParams);
    }

    private void init() {

        initFreshView();
        initEmptyView();
        link_state = findViewById(R.id.link_state);

        // Read after posting so the header has normally been measured by then; if the value is
        // still 0, getFreshViewHeight retries.
        post(new Runnable() {
            @Override
            public void run() {

                freshHeight = freshView.getMeasuredHeight();
            }
        });
    }

    /**
     * Resolves the header height lazily: the cached value, then a fresh measurement, then the y123
     * dimension as a last resort. The collapsed padding, the interception check and the snap-back
     * target all depend on this value.
     */
    public int getFreshViewHeight() {
        if (freshHeight == 0 && freshView != null) {
            freshHeight = freshView.getMeasuredHeight();
        }
        if (freshHeight == 0) {
            freshHeight = Math.round(getResources().getDimension(R.dimen.y123));
        }
        return freshHeight;
    }

    private void setPaddingTop(int padding) {
        setPadding(getPaddingLeft(), padding, getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    /**
     * The header counts as visible only when fully shown, with padding exactly 0.
     */
    boolean isFreshViewVisiable() {
        return getPaddingTop() == 0;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isIntercent = false;
        // Masking strips the pointer index so multi-touch actions compare equal to the plain
        // constants.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Interception starts only from the fully collapsed position: with startY 200 and
                // a move to y 350 the drag is 150 > 100, so if padding equals minus the height the
                // gesture is taken and later events go to onTouchEvent.
                if (ev.getY() - startY > MIN_SCROLL && getPaddingTop() == -getFreshViewHeight()) {
                    isIntercent = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                startY = 0;
                break;
        }

        return isIntercent;
    }


    /**
     * Maps drag distance to padding as drag - height - MIN_SCROLL, clamped to the range from minus
     * the height to 0. With height 123 and drag 150 the padding is -73; a drag of 400 gives 177,
     * clamped to 0. paddingTop is the value read before this update, so the state chosen below
     * lags by one event.
     */
    void handlerMove(MotionEvent event, int paddingTop) {
        int y = (int) (event.getY() - startY);
        y = y - getFreshViewHeight() - MIN_SCROLL;
        y = Math.min(0, y);
        y = Math.max(-getFreshViewHeight(), y);
        setPaddingTop(y);
        if (paddingTop < 0) {

            int emptyHeight = Math.round(getResources().getDimension(R.dimen.y55));
            // Starts the spacer growth only when no such animation is running and the spacer is
            // not already shown at its full y55 height, so repeated move events do not restart it.
            if ((emptyViewAnimator == null || !emptyViewAnimator.isRunning())
                    && (fresh_kongview.getVisibility() != View.VISIBLE
                    || fresh_kongview.getLayoutParams().height != emptyHeight)) {
                fresh_kongview.setVisibility(View.VISIBLE);
                emptyViewAnimator = ValueAnimator.ofInt(0, emptyHeight);
                emptyViewAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int h = (int) animation.getAnimatedValue();
                        fresh_kongview.getLayoutParams().height = h;
                        fresh_kongview.requestLayout();
                    }
                });
                emptyViewAnimator.setDuration(OPEN_CLOSE_DURATION).start();
            }

            freshView.setState(1);
        } else if (paddingTop >= 0) {
            // Once fully pulled the header shows state 2 and the spacer is removed from layout.
            freshView.setState(2);
            fresh_kongview.setVisibility(View.GONE);
        }
    }

    /**
     * A partly shown header slides back to minus the height over a time proportional to how far it
     * was pulled: with height 123 and padding -73 that is 500 / 123 * 73, about 296 ms. A fully
     * shown header stays open and triggers the callback; a fully hidden one is left alone.
     */
    void handlerUp(int paddingTop) {
        if (paddingTop < 0 && paddingTop > -getFreshViewHeight()) {
            ValueAnimator animator = ValueAnimator.ofInt(paddingTop, -getFreshViewHeight());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setPaddingTop((int) animation.getAnimatedValue());
                }
            });
            animator.setDuration((long) (DURATION / ((float) getFreshViewHeight()) * -paddingTop)).start();

        } else if (paddingTop >= 0) {
            LogUtil.dAndSave("主页下拉....", Constants.SYCN_PATH);
            if (callback != null) {
                callback.refresh();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the header is fully open in state 3, which syncData sets, touches are left
        // unconsumed.
        if (freshView.getState() == 3 && isShowFreshView()) {
            return false;
        }
        int paddingTop = getPaddingTop();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                handlerMove(event, paddingTop);
                break;
            case MotionEvent.ACTION_UP:
                handlerUp(paddingTop);
                break;
        }
        // Consuming every other event keeps the rest of the gesture, including ACTION_UP, coming
        // to this view.
        return true;
    }

    public boolean isShowFreshView() {

        boolean isSynchStatr = getPaddingTop() == 0;
        DebugLog.d("isSynchStatr:" + isSynchStatr);
        return  isSynchStatr;
    }

    /**
     * Collapses an open header by animating paddingTop from 0 to minus the y123 dimension over
     * DURATION, while growing the spacer from 0 to the y55 height; it does nothing unless the
     * padding is exactly 0.
     */
    private void stopAnim() {

        DebugLog.d("stopAnim........" + getFreshViewHeight());
        if (getPaddingTop() == 0) {
            ObjectAnimator animator = ObjectAnimator.ofInt(this, "paddingTop", 0,
                    -Math.round(getResources().getDimension(R.dimen.y123)));
            animator.setDuration(DURATION).start();
            DebugLog.d("objectAnimator start........");
            fresh_kongview.setVisibility(View.VISIBLE);
            ValueAnimator animator1 = ValueAnimator.ofInt(0, Math.round(getResources().getDimension(R.dimen.y55)));
            animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int h = (int) animation.getAnimatedValue();
                    fresh_kongview.getLayoutParams().height = h;
                    fresh_kongview.requestLayout();
                }
            });
            animator1.setDuration(OPEN_CLOSE_DURATION).start();
        }
    }

    /**
     * Drops anything queued on updateHandler, shows state 4 for success or 5 for failure, then
     * collapses the header.
     */
    public void onFinishUpdate(boolean isSuccess) {

        DebugLog.d("onFinishUpdate.........isSuccess:" + isSuccess);
        updateHandler.removeCallbacksAndMessages(null);
        setFreshViewState(isSuccess ? 4 : 5);
        stopAnim();
    }

    public void startSyn() {

    }

    public void resetTopView() {
        stopAnim();
    }

    public void setFreshViewState(int state) {
        freshView.setState(state);
    }

    public void setFreshViewVisiable() {
        setPaddingTop(0);
    }

    /**
     * false collapses with animation; true shows the header at once.
     */
    public void setFreshViewVisiable(boolean isFresh) {
        if (!isFresh) {
            stopAnim();
        } else {
            setPaddingTop(0);
        }
    }

    public void setFreshViewinVisiable() {
        // Hides the header instantly, putting it back in the only position from which
        // onInterceptTouchEvent starts a pull.
        setPaddingTop(-getFreshViewHeight());
    }


    public void setLinkState(boolean linkState) {
        link_state.setImageResource(linkState?R.drawable.link_state:R.drawable.unlink_state);
    }

    public void syncData(int syncProgress) {

        // Values above 100 are capped at 100; lower ones, negatives included, pass through
        // unchanged.
        syncProgress = syncProgress >= 100 ? 100 : syncProgress;
        freshView.setState(3, syncProgress);
    }

    public RefreshCallback getCallback() {
        return callback;
    }

    public void setCallback(RefreshCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives refresh requests, which handlerUp makes when the user releases with the header
     * fully shown.
     */
    public interface RefreshCallback {
        void refresh();
    }
}
