/*
 * Wraps the activity_main_d139_test layout and exposes three buttons and a list view as typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up the four required
 * children in a fixed order and either constructs the binding or throws, naming the first child
 * that is absent.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityMainD139TestBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's top element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sendCreateTestDataCmdBtn;

  @NonNull
  public final Button showHeartRateData;

  @NonNull
  public final Button showSpo2Data;

  @NonNull
  public final ListView swimmingListview;

  private ActivityMainD139TestBinding(@NonNull LinearLayout rootView,
      @NonNull Button sendCreateTestDataCmdBtn, @NonNull Button showHeartRateData,
      @NonNull Button showSpo2Data, @NonNull ListView swimmingListview) {
    this.rootView = rootView;
    this.sendCreateTestDataCmdBtn = sendCreateTestDataCmdBtn;
    this.showHeartRateData = showHeartRateData;
    this.showSpo2Data = showSpo2Data;
    this.swimmingListview = swimmingListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainD139TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainD139TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Adding the root to the
    // parent happens below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_d139_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainD139TestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The lookup order decides which id gets reported. If both show_heart_rate_data and
    // swimming_listview are absent, the message names show_heart_rate_data, because the block
    // exits at the first null.
    missingId: {
      id = R.id.send_create_test_data_cmd_btn;
      Button sendCreateTestDataCmdBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCreateTestDataCmdBtn == null) {
        break missingId;
      }

      id = R.id.show_heart_rate_data;
      Button showHeartRateData = ViewBindings.findChildViewById(rootView, id);
      if (showHeartRateData == null) {
        break missingId;
      }

      id = R.id.show_spo2_data;
      Button showSpo2Data = ViewBindings.findChildViewById(rootView, id);
      if (showSpo2Data == null) {
        break missingId;
      }

      id = R.id.swimming_listview;
      ListView swimmingListview = ViewBindings.findChildViewById(rootView, id);
      if (swimmingListview == null) {
        break missingId;
      }

      // All four views were found before this point, so the constructor never receives null.
      return new ActivityMainD139TestBinding((LinearLayout) rootView, sendCreateTestDataCmdBtn,
          showHeartRateData, showSpo2Data, swimmingListview);
    }
    // The id left over from the failed lookup is turned into its resource name, so the message
    // points at the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
