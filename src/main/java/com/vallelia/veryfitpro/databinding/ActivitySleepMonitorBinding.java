/*
 * Binds R.layout.activity_sleep_monitor: two ItemLableValue views, an ItemToggleLayout and a
 * LinearLayout under a LinearLayout root. inflate creates the tree and calls bind. bind looks up
 * the four children by id in field order and throws a NullPointerException naming the first one
 * missing, so every field of a returned instance is set.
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
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public final class ActivitySleepMonitorBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ItemLableValue ilStartTime;

@NonNull
public final ItemLableValue ilendTime;

@NonNull
public final ItemToggleLayout itSwitch;

@NonNull
public final LinearLayout llTime;

private ActivitySleepMonitorBinding(@NonNull LinearLayout rootView, @NonNull ItemLableValue ilStartTime,
@NonNull ItemLableValue ilendTime, @NonNull ItemToggleLayout itSwitch, @NonNull LinearLayout llTime) {
this.rootView = rootView;
this.ilStartTime = ilStartTime;
this.ilendTime = ilendTime;
this.itSwitch = itSwitch;
this.llTime = llTime;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

/**
 * Inflates with no parent, so the root is created without container layout parameters and stays
 * detached.
 */
public static ActivitySleepMonitorBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static ActivitySleepMonitorBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// false always goes to the inflater; attaching is done by addView, which needs a non-null parent
// when attachToParent is true.
View root = inflater.inflate(R.layout.activity_sleep_monitor, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static ActivitySleepMonitorBinding bind(@NonNull View rootView) {
int id;
// For example, if ilendTime is absent, the ilStartTime lookup succeeds, id becomes R.id.ilendTime,
// the break skips the remaining lookups, and the message names that resource.
missingId: {
id = R.id.ilStartTime;
ItemLableValue ilStartTime = ViewBindings.findChildViewById(rootView, id);
if (ilStartTime == null) {
break missingId;
}

id = R.id.ilendTime;
ItemLableValue ilendTime = ViewBindings.findChildViewById(rootView, id);
if (ilendTime == null) {
break missingId;
}

id = R.id.itSwitch;
ItemToggleLayout itSwitch = ViewBindings.findChildViewById(rootView, id);
if (itSwitch == null) {
break missingId;
}

id = R.id.llTime;
LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
if (llTime == null) {
break missingId;
}

return new ActivitySleepMonitorBinding((LinearLayout) rootView, ilStartTime, ilendTime,
itSwitch, llTime);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
