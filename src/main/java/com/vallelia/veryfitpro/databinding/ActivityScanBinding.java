/*
 * Holds typed references to the views of the scan screen layout so callers do not look them up by
 * id. Either inflate overload builds the view tree from R.layout.activity_scan and hands its root
 * to bind. bind finds each required child by id, wraps the included title view in a
 * CommonTitleBinding, and builds the instance through the private constructor. bind throws a
 * NullPointerException naming the first id it cannot find, so every public field of a returned
 * instance is non-null. The fields are final and set once, and getRoot returns the same
 * RelativeLayout that was bound.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityScanBinding implements ViewBinding {
/**
 * Root of the bound tree; it is also stored as layoutRoot, so both names refer to one object.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final LinearLayout afterScanDevice;

@NonNull
public final Button btnAdd;

@NonNull
public final Button btnBind;

@NonNull
public final Button btnRefresh;

@NonNull
public final ImageView ivScanCode;

/**
 * This is not a view but the binding for an included layout, so its own views are reached through
 * it; bind builds it with CommonTitleBinding.bind.
 */
@NonNull
public final CommonTitleBinding layoutParent;

@NonNull
public final RelativeLayout layoutRoot;

@NonNull
public final RelativeLayout layoutScan;

@NonNull
public final ListView lvDevice;

@NonNull
public final ImageView scanDeviceDot;

@NonNull
public final RelativeLayout scanDeviceMid;

@NonNull
public final FrameLayout scanDeviceProgress;

@NonNull
public final ImageView scanFailIv;

@NonNull
public final ProgressBar scanProgress;

@NonNull
public final TextView scanTitleTv;

@NonNull
public final TextView scanTitlestrTv;

@NonNull
public final LinearLayout startScanDevice;

@NonNull
public final TextView tvScanQcode;

/**
 * Only bind calls this, after every lookup has returned non-null; the arguments are stored as
 * given.
 */
private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout afterScanDevice,
@NonNull Button btnAdd, @NonNull Button btnBind, @NonNull Button btnRefresh,
@NonNull ImageView ivScanCode, @NonNull CommonTitleBinding layoutParent,
@NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout layoutScan, @NonNull ListView lvDevice,
@NonNull ImageView scanDeviceDot, @NonNull RelativeLayout scanDeviceMid,
@NonNull FrameLayout scanDeviceProgress, @NonNull ImageView scanFailIv,
@NonNull ProgressBar scanProgress, @NonNull TextView scanTitleTv, @NonNull TextView scanTitlestrTv,
@NonNull LinearLayout startScanDevice, @NonNull TextView tvScanQcode) {
this.rootView = rootView;
this.afterScanDevice = afterScanDevice;
this.btnAdd = btnAdd;
this.btnBind = btnBind;
this.btnRefresh = btnRefresh;
this.ivScanCode = ivScanCode;
this.layoutParent = layoutParent;
this.layoutRoot = layoutRoot;
this.layoutScan = layoutScan;
this.lvDevice = lvDevice;
this.scanDeviceDot = scanDeviceDot;
this.scanDeviceMid = scanDeviceMid;
this.scanDeviceProgress = scanDeviceProgress;
this.scanFailIv = scanFailIv;
this.scanProgress = scanProgress;
this.scanTitleTv = scanTitleTv;
this.scanTitlestrTv = scanTitlestrTv;
this.startScanDevice = startScanDevice;
this.tvScanQcode = tvScanQcode;
}

@NonNull
@Override
public RelativeLayout getRoot() {
return rootView;
}

/**
 * Inflates without a parent, so the root gets no layout parameters from a container and is not
 * attached anywhere.
 */
