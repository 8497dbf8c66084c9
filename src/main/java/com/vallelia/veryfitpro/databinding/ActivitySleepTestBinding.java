/*
 * Binds R.layout.activity_sleep_test: two RelativeLayouts, three TextViews, a LinearLayout and an
 * ItemToggleLayout under a LinearLayout root. Callers get it from inflate, which inflates the
 * layout and forwards to bind, or by passing an existing root to bind. bind resolves the seven
 * children by id in field order, stops at the first one missing, and throws a NullPointerException
 * naming its resource. A returned instance therefore has all of its fields set, and nothing here
 * reads or changes the views.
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

public final class ActivitySleepTestBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final RelativeLayout endTimeRl;

@NonNull
public final TextView endTimesTv;

@NonNull
public final TextView setModelIntroTv;

@NonNull
public final LinearLayout settingTimeLl;

@NonNull
public final RelativeLayout startTimeRl;

@NonNull
public final TextView startTimesTv;

@NonNull
public final ItemToggleLayout wristModelToggle;

/**
 * Private; only bind calls it, once all seven lookups have returned non-null.
 */
private ActivitySleepTestBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout endTimeRl,
@NonNull TextView endTimesTv, @NonNull TextView setModelIntroTv, @NonNull LinearLayout settingTimeLl,
@NonNull RelativeLayout startTimeRl, @NonNull TextView startTimesTv,
@NonNull ItemToggleLayout wristModelToggle) {
this.rootView = rootView;
this.endTimeRl = endTimeRl;
this.endTimesTv = endTimesTv;
this.setModelIntroTv = setModelIntroTv;
this.settingTimeLl = settingTimeLl;
this.startTimeRl = startTimeRl;
this.startTimesTv = startTimesTv;
this.wristModelToggle = wristModelToggle;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

/**
 * Inflates with no parent, so the root gets no container layout parameters and is left detached.
 */
public static ActivitySleepTestBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static ActivitySleepTestBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// parent only shapes layout parameters here; attaching is done by addView, which needs parent
// non-null when attachToParent is true.
View root = inflater.inflate(R.layout.activity_sleep_test, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static ActivitySleepTestBinding bind(@NonNull View rootView) {
int id;
// Each id assignment comes before its lookup, which lets the code after the block report the exact
// missing view; if an assignment came after its lookup, the previous id would be named instead.
missingId: {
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

id = R.id.set_model_intro_tv;
TextView setModelIntroTv = ViewBindings.findChildViewById(rootView, id);
if (setModelIntroTv == null) {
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

id = R.id.wrist_model_toggle;
ItemToggleLayout wristModelToggle = ViewBindings.findChildViewById(rootView, id);
if (wristModelToggle == null) {
break missingId;
}

// Casts the root to LinearLayout; any other root type throws ClassCastException here.
return new ActivitySleepTestBinding((LinearLayout) rootView, endTimeRl, endTimesTv,
setModelIntroTv, settingTimeLl, startTimeRl, startTimesTv, wristModelToggle);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
