/*
 * Binds the three Buttons of the dialog_take_photo layout, photo_cancel, photo_select_photos and
 * photo_take_photos, under a LinearLayout root. The two inflate overloads create the tree and hand
 * it to bind. bind finds each button by id and builds the binding once all three are present, or
 * throws naming the first one missing.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

/**
 * Uses the same three ids as DialogTakePhotoWallpaperBinding but a different layout, so each
 * binding checks only its own layout's views.
 */
public final class DialogTakePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button photoCancel;

  @NonNull
  public final Button photoSelectPhotos;

  @NonNull
  public final Button photoTakePhotos;

  private DialogTakePhotoBinding(@NonNull LinearLayout rootView, @NonNull Button photoCancel,
      @NonNull Button photoSelectPhotos, @NonNull Button photoTakePhotos) {
    this.rootView = rootView;
    this.photoCancel = photoCancel;
    this.photoSelectPhotos = photoSelectPhotos;
    this.photoTakePhotos = photoTakePhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static DialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_take_photo, parent, false);
    // A null parent here with attachToParent true throws NullPointerException before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order fixes which id the exception reports: photo_cancel first, then
    // photo_select_photos, then photo_take_photos.
    missingId: {
      id = R.id.photo_cancel;
      Button photoCancel = ViewBindings.findChildViewById(rootView, id);
      if (photoCancel == null) {
        break missingId;
      }

      id = R.id.photo_select_photos;
      Button photoSelectPhotos = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectPhotos == null) {
        break missingId;
      }

      id = R.id.photo_take_photos;
      Button photoTakePhotos = ViewBindings.findChildViewById(rootView, id);
      if (photoTakePhotos == null) {
        break missingId;
      }

      return new DialogTakePhotoBinding((LinearLayout) rootView, photoCancel, photoSelectPhotos,
          photoTakePhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
