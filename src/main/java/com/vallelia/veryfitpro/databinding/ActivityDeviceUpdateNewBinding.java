/*
 * Wraps the activity_device_update_new layout so callers reach its eleven named child views
 * through final fields instead of repeated id lookups. Either inflate overload builds the view
 * tree and hands its root to bind, which resolves every child id once, in a fixed order, and
 * throws on the first id it cannot find. bind can also be called directly on a tree inflated
 * elsewhere, and getRoot returns the outer LinearLayout for the caller to display.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityDeviceUpdateNewBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewVersion;

  @NonNull
  public final ImageView ivUpdatePb;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutUpdateButton;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvNewVersionTitle;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateProgress;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final ProgressBar updateProgressPb;

  @NonNull
  public final LinearLayout updateSurplusLl;

  /**
   * Private, so the only way to build an instance is through bind, which has already found every
   * argument in the same tree.
   */
  private ActivityDeviceUpdateNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewVersion, @NonNull ImageView ivUpdatePb,
      @NonNull LinearLayout layoutTop, @NonNull RelativeLayout layoutUpdateButton,
      @NonNull TextView tvNewVersion, @NonNull TextView tvNewVersionTitle,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateProgress,
      @NonNull TextView updateBtn, @NonNull ProgressBar updateProgressPb,
      @NonNull LinearLayout updateSurplusLl) {
    this.rootView = rootView;
    this.ivNewVersion = ivNewVersion;
    this.ivUpdatePb = ivUpdatePb;
    this.layoutTop = layoutTop;
    this.layoutUpdateButton = layoutUpdateButton;
    this.tvNewVersion = tvNewVersion;
    this.tvNewVersionTitle = tvNewVersionTitle;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateProgress = tvUpdateProgress;
    this.updateBtn = updateBtn;
    this.updateProgressPb = updateProgressPb;
    this.updateSurplusLl = updateSurplusLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root that need a container's layout
   * params are not applied.
   */
  @NonNull
  public static ActivityDeviceUpdateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpdateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_device_update_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eleven ids are required; a tree missing any one of them cannot be bound.
   */
  @NonNull
  public static ActivityDeviceUpdateNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a null result the code below the block
      // knows which id failed. Example: if iv_new_version is found but iv_update_pb is not, id
      // holds R.id.iv_update_pb when the break runs, and no later id is checked.
      id = R.id.iv_new_version;
      ImageView ivNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVersion == null) {
        break missingId;
      }

      id = R.id.iv_update_pb;
      ImageView ivUpdatePb = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdatePb == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_update_button;
      RelativeLayout layoutUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateButton == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version_title;
      TextView tvNewVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_progress;
      TextView tvUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProgress == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_progress_pb;
      ProgressBar updateProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressPb == null) {
        break missingId;
      }

      id = R.id.update_surplus_ll;
      LinearLayout updateSurplusLl = ViewBindings.findChildViewById(rootView, id);
      if (updateSurplusLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityDeviceUpdateNewBinding((LinearLayout) rootView, ivNewVersion, ivUpdatePb,
          layoutTop, layoutUpdateButton, tvNewVersion, tvNewVersionTitle, tvUpdateContent,
          tvUpdateProgress, updateBtn, updateProgressPb, updateSurplusLl);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the iv_update_pb
    // case above reports a name ending in id/iv_update_pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
