/*
 * Binds the activity_sport_type layout, rooted in a LinearLayout, to four typed fields. inflate
 * builds the layout and calls bind, which checks divider, game_view, gridview and line_space in
 * that order. bind constructs the binding only when all four exist; otherwise the first missing id
 * is named in a NullPointerException.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.GameFootView;
import com.vallelia.veryfitpro.customview.GridViewInScrollView;

public final class ActivitySportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final GameFootView gameView;

  @NonNull
  public final GridViewInScrollView gridview;

  @NonNull
  public final View lineSpace;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivitySportTypeBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull GameFootView gameView, @NonNull GridViewInScrollView gridview,
      @NonNull View lineSpace) {
    this.rootView = rootView;
    this.divider = divider;
    this.gameView = gameView;
    this.gridview = gridview;
    this.lineSpace = lineSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the new root itself. A true attachToParent then adds it
    // to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_sport_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // divider and line_space are typed as plain View, so any view class with these ids is
      // accepted; only their absence breaks out.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.game_view;
      // GameFootView and GridViewInScrollView are enforced by cast, so a different class under
      // these ids throws ClassCastException.
      GameFootView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridViewInScrollView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      return new ActivitySportTypeBinding((LinearLayout) rootView, divider, gameView, gridview,
          lineSpace);
    }
    // id holds the last id tried, which is the missing one. For example, a layout without
    // line_space gives "com.vallelia.veryfitpro:id/line_space".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
