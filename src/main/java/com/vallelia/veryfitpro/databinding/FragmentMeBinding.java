/*
 * Turns an inflated fragment_me layout into one object of typed, final view references, so callers
 * do not look views up themselves. Both inflate overloads end in bind, and a root inflated
 * elsewhere can go to bind directly. bind looks up nineteen child views by id in a fixed order and
 * throws at the first absent one, so every field of a returned binding is non-null. The root must
 * be a LinearLayout, because bind casts it to that type before building the object.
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
import com.vallelia.veryfitpro.customview.ItemLableValue;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a view that bind already found, so
   * none is null for the life of the binding.
   */
  @NonNull
  public final RelativeLayout adlayout;

  @NonNull
  public final LinearLayout advertiseWeb;

  @NonNull
  public final Button btnRegister;

  /**
   * Typed as plain View, so a caller that needs a subclass's methods has to cast it.
   */
  @NonNull
  public final View headerCenter;

  @NonNull
  public final ItemLableValue ilFaq;

  @NonNull
  public final LinearLayout ilMyReport;

  @NonNull
  public final ItemLableValue ilPersonInfo;

  @NonNull
  public final LinearLayout ilRankingList;

  @NonNull
  public final ItemLableValue ilSysSystems;

  @NonNull
  public final ItemLableValue ilTargetSetting;

  @NonNull
  public final ItemLableValue ilWeight;

  @NonNull
  public final ItemLableValue itemThirdParty;

  @NonNull
  public final LinearLayout llMyGame;

  @NonNull
  public final CircleImageView mineHeader;

  @NonNull
  public final ImageView reportImgState;

  @NonNull
  public final ItemLableValue rlBackUp;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final LinearLayout tvLlayoutClick;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adlayout,
      @NonNull LinearLayout advertiseWeb, @NonNull Button btnRegister,
      @NonNull View headerCenter, @NonNull ItemLableValue ilFaq, @NonNull LinearLayout ilMyReport,
      @NonNull ItemLableValue ilPersonInfo, @NonNull LinearLayout ilRankingList,
      @NonNull ItemLableValue ilSysSystems, @NonNull ItemLableValue ilTargetSetting,
      @NonNull ItemLableValue ilWeight, @NonNull ItemLableValue itemThirdParty,
      @NonNull LinearLayout llMyGame, @NonNull CircleImageView mineHeader,
      @NonNull ImageView reportImgState, @NonNull ItemLableValue rlBackUp,
      @NonNull RelativeLayout rlLogin, @NonNull LinearLayout tvLlayoutClick,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.adlayout = adlayout;
    this.advertiseWeb = advertiseWeb;
    this.btnRegister = btnRegister;
    this.headerCenter = headerCenter;
    this.ilFaq = ilFaq;
    this.ilMyReport = ilMyReport;
    this.ilPersonInfo = ilPersonInfo;
    this.ilRankingList = ilRankingList;
    this.ilSysSystems = ilSysSystems;
    this.ilTargetSetting = ilTargetSetting;
    this.ilWeight = ilWeight;
    this.itemThirdParty = itemThirdParty;
    this.llMyGame = llMyGame;
    this.mineHeader = mineHeader;
    this.reportImgState = reportImgState;
    this.rlBackUp = rlBackUp;
    this.rlLogin = rlLogin;
    this.tvLlayoutClick = tvLlayoutClick;
    this.tvUserName = tvUserName;
  }

  /**
   * Meets the ViewBinding contract by returning the root given to bind, typed as LinearLayout
   * rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container; use the three-argument
   * form when the container is known.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it yet. Adding is done by hand just below, and only when asked,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Needs a root whose subtree holds every required id. It fails with NullPointerException on the
   * first missing view, or with ClassCastException if a view or the root has another type.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each failed lookup breaks out of this labelled block past the return. id still holds the id
    // that failed, and the code after the block reports it.
    missingId: {
      id = R.id.adlayout;
      RelativeLayout adlayout = ViewBindings.findChildViewById(rootView, id);
      if (adlayout == null) {
        break missingId;
      }

      id = R.id.advertise_web;
      LinearLayout advertiseWeb = ViewBindings.findChildViewById(rootView, id);
      if (advertiseWeb == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.headerCenter;
      View headerCenter = ViewBindings.findChildViewById(rootView, id);
      if (headerCenter == null) {
        break missingId;
      }

      id = R.id.il_faq;
      ItemLableValue ilFaq = ViewBindings.findChildViewById(rootView, id);
      if (ilFaq == null) {
        break missingId;
      }

      id = R.id.il_My_report;
      LinearLayout ilMyReport = ViewBindings.findChildViewById(rootView, id);
      if (ilMyReport == null) {
        break missingId;
      }

      id = R.id.il_person_info;
      ItemLableValue ilPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (ilPersonInfo == null) {
        break missingId;
      }

      id = R.id.il_ranking_list;
      LinearLayout ilRankingList = ViewBindings.findChildViewById(rootView, id);
      if (ilRankingList == null) {
        break missingId;
      }

      id = R.id.il_sys_systems;
      ItemLableValue ilSysSystems = ViewBindings.findChildViewById(rootView, id);
      if (ilSysSystems == null) {
        break missingId;
      }

      id = R.id.il_target_setting;
      ItemLableValue ilTargetSetting = ViewBindings.findChildViewById(rootView, id);
      if (ilTargetSetting == null) {
        break missingId;
      }

      id = R.id.il_weight;
      ItemLableValue ilWeight = ViewBindings.findChildViewById(rootView, id);
      if (ilWeight == null) {
        break missingId;
      }

      id = R.id.item_third_party;
      ItemLableValue itemThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (itemThirdParty == null) {
        break missingId;
      }

      id = R.id.ll_my_game;
      LinearLayout llMyGame = ViewBindings.findChildViewById(rootView, id);
      if (llMyGame == null) {
        break missingId;
      }

      id = R.id.mine_header;
      CircleImageView mineHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineHeader == null) {
        break missingId;
      }

      id = R.id.report_img_state;
      ImageView reportImgState = ViewBindings.findChildViewById(rootView, id);
      if (reportImgState == null) {
        break missingId;
      }

      id = R.id.rlBackUp;
      ItemLableValue rlBackUp = ViewBindings.findChildViewById(rootView, id);
      if (rlBackUp == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tv_llayout_click;
      LinearLayout tvLlayoutClick = ViewBindings.findChildViewById(rootView, id);
      if (tvLlayoutClick == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentMeBinding((LinearLayout) rootView, adlayout, advertiseWeb, btnRegister,
          headerCenter, ilFaq, ilMyReport, ilPersonInfo, ilRankingList, ilSysSystems,
          ilTargetSetting, ilWeight, itemThirdParty, llMyGame, mineHeader, reportImgState, rlBackUp,
          rlLogin, tvLlayoutClick, tvUserName);
    }
    // Example: if only tv_user_name is absent, the first eighteen lookups pass, id stays
    // R.id.tv_user_name, and getResourceName yields a package:id/tv_user_name style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A runtime exception, so callers are not forced to catch it, and a layout without a required
    // id fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
