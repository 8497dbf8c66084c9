/*
 * Binds the action_camera_actvity layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which finds seven child views by id and hands them with the root to the
 * private constructor. Each field is final and set only there, so a returned binding never holds a
 * null view. A layout lacking any of the seven ids makes bind throw instead of returning.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.camera.CameraPreView;

public final class ActionCameraActvityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts its argument to
   * RelativeLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraPreView cameraSurfaceview;

  @NonNull
  public final ImageView changeWebcam;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final Button photoClose;

  @NonNull
  public final ImageView photoImageAlbum;

  @NonNull
  public final ImageView takePicture;

  @NonNull
  public final ImageView topView;

  private ActionCameraActvityBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraPreView cameraSurfaceview, @NonNull ImageView changeWebcam,
      @NonNull ImageView ivFocus, @NonNull Button photoClose, @NonNull ImageView photoImageAlbum,
      @NonNull ImageView takePicture, @NonNull ImageView topView) {
    this.rootView = rootView;
    this.cameraSurfaceview = cameraSurfaceview;
    this.changeWebcam = changeWebcam;
    this.ivFocus = ivFocus;
    this.photoClose = photoClose;
    this.photoImageAlbum = photoImageAlbum;
    this.takePicture = takePicture;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionCameraActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionCameraActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.action_camera_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionCameraActvityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view not found; lookups run
      // in this order, so if both ivFocus and take_picture are absent the error names ivFocus.
      id = R.id.camera_surfaceview;
      CameraPreView cameraSurfaceview = ViewBindings.findChildViewById(rootView, id);
      if (cameraSurfaceview == null) {
        break missingId;
      }

      id = R.id.change_webcam;
      ImageView changeWebcam = ViewBindings.findChildViewById(rootView, id);
      if (changeWebcam == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.photo_close;
      Button photoClose = ViewBindings.findChildViewById(rootView, id);
      if (photoClose == null) {
        break missingId;
      }

      id = R.id.photo_image_album;
      ImageView photoImageAlbum = ViewBindings.findChildViewById(rootView, id);
      if (photoImageAlbum == null) {
        break missingId;
      }

      id = R.id.take_picture;
      ImageView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.top_view;
      ImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActionCameraActvityBinding((RelativeLayout) rootView, cameraSurfaceview,
          changeWebcam, ivFocus, photoClose, photoImageAlbum, takePicture, topView);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
