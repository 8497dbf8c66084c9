/*
 * Binds a LinearLayout row wrapping one ItemLableValue view from the app's customview package.
 * inflate loads R.layout.item_feedback_type and hands it to bind. bind finds that single child by
 * ID and throws a NullPointerException naming iv_feedback_item when it is absent.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public final class ItemFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLableValue ivFeedbackItem;

  /**
   * The constructor is private; only bind creates instances, and only after its lookup succeeds.
   */
  private ItemFeedbackTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLableValue ivFeedbackItem) {
    this.rootView = rootView;
    this.ivFeedbackItem = ivFeedbackItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only when the flag is true.
    View root = inflater.inflate(R.layout.item_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTypeBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the labelled block gives a single failure path that feeds the error
    // reporting below.
    missingId: {
      id = R.id.iv_feedback_item;
      ItemLableValue ivFeedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackItem == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ItemFeedbackTypeBinding((LinearLayout) rootView, ivFeedbackItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
