/*
 * Holds typed references to the views of the activity_intelligent_reminder layout, so callers can
 * reach them without their own id lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated tree to bind. Both routes end in bind, which
 * looks up every required child by id and builds the instance through the private constructor. If
 * any child is absent, bind stops at the first missing id in its lookup order and throws a
 * NullPointerException naming that id, so a half-filled binding is never returned. After
 * construction all fields are final and the class keeps no other state.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.customview.TimeAxisListView;

/**
 * Each public field matches one id in the layout, and in this code three places must stay in step
 * for it: the field, its lookup in bind and its position in the constructor call.
 */
public final class ActivityIntelligentReminderBinding implements ViewBinding {
  /**
   * Outermost view of the inflated tree, handed out only through getRoot; it is typed LinearLayout
   * because bind casts the passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor with a view that bind has
   * already found non-null, here under ig_show_authority.
   */
  @NonNull
  public final ImageView igShowAuthority;

  /**
   * First of the ItemToggleLayout fields whose ids start with it_ rather than toggle_; itCalendar
   * and toggleCalendar are looked up under different ids (it_calendar and toggle_calendar), so
   * they refer to different views.
   */
  @NonNull
  public final ItemToggleLayout itCalendar;

  @NonNull
  public final ItemToggleLayout itPinterest;

  @NonNull
  public final ItemToggleLayout itTublr;

  @NonNull
  public final ItemToggleLayout itYahoo;

  @NonNull
  public final ItemToggleLayout itYoutube;

  /**
   * The custom TimeAxisListView type means the element with id listView must be that class or a
   * subclass; the generic lookup is unchecked, so a mismatch shows up as a ClassCastException in
   * bind rather than as the missing-view error.
   */
  @NonNull
  public final TimeAxisListView listView;

  /**
   * First of six LinearLayout fields, llNotifed through llNotifed5, each spelled exactly as its id
   * in bind.
   */
  @NonNull
  public final LinearLayout llNotifed;

  @NonNull
  public final LinearLayout llNotifed1;

  @NonNull
  public final LinearLayout llNotifed2;

  @NonNull
  public final LinearLayout llNotifed3;

  @NonNull
  public final LinearLayout llNotifed4;

  @NonNull
  public final LinearLayout llNotifed5;

  /**
   * bind searches below rootView and rootView is itself a LinearLayout, so this ScrollView is some
   * view inside the root, never the root.
   */
  @NonNull
  public final ScrollView myScrollview;

  /**
   * Typed only as View, so callers get no subclass methods without their own cast, and the layout
   * element with id splitItemView2 may be any kind of View.
   */
  @NonNull
  public final View splitItemView2;

  /**
   * The toggle_ fields start here; all are ItemToggleLayout except toggleSwitchLayout, which is a
   * LinearLayout.
   */
  @NonNull
  public final ItemToggleLayout toggleCalendar;

  @NonNull
  public final ItemToggleLayout toggleChatWork;

  @NonNull
  public final ItemToggleLayout toggleEmail;

  @NonNull
  public final ItemToggleLayout toggleFacebook;

  @NonNull
  public final ItemToggleLayout toggleGmail;

  @NonNull
  public final ItemToggleLayout toggleInstagram;

  @NonNull
  public final ItemToggleLayout toggleKakaotalk;

  @NonNull
  public final ItemToggleLayout toggleLine;

  @NonNull
  public final ItemToggleLayout toggleLinkedin;

  @NonNull
  public final ItemToggleLayout toggleMessenger;

  @NonNull
  public final ItemToggleLayout toggleMsg;

  @NonNull
  public final ItemToggleLayout toggleOtherAllApp;

  @NonNull
  public final ItemToggleLayout toggleOutlook;

  @NonNull
  public final ItemToggleLayout toggleQq;

  @NonNull
  public final ItemToggleLayout toggleSkype;

  @NonNull
  public final ItemToggleLayout toggleSlack;

  @NonNull
  public final ItemToggleLayout toggleSnapchat;

