package com.galvolor.second.ui.recycleview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * ItemTouchHelper whose drag and swipe are switched on and off by the screen.
 */
public class DefaultItemTouchHelper extends ItemTouchHelper {

    private final DefaultItemTouchHelperCallback itemTouchHelpCallback;

    public DefaultItemTouchHelper(DefaultItemTouchHelperCallback callback) {
        super(callback);
        itemTouchHelpCallback = callback;
    }

    public void setDragEnable(boolean canDrag) {
        itemTouchHelpCallback.setDragEnable(canDrag);
    }

    public void setSwipeEnable(boolean canSwipe) {
        itemTouchHelpCallback.setSwipeEnable(canSwipe);
    }

    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        startDrag(viewHolder);
    }
}
