/*
 * ButterKnife binding for MoreDialSet2Activity. bind finds the required view with id recyclewView
 * in the source, casts it and stores it in the target's field, and unbind clears that field.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.vallelia.veryfitpro.R;

public class MoreDialSet2Activity$$ViewBinder<T extends MoreDialSet2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclewView, "field 'recyclewView'");
    target.recyclewView = finder.castView(view, R.id.recyclewView, "field 'recyclewView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclewView = null;
  }
}
