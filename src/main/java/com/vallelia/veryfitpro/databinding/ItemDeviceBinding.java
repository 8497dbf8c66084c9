/*
 * Binds a device list row: a LinearLayout root holding a scan ProgressBar, three TextViews for
 * name, MAC and RSSI, and a viewSelect ImageView. inflate builds the tree from
 * R.layout.item_device and hands it to bind. bind resolves each child in turn and either returns a
 * binding holding all five or throws.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar scanProgress;

  @NonNull
  public final TextView tvBasicMac;

  @NonNull
  public final TextView tvBasicName;

  @NonNull
  public final TextView tvBasicRssi;

  @NonNull
  public final ImageView viewSelect;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar scanProgress,
      @NonNull TextView tvBasicMac, @NonNull TextView tvBasicName, @NonNull TextView tvBasicRssi,
      @NonNull ImageView viewSelect) {
    this.rootView = rootView;
    this.scanProgress = scanProgress;
    this.tvBasicMac = tvBasicMac;
    this.tvBasicName = tvBasicName;
    this.tvBasicRssi = tvBasicRssi;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says; until addView runs below, a given parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order scan_progress, tv_basic_mac, tv_basic_name, tv_basic_rssi,
    // view_select. If both the MAC and RSSI views are absent, the block breaks at tv_basic_mac and
    // only that ID is reported.
    missingId: {
      id = R.id.scan_progress;
      ProgressBar scanProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanProgress == null) {
        break missingId;
      }

      id = R.id.tv_basic_mac;
      TextView tvBasicMac = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicMac == null) {
        break missingId;
      }

      id = R.id.tv_basic_name;
      TextView tvBasicName = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicName == null) {
        break missingId;
      }

      id = R.id.tv_basic_rssi;
      TextView tvBasicRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicRssi == null) {
        break missingId;
      }

      id = R.id.view_select;
      ImageView viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemDeviceBinding((LinearLayout) rootView, scanProgress, tvBasicMac, tvBasicName,
          tvBasicRssi, viewSelect);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
