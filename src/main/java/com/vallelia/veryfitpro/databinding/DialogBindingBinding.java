/*
 * Binds the dialog_binding layout, a FrameLayout holding a ProgressBar and a title TextView, to
 * typed fields. Both inflate overloads end in bind. bind finds scan_progress and then
 * scan_titlestr_tv, and throws with the resource name of the first that is absent. The root is
 * cast to FrameLayout and exposed through getRoot.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class DialogBindingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar scanProgress;

  @NonNull
  public final TextView scanTitlestrTv;

  private DialogBindingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar scanProgress,
      @NonNull TextView scanTitlestrTv) {
    this.rootView = rootView;
    this.scanProgress = scanProgress;
    this.scanTitlestrTv = scanTitlestrTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the result is a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own FrameLayout root rather than the
    // parent. Attaching follows only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.scan_progress;
      ProgressBar scanProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanProgress == null) {
        break missingId;
      }

      id = R.id.scan_titlestr_tv;
      TextView scanTitlestrTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTitlestrTv == null) {
        break missingId;
      }

      return new DialogBindingBinding((FrameLayout) rootView, scanProgress, scanTitlestrTv);
    }
    // With scan_progress looked up first, a layout missing both views reports scan_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
