/*
 * Binds the dialog_unit_format layout, a LinearLayout holding a RadioGroup, two RadioButtons and a
 * Button, to final typed fields. The inflate overloads inflate the layout and delegate to bind.
 * bind looks each child up by id and either builds the instance or throws naming the first missing
 * id, so no instance exists with a null field.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class DialogUnitFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgHeightFormat;

  @NonNull
  public final RadioButton unitBritish;

  @NonNull
  public final RadioButton unitMetric;

  @NonNull
  public final Button unitSure;

  private DialogUnitFormatBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgHeightFormat, @NonNull RadioButton unitBritish,
      @NonNull RadioButton unitMetric, @NonNull Button unitSure) {
    this.rootView = rootView;
    this.rgHeightFormat = rgHeightFormat;
    this.unitBritish = unitBritish;
    this.unitMetric = unitMetric;
    this.unitSure = unitSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; with true the
    // inflater would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_unit_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitFormatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go rg_height_format, unit_british, unit_metric, unit_sure. The radio buttons are
    // searched from the root, not from the RadioGroup, so they are found wherever they sit below
    // the root.
    missingId: {
      id = R.id.rg_height_format;
      RadioGroup rgHeightFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgHeightFormat == null) {
        break missingId;
      }

      id = R.id.unit_british;
      RadioButton unitBritish = ViewBindings.findChildViewById(rootView, id);
      if (unitBritish == null) {
        break missingId;
      }

      id = R.id.unit_metric;
      RadioButton unitMetric = ViewBindings.findChildViewById(rootView, id);
      if (unitMetric == null) {
        break missingId;
      }

      id = R.id.unit_sure;
      Button unitSure = ViewBindings.findChildViewById(rootView, id);
      if (unitSure == null) {
        break missingId;
      }

      return new DialogUnitFormatBinding((LinearLayout) rootView, rgHeightFormat, unitBritish,
          unitMetric, unitSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
