/*
 * Binds the views of SportSwimDetailActivity's layout to its annotated fields and clears them
 * again. The constructor resolves each id under a root view with a type check, and unbind nulls
 * the fields. unbind runs once; a second call throws.
 */
package com.vallelia.veryfitpro.module.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class SportSwimDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value means the bindings were already cleared.
   */
  private SportSwimDetailActivity target;

  public SportSwimDetailActivity_ViewBinding(SportSwimDetailActivity target) {
    // Uses the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong class, makes the lookup throw with the quoted field name.
   */
  public SportSwimDetailActivity_ViewBinding(SportSwimDetailActivity target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ViewGroup.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSwimGesture = Utils.findRequiredViewAsType(source, R.id.tv_swim_gesture, "field 'tvSwimGesture'", TextView.class);
    target.tvSwimCount = Utils.findRequiredViewAsType(source, R.id.tv_swim_count, "field 'tvSwimCount'", TextView.class);
    target.tvSwimPool = Utils.findRequiredViewAsType(source, R.id.tv_swim_pool, "field 'tvSwimPool'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    target.tvAvgSwolf = Utils.findRequiredViewAsType(source, R.id.tv_avg_swolf, "field 'tvAvgSwolf'", TextView.class);
    target.tv_distance_unit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tv_distance_unit'", TextView.class);
    // The RecyclerView is bound last; initViews then sets its layout manager and adapter.
    target.recyclewView = Utils.findRequiredViewAsType(source, R.id.recyclewView, "field 'recyclewView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clears the stored target before nulling the fields, so a repeated call hits the guard.
    SportSwimDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.tvDistance = null;
    target.tvDuration = null;
    target.tvType = null;
    target.tvSwimGesture = null;
    target.tvSwimCount = null;
    target.tvSwimPool = null;
    target.tvCal = null;
    target.tvAvgSwolf = null;
    target.tv_distance_unit = null;
    target.recyclewView = null;
  }
}
