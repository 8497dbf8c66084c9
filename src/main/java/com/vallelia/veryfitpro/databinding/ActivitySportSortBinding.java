/*
 * Binds the activity_sport_sort layout, a LinearLayout root with the RecyclerView
 * recyclerViewSport and the TextView sport_bottom_tip, to final fields. inflate produces the tree
 * and passes its root to bind, which checks the two ids in that order and throws for the first
 * absent one, so the private constructor is reached only when both exist.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivitySportSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is stored; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewSport;

  @NonNull
  public final TextView sportBottomTip;

  private ActivitySportSortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSport, @NonNull TextView sportBottomTip) {
    this.rootView = rootView;
    this.recyclerViewSport = recyclerViewSport;
    this.sportBottomTip = sportBottomTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sport_sort, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerViewSport;
      RecyclerView recyclerViewSport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSport == null) {
        break missingId;
      }

      id = R.id.sport_bottom_tip;
      TextView sportBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (sportBottomTip == null) {
        break missingId;
      }

      return new ActivitySportSortBinding((LinearLayout) rootView, recyclerViewSport,
          sportBottomTip);
    }
    // id still holds the id whose lookup failed, so a layout missing both views reports
    // recyclerViewSport, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
