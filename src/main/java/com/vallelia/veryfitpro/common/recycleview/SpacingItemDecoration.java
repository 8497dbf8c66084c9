/*
 * Computes per-item spacing offsets for a RecyclerView. With a nonzero span count it splits the
 * spacing across grid columns, so that every gap between neighbours adds up to one spacing. With a
 * zero span count each item gets spacing on left, right and bottom, and only the first laid-out
 * item also gets it on top.
 */
package com.vallelia.veryfitpro.common.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {


    private boolean includeEdge;

    private int spacing;

    /**
     * Zero selects the non-grid branch in getItemOffsets, which is what the one-argument
     * constructor gives.
     */
    private int spanCount = 0;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public SpacingItemDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (spanCount != 0) {
            // The column index is the adapter position modulo the span count, so positions 0, 1,
            // 2, 3 in a 3-span grid fall in columns 0, 1, 2, 0.
            int column = position % spanCount;
            if (includeEdge) {
                // With edges, for spacing 12 and 3 spans, columns 0, 1, 2 get left/right of 12/4,
                // 8/8 and 4/12. Each inner gap, such as 4 plus 8, is 12, and the outer edges are
                // also 12.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets top spacing here; every row gets bottom spacing, which
                // separates each row from the next.
                if (spanCount != 0 && position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges, the same numbers give left/right of 0/8, 4/4 and 8/0. Inner gaps
                // stay 12 while the outer edges get none, and top spacing goes on every row after
                // the first.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (spanCount != 0 && position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        } else {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = spacing;
            } else {
                outRect.top = 0;
            }
        }
    }
}
