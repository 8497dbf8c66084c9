/*
 * Gives typed access to a layout made of a LinearLayout root and a single TextView, through
 * inflate or through bind on an existing view.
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

public final class NormalToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The message text view, found by txt_normal_tips below the root; it is never null once the
   * binding exists.
   */
  @NonNull
  public final TextView txtNormalTips;

  private NormalToastViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNormalTips) {
    this.rootView = rootView;
    this.txtNormalTips = txtNormalTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, which leaves the root detached and without
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.normal_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalToastViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txt_normal_tips;
      TextView txtNormalTips = ViewBindings.findChildViewById(rootView, id);
      if (txtNormalTips == null) {
        break missingId;
      }

      // The root cast happens after the text view is found. A root that is not a LinearLayout
      // throws ClassCastException rather than the exception below.
      return new NormalToastViewBinding((LinearLayout) rootView, txtNormalTips);
    }
    // The single lookup failed, so the message always names txt_normal_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
