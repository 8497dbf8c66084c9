/*
 * Binds every view DialDetailPicActivity declares, finding each by resource id in the source and
 * storing it in the target field. findRequiredView throws when a view is missing, naming the field
 * in the message. The progress view also gets a debouncing click listener that calls
 * onViewClicked. unbind sets the same twenty-one fields back to null.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallelia.veryfitpro.R;

public class DialDetailPicActivity$$ViewBinder<T extends com.vallelia.veryfitpro.module.device.dial.DialDetailPicActivity> implements ButterKnife.ViewBinder<T> {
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
    // This view is both stored and wired to onViewClicked, so the error description mentions both.
    view = finder.findRequiredView(source, R.id.dialProgressView, "field 'dialProgressView' and method 'onViewClicked'");
    target.dialProgressView = finder.castView(view, R.id.dialProgressView, "field 'dialProgressView'");
    // Debouncing stops a burst of taps from starting onViewClicked, and so a dial transfer,
    // several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llButtom, "field 'llButtom'");
    target.llButtom = finder.castView(view, R.id.llButtom, "field 'llButtom'");
    // The ids and field names here differ in places (layout_left becomes layoutLeft) because the
    // field name comes from the activity's declaration, not the id.
    view = finder.findRequiredView(source, R.id.recyclewView, "field 'recyclewView'");
    target.recyclewView = finder.castView(view, R.id.recyclewView, "field 'recyclewView'");
    view = finder.findRequiredView(source, R.id.layout_left, "field 'layoutLeft'");
    target.layoutLeft = finder.castView(view, R.id.layout_left, "field 'layoutLeft'");
    view = finder.findRequiredView(source, R.id.layout_mid, "field 'layoutMid'");
    target.layoutMid = finder.castView(view, R.id.layout_mid, "field 'layoutMid'");
    view = finder.findRequiredView(source, R.id.layout_right, "field 'layoutRight'");
    target.layoutRight = finder.castView(view, R.id.layout_right, "field 'layoutRight'");
    view = finder.findRequiredView(source, R.id.tvColor, "field 'tvColor'");
    target.tvColor = finder.castView(view, R.id.tvColor, "field 'tvColor'");
    // The six radio buttons rb1 to rb6 are bound one by one, each to its own field.
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb3, "field 'rb3'");
    view = finder.findRequiredView(source, R.id.rb4, "field 'rb4'");
    target.rb4 = finder.castView(view, R.id.rb4, "field 'rb4'");
    view = finder.findRequiredView(source, R.id.rb5, "field 'rb5'");
    target.rb5 = finder.castView(view, R.id.rb5, "field 'rb5'");
    view = finder.findRequiredView(source, R.id.rb6, "field 'rb6'");
    target.rb6 = finder.castView(view, R.id.rb6, "field 'rb6'");
    view = finder.findRequiredView(source, R.id.tvDialBg, "field 'tvDialBg'");
    target.tvDialBg = finder.castView(view, R.id.tvDialBg, "field 'tvDialBg'");
    view = finder.findRequiredView(source, R.id.rlColor, "field 'rlColor'");
    target.rlColor = finder.castView(view, R.id.rlColor, "field 'rlColor'");
    view = finder.findRequiredView(source, R.id.llPic, "field 'llPic'");
    // The field is declared as a plain View, so the found view is assigned directly with no cast.
    target.llPic = view;
  }

  /**
   * Fields are cleared in the same order bind set them; the listener on the progress view is left
   * in place.
   */
  @Override public void unbind(T target) {
    target.layoutParent = null;
    target.ivDial = null;
    target.tvDialName = null;
    target.tvDescribe = null;
    target.tvDownNumbar = null;
    target.dialProgressView = null;
    target.llButtom = null;
    target.recyclewView = null;
    target.layoutLeft = null;
    target.layoutMid = null;
    target.layoutRight = null;
    target.tvColor = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rb6 = null;
    target.tvDialBg = null;
    target.rlColor = null;
    target.llPic = null;
  }
}
