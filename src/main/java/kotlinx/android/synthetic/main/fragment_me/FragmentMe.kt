/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for views of a
 * screen layout, one group of three extension getters per view id. Every getter makes the same
 * call, findViewByIdCached(receiver, id, viewClass), and returns its result typed as the declared
 * widget class. The Activity and Fragment getters first cast the receiver to
 * AndroidExtensionsBase, so they work only on objects that implement it. No property has a backing
 * field, so each read makes a fresh call and nothing is stored in this file.
 */
package kotlinx.android.synthetic.main.fragment_me

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Visible only inside this file; it calls findViewByIdCached on its own receiver with no cast,
 * passing that receiver as the first argument.
 */
private val AndroidExtensionsBase.tv_llayout_click: LinearLayout
    get() = findViewByIdCached(this, R.id.tv_llayout_click, LinearLayout::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase; the same cast guards every Activity getter below.
 */
public val Activity.tv_llayout_click: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_llayout_click, LinearLayout::class.java)

/**
 * Example: reading fragment.tv_llayout_click casts the fragment to AndroidExtensionsBase, calls
 * findViewByIdCached(fragment, R.id.tv_llayout_click, LinearLayout::class.java) and returns that
 * LinearLayout; Fragment getters differ from Activity ones only in receiver type.
 */
public val Fragment.tv_llayout_click: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_llayout_click, LinearLayout::class.java)

/**
 * Typed as plain View, so callers get only View members unless they cast it themselves.
 */
private val AndroidExtensionsBase.headerCenter: View
    get() = findViewByIdCached(this, R.id.headerCenter, View::class.java)

public val Activity.headerCenter: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.headerCenter, View::class.java)

public val Fragment.headerCenter: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.headerCenter, View::class.java)

/**
 * Asks for the project's CircleImageView class rather than a framework ImageView.
 */
private val AndroidExtensionsBase.mine_header: CircleImageView
    get() = findViewByIdCached(this, R.id.mine_header, CircleImageView::class.java)

public val Activity.mine_header: CircleImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mine_header, CircleImageView::class.java)

public val Fragment.mine_header: CircleImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mine_header, CircleImageView::class.java)

/**
 * The id and the class literal are the only parts that change between groups; renaming an id in R
 * means editing all three getters of its group.
 */
private val AndroidExtensionsBase.rl_login: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_login, RelativeLayout::class.java)

public val Activity.rl_login: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_login, RelativeLayout::class.java)

public val Fragment.rl_login: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_login, RelativeLayout::class.java)

/**
 * Declared non-null, so callers read it without a null check.
 */
private val AndroidExtensionsBase.tv_user_name: TextView
    get() = findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

public val Activity.tv_user_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

public val Fragment.tv_user_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

/**
 * Typed as Button, so click and text members are available without a cast.
 */
private val AndroidExtensionsBase.btn_register: Button
    get() = findViewByIdCached(this, R.id.btn_register, Button::class.java)

public val Activity.btn_register: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_register, Button::class.java)

public val Fragment.btn_register: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_register, Button::class.java)

/**
 * Same LinearLayout lookup pattern as tv_llayout_click, keyed on R.id.il_ranking_list.
 */
private val AndroidExtensionsBase.il_ranking_list: LinearLayout
    get() = findViewByIdCached(this, R.id.il_ranking_list, LinearLayout::class.java)

public val Activity.il_ranking_list: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.il_ranking_list, LinearLayout::class.java)

public val Fragment.il_ranking_list: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.il_ranking_list, LinearLayout::class.java)

/**
 * The id name keeps its mixed case exactly as it appears in R.
 */
private val AndroidExtensionsBase.il_My_report: LinearLayout
    get() = findViewByIdCached(this, R.id.il_My_report, LinearLayout::class.java)

public val Activity.il_My_report: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.il_My_report, LinearLayout::class.java)

public val Fragment.il_My_report: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.il_My_report, LinearLayout::class.java)

/**
 * Typed as ImageView, so image-setting calls on it need no cast.
 */
private val AndroidExtensionsBase.report_img_state: ImageView
    get() = findViewByIdCached(this, R.id.report_img_state, ImageView::class.java)

public val Activity.report_img_state: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.report_img_state, ImageView::class.java)

public val Fragment.report_img_state: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.report_img_state, ImageView::class.java)

/**
 * Same LinearLayout pattern again, keyed on R.id.ll_my_game.
 */
