package kotlinx.android.synthetic.main.activity_intelligent_reminder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.vallelia.veryfitpro.customview.TimeAxisListView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Cached view property for [R.id.my_scrollview].
 */
private val AndroidExtensionsBase.my_scrollview: ScrollView
  /**
   * The public Activity and Fragment getters below share this name. They reach this private one
   * only because they first cast the receiver to AndroidExtensionsBase, and Kotlin picks an
   * extension by the static receiver type. If that cast were dropped, each public getter would
   * call itself and recurse until the stack overflows. Because of the cast, any Activity or
   * Fragment that does not implement AndroidExtensionsBase throws ClassCastException on first
   * access. Being inline, this body is copied into both public getters.
   */
  inline get() = findViewByIdCached(this, R.id.my_scrollview, ScrollView::class.java)

/**
 * Cached view property for [R.id.my_scrollview].
 */
public val Activity.`my_scrollview`: ScrollView
  get() = (this as AndroidExtensionsBase).my_scrollview

/**
 * Cached view property for [R.id.my_scrollview].
 */
public val Fragment.`my_scrollview`: ScrollView
  get() = (this as AndroidExtensionsBase).my_scrollview

/**
 * Cached view property for [R.id.tv_tip].
 */
private val AndroidExtensionsBase.tv_tip: TextView
  /**
   * Like the other getters, the class literal passed here and the declared type TextView must
   * change together if the widget type under tv_tip changes.
   */
  inline get() = findViewByIdCached(this, R.id.tv_tip, TextView::class.java)

/**
 * Cached view property for [R.id.tv_tip].
 */
public val Activity.`tv_tip`: TextView
  get() = (this as AndroidExtensionsBase).tv_tip

/**
 * Cached view property for [R.id.tv_tip].
 */
public val Fragment.`tv_tip`: TextView
  get() = (this as AndroidExtensionsBase).tv_tip

/**
 * Cached view property for [R.id.ig_show_authority].
 */
private val AndroidExtensionsBase.ig_show_authority: ImageView
  /**
   * The Activity and Fragment getters for ig_show_authority both depend on the
   * AndroidExtensionsBase cast. A receiver that does not implement it fails with
   * ClassCastException.
   */
  inline get() = findViewByIdCached(this, R.id.ig_show_authority, ImageView::class.java)

/**
 * Cached view property for [R.id.ig_show_authority].
 */
public val Activity.`ig_show_authority`: ImageView
  get() = (this as AndroidExtensionsBase).ig_show_authority

/**
 * Cached view property for [R.id.ig_show_authority].
 */
public val Fragment.`ig_show_authority`: ImageView
  get() = (this as AndroidExtensionsBase).ig_show_authority

/**
 * Cached view property for [R.id.view_line].
 */
private val AndroidExtensionsBase.view_line: View
  /**
   * view_line is declared as plain View, so any widget placed under this id fits the declared
   * type.
   */
  inline get() = findViewByIdCached(this, R.id.view_line, View::class.java)

/**
 * Cached view property for [R.id.view_line].
 */
public val Activity.`view_line`: View
  get() = (this as AndroidExtensionsBase).view_line

/**
 * Cached view property for [R.id.view_line].
 */
public val Fragment.`view_line`: View
  get() = (this as AndroidExtensionsBase).view_line

/**
 * Cached view property for [R.id.toggle_switch].
 */
private val AndroidExtensionsBase.toggle_switch: ItemToggleLayout
  /**
   * toggle_switch and toggle_switch_layout are separate ids. This one is typed ItemToggleLayout
   * and the next is typed LinearLayout.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_switch, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_switch].
 */
public val Activity.`toggle_switch`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_switch

/**
 * Cached view property for [R.id.toggle_switch].
 */
public val Fragment.`toggle_switch`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_switch

/**
 * Cached view property for [R.id.toggle_switch_layout].
 */
