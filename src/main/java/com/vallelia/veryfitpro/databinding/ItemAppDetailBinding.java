/*
 * Binds the item_app_detail layout to typed fields that hold an update button, a scroll view and
 * three text views under a LinearLayout root. Inflating goes through the three-argument inflate,
 * which always ends in bind. bind resolves each child by id in a fixed order, and the first one
 * absent raises an exception that names it. The binding is immutable once built, and getRoot
 * returns the view to place in a hierarchy.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ItemAppDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAppNewVersion;

  @NonNull
  public final TextView tvAppNewVersionSize;

  @NonNull
  public final TextView tvAppUpdateDetail;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private ItemAppDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull ScrollView scrollView, @NonNull TextView tvAppNewVersion,
      @NonNull TextView tvAppNewVersionSize, @NonNull TextView tvAppUpdateDetail) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.scrollView = scrollView;
    this.tvAppNewVersion = tvAppNewVersion;
    this.tvAppNewVersionSize = tvAppNewVersionSize;
    this.tvAppUpdateDetail = tvAppUpdateDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the view unattached, with no parent to size its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that root, not parent, is what gets bound. Passing parent
    // still gives root matching layout params.
    View root = inflater.inflate(R.layout.item_app_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppDetailBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is btn_update, scroll_view, then the three text ids. When several views are
      // missing, the error names the earliest one in this order; if btn_update exists and
      // scroll_view does not, scroll_view is reported.
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_app_new_version;
      TextView tvAppNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_new_version_size;
      TextView tvAppNewVersionSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNewVersionSize == null) {
        break missingId;
      }

      id = R.id.tv_app_update_detail;
      TextView tvAppUpdateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdateDetail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even though all five children were
      // found.
      return new ItemAppDetailBinding((LinearLayout) rootView, btnUpdate, scrollView,
          tvAppNewVersion, tvAppNewVersionSize, tvAppUpdateDetail);
    }
    // At this point id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
