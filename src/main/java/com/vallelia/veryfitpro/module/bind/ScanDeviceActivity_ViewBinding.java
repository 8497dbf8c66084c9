/*
 * Binds the scan screen's views for ButterKnife. The constructor looks up each id in the source
 * view, stores the result in the matching field of ScanDeviceActivity, and routes taps on the
 * tv_scan_qcode view to the activity's onClick. unbind undoes this, nulling every bound field and
 * detaching the listener, so the activity must not use these fields after it runs. A layout that
 * lacks any of the ids, or has one with a different view type, makes construction fail rather than
 * leave a field null.
 */
package com.vallelia.veryfitpro.module.bind;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class ScanDeviceActivity_ViewBinding implements Unbinder {
  private ScanDeviceActivity target;

  /**
   * Keeps the view that got the click listener so unbind can remove that listener; no activity
   * field holds it.
   */
  private View view7f0909d1;

  /**
   * Uses the activity window's decor view as the search root, so any id set anywhere in the
   * window's content can be found.
   */
  public ScanDeviceActivity_ViewBinding(ScanDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanDeviceActivity_ViewBinding(final ScanDeviceActivity target, View source) {
    this.target = target;

    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", LinearLayout.class);
    target.layoutMid = Utils.findRequiredViewAsType(source, R.id.layout_mid, "field 'layoutMid'", LinearLayout.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.scanTitleTv = Utils.findRequiredViewAsType(source, R.id.scan_title_tv, "field 'scanTitleTv'", TextView.class);
    target.scanFailIv = Utils.findRequiredViewAsType(source, R.id.scan_fail_iv, "field 'scanFailIv'", ImageView.class);
    target.scanDeviceDot = Utils.findRequiredViewAsType(source, R.id.scan_device_dot, "field 'scanDeviceDot'", ImageView.class);
    target.scanDeviceMid = Utils.findRequiredViewAsType(source, R.id.scan_device_mid, "field 'scanDeviceMid'", RelativeLayout.class);
    target.startScanDevice = Utils.findRequiredViewAsType(source, R.id.start_scan_device, "field 'startScanDevice'", LinearLayout.class);
    target.lvDevice = Utils.findRequiredViewAsType(source, R.id.lv_device, "field 'lvDevice'", ListView.class);
    target.afterScanDevice = Utils.findRequiredViewAsType(source, R.id.after_scan_device, "field 'afterScanDevice'", LinearLayout.class);
    target.scanProgress = Utils.findRequiredViewAsType(source, R.id.scan_progress, "field 'scanProgress'", ProgressBar.class);
    target.scanTitlestrTv = Utils.findRequiredViewAsType(source, R.id.scan_titlestr_tv, "field 'scanTitlestrTv'", TextView.class);
    target.scanDeviceProgress = Utils.findRequiredViewAsType(source, R.id.scan_device_progress, "field 'scanDeviceProgress'", FrameLayout.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    target.btnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btnBind'", Button.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.layoutScan = Utils.findRequiredViewAsType(source, R.id.layout_scan, "field 'layoutScan'", RelativeLayout.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    // findRequiredView fails with a message naming method onClick if the id is absent, since a
    // listener with no view would never fire.
    View view = Utils.findRequiredView(source, R.id.tv_scan_qcode, "method 'onClick'");
    view7f0909d1 = view;
    // The debouncing listener ignores a second tap that lands before the first has been posted
    // back to the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ScanDeviceActivity target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLeft = null;
    target.layoutMid = null;
    target.layoutRight = null;
    target.layoutParent = null;
    target.scanTitleTv = null;
    target.scanFailIv = null;
    target.scanDeviceDot = null;
    target.scanDeviceMid = null;
    target.startScanDevice = null;
    target.lvDevice = null;
    target.afterScanDevice = null;
    target.scanProgress = null;
    target.scanTitlestrTv = null;
    target.scanDeviceProgress = null;
    target.btnRefresh = null;
    target.btnBind = null;
    target.btnAdd = null;
    target.layoutScan = null;
    target.layoutRoot = null;

    // Detaching the listener drops the view's reference to the target activity, which the
    // anonymous listener holds.
    view7f0909d1.setOnClickListener(null);
    view7f0909d1 = null;
  }
}
