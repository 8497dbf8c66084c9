/*
 * Extension properties that fetch child views from any View receiver: each getter passes the
 * receiver, an R.id constant and the expected view class to KaceViewUtils.findViewById and returns
 * the result under that type. No state is kept here, so every read of a property runs the lookup
 * again, and code that uses a view often can keep it in a local.
 */
package kotlinx.android.synthetic.main.activity_mine_info.view

import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.cytavel.kace.KaceViewUtils

/**
 * Typed as the custom CircleImageView, so callers reach that class's own members without a cast;
 * the Class argument names the same type as the property.
 */
val View.mine_header: CircleImageView
  get() = KaceViewUtils.findViewById(this, R.id.mine_header, com.vallelia.veryfitpro.customview.CircleImageView::class.java)

val View.mine_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.mine_name, android.widget.TextView::class.java)

val View.label_username: TextView
  get() = KaceViewUtils.findViewById(this, R.id.label_username, android.widget.TextView::class.java)

/**
 * The only EditText among these properties, so it is the one field the user can type into; the
 * other value fields are TextView.
 */
val View.personal_username: EditText
  get() = KaceViewUtils.findViewById(this, R.id.personal_username, android.widget.EditText::class.java)

/**
 * From here the ids come in groups of three for birthday, sex, height and weight: a *_to
 * RelativeLayout, then a label_ TextView and a personal_ TextView with the same suffix.
 */
val View.personal_birthday_to: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.personal_birthday_to, android.widget.RelativeLayout::class.java)

val View.label_birthday: TextView
  get() = KaceViewUtils.findViewById(this, R.id.label_birthday, android.widget.TextView::class.java)

val View.personal_birthday: TextView
  get() = KaceViewUtils.findViewById(this, R.id.personal_birthday, android.widget.TextView::class.java)

val View.personal_sex_to: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.personal_sex_to, android.widget.RelativeLayout::class.java)

val View.label_sex: TextView
  get() = KaceViewUtils.findViewById(this, R.id.label_sex, android.widget.TextView::class.java)

val View.personal_sex: TextView
  get() = KaceViewUtils.findViewById(this, R.id.personal_sex, android.widget.TextView::class.java)

val View.personal_height_to: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.personal_height_to, android.widget.RelativeLayout::class.java)

val View.label_height: TextView
  get() = KaceViewUtils.findViewById(this, R.id.label_height, android.widget.TextView::class.java)

val View.personal_height: TextView
  get() = KaceViewUtils.findViewById(this, R.id.personal_height, android.widget.TextView::class.java)

val View.personal_weight_to: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.personal_weight_to, android.widget.RelativeLayout::class.java)

val View.label_weight: TextView
  get() = KaceViewUtils.findViewById(this, R.id.label_weight, android.widget.TextView::class.java)

val View.personal_weight: TextView
  get() = KaceViewUtils.findViewById(this, R.id.personal_weight, android.widget.TextView::class.java)

/**
 * personal_area does not follow that naming: it is the RelativeLayout itself, and its text views
 * are tv_area_tip and tv_area.
 */
val View.personal_area: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.personal_area, android.widget.RelativeLayout::class.java)

val View.tv_area_tip: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_area_tip, android.widget.TextView::class.java)

val View.tv_area: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_area, android.widget.TextView::class.java)
