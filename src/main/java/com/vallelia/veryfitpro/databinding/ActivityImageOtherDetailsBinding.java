/*
 * Holds typed references to the views of the image detail screen: a RelativeLayout root, two
 * TextViews and a ZoomViewPager. inflate builds the tree from its layout and passes it to bind.
 * bind looks up the three children by id in a fixed order and returns the binding only when all
 * three are found. Otherwise it throws an exception naming the one that is missing.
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
import com.vallelia.veryfitpro.customview.zoomview.ZoomViewPager;

public final class ActivityImageOtherDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ZoomViewPager viewPager;

  private ActivityImageOtherDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pageText, @NonNull TextView tvCancel, @NonNull ZoomViewPager viewPager) {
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
  public static ActivityImageOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only shapes the layout params. When
    // attachToParent is true, addView attaches the view, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_image_other_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageOtherDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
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
      ZoomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityImageOtherDetailsBinding((RelativeLayout) rootView, pageText, tvCancel,
          viewPager);
    }
    // If page_text exists but tv_cancel does not, id holds R.id.tv_cancel here and the message
    // names tv_cancel. Lookups after the failed one are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
