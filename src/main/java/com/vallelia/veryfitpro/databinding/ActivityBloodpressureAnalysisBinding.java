/*
 * Binds the activity_bloodpressure_analysis layout, whose LinearLayout root holds sixteen views: a
 * ListView, a BloodpressureAnalysisView, an ObservableScrollView, a RadioGroup with three
 * RadioButton fields, TextViews, ImageViews and layout containers. Both inflate overloads end in
 * bind, which looks up each child by id in the order the fields are declared. If any lookup
 * returns null, bind throws a NullPointerException with that id's resource name and creates no
 * binding. Only after all sixteen are found does the private constructor store them.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.BloodpressureAnalysisView;
import com.vallelia.veryfitpro.customview.ObservableScrollView;

public final class ActivityBloodpressureAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView bloodDataLv;

  /**
   * The lookup result is cast to this app view type when assigned in bind, so the view with this
   * id must be a BloodpressureAnalysisView or a ClassCastException is thrown there.
   */
  @NonNull
  public final BloodpressureAnalysisView bloodpressureAnalysisView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RadioButton day;

  /**
   * day, week and month are each found by their own id and stored apart from this group; bind does
   * not check how they are nested.
   */
  @NonNull
  public final RadioGroup dayWeekMonth;

  @NonNull
  public final TextView lastest;

  @NonNull
  public final TextView lastestText;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final RadioButton month;

  @NonNull
  public final ImageView right;

  /**
   * Like the analysis view, this custom type is enforced only by the cast when the lookup result
   * is assigned.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RadioButton week;

  /**
   * Private, so a binding exists only once bind has found every one of the sixteen children.
   */
  private ActivityBloodpressureAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bloodDataLv,
      @NonNull BloodpressureAnalysisView bloodpressureAnalysisView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView dateTv, @NonNull RadioButton day,
      @NonNull RadioGroup dayWeekMonth, @NonNull TextView lastest,
      @NonNull TextView lastestText, @NonNull ImageView left, @NonNull TextView max,
      @NonNull TextView min, @NonNull RadioButton month, @NonNull ImageView right,
      @NonNull ObservableScrollView scrollView, @NonNull LinearLayout topLayout,
      @NonNull RadioButton week) {
    this.rootView = rootView;
    this.bloodDataLv = bloodDataLv;
    this.bloodpressureAnalysisView = bloodpressureAnalysisView;
    this.bottomLayout = bottomLayout;
    this.dateTv = dateTv;
    this.day = day;
    this.dayWeekMonth = dayWeekMonth;
    this.lastest = lastest;
    this.lastestText = lastestText;
    this.left = left;
    this.max = max;
    this.min = min;
    this.month = month;
    this.right = right;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodpressureAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodpressureAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, while attaching is left to the flag check that
    // follows.
    View root = inflater.inflate(R.layout.activity_bloodpressure_analysis, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodpressureAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Every null result breaks out of this labelled block, skipping the return; id keeps the value
    // of the lookup that failed, for the message after the block.
    missingId: {
      id = R.id.blood_data_lv;
      ListView bloodDataLv = ViewBindings.findChildViewById(rootView, id);
      if (bloodDataLv == null) {
        break missingId;
      }

      id = R.id.bloodpressureAnalysisView;
      // The lookup is generic, so the cast to BloodpressureAnalysisView happens at this
      // assignment.
      BloodpressureAnalysisView bloodpressureAnalysisView = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureAnalysisView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.day;
      RadioButton day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_week_month;
      RadioGroup dayWeekMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayWeekMonth == null) {
        break missingId;
      }

      id = R.id.lastest;
      TextView lastest = ViewBindings.findChildViewById(rootView, id);
      if (lastest == null) {
        break missingId;
      }

      id = R.id.lastest_text;
      TextView lastestText = ViewBindings.findChildViewById(rootView, id);
      if (lastestText == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      RadioButton month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.week;
      RadioButton week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The checks run in a fixed order, so if top_layout and week
      // were both absent, only top_layout would be reported, because it is checked first. The root
      // must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBloodpressureAnalysisBinding((LinearLayout) rootView, bloodDataLv,
          bloodpressureAnalysisView, bottomLayout, dateTv, day, dayWeekMonth, lastest, lastestText,
          left, max, min, month, right, scrollView, topLayout, week);
    }
    // getResourceName gives the package:type/entry form of the failed id, making the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