private val AndroidExtensionsBase.toggle_switch_layout: LinearLayout
  /**
   * This is the LinearLayout under toggle_switch_layout, kept apart from the toggle_switch row
   * itself.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_switch_layout, LinearLayout::class.java)

/**
 * Cached view property for [R.id.toggle_switch_layout].
 */
public val Activity.`toggle_switch_layout`: LinearLayout
  get() = (this as AndroidExtensionsBase).toggle_switch_layout

/**
 * Cached view property for [R.id.toggle_switch_layout].
 */
public val Fragment.`toggle_switch_layout`: LinearLayout
  get() = (this as AndroidExtensionsBase).toggle_switch_layout

/**
 * Cached view property for [R.id.toggle_calendar].
 */
private val AndroidExtensionsBase.toggle_calendar: ItemToggleLayout
  /**
   * toggle_calendar and it_calendar further down are distinct ids. Each property reads only its
   * own view.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_calendar, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_calendar].
 */
public val Activity.`toggle_calendar`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_calendar

/**
 * Cached view property for [R.id.toggle_calendar].
 */
public val Fragment.`toggle_calendar`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_calendar

/**
 * Cached view property for [R.id.toggle_email].
 */
private val AndroidExtensionsBase.toggle_email: ItemToggleLayout
  /**
   * The class literal ItemToggleLayout must stay in step with the declared property type.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_email, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_email].
 */
public val Activity.`toggle_email`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_email

/**
 * Cached view property for [R.id.toggle_email].
 */
public val Fragment.`toggle_email`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_email

/**
 * Cached view property for [R.id.toggle_msg].
 */
private val AndroidExtensionsBase.toggle_msg: ItemToggleLayout
  /**
   * Same lookup pattern as toggle_email, under the toggle_msg id.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_msg, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_msg].
 */
public val Activity.`toggle_msg`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_msg

/**
 * Cached view property for [R.id.toggle_msg].
 */
public val Fragment.`toggle_msg`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_msg

/**
 * Cached view property for [R.id.splitItemView2].
 */
private val AndroidExtensionsBase.splitItemView2: View
  /**
   * splitItemView2 is typed as plain View, so any widget under this id fits.
   */
  inline get() = findViewByIdCached(this, R.id.splitItemView2, View::class.java)

/**
 * Cached view property for [R.id.splitItemView2].
 */
public val Activity.`splitItemView2`: View
  get() = (this as AndroidExtensionsBase).splitItemView2

/**
 * Cached view property for [R.id.splitItemView2].
 */
public val Fragment.`splitItemView2`: View
  get() = (this as AndroidExtensionsBase).splitItemView2

/**
 * Cached view property for [R.id.toggle_other_all_app].
 */
private val AndroidExtensionsBase.toggle_other_all_app: ItemToggleLayout
  /**
   * Keep the ItemToggleLayout class literal matched to the declared type if the layout changes.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_other_all_app, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_other_all_app].
 */
public val Activity.`toggle_other_all_app`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_other_all_app

/**
 * Cached view property for [R.id.toggle_other_all_app].
 */
public val Fragment.`toggle_other_all_app`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_other_all_app

/**
 * Cached view property for [com.unad.sdk.R.id.listView].
 */
private val AndroidExtensionsBase.listView: TimeAxisListView
  /**
   * This id comes from com.unad.sdk.R, not this module's R, unlike every other property in the
   * file. The lookup follows that class's listView constant, so changing or removing an app-side
   * listView id does not change this line. Keep the id and the TimeAxisListView class literal
   * matched to whatever the inflated layout holds under that id.
   */
  inline get() = findViewByIdCached(this, com.unad.sdk.R.id.listView, TimeAxisListView::class.java)

/**
 * Cached view property for [com.unad.sdk.R.id.listView].
 */
public val Activity.`listView`: TimeAxisListView
  get() = (this as AndroidExtensionsBase).listView

/**
 * Cached view property for [com.unad.sdk.R.id.listView].
 */
