/*
 * Binds the auto_detect_item layout, a LinearLayout holding one text view and one image view.
 * inflate produces the tree and defers to bind. bind finds auto_tv, then checked_iv, and returns a
 * holder only when both exist. If either is absent, it throws a NullPointerException naming the
 * first missing ID.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class AutoDetectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoTv;

  @NonNull
  public final ImageView checkedIv;

  private AutoDetectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView autoTv,
      @NonNull ImageView checkedIv) {
    this.rootView = rootView;
    this.autoTv = autoTv;
    this.checkedIv = checkedIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDetectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDetectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater. The optional addView
    // keeps the returned root equal to the item itself, which bind requires.
    View root = inflater.inflate(R.layout.auto_detect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDetectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if auto_tv is present but checked_iv is not, id holds R.id.checked_iv when the
    // block is left, so that resource name appears in the message.
    missingId: {
      id = R.id.auto_tv;
      TextView autoTv = ViewBindings.findChildViewById(rootView, id);
      if (autoTv == null) {
        break missingId;
      }

      id = R.id.checked_iv;
      ImageView checkedIv = ViewBindings.findChildViewById(rootView, id);
      if (checkedIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new AutoDetectItemBinding((LinearLayout) rootView, autoTv, checkedIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
