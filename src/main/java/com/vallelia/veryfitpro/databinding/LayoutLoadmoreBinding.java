/*
 * Binds the layout_loadmore layout, whose whole tree is a single TextView. That view is exposed
 * both as the root and as tvLoadmore. inflate builds it and passes it to bind, and bind performs
 * no lookups: it only checks for null and casts.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallelia.veryfitpro.R;

public final class LayoutLoadmoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLoadmore;

  private LayoutLoadmoreBinding(@NonNull TextView rootView, @NonNull TextView tvLoadmore) {
    this.rootView = rootView;
    this.tvLoadmore = tvLoadmore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The explicit addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadmoreBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView here, and casting null succeeds in Java, so without this
    // check a null root would yield a binding with null fields. The check fails immediately with
    // the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so tvLoadmore and getRoot refer to the same TextView. A root of
    // another type throws ClassCastException here.
    TextView tvLoadmore = (TextView) rootView;

    return new LayoutLoadmoreBinding((TextView) rootView, tvLoadmore);
  }
}
