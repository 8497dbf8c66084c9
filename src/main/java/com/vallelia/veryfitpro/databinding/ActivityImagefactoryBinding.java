/*
 * Holds typed references to the views of the image factory screen: a LinearLayout root, a
 * ClipImageLayout and a title TextView. inflate builds the tree and passes it to bind. bind finds
 * both children by id and returns the binding, or throws an exception naming the first one that is
 * absent.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.clip.ClipImageLayout;

public final class ActivityImagefactoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipImageLayout cropImageView;

  @NonNull
  public final TextView tvTitle;

  private ActivityImagefactoryBinding(@NonNull LinearLayout rootView,
      @NonNull ClipImageLayout cropImageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagefactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagefactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. A true attachToParent adds the view afterwards with addView, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_imagefactory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagefactoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cropImageView;
      ClipImageLayout cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityImagefactoryBinding((LinearLayout) rootView, cropImageView, tvTitle);
    }
    // If cropImageView is missing, id is R.id.cropImageView and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
