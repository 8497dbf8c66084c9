/*
 * Gives any View typed, by-name access to the child views of the "me" layout. Each getter passes
 * its receiver, an id from R and the expected widget class to KaceViewUtils.findViewById, and
 * returns the result with that class as its declared type. Nothing is stored in this file, so
 * every read repeats the lookup. Callers that touch a view many times can keep it in a local. The
 * receiver should be the inflated root, or a view holding these ids.
 */
package kotlinx.android.synthetic.main.fragment_me.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.KaceViewUtils

/**
 * The class argument sets the declared result type. It has to match the widget the layout inflates
 * for this id. What happens on a mismatch is up to KaceViewUtils, not this file.
 */
public val View.tv_llayout_click: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.tv_llayout_click, LinearLayout::class.java)

/**
 * This one is typed as plain View, so callers get only View members and must cast to reach
 * anything more specific.
 */
public val View.headerCenter: View
    get() = KaceViewUtils.findViewById(this, R.id.headerCenter, View::class.java)

public val View.mine_header: CircleImageView
    get() = KaceViewUtils.findViewById(this, R.id.mine_header, CircleImageView::class.java)

public val View.rl_login: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_login, RelativeLayout::class.java)

public val View.tv_user_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_user_name, TextView::class.java)

public val View.btn_register: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_register, Button::class.java)

/**
 * The il_ entries do not share one type. This one and il_My_report are LinearLayout, while
 * il_target_setting and the later il_ entries are ItemLableValue. Changing a widget in the layout
 * means changing its class argument here as well.
 */
public val View.il_ranking_list: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.il_ranking_list, LinearLayout::class.java)

public val View.il_My_report: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.il_My_report, LinearLayout::class.java)

public val View.report_img_state: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.report_img_state, ImageView::class.java)

public val View.ll_my_game: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_my_game, LinearLayout::class.java)

public val View.adlayout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.adlayout, RelativeLayout::class.java)

public val View.il_target_setting: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.il_target_setting, ItemLableValue::class.java)

public val View.il_person_info: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.il_person_info, ItemLableValue::class.java)

public val View.il_sys_systems: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.il_sys_systems, ItemLableValue::class.java)

public val View.il_faq: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.il_faq, ItemLableValue::class.java)

public val View.il_weight: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.il_weight, ItemLableValue::class.java)

public val View.item_third_party: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.item_third_party, ItemLableValue::class.java)

/**
 * The property name mirrors the id exactly, so renaming the id in R means editing this getter too.
 */
public val View.rlBackUp: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.rlBackUp, ItemLableValue::class.java)

public val View.advertise_web: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.advertise_web, LinearLayout::class.java)
