/*
 * Binds the layout views of IntelligentRemindActivity to its fields, and later clears those
 * fields. bind() looks up each view by resource id through ButterKnife's Finder. findRequiredView
 * fails with the quoted description if the id is absent from the inflated layout. castView then
 * casts the result to the type of the field it is assigned to. unbind() releases the same fields,
 * so the two methods have to list the same set of fields. ButterKnife calls bind when the activity
 * binds its layout and unbind when it unbinds.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;

import butterknife.ButterKnife;

import com.vallelia.veryfitpro.R;

/**
 * The type parameter accepts the activity or any subclass of it, so the same binder can fill the
 * fields a subclass inherits.
 */
public class IntelligentRemindActivity$$ViewBinder<T extends com.vallelia.veryfitpro.module.device.IntelligentRemindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is the field name as declared in the activity, so renaming a field
    // means changing both the assignment and this text.
    view = finder.findRequiredView(source, R.id.toggle_switch, "field 'toggleSwitch'");
    // castView's return type comes from the field being assigned, so a layout element of a
    // different class fails here during binding instead of later when the field is used.
    target.toggleSwitch = finder.castView(view, R.id.toggle_switch, "field 'toggleSwitch'");
    view = finder.findRequiredView(source, R.id.toggle_calendar, "field 'toggleCalendar'");
    target.toggleCalendar = finder.castView(view, R.id.toggle_calendar, "field 'toggleCalendar'");
    view = finder.findRequiredView(source, R.id.toggle_email, "field 'toggleEmail'");
    target.toggleEmail = finder.castView(view, R.id.toggle_email, "field 'toggleEmail'");
    view = finder.findRequiredView(source, R.id.toggle_msg, "field 'toggleMsg'");
    target.toggleMsg = finder.castView(view, R.id.toggle_msg, "field 'toggleMsg'");
    // listView is bound even when the screen later hides it, because every id here is required to
    // exist in the layout regardless of which notification mode is shown.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.toggle_facebook, "field 'toggleFacebook'");
    target.toggleFacebook = finder.castView(view, R.id.toggle_facebook, "field 'toggleFacebook'");
    view = finder.findRequiredView(source, R.id.toggle_wechat, "field 'toggleWechat'");
    target.toggleWechat = finder.castView(view, R.id.toggle_wechat, "field 'toggleWechat'");
    view = finder.findRequiredView(source, R.id.toggle_qq, "field 'toggleQq'");
    target.toggleQq = finder.castView(view, R.id.toggle_qq, "field 'toggleQq'");
    view = finder.findRequiredView(source, R.id.toggle_twitter, "field 'toggleTwitter'");
    target.toggleTwitter = finder.castView(view, R.id.toggle_twitter, "field 'toggleTwitter'");
    view = finder.findRequiredView(source, R.id.toggle_whatsapp, "field 'toggleWhatsapp'");
    target.toggleWhatsapp = finder.castView(view, R.id.toggle_whatsapp, "field 'toggleWhatsapp'");
    view = finder.findRequiredView(source, R.id.toggle_whatsBusinessApp, "field 'toggleWhatsBusinessApp'");
    target.toggleWhatsBusinessApp = finder.castView(view, R.id.toggle_whatsBusinessApp, "field 'toggleWhatsBusinessApp'");
    view = finder.findRequiredView(source, R.id.toggle_linkedin, "field 'toggleLinkedin'");
    target.toggleLinkedin = finder.castView(view, R.id.toggle_linkedin, "field 'toggleLinkedin'");
    view = finder.findRequiredView(source, R.id.toggle_instagram, "field 'toggleInstagram'");
    target.toggleInstagram = finder.castView(view, R.id.toggle_instagram, "field 'toggleInstagram'");
    view = finder.findRequiredView(source, R.id.toggle_messenger, "field 'toggleMessenger'");
    target.toggleMessenger = finder.castView(view, R.id.toggle_messenger, "field 'toggleMessenger'");
    view = finder.findRequiredView(source, R.id.toggle_skype, "field 'toggleSkype'");
    target.toggleSkype = finder.castView(view, R.id.toggle_skype, "field 'toggleSkype'");
    view = finder.findRequiredView(source, R.id.toggle_line, "field 'toggleLine'");
    target.toggleLine = finder.castView(view, R.id.toggle_line, "field 'toggleLine'");
    view = finder.findRequiredView(source, R.id.toggle_viber, "field 'toggleViber'");
    target.toggleViber = finder.castView(view, R.id.toggle_viber, "field 'toggleViber'");
    view = finder.findRequiredView(source, R.id.toggle_kakaotalk, "field 'toggleKakaotalk'");
    target.toggleKakaotalk = finder.castView(view, R.id.toggle_kakaotalk, "field 'toggleKakaotalk'");
    view = finder.findRequiredView(source, R.id.toggle_VKontakte, "field 'toggleVKontakte'");
    target.toggleVKontakte = finder.castView(view, R.id.toggle_VKontakte, "field 'toggleVKontakte'");
    view = finder.findRequiredView(source, R.id.toggle_Gmail, "field 'toggleGmail'");
    target.toggleGmail = finder.castView(view, R.id.toggle_Gmail, "field 'toggleGmail'");
    view = finder.findRequiredView(source, R.id.toggle_Outlook, "field 'toggleOutlook'");
    target.toggleOutlook = finder.castView(view, R.id.toggle_Outlook, "field 'toggleOutlook'");
    view = finder.findRequiredView(source, R.id.toggle_Snapchat, "field 'toggleSnapchat'");
    target.toggleSnapchat = finder.castView(view, R.id.toggle_Snapchat, "field 'toggleSnapchat'");
    // llNotifed is the container that holds the fixed list of per-app toggles, and the activity
    // switches it between visible and gone as a whole.
    view = finder.findRequiredView(source, R.id.llNotifed, "field 'llNotifed'");
    target.llNotifed = finder.castView(view, R.id.llNotifed, "field 'llNotifed'");
    view = finder.findRequiredView(source, R.id.toggle_switch_layout, "field 'toggleSwitchLayout'");
    target.toggleSwitchLayout = finder.castView(view, R.id.toggle_switch_layout, "field 'toggleSwitchLayout'");
    view = finder.findRequiredView(source, R.id.my_scrollview, "field 'myScrollview'");
    target.myScrollview = finder.castView(view, R.id.my_scrollview, "field 'myScrollview'");
    view = finder.findRequiredView(source, R.id.toggle_slack, "field 'mToggleSlack'");
    target.mToggleSlack = finder.castView(view, R.id.toggle_slack, "field 'mToggleSlack'");
    view = finder.findRequiredView(source, R.id.toggle_chat_work, "field 'mToggleChatWork'");
    target.mToggleChatWork = finder.castView(view, R.id.toggle_chat_work, "field 'mToggleChatWork'");
    view = finder.findRequiredView(source, R.id.toggle_telegram, "field 'mToggleTelegram'");
    target.mToggleTelegram = finder.castView(view, R.id.toggle_telegram, "field 'mToggleTelegram'");
    view = finder.findRequiredView(source, R.id.it_tublr, "field 'itTublr'");
    target.itTublr = finder.castView(view, R.id.it_tublr, "field 'itTublr'");
    view = finder.findRequiredView(source, R.id.it_youtube, "field 'itYoutube'");
    target.itYoutube = finder.castView(view, R.id.it_youtube, "field 'itYoutube'");
    view = finder.findRequiredView(source, R.id.it_pinterest, "field 'itPinterest'");
    target.itPinterest = finder.castView(view, R.id.it_pinterest, "field 'itPinterest'");
    view = finder.findRequiredView(source, R.id.it_calendar, "field 'itCalendar'");
    target.itCalendar = finder.castView(view, R.id.it_calendar, "field 'itCalendar'");
    view = finder.findRequiredView(source, R.id.it_yahoo, "field 'itYahoo'");
    target.itYahoo = finder.castView(view, R.id.it_yahoo, "field 'itYahoo'");
    // splitItemView2 and viewLine are declared as plain View, so they are assigned directly
    // without a cast.
    view = finder.findRequiredView(source, R.id.splitItemView2, "field 'splitItemView2'");
    target.splitItemView2 = view;
    view = finder.findRequiredView(source, R.id.toggle_other_all_app, "field 'toggleOther'");
    target.toggleOther = finder.castView(view, R.id.toggle_other_all_app, "field 'toggleOther'");
    // The field name is kept exactly as the activity spells it, because the assignment has to
    // match the declared field.
    view = finder.findRequiredView(source, R.id.ig_show_authority, "field 'igShowAuthroity'");
    target.igShowAuthroity = finder.castView(view, R.id.ig_show_authority, "field 'igShowAuthroity'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  @Override
  public void unbind(T target) {
    target.toggleSwitch = null;
    target.toggleCalendar = null;
    target.toggleEmail = null;
    target.toggleMsg = null;
    target.listView = null;
    target.toggleFacebook = null;
    target.toggleWechat = null;
    target.toggleQq = null;
    target.toggleTwitter = null;
    target.toggleWhatsapp = null;
    target.toggleWhatsBusinessApp = null;
    target.toggleLinkedin = null;
    target.toggleInstagram = null;
    target.toggleMessenger = null;
    target.toggleSkype = null;
    target.toggleLine = null;
    target.toggleViber = null;
    target.toggleKakaotalk = null;
    target.toggleVKontakte = null;
    target.toggleGmail = null;
    target.toggleOutlook = null;
    target.toggleSnapchat = null;
    target.llNotifed = null;
    target.toggleSwitchLayout = null;
    target.myScrollview = null;
    target.mToggleSlack = null;
    target.mToggleChatWork = null;
    target.mToggleTelegram = null;
    target.itTublr = null;
    target.itYoutube = null;
    target.itPinterest = null;
    target.itCalendar = null;
    target.itYahoo = null;
    target.splitItemView2 = null;
    target.toggleOther = null;
    target.igShowAuthroity = null;
    target.viewLine = null;
  }
}
