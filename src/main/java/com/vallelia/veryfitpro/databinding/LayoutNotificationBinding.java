/*
 * Binds a layout whose RelativeLayout root holds an image view, a LinearLayout and two TextViews,
 * all required. Both inflate overloads end in bind, which looks the four views up in field order
 * and builds the binding only when all are found. Otherwise bind throws a NullPointerException
 * carrying the resource name of the first missing ID.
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

/**
 * 通知view
 */
public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * tvState and tvTitle share a type, so only their IDs keep them apart. Binding checks that each
   * ID exists, not which text it holds.
   */
  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private LayoutNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llTitle, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.llTitle = llTitle;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only shapes layout params. The optional addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      // The lookup searches beneath the root only, and a view with this ID but an incompatible
      // class throws ClassCastException at this assignment.
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }

      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.llTitle);
      if (llTitle == null) {
        id = R.id.llTitle;
        break missingId;
      }

      TextView tvState = ViewBindings.findChildViewById(rootView, R.id.tvState);
      if (tvState == null) {
        id = R.id.tvState;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The root is cast after all four children are found, so a missing child is always reported
      // before a wrong root type.
      return new LayoutNotificationBinding((RelativeLayout) rootView, iv, llTitle, tvState,
          tvTitle);
    }
    // If llTitle is absent, the message ends with package:id/llTitle, and tvState and tvTitle are
    // not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
