/*
 * Looks up the four views of PersonHeightFragment inside the given root view, assigns them to its
 * fields, and clears them on unbind.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.BaseRulerView;

public class PersonHeightFragment_ViewBinding implements Unbinder {
  private PersonHeightFragment target;

  @UiThread
  public PersonHeightFragment_ViewBinding(PersonHeightFragment target, View source) {
    this.target = target;

    // The ruler is looked up as BaseRulerView. A missing id or a different view type makes the
    // required lookup fail, naming the field.
    target.personInfoHeight = Utils.findRequiredViewAsType(source, R.id.person_info_height, "field 'personInfoHeight'", BaseRulerView.class);
    target.personHeightPrevious = Utils.findRequiredViewAsType(source, R.id.person_height_previous, "field 'personHeightPrevious'", RelativeLayout.class);
    target.personHeightNext = Utils.findRequiredViewAsType(source, R.id.person_height_next, "field 'personHeightNext'", RelativeLayout.class);
    target.heightRlBack = Utils.findRequiredViewAsType(source, R.id.height_rl_back, "field 'heightRlBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonHeightFragment target = this.target;
    // unbind can run only once; after the target is dropped, another call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personInfoHeight = null;
    target.personHeightPrevious = null;
    target.personHeightNext = null;
    target.heightRlBack = null;
  }
}
