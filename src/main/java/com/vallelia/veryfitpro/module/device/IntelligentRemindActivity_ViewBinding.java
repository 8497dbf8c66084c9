/*
 * Finds every view the IntelligentRemindActivity screen uses by id in the given root and stores
 * each one in the activity's matching field; unbind sets the same fields back to null. Most fields
 * are ItemToggleLayout rows; the others are a TimeAxisListView, two LinearLayouts, a ScrollView,
 * an ImageView and two plain views. No click listeners are attached, so target is the only
 * reference this object keeps. The one-argument constructor reads the window's decor view and so
 * needs the layout already set. unbind may run only once.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.customview.TimeAxisListView;

public class IntelligentRemindActivity_ViewBinding implements Unbinder {
    /**
     * The single piece of state: set in the constructor and set to null in unbind, where null
     * marks the bindings as cleared.
     */
    private IntelligentRemindActivity target;

    public IntelligentRemindActivity_ViewBinding(IntelligentRemindActivity target) {
        // Searches the whole window. If the layout has not been set yet, the required lookups
        // below fail.
        this(target, target.getWindow().getDecorView());
    }

    public IntelligentRemindActivity_ViewBinding(IntelligentRemindActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent from the root or the view is not of
        // the stated class. The quoted text names the field in that error, so it must match the
        // field being assigned.
        target.toggleSwitch = Utils.findRequiredViewAsType(source, R.id.toggle_switch, "field 'toggleSwitch'", ItemToggleLayout.class);
        target.toggleCalendar = Utils.findRequiredViewAsType(source, R.id.toggle_calendar, "field 'toggleCalendar'", ItemToggleLayout.class);
        target.toggleEmail = Utils.findRequiredViewAsType(source, R.id.toggle_email, "field 'toggleEmail'", ItemToggleLayout.class);
        target.toggleMsg = Utils.findRequiredViewAsType(source, R.id.toggle_msg, "field 'toggleMsg'", ItemToggleLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", TimeAxisListView.class);
        target.toggleFacebook = Utils.findRequiredViewAsType(source, R.id.toggle_facebook, "field 'toggleFacebook'", ItemToggleLayout.class);
        target.toggleWechat = Utils.findRequiredViewAsType(source, R.id.toggle_wechat, "field 'toggleWechat'", ItemToggleLayout.class);
        target.toggleQq = Utils.findRequiredViewAsType(source, R.id.toggle_qq, "field 'toggleQq'", ItemToggleLayout.class);
        target.toggleTwitter = Utils.findRequiredViewAsType(source, R.id.toggle_twitter, "field 'toggleTwitter'", ItemToggleLayout.class);
        target.toggleWhatsapp = Utils.findRequiredViewAsType(source, R.id.toggle_whatsapp, "field 'toggleWhatsapp'", ItemToggleLayout.class);
        target.toggleWhatsBusinessApp = Utils.findRequiredViewAsType(source, R.id.toggle_whatsBusinessApp, "field 'toggleWhatsBusinessApp'", ItemToggleLayout.class);
        target.toggleLinkedin = Utils.findRequiredViewAsType(source, R.id.toggle_linkedin, "field 'toggleLinkedin'", ItemToggleLayout.class);
        target.toggleInstagram = Utils.findRequiredViewAsType(source, R.id.toggle_instagram, "field 'toggleInstagram'", ItemToggleLayout.class);
        target.toggleMessenger = Utils.findRequiredViewAsType(source, R.id.toggle_messenger, "field 'toggleMessenger'", ItemToggleLayout.class);
        target.toggleSkype = Utils.findRequiredViewAsType(source, R.id.toggle_skype, "field 'toggleSkype'", ItemToggleLayout.class);
        target.toggleLine = Utils.findRequiredViewAsType(source, R.id.toggle_line, "field 'toggleLine'", ItemToggleLayout.class);
        target.toggleViber = Utils.findRequiredViewAsType(source, R.id.toggle_viber, "field 'toggleViber'", ItemToggleLayout.class);
        target.toggleKakaotalk = Utils.findRequiredViewAsType(source, R.id.toggle_kakaotalk, "field 'toggleKakaotalk'", ItemToggleLayout.class);
        target.toggleVKontakte = Utils.findRequiredViewAsType(source, R.id.toggle_VKontakte, "field 'toggleVKontakte'", ItemToggleLayout.class);
        target.toggleGmail = Utils.findRequiredViewAsType(source, R.id.toggle_Gmail, "field 'toggleGmail'", ItemToggleLayout.class);
        target.toggleOutlook = Utils.findRequiredViewAsType(source, R.id.toggle_Outlook, "field 'toggleOutlook'", ItemToggleLayout.class);
        target.toggleSnapchat = Utils.findRequiredViewAsType(source, R.id.toggle_Snapchat, "field 'toggleSnapchat'", ItemToggleLayout.class);
        // These containers and the scroll view are bound with the same required, typed lookup as
        // the toggle rows.
        target.llNotifed = Utils.findRequiredViewAsType(source, R.id.llNotifed, "field 'llNotifed'", LinearLayout.class);
        target.toggleSwitchLayout = Utils.findRequiredViewAsType(source, R.id.toggle_switch_layout, "field 'toggleSwitchLayout'", LinearLayout.class);
        target.myScrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'myScrollview'", ScrollView.class);
        target.mToggleSlack = Utils.findRequiredViewAsType(source, R.id.toggle_slack, "field 'mToggleSlack'", ItemToggleLayout.class);
        target.mToggleChatWork = Utils.findRequiredViewAsType(source, R.id.toggle_chat_work, "field 'mToggleChatWork'", ItemToggleLayout.class);
        target.mToggleTelegram = Utils.findRequiredViewAsType(source, R.id.toggle_telegram, "field 'mToggleTelegram'", ItemToggleLayout.class);
        target.itTublr = Utils.findRequiredViewAsType(source, R.id.it_tublr, "field 'itTublr'", ItemToggleLayout.class);
        target.itYoutube = Utils.findRequiredViewAsType(source, R.id.it_youtube, "field 'itYoutube'", ItemToggleLayout.class);
        target.itPinterest = Utils.findRequiredViewAsType(source, R.id.it_pinterest, "field 'itPinterest'", ItemToggleLayout.class);
        target.itCalendar = Utils.findRequiredViewAsType(source, R.id.it_calendar, "field 'itCalendar'", ItemToggleLayout.class);
        target.itYahoo = Utils.findRequiredViewAsType(source, R.id.it_yahoo, "field 'itYahoo'", ItemToggleLayout.class);
        // Bound without a cast, so the field only needs to be a View and any view type under this
        // id is accepted.
        target.splitItemView2 = Utils.findRequiredView(source, R.id.splitItemView2, "field 'splitItemView2'");
        target.toggleOther = Utils.findRequiredViewAsType(source, R.id.toggle_other_all_app, "field 'toggleOther'", ItemToggleLayout.class);
        // The field's spelling must match the activity's declaration, since it is assigned
        // directly.
        target.igShowAuthroity = Utils.findRequiredViewAsType(source, R.id.ig_show_authority, "field 'igShowAuthroity'", ImageView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        IntelligentRemindActivity target = this.target;
        // Because target is nulled just below, a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is reset here. A field added to or removed from one
        // list must be changed in the other, or it keeps a view after unbinding.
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
