/*
 * Holds typed references to the views of the layout_item_lable_value_height layout. It has the
 * same RelativeLayout root, label, icon, container, toggle, description and value views as the
 * plain label/value row, but no img_state or secondary_value. The root is also exposed as rlRoot.
 * inflate builds the tree and passes it to bind, which checks six child ids in order. bind builds
 * the binding only when every child is found, and otherwise throws naming the first one missing.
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
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.customview.ValueStateTextView;

public final class LayoutItemLableValueHeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lable;

  @NonNull
  public final ImageView leftDrawable;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CustomToggleButton toggle;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final ValueStateTextView value;

  private LayoutItemLableValueHeightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lable, @NonNull ImageView leftDrawable, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlRoot, @NonNull CustomToggleButton toggle,
      @NonNull TextView tvDescribe, @NonNull ValueStateTextView value) {
    this.rootView = rootView;
    this.lable = lable;
    this.leftDrawable = leftDrawable;
    this.llContent = llContent;
    this.rlRoot = rlRoot;
    this.toggle = toggle;
    this.tvDescribe = tvDescribe;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLableValueHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLableValueHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only provides layout params. Attachment is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_lable_value_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLableValueHeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order is lable, left_drawable, llContent, toggle, tv_describe, value. If lable
    // and left_drawable are found but llContent is absent, id stays R.id.llContent at the break,
    // and the last three lookups never run.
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

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast rather than searched, because it is the view carrying this id and
      // findChildViewById looks only at its descendants. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.toggle;
      CustomToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.value;
      ValueStateTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The order must match the constructor. lable and tvDescribe are both TextViews, so swapping
      // them would compile yet bind each field to the other view.
      return new LayoutItemLableValueHeightBinding((RelativeLayout) rootView, lable, leftDrawable,
          llContent, rlRoot, toggle, tvDescribe, value);
    }
    // The name reported is that of the last id assigned before the break, which is always the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
