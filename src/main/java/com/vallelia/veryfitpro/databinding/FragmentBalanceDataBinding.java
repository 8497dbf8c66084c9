/*
 * Binds the fragment_balance_data layout to final public fields: a LinearLayout root and sixteen
 * children. The children are one ImageView, one Button, four LinearLayouts and ten TextViews. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves all sixteen
 * children in declaration order and passes them, with the root, to the private constructor. The
 * constructor only assigns, and bind throws on the first missing child. A caller therefore gets
 * either an instance with every field set or a NullPointerException naming the missing id, never a
 * partial binding.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class FragmentBalanceDataBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView balance4;

  @NonNull
  public final TextView balanceBmi;

  @NonNull
  public final TextView balanceBodyFat;

  @NonNull
  public final TextView balanceBodyWater;

  @NonNull
  public final TextView balanceBone;

  @NonNull
  public final Button balanceMeasure;

  @NonNull
  public final TextView balanceProtein;

  @NonNull
  public final TextView balanceRealWeight;

  @NonNull
  public final TextView balanceVisceralFat;

  /**
   * llBmi, llBone, llProtein and llVisceralFat are bound as LinearLayout, separately from the
   * similarly named TextViews; nothing here ties a TextView to a LinearLayout.
   */
  @NonNull
  public final LinearLayout llBmi;

  @NonNull
  public final LinearLayout llBone;

  @NonNull
  public final LinearLayout llProtein;

  @NonNull
  public final LinearLayout llVisceralFat;

  @NonNull
  public final TextView showFoot;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView yunKangBao;

  /**
   * Takes the root plus sixteen children, in the same order bind passes them. Adding a view to the
   * layout means changing the fields, this signature and the call in bind together.
   */
  private FragmentBalanceDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView balance4,
      @NonNull TextView balanceBmi, @NonNull TextView balanceBodyFat,
      @NonNull TextView balanceBodyWater, @NonNull TextView balanceBone,
      @NonNull Button balanceMeasure, @NonNull TextView balanceProtein,
      @NonNull TextView balanceRealWeight, @NonNull TextView balanceVisceralFat,
      @NonNull LinearLayout llBmi, @NonNull LinearLayout llBone, @NonNull LinearLayout llProtein,
      @NonNull LinearLayout llVisceralFat, @NonNull TextView showFoot, @NonNull TextView standard,
      @NonNull TextView yunKangBao) {
    this.rootView = rootView;
    this.balance4 = balance4;
    this.balanceBmi = balanceBmi;
    this.balanceBodyFat = balanceBodyFat;
    this.balanceBodyWater = balanceBodyWater;
    this.balanceBone = balanceBone;
    this.balanceMeasure = balanceMeasure;
    this.balanceProtein = balanceProtein;
    this.balanceRealWeight = balanceRealWeight;
    this.balanceVisceralFat = balanceVisceralFat;
    this.llBmi = llBmi;
    this.llBone = llBone;
    this.llProtein = llProtein;
    this.llVisceralFat = llVisceralFat;
    this.showFoot = showFoot;
    this.standard = standard;
    this.yunKangBao = yunKangBao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_balance_data, parent, false);
    // This branch dereferences parent, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Sixteen lookups run top to bottom, and the first null leaves the block with id still naming
    // that view. For example, if show_foot and yun_kang_bao are both missing, the first thirteen
    // checks pass and the exception names show_foot.
    missingId: {
      id = R.id.balance_4;
      ImageView balance4 = ViewBindings.findChildViewById(rootView, id);
      if (balance4 == null) {
        break missingId;
      }

      id = R.id.balance_bmi;
      TextView balanceBmi = ViewBindings.findChildViewById(rootView, id);
      if (balanceBmi == null) {
        break missingId;
      }

      id = R.id.balance_body_fat;
      TextView balanceBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (balanceBodyFat == null) {
        break missingId;
      }

      id = R.id.balance_body_water;
      TextView balanceBodyWater = ViewBindings.findChildViewById(rootView, id);
      if (balanceBodyWater == null) {
        break missingId;
      }

      id = R.id.balance_bone;
      TextView balanceBone = ViewBindings.findChildViewById(rootView, id);
      if (balanceBone == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to Button here. A view of another type
      // under balance_measure fails with ClassCastException rather than returning null.
      id = R.id.balance_measure;
      Button balanceMeasure = ViewBindings.findChildViewById(rootView, id);
      if (balanceMeasure == null) {
        break missingId;
      }

      id = R.id.balance_protein;
      TextView balanceProtein = ViewBindings.findChildViewById(rootView, id);
      if (balanceProtein == null) {
        break missingId;
      }

      id = R.id.balance_real_weight;
      TextView balanceRealWeight = ViewBindings.findChildViewById(rootView, id);
      if (balanceRealWeight == null) {
        break missingId;
      }

      id = R.id.balance_visceral_fat;
      TextView balanceVisceralFat = ViewBindings.findChildViewById(rootView, id);
      if (balanceVisceralFat == null) {
        break missingId;
      }

      id = R.id.ll_bmi;
      LinearLayout llBmi = ViewBindings.findChildViewById(rootView, id);
      if (llBmi == null) {
        break missingId;
      }

      id = R.id.ll_bone;
      LinearLayout llBone = ViewBindings.findChildViewById(rootView, id);
      if (llBone == null) {
        break missingId;
      }

      id = R.id.ll_protein;
      LinearLayout llProtein = ViewBindings.findChildViewById(rootView, id);
      if (llProtein == null) {
        break missingId;
      }

      id = R.id.ll_visceral_fat;
      LinearLayout llVisceralFat = ViewBindings.findChildViewById(rootView, id);
      if (llVisceralFat == null) {
        break missingId;
      }

      id = R.id.show_foot;
      TextView showFoot = ViewBindings.findChildViewById(rootView, id);
      if (showFoot == null) {
        break missingId;
      }

      id = R.id.standard;
      TextView standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.yun_kang_bao;
      TextView yunKangBao = ViewBindings.findChildViewById(rootView, id);
      if (yunKangBao == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all sixteen children are found, so a root of
      // the wrong type fails here with ClassCastException.
      return new FragmentBalanceDataBinding((LinearLayout) rootView, balance4, balanceBmi,
          balanceBodyFat, balanceBodyWater, balanceBone, balanceMeasure, balanceProtein,
          balanceRealWeight, balanceVisceralFat, llBmi, llBone, llProtein, llVisceralFat, showFoot,
          standard, yunKangBao);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