private val AndroidExtensionsBase.ll_my_game: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_my_game, LinearLayout::class.java)

public val Activity.ll_my_game: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_my_game, LinearLayout::class.java)

public val Fragment.ll_my_game: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_my_game, LinearLayout::class.java)

/**
 * Uses RelativeLayout, matching rl_login's group above.
 */
private val AndroidExtensionsBase.adlayout: RelativeLayout
    get() = findViewByIdCached(this, R.id.adlayout, RelativeLayout::class.java)

public val Activity.adlayout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.adlayout, RelativeLayout::class.java)

public val Fragment.adlayout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.adlayout, RelativeLayout::class.java)

/**
 * This and the next several groups ask for the project's ItemLableValue class, so callers get that
 * class's members directly.
 */
private val AndroidExtensionsBase.il_target_setting: ItemLableValue
    get() = findViewByIdCached(this, R.id.il_target_setting, ItemLableValue::class.java)

public val Activity.il_target_setting: ItemLableValue
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.il_target_setting, ItemLableValue::class.java)

public val Fragment.il_target_setting: ItemLableValue
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.il_target_setting, ItemLableValue::class.java)

/**
 * Same ItemLableValue lookup as il_target_setting, with R.id.il_person_info as the key.
 */
private val AndroidExtensionsBase.il_person_info: ItemLableValue
    get() = findViewByIdCached(this, R.id.il_person_info, ItemLableValue::class.java)

public val Activity.il_person_info: ItemLableValue
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.il_person_info, ItemLableValue::class.java)

public val Fragment.il_person_info: ItemLableValue
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.il_person_info, ItemLableValue::class.java)

/**
 * Same ItemLableValue lookup, keyed on R.id.il_sys_systems.
 */
private val AndroidExtensionsBase.il_sys_systems: ItemLableValue
    get() = findViewByIdCached(this, R.id.il_sys_systems, ItemLableValue::class.java)

public val Activity.il_sys_systems: ItemLableValue
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.il_sys_systems, ItemLableValue::class.java)

public val Fragment.il_sys_systems: ItemLableValue
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.il_sys_systems, ItemLableValue::class.java)

/**
 * Same ItemLableValue lookup, keyed on R.id.il_faq.
 */
private val AndroidExtensionsBase.il_faq: ItemLableValue
    get() = findViewByIdCached(this, R.id.il_faq, ItemLableValue::class.java)

public val Activity.il_faq: ItemLableValue
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.il_faq, ItemLableValue::class.java)

public val Fragment.il_faq: ItemLableValue
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.il_faq, ItemLableValue::class.java)

/**
 * Same ItemLableValue lookup, keyed on R.id.il_weight.
 */
private val AndroidExtensionsBase.il_weight: ItemLableValue
    get() = findViewByIdCached(this, R.id.il_weight, ItemLableValue::class.java)

public val Activity.il_weight: ItemLableValue
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.il_weight, ItemLableValue::class.java)

public val Fragment.il_weight: ItemLableValue
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.il_weight, ItemLableValue::class.java)

/**
 * The name starts with item_ instead of il_ but is looked up the same way, as an ItemLableValue.
 */
private val AndroidExtensionsBase.item_third_party: ItemLableValue
    get() = findViewByIdCached(this, R.id.item_third_party, ItemLableValue::class.java)

public val Activity.item_third_party: ItemLableValue
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_third_party, ItemLableValue::class.java)

public val Fragment.item_third_party: ItemLableValue
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_third_party, ItemLableValue::class.java)

/**
 * Although named with an rl prefix, it is requested as ItemLableValue, not RelativeLayout; the
 * class literal decides the returned type.
 */
private val AndroidExtensionsBase.rlBackUp: ItemLableValue
    get() = findViewByIdCached(this, R.id.rlBackUp, ItemLableValue::class.java)

public val Activity.rlBackUp: ItemLableValue
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rlBackUp, ItemLableValue::class.java)

public val Fragment.rlBackUp: ItemLableValue
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rlBackUp, ItemLableValue::class.java)

/**
 * The last group; it follows the same three-getter layout, looking up R.id.advertise_web as a
 * LinearLayout.
 */
private val AndroidExtensionsBase.advertise_web: LinearLayout
    get() = findViewByIdCached(this, R.id.advertise_web, LinearLayout::class.java)

public val Activity.advertise_web: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.advertise_web, LinearLayout::class.java)

public val Fragment.advertise_web: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.advertise_web, LinearLayout::class.java)
