/*
 * Holds typed references to the fresh_view layout: a LinearLayout root with an ImageView, a plain
 * View and a TextView. Both inflate methods end in bind, which finds the three children by id in
 * order and throws on the first one missing, so the constructor only ever receives non-null views.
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

public final class FreshViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView freshImg;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View freshKongview;

  @NonNull
  public final TextView freshText;

  private FreshViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView freshImg,
      @NonNull View freshKongview, @NonNull TextView freshText) {
    this.rootView = rootView;
    this.freshImg = freshImg;
    this.freshKongview = freshKongview;
    this.freshText = freshText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns this layout's root. The parent, when given, only
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fresh_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreshViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If fresh_kongview is missing, fresh_img is found, the second lookup breaks, and the message
    // names fresh_kongview; fresh_text is then never looked up.
    missingId: {
      id = R.id.fresh_img;
      ImageView freshImg = ViewBindings.findChildViewById(rootView, id);
      if (freshImg == null) {
        break missingId;
      }

      id = R.id.fresh_kongview;
      View freshKongview = ViewBindings.findChildViewById(rootView, id);
      if (freshKongview == null) {
        break missingId;
      }

      id = R.id.fresh_text;
      TextView freshText = ViewBindings.findChildViewById(rootView, id);
      if (freshText == null) {
        break missingId;
      }

      return new FreshViewBinding((LinearLayout) rootView, freshImg, freshKongview, freshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
