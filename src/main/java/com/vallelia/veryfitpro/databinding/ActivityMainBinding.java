/*
 * Wraps the views of the activity_main layout so callers reach them through typed fields instead
 * of repeated lookups. Callers get an instance only from inflate or bind. inflate builds the view
 * tree from the layout and hands its root to bind. bind finds each required child by id, and it
 * throws at the first one that is absent; otherwise it passes all of them to the private
 * constructor. The fields are assigned once there, so each keeps pointing at the same view for the
 * life of the object.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a layout whose top element is
   * another type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding made from the bottom_theme_change view rather than the raw view, so
   * that view's own children are reached through this object.
   */
  @NonNull
  public final LayoutMainOptionBinding bottomThemeChange;

  @NonNull
  public final View contentRoot;

  @NonNull
  public final FrameLayout homeFramlayoutContent;

  @NonNull
  public final ImageView ivRun;

  @NonNull
  public final RelativeLayout layoutHome;

  @NonNull
  public final RelativeLayout rlMenuContent;

  @NonNull
  public final RelativeLayout rlRun;

  @NonNull
  public final RelativeLayout rlSyncho;

  @NonNull
  public final TextView tvSynchroProgress;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMainOptionBinding bottomThemeChange, @NonNull View contentRoot,
      @NonNull FrameLayout homeFramlayoutContent, @NonNull ImageView ivRun,
      @NonNull RelativeLayout layoutHome, @NonNull RelativeLayout rlMenuContent,
      @NonNull RelativeLayout rlRun, @NonNull RelativeLayout rlSyncho,
      @NonNull TextView tvSynchroProgress) {
    this.rootView = rootView;
    this.bottomThemeChange = bottomThemeChange;
    this.contentRoot = contentRoot;
    this.homeFramlayoutContent = homeFramlayoutContent;
    this.ivRun = ivRun;
    this.layoutHome = layoutHome;
    this.rlMenuContent = rlMenuContent;
    this.rlRun = rlRun;
    this.rlSyncho = rlSyncho;
    this.tvSynchroProgress = tvSynchroProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater build layout params that suit it. Attaching is
    // left to the next step, so one path serves both the attached and the detached case.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each lookup below first stores its id and then breaks out of this block on null. For
    // example, if home_framlayout_content is missing, id still equals R.id.home_framlayout_content
    // when control reaches the throw, and the later views are never searched.
    missingId: {
      id = R.id.bottom_theme_change;
      View bottomThemeChange = ViewBindings.findChildViewById(rootView, id);
      if (bottomThemeChange == null) {
        break missingId;
      }
      // The view is handed to LayoutMainOptionBinding.bind only after the null check above, so the
      // nested bind never receives null.
      LayoutMainOptionBinding bottomThemeChange_ = LayoutMainOptionBinding.bind(bottomThemeChange);

      id = R.id.content_root;
      View contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.home_framlayout_content;
      FrameLayout homeFramlayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (homeFramlayoutContent == null) {
        break missingId;
      }

      id = R.id.iv_run;
      ImageView ivRun = ViewBindings.findChildViewById(rootView, id);
      if (ivRun == null) {
        break missingId;
      }

      id = R.id.layout_home;
      RelativeLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.rl_menu_content;
      RelativeLayout rlMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuContent == null) {
        break missingId;
      }

      id = R.id.rl_run;
      RelativeLayout rlRun = ViewBindings.findChildViewById(rootView, id);
      if (rlRun == null) {
        break missingId;
      }

      id = R.id.rlSyncho;
      RelativeLayout rlSyncho = ViewBindings.findChildViewById(rootView, id);
      if (rlSyncho == null) {
        break missingId;
      }

      id = R.id.tvSynchroProgress;
      TextView tvSynchroProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSynchroProgress == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every argument the constructor receives
      // is non-null.
      return new ActivityMainBinding((LinearLayout) rootView, bottomThemeChange_, contentRoot,
          homeFramlayoutContent, ivRun, layoutHome, rlMenuContent, rlRun, rlSyncho,
          tvSynchroProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
