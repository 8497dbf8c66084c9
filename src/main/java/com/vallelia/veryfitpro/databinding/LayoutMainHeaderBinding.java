/*
 * Binds the layout_main_header layout, whose root is the custom RefreshRelativeLayout, to
 * twenty-one typed child fields. Callers inflate through one of the two inflate methods or pass an
 * existing tree to bind. bind checks each child id in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. The binding is built only when all
 * twenty-one children are present, so after construction no public field is null.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ButtomChangeView;
import com.vallelia.veryfitpro.customview.DataShowView;
import com.vallelia.veryfitpro.customview.FreshView;
import com.vallelia.veryfitpro.customview.RefreshRelativeLayout;

public final class LayoutMainHeaderBinding implements ViewBinding {
  /**
   * Typed as RefreshRelativeLayout, so bind requires the layout's root element to be that class or
   * a subclass.
   */
  @NonNull
  private final RefreshRelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerLlyout;

  @NonNull
  public final TextView bottomMydayView;

  /**
   * btnActivity, btnHeartRate and btnSleep share the custom ButtomChangeView type. They are found
   * by separate ids, so each refers to a different view.
   */
  @NonNull
  public final ButtomChangeView btnActivity;

  @NonNull
  public final ButtomChangeView btnHeartRate;

  @NonNull
  public final ButtomChangeView btnSleep;

  @NonNull
  public final CheckBox cbDate;

  @NonNull
  public final FrameLayout chartContainer;

  /**
   * dataShowView and freshView use custom view types. The lookup is generic, so a view of another
   * class under these ids fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final DataShowView dataShowView;

  @NonNull
  public final FreshView freshView;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivWeatherType;

  @NonNull
  public final ImageButton linkState;

  @NonNull
  public final LinearLayout llBackToday;

  @NonNull
  public final LinearLayout llCheckWeather;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout mainBottomLl;

  @NonNull
  public final LinearLayout mainChangeItem;

  @NonNull
  public final RelativeLayout mainContentLl;

  @NonNull
  public final RelativeLayout mainTitleRl;

  @NonNull
  public final TextView tvWeatherTemp;

  /**
   * vpBanner is a ViewPager2 from androidx, found under the id vp_banner.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Private, and called only from bind after every lookup has succeeded, so all the arguments are
   * non-null.
   */
  private LayoutMainHeaderBinding(@NonNull RefreshRelativeLayout rootView,
      @NonNull RelativeLayout bannerLlyout, @NonNull TextView bottomMydayView,
      @NonNull ButtomChangeView btnActivity, @NonNull ButtomChangeView btnHeartRate,
      @NonNull ButtomChangeView btnSleep, @NonNull CheckBox cbDate,
      @NonNull FrameLayout chartContainer, @NonNull DataShowView dataShowView,
      @NonNull FreshView freshView, @NonNull ImageButton ibShare, @NonNull ImageView ivWeatherType,
      @NonNull ImageButton linkState, @NonNull LinearLayout llBackToday,
      @NonNull LinearLayout llCheckWeather, @NonNull LinearLayout llIndicator,
      @NonNull LinearLayout mainBottomLl, @NonNull LinearLayout mainChangeItem,
      @NonNull RelativeLayout mainContentLl, @NonNull RelativeLayout mainTitleRl,
      @NonNull TextView tvWeatherTemp, @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.bannerLlyout = bannerLlyout;
    this.bottomMydayView = bottomMydayView;
    this.btnActivity = btnActivity;
    this.btnHeartRate = btnHeartRate;
    this.btnSleep = btnSleep;
    this.cbDate = cbDate;
    this.chartContainer = chartContainer;
    this.dataShowView = dataShowView;
    this.freshView = freshView;
    this.ibShare = ibShare;
    this.ivWeatherType = ivWeatherType;
    this.linkState = linkState;
    this.llBackToday = llBackToday;
    this.llCheckWeather = llCheckWeather;
    this.llIndicator = llIndicator;
    this.mainBottomLl = mainBottomLl;
    this.mainChangeItem = mainChangeItem;
    this.mainContentLl = mainContentLl;
    this.mainTitleRl = mainTitleRl;
    this.tvWeatherTemp = tvWeatherTemp;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public RefreshRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. The caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params are built for the root. Attachment happens in the
    // addView below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMainHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run top to bottom, and any null jumps past the return to the throw. For example, if
    // cb_date is missing, the six ids before it have passed, the fourteen after it are never
    // searched, and the error names cb_date.
    missingId: {
      id = R.id.banner_llyout;
      RelativeLayout bannerLlyout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLlyout == null) {
        break missingId;
      }

      id = R.id.bottom_myday_view;
      TextView bottomMydayView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMydayView == null) {
        break missingId;
      }

      id = R.id.btn_activity;
      ButtomChangeView btnActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnActivity == null) {
        break missingId;
      }

      id = R.id.btn_heart_rate;
      ButtomChangeView btnHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (btnHeartRate == null) {
        break missingId;
      }

      id = R.id.btn_sleep;
      ButtomChangeView btnSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnSleep == null) {
        break missingId;
      }

      id = R.id.cb_date;
      CheckBox cbDate = ViewBindings.findChildViewById(rootView, id);
      if (cbDate == null) {
        break missingId;
      }

      id = R.id.chart_container;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      // This id is spelled dataShowView in camel case, unlike its neighbours, so an error for it
      // names id/dataShowView.
      id = R.id.dataShowView;
      DataShowView dataShowView = ViewBindings.findChildViewById(rootView, id);
      if (dataShowView == null) {
        break missingId;
      }

      id = R.id.fresh_view;
      FreshView freshView = ViewBindings.findChildViewById(rootView, id);
      if (freshView == null) {
        break missingId;
      }

      id = R.id.ib_share;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.iv_weather_type;
      ImageView ivWeatherType = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherType == null) {
        break missingId;
      }

      id = R.id.link_state;
      ImageButton linkState = ViewBindings.findChildViewById(rootView, id);
      if (linkState == null) {
        break missingId;
      }

      id = R.id.ll_back_today;
      LinearLayout llBackToday = ViewBindings.findChildViewById(rootView, id);
      if (llBackToday == null) {
        break missingId;
      }

      id = R.id.ll_check_weather;
      LinearLayout llCheckWeather = ViewBindings.findChildViewById(rootView, id);
      if (llCheckWeather == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.main_bottom_ll;
      LinearLayout mainBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomLl == null) {
        break missingId;
      }

      id = R.id.main_change_item;
      LinearLayout mainChangeItem = ViewBindings.findChildViewById(rootView, id);
      if (mainChangeItem == null) {
        break missingId;
      }

      id = R.id.main_content_ll;
      RelativeLayout mainContentLl = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLl == null) {
        break missingId;
      }

      id = R.id.main_title_rl;
      RelativeLayout mainTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleRl == null) {
        break missingId;
      }

      id = R.id.tv_weather_temp;
      TextView tvWeatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTemp == null) {
        break missingId;
      }

      // This is the last of the twenty-one lookups; passing it means every child was found.
      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of any other class throws
      // ClassCastException here, after all the child lookups have succeeded.
      return new LayoutMainHeaderBinding((RefreshRelativeLayout) rootView, bannerLlyout,
          bottomMydayView, btnActivity, btnHeartRate, btnSleep, cbDate, chartContainer,
          dataShowView, freshView, ibShare, ivWeatherType, linkState, llBackToday, llCheckWeather,
          llIndicator, mainBottomLl, mainChangeItem, mainContentLl, mainTitleRl, tvWeatherTemp,
          vpBanner);
    }
    // getResourceName turns the int id into a name such as com.vallelia.veryfitpro:id/cb_date,
    // which is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
