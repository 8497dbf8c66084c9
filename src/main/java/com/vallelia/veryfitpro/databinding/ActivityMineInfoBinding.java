/*
 * Gives typed access to every view that the activity_mine_info layout must contain. inflate builds
 * the layout and passes the new tree to bind, while bind on its own can wrap a tree that already
 * exists. bind looks up each required id in a fixed order and stops at the first one that is
 * absent, throwing an error that names it. Only when every view is found does it call the private
 * constructor, which stores them in final fields. Callers then use those fields, and getRoot for
 * the tree itself.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CircleImageView;

public final class ActivityMineInfoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout with a different root type fails
   * with a ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelBirthday;

  @NonNull
  public final TextView labelHeight;

  @NonNull
  public final TextView labelSex;

  @NonNull
  public final TextView labelUsername;

  @NonNull
  public final TextView labelWeight;

  /**
   * Typed as CircleImageView, so the view carrying mine_header must be that class or a subclass of
   * it, or the assignment in bind throws.
   */
  @NonNull
  public final CircleImageView mineHeader;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final RelativeLayout personalArea;

  @NonNull
  public final TextView personalBirthday;

  @NonNull
  public final RelativeLayout personalBirthdayTo;

  @NonNull
  public final TextView personalHeight;

  @NonNull
  public final RelativeLayout personalHeightTo;

  @NonNull
  public final TextView personalSex;

  @NonNull
  public final RelativeLayout personalSexTo;

  /**
   * Declared as EditText, unlike the TextView fields, so callers get the editing API without a
   * cast; bind throws a ClassCastException if the personal_username view is not an EditText.
   */
  @NonNull
  public final EditText personalUsername;

  @NonNull
  public final TextView personalWeight;

  @NonNull
  public final RelativeLayout personalWeightTo;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTip;

  private ActivityMineInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView labelBirthday,
      @NonNull TextView labelHeight, @NonNull TextView labelSex, @NonNull TextView labelUsername,
      @NonNull TextView labelWeight, @NonNull CircleImageView mineHeader,
      @NonNull TextView mineName, @NonNull RelativeLayout personalArea,
      @NonNull TextView personalBirthday, @NonNull RelativeLayout personalBirthdayTo,
      @NonNull TextView personalHeight, @NonNull RelativeLayout personalHeightTo,
      @NonNull TextView personalSex, @NonNull RelativeLayout personalSexTo,
      @NonNull EditText personalUsername, @NonNull TextView personalWeight,
      @NonNull RelativeLayout personalWeightTo, @NonNull TextView tvArea,
      @NonNull TextView tvAreaTip) {
    this.rootView = rootView;
    this.labelBirthday = labelBirthday;
    this.labelHeight = labelHeight;
    this.labelSex = labelSex;
    this.labelUsername = labelUsername;
    this.labelWeight = labelWeight;
    this.mineHeader = mineHeader;
    this.mineName = mineName;
    this.personalArea = personalArea;
    this.personalBirthday = personalBirthday;
    this.personalBirthdayTo = personalBirthdayTo;
    this.personalHeight = personalHeight;
    this.personalHeightTo = personalHeightTo;
    this.personalSex = personalSex;
    this.personalSexTo = personalSexTo;
    this.personalUsername = personalUsername;
    this.personalWeight = personalWeight;
    this.personalWeightTo = personalWeightTo;
    this.tvArea = tvArea;
    this.tvAreaTip = tvAreaTip;
  }

  /**
   * Returns the LinearLayout given to bind, narrowed from the View type that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to resolve against and nothing
   * is attached, so the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so inflate returns the layout's own root rather than the
    // parent, and bind therefore gets the tree it expects; a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // id always holds the most recent lookup, so after a break it names the first missing view
      // and nothing later is checked. For example, if label_birthday is found but label_height is
      // absent, the block exits with id equal to R.id.label_height, and label_sex and the rest are
      // never looked up.
      id = R.id.label_birthday;
      // The lookup's generic result is cast to the declared local type, so a view with this id but
      // of another class throws a ClassCastException instead of taking the null branch.
      TextView labelBirthday = ViewBindings.findChildViewById(rootView, id);
      if (labelBirthday == null) {
        break missingId;
      }

      id = R.id.label_height;
      TextView labelHeight = ViewBindings.findChildViewById(rootView, id);
      if (labelHeight == null) {
        break missingId;
      }

      id = R.id.label_sex;
      TextView labelSex = ViewBindings.findChildViewById(rootView, id);
      if (labelSex == null) {
        break missingId;
      }

      id = R.id.label_username;
      TextView labelUsername = ViewBindings.findChildViewById(rootView, id);
      if (labelUsername == null) {
        break missingId;
      }

      id = R.id.label_weight;
      TextView labelWeight = ViewBindings.findChildViewById(rootView, id);
      if (labelWeight == null) {
        break missingId;
      }

      id = R.id.mine_header;
      CircleImageView mineHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineHeader == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.personal_area;
      RelativeLayout personalArea = ViewBindings.findChildViewById(rootView, id);
      if (personalArea == null) {
        break missingId;
      }

      id = R.id.personal_birthday;
      TextView personalBirthday = ViewBindings.findChildViewById(rootView, id);
      if (personalBirthday == null) {
        break missingId;
      }

      id = R.id.personal_birthday_to;
      RelativeLayout personalBirthdayTo = ViewBindings.findChildViewById(rootView, id);
      if (personalBirthdayTo == null) {
        break missingId;
      }

      id = R.id.personal_height;
      TextView personalHeight = ViewBindings.findChildViewById(rootView, id);
      if (personalHeight == null) {
        break missingId;
      }

      id = R.id.personal_height_to;
      RelativeLayout personalHeightTo = ViewBindings.findChildViewById(rootView, id);
      if (personalHeightTo == null) {
        break missingId;
      }

      id = R.id.personal_sex;
      TextView personalSex = ViewBindings.findChildViewById(rootView, id);
      if (personalSex == null) {
        break missingId;
      }

      id = R.id.personal_sex_to;
      RelativeLayout personalSexTo = ViewBindings.findChildViewById(rootView, id);
      if (personalSexTo == null) {
        break missingId;
      }

      id = R.id.personal_username;
      EditText personalUsername = ViewBindings.findChildViewById(rootView, id);
      if (personalUsername == null) {
        break missingId;
      }

      id = R.id.personal_weight;
      TextView personalWeight = ViewBindings.findChildViewById(rootView, id);
      if (personalWeight == null) {
        break missingId;
      }

      id = R.id.personal_weight_to;
      RelativeLayout personalWeightTo = ViewBindings.findChildViewById(rootView, id);
      if (personalWeightTo == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_tip;
      TextView tvAreaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTip == null) {
        break missingId;
      }

      return new ActivityMineInfoBinding((LinearLayout) rootView, labelBirthday, labelHeight,
          labelSex, labelUsername, labelWeight, mineHeader, mineName, personalArea,
          personalBirthday, personalBirthdayTo, personalHeight, personalHeightTo, personalSex,
          personalSexTo, personalUsername, personalWeight, personalWeightTo, tvArea, tvAreaTip);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
