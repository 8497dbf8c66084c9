/*
 * Wraps a lock/unlock layout, a RelativeLayout root holding two RelativeLayout containers, two
 * ImageViews, a SlideUnLockView and an UnlockView. inflate creates the view tree from
 * layout_sport_unlock and hands its root to bind. bind resolves all six children by ID and returns
 * a holder whose fields are final and set once. Callers reach the views through these fields and
 * getRoot; the holder keeps no other state.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.SlideUnLockView;
import com.vallelia.veryfitpro.customview.UnlockView;

public final class LayoutSportUnlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final RelativeLayout rlLockLayout;

  @NonNull
  public final RelativeLayout rlUnlockLayout;

  /**
   * The field is declared as the SlideUnLockView type, so a view of another class under this ID
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SlideUnLockView slideUnlockViewStartPause;

  @NonNull
  public final UnlockView unlockView;

  private LayoutSportUnlockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContinue, @NonNull ImageView ivEnd,
      @NonNull RelativeLayout rlLockLayout, @NonNull RelativeLayout rlUnlockLayout,
      @NonNull SlideUnLockView slideUnlockViewStartPause, @NonNull UnlockView unlockView) {
    this.rootView = rootView;
    this.ivContinue = ivContinue;
    this.ivEnd = ivEnd;
    this.rlLockLayout = rlLockLayout;
    this.rlUnlockLayout = rlUnlockLayout;
    this.slideUnlockViewStartPause = slideUnlockViewStartPause;
    this.unlockView = unlockView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced only in the
   * attach branch.
   */
  @NonNull
  public static LayoutSportUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sport_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportUnlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first one returning null ends the search. Later IDs are
    // not checked, so only one missing view is reported per call.
    missingId: {
      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.rl_lock_layout;
      RelativeLayout rlLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLockLayout == null) {
        break missingId;
      }

      id = R.id.rl_unlock_layout;
      RelativeLayout rlUnlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlockLayout == null) {
        break missingId;
      }

      id = R.id.slide_unlock_view_start_pause;
      SlideUnLockView slideUnlockViewStartPause = ViewBindings.findChildViewById(rootView, id);
      if (slideUnlockViewStartPause == null) {
        break missingId;
      }

      id = R.id.unlock_view;
      UnlockView unlockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockView == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutSportUnlockBinding((RelativeLayout) rootView, ivContinue, ivEnd,
          rlLockLayout, rlUnlockLayout, slideUnlockViewStartPause, unlockView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
