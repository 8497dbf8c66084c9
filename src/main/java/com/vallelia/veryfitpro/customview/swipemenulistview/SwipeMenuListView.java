/*
 * setAdapter wraps the caller's adapter in MenuAdapter. Each row then becomes a MenuLayout that
 * holds the adapter's view over a strip of buttons built from a SwipeMenu the creator filled.
 * onInterceptTouchEvent notes the row under each DOWN and closes a different row that was left
 * open. onTouchEvent slides that row once the move is horizontal beyond touch slop. On release it
 * opens or closes the row at half the menu width and cancels ListView's own gesture. mOpenView
 * records the row last opened, so the next touch elsewhere closes it.
 */
package com.vallelia.veryfitpro.customview.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * ListView whose rows slide left to show a menu of buttons made by the menu creator. A tap on a
 * button is reported with the row position, the menu and the button index, and the row closes.
 */
public class SwipeMenuListView extends ListView {

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    /**
     * Distance in pixels a finger must move before a swipe can start.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    /**
     * The row under the last DOWN; null when that child is not a MenuLayout, such as a header.
     */
    private MenuLayout mTouchView;
    private MenuLayout mOpenView;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // null is passed through unwrapped, so clearing the adapter still works.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mSwiping = false;
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            // pointToPosition returns an adapter position; subtracting the first visible position
            // gives the child index.
            View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            mTouchView = child instanceof MenuLayout ? (MenuLayout) child : null;
            // Closes a row opened earlier as soon as a touch lands on a different row.
            if (mOpenView != null && mOpenView != mTouchView) {
                mOpenView.close();
                mOpenView = null;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Rows without menu buttons behave as a plain list.
        if (mTouchView == null || mTouchView.menuWidth() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // The swipe is decided once per gesture and only for a mostly horizontal move.
                if (!mSwiping && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mSwiping = true;
                }
                if (mSwiping) {
                    // An open row starts from −menuWidth: with a 300 px menu and a 100 px move
                    // right, the row slides to −200.
                    mTouchView.slide(dx + (mTouchView.isOpen() ? -mTouchView.menuWidth() : 0));
                    // Returning without calling super stops the list from scrolling during a
                    // swipe.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    // With a 300 px menu, an offset of −160 (past 150) opens the row; −120 closes
                    // it.
                    if (-mTouchView.content.getTranslationX() > mTouchView.menuWidth() / 2f) {
                        mTouchView.open();
                        mOpenView = mTouchView;
                    } else {
                        mTouchView.close();
                    }
                    // Passing CANCEL to ListView ends its gesture, so the release does not also
                    // count as a row click.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(ev);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * A row: the menu buttons at the right edge, under the adapter's own view.
     */
    private class MenuLayout extends FrameLayout {
        /**
         * The adapter's own row view; setContent swaps it when the adapter returns a different
         * one.
         */
        View content;
        final LinearLayout menuView;
        final SwipeMenu menu;
        /**
         * Set on every getView, so a recycled row reports its current position when a button is
         * tapped.
         */
        int position;
        private boolean open;

        MenuLayout(Context context, SwipeMenu menu) {
            super(context);
            this.menu = menu;
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            List<SwipeMenuItem> items = menu.getMenuItems();
            // One centred white TextView per item, as wide as the item and as tall as the row.
            for (int i = 0; i < items.size(); i++) {
                final SwipeMenuItem item = items.get(i);
                TextView button = new TextView(context);
                button.setGravity(Gravity.CENTER);
                button.setTextColor(Color.WHITE);
                button.setText(item.getTitle());
                button.setBackground(item.getBackground());
                // Each button keeps its own index for the click report.
                final int index = i;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row closes before the listener runs; its return value is not read
                        // here.
                        close();
                        if (mOnMenuItemClickListener != null) {
                            mOnMenuItemClickListener.onMenuItemClick(position, MenuLayout.this.menu, index);
                        }
                    }
                });
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Wraps the fixed-width buttons, so it is exactly menuWidth wide, and sits at the
            // right edge.
            addView(menuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        }

        void setContent(View view) {
            // When the adapter hands back the same recycled view, it is not re-added.
            if (content != view) {
                if (content != null) {
                    removeView(content);
                }
                content = view;
                // Added after menuView, so the content draws on top and covers the buttons.
                addView(view);
            }
            // Every bind closes the row, so a recycled row never keeps an old open state.
            close();
        }

        /**
         * Summed on each call; 0 when the creator added no items.
         */
        int menuWidth() {
            int width = 0;
            for (SwipeMenuItem item : menu.getMenuItems()) {
                width += item.getWidth();
            }
            return width;
        }

        boolean isOpen() {
            return open;
        }

        void slide(float x) {
            // The menu becomes visible as soon as the row starts moving.
            menuView.setVisibility(VISIBLE);
            content.setTranslationX(Math.max(-menuWidth(), Math.min(0, x)));
        }

        void open() {
            open = true;
            menuView.setVisibility(VISIBLE);
            content.setTranslationX(-menuWidth());
        }

        void close() {
            open = false;
            // Hidden while closed, so it cannot show through a row without a background.
            menuView.setVisibility(INVISIBLE);
            if (content != null) {
                content.setTranslationX(0);
            }
        }
    }

    /**
     * Wraps each row of the given adapter in a MenuLayout.
     */
    private class MenuAdapter implements ListAdapter {
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuLayout layout;
            // A recycled layout keeps its menu; the creator runs only when a new layout is built.
            if (convertView instanceof MenuLayout) {
                layout = (MenuLayout) convertView;
                // The adapter gets its previous view back as convertView, so it can reuse it.
                layout.setContent(mAdapter.getView(position, layout.content, parent));
            } else {
                SwipeMenu menu = new SwipeMenu();
                if (mMenuCreator != null) {
                    mMenuCreator.create(menu);
                }
                layout = new MenuLayout(getContext(), menu);
                layout.setContent(mAdapter.getView(position, null, parent));
            }
            layout.position = position;
            return layout;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        /**
         * View types come from the wrapped adapter, so a recycled layout always holds content of
         * the same type.
         */
        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }

    public interface OnMenuItemClickListener {
        /**
         * position is the adapter position and index is the button's place in the menu.
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
