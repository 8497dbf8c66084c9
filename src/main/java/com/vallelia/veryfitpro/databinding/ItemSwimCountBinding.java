/*
 * Binds the item_swim_count layout, a LinearLayout root with four TextViews, to typed final
 * fields. The inflate overloads create the layout, and bind locates each TextView below the root.
 * It stops at the first absent one with a NullPointerException whose message carries that view's
 * resource name. A returned binding therefore has every field set.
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

public final class ItemSwimCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArmPullCount;

  @NonNull
  public final TextView tvEverySwolf;

  @NonNull
  public final TextView tvSwimCount;

  @NonNull
  public final TextView tvSwimDuration;

  private ItemSwimCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArmPullCount, @NonNull TextView tvEverySwolf,
      @NonNull TextView tvSwimCount, @NonNull TextView tvSwimDuration) {
    this.rootView = rootView;
    this.tvArmPullCount = tvArmPullCount;
    this.tvEverySwolf = tvEverySwolf;
    this.tvSwimCount = tvSwimCount;
    this.tvSwimDuration = tvSwimDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
   * stays unattached.
   */
  @NonNull
  public static ItemSwimCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the returned View as this layout's root. Asked to attach,
   * LayoutInflater would return the parent itself, and bind would then search the wrong tree.
   */
  @NonNull
  public static ItemSwimCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_swim_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is tv_arm_pull_count, tv_every_swolf, tv_swim_count, tv_swim_duration. Only the
   * first missing one is reported, even if several are absent.
   */
  @NonNull
  public static ItemSwimCountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_arm_pull_count;
      TextView tvArmPullCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArmPullCount == null) {
        break missingId;
      }

      id = R.id.tv_every_swolf;
      TextView tvEverySwolf = ViewBindings.findChildViewById(rootView, id);
      if (tvEverySwolf == null) {
        break missingId;
      }

      id = R.id.tv_swim_count;
      TextView tvSwimCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwimCount == null) {
        break missingId;
      }

      id = R.id.tv_swim_duration;
      TextView tvSwimDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSwimDuration == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root has another type.
      return new ItemSwimCountBinding((LinearLayout) rootView, tvArmPullCount, tvEverySwolf,
          tvSwimCount, tvSwimDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
