/*
 * Binds the dialog_take_photo_wallpaper layout, whose LinearLayout root holds three Buttons with
 * the ids photo_cancel, photo_select_photos and photo_take_photos. inflate builds the tree and
 * calls bind, which looks up the buttons in that order and creates the binding only if all are
 * found. Field names and ids match those of DialogTakePhotoBinding, but the layout inflated is a
 * different resource.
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

public final class DialogTakePhotoWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button photoCancel;

  @NonNull
  public final Button photoSelectPhotos;

  @NonNull
  public final Button photoTakePhotos;

  private DialogTakePhotoWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull Button photoCancel, @NonNull Button photoSelectPhotos,
      @NonNull Button photoTakePhotos) {
    this.rootView = rootView;
    this.photoCancel = photoCancel;
    this.photoSelectPhotos = photoSelectPhotos;
    this.photoTakePhotos = photoTakePhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakePhotoWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakePhotoWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params suited to parent
    // while still returning the root itself; attaching happens afterwards if asked.
    View root = inflater.inflate(R.layout.dialog_take_photo_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakePhotoWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null result jumps past the return to the throw below, leaving id on the button that was
    // missing.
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

      // The root is cast to LinearLayout only after all three buttons are found.
      return new DialogTakePhotoWallpaperBinding((LinearLayout) rootView, photoCancel,
          photoSelectPhotos, photoTakePhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
