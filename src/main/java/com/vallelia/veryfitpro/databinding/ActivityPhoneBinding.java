/*
 * Binds the views of R.layout.activity_phone to typed public fields so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up seven child views by id in a fixed order and builds the binding once all of them
 * are found. A missing child stops the lookup and raises a NullPointerException naming that id, so
 * a returned binding holds a non-null reference in every field.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public final class ActivityPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneDelay;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final SeekBar phoneRemindDelay;

  @NonNull
  public final RelativeLayout rlProgressMinMax;

  @NonNull
  public final ItemToggleLayout toggleLayout;

  @NonNull
  public final TextView tvAlertMax;

  @NonNull
  public final TextView tvAlertMin;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneDelay,
      @NonNull LinearLayout phoneLl, @NonNull SeekBar phoneRemindDelay,
      @NonNull RelativeLayout rlProgressMinMax, @NonNull ItemToggleLayout toggleLayout,
      @NonNull TextView tvAlertMax, @NonNull TextView tvAlertMin) {
    this.rootView = rootView;
    this.phoneDelay = phoneDelay;
    this.phoneLl = phoneLl;
    this.phoneRemindDelay = phoneRemindDelay;
    this.rlProgressMinMax = rlProgressMinMax;
    this.toggleLayout = toggleLayout;
    this.tvAlertMax = tvAlertMax;
    this.tvAlertMin = tvAlertMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout params, and the root is attached
    // afterwards by hand. If attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.phone_delay;
      TextView phoneDelay = ViewBindings.findChildViewById(rootView, id);
      if (phoneDelay == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.phone_remind_delay;
      SeekBar phoneRemindDelay = ViewBindings.findChildViewById(rootView, id);
      if (phoneRemindDelay == null) {
        break missingId;
      }

      id = R.id.rl_progress_min_max;
      RelativeLayout rlProgressMinMax = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressMinMax == null) {
        break missingId;
      }

      id = R.id.toggleLayout;
      ItemToggleLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.tv_alert_max;
      TextView tvAlertMax = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMax == null) {
        break missingId;
      }

      id = R.id.tv_alert_min;
      TextView tvAlertMin = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and this
      // happens only after all seven lookups have succeeded.
      return new ActivityPhoneBinding((LinearLayout) rootView, phoneDelay, phoneLl,
          phoneRemindDelay, rlProgressMinMax, toggleLayout, tvAlertMax, tvAlertMin);
    }
    // getResourceName turns the int id into a package:type/entry string. The checks run in the
    // order above, so if phone_ll and tv_alert_min are both missing, the message names only
    // phone_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
