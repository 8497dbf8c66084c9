/*
 * Binds the views of the layout_main_foot_no_data layout to typed final fields so callers need no
 * findViewById. Both inflate methods build the view tree and pass its root to bind. bind looks up
 * four required children in a fixed order and builds the binding only if all four are found;
 * otherwise it throws, naming the first missing id.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class LayoutMainFootNoDataBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Every public field below is a view found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerMain;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView noViewIv;

  @NonNull
  public final View noViewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutMainFootNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerMain, @NonNull RelativeLayout footerLayout,
      @NonNull ImageView noViewIv, @NonNull View noViewLine) {
    this.rootView = rootView;
    this.bannerMain = bannerMain;
    this.footerLayout = footerLayout;
    this.noViewIv = noViewIv;
    this.noViewLine = noViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFootNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no layout params from a parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFootNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are generated for it, but false stops the
    // inflater from attaching; the addView below does that when asked. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_foot_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFootNoDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Any null breaks to the throw below, so later ids are never searched. For example, if
    // footer_layout is absent, no_view_iv and no_view_line are skipped and footer_layout is
    // reported.
    missingId: {
      id = R.id.banner_main;
      RelativeLayout bannerMain = ViewBindings.findChildViewById(rootView, id);
      if (bannerMain == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.no_view_iv;
      ImageView noViewIv = ViewBindings.findChildViewById(rootView, id);
      if (noViewIv == null) {
        break missingId;
      }

      id = R.id.no_view_line;
      View noViewLine = ViewBindings.findChildViewById(rootView, id);
      if (noViewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new LayoutMainFootNoDataBinding((LinearLayout) rootView, bannerMain, footerLayout,
          noViewIv, noViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The message carries the full resource name, such as
    // com.vallelia.veryfitpro:id/footer_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
