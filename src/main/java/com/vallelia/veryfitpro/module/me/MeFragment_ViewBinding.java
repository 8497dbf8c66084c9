/*
 * Binds MeFragment's view fields to views inside the given root and gives the clickable ones
 * debounced click listeners. Each listener forwards the clicked view to target.onClick, except the
 * one on tv_llayout_click, which calls logoClick. Three clickable views have no field on the
 * fragment and are only kept here. Every clickable view is stored in its own field so unbind can
 * remove its listener; unbind then nulls the fragment's fields and these references. The root view
 * must be passed in; unlike the activity bindings, there is no constructor that falls back to a
 * window.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CircleImageView;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * References kept only so unbind can remove the listeners; the fragment never reads them.
   */
  private View btnRegisterView;
  private View ilRankingListView;
  private View ilWeightView;
  private View sysSettingItemView;
  private View faqItemView;
  private View headerImgView;
  private View mItemThirdPartyView;
  private View rlBackUpView;
  private View mItemMyReportView;
  private View mItemLayoutClickView;
  private View advertiseLayoutView;
  private View personInfoView;
  private View targetSettingView;
  private View myGameView;

  /**
   * target is final because each anonymous listener captures it and calls back into it on click.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, then both cast into the fragment field
    // and given a listener.
    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The lookup throws if the id is missing; the quoted text names both the field and the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    // The cast throws if the view is not a Button, so a layout change of widget type fails at bind
    // time rather than on first use.
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    // The debouncing listener drops a second click that arrives before the reset posted after the
    // first has run, and that flag is shared by every such listener, so a quick tap on another
    // item is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_ranking_list, "field 'ilRankingList' and method 'onClick'");
    target.ilRankingList = Utils.castView(view, R.id.il_ranking_list, "field 'ilRankingList'", LinearLayout.class);
    ilRankingListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_weight, "field 'ilWeight' and method 'onClick'");
    target.ilWeight = Utils.castView(view, R.id.il_weight, "field 'ilWeight'", ItemLableValue.class);
    ilWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_sys_systems, "field 'sysSettingItem' and method 'onClick'");
    target.sysSettingItem = Utils.castView(view, R.id.il_sys_systems, "field 'sysSettingItem'", ItemLableValue.class);
    sysSettingItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_faq, "field 'faqItem' and method 'onClick'");
    target.faqItem = Utils.castView(view, R.id.il_faq, "field 'faqItem'", ItemLableValue.class);
    faqItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_header, "field 'headerImg' and method 'onClick'");
    target.headerImg = Utils.castView(view, R.id.mine_header, "field 'headerImg'", CircleImageView.class);
    headerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_third_party, "field 'mItemThirdParty' and method 'onClick'");
    target.mItemThirdParty = Utils.castView(view, R.id.item_third_party, "field 'mItemThirdParty'", ItemLableValue.class);
    mItemThirdPartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBackUp, "field 'rlBackUp' and method 'onClick'");
    target.rlBackUp = Utils.castView(view, R.id.rlBackUp, "field 'rlBackUp'", ItemLableValue.class);
    rlBackUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_My_report, "field 'mItemMyReport' and method 'onClick'");
    target.mItemMyReport = Utils.castView(view, R.id.il_My_report, "field 'mItemMyReport'", LinearLayout.class);
    mItemMyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view routes to logoClick instead of onClick, so it is not handled by the fragment's
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_llayout_click, "field 'mItemLayoutClick' and method 'logoClick'");
    target.mItemLayoutClick = Utils.castView(view, R.id.tv_llayout_click, "field 'mItemLayoutClick'", LinearLayout.class);
    mItemLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advertise_web, "field 'mAdvertiseLayout' and method 'onClick'");
    target.mAdvertiseLayout = Utils.castView(view, R.id.advertise_web, "field 'mAdvertiseLayout'", LinearLayout.class);
    advertiseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up with no listener, so unbind only nulls these fields and has no stored view for
    // them.
    target.report_img_state = Utils.findRequiredViewAsType(source, R.id.report_img_state, "field 'report_img_state'", ImageView.class);
    target.adlayout = Utils.findRequiredViewAsType(source, R.id.adlayout, "field 'adlayout'", RelativeLayout.class);
    // Only a handler is bound here, so there is no fragment field to set and the view is kept just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.il_person_info, "method 'onClick'");
    personInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_target_setting, "method 'onClick'");
    targetSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_game, "method 'onClick'");
    myGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind throws instead of acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners, so the fragment drops its view references even though
    // the stored views remain set until their own lines below.
    target.tvUserName = null;
    target.btnRegister = null;
    target.ilRankingList = null;
    target.ilWeight = null;
    target.sysSettingItem = null;
    target.faqItem = null;
    target.headerImg = null;
    target.mItemThirdParty = null;
    target.rlBackUp = null;
    target.mItemMyReport = null;
    target.mItemLayoutClick = null;
    target.mAdvertiseLayout = null;
    target.report_img_state = null;
    target.adlayout = null;

    // Each listener is removed before its reference is dropped; a listener left on a view could
    // still call into the fragment through the captured target.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    ilRankingListView.setOnClickListener(null);
    ilRankingListView = null;
    ilWeightView.setOnClickListener(null);
    ilWeightView = null;
    sysSettingItemView.setOnClickListener(null);
    sysSettingItemView = null;
    faqItemView.setOnClickListener(null);
    faqItemView = null;
    headerImgView.setOnClickListener(null);
    headerImgView = null;
    mItemThirdPartyView.setOnClickListener(null);
    mItemThirdPartyView = null;
    rlBackUpView.setOnClickListener(null);
    rlBackUpView = null;
    mItemMyReportView.setOnClickListener(null);
    mItemMyReportView = null;
    mItemLayoutClickView.setOnClickListener(null);
    mItemLayoutClickView = null;
    advertiseLayoutView.setOnClickListener(null);
    advertiseLayoutView = null;
    personInfoView.setOnClickListener(null);
    personInfoView = null;
    targetSettingView.setOnClickListener(null);
    targetSettingView = null;
    myGameView.setOnClickListener(null);
    myGameView = null;
  }
}
