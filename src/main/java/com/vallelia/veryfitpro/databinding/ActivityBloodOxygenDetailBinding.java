/*
 * Binds the activity_blood_oxygen_detail layout, whose LinearLayout root holds an included child
 * bound through LayoutDetailDateBinding, a RelativeLayout, a TextView and a CustomerViewpager.
 * Both inflate overloads end in bind. bind resolves the children in order and hands the included
 * child to the nested binding's own bind before continuing. If any lookup returns null, bind
 * throws a NullPointerException naming that id.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomerViewpager;

public final class ActivityBloodOxygenDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutDetailDateBinding buttom;

  @NonNull
  public final RelativeLayout endTimeRl;

  @NonNull
  public final TextView endTimesTv;

  @NonNull
  public final CustomerViewpager viewPager;

  private ActivityBloodOxygenDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDetailDateBinding buttom, @NonNull RelativeLayout endTimeRl,
      @NonNull TextView endTimesTv, @NonNull CustomerViewpager viewPager) {
    this.rootView = rootView;
    this.buttom = buttom;
    this.endTimeRl = endTimeRl;
    this.endTimesTv = endTimesTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodOxygenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching, if asked for, is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blood_oxygen_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.buttom;
      // Fetched as a plain View, since only its presence matters here; its typed children are
      // resolved by the nested binding.
      View buttom = ViewBindings.findChildViewById(rootView, id);
      if (buttom == null) {
        break missingId;
      }
      // The nested bind runs at once, before end_time_rl, end_times_tv and viewPager are looked
      // up, so it has already run even when a later lookup fails.
      LayoutDetailDateBinding binding_buttom = LayoutDetailDateBinding.bind(buttom);

      id = R.id.end_time_rl;
      RelativeLayout endTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (endTimeRl == null) {
        break missingId;
      }

      id = R.id.end_times_tv;
      TextView endTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimesTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomerViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached when all four lookups succeed. The root must be a LinearLayout for this cast to
      // hold.
      return new ActivityBloodOxygenDetailBinding((LinearLayout) rootView, binding_buttom,
          endTimeRl, endTimesTv, viewPager);
    }
    // id still holds the failed lookup's id, turned here into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
