/*
 * Binds the notification row of NotificationControllerActivity to its mNotification field, using
 * the window's decor view when no root is given, and clears it on unbind.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public class NotificationControllerActivity_ViewBinding implements Unbinder {
  private NotificationControllerActivity target;

  public NotificationControllerActivity_ViewBinding(NotificationControllerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationControllerActivity_ViewBinding(NotificationControllerActivity target,
      View source) {
    this.target = target;

    target.mNotification = Utils.findRequiredViewAsType(source, R.id.ilv_notification_receive, "field 'mNotification'", ItemLableValue.class);
  }

  @Override
  public void unbind() {
    NotificationControllerActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
  }
}
