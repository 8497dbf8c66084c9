/*
 * Holds typed references to the frequency_setting_time_item layout: a LinearLayout root with an
 * ImageView and a TextView. inflate builds the layout and passes it to bind, which finds both
 * children by id and throws if either is missing, so a returned instance always carries both.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class FrequencySettingTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView timeItemCheck;

  @NonNull
  public final TextView timeItemTv;

  private FrequencySettingTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView timeItemCheck, @NonNull TextView timeItemTv) {
    this.rootView = rootView;
    this.timeItemCheck = timeItemCheck;
    this.timeItemTv = timeItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequencySettingTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequencySettingTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the item root. A true attachToParent
    // requires a non-null parent, to which the root is then added.
    View root = inflater.inflate(R.layout.frequency_setting_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequencySettingTimeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // time_item_check is looked up first, so if both children are absent the message names it
    // rather than time_item_tv.
    missingId: {
      id = R.id.time_item_check;
      ImageView timeItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (timeItemCheck == null) {
        break missingId;
      }

      id = R.id.time_item_tv;
      TextView timeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (timeItemTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new FrequencySettingTimeItemBinding((LinearLayout) rootView, timeItemCheck,
          timeItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
