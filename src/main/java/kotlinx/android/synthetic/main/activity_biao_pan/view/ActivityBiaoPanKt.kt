/*
 * Declares View extension properties for the same ten IDs and widget classes as the Activity and
 * Fragment properties of activity_biao_pan. They serve code that holds a View rather than an
 * Activity or Fragment. Each getter calls KaceViewUtils.findViewById with the receiver view, the
 * R.id constant and the widget class, so no AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.activity_biao_pan.view

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.`mViewPagerContainer`: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.mViewPagerContainer, RelativeLayout::class.java)

val View.`viewPager`: ViewPager
  get() = KaceViewUtils.findViewById(this, R.id.viewPager, ViewPager::class.java)

/**
 * This uses the same ID and RadioGroup type as the Activity variant, so a type change in the
 * layout must be matched in both packages.
 */
val View.`radioGroup`: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.radioGroup, RadioGroup::class.java)

val View.`rb1`: RadioButton
  get() = KaceViewUtils.findViewById(this, R.id.rb1, RadioButton::class.java)

val View.`rb2`: RadioButton
  get() = KaceViewUtils.findViewById(this, R.id.rb2, RadioButton::class.java)

val View.`rb3`: RadioButton
  get() = KaceViewUtils.findViewById(this, R.id.rb3, RadioButton::class.java)

val View.`rb4`: RadioButton
  get() = KaceViewUtils.findViewById(this, R.id.rb4, RadioButton::class.java)

val View.`rb5`: RadioButton
  get() = KaceViewUtils.findViewById(this, R.id.rb5, RadioButton::class.java)

val View.`btnSure`: Button
  get() = KaceViewUtils.findViewById(this, R.id.btnSure, Button::class.java)

val View.`no_data_tip_tv`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.no_data_tip_tv, TextView::class.java)