  /**
   * toggle_switch and toggle_switch_layout are separate ids with different types, so swapping them
   * in the layout would make bind fail with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ItemToggleLayout toggleSwitch;

  @NonNull
  public final LinearLayout toggleSwitchLayout;

  @NonNull
  public final ItemToggleLayout toggleTelegram;

  @NonNull
  public final ItemToggleLayout toggleTwitter;

  @NonNull
  public final ItemToggleLayout toggleVKontakte;

  @NonNull
  public final ItemToggleLayout toggleViber;

  @NonNull
  public final ItemToggleLayout toggleWechat;

  @NonNull
  public final ItemToggleLayout toggleWhatsBusinessApp;

  @NonNull
  public final ItemToggleLayout toggleWhatsapp;

  /**
   * A layout element under tv_tip that is not a TextView fails the cast in bind, as with every
   * other field.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance and every argument arriving here has
   * passed its null check; many neighbouring parameters share the ItemToggleLayout type, so a
   * swapped argument in the call from bind would still compile and bind a field to the wrong view.
   */
  private ActivityIntelligentReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igShowAuthority, @NonNull ItemToggleLayout itCalendar,
      @NonNull ItemToggleLayout itPinterest, @NonNull ItemToggleLayout itTublr,
      @NonNull ItemToggleLayout itYahoo, @NonNull ItemToggleLayout itYoutube,
      @NonNull TimeAxisListView listView, @NonNull LinearLayout llNotifed,
      @NonNull LinearLayout llNotifed1, @NonNull LinearLayout llNotifed2,
      @NonNull LinearLayout llNotifed3, @NonNull LinearLayout llNotifed4,
      @NonNull LinearLayout llNotifed5, @NonNull ScrollView myScrollview,
      @NonNull View splitItemView2, @NonNull ItemToggleLayout toggleCalendar,
      @NonNull ItemToggleLayout toggleChatWork, @NonNull ItemToggleLayout toggleEmail,
      @NonNull ItemToggleLayout toggleFacebook, @NonNull ItemToggleLayout toggleGmail,
      @NonNull ItemToggleLayout toggleInstagram, @NonNull ItemToggleLayout toggleKakaotalk,
      @NonNull ItemToggleLayout toggleLine, @NonNull ItemToggleLayout toggleLinkedin,
      @NonNull ItemToggleLayout toggleMessenger, @NonNull ItemToggleLayout toggleMsg,
      @NonNull ItemToggleLayout toggleOtherAllApp, @NonNull ItemToggleLayout toggleOutlook,
      @NonNull ItemToggleLayout toggleQq, @NonNull ItemToggleLayout toggleSkype,
      @NonNull ItemToggleLayout toggleSlack, @NonNull ItemToggleLayout toggleSnapchat,
      @NonNull ItemToggleLayout toggleSwitch, @NonNull LinearLayout toggleSwitchLayout,
      @NonNull ItemToggleLayout toggleTelegram, @NonNull ItemToggleLayout toggleTwitter,
      @NonNull ItemToggleLayout toggleVKontakte, @NonNull ItemToggleLayout toggleViber,
      @NonNull ItemToggleLayout toggleWechat, @NonNull ItemToggleLayout toggleWhatsBusinessApp,
      @NonNull ItemToggleLayout toggleWhatsapp, @NonNull TextView tvTip, @NonNull View viewLine) {
    // Stores the same view objects bind found, without copying, so a change made through a field
    // acts on the views of the inflated tree.
    this.rootView = rootView;
    this.igShowAuthority = igShowAuthority;
    this.itCalendar = itCalendar;
    this.itPinterest = itPinterest;
    this.itTublr = itTublr;
    this.itYahoo = itYahoo;
    this.itYoutube = itYoutube;
    this.listView = listView;
    this.llNotifed = llNotifed;
    this.llNotifed1 = llNotifed1;
    this.llNotifed2 = llNotifed2;
    this.llNotifed3 = llNotifed3;
    this.llNotifed4 = llNotifed4;
    this.llNotifed5 = llNotifed5;
    this.myScrollview = myScrollview;
    this.splitItemView2 = splitItemView2;
    this.toggleCalendar = toggleCalendar;
    this.toggleChatWork = toggleChatWork;
    this.toggleEmail = toggleEmail;
    this.toggleFacebook = toggleFacebook;
    this.toggleGmail = toggleGmail;
    this.toggleInstagram = toggleInstagram;
    this.toggleKakaotalk = toggleKakaotalk;
    this.toggleLine = toggleLine;
    this.toggleLinkedin = toggleLinkedin;
    this.toggleMessenger = toggleMessenger;
    this.toggleMsg = toggleMsg;
    this.toggleOtherAllApp = toggleOtherAllApp;
    this.toggleOutlook = toggleOutlook;
    this.toggleQq = toggleQq;
    this.toggleSkype = toggleSkype;
    this.toggleSlack = toggleSlack;
    this.toggleSnapchat = toggleSnapchat;
    this.toggleSwitch = toggleSwitch;
    this.toggleSwitchLayout = toggleSwitchLayout;
    this.toggleTelegram = toggleTelegram;
    this.toggleTwitter = toggleTwitter;
    this.toggleVKontakte = toggleVKontakte;
    this.toggleViber = toggleViber;
    this.toggleWechat = toggleWechat;
    this.toggleWhatsBusinessApp = toggleWhatsBusinessApp;
    this.toggleWhatsapp = toggleWhatsapp;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  /**
   * Meets the ViewBinding contract with a covariant LinearLayout return type, so callers get the
   * root without a cast; this is the view a caller attaches to a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment; with no parent, the root's layout attributes cannot be
   * resolved against a container, so the caller must attach the result later.
   */
  @NonNull
  public static ActivityIntelligentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ActivityIntelligentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the layout's own root and not
    // the parent; parent is still passed so the root gets layout params built for that container.
    View root = inflater.inflate(R.layout.activity_intelligent_reminder, parent, false);
    // Adding the view by hand after inflating keeps root pointing at the layout root, which bind
    // needs as its search base.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails with the same
    // exception whichever entry point was used.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; the root must be a LinearLayout and must contain
   * every id listed below somewhere beneath it.
   */
  @NonNull
  public static ActivityIntelligentReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block at its closing brace and skips the return, so reaching
    // the throw means the last id assigned is the one that was not found.
    missingId: {
      id = R.id.ig_show_authority;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view there has the id.
      ImageView igShowAuthority = ViewBindings.findChildViewById(rootView, id);
      if (igShowAuthority == null) {
        break missingId;
      }

      // Example: if ig_show_authority is found but it_calendar is not, id holds R.id.it_calendar
      // when the break fires, every later lookup is skipped, and the exception names it_calendar.
      id = R.id.it_calendar;
      ItemToggleLayout itCalendar = ViewBindings.findChildViewById(rootView, id);
      if (itCalendar == null) {
        break missingId;
      }

      id = R.id.it_pinterest;
      ItemToggleLayout itPinterest = ViewBindings.findChildViewById(rootView, id);
      if (itPinterest == null) {
        break missingId;
      }

      id = R.id.it_tublr;
      ItemToggleLayout itTublr = ViewBindings.findChildViewById(rootView, id);
      if (itTublr == null) {
        break missingId;
      }

      id = R.id.it_yahoo;
      ItemToggleLayout itYahoo = ViewBindings.findChildViewById(rootView, id);
      if (itYahoo == null) {
        break missingId;
      }

      id = R.id.it_youtube;
      ItemToggleLayout itYoutube = ViewBindings.findChildViewById(rootView, id);
      if (itYoutube == null) {
        break missingId;
      }

      id = R.id.listView;
      TimeAxisListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llNotifed;
      LinearLayout llNotifed = ViewBindings.findChildViewById(rootView, id);
      if (llNotifed == null) {
        break missingId;
      }

      id = R.id.llNotifed1;
      LinearLayout llNotifed1 = ViewBindings.findChildViewById(rootView, id);
      if (llNotifed1 == null) {
        break missingId;
      }

      id = R.id.llNotifed2;
      LinearLayout llNotifed2 = ViewBindings.findChildViewById(rootView, id);
      if (llNotifed2 == null) {
        break missingId;
      }

      id = R.id.llNotifed3;
      LinearLayout llNotifed3 = ViewBindings.findChildViewById(rootView, id);
      if (llNotifed3 == null) {
        break missingId;
      }

      id = R.id.llNotifed4;
      LinearLayout llNotifed4 = ViewBindings.findChildViewById(rootView, id);
      if (llNotifed4 == null) {
        break missingId;
      }

      id = R.id.llNotifed5;
      LinearLayout llNotifed5 = ViewBindings.findChildViewById(rootView, id);
      if (llNotifed5 == null) {
        break missingId;
      }

      id = R.id.my_scrollview;
      ScrollView myScrollview = ViewBindings.findChildViewById(rootView, id);
      if (myScrollview == null) {
        break missingId;
      }

      id = R.id.splitItemView2;
      View splitItemView2 = ViewBindings.findChildViewById(rootView, id);
      if (splitItemView2 == null) {
        break missingId;
      }

      id = R.id.toggle_calendar;
      ItemToggleLayout toggleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (toggleCalendar == null) {
        break missingId;
      }

      id = R.id.toggle_chat_work;
      ItemToggleLayout toggleChatWork = ViewBindings.findChildViewById(rootView, id);
      if (toggleChatWork == null) {
        break missingId;
      }

      id = R.id.toggle_email;
      ItemToggleLayout toggleEmail = ViewBindings.findChildViewById(rootView, id);
      if (toggleEmail == null) {
        break missingId;
      }

      id = R.id.toggle_facebook;
      ItemToggleLayout toggleFacebook = ViewBindings.findChildViewById(rootView, id);
      if (toggleFacebook == null) {
        break missingId;
      }

      // Resource ids are case-sensitive; this id and a few later ones contain capitals, so the
      // layout must spell them exactly or the lookup returns null.
      id = R.id.toggle_Gmail;
      ItemToggleLayout toggleGmail = ViewBindings.findChildViewById(rootView, id);
      if (toggleGmail == null) {
        break missingId;
      }

      id = R.id.toggle_instagram;
      ItemToggleLayout toggleInstagram = ViewBindings.findChildViewById(rootView, id);
      if (toggleInstagram == null) {
        break missingId;
      }

      id = R.id.toggle_kakaotalk;
      ItemToggleLayout toggleKakaotalk = ViewBindings.findChildViewById(rootView, id);
      if (toggleKakaotalk == null) {
        break missingId;
      }

      id = R.id.toggle_line;
      ItemToggleLayout toggleLine = ViewBindings.findChildViewById(rootView, id);
      if (toggleLine == null) {
        break missingId;
      }

      id = R.id.toggle_linkedin;
      ItemToggleLayout toggleLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (toggleLinkedin == null) {
        break missingId;
      }

      id = R.id.toggle_messenger;
      ItemToggleLayout toggleMessenger = ViewBindings.findChildViewById(rootView, id);
      if (toggleMessenger == null) {
        break missingId;
      }

      id = R.id.toggle_msg;
      ItemToggleLayout toggleMsg = ViewBindings.findChildViewById(rootView, id);
      if (toggleMsg == null) {
        break missingId;
      }

      id = R.id.toggle_other_all_app;
      ItemToggleLayout toggleOtherAllApp = ViewBindings.findChildViewById(rootView, id);
      if (toggleOtherAllApp == null) {
        break missingId;
      }

      id = R.id.toggle_Outlook;
      ItemToggleLayout toggleOutlook = ViewBindings.findChildViewById(rootView, id);
      if (toggleOutlook == null) {
        break missingId;
      }

      id = R.id.toggle_qq;
      ItemToggleLayout toggleQq = ViewBindings.findChildViewById(rootView, id);
      if (toggleQq == null) {
        break missingId;
      }

      id = R.id.toggle_skype;
      ItemToggleLayout toggleSkype = ViewBindings.findChildViewById(rootView, id);
      if (toggleSkype == null) {
        break missingId;
      }

      id = R.id.toggle_slack;
      ItemToggleLayout toggleSlack = ViewBindings.findChildViewById(rootView, id);
      if (toggleSlack == null) {
        break missingId;
      }

      id = R.id.toggle_Snapchat;
      ItemToggleLayout toggleSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (toggleSnapchat == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      ItemToggleLayout toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.toggle_switch_layout;
      LinearLayout toggleSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitchLayout == null) {
        break missingId;
      }

      id = R.id.toggle_telegram;
      ItemToggleLayout toggleTelegram = ViewBindings.findChildViewById(rootView, id);
      if (toggleTelegram == null) {
        break missingId;
      }

      id = R.id.toggle_twitter;
      ItemToggleLayout toggleTwitter = ViewBindings.findChildViewById(rootView, id);
      if (toggleTwitter == null) {
        break missingId;
      }

      id = R.id.toggle_VKontakte;
      ItemToggleLayout toggleVKontakte = ViewBindings.findChildViewById(rootView, id);
      if (toggleVKontakte == null) {
        break missingId;
      }

      id = R.id.toggle_viber;
      ItemToggleLayout toggleViber = ViewBindings.findChildViewById(rootView, id);
      if (toggleViber == null) {
        break missingId;
      }

      id = R.id.toggle_wechat;
      ItemToggleLayout toggleWechat = ViewBindings.findChildViewById(rootView, id);
      if (toggleWechat == null) {
        break missingId;
      }

      id = R.id.toggle_whatsBusinessApp;
      ItemToggleLayout toggleWhatsBusinessApp = ViewBindings.findChildViewById(rootView, id);
      if (toggleWhatsBusinessApp == null) {
        break missingId;
      }

      id = R.id.toggle_whatsapp;
      ItemToggleLayout toggleWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (toggleWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout, which is a different failure from the missing-view
      // NullPointerException.
      return new ActivityIntelligentReminderBinding((LinearLayout) rootView, igShowAuthority,
          itCalendar, itPinterest, itTublr, itYahoo, itYoutube, listView, llNotifed, llNotifed1,
          llNotifed2, llNotifed3, llNotifed4, llNotifed5, myScrollview, splitItemView2,
          toggleCalendar, toggleChatWork, toggleEmail, toggleFacebook, toggleGmail,
          toggleInstagram, toggleKakaotalk, toggleLine, toggleLinkedin, toggleMessenger, toggleMsg,
          toggleOtherAllApp, toggleOutlook, toggleQq, toggleSkype, toggleSlack, toggleSnapchat,
          toggleSwitch, toggleSwitchLayout, toggleTelegram, toggleTwitter, toggleVKontakte,
          toggleViber, toggleWechat, toggleWhatsBusinessApp, toggleWhatsapp, tvTip, viewLine);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, which
    // makes the message readable; it throws Resources.NotFoundException if those resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate methods declare it; for the case
    // traced above the message is the fixed prefix followed by a name ending in id/it_calendar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
