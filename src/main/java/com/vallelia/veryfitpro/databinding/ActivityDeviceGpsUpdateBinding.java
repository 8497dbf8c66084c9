/*
 * Gives typed, final references to eleven required views of R.layout.activity_device_gps_update
 * under a LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * checks each id in a fixed order, from iv_new_version to update_surplus_ll, and either constructs
 * the binding or throws, naming the first absent id. The fields are five TextViews, two
 * ImageViews, two LinearLayouts, one RelativeLayout and one ProgressBar, and each type must agree
 * with the view under that id, since bind casts to it.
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

public final class ActivityDeviceGpsUpdateBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout, narrowing the View that ViewBinding declares.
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

  /**
   * Typed as TextView although its id is update_btn; because of the cast in bind, the view under
   * that id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView updateBtn;

  /**
   * updateProgressPb is a ProgressBar while ivUpdatePb is an ImageView; both names end in Pb, so
   * check the type before calling progress methods.
   */
  @NonNull
  public final ProgressBar updateProgressPb;

  @NonNull
  public final LinearLayout updateSurplusLl;

  /**
   * Private and reached only from bind, which passes its locals in this parameter order; five
   * parameters share the TextView type, so a swap would compile yet bind the wrong views.
   */
  private ActivityDeviceGpsUpdateBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ActivityDeviceGpsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: there is no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceGpsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; with true it would return parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_device_gps_update, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceGpsUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With tv_new_version and update_btn both absent, tv_new_version is the first check to fail,
    // so that is the id named; update_btn is reported only once tv_new_version exists.
    missingId: {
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

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown after all
      // eleven lookups have passed.
      return new ActivityDeviceGpsUpdateBinding((LinearLayout) rootView, ivNewVersion, ivUpdatePb,
          layoutTop, layoutUpdateButton, tvNewVersion, tvNewVersionTitle, tvUpdateContent,
          tvUpdateProgress, updateBtn, updateProgressPb, updateSurplusLl);
    }
    // getResourceName renders the int id as package:type/entry for the message, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
