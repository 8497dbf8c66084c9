/*
 * Binds the activity's content frame by id into its field and clears it on unbind.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * Uses the window's decor view as the tree to search.
   */
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
    this.target = target;

    target.activityPersonInfoContent = Utils.findRequiredViewAsType(source, R.id.activity_person_info_content, "field 'activityPersonInfoContent'", FrameLayout.class);
  }

  /**
   * Throws on a second call; the field is nulled after the target is dropped.
   */
  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPersonInfoContent = null;
  }
}
