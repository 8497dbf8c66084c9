/*
 * Wraps the activity_measure layout and exposes eight of its views, including the close, shake and
 * try-again controls and the user name text, as typed fields. inflate builds the tree and passes
 * its root to bind. bind requires all eight children and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it hands them, with the root cast to LinearLayout, to
 * the private constructor, which stores them once.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CircleImageView;

public final class ActivityMeasureBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout balanceSearching;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout fail;

  @NonNull
  public final LinearLayout measure;

  /**
   * Typed as the project's CircleImageView, so the view with id mine_header must be that class or
   * a subclass. Otherwise the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView mineHeader;

  @NonNull
  public final ImageView shake;

  @NonNull
  public final Button tryAgain;

  @NonNull
  public final TextView userName;

  private ActivityMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout balanceSearching, @NonNull ImageView close,
      @NonNull LinearLayout fail, @NonNull LinearLayout measure, @NonNull CircleImageView mineHeader,
      @NonNull ImageView shake, @NonNull Button tryAgain, @NonNull TextView userName) {
    this.rootView = rootView;
    this.balanceSearching = balanceSearching;
    this.close = close;
    this.fail = fail;
    this.measure = measure;
    this.mineHeader = mineHeader;
    this.shake = shake;
    this.tryAgain = tryAgain;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params of the new root. Attaching it is a separate step
    // below.
    View root = inflater.inflate(R.layout.activity_measure, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Eight lookups run in the order of the fields. For example, if fail and user_name are both
    // missing, id is R.id.fail at the break, so the message names fail and the last five lookups
    // never run.
    missingId: {
      id = R.id.balance_searching;
      RelativeLayout balanceSearching = ViewBindings.findChildViewById(rootView, id);
      if (balanceSearching == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fail;
      LinearLayout fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }

      id = R.id.measure;
      LinearLayout measure = ViewBindings.findChildViewById(rootView, id);
      if (measure == null) {
        break missingId;
      }

      id = R.id.mine_header;
      // The cast from the generic lookup to CircleImageView happens at this assignment, so a
      // mismatched view type surfaces here.
      CircleImageView mineHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineHeader == null) {
        break missingId;
      }

      id = R.id.shake;
      ImageView shake = ViewBindings.findChildViewById(rootView, id);
      if (shake == null) {
        break missingId;
      }

      id = R.id.try_again;
      Button tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Every one of the eight lookups passed its null check before this point.
      return new ActivityMeasureBinding((LinearLayout) rootView, balanceSearching, close, fail,
          measure, mineHeader, shake, tryAgain, userName);
    }
    // The id kept from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
