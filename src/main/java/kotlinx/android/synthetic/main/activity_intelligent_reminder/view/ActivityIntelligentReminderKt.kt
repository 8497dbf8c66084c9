/*
 * Gives any View typed accessors for the reminder screen's scroll container, tip, switches, row
 * containers and per-item ItemToggleLayout toggles. Every getter hands the receiver, an id and the
 * expected class to KaceViewUtils.findViewById, so each read is a new call and no view is kept
 * here. The properties are independent of each other and can be read in any order, and the class
 * argument fixes the static type the caller receives.
 */
package kotlinx.android.synthetic.main.activity_intelligent_reminder.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.vallelia.veryfitpro.customview.TimeAxisListView
import com.cytavel.kace.KaceViewUtils

/**
 * Because each read repeats the lookup, code that uses this view several times in a row can hold
 * it in a local instead.
 */
val View.my_scrollview: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.my_scrollview, ScrollView::class.java)

val View.tv_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tip, TextView::class.java)

val View.ig_show_authority: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ig_show_authority, ImageView::class.java)

/**
 * Declared as plain View, like splitItemView2, so callers get only View methods unless they cast.
 */
val View.view_line: View
    get() = KaceViewUtils.findViewById(this, R.id.view_line, View::class.java)

/**
 * Every toggle property returns ItemToggleLayout whatever its prefix, and the toggle_ and it_
 * names share the same class and lookup helper.
 */
val View.toggle_switch: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_switch, ItemToggleLayout::class.java)

/**
 * Typed LinearLayout, not ItemToggleLayout, although its name shares the toggle_ prefix.
 */
val View.toggle_switch_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_switch_layout, LinearLayout::class.java)

/**
 * toggle_calendar and it_calendar further down are separate ids and separate properties, and
 * reading one never returns the other's view.
 */
val View.toggle_calendar: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_calendar, ItemToggleLayout::class.java)

val View.toggle_email: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_email, ItemToggleLayout::class.java)

val View.toggle_msg: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_msg, ItemToggleLayout::class.java)

val View.splitItemView2: View
    get() = KaceViewUtils.findViewById(this, R.id.splitItemView2, View::class.java)

val View.toggle_other_all_app: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_other_all_app, ItemToggleLayout::class.java)

/**
 * This id comes from com.unad.sdk.R instead of the app's R, unlike every other property in this
 * file, so the layout must declare it under that id.
 */
val View.listView: TimeAxisListView
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.listView, TimeAxisListView::class.java)

/**
 * llNotifed and llNotifed1 through llNotifed5 are six separate LinearLayout lookups, and nothing
 * here ties a toggle to any of them.
 */
val View.llNotifed: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llNotifed, LinearLayout::class.java)

val View.llNotifed1: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llNotifed1, LinearLayout::class.java)

val View.toggle_facebook: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_facebook, ItemToggleLayout::class.java)

val View.toggle_wechat: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_wechat, ItemToggleLayout::class.java)

val View.toggle_qq: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_qq, ItemToggleLayout::class.java)

val View.toggle_twitter: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_twitter, ItemToggleLayout::class.java)

val View.llNotifed2: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llNotifed2, LinearLayout::class.java)

val View.toggle_whatsapp: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_whatsapp, ItemToggleLayout::class.java)

val View.toggle_whatsBusinessApp: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_whatsBusinessApp, ItemToggleLayout::class.java)

val View.toggle_linkedin: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_linkedin, ItemToggleLayout::class.java)

val View.toggle_instagram: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_instagram, ItemToggleLayout::class.java)

val View.toggle_messenger: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_messenger, ItemToggleLayout::class.java)

val View.llNotifed3: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llNotifed3, LinearLayout::class.java)

val View.toggle_skype: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_skype, ItemToggleLayout::class.java)

val View.toggle_line: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_line, ItemToggleLayout::class.java)

val View.toggle_viber: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_viber, ItemToggleLayout::class.java)

val View.toggle_kakaotalk: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_kakaotalk, ItemToggleLayout::class.java)

val View.toggle_VKontakte: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_VKontakte, ItemToggleLayout::class.java)

val View.llNotifed4: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llNotifed4, LinearLayout::class.java)

/**
 * Names here keep the id's capitalization, but only the R.id reference, not the property name, has
 * to match an existing id for the lookup to compile.
 */
val View.toggle_Gmail: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_Gmail, ItemToggleLayout::class.java)

val View.toggle_Outlook: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_Outlook, ItemToggleLayout::class.java)

val View.toggle_Snapchat: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_Snapchat, ItemToggleLayout::class.java)

val View.toggle_slack: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_slack, ItemToggleLayout::class.java)

val View.toggle_chat_work: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_chat_work, ItemToggleLayout::class.java)

val View.toggle_telegram: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.toggle_telegram, ItemToggleLayout::class.java)

val View.llNotifed5: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llNotifed5, LinearLayout::class.java)

/**
 * From here the names use the it_ prefix, but the type and lookup path match the toggle_
 * properties above.
 */
val View.it_tublr: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.it_tublr, ItemToggleLayout::class.java)

val View.it_youtube: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.it_youtube, ItemToggleLayout::class.java)

val View.it_pinterest: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.it_pinterest, ItemToggleLayout::class.java)

val View.it_calendar: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.it_calendar, ItemToggleLayout::class.java)

/**
 * Last accessor in the file. Adding a view to this screen means adding another property in the
 * same form, with its own id and class.
 */
val View.it_yahoo: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.it_yahoo, ItemToggleLayout::class.java)
