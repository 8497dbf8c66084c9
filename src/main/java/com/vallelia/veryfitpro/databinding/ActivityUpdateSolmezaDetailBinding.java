/*
 * Binds the activity_update_solmeza_detail layout, whose root is a CoordinatorLayout holding a
 * RecyclerView and a Toolbar. The root is taken directly from the view passed to bind rather than
 * looked up by id. The two children are then searched in order. inflate feeds bind, and bind
 * either returns a complete binding or throws a NullPointerException naming the first missing
 * child.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

/**
 * Binding for activity_update_solmeza_detail. coordinatorLayoutID is the root view itself, so it
 * and getRoot() always return the same object.
 */
public final class ActivityUpdateSolmezaDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutID;

  /**
   * Only the RecyclerView reference is held here. Its adapter and layout manager are not set by
   * this class, so they must be supplied by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclewViewId;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUpdateSolmezaDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutID, @NonNull RecyclerView recyclewViewId,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorLayoutID = coordinatorLayoutID;
    this.recyclewViewId = recyclewViewId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateSolmezaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSolmezaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by inflate, so bind gets the CoordinatorLayout
    // root and not parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_solmeza_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateSolmezaDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException ahead of the missing-view check. The root cannot be found by id,
      // because findChildViewById never matches rootView itself.
      CoordinatorLayout coordinatorLayoutID = (CoordinatorLayout) rootView;

      id = R.id.recyclewViewId;
      // The recyclewViewId lookup runs first, so when both children are absent the exception names
      // recyclewViewId.
      RecyclerView recyclewViewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclewViewId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same object is passed as both rootView and coordinatorLayoutID.
      return new ActivityUpdateSolmezaDetailBinding((CoordinatorLayout) rootView,
          coordinatorLayoutID, recyclewViewId, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
