/*
 * Binds R.layout.activity_show_model, a LinearLayout root holding one view and two ImageViews.
 * inflate creates the tree and passes its root to bind. bind finds the three children by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityShowModelBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Typed as plain View, so a caller that needs a specific subclass must cast it.
 */
@NonNull
public final View centerView;

@NonNull
public final ImageView modeLeft;

@NonNull
public final ImageView modeRight;

private ActivityShowModelBinding(@NonNull LinearLayout rootView, @NonNull View centerView,
@NonNull ImageView modeLeft, @NonNull ImageView modeRight) {
this.rootView = rootView;
this.centerView = centerView;
this.modeLeft = modeLeft;
this.modeRight = modeRight;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

public static ActivityShowModelBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * parent feeds layout parameters to the inflater and is attached only through addView, which needs
 * it non-null when attachToParent is true.
 */
public static ActivityShowModelBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.activity_show_model, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static ActivityShowModelBinding bind(@NonNull View rootView) {
int id;
missingId: {
// The order of the lookups decides which id is reported when several are missing; only the first
// one is named.
id = R.id.center_view;
View centerView = ViewBindings.findChildViewById(rootView, id);
if (centerView == null) {
break missingId;
}

id = R.id.mode_left;
ImageView modeLeft = ViewBindings.findChildViewById(rootView, id);
if (modeLeft == null) {
break missingId;
}

id = R.id.mode_right;
ImageView modeRight = ViewBindings.findChildViewById(rootView, id);
if (modeRight == null) {
break missingId;
}

return new ActivityShowModelBinding((LinearLayout) rootView, centerView, modeLeft, modeRight);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
