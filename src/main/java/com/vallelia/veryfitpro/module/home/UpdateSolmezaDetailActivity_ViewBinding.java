/*
 * Binds the three views of an UpdateSolmezaDetailActivity into its fields and clears them again;
 * the one-argument constructor searches the activity's window decor view, while unbind nulls the
 * fields and allows only a single call.
 */
package com.vallelia.veryfitpro.module.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class UpdateSolmezaDetailActivity_ViewBinding implements Unbinder {
    private UpdateSolmezaDetailActivity target;

    public UpdateSolmezaDetailActivity_ViewBinding(UpdateSolmezaDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent from source or the found view is not of the given
     * class, so the layout must contain all three views.
     */
    public UpdateSolmezaDetailActivity_ViewBinding(UpdateSolmezaDetailActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclewViewId, "field 'mRecyclerView'", RecyclerView.class);
        target.mDownloadSolmeZaLayout = Utils.findRequiredViewAsType(source, R.id.downloadSolmeZaLayout, "field 'mDownloadSolmeZaLayout'", LinearLayout.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayoutID, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        UpdateSolmezaDetailActivity target = this.target;
        // A second unbind fails here because target was already set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mDownloadSolmeZaLayout = null;
        target.mCoordinatorLayout = null;
    }
}
