/*
 * Binds ScanDeviceActivity's view fields to layout views by resource id and wires one tap handler,
 * using ButterKnife's Finder. bind must run after the activity's layout exists, because every
 * lookup is required. unbind nulls the same fields so the activity drops its view references. Only
 * the QR scan entry view gets a click listener here, and it forwards to the activity's onClick.
 * The bind, refresh and add buttons get their listeners in the activity's initData instead.
 */
package com.vallelia.veryfitpro.module.bind;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallelia.veryfitpro.R;

public class ScanDeviceActivity$$ViewBinder<T extends ScanDeviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each field uses findRequiredView, so a missing id fails binding at once with the quoted
    // field description instead of leaving a null that would crash later. castView then casts the
    // found view to the field's declared type.
    target.layoutLeft = finder.castView((View) finder.findRequiredView(source, R.id.layout_left, "field 'layoutLeft'"), R.id.layout_left, "field 'layoutLeft'");
    target.layoutMid = finder.castView((View) finder.findRequiredView(source, R.id.layout_mid, "field 'layoutMid'"), R.id.layout_mid, "field 'layoutMid'");
    target.layoutRight = finder.castView((View) finder.findRequiredView(source, R.id.layout_right, "field 'layoutRight'"), R.id.layout_right, "field 'layoutRight'");
    target.layoutParent = finder.castView((View) finder.findRequiredView(source, R.id.layout_parent, "field 'layoutParent'"), R.id.layout_parent, "field 'layoutParent'");
    target.scanTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.scan_title_tv, "field 'scanTitleTv'"), R.id.scan_title_tv, "field 'scanTitleTv'");
    target.scanFailIv = finder.castView((View) finder.findRequiredView(source, R.id.scan_fail_iv, "field 'scanFailIv'"), R.id.scan_fail_iv, "field 'scanFailIv'");
    target.scanDeviceDot = finder.castView((View) finder.findRequiredView(source, R.id.scan_device_dot, "field 'scanDeviceDot'"), R.id.scan_device_dot, "field 'scanDeviceDot'");
    target.scanDeviceMid = finder.castView((View) finder.findRequiredView(source, R.id.scan_device_mid, "field 'scanDeviceMid'"), R.id.scan_device_mid, "field 'scanDeviceMid'");
    target.startScanDevice = finder.castView((View) finder.findRequiredView(source, R.id.start_scan_device, "field 'startScanDevice'"), R.id.start_scan_device, "field 'startScanDevice'");
    target.lvDevice = finder.castView((View) finder.findRequiredView(source, R.id.lv_device, "field 'lvDevice'"), R.id.lv_device, "field 'lvDevice'");
    target.afterScanDevice = finder.castView((View) finder.findRequiredView(source, R.id.after_scan_device, "field 'afterScanDevice'"), R.id.after_scan_device, "field 'afterScanDevice'");
    target.scanProgress = finder.castView((View) finder.findRequiredView(source, R.id.scan_progress, "field 'scanProgress'"), R.id.scan_progress, "field 'scanProgress'");
    target.scanTitlestrTv = finder.castView((View) finder.findRequiredView(source, R.id.scan_titlestr_tv, "field 'scanTitlestrTv'"), R.id.scan_titlestr_tv, "field 'scanTitlestrTv'");
    target.scanDeviceProgress = finder.castView((View) finder.findRequiredView(source, R.id.scan_device_progress, "field 'scanDeviceProgress'"), R.id.scan_device_progress, "field 'scanDeviceProgress'");
    target.btnRefresh = finder.castView((View) finder.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh'"), R.id.btn_refresh, "field 'btnRefresh'");
    target.btnBind = finder.castView((View) finder.findRequiredView(source, R.id.btn_bind, "field 'btnBind'"), R.id.btn_bind, "field 'btnBind'");
    target.btnAdd = finder.castView((View) finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'"), R.id.btn_add, "field 'btnAdd'");
    target.layoutScan = finder.castView((View) finder.findRequiredView(source, R.id.layout_scan, "field 'layoutScan'"), R.id.layout_scan, "field 'layoutScan'");
    target.layoutRoot = finder.castView((View) finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'"), R.id.layout_root, "field 'layoutRoot'");
    // tv_scan_qcode is looked up but not stored in a field, because this listener is its only use.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_scan_qcode, "method 'onClick'");
    // DebouncingOnClickListener drops repeat taps that arrive before the first one is handled, so
    // a quick double tap reaches onClick once and opens the QR scanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls the nineteen fields set in bind, so the activity holds no view references after
    // teardown; the listener on tv_scan_qcode is not removed here.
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
  }
}
