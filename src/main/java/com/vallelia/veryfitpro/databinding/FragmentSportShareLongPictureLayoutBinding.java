/*
 * Holds typed references to the views of the fragment_sport_share_long_picture_layout layout: a
 * LinearLayout root with two ImageViews, a CustomImageView, a ConstraintLayout, a ScrollView and a
 * TextView. Callers get an instance either by inflating the layout or by binding a root they
 * already have. In both cases bind resolves all six children by id and calls the private
 * constructor only when none is missing, so a returned instance has no null fields.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.sport.share.view.CustomImageView;

public final class FragmentSportShareLongPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowUp;

  @NonNull
  public final ImageView imgBottomBg;

  @NonNull
  public final CustomImageView imgLongPicture;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView tvSwipeViewAll;

  /**
   * Reached only from bind after all six lookups succeed; it stores the references without
   * checking them.
   */
  private FragmentSportShareLongPictureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrowUp, @NonNull ImageView imgBottomBg,
      @NonNull CustomImageView imgLongPicture, @NonNull ConstraintLayout layContent,
      @NonNull ScrollView scroller, @NonNull TextView tvSwipeViewAll) {
    this.rootView = rootView;
    this.imgArrowUp = imgArrowUp;
    this.imgBottomBg = imgBottomBg;
    this.imgLongPicture = imgLongPicture;
    this.layContent = layContent;
    this.scroller = scroller;
    this.tvSwipeViewAll = tvSwipeViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportShareLongPictureLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportShareLongPictureLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the call returns its own root for bind. The parent only
    // provides layout params, and when attachToParent is true it must be non-null because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.fragment_sport_share_long_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportShareLongPictureLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The six lookups run from img_arrow_up to tv_swipe_view_all, and the first one that returns
    // null breaks here. If only scroller is missing, the four lookups before it succeed, the fifth
    // breaks, and the message names scroller.
    missingId: {
      id = R.id.img_arrow_up;
      ImageView imgArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowUp == null) {
        break missingId;
      }

      id = R.id.img_bottom_bg;
      ImageView imgBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBg == null) {
        break missingId;
      }

      id = R.id.img_long_picture;
      CustomImageView imgLongPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgLongPicture == null) {
        break missingId;
      }

      id = R.id.lay_content;
      ConstraintLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tv_swipe_view_all;
      TextView tvSwipeViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeViewAll == null) {
        break missingId;
      }

      return new FragmentSportShareLongPictureLayoutBinding((LinearLayout) rootView, imgArrowUp,
          imgBottomBg, imgLongPicture, layContent, scroller, tvSwipeViewAll);
    }
    // getResourceName maps the failed id to its full resource name for the message; the exception
    // thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
