/*
 * Looks up each view of DialDetailColorActivity by resource id in the given source, casts it to
 * the field's type and stores it on the target. findRequiredView throws when an id is absent,
 * using the quoted description to name the field in the error. bind also forwards clicks on the
 * progress view to onViewClicked, and unbind clears the same seven fields so the activity no
 * longer holds its views.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallelia.veryfitpro.R;

public class DialDetailColorActivity$$ViewBinder<T extends com.vallelia.veryfitpro.module.device.dial.DialDetailColorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_parent, "field 'layoutParent'");
    target.layoutParent = finder.castView(view, R.id.layout_parent, "field 'layoutParent'");
    view = finder.findRequiredView(source, R.id.ivDial, "field 'ivDial'");
    target.ivDial = finder.castView(view, R.id.ivDial, "field 'ivDial'");
    view = finder.findRequiredView(source, R.id.tvDialName, "field 'tvDialName'");
    target.tvDialName = finder.castView(view, R.id.tvDialName, "field 'tvDialName'");
    view = finder.findRequiredView(source, R.id.tvDescribe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tvDescribe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tvDownNumbar, "field 'tvDownNumbar'");
    target.tvDownNumbar = finder.castView(view, R.id.tvDownNumbar, "field 'tvDownNumbar'");
    // The description names both the field and the method because this one view is both stored and
    // given a click listener.
    view = finder.findRequiredView(source, R.id.dialProgressView, "field 'dialProgressView' and method 'onViewClicked'");
    target.dialProgressView = finder.castView(view, R.id.dialProgressView, "field 'dialProgressView'");
    // The debouncing listener suppresses rapid repeated taps, so a double tap does not run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llButtom, "field 'llButtom'");
    target.llButtom = finder.castView(view, R.id.llButtom, "field 'llButtom'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.layoutParent = null;
    target.ivDial = null;
    target.tvDialName = null;
    target.tvDescribe = null;
    target.tvDownNumbar = null;
    target.dialProgressView = null;
    target.llButtom = null;
  }
}
