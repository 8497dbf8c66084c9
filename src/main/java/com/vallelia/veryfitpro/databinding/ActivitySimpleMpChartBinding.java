/*
 * Wraps the LinearLayout root of R.layout.activity_simple_mp_chart; no child views are bound here,
 * so the binding holds only its root.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallelia.veryfitpro.R;

public final class ActivitySimpleMpChartBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

private ActivitySimpleMpChartBinding(@NonNull LinearLayout rootView) {
this.rootView = rootView;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

public static ActivitySimpleMpChartBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static ActivitySimpleMpChartBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.activity_simple_mp_chart, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static ActivitySimpleMpChartBinding bind(@NonNull View rootView) {
// With no child lookups that could fail, the only check is for a null root, which is thrown as a
// NullPointerException with the message rootView.
if (rootView == null) {
throw new NullPointerException("rootView");
}

// Throws ClassCastException if the root is not a LinearLayout.
return new ActivitySimpleMpChartBinding((LinearLayout) rootView);
}
}
