/*
 * Wraps the activity_dial_detail layout under a RelativeLayout root and exposes its eight required
 * child views as final fields, including a DialProgressView from the app's customview package. The
 * inflate overloads build the tree and pass its root to bind. bind resolves the ids in field order
 * and throws on the first one it cannot find, naming it in the message.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.DialProgressView;

public final class ActivityDialDetailBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DialProgressView dialProgressView;

  @NonNull
  public final ImageView ivCloudDial;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDialName;

  @NonNull
  public final TextView tvPhotoSize;

  /**
   * Typed as plain View, so any view class carrying the view_line id satisfies the lookup;
   * viewLine2 works the same way.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private ActivityDialDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DialProgressView dialProgressView, @NonNull ImageView ivCloudDial,
      @NonNull LinearLayout llName, @NonNull TextView textView2, @NonNull TextView tvDialName,
      @NonNull TextView tvPhotoSize, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.dialProgressView = dialProgressView;
    this.ivCloudDial = ivCloudDial;
    this.llName = llName;
    this.textView2 = textView2;
    this.tvDialName = tvDialName;
    this.tvPhotoSize = tvPhotoSize;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the return value is the layout root; attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dial_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If dial_progress_view itself is absent, id is R.id.dial_progress_view at the break, and
      // the thrown message names it without any later id being checked.
      id = R.id.dial_progress_view;
      DialProgressView dialProgressView = ViewBindings.findChildViewById(rootView, id);
      if (dialProgressView == null) {
        break missingId;
      }

      id = R.id.iv_cloud_dial;
      ImageView ivCloudDial = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudDial == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_dial_name;
      TextView tvDialName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialName == null) {
        break missingId;
      }

      id = R.id.tv_photo_size;
      TextView tvPhotoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSize == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the bound root is not a RelativeLayout, even if
      // every child was found.
      return new ActivityDialDetailBinding((RelativeLayout) rootView, dialProgressView, ivCloudDial,
          llName, textView2, tvDialName, tvPhotoSize, viewLine, viewLine2);
    }
    // Resolves the recorded id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
