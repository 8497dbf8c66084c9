/*
 * Binds the views of the layout_sleep_daily_detail layout to typed final fields so callers can
 * reach them without repeated lookups. Either inflate method builds the view tree from that layout
 * and hands its root to bind. bind searches the tree for each required id, casts the root to
 * NestedScrollView and passes everything to the private constructor. bind can also be called
 * directly on a tree that was inflated elsewhere. A binding exists only after every required view
 * was found, so its fields are never null, and any missing id makes bind throw instead of
 * returning.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CircleImageView;
import com.vallelia.veryfitpro.customview.SleepBarChart;
import com.vallelia.veryfitpro.module.me.view.SleepAnalyzeProgressBar;
import com.vallelia.veryfitpro.module.me.view.SleepCircleView;

/**
 * Immutable holder: each field is set once in the constructor. The object keeps references to the
 * live views, so changes made through a field show up in the displayed tree.
 */
public final class LayoutSleepDailyDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as the public scrollView
   * field, because bind fills both from the one root view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * TextView found under the root by R.id.date_text. Like every public view field here, bind
   * checks it for null before the constructor runs.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imgSleepAnalyzeInfo;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivNextDate;

  @NonNull
  public final ImageView ivPreDate;

  @NonNull
  public final ImageView ivShareAppBg;

  /**
   * Two LinearLayout containers looked up by lay_date_left and lay_date_right. This class fixes
   * only their type and id; what they hold comes from the layout resource.
   */
  @NonNull
  public final LinearLayout layDateLeft;

  @NonNull
  public final LinearLayout layDateRight;

  /**
   * First of three parallel groups (awake, deep, light). Each group has a container, a
   * SleepAnalyzeProgressBar and several TextViews, all looked up by ids that contain that group's
   * word.
   */
  @NonNull
  public final LinearLayout laySleepAnalyzeProgressAwake;

  @NonNull
  public final LinearLayout laySleepAnalyzeProgressDeep;

  @NonNull
  public final LinearLayout laySleepAnalyzeProgressLight;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout llDailyBg;

  @NonNull
  public final LinearLayout llDailyDate;

  @NonNull
  public final LinearLayout llUserData;

  @NonNull
  public final RelativeLayout rlShareIcon;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so scrollView and
   * getRoot() always return the same object.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as SleepAnalyzeProgressBar, and bind assigns whatever view carries this id to that type.
   * A layout that puts another view class under the id therefore fails with a ClassCastException
   * inside bind rather than later.
   */
  @NonNull
  public final SleepAnalyzeProgressBar sleepAnalyzeProgressAwake;

  @NonNull
  public final SleepAnalyzeProgressBar sleepAnalyzeProgressDeep;

  @NonNull
  public final SleepAnalyzeProgressBar sleepAnalyzeProgressLight;

  /**
   * Looked up by R.id.sleep_BarChart, the one id here with a capital letter. Ids are matched
   * exactly, so the layout must use that spelling.
   */
  @NonNull
  public final SleepBarChart sleepBarChart;

  @NonNull
  public final SleepCircleView sleepCircleView;

  @NonNull
  public final LinearLayout timeTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompareSleepTime;

  @NonNull
  public final TextView tvCurrentSleepTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndSleepTime;

  @NonNull
  public final TextView tvLeftDiff;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRightDiff;

  @NonNull
  public final TextView tvSleepAnalyzeAwakeProgressDesc;

  @NonNull
  public final TextView tvSleepAnalyzeDeepProgressDesc;

  @NonNull
  public final TextView tvSleepAnalyzeLightProgressDesc;

  @NonNull
  public final TextView tvSleepAnalyzeProgressAwakeComment;

  @NonNull
  public final TextView tvSleepAnalyzeProgressAwakeDesc;

  @NonNull
  public final TextView tvSleepAnalyzeProgressDeepComment;

  @NonNull
  public final TextView tvSleepAnalyzeProgressDeepDesc;

  @NonNull
  public final TextView tvSleepAnalyzeProgressLightComment;

  @NonNull
  public final TextView tvSleepAnalyzeProgressLightDesc;

  @NonNull
  public final TextView tvSleepAnalyzeProgressTitleAwake;

  @NonNull
  public final TextView tvSleepAnalyzeProgressTitleDeep;

  @NonNull
  public final TextView tvSleepAnalyzeProgressTitleLight;

  @NonNull
  public final TextView tvSleepAnalyzeTitle;

  @NonNull
  public final TextView tvStartSleepTime;

  /**
   * Private so instances come only from bind, which guarantees every argument was found; it stores
   * each argument in the field of the same name and checks nothing itself. Argument order must
   * match the call in bind. Many parameters share the type TextView, so swapping two would compile
   * and silently bind the wrong views.
   */
  private LayoutSleepDailyDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView dateText, @NonNull ImageView imgSleepAnalyzeInfo,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivNextDate, @NonNull ImageView ivPreDate,
      @NonNull ImageView ivShareAppBg, @NonNull LinearLayout layDateLeft,
      @NonNull LinearLayout layDateRight, @NonNull LinearLayout laySleepAnalyzeProgressAwake,
      @NonNull LinearLayout laySleepAnalyzeProgressDeep,
      @NonNull LinearLayout laySleepAnalyzeProgressLight, @NonNull ImageView leftImg,
      @NonNull LinearLayout llDailyBg, @NonNull LinearLayout llDailyDate,
      @NonNull LinearLayout llUserData, @NonNull RelativeLayout rlShareIcon,
      @NonNull NestedScrollView scrollView,
      @NonNull SleepAnalyzeProgressBar sleepAnalyzeProgressAwake,
      @NonNull SleepAnalyzeProgressBar sleepAnalyzeProgressDeep,
      @NonNull SleepAnalyzeProgressBar sleepAnalyzeProgressLight,
      @NonNull SleepBarChart sleepBarChart, @NonNull SleepCircleView sleepCircleView,
      @NonNull LinearLayout timeTitle, @NonNull TextView tvComment,
      @NonNull TextView tvCompareSleepTime, @NonNull TextView tvCurrentSleepTime,
      @NonNull TextView tvDate, @NonNull TextView tvEndSleepTime, @NonNull TextView tvLeftDiff,
      @NonNull TextView tvNickname, @NonNull TextView tvRightDiff,
      @NonNull TextView tvSleepAnalyzeAwakeProgressDesc,
      @NonNull TextView tvSleepAnalyzeDeepProgressDesc,
      @NonNull TextView tvSleepAnalyzeLightProgressDesc,
      @NonNull TextView tvSleepAnalyzeProgressAwakeComment,
      @NonNull TextView tvSleepAnalyzeProgressAwakeDesc,
      @NonNull TextView tvSleepAnalyzeProgressDeepComment,
      @NonNull TextView tvSleepAnalyzeProgressDeepDesc,
      @NonNull TextView tvSleepAnalyzeProgressLightComment,
      @NonNull TextView tvSleepAnalyzeProgressLightDesc,
      @NonNull TextView tvSleepAnalyzeProgressTitleAwake,
      @NonNull TextView tvSleepAnalyzeProgressTitleDeep,
      @NonNull TextView tvSleepAnalyzeProgressTitleLight,
      @NonNull TextView tvSleepAnalyzeTitle, @NonNull TextView tvStartSleepTime) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.imgSleepAnalyzeInfo = imgSleepAnalyzeInfo;
    this.ivAvatar = ivAvatar;
    this.ivNextDate = ivNextDate;
    this.ivPreDate = ivPreDate;
    this.ivShareAppBg = ivShareAppBg;
    this.layDateLeft = layDateLeft;
    this.layDateRight = layDateRight;
    this.laySleepAnalyzeProgressAwake = laySleepAnalyzeProgressAwake;
    this.laySleepAnalyzeProgressDeep = laySleepAnalyzeProgressDeep;
    this.laySleepAnalyzeProgressLight = laySleepAnalyzeProgressLight;
    this.leftImg = leftImg;
    this.llDailyBg = llDailyBg;
    this.llDailyDate = llDailyDate;
    this.llUserData = llUserData;
    this.rlShareIcon = rlShareIcon;
    this.scrollView = scrollView;
    this.sleepAnalyzeProgressAwake = sleepAnalyzeProgressAwake;
    this.sleepAnalyzeProgressDeep = sleepAnalyzeProgressDeep;
    this.sleepAnalyzeProgressLight = sleepAnalyzeProgressLight;
    this.sleepBarChart = sleepBarChart;
    this.sleepCircleView = sleepCircleView;
    this.timeTitle = timeTitle;
    this.tvComment = tvComment;
    this.tvCompareSleepTime = tvCompareSleepTime;
    this.tvCurrentSleepTime = tvCurrentSleepTime;
    this.tvDate = tvDate;
    this.tvEndSleepTime = tvEndSleepTime;
    this.tvLeftDiff = tvLeftDiff;
    this.tvNickname = tvNickname;
    this.tvRightDiff = tvRightDiff;
    this.tvSleepAnalyzeAwakeProgressDesc = tvSleepAnalyzeAwakeProgressDesc;
    this.tvSleepAnalyzeDeepProgressDesc = tvSleepAnalyzeDeepProgressDesc;
    this.tvSleepAnalyzeLightProgressDesc = tvSleepAnalyzeLightProgressDesc;
    this.tvSleepAnalyzeProgressAwakeComment = tvSleepAnalyzeProgressAwakeComment;
    this.tvSleepAnalyzeProgressAwakeDesc = tvSleepAnalyzeProgressAwakeDesc;
    this.tvSleepAnalyzeProgressDeepComment = tvSleepAnalyzeProgressDeepComment;
    this.tvSleepAnalyzeProgressDeepDesc = tvSleepAnalyzeProgressDeepDesc;
    this.tvSleepAnalyzeProgressLightComment = tvSleepAnalyzeProgressLightComment;
    this.tvSleepAnalyzeProgressLightDesc = tvSleepAnalyzeProgressLightDesc;
    this.tvSleepAnalyzeProgressTitleAwake = tvSleepAnalyzeProgressTitleAwake;
    this.tvSleepAnalyzeProgressTitleDeep = tvSleepAnalyzeProgressTitleDeep;
    this.tvSleepAnalyzeProgressTitleLight = tvSleepAnalyzeProgressTitleLight;
    this.tvSleepAnalyzeTitle = tvSleepAnalyzeTitle;
    this.tvStartSleepTime = tvStartSleepTime;
  }

  /**
   * Returns the NestedScrollView at the top of the bound tree. Every other view field was found
   * among its descendants, so this is the view to attach or display.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params generated from a parent and is
   * not attached. Same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static LayoutSleepDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params that fit it, but always passes false
    // for attaching. Attaching is done below with addView, so bind always receives the layout's
    // own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_sleep_daily_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it; the
    // view is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids and whose root is a NestedScrollView. A
   * root of another class fails with a ClassCastException at the scrollView cast, but only after
   * all lookups before that cast have succeeded.
   */
  @NonNull
  public static LayoutSleepDailyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Labelled block used as a forward jump: every failed lookup breaks out with id still set to
    // the id it was searching for. Only the full success path reaches the return inside the block.
    missingId: {
      id = R.id.date_text;
      // findChildViewById searches the root's descendants, skipping the root itself. Its generic
      // return type takes the type of the variable, so the cast happens on assignment.
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        // For example, if date_text is found but img_sleep_analyze_info is not, id was last set to
        // R.id.img_sleep_analyze_info. The break leaves the block and that name goes into the
        // exception message; lookups after the failing one are never made.
        break missingId;
      }

      id = R.id.img_sleep_analyze_info;
      ImageView imgSleepAnalyzeInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgSleepAnalyzeInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivNextDate;
      ImageView ivNextDate = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDate == null) {
        break missingId;
      }

      id = R.id.ivPreDate;
      ImageView ivPreDate = ViewBindings.findChildViewById(rootView, id);
      if (ivPreDate == null) {
        break missingId;
      }

      id = R.id.iv_share_app_bg;
      ImageView ivShareAppBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAppBg == null) {
        break missingId;
      }

      id = R.id.lay_date_left;
      LinearLayout layDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (layDateLeft == null) {
        break missingId;
      }

      id = R.id.lay_date_right;
      LinearLayout layDateRight = ViewBindings.findChildViewById(rootView, id);
      if (layDateRight == null) {
        break missingId;
      }

      id = R.id.lay_sleep_analyze_progress_awake;
      LinearLayout laySleepAnalyzeProgressAwake = ViewBindings.findChildViewById(rootView, id);
      if (laySleepAnalyzeProgressAwake == null) {
        break missingId;
      }

      id = R.id.lay_sleep_analyze_progress_deep;
      LinearLayout laySleepAnalyzeProgressDeep = ViewBindings.findChildViewById(rootView, id);
      if (laySleepAnalyzeProgressDeep == null) {
        break missingId;
      }

      id = R.id.lay_sleep_analyze_progress_light;
      LinearLayout laySleepAnalyzeProgressLight = ViewBindings.findChildViewById(rootView, id);
      if (laySleepAnalyzeProgressLight == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ll_daily_bg;
      LinearLayout llDailyBg = ViewBindings.findChildViewById(rootView, id);
      if (llDailyBg == null) {
        break missingId;
      }

      id = R.id.ll_daily_date;
      LinearLayout llDailyDate = ViewBindings.findChildViewById(rootView, id);
      if (llDailyDate == null) {
        break missingId;
      }

      id = R.id.ll_user_data;
      LinearLayout llUserData = ViewBindings.findChildViewById(rootView, id);
      if (llUserData == null) {
        break missingId;
      }

      id = R.id.rl_share_icon;
      RelativeLayout rlShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlShareIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the descendant search skips the root
      // view. This cast also fixes the root type that getRoot declares.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.sleep_analyze_progress_awake;
      SleepAnalyzeProgressBar sleepAnalyzeProgressAwake = ViewBindings.findChildViewById(rootView, id);
      if (sleepAnalyzeProgressAwake == null) {
        break missingId;
      }

      id = R.id.sleep_analyze_progress_deep;
      SleepAnalyzeProgressBar sleepAnalyzeProgressDeep = ViewBindings.findChildViewById(rootView, id);
      if (sleepAnalyzeProgressDeep == null) {
        break missingId;
      }

      id = R.id.sleep_analyze_progress_light;
      SleepAnalyzeProgressBar sleepAnalyzeProgressLight = ViewBindings.findChildViewById(rootView, id);
      if (sleepAnalyzeProgressLight == null) {
        break missingId;
      }

      id = R.id.sleep_BarChart;
      SleepBarChart sleepBarChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepBarChart == null) {
        break missingId;
      }

      id = R.id.sleep_circle_view;
      SleepCircleView sleepCircleView = ViewBindings.findChildViewById(rootView, id);
      if (sleepCircleView == null) {
        break missingId;
      }

      id = R.id.time_title;
      LinearLayout timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_compare_sleep_time;
      TextView tvCompareSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_current_sleep_time;
      TextView tvCurrentSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_sleep_time;
      TextView tvEndSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_left_diff;
      TextView tvLeftDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDiff == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_right_diff;
      TextView tvRightDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDiff == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analyze_awake_progress_desc;
      TextView tvSleepAnalyzeAwakeProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalyzeAwakeProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analyze_deep_progress_desc;
      TextView tvSleepAnalyzeDeepProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalyzeDeepProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analyze_light_progress_desc;
      TextView tvSleepAnalyzeLightProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalyzeLightProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analyze_progress_awake_comment;
      TextView tvSleepAnalyzeProgressAwakeComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalyzeProgressAwakeComment == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analyze_progress_awake_desc;
      TextView tvSleepAnalyzeProgressAwakeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalyzeProgressAwakeDesc == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analyze_progress_deep_comment;
      TextView tvSleepAnalyzeProgressDeepComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalyzeProgressDeepComment == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analyze_progress_deep_desc;
      TextView tvSleepAnalyzeProgressDeepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalyzeProgressDeepDesc == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analyze_progress_light_comment;
      TextView tvSleepAnalyzeProgressLightComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalyzeProgressLightComment == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analyze_progress_light_desc;
      TextView tvSleepAnalyzeProgressLightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalyzeProgressLightDesc == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analyze_progress_title_awake;
      TextView tvSleepAnalyzeProgressTitleAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalyzeProgressTitleAwake == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analyze_progress_title_deep;
      TextView tvSleepAnalyzeProgressTitleDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalyzeProgressTitleDeep == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analyze_progress_title_light;
      TextView tvSleepAnalyzeProgressTitleLight = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalyzeProgressTitleLight == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analyze_title;
      TextView tvSleepAnalyzeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalyzeTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_sleep_time;
      TextView tvStartSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSleepTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast a second time for the
      // rootView parameter, so rootView and scrollView receive the same object.
      return new LayoutSleepDailyDetailBinding((NestedScrollView) rootView, dateText,
          imgSleepAnalyzeInfo, ivAvatar, ivNextDate, ivPreDate, ivShareAppBg, layDateLeft,
          layDateRight, laySleepAnalyzeProgressAwake, laySleepAnalyzeProgressDeep,
          laySleepAnalyzeProgressLight, leftImg, llDailyBg, llDailyDate, llUserData, rlShareIcon,
          scrollView, sleepAnalyzeProgressAwake, sleepAnalyzeProgressDeep,
          sleepAnalyzeProgressLight, sleepBarChart, sleepCircleView, timeTitle, tvComment,
          tvCompareSleepTime, tvCurrentSleepTime, tvDate, tvEndSleepTime, tvLeftDiff, tvNickname,
          tvRightDiff, tvSleepAnalyzeAwakeProgressDesc, tvSleepAnalyzeDeepProgressDesc,
          tvSleepAnalyzeLightProgressDesc, tvSleepAnalyzeProgressAwakeComment,
          tvSleepAnalyzeProgressAwakeDesc, tvSleepAnalyzeProgressDeepComment,
          tvSleepAnalyzeProgressDeepDesc, tvSleepAnalyzeProgressLightComment,
          tvSleepAnalyzeProgressLightDesc, tvSleepAnalyzeProgressTitleAwake,
          tvSleepAnalyzeProgressTitleDeep, tvSleepAnalyzeProgressTitleLight, tvSleepAnalyzeTitle,
          tvStartSleepTime);
    }
    // id still holds the value of the lookup that failed. getResourceName turns it into the
    // resource's full name (package:type/entry) for the message, and itself throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException carrying the id name, so callers that
    // handle a mismatched layout have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
