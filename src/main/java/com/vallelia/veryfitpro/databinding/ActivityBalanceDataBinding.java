/*
 * Binds the activity_balance_data layout, whose root must be a LinearLayout, to its one named
 * child: the FrameLayout with id weight_content. inflate builds the tree from that layout and
 * passes its root to bind. bind returns a binding only if that id is found; otherwise it throws a
 * NullPointerException naming the id.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityBalanceDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout weightContent;

  private ActivityBalanceDataBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout weightContent) {
    this.rootView = rootView;
    this.weightContent = weightContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only supplies LayoutParams. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_balance_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceDataBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.weight_content;
      FrameLayout weightContent = ViewBindings.findChildViewById(rootView, id);
      if (weightContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBalanceDataBinding((LinearLayout) rootView, weightContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
