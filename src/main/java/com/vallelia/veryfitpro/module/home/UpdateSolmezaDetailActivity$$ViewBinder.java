/*
 * Binds three views of the detail screen into the activity's fields and clears them again. bind
 * looks each view up by its layout id through the Finder, which requires the view to exist, and
 * casts it to the field's type. unbind sets the same three fields back to null, so the activity
 * must not use them after that.
 */
package com.vallelia.veryfitpro.module.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.vallelia.veryfitpro.R;

public class UpdateSolmezaDetailActivity$$ViewBinder<T extends UpdateSolmezaDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup also passes the field name, so that a missing view or a view of the wrong
        // type fails with a message naming the field.
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclewViewId, "field 'mRecyclerView'"), R.id.recyclewViewId, "field 'mRecyclerView'");
        target.mDownloadSolmeZaLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.downloadSolmeZaLayout, "field 'mDownloadSolmeZaLayout'"), R.id.downloadSolmeZaLayout, "field 'mDownloadSolmeZaLayout'");
        target.mCoordinatorLayout = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.coordinatorLayoutID, "field 'mCoordinatorLayout'"), R.id.coordinatorLayoutID, "field 'mCoordinatorLayout'");
    }

    /**
     * Clears exactly the three fields that bind assigned.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mDownloadSolmeZaLayout = null;
        target.mCoordinatorLayout = null;
    }
}
