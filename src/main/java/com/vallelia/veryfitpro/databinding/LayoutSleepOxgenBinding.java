/*
 * Binds the layout_sleep_oxgen layout, whose root is a RadioGroup with two RadioButton
 * descendants, to typed fields. The inflate methods build the tree and hand it to bind. bind finds
 * both buttons below the root, casts the root itself and constructs the binding. A missing button
 * id makes bind throw with that id's name.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class LayoutSleepOxgenBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rbOxgen;

  @NonNull
  public final RadioButton rbSleep;

  /**
   * The root itself, not a child, so this field and getRoot() return the same RadioGroup.
   */
  @NonNull
  public final RadioGroup rgOxgen;

  private LayoutSleepOxgenBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbOxgen,
      @NonNull RadioButton rbSleep, @NonNull RadioGroup rgOxgen) {
    this.rootView = rootView;
    this.rbOxgen = rbOxgen;
    this.rbSleep = rbSleep;
    this.rgOxgen = rgOxgen;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepOxgenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepOxgenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.layout_sleep_oxgen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepOxgenBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rb_oxgen;
      RadioButton rbOxgen = ViewBindings.findChildViewById(rootView, id);
      if (rbOxgen == null) {
        break missingId;
      }

      id = R.id.rb_sleep;
      RadioButton rbSleep = ViewBindings.findChildViewById(rootView, id);
      if (rbSleep == null) {
        break missingId;
      }

      // Cast instead of looked up, because the child search skips the root. A root that is not a
      // RadioGroup fails here with a ClassCastException.
      RadioGroup rgOxgen = (RadioGroup) rootView;

      return new LayoutSleepOxgenBinding((RadioGroup) rootView, rbOxgen, rbSleep, rgOxgen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
