/*
 * Gives typed, final references to the views of R.layout.activity_country_choose so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds seven required views one by one and either builds the binding or throws, naming the first
 * id it could not find. getRoot returns the same RelativeLayout that bind received.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.DrawableTextView;
import com.vallelia.veryfitpro.customview.SideBar;

public final class ActivityCountryChooseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type declared by
   * ViewBinding to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView countryRecyclerview;

  @NonNull
  public final SideBar countrySidebar;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout searchContainerEdit;

  @NonNull
  public final ImageView searchIvDelete;

  @NonNull
  public final DrawableTextView tvRemind;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found
   * non-null.
   */
  private ActivityCountryChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView countryRecyclerview, @NonNull SideBar countrySidebar,
      @NonNull EditText etSearchKey, @NonNull LinearLayout llRemind,
      @NonNull LinearLayout searchContainerEdit, @NonNull ImageView searchIvDelete,
      @NonNull DrawableTextView tvRemind) {
    this.rootView = rootView;
    this.countryRecyclerview = countryRecyclerview;
    this.countrySidebar = countrySidebar;
    this.etSearchKey = etSearchKey;
    this.llRemind = llRemind;
    this.searchContainerEdit = searchContainerEdit;
    this.searchIvDelete = searchIvDelete;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false because passing true would make inflate return
    // parent rather than the layout's root, and bind needs the root; parent is still passed so the
    // inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.activity_country_choose, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so passing attachToParent as true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent the exception names whichever
    // comes first; for example, country_sidebar is reported before et_search_key.
    missingId: {
      id = R.id.country_recyclerview;
      RecyclerView countryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerview == null) {
        break missingId;
      }

      id = R.id.country_sidebar;
      SideBar countrySidebar = ViewBindings.findChildViewById(rootView, id);
      if (countrySidebar == null) {
        break missingId;
      }

      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.search_container_edit;
      LinearLayout searchContainerEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerEdit == null) {
        break missingId;
      }

      id = R.id.search_iv_delete;
      ImageView searchIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchIvDelete == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      DrawableTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails with
      // ClassCastException even after all seven views were found.
      return new ActivityCountryChooseBinding((RelativeLayout) rootView, countryRecyclerview,
          countrySidebar, etSearchKey, llRemind, searchContainerEdit, searchIvDelete, tvRemind);
    }
    // getResourceName gives the full package:type/entry name used in the message, and throws
    // Resources.NotFoundException for an id with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
