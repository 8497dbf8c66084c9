/*
 * Gives typed access to the views of the get_solmeza_tip_dialog layout. Callers get an instance
 * from one of the two inflate methods, which inflate the layout and delegate to bind, or call bind
 * directly on a root that is already inflated. bind walks the required ids in turn and constructs
 * the object only when all of them are found. The resulting fields are final for the binding's
 * whole life, and getRoot returns the RelativeLayout root to attach or show.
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
 * Holds the views of the get_solmeza_tip_dialog layout, with the same field set as
 * GetBiggerfiveTipDialogBinding. Each id looked up below must stay present in that layout, or bind
 * throws.
 */
public final class GetSolmezaTipDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the supplied root to this type before storing it.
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
   * As declared, tvTip2 through tvTip4 hold RelativeLayout containers and rlTv2 through rlTv4 hold
   * TextViews, so callers must use the declared types rather than what the names suggest.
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
   * Stores the views bind has already found without checking them; keeping it private means no
   * instance can be made with a null or unfound view.
   */
  private GetSolmezaTipDialogBinding(@NonNull RelativeLayout rootView,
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
  public static GetSolmezaTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetSolmezaTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.get_solmeza_tip_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetSolmezaTipDialogBinding bind(@NonNull View rootView) {
    // Lives outside the missingId block so its last assigned value, the id of the failed lookup,
    // survives the break and reaches the message.
    int id;
    missingId: {
      // Each step assigns id first and looks up second; swapping the two would make the message
      // name the previous view, which was found.
      id = R.id.btn_watch_sure;
      // The generic return type binds to the declared variable, so a different widget type at this
      // id surfaces as ClassCastException rather than as a break.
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

      // Only reached when all seventeen views were found; bind also throws ClassCastException here
      // if the given root is not a RelativeLayout.
      return new GetSolmezaTipDialogBinding((RelativeLayout) rootView, btnWatchSure, igLogo, rlTv2,
          rlTv3, rlTv4, scrollview, tvLine, tvTip1, tvTip2, tvTip3, tvTip4, tvTip5, tvTitle,
          viewBottom, viewTop, viewTop1, watchDialogCancel);
    }
    // getResourceName turns the numeric id into its qualified name, so a missing tv_title gives a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so callers of bind or inflate get no checked
    // exception to handle and must keep the layout and these ids in step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
