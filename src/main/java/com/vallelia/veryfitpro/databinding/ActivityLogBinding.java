/*
 * Binds the activity_log layout to typed fields, including three CustomToggleButton views and the
 * text and image views around them. Callers either inflate through one of the two inflate
 * overloads or pass an existing root to bind, and every path ends in bind's checks. bind looks up
 * each ID in a fixed order and stops at the first one that is absent, reporting its resource name.
 * Because the fields are final and set only in the private constructor, a binding instance never
 * changes which views it points to.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomToggleButton;

public final class ActivityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detailLogCtb;

  @NonNull
  public final ImageView ivSelectLog;

  @NonNull
  public final CustomToggleButton logCtbCollect;

  @NonNull
  public final CustomToggleButton logCtbOpen;

  @NonNull
  public final CustomToggleButton logCtbStr;

  @NonNull
  public final RelativeLayout logLable;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLogType;

  /**
   * Arguments are positional and several share a type, such as the three CustomToggleButton and
   * two TextView parameters, so reordering them here or in the call in bind would still compile
   * but would wire fields to the wrong views.
   */
  private ActivityLogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout detailLogCtb,
      @NonNull ImageView ivSelectLog, @NonNull CustomToggleButton logCtbCollect,
      @NonNull CustomToggleButton logCtbOpen, @NonNull CustomToggleButton logCtbStr,
      @NonNull RelativeLayout logLable, @NonNull TextView tv, @NonNull TextView tvLogType) {
    this.rootView = rootView;
    this.detailLogCtb = detailLogCtb;
    this.ivSelectLog = ivSelectLog;
    this.logCtbCollect = logCtbCollect;
    this.logCtbOpen = logCtbOpen;
    this.logCtbStr = logCtbStr;
    this.logLable = logLable;
    this.tv = tv;
    this.tvLogType = tvLogType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards only on request, so the same bind call
    // covers both the standalone and the attached case.
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first ID not found. For
    // example, a layout lacking ivSelectLog stops after detail_log_ctb succeeds, and the exception
    // names ivSelectLog.
    missingId: {
      id = R.id.detail_log_ctb;
      RelativeLayout detailLogCtb = ViewBindings.findChildViewById(rootView, id);
      if (detailLogCtb == null) {
        break missingId;
      }

      id = R.id.ivSelectLog;
      ImageView ivSelectLog = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectLog == null) {
        break missingId;
      }

      id = R.id.log_ctb_collect;
      // findChildViewById is generic, so a view that has this ID but is not a CustomToggleButton
      // fails with ClassCastException on this assignment rather than returning null.
      CustomToggleButton logCtbCollect = ViewBindings.findChildViewById(rootView, id);
      if (logCtbCollect == null) {
        break missingId;
      }

      id = R.id.log_ctb_open;
      CustomToggleButton logCtbOpen = ViewBindings.findChildViewById(rootView, id);
      if (logCtbOpen == null) {
        break missingId;
      }

      id = R.id.log_ctb_str;
      CustomToggleButton logCtbStr = ViewBindings.findChildViewById(rootView, id);
      if (logCtbStr == null) {
        break missingId;
      }

      id = R.id.log_lable;
      RelativeLayout logLable = ViewBindings.findChildViewById(rootView, id);
      if (logLable == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvLogType;
      TextView tvLogType = ViewBindings.findChildViewById(rootView, id);
      if (tvLogType == null) {
        break missingId;
      }

      return new ActivityLogBinding((LinearLayout) rootView, detailLogCtb, ivSelectLog,
          logCtbCollect, logCtbOpen, logCtbStr, logLable, tv, tvLogType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its package:type/name form for the message. The
    // exception is thrown unconditionally here because the block's return was skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
