/*
 * Binds the views of R.layout.activity_scan_zxing: two TextViews, a SurfaceView and a
 * ViewfinderView under a LinearLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up the four children by id in field order and throws a NullPointerException naming
 * the first one missing, so an instance exists only with all of its fields set.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ViewfinderView;

public final class ActivityScanZxingBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView tvHandConnect;

@NonNull
public final TextView tvTips;

/**
 * Only the reference is held; this class registers no surface callbacks on it.
 */
@NonNull
public final SurfaceView viewPreview;

@NonNull
public final ViewfinderView viewViewfinder;

private ActivityScanZxingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHandConnect,
@NonNull TextView tvTips, @NonNull SurfaceView viewPreview, @NonNull ViewfinderView viewViewfinder) {
this.rootView = rootView;
this.tvHandConnect = tvHandConnect;
this.tvTips = tvTips;
this.viewPreview = viewPreview;
this.viewViewfinder = viewViewfinder;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

public static ActivityScanZxingBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * As in the single-argument overload, false goes to the inflater and attaching is done by addView,
 * which needs a non-null parent when attachToParent is true.
 */
public static ActivityScanZxingBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.activity_scan_zxing, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static ActivityScanZxingBinding bind(@NonNull View rootView) {
int id;
// id is set before each lookup, so the error path after the block reports the view that failed.
missingId: {
id = R.id.tv_hand_connect;
TextView tvHandConnect = ViewBindings.findChildViewById(rootView, id);
if (tvHandConnect == null) {
break missingId;
}

id = R.id.tvTips;
TextView tvTips = ViewBindings.findChildViewById(rootView, id);
if (tvTips == null) {
break missingId;
}

id = R.id.view_preview;
SurfaceView viewPreview = ViewBindings.findChildViewById(rootView, id);
if (viewPreview == null) {
break missingId;
}

id = R.id.view_viewfinder;
ViewfinderView viewViewfinder = ViewBindings.findChildViewById(rootView, id);
if (viewViewfinder == null) {
break missingId;
}

// Casts the root to LinearLayout; a root of another type throws ClassCastException here.
return new ActivityScanZxingBinding((LinearLayout) rootView, tvHandConnect, tvTips,
viewPreview, viewViewfinder);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
