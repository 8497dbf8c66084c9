/*
 * Binds the activity_sport_type_history_detail layout, rooted in a LinearLayout, to four TextView
 * fields. Both inflate overloads inflate without attaching, optionally add the root to parent, and
 * pass it to bind. bind builds the binding through the private constructor only after all four
 * lookups succeed.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivitySportTypeHistoryDetailBinding implements ViewBinding {
  /**
   * The cast in bind makes this a LinearLayout. A root of another type throws ClassCastException,
   * but only after all four children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cal;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView heart;

  @NonNull
  public final TextView time;

  /**
   * Receives already-checked views from bind; nothing else can construct this class.
   */
  private ActivitySportTypeHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cal, @NonNull TextView date, @NonNull TextView heart,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.cal = cal;
    this.date = date;
    this.heart = heart;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportTypeHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so layout attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportTypeHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the root rather than parent, and the root is what bind
    // searches. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_sport_type_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of cal, date, heart, time that is not found and names it, e.g.
   * "com.vallelia.veryfitpro:id/heart". A view with one of these ids that is not a TextView throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySportTypeHistoryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each break skips the constructor call and goes to the exception code, with id still set to
    // the id of the failed lookup.
    missingId: {
      id = R.id.cal;
      TextView cal = ViewBindings.findChildViewById(rootView, id);
      if (cal == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.heart;
      TextView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ActivitySportTypeHistoryDetailBinding((LinearLayout) rootView, cal, date, heart,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
