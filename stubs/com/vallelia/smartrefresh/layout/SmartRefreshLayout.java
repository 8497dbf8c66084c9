// Stand-in for the maker's SmartRefreshLayout (com.vallelia.smartrefresh.layout.SmartRefreshLayout): pulling the content down past a mark refreshes, pulling it up at its end loads more; finishRefresh/finishLoadMore put it back.
package com.vallelia.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.vallelia.smartrefresh.layout.api.RefreshLayout;
import com.vallelia.smartrefresh.layout.listener.OnLoadMoreListener;
import com.vallelia.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /** the content follows the finger at half its speed */
    private static final float DRAG_RATE = 0.5f;

    private final int triggerDistance;
    private final int touchSlop;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private boolean dragging;
    private boolean pullingDown;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        triggerDistance = Math.round(60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (refreshing || loading) {
            return false;
        }
        postDelayed(this::startRefresh, delayed);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        settle(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        settle(0);
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = canPull(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging) {
                    dragging = canPull(dy);
                }
                if (dragging && content != null) {
                    // a pull keeps the direction it started in
                    content.setTranslationY((pullingDown ? Math.max(0, dy) : Math.min(0, dy)) * DRAG_RATE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && content != null) {
                    dragging = false;
                    float offset = content.getTranslationY();
                    if (offset >= triggerDistance && onRefreshListener != null) {
                        startRefresh();
                    } else if (offset <= -triggerDistance && onLoadMoreListener != null && !noMoreData) {
                        startLoadMore();
                    } else {
                        settle(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** A pull of dy may start: down at the top of the content, up at its end. */
    private boolean canPull(float dy) {
        View content = content();
        if (content == null || refreshing || loading || Math.abs(dy) < touchSlop) {
            return false;
        }
        pullingDown = dy > 0;
        if (pullingDown) {
            return onRefreshListener != null && !content.canScrollVertically(-1);
        }
        return onLoadMoreListener != null && !noMoreData && !content.canScrollVertically(1);
    }

    private void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        settle(triggerDistance);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        settle(-triggerDistance);
        onLoadMoreListener.onLoadMore(this);
    }

    private void settle(float translationY) {
        View content = content();
        if (content != null) {
            content.animate().translationY(translationY).setDuration(250).start();
        }
    }
}
