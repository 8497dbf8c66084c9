/*
 * Binds the activity_sport_run_history_detail layout, three RadioButton children and the
 * RadioGroup history_detail_rg under a LinearLayout root, to final fields. Either inflate overload
 * inflates the layout and hands the root to bind. bind checks the four ids in the order
 * details_rb, heart_rb, history_detail_rg, path_rb and throws on the first absent one, so the
 * private constructor only receives non-null views.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivitySportRunHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton detailsRb;

  @NonNull
  public final RadioButton heartRb;

  /**
   * Looked up by id like the buttons; bind checks only that each id exists under the root, not
   * that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup historyDetailRg;

  @NonNull
  public final RadioButton pathRb;

  private ActivitySportRunHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton detailsRb, @NonNull RadioButton heartRb,
      @NonNull RadioGroup historyDetailRg, @NonNull RadioButton pathRb) {
    this.rootView = rootView;
    this.detailsRb = detailsRb;
    this.heartRb = heartRb;
    this.historyDetailRg = historyDetailRg;
    this.pathRb = pathRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout_ attributes produce no layout params during
   * this inflation.
   */
  @NonNull
  public static ActivitySportRunHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportRunHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sport_run_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportRunHistoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a miss, id still holds the failed lookup's id; a layout lacking only path_rb passes the
    // first three checks and the exception names path_rb.
    missingId: {
      id = R.id.details_rb;
      RadioButton detailsRb = ViewBindings.findChildViewById(rootView, id);
      if (detailsRb == null) {
        break missingId;
      }

      id = R.id.heart_rb;
      RadioButton heartRb = ViewBindings.findChildViewById(rootView, id);
      if (heartRb == null) {
        break missingId;
      }

      id = R.id.history_detail_rg;
      RadioGroup historyDetailRg = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailRg == null) {
        break missingId;
      }

      id = R.id.path_rb;
      RadioButton pathRb = ViewBindings.findChildViewById(rootView, id);
      if (pathRb == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only after all four lookups succeed, so a root
      // of another class fails here with ClassCastException.
      return new ActivitySportRunHistoryDetailBinding((LinearLayout) rootView, detailsRb, heartRb,
          historyDetailRg, pathRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
