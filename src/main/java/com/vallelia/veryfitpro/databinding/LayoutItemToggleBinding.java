/*
 * Holds typed references to the views of the layout_item_toggle layout: a RelativeLayout root
 * holding a label, an icon, a ProgressBar and a CustomToggleButton. inflate builds the tree and
 * passes it to bind. bind finds the four children by id in a fixed order and returns the binding
 * only if all exist, and otherwise throws naming the first absent one. The root is reachable only
 * through getRoot.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomToggleButton;

public final class LayoutItemToggleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lable;

  @NonNull
  public final ImageView leftDrawable;

  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final CustomToggleButton toggle;

  private LayoutItemToggleBinding(@NonNull RelativeLayout rootView, @NonNull TextView lable,
      @NonNull ImageView leftDrawable, @NonNull ProgressBar progressCircle,
      @NonNull CustomToggleButton toggle) {
    this.rootView = rootView;
    this.lable = lable;
    this.leftDrawable = leftDrawable;
    this.progressCircle = progressCircle;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the inflater attaching. The explicit addView needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order lable, left_drawable, progress_circle, toggle. If progress_circle
    // is missing, id holds R.id.progress_circle at the break, and toggle is not searched.
    missingId: {
      id = R.id.lable;
      TextView lable = ViewBindings.findChildViewById(rootView, id);
      if (lable == null) {
        break missingId;
      }

      id = R.id.left_drawable;
      ImageView leftDrawable = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawable == null) {
        break missingId;
      }

      id = R.id.progress_circle;
      // progressCircle is required like the other views, so a layout without it fails binding even
      // when the toggle and label are present.
      ProgressBar progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.toggle;
      CustomToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A layout whose top view is not a
      // RelativeLayout therefore fails with ClassCastException only when no child is missing.
      return new LayoutItemToggleBinding((RelativeLayout) rootView, lable, leftDrawable,
          progressCircle, toggle);
    }
    // The id's full resource name, rather than its integer, is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
