/*
 * Holds typed references to the four child views of the activity_frequency_setting layout, two
 * TimeAxisListView and two TextView. An inflate overload creates the layout and bind resolves the
 * ids in order, returning a binding only when all four exist and otherwise throwing with the name
 * of the first id not found.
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
import com.vallelia.veryfitpro.customview.TimeAxisListView;

public final class ActivityFrequencySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimeAxisListView distanceLv;

  @NonNull
  public final TextView distanceTitleTv;

  @NonNull
  public final TimeAxisListView timeLv;

  @NonNull
  public final TextView timeTitleTv;

  private ActivityFrequencySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TimeAxisListView distanceLv, @NonNull TextView distanceTitleTv,
      @NonNull TimeAxisListView timeLv, @NonNull TextView timeTitleTv) {
    this.rootView = rootView;
    this.distanceLv = distanceLv;
    this.distanceTitleTv = distanceTitleTv;
    this.timeLv = timeLv;
    this.timeTitleTv = timeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrequencySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrequencySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true
    // the root is added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_frequency_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrequencySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go distance_lv, distance_title_tv, time_lv, time_title_tv; if only time_lv is
      // missing, the first two succeed and the break leaves id = R.id.time_lv.
      id = R.id.distance_lv;
      TimeAxisListView distanceLv = ViewBindings.findChildViewById(rootView, id);
      if (distanceLv == null) {
        break missingId;
      }

      id = R.id.distance_title_tv;
      TextView distanceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleTv == null) {
        break missingId;
      }

      id = R.id.time_lv;
      TimeAxisListView timeLv = ViewBindings.findChildViewById(rootView, id);
      if (timeLv == null) {
        break missingId;
      }

      id = R.id.time_title_tv;
      TextView timeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTv == null) {
        break missingId;
      }

      // Requires the root of the layout to be a LinearLayout; the cast fails for any other root
      // type.
      return new ActivityFrequencySettingBinding((LinearLayout) rootView, distanceLv,
          distanceTitleTv, timeLv, timeTitleTv);
    }
    // getResourceName turns the stored int into the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
