/*
 * Gives typed access to the two child views of the activity_sport_model layout, a RecyclerView and
 * a MediumTextView, under a LinearLayout root. The inflate overloads inflate the layout and pass
 * its top view to bind. bind checks sport_model_RecyclerView before support_min_sport and throws a
 * NullPointerException naming the first one absent; otherwise it wraps the root and both views in
 * a new instance.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.MediumTextView;

public final class ActivitySportModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sportModelRecyclerView;

  @NonNull
  public final MediumTextView supportMinSport;

  private ActivitySportModelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sportModelRecyclerView, @NonNull MediumTextView supportMinSport) {
    this.rootView = rootView;
    this.sportModelRecyclerView = sportModelRecyclerView;
    this.supportMinSport = supportMinSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sport_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportModelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If both views are absent, id still holds sport_model_RecyclerView when the block is left,
    // because that lookup runs first.
    missingId: {
      id = R.id.sport_model_RecyclerView;
      RecyclerView sportModelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sportModelRecyclerView == null) {
        break missingId;
      }

      id = R.id.support_min_sport;
      MediumTextView supportMinSport = ViewBindings.findChildViewById(rootView, id);
      if (supportMinSport == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups and then throws ClassCastException
      // at this cast.
      return new ActivitySportModelBinding((LinearLayout) rootView, sportModelRecyclerView,
          supportMinSport);
    }
    // The message names the missing view, for example "com.vallelia.veryfitpro:id/support_min_sport".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
