/*
 * Looks up the four views of PersonBirthdayFragment inside the given root view and stores them in
 * its fields; unbind nulls them again.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.RulerView;

public class PersonBirthdayFragment_ViewBinding implements Unbinder {
  private PersonBirthdayFragment target;

  @UiThread
  public PersonBirthdayFragment_ViewBinding(PersonBirthdayFragment target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of another type fails at bind time, and
    // the message names the field.
    target.personInfoBirthday = Utils.findRequiredViewAsType(source, R.id.person_info_birthday, "field 'personInfoBirthday'", RulerView.class);
    target.personBirthdayPrevious = Utils.findRequiredViewAsType(source, R.id.person_birthday_previous, "field 'personBirthdayPrevious'", RelativeLayout.class);
    target.personBirthdayNext = Utils.findRequiredViewAsType(source, R.id.person_birthday_next, "field 'personBirthdayNext'", RelativeLayout.class);
    target.birthRlBack = Utils.findRequiredViewAsType(source, R.id.birth_rl_back, "field 'birthRlBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonBirthdayFragment target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personInfoBirthday = null;
    target.personBirthdayPrevious = null;
    target.personBirthdayNext = null;
    target.birthRlBack = null;
  }
}