public val Fragment.`listView`: TimeAxisListView
  get() = (this as AndroidExtensionsBase).listView

/**
 * Cached view property for [R.id.llNotifed].
 */
private val AndroidExtensionsBase.llNotifed: LinearLayout
  /**
   * llNotifed, llNotifed1 through llNotifed5 are six separate ids, each typed LinearLayout.
   */
  inline get() = findViewByIdCached(this, R.id.llNotifed, LinearLayout::class.java)

/**
 * Cached view property for [R.id.llNotifed].
 */
public val Activity.`llNotifed`: LinearLayout
  get() = (this as AndroidExtensionsBase).llNotifed

/**
 * Cached view property for [R.id.llNotifed].
 */
public val Fragment.`llNotifed`: LinearLayout
  get() = (this as AndroidExtensionsBase).llNotifed

/**
 * Cached view property for [R.id.llNotifed1].
 */
private val AndroidExtensionsBase.llNotifed1: LinearLayout
  /**
   * Separate id from llNotifed. Changing one does not affect the other.
   */
  inline get() = findViewByIdCached(this, R.id.llNotifed1, LinearLayout::class.java)

/**
 * Cached view property for [R.id.llNotifed1].
 */
public val Activity.`llNotifed1`: LinearLayout
  get() = (this as AndroidExtensionsBase).llNotifed1

/**
 * Cached view property for [R.id.llNotifed1].
 */
public val Fragment.`llNotifed1`: LinearLayout
  get() = (this as AndroidExtensionsBase).llNotifed1

/**
 * Cached view property for [R.id.toggle_facebook].
 */
private val AndroidExtensionsBase.toggle_facebook: ItemToggleLayout
  /**
   * The Activity and Fragment getters for this id depend on the AndroidExtensionsBase cast.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_facebook, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_facebook].
 */
public val Activity.`toggle_facebook`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_facebook

/**
 * Cached view property for [R.id.toggle_facebook].
 */
public val Fragment.`toggle_facebook`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_facebook

/**
 * Cached view property for [R.id.toggle_wechat].
 */
private val AndroidExtensionsBase.toggle_wechat: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup as the neighbouring toggles, under toggle_wechat.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_wechat, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_wechat].
 */
public val Activity.`toggle_wechat`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_wechat

/**
 * Cached view property for [R.id.toggle_wechat].
 */
public val Fragment.`toggle_wechat`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_wechat

/**
 * Cached view property for [R.id.toggle_qq].
 */
private val AndroidExtensionsBase.toggle_qq: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup, under toggle_qq.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_qq, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_qq].
 */
public val Activity.`toggle_qq`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_qq

/**
 * Cached view property for [R.id.toggle_qq].
 */
public val Fragment.`toggle_qq`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_qq

/**
 * Cached view property for [R.id.toggle_twitter].
 */
private val AndroidExtensionsBase.toggle_twitter: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup, under toggle_twitter.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_twitter, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_twitter].
 */
public val Activity.`toggle_twitter`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_twitter

/**
 * Cached view property for [R.id.toggle_twitter].
 */
public val Fragment.`toggle_twitter`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_twitter

/**
 * Cached view property for [R.id.llNotifed2].
 */
private val AndroidExtensionsBase.llNotifed2: LinearLayout
  /**
   * LinearLayout under llNotifed2, separate from the other llNotifed ids.
   */
  inline get() = findViewByIdCached(this, R.id.llNotifed2, LinearLayout::class.java)

/**
 * Cached view property for [R.id.llNotifed2].
 */
public val Activity.`llNotifed2`: LinearLayout
  get() = (this as AndroidExtensionsBase).llNotifed2

/**
 * Cached view property for [R.id.llNotifed2].
 */
public val Fragment.`llNotifed2`: LinearLayout
  get() = (this as AndroidExtensionsBase).llNotifed2

