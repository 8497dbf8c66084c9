/*
 * Binds the activity_notification_controller layout, whose only required child is one
 * ItemLableValue row. The inflate overloads inflate the layout and call bind, which looks that row
 * up by id and throws with its resource name if it is absent.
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

public final class ActivityNotificationControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLableValue ilvNotificationReceive;

  /**
   * Private, so bind is the only way an instance is made.
   */
  private ActivityNotificationControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLableValue ilvNotificationReceive) {
    this.rootView = rootView;
    this.ilvNotificationReceive = ilvNotificationReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root rather than parent;
    // attachment, if asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_notification_controller, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById looks only below rootView, so the root itself never satisfies this id.
      id = R.id.ilv_notification_receive;
      ItemLableValue ilvNotificationReceive = ViewBindings.findChildViewById(rootView, id);
      if (ilvNotificationReceive == null) {
        break missingId;
      }

      return new ActivityNotificationControllerBinding((LinearLayout) rootView,
          ilvNotificationReceive);
    }
    // Reached only when ilv_notification_receive was not found; its resource name becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
