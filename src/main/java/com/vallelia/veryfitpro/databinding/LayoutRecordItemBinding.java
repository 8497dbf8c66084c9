/*
 * Binds a record list item whose ConstraintLayout root holds an ImageView, a plain View named
 * line, two LinearLayouts, three DataView cells and two TextViews. Both inflate overloads inflate
 * layout_record_item and then call bind. bind checks all nine children in declaration order and
 * stops at the first absent one, throwing with its resource name. An instance therefore only
 * exists when every field refers to a real view in the tree.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.zoomview.DataView;

public final class LayoutRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSportIcon;

  /**
   * Typed as plain View, so any view class may carry the line id in the layout without breaking
   * the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout recordContent;

  @NonNull
  public final LinearLayout recordTitle;

  @NonNull
  public final DataView sportFirstData;

  @NonNull
  public final DataView sportSecondData;

  @NonNull
  public final DataView sportThirdData;

  @NonNull
  public final TextView tvSportDuration;

  @NonNull
  public final TextView tvSportName;

  private LayoutRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSportIcon, @NonNull View line, @NonNull LinearLayout recordContent,
      @NonNull LinearLayout recordTitle, @NonNull DataView sportFirstData,
      @NonNull DataView sportSecondData, @NonNull DataView sportThirdData,
      @NonNull TextView tvSportDuration, @NonNull TextView tvSportName) {
    this.rootView = rootView;
    this.ivSportIcon = ivSportIcon;
    this.line = line;
    this.recordContent = recordContent;
    this.recordTitle = recordTitle;
    this.sportFirstData = sportFirstData;
    this.sportSecondData = sportSecondData;
    this.sportThirdData = sportThirdData;
    this.tvSportDuration = tvSportDuration;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself; with attach true the parent
    // would come back instead, and bind could not cast that to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_record_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_sport_icon;
      ImageView ivSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSportIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.record_content;
      LinearLayout recordContent = ViewBindings.findChildViewById(rootView, id);
      if (recordContent == null) {
        break missingId;
      }

      id = R.id.record_title;
      LinearLayout recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.sport_first_data;
      // The result is cast to DataView on assignment, so a view of a different class under
      // sport_first_data throws ClassCastException instead of reaching the missing-view error.
      DataView sportFirstData = ViewBindings.findChildViewById(rootView, id);
      if (sportFirstData == null) {
        break missingId;
      }

      id = R.id.sport_second_data;
      DataView sportSecondData = ViewBindings.findChildViewById(rootView, id);
      if (sportSecondData == null) {
        break missingId;
      }

      id = R.id.sport_third_data;
      DataView sportThirdData = ViewBindings.findChildViewById(rootView, id);
      if (sportThirdData == null) {
        break missingId;
      }

      id = R.id.tv_sport_duration;
      TextView tvSportDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDuration == null) {
        break missingId;
      }

      id = R.id.tv_sport_name;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      // The three DataView arguments share one type, so swapping them would still compile yet
      // point sportFirstData, sportSecondData and sportThirdData at the wrong views.
      return new LayoutRecordItemBinding((ConstraintLayout) rootView, ivSportIcon, line,
          recordContent, recordTitle, sportFirstData, sportSecondData, sportThirdData,
          tvSportDuration, tvSportName);
    }
    // The message names only the first missing child in lookup order, so adding that view back can
    // reveal another missing one on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