/**
 * Cached view property for [R.id.toggle_whatsapp].
 */
private val AndroidExtensionsBase.toggle_whatsapp: ItemToggleLayout
  /**
   * toggle_whatsapp and toggle_whatsBusinessApp are two ids, each with its own property.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_whatsapp, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_whatsapp].
 */
public val Activity.`toggle_whatsapp`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_whatsapp

/**
 * Cached view property for [R.id.toggle_whatsapp].
 */
public val Fragment.`toggle_whatsapp`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_whatsapp

/**
 * Cached view property for [R.id.toggle_whatsBusinessApp].
 */
private val AndroidExtensionsBase.toggle_whatsBusinessApp: ItemToggleLayout
  /**
   * Separate id from toggle_whatsapp, with the same ItemToggleLayout type.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_whatsBusinessApp, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_whatsBusinessApp].
 */
public val Activity.`toggle_whatsBusinessApp`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_whatsBusinessApp

/**
 * Cached view property for [R.id.toggle_whatsBusinessApp].
 */
public val Fragment.`toggle_whatsBusinessApp`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_whatsBusinessApp

/**
 * Cached view property for [R.id.toggle_linkedin].
 */
private val AndroidExtensionsBase.toggle_linkedin: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup, under toggle_linkedin.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_linkedin, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_linkedin].
 */
public val Activity.`toggle_linkedin`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_linkedin

/**
 * Cached view property for [R.id.toggle_linkedin].
 */
public val Fragment.`toggle_linkedin`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_linkedin

/**
 * Cached view property for [R.id.toggle_instagram].
 */
private val AndroidExtensionsBase.toggle_instagram: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup, under toggle_instagram.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_instagram, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_instagram].
 */
public val Activity.`toggle_instagram`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_instagram

/**
 * Cached view property for [R.id.toggle_instagram].
 */
public val Fragment.`toggle_instagram`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_instagram

/**
 * Cached view property for [R.id.toggle_messenger].
 */
private val AndroidExtensionsBase.toggle_messenger: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup, under toggle_messenger.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_messenger, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_messenger].
 */
public val Activity.`toggle_messenger`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_messenger

/**
 * Cached view property for [R.id.toggle_messenger].
 */
public val Fragment.`toggle_messenger`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_messenger

/**
 * Cached view property for [R.id.llNotifed3].
 */
private val AndroidExtensionsBase.llNotifed3: LinearLayout
  /**
   * LinearLayout under llNotifed3.
   */
  inline get() = findViewByIdCached(this, R.id.llNotifed3, LinearLayout::class.java)

/**
 * Cached view property for [R.id.llNotifed3].
 */
public val Activity.`llNotifed3`: LinearLayout
  get() = (this as AndroidExtensionsBase).llNotifed3

/**
 * Cached view property for [R.id.llNotifed3].
 */
public val Fragment.`llNotifed3`: LinearLayout
  get() = (this as AndroidExtensionsBase).llNotifed3

/**
 * Cached view property for [R.id.toggle_skype].
 */
private val AndroidExtensionsBase.toggle_skype: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup, under toggle_skype.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_skype, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_skype].
 */
public val Activity.`toggle_skype`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_skype

/**
 * Cached view property for [R.id.toggle_skype].
 */
public val Fragment.`toggle_skype`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_skype

/**
 * Cached view property for [R.id.toggle_line].
 */
private val AndroidExtensionsBase.toggle_line: ItemToggleLayout
  /**
   * toggle_line is an ItemToggleLayout, unrelated to the plain View view_line.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_line, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_line].
 */
public val Activity.`toggle_line`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_line

/**
 * Cached view property for [R.id.toggle_line].
 */
public val Fragment.`toggle_line`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_line

/**
 * Cached view property for [R.id.toggle_viber].
 */
private val AndroidExtensionsBase.toggle_viber: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup, under toggle_viber.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_viber, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_viber].
 */
public val Activity.`toggle_viber`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_viber

