/*
 * Looks up the four views of CountryChoiceActivity by id, stores them in its fields, and clears
 * them again on unbind.
 */
package com.vallelia.veryfitpro.module.bind.country;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.DrawableTextView;
import com.vallelia.veryfitpro.customview.SideBar;

public class CountryChoiceActivity_ViewBinding implements Unbinder {
  private CountryChoiceActivity target;

  @UiThread
  public CountryChoiceActivity_ViewBinding(CountryChoiceActivity target) {
    // With no root view given, the activity window's decor view serves as the search root, so the
    // whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryChoiceActivity_ViewBinding(CountryChoiceActivity target, View source) {
    this.target = target;

    // Each lookup is a required one: a view with a missing id or the wrong type fails here, and
    // the field name in the message says which one.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.country_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mCountrySidebar = Utils.findRequiredViewAsType(source, R.id.country_sidebar, "field 'mCountrySidebar'", SideBar.class);
    target.mEtSerchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'mEtSerchKey'", EditText.class);
    target.tvIntruction = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvIntruction'", DrawableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryChoiceActivity target = this.target;
    // unbind works once. The target reference is dropped first, so a second call throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCountrySidebar = null;
    target.mEtSerchKey = null;
    target.tvIntruction = null;
  }
}