public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The inflater always receives false for attaching, so parent only supplies layout parameters;
// attaching, when asked for, happens below through addView. parent must be non-null when
// attachToParent is true, or addView throws a NullPointerException.
View root = inflater.inflate(R.layout.activity_scan, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

/**
 * rootView must be the layout's RelativeLayout root, or the casts below throw ClassCastException.
 */
public static ActivityScanBinding bind(@NonNull View rootView) {
// id is declared outside the labeled block so the code after the block can still read which lookup
// failed.
int id;
// Each step writes id before its lookup, so a break leaves id at the failing one, and the lookups
// stop at the first miss. For example, if btn_bind were absent, the after_scan_device and btn_add
// lookups would succeed and the message would name btn_bind.
missingId: {
id = R.id.after_scan_device;
LinearLayout afterScanDevice = ViewBindings.findChildViewById(rootView, id);
if (afterScanDevice == null) {
break missingId;
}

id = R.id.btn_add;
Button btnAdd = ViewBindings.findChildViewById(rootView, id);
if (btnAdd == null) {
break missingId;
}

id = R.id.btn_bind;
Button btnBind = ViewBindings.findChildViewById(rootView, id);
if (btnBind == null) {
break missingId;
}

id = R.id.btn_refresh;
Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
if (btnRefresh == null) {
break missingId;
}

id = R.id.ivScanCode;
ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
if (ivScanCode == null) {
break missingId;
}

id = R.id.layout_parent;
// Looked up as a plain View because it is the root of an included layout; the null check runs
// before CommonTitleBinding.bind is given the view.
View layoutParent = ViewBindings.findChildViewById(rootView, id);
if (layoutParent == null) {
break missingId;
}
CommonTitleBinding binding_layoutParent = CommonTitleBinding.bind(layoutParent);

// The root itself is used instead of a child lookup, so this step cannot miss, but the cast throws
// ClassCastException if the root is not a RelativeLayout.
RelativeLayout layoutRoot = (RelativeLayout) rootView;

id = R.id.layout_scan;
RelativeLayout layoutScan = ViewBindings.findChildViewById(rootView, id);
if (layoutScan == null) {
break missingId;
}

id = R.id.lv_device;
ListView lvDevice = ViewBindings.findChildViewById(rootView, id);
if (lvDevice == null) {
break missingId;
}

id = R.id.scan_device_dot;
ImageView scanDeviceDot = ViewBindings.findChildViewById(rootView, id);
if (scanDeviceDot == null) {
break missingId;
}

id = R.id.scan_device_mid;
RelativeLayout scanDeviceMid = ViewBindings.findChildViewById(rootView, id);
if (scanDeviceMid == null) {
break missingId;
}

id = R.id.scan_device_progress;
FrameLayout scanDeviceProgress = ViewBindings.findChildViewById(rootView, id);
if (scanDeviceProgress == null) {
break missingId;
}

id = R.id.scan_fail_iv;
ImageView scanFailIv = ViewBindings.findChildViewById(rootView, id);
if (scanFailIv == null) {
break missingId;
}

id = R.id.scan_progress;
ProgressBar scanProgress = ViewBindings.findChildViewById(rootView, id);
if (scanProgress == null) {
break missingId;
}

id = R.id.scan_title_tv;
TextView scanTitleTv = ViewBindings.findChildViewById(rootView, id);
if (scanTitleTv == null) {
break missingId;
}

id = R.id.scan_titlestr_tv;
TextView scanTitlestrTv = ViewBindings.findChildViewById(rootView, id);
if (scanTitlestrTv == null) {
break missingId;
}

id = R.id.start_scan_device;
LinearLayout startScanDevice = ViewBindings.findChildViewById(rootView, id);
if (startScanDevice == null) {
break missingId;
}

id = R.id.tv_scan_qcode;
TextView tvScanQcode = ViewBindings.findChildViewById(rootView, id);
if (tvScanQcode == null) {
break missingId;
}

// Reached only when all lookups succeeded; returning here skips the error path after the block.
return new ActivityScanBinding((RelativeLayout) rootView, afterScanDevice, btnAdd, btnBind,
btnRefresh, ivScanCode, binding_layoutParent, layoutRoot, layoutScan, lvDevice,
scanDeviceDot, scanDeviceMid, scanDeviceProgress, scanFailIv, scanProgress, scanTitleTv,
scanTitlestrTv, startScanDevice, tvScanQcode);
}
// Runs only after a break; turns the numeric id into its full resource name for the exception
// message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
