/*
 * Gives typed access to the popupwindow_mine_header layout, whose root LinearLayout holds one
 * ImageView. bind finds that ImageView by id and builds the binding; the inflate overloads inflate
 * the resource first and then call bind. Only one child lookup can fail, so the missing-view
 * exception can only name mine_header_iv.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class PopupwindowMineHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineHeaderIv;

  /**
   * Same object as the root: bind assigns the root view here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout mineHeaderLayout;

  private PopupwindowMineHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineHeaderIv, @NonNull LinearLayout mineHeaderLayout) {
    this.rootView = rootView;
    this.mineHeaderIv = mineHeaderIv;
    this.mineHeaderLayout = mineHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching, if asked, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popupwindow_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowMineHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.mine_header_iv;
      ImageView mineHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderIv == null) {
        break missingId;
      }

      // The root is cast twice, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout mineHeaderLayout = (LinearLayout) rootView;

      return new PopupwindowMineHeaderBinding((LinearLayout) rootView, mineHeaderIv,
          mineHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
