/*
 * Binds R.layout.activity_short_cut: three ItemLableValue rows, a TextView, a LinearLayout and a
 * CustomToggleButton under a LinearLayout root. Callers get an instance from inflate, which
 * inflates the layout and calls bind, or from bind directly with an existing root. bind resolves
 * the six children by id in field order. The first one missing ends the labeled block and becomes
 * a NullPointerException carrying that id's resource name, so a partly filled binding is never
 * returned.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public final class ActivityShortCutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * The fields typed ItemLableValue and CustomToggleButton need the layout to declare those view
 * classes at these ids, or the assignments in bind throw ClassCastException.
 */
@NonNull
public final ItemLableValue ilNotified;

@NonNull
public final ItemLableValue ilPhoto;

@NonNull
public final ItemLableValue ilSportModel;

@NonNull
public final TextView lable;

@NonNull
public final LinearLayout llShortCut;

@NonNull
public final CustomToggleButton toggle;

/**
 * Private, so instances come only from bind, with every reference already checked for null.
 */
private ActivityShortCutBinding(@NonNull LinearLayout rootView, @NonNull ItemLableValue ilNotified,
@NonNull ItemLableValue ilPhoto, @NonNull ItemLableValue ilSportModel, @NonNull TextView lable,
@NonNull LinearLayout llShortCut, @NonNull CustomToggleButton toggle) {
this.rootView = rootView;
this.ilNotified = ilNotified;
this.ilPhoto = ilPhoto;
this.ilSportModel = ilSportModel;
this.lable = lable;
this.llShortCut = llShortCut;
this.toggle = toggle;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

public static ActivityShortCutBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static ActivityShortCutBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// parent only supplies layout parameters to the inflater; attaching happens through addView, which
// needs a non-null parent when attachToParent is true.
View root = inflater.inflate(R.layout.activity_short_cut, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

public static ActivityShortCutBinding bind(@NonNull View rootView) {
int id;
// For example, if lable is missing, the three earlier lookups succeed, id ends as R.id.lable, the
// block is left, and the message names that resource.
missingId: {
id = R.id.ilNotified;
ItemLableValue ilNotified = ViewBindings.findChildViewById(rootView, id);
if (ilNotified == null) {
break missingId;
}

id = R.id.ilPhoto;
ItemLableValue ilPhoto = ViewBindings.findChildViewById(rootView, id);
if (ilPhoto == null) {
break missingId;
}

id = R.id.ilSportModel;
ItemLableValue ilSportModel = ViewBindings.findChildViewById(rootView, id);
if (ilSportModel == null) {
break missingId;
}

id = R.id.lable;
TextView lable = ViewBindings.findChildViewById(rootView, id);
if (lable == null) {
break missingId;
}

id = R.id.llShortCut;
LinearLayout llShortCut = ViewBindings.findChildViewById(rootView, id);
if (llShortCut == null) {
break missingId;
}

id = R.id.toggle;
CustomToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
if (toggle == null) {
break missingId;
}

return new ActivityShortCutBinding((LinearLayout) rootView, ilNotified, ilPhoto,
ilSportModel, lable, llShortCut, toggle);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
