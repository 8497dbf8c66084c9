/*
 * Provides typed fields for nine views of the activity_heart_rate_region layout, including a
 * CustomHeartPhotoView and a CustomToggleButton. Both inflate overloads feed the inflated root to
 * bind, which searches its children for the nine ids in a fixed sequence. A binding is built only
 * if every search succeeds; otherwise the first failing id's resource name is put into a
 * NullPointerException and nothing is returned.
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
import com.vallelia.veryfitpro.customview.CustomHeartPhotoView;
import com.vallelia.veryfitpro.customview.CustomToggleButton;

public final class ActivityHeartRateRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHeartPhotoView customHeartPhotoView;

  @NonNull
  public final LinearLayout ll139HrTips;

  @NonNull
  public final LinearLayout llHrTips;

  @NonNull
  public final LinearLayout llNormalHrTips;

  @NonNull
  public final CustomToggleButton maxHeartRateCtb;

  @NonNull
  public final RelativeLayout maxHeartRateRl;

  @NonNull
  public final TextView maxHeartRateValue;

  @NonNull
  public final TextView tvCustomHr;

  @NonNull
  public final TextView tvMaxValue;

  /**
   * Private and called only from bind, after every argument has been checked against null; the
   * stored references never change afterwards.
   */
  private ActivityHeartRateRegionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHeartPhotoView customHeartPhotoView, @NonNull LinearLayout ll139HrTips,
      @NonNull LinearLayout llHrTips, @NonNull LinearLayout llNormalHrTips,
      @NonNull CustomToggleButton maxHeartRateCtb, @NonNull RelativeLayout maxHeartRateRl,
      @NonNull TextView maxHeartRateValue, @NonNull TextView tvCustomHr,
      @NonNull TextView tvMaxValue) {
    this.rootView = rootView;
    this.customHeartPhotoView = customHeartPhotoView;
    this.ll139HrTips = ll139HrTips;
    this.llHrTips = llHrTips;
    this.llNormalHrTips = llNormalHrTips;
    this.maxHeartRateCtb = maxHeartRateCtb;
    this.maxHeartRateRl = maxHeartRateRl;
    this.maxHeartRateValue = maxHeartRateValue;
    this.tvCustomHr = tvCustomHr;
    this.tvMaxValue = tvMaxValue;
  }

  /**
   * Returns the LinearLayout root given to bind, which holds the nine child views below.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so inflate gets the root back; parent, when given, only
    // supplies layout params until addView attaches the root, which a true flag with a null parent
    // cannot do.
    View root = inflater.inflate(R.layout.activity_heart_rate_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step records its id before searching, so the exception can name the exact failure.
      // Example: with custom_heart_photo_view and ll_139_hr_tips present but ll_hr_tips absent,
      // the block is left with id = R.id.ll_hr_tips.
      id = R.id.custom_heart_photo_view;
      CustomHeartPhotoView customHeartPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (customHeartPhotoView == null) {
        break missingId;
      }

      id = R.id.ll_139_hr_tips;
      LinearLayout ll139HrTips = ViewBindings.findChildViewById(rootView, id);
      if (ll139HrTips == null) {
        break missingId;
      }

      id = R.id.ll_hr_tips;
      LinearLayout llHrTips = ViewBindings.findChildViewById(rootView, id);
      if (llHrTips == null) {
        break missingId;
      }

      id = R.id.ll_normal_hr_tips;
      LinearLayout llNormalHrTips = ViewBindings.findChildViewById(rootView, id);
      if (llNormalHrTips == null) {
        break missingId;
      }

      id = R.id.max_heart_rate_ctb;
      CustomToggleButton maxHeartRateCtb = ViewBindings.findChildViewById(rootView, id);
      if (maxHeartRateCtb == null) {
        break missingId;
      }

      id = R.id.max_heart_rate_rl;
      RelativeLayout maxHeartRateRl = ViewBindings.findChildViewById(rootView, id);
      if (maxHeartRateRl == null) {
        break missingId;
      }

      id = R.id.max_heart_rate_value;
      TextView maxHeartRateValue = ViewBindings.findChildViewById(rootView, id);
      if (maxHeartRateValue == null) {
        break missingId;
      }

      // tvCustomHr and tvMaxValue are ids used as written, unlike the snake_case ids above.
      id = R.id.tvCustomHr;
      TextView tvCustomHr = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomHr == null) {
        break missingId;
      }

      id = R.id.tvMaxValue;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      // Reached only after all nine views are non-null; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityHeartRateRegionBinding((LinearLayout) rootView, customHeartPhotoView,
          ll139HrTips, llHrTips, llNormalHrTips, maxHeartRateCtb, maxHeartRateRl, maxHeartRateValue,
          tvCustomHr, tvMaxValue);
    }
    // getResourceName converts the int left in id into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