/**
 * Cached view property for [R.id.toggle_viber].
 */
public val Fragment.`toggle_viber`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_viber

/**
 * Cached view property for [R.id.toggle_kakaotalk].
 */
private val AndroidExtensionsBase.toggle_kakaotalk: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup, under toggle_kakaotalk.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_kakaotalk, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_kakaotalk].
 */
public val Activity.`toggle_kakaotalk`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_kakaotalk

/**
 * Cached view property for [R.id.toggle_kakaotalk].
 */
public val Fragment.`toggle_kakaotalk`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_kakaotalk

/**
 * Cached view property for [R.id.toggle_VKontakte].
 */
private val AndroidExtensionsBase.toggle_VKontakte: ItemToggleLayout
  /**
   * The property name keeps the id's capitalisation, toggle_VKontakte, so renaming the id means
   * renaming all three properties.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_VKontakte, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_VKontakte].
 */
public val Activity.`toggle_VKontakte`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_VKontakte

/**
 * Cached view property for [R.id.toggle_VKontakte].
 */
public val Fragment.`toggle_VKontakte`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_VKontakte

/**
 * Cached view property for [R.id.llNotifed4].
 */
private val AndroidExtensionsBase.llNotifed4: LinearLayout
  /**
   * LinearLayout under llNotifed4.
   */
  inline get() = findViewByIdCached(this, R.id.llNotifed4, LinearLayout::class.java)

/**
 * Cached view property for [R.id.llNotifed4].
 */
public val Activity.`llNotifed4`: LinearLayout
  get() = (this as AndroidExtensionsBase).llNotifed4

/**
 * Cached view property for [R.id.llNotifed4].
 */
public val Fragment.`llNotifed4`: LinearLayout
  get() = (this as AndroidExtensionsBase).llNotifed4

/**
 * Cached view property for [R.id.toggle_Gmail].
 */
private val AndroidExtensionsBase.toggle_Gmail: ItemToggleLayout
  /**
   * The name keeps the id's capital letter, toggle_Gmail. It must match R.id exactly.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_Gmail, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_Gmail].
 */
public val Activity.`toggle_Gmail`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_Gmail

/**
 * Cached view property for [R.id.toggle_Gmail].
 */
public val Fragment.`toggle_Gmail`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_Gmail

/**
 * Cached view property for [R.id.toggle_Outlook].
 */
private val AndroidExtensionsBase.toggle_Outlook: ItemToggleLayout
  /**
   * The name keeps the id's capital letter, toggle_Outlook.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_Outlook, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_Outlook].
 */
public val Activity.`toggle_Outlook`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_Outlook

/**
 * Cached view property for [R.id.toggle_Outlook].
 */
public val Fragment.`toggle_Outlook`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_Outlook

/**
 * Cached view property for [R.id.toggle_Snapchat].
 */
private val AndroidExtensionsBase.toggle_Snapchat: ItemToggleLayout
  /**
   * The name keeps the id's capital letter, toggle_Snapchat.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_Snapchat, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_Snapchat].
 */
public val Activity.`toggle_Snapchat`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_Snapchat

/**
 * Cached view property for [R.id.toggle_Snapchat].
 */
public val Fragment.`toggle_Snapchat`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_Snapchat

/**
 * Cached view property for [R.id.toggle_slack].
 */
private val AndroidExtensionsBase.toggle_slack: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup, under toggle_slack.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_slack, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_slack].
 */
public val Activity.`toggle_slack`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_slack

/**
 * Cached view property for [R.id.toggle_slack].
 */
public val Fragment.`toggle_slack`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_slack

/**
 * Cached view property for [R.id.toggle_chat_work].
 */
private val AndroidExtensionsBase.toggle_chat_work: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup, under toggle_chat_work.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_chat_work, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_chat_work].
 */
public val Activity.`toggle_chat_work`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_chat_work

