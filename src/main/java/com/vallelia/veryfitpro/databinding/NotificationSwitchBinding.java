/*
 * Binds a labelled switch row, a LinearLayout root containing a CustomToggleButton and a TextView.
 * inflate turns notification_switch into views, and bind resolves both children. bind fails with a
 * NullPointerException that names the first ID it cannot find.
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

public final class NotificationSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as CustomToggleButton, so the view with ID ctbNotified must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomToggleButton ctbNotified;

  /**
   * This view is looked up after ctbNotified, so it is checked only when the toggle was found.
   */
  @NonNull
  public final TextView lable;

  private NotificationSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToggleButton ctbNotified, @NonNull TextView lable) {
    this.rootView = rootView;
    this.ctbNotified = ctbNotified;
    this.lable = lable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ctbNotified;
      CustomToggleButton ctbNotified = ViewBindings.findChildViewById(rootView, id);
      if (ctbNotified == null) {
        break missingId;
      }

      id = R.id.lable;
      TextView lable = ViewBindings.findChildViewById(rootView, id);
      if (lable == null) {
        break missingId;
      }

      return new NotificationSwitchBinding((LinearLayout) rootView, ctbNotified, lable);
    }
    // For example, with the toggle present and the text view absent, id still holds R.id.lable, so
    // the message ends in id/lable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
