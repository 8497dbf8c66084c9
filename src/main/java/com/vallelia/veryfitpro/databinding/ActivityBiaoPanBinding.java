/*
 * Binds the activity_biao_pan layout, whose LinearLayout root holds a Button, a RelativeLayout, a
 * TextView, a RadioGroup, five RadioButtons and a ViewPager. Both inflate overloads end in bind,
 * which resolves the ten children in field order and builds the binding only when every one is
 * present. A missing child stops the search at once and raises a NullPointerException carrying
 * that id's resource name, so a half-filled binding is never returned.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.vallelia.veryfitpro.R;

public final class ActivityBiaoPanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final RelativeLayout mViewPagerContainer;

  @NonNull
  public final TextView noDataTipTv;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * rb1 through rb5 are each found by their own id; bind does not check that they sit inside
   * radioGroup.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the views bind already found and checked; it performs no lookups or checks of its
   * own.
   */
  private ActivityBiaoPanBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull RelativeLayout mViewPagerContainer, @NonNull TextView noDataTipTv,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.mViewPagerContainer = mViewPagerContainer;
    this.noDataTipTv = noDataTipTv;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiaoPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiaoPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // the attach step stays under the caller's control.
    View root = inflater.inflate(R.layout.activity_biao_pan, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiaoPanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call and landing on the
    // throw below with id still set to the id that was not found.
    missingId: {
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.mViewPagerContainer;
      RelativeLayout mViewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mViewPagerContainer == null) {
        break missingId;
      }

      id = R.id.no_data_tip_tv;
      TextView noDataTipTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTipTv == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten lookups must succeed to reach here. If rb3 is absent, bind stops after rb2 and
      // reports rb3's id, never looking up rb4, rb5 or viewPager. The root must also be a
      // LinearLayout for the cast to hold.
      return new ActivityBiaoPanBinding((LinearLayout) rootView, btnSure, mViewPagerContainer,
          noDataTipTv, radioGroup, rb1, rb2, rb3, rb4, rb5, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