/**
 * Cached view property for [R.id.toggle_chat_work].
 */
public val Fragment.`toggle_chat_work`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_chat_work

/**
 * Cached view property for [R.id.toggle_telegram].
 */
private val AndroidExtensionsBase.toggle_telegram: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup, under toggle_telegram.
   */
  inline get() = findViewByIdCached(this, R.id.toggle_telegram, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.toggle_telegram].
 */
public val Activity.`toggle_telegram`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_telegram

/**
 * Cached view property for [R.id.toggle_telegram].
 */
public val Fragment.`toggle_telegram`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).toggle_telegram

/**
 * Cached view property for [R.id.llNotifed5].
 */
private val AndroidExtensionsBase.llNotifed5: LinearLayout
  /**
   * LinearLayout under llNotifed5, the last of the llNotifed ids.
   */
  inline get() = findViewByIdCached(this, R.id.llNotifed5, LinearLayout::class.java)

/**
 * Cached view property for [R.id.llNotifed5].
 */
public val Activity.`llNotifed5`: LinearLayout
  get() = (this as AndroidExtensionsBase).llNotifed5

/**
 * Cached view property for [R.id.llNotifed5].
 */
public val Fragment.`llNotifed5`: LinearLayout
  get() = (this as AndroidExtensionsBase).llNotifed5

/**
 * Cached view property for [R.id.it_tublr].
 */
private val AndroidExtensionsBase.it_tublr: ItemToggleLayout
  /**
   * The it_ prefixed properties use the same ItemToggleLayout lookup as the toggle_ ones. The id
   * is used as it stands, it_tublr.
   */
  inline get() = findViewByIdCached(this, R.id.it_tublr, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.it_tublr].
 */
public val Activity.`it_tublr`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).it_tublr

/**
 * Cached view property for [R.id.it_tublr].
 */
public val Fragment.`it_tublr`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).it_tublr

/**
 * Cached view property for [R.id.it_youtube].
 */
private val AndroidExtensionsBase.it_youtube: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup, under it_youtube.
   */
  inline get() = findViewByIdCached(this, R.id.it_youtube, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.it_youtube].
 */
public val Activity.`it_youtube`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).it_youtube

/**
 * Cached view property for [R.id.it_youtube].
 */
public val Fragment.`it_youtube`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).it_youtube

/**
 * Cached view property for [R.id.it_pinterest].
 */
private val AndroidExtensionsBase.it_pinterest: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup, under it_pinterest.
   */
  inline get() = findViewByIdCached(this, R.id.it_pinterest, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.it_pinterest].
 */
public val Activity.`it_pinterest`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).it_pinterest

/**
 * Cached view property for [R.id.it_pinterest].
 */
public val Fragment.`it_pinterest`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).it_pinterest

/**
 * Cached view property for [R.id.it_calendar].
 */
private val AndroidExtensionsBase.it_calendar: ItemToggleLayout
  /**
   * Distinct from toggle_calendar. This property reads only the it_calendar id.
   */
  inline get() = findViewByIdCached(this, R.id.it_calendar, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.it_calendar].
 */
public val Activity.`it_calendar`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).it_calendar

/**
 * Cached view property for [R.id.it_calendar].
 */
public val Fragment.`it_calendar`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).it_calendar

/**
 * Cached view property for [R.id.it_yahoo].
 */
private val AndroidExtensionsBase.it_yahoo: ItemToggleLayout
  /**
   * Same ItemToggleLayout lookup, under it_yahoo. Its Activity and Fragment getters also need the
   * AndroidExtensionsBase cast.
   */
  inline get() = findViewByIdCached(this, R.id.it_yahoo, ItemToggleLayout::class.java)

/**
 * Cached view property for [R.id.it_yahoo].
 */
public val Activity.`it_yahoo`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).it_yahoo

/**
 * Cached view property for [R.id.it_yahoo].
 */
public val Fragment.`it_yahoo`: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).it_yahoo
