/*
 * Binds the permission screen's single button for ButterKnife, looking it up by id in the
 * activity's decor view when only the activity is given, and releases it in unbind.
 */
package com.vallelia.veryfitpro.module.bind;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class PermissionsSettingActivity_ViewBinding implements Unbinder {
  private PermissionsSettingActivity target;

  public PermissionsSettingActivity_ViewBinding(PermissionsSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionsSettingActivity_ViewBinding(PermissionsSettingActivity target, View source) {
    this.target = target;

    target.permissionSet = Utils.findRequiredViewAsType(source, R.id.permission_set, "field 'permissionSet'", Button.class);
  }

  @Override
  public void unbind() {
    PermissionsSettingActivity target = this.target;
    // Clearing target before the field makes unbind usable once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permissionSet = null;
  }
}
