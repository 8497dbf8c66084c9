/*
 * Connects FeedbackTypeListActivity's three view fields and its reload click to views found under
 * a root view, and unbind undoes this. Construct it only after the layout is set, because every
 * view is required and a missing one throws. unbind may run once; a second call throws.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class FeedbackTypeListActivity_ViewBinding implements Unbinder {
  private FeedbackTypeListActivity target;

  private View layoutReloadView;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public FeedbackTypeListActivity_ViewBinding(FeedbackTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackTypeListActivity_ViewBinding(final FeedbackTypeListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feed_type_container, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_feed_list, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.layout_reload, "field 'mLayoutReload' and method 'onViewClicked'");
    target.mLayoutReload = Utils.castView(view, R.id.layout_reload, "field 'mLayoutReload'", LinearLayout.class);
    // Kept so that unbind can remove the click listener.
    layoutReloadView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackTypeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind fails at once.
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mLayoutReload = null;

    layoutReloadView.setOnClickListener(null);
    layoutReloadView = null;
  }
}
