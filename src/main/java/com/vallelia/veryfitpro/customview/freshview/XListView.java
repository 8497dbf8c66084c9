/*
 * Vertical drags in onTouchEvent resize either the header content (its layout-params height) or
 * the footer (its bottom margin), scaled down by OFFSET_RADIO. When the gesture ends, a header
 * taller than mHeaderViewHeight calls onRefresh and stays at that height. A footer margin over
 * PULL_LOAD_MORE_DELTA calls onLoadMore through startLoadMore. mPullRefreshing and mPullLoading
 * block repeat requests until the caller invokes stopRefresh or stopLoadMore. The footer is only
 * attached by setAdapter, so that call must happen for pull-up to show anything.
 */
package com.vallelia.veryfitpro.customview.freshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.vallelia.veryfitpro.R;

/**
 * ListView with pull-down to refresh (header vw_header) and pull-up to load more (XFooterView).
 * Pulling the header past its full height and letting go asks for a refresh; pulling the footer up
 * by more than PULL_LOAD_MORE_DELTA asks for more items. stopRefresh and stopLoadMore reset them.
 */
public class XListView extends ListView {

    /**
     * Finger distance is divided by this, so the header or footer moves slower than the finger: a
     * 90 px drag changes it by 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;
    /**
     * Raw pixels, not scaled by density; compared with the footer's bottom margin.
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;

    /**
     * -1 means no previous Y is known; it is set back to -1 at the end of every gesture.
     */
    private float mLastY = -1;
    private IXListViewListener mListViewListener;

    private LinearLayout mHeaderView;
    private View mHeaderViewContent;
    private TextView mHeaderTimeView;
    private int mHeaderViewHeight;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    private XFooterView mFooterView;
    /**
     * False by default, so the footer ignores pulls until setPullLoadEnable(true).
     */
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    private boolean mIsFooterReady = false;
    /**
     * When false, releasing the footer never starts a load, whatever the pull distance.
     */
    private boolean mIsLoadmore = true;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vw_header, null);
        mHeaderViewContent = mHeaderView.findViewById(R.id.header_content);
        mHeaderTimeView = mHeaderView.findViewById(R.id.header_hint_text);
        addHeaderView(mHeaderView);
        mFooterView = new XFooterView(context);
        // 60 dp in pixels (180 px at density 3); this is both the refresh threshold and the height
        // held while refreshing.
        mHeaderViewHeight = (int) (60 * getResources().getDisplayMetrics().density);
        // Starts collapsed, so the header takes no space until pulled.
        setHeaderHeight(0);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added once, just before the adapter, so it stays the last item.
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            addFooterView(mFooterView);
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // Only hides the content; the height is still set by the touch code.
        mHeaderViewContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (enable) {
            // Clears any load in progress so the next pull can start a new one.
            mPullLoading = false;
            mFooterView.show();
            mFooterView.setState(XFooterView.STATE_NORMAL, false);
        } else {
            mFooterView.hide();
        }
    }

    /**
     * Whether more items can be loaded; when not, the footer says there is no more.
     */
    public void setIsLoadmore(boolean isLoadmore) {
        mIsLoadmore = isLoadmore;
        mFooterView.setState(isLoadmore ? XFooterView.STATE_NORMAL : XFooterView.STATE_NOMORE, false);
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
        }
        // Collapses the header even when no refresh was running.
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            // Returns the footer to normal, or to no-more if setIsLoadmore(false) was called
            // meanwhile.
            mFooterView.setState(mIsLoadmore ? XFooterView.STATE_NORMAL : XFooterView.STATE_NOMORE, false);
        }
        mFooterView.setBottomMargin(0);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    private int getHeaderHeight() {
        // Negative values such as MATCH_PARENT (-1) or WRAP_CONTENT (-2) are read as 0.
        return Math.max(0, mHeaderViewContent.getLayoutParams().height);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderViewContent.getLayoutParams();
        lp.height = Math.max(0, height);
        mHeaderViewContent.setLayoutParams(lp);
    }

    private void updateHeaderHeight(float delta) {
        // The cast drops fractions, so a 1.5 px move (1.5 / 1.8 = 0.83) adds nothing.
        int height = (int) delta + getHeaderHeight();
        setHeaderHeight(height);
        if (mEnablePullRefresh && !mPullRefreshing) {
            mHeaderTimeView.setText(R.string.pull_load_refresh_rank);
        }
        // Keeps the list at its first row so the growing header stays in view.
        setSelection(0);
    }

    private void updateFooterHeight(float delta) {
        // The caller negates the drag, so delta is positive when the finger moves up.
        int height = mFooterView.getBottomMargin() + (int) delta;
        if (mEnablePullLoad && !mPullLoading && mIsLoadmore) {
            // For example, a margin of 40 plus 15 gives 55, which is over 50, so the footer shows
            // STATE_READY.
            mFooterView.setState(height > PULL_LOAD_MORE_DELTA ? XFooterView.STATE_READY : XFooterView.STATE_NORMAL, true);
        }
        mFooterView.setBottomMargin(height);
    }

    private void startLoadMore() {
        mPullLoading = true;
        mFooterView.setState(XFooterView.STATE_LOADING, true);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Gives the first event after a reset a delta of 0 instead of a jump measured from -1.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y, so list scrolling does not change the delta; positive means the
                // finger moved down.
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Follows a downward pull at the top, and keeps following once the header is open,
                // so pushing up shrinks it again.
                if (getFirstVisiblePosition() == 0 && (getHeaderHeight() > 0 || deltaY > 0) && mEnablePullRefresh) {
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (getLastVisiblePosition() == getCount() - 1
                        && (mFooterView.getBottomMargin() > 0 || deltaY < 0) && mEnablePullLoad) {
                    // getCount includes the footer, so the last position is the footer row.
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            // getAction is not masked, so UP, CANCEL and any other action end the drag here.
            default:
                mLastY = -1;
                if (getFirstVisiblePosition() == 0 && mEnablePullRefresh) {
                    // With a 180 px threshold, releasing at 200 px starts a refresh; releasing at
                    // 100 px does not.
                    if (getHeaderHeight() > mHeaderViewHeight && !mPullRefreshing) {
                        mPullRefreshing = true;
                        mHeaderTimeView.setText(R.string.loading);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    }
                    // Snaps to full height while refreshing, otherwise collapses.
                    setHeaderHeight(mPullRefreshing ? mHeaderViewHeight : 0);
                }
                if (getLastVisiblePosition() == getCount() - 1 && mEnablePullLoad) {
                    if (mFooterView.getBottomMargin() > PULL_LOAD_MORE_DELTA && !mPullLoading && mIsLoadmore) {
                        startLoadMore();
                    }
                    // The footer drops back in every case; the load itself is shown by the footer
                    // state.
                    mFooterView.setBottomMargin(0);
                }
                break;
        }
        // Every event still reaches ListView, so normal scrolling goes on alongside the pulls.
        return super.onTouchEvent(ev);
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
