/*
 * Holds typed references to the views of the image-crop screen: a LinearLayout root, a
 * CropImageView and an included top bar. inflate builds the view tree from the layout and passes
 * it to bind. bind finds each required child by id, wraps the top bar in its own binding, and then
 * either returns the filled binding or throws an exception naming the first view it could not
 * find.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.imgpicker.CropImageView;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cvCropImage;

  @NonNull
  public final IncludeTopBarBinding topBar;

  private ActivityImageCropBinding(@NonNull LinearLayout rootView, @NonNull CropImageView cvCropImage,
      @NonNull IncludeTopBarBinding topBar) {
    this.rootView = rootView;
    this.cvCropImage = cvCropImage;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the parent only supplies the layout
    // params. When asked to attach, the method adds the view itself with addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cv_crop_image;
      CropImageView cvCropImage = ViewBindings.findChildViewById(rootView, id);
      if (cvCropImage == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar is an included layout, so its root view is wrapped in its own
      // IncludeTopBarBinding instead of being stored as a plain view.
      IncludeTopBarBinding binding_topBar = IncludeTopBarBinding.bind(topBar);

      return new ActivityImageCropBinding((LinearLayout) rootView, cvCropImage, binding_topBar);
    }
    // id still holds the lookup that failed, so the message names that view. For example, if only
    // the top bar is absent, id is R.id.top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
