/*
 * Binds the item_app_download layout, which holds two text views and a progress bar under a
 * LinearLayout root. inflate creates the views and optionally adds the root to a parent, then
 * delegates to bind. bind fetches the three children in order and builds the binding only when all
 * three exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ItemAppDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDownloadSize;

  @NonNull
  public final TextView tvProgress;

  /**
   * Typed as ProgressBar, so a view of another class under update_progress_pb fails in bind with a
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar updateProgressPb;

  private ItemAppDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDownloadSize,
      @NonNull TextView tvProgress, @NonNull ProgressBar updateProgressPb) {
    this.rootView = rootView;
    this.tvDownloadSize = tvDownloadSize;
    this.tvProgress = tvProgress;
    this.updateProgressPb = updateProgressPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is added to parent by addView only after inflation, so the value passed to bind is
    // always the inflated root.
    View root = inflater.inflate(R.layout.item_app_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppDownloadBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that a break carries the failing id out of the block.
      // If tv_download_size and tv_progress exist but update_progress_pb does not, the message
      // names update_progress_pb.
      id = R.id.tv_download_size;
      TextView tvDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSize == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.update_progress_pb;
      ProgressBar updateProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressPb == null) {
        break missingId;
      }

      // Only reached when none of the three lookups returned null. The cast requires a
      // LinearLayout root.
      return new ItemAppDownloadBinding((LinearLayout) rootView, tvDownloadSize, tvProgress,
          updateProgressPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
