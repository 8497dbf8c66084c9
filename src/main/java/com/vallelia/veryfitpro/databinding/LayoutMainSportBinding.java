/*
 * Binds the layout_main_sport layout, a RelativeLayout root holding a custom pie view and a custom
 * bar chart. Both inflate methods pass the new tree to bind. bind takes the root as rlSport, then
 * looks up the two chart ids in order, throwing with the first one it cannot find.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.SportBarChart;
import com.vallelia.veryfitpro.customview.SportPieView;

public final class LayoutMainSportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlSport and rootView are the same view.
   */
  @NonNull
  public final RelativeLayout rlSport;

  @NonNull
  public final SportPieView sportCenterDataPie;

  @NonNull
  public final SportBarChart sportSportBarChart;

  private LayoutMainSportBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlSport,
      @NonNull SportPieView sportCenterDataPie, @NonNull SportBarChart sportSportBarChart) {
    this.rootView = rootView;
    this.rlSport = rlSport;
    this.sportCenterDataPie = sportCenterDataPie;
    this.sportSportBarChart = sportSportBarChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSportBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_sport, parent, false);
    // attachToParent true needs a non-null parent, because this branch calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root cast runs before id is first set. A non-RelativeLayout root throws
      // ClassCastException before either chart is searched.
      RelativeLayout rlSport = (RelativeLayout) rootView;

      // sport_centerDataPie is checked first; if it is missing, sport_sportBarChart is never
      // searched.
      id = R.id.sport_centerDataPie;
      SportPieView sportCenterDataPie = ViewBindings.findChildViewById(rootView, id);
      if (sportCenterDataPie == null) {
        break missingId;
      }

      id = R.id.sport_sportBarChart;
      SportBarChart sportSportBarChart = ViewBindings.findChildViewById(rootView, id);
      if (sportSportBarChart == null) {
        break missingId;
      }

      // Both charts are non-null here, and the root is passed twice: once as rootView and once as
      // rlSport.
      return new LayoutMainSportBinding((RelativeLayout) rootView, rlSport, sportCenterDataPie,
          sportSportBarChart);
    }
    // The exception carries the resource name, for example
    // com.vallelia.veryfitpro:id/sport_sportBarChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
