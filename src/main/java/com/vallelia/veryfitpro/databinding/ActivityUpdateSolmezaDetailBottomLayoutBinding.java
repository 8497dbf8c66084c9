/*
 * Binds the activity_update_solmeza_detail_bottom_layout layout, a LinearLayout root that itself
 * serves as downloadSolmeZaLayout and contains a child LinearLayout with id updateSolmeZaLayout.
 * inflate creates the tree and hands its root to bind. bind casts the root, looks up the single
 * child, and returns the binding or throws a NullPointerException naming updateSolmeZaLayout.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

/**
 * Binding for activity_update_solmeza_detail_bottom_layout. downloadSolmeZaLayout is the root view
 * itself, the same object getRoot() returns.
 */
public final class ActivityUpdateSolmezaDetailBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadSolmeZaLayout;

  /**
   * This child is the only view found by id. Because the lookup searches below the root, the id
   * must sit on a descendant and not on the root element.
   */
  @NonNull
  public final LinearLayout updateSolmeZaLayout;

  private ActivityUpdateSolmezaDetailBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadSolmeZaLayout, @NonNull LinearLayout updateSolmeZaLayout) {
    this.rootView = rootView;
    this.downloadSolmeZaLayout = downloadSolmeZaLayout;
    this.updateSolmeZaLayout = updateSolmeZaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateSolmezaDetailBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSolmezaDetailBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand so bind receives this layout's root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_update_solmeza_detail_bottom_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * downloadSolmeZaLayout is cast from the root before any lookup. A non-LinearLayout root fails
   * with ClassCastException before updateSolmeZaLayout is checked.
   */
  @NonNull
  public static ActivityUpdateSolmezaDetailBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    LinearLayout downloadSolmeZaLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.updateSolmeZaLayout;
      // If this child is absent, id holds R.id.updateSolmeZaLayout at the break, so that is the
      // only name the exception can report.
      LinearLayout updateSolmeZaLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateSolmeZaLayout == null) {
        break missingId;
      }

      // rootView and downloadSolmeZaLayout are the same object cast twice, so both the field and
      // getRoot() refer to the outer LinearLayout.
      return new ActivityUpdateSolmezaDetailBottomLayoutBinding((LinearLayout) rootView,
          downloadSolmeZaLayout, updateSolmeZaLayout);
    }
    // The id is turned into its full resource name only on failure, so the resource lookup costs
    // nothing when binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
