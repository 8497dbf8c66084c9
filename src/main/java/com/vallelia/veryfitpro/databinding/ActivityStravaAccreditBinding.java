/*
 * Binds the activity_strava_accredit layout: a LinearLayout root holding one ProgressBar and five
 * TextViews, each exposed as a final public field. The inflate overloads inflate the layout and
 * delegate to bind, which resolves the six ids in a fixed order and fails on the first one that is
 * absent. The constructor is private and runs only after every lookup succeeds, so a caller gets
 * either a binding with all six views or an exception.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityStravaAccreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvStravaPrivacyPolicy;

  @NonNull
  public final TextView tvStravaTips;

  @NonNull
  public final TextView tvStravaTitle;

  private ActivityStravaAccreditBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull TextView tvAgree, @NonNull TextView tvDisagree,
      @NonNull TextView tvStravaPrivacyPolicy, @NonNull TextView tvStravaTips,
      @NonNull TextView tvStravaTitle) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvStravaPrivacyPolicy = tvStravaPrivacyPolicy;
    this.tvStravaTips = tvStravaTips;
    this.tvStravaTitle = tvStravaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityStravaAccreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStravaAccreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added here, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_strava_accredit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStravaAccreditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so with tv_agree present but tv_disagree absent, id holds
    // R.id.tv_disagree when the block is left and the later ids are never searched.
    missingId: {
      id = R.id.progressbar;
      // The generic return type is inferred from this declaration, so a view of another class
      // under this id throws ClassCastException here rather than returning null.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_strava_privacy_policy;
      TextView tvStravaPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvStravaPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_strava_tips;
      TextView tvStravaTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStravaTips == null) {
        break missingId;
      }

      id = R.id.tv_strava_title;
      TextView tvStravaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStravaTitle == null) {
        break missingId;
      }

      return new ActivityStravaAccreditBinding((LinearLayout) rootView, progressbar, tvAgree,
          tvDisagree, tvStravaPrivacyPolicy, tvStravaTips, tvStravaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, in the form package:id/tv_disagree for the
    // example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
