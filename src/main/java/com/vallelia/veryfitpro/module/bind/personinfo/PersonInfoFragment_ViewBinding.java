/*
 * Binds the title, root layout, pager and indicator of PersonInfoFragment by id and clears them on
 * unbind.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CirclePageIndicator;
import com.vallelia.veryfitpro.customview.NoScrollViewPager;

public class PersonInfoFragment_ViewBinding implements Unbinder {
  private PersonInfoFragment target;

  /**
   * Each lookup fails if its view is missing or of another type, so the layout must contain all
   * four ids.
   */
  public PersonInfoFragment_ViewBinding(PersonInfoFragment target, View source) {
    this.target = target;

    target.personTitleTv = Utils.findRequiredViewAsType(source, R.id.person_title_tv, "field 'personTitleTv'", TextView.class);
    target.rootPersoninfo = Utils.findRequiredViewAsType(source, R.id.root_personinfo, "field 'rootPersoninfo'", LinearLayout.class);
    target.pagerPersonInfo = Utils.findRequiredViewAsType(source, R.id.pager_person_info, "field 'pagerPersonInfo'", NoScrollViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pagerIndicator, "field 'pagerIndicator'", CirclePageIndicator.class);
  }

  /**
   * Throws if called twice, because the target is set to null before the fields are cleared.
   * Afterwards, setPagerIndex sees a null pager and does nothing.
   */
  @Override
  public void unbind() {
    PersonInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personTitleTv = null;
    target.rootPersoninfo = null;
    target.pagerPersonInfo = null;
    target.pagerIndicator = null;
  }
}
