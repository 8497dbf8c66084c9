/*
 * Binds the activity_sport_run_ready layout, whose RelativeLayout root must contain tv_ready;
 * inflate builds the tree and bind looks up that one view, throwing if it is absent, so a returned
 * binding holds both references non-null.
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

public final class ActivitySportRunReadyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvReady;

  private ActivitySportRunReadyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvReady) {
    this.rootView = rootView;
    this.tvReady = tvReady;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportRunReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportRunReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflating with attachToRoot false, so bind receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_sport_run_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportRunReadyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any exception here names tv_ready, and the RelativeLayout cast runs
    // only once that view is found.
    missingId: {
      id = R.id.tv_ready;
      TextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      return new ActivitySportRunReadyBinding((RelativeLayout) rootView, tvReady);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
