/*
 * Binds a layout whose LinearLayout root holds two required ItemLableValue rows. inflate produces
 * the tree and passes it to bind, which finds both rows in order and then casts the root. Any
 * missing row ends in a NullPointerException naming its resource.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public final class LayoutMyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLableValue ilSleepDaily;

  @NonNull
  public final ItemLableValue ilSportsDaily;

  private LayoutMyReportBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLableValue ilSleepDaily, @NonNull ItemLableValue ilSportsDaily) {
    this.rootView = rootView;
    this.ilSleepDaily = ilSleepDaily;
    this.ilSportsDaily = ilSportsDaily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The explicit addView below is the only attaching step, so it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyReportBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      // The order matters only for the message. If neither row is present, il_sleep_daily is
      // named, because the break happens before il_sports_daily is looked up.
      ItemLableValue ilSleepDaily = ViewBindings.findChildViewById(rootView, R.id.il_sleep_daily);
      if (ilSleepDaily == null) {
        id = R.id.il_sleep_daily;
        break missingId;
      }

      ItemLableValue ilSportsDaily = ViewBindings.findChildViewById(rootView, R.id.il_sports_daily);
      if (ilSportsDaily == null) {
        id = R.id.il_sports_daily;
        break missingId;
      }

      // The root cast comes last, so it is reached only when both rows exist.
      return new LayoutMyReportBinding((LinearLayout) rootView, ilSleepDaily, ilSportsDaily);
    }
    // The resource name here has the package:id/il_sports_daily form, for example when only the
    // sports row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
