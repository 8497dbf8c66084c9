/*
 * ButterKnife binding for MainFragment. The constructor looks up the list view, the suspension
 * view and the status-bar view in the inflated source view and loads the selected and unselected
 * colours; unbind clears the view fields.
 */
package com.vallelia.veryfitpro.module.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.LuListView;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type.
    target.mTimeLineLV = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mTimeLineLV'", LuListView.class);
    target.suspensionView = Utils.findRequiredViewAsType(source, R.id.suspension_view, "field 'suspensionView'", LinearLayout.class);
    target.state_bar_view = Utils.findRequiredView(source, R.id.state_bar_view, "field 'state_bar_view'");
    Context context = source.getContext();
    target.selColor = ContextCompat.getColor(context, R.color.bcv_sel_color);
    target.unselColor = ContextCompat.getColor(context, R.color.bcv_unsel_color);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeLineLV = null;
    target.suspensionView = null;
    target.state_bar_view = null;
  }
}
