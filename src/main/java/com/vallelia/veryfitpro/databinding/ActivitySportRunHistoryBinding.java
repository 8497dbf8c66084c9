/*
 * Binds the activity_sport_run_history layout, a LinearLayout root holding listView and no_data,
 * to final fields. inflate builds the tree and passes it to bind, which looks both ids up in that
 * order and throws naming the first absent one, so a returned instance has both fields non-null.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivitySportRunHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView noData;

  private ActivitySportRunHistoryBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TextView noData) {
    this.rootView = rootView;
    this.listView = listView;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportRunHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As with the other binding classes, parent must be non-null when attachToParent is true, and it
   * shapes the root's layout params even when not attached.
   */
  @NonNull
  public static ActivitySportRunHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sport_run_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportRunHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so if both views are absent the message names listView, which is
    // checked first.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type only surfaces as
      // ClassCastException once both children were found.
      return new ActivitySportRunHistoryBinding((LinearLayout) rootView, listView, noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
