/*
 * Binds the activity_auto_light layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which looks up seven children by id and gives them with the root to the
 * private constructor. Fields are final and assigned only there, so a returned binding never
 * contains a null view. If any id is absent, bind throws a NullPointerException naming the first
 * one it misses instead of returning.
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
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public final class ActivityAutoLightBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * raises a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disturbModelIntroTv;

  @NonNull
  public final RelativeLayout endTimeRl;

  @NonNull
  public final TextView endTimesTv;

  @NonNull
  public final ItemToggleLayout itAutoLight;

  @NonNull
  public final LinearLayout settingTimeLl;

  @NonNull
  public final RelativeLayout startTimeRl;

  @NonNull
  public final TextView startTimesTv;

  private ActivityAutoLightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disturbModelIntroTv, @NonNull RelativeLayout endTimeRl,
      @NonNull TextView endTimesTv, @NonNull ItemToggleLayout itAutoLight,
      @NonNull LinearLayout settingTimeLl, @NonNull RelativeLayout startTimeRl,
      @NonNull TextView startTimesTv) {
    this.rootView = rootView;
    this.disturbModelIntroTv = disturbModelIntroTv;
    this.endTimeRl = endTimeRl;
    this.endTimesTv = endTimesTv;
    this.itAutoLight = itAutoLight;
    this.settingTimeLl = settingTimeLl;
    this.startTimeRl = startTimeRl;
    this.startTimesTv = startTimesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is left detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params only; attaching is done
    // by addView below, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_auto_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoLightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id holds the current lookup's id before the search, so a break reports that view; the
      // first miss in this order wins, e.g. absent end_time_rl and start_times_tv report
      // end_time_rl.
      id = R.id.disturb_model_intro_tv;
      TextView disturbModelIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (disturbModelIntroTv == null) {
        break missingId;
      }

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

      id = R.id.it_auto_light;
      ItemToggleLayout itAutoLight = ViewBindings.findChildViewById(rootView, id);
      if (itAutoLight == null) {
        break missingId;
      }

      id = R.id.setting_time_ll;
      LinearLayout settingTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (settingTimeLl == null) {
        break missingId;
      }

      id = R.id.start_time_rl;
      RelativeLayout startTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (startTimeRl == null) {
        break missingId;
      }

      id = R.id.start_times_tv;
      TextView startTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimesTv == null) {
        break missingId;
      }

      return new ActivityAutoLightBinding((LinearLayout) rootView, disturbModelIntroTv, endTimeRl,
          endTimesTv, itAutoLight, settingTimeLl, startTimeRl, startTimesTv);
    }
    // Resolves the stored int id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
