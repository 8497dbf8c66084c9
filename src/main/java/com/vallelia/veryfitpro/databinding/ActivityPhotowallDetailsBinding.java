/*
 * Binds the three child views of R.layout.activity_photowall_details, which sit under a
 * RelativeLayout root, to public fields. inflate builds the view tree and passes its root to bind.
 * bind checks page_text, tv_cancel and view_pager in that order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding never holds a null view.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.photowall.ViewPagerFixed;

public final class ActivityPhotowallDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPagerFixed viewPager;

  private ActivityPhotowallDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pageText, @NonNull TextView tvCancel, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.pageText = pageText;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotowallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotowallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs;
    // passing true would return the parent instead. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_photowall_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotowallDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.page_text;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException here,
      // after the three lookups have succeeded.
      return new ActivityPhotowallDetailsBinding((RelativeLayout) rootView, pageText, tvCancel,
          viewPager);
    }
    // Example: if tv_cancel is absent, id still holds R.id.tv_cancel at this point and the message
    // ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
