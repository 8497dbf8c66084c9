/*
 * Wraps the activity_feedback_type layout, a LinearLayout root with three required children: a
 * reload container, a ProgressBar and a RecyclerView. The inflate overloads build the tree and
 * call bind, which resolves the three ids in order and throws on the first one missing.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutReload;

  /**
   * Held as a ProgressBar, so a view of another class under pb_feed_list throws ClassCastException
   * during bind.
   */
  @NonNull
  public final ProgressBar pbFeedList;

  @NonNull
  public final RecyclerView rvFeedTypeContainer;

  private ActivityFeedbackTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutReload, @NonNull ProgressBar pbFeedList,
      @NonNull RecyclerView rvFeedTypeContainer) {
    this.rootView = rootView;
    this.layoutReload = layoutReload;
    this.pbFeedList = pbFeedList;
    this.rvFeedTypeContainer = rvFeedTypeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the layout root; attaching is done only by the addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If layout_reload is missing, id is R.id.layout_reload at the break, and pb_feed_list and
      // rv_feed_type_container are never looked up.
      id = R.id.layout_reload;
      LinearLayout layoutReload = ViewBindings.findChildViewById(rootView, id);
      if (layoutReload == null) {
        break missingId;
      }

      id = R.id.pb_feed_list;
      ProgressBar pbFeedList = ViewBindings.findChildViewById(rootView, id);
      if (pbFeedList == null) {
        break missingId;
      }

      id = R.id.rv_feed_type_container;
      RecyclerView rvFeedTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedTypeContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityFeedbackTypeBinding((LinearLayout) rootView, layoutReload, pbFeedList,
          rvFeedTypeContainer);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
