/*
 * Binds the two gender radio buttons, their group and the two layouts of PersonSexFragment by id,
 * and clears them on unbind.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class PersonSexFragment_ViewBinding implements Unbinder {
  private PersonSexFragment target;

  /**
   * Every lookup is required, so a layout missing any of the five ids, or holding one as another
   * view type, makes binding fail.
   */
  public PersonSexFragment_ViewBinding(PersonSexFragment target, View source) {
    this.target = target;

    target.personSexBoy = Utils.findRequiredViewAsType(source, R.id.person_sex_boy, "field 'personSexBoy'", RadioButton.class);
    target.personSexGirl = Utils.findRequiredViewAsType(source, R.id.person_sex_girl, "field 'personSexGirl'", RadioButton.class);
    target.personSexRg = Utils.findRequiredViewAsType(source, R.id.person_sex_rg, "field 'personSexRg'", RadioGroup.class);
    target.sexBottomLl = Utils.findRequiredViewAsType(source, R.id.sex_bottom_ll, "field 'sexBottomLl'", RelativeLayout.class);
    target.rootPersoninfoSex = Utils.findRequiredViewAsType(source, R.id.root_personinfo_sex, "field 'rootPersoninfoSex'", RelativeLayout.class);
  }

  /**
   * Throws on a second call, because the target is dropped first. The fields are nulled so the
   * fragment no longer holds the views.
   */
  @Override
  public void unbind() {
    PersonSexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personSexBoy = null;
    target.personSexGirl = null;
    target.personSexRg = null;
    target.sexBottomLl = null;
    target.rootPersoninfoSex = null;
  }
}
