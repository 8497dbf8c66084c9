/*
 * Binds a layout whose root is itself a RecyclerView, so bind does no child lookup and only checks
 * and casts the view it is given.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallelia.veryfitpro.R;

public final class ItemDialBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclewView;

  private ItemDialBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclewView) {
    this.rootView = rootView;
    this.recyclewView = recyclewView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java. Without it, a binding
    // with null fields would be returned instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclewView and rootView are the same object; a root of any other type throws
    // ClassCastException.
    RecyclerView recyclewView = (RecyclerView) rootView;

    return new ItemDialBinding((RecyclerView) rootView, recyclewView);
  }
}
