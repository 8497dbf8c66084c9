/*
 * Wraps the get_biggerfive_tip_dialog layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands the root to
 * bind. bind resolves every required id under that root and only then calls the private
 * constructor; it can also be called directly on a root inflated elsewhere. Once built, the
 * binding holds fixed references, and getRoot returns the RelativeLayout that was passed in, which
 * is the view to install as the content.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * concrete class.
 */
public final class GetBiggerfiveTipDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWatchSure;

  @NonNull
  public final ImageView igLogo;

  @NonNull
  public final TextView rlTv2;

  @NonNull
  public final TextView rlTv3;

  @NonNull
  public final TextView rlTv4;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTip1;

  /**
   * As declared, tvTip2 to tvTip4 are RelativeLayout containers while rlTv2 to rlTv4 are
   * TextViews, so code using these fields must follow the declared types rather than the names.
   */
  @NonNull
  public final RelativeLayout tvTip2;

  @NonNull
  public final RelativeLayout tvTip3;

  @NonNull
  public final RelativeLayout tvTip4;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTop1;

  @NonNull
  public final TextView watchDialogCancel;

  /**
   * Private so instances come only from bind, which has already found every argument; the
   * constructor itself checks nothing.
   */
  private GetBiggerfiveTipDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWatchSure, @NonNull ImageView igLogo, @NonNull TextView rlTv2,
      @NonNull TextView rlTv3, @NonNull TextView rlTv4, @NonNull ScrollView scrollview,
      @NonNull TextView tvLine, @NonNull TextView tvTip1, @NonNull RelativeLayout tvTip2,
      @NonNull RelativeLayout tvTip3, @NonNull RelativeLayout tvTip4, @NonNull TextView tvTip5,
      @NonNull TextView tvTitle, @NonNull View viewBottom, @NonNull View viewTop,
      @NonNull View viewTop1, @NonNull TextView watchDialogCancel) {
    this.rootView = rootView;
    this.btnWatchSure = btnWatchSure;
    this.igLogo = igLogo;
    this.rlTv2 = rlTv2;
    this.rlTv3 = rlTv3;
    this.rlTv4 = rlTv4;
    this.scrollview = scrollview;
    this.tvLine = tvLine;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
    this.viewTop1 = viewTop1;
    this.watchDialogCancel = watchDialogCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetBiggerfiveTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetBiggerfiveTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the inflater would otherwise return the parent
    // instead of the layout root that bind needs; a given parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.get_biggerfive_tip_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetBiggerfiveTipDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the message below names.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view; if both ig_logo and tv_tip5
      // are absent, only ig_logo is reported.
      id = R.id.btn_watch_sure;
      // The result type is inferred from the variable, so a view with this id that is not a Button
      // fails with ClassCastException here instead of taking the break.
      Button btnWatchSure = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchSure == null) {
        break missingId;
      }

      id = R.id.ig_logo;
      ImageView igLogo = ViewBindings.findChildViewById(rootView, id);
      if (igLogo == null) {
        break missingId;
      }

      id = R.id.rl_tv2;
      TextView rlTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTv2 == null) {
        break missingId;
      }

      id = R.id.rl_tv3;
      TextView rlTv3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTv3 == null) {
        break missingId;
      }

      id = R.id.rl_tv4;
      TextView rlTv4 = ViewBindings.findChildViewById(rootView, id);
      if (rlTv4 == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      RelativeLayout tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      RelativeLayout tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      RelativeLayout tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_tip5;
      TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_top1;
      View viewTop1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTop1 == null) {
        break missingId;
      }

      id = R.id.watch_dialog_cancel;
      TextView watchDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (watchDialogCancel == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast also requires the supplied root
      // to be a RelativeLayout, or it throws ClassCastException.
      return new GetBiggerfiveTipDialogBinding((RelativeLayout) rootView, btnWatchSure, igLogo,
          rlTv2, rlTv3, rlTv4, scrollview, tvLine, tvTip1, tvTip2, tvTip3, tvTip4, tvTip5, tvTitle,
          viewBottom, viewTop, viewTop1, watchDialogCancel);
    }
    // Converts the failing numeric id into its full resource name, so the message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception means no binding is ever returned with a missing view, which is what lets
    // every field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
