/*
 * Exposes the ten widgets of the activity_biao_pan layout as typed properties on Activity and
 * Fragment receivers. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached on that object. It passes the same receiver as the owner, together with an
 * R.id constant and the widget class the property declares. Nothing is stored here; any lookup
 * state belongs to the AndroidExtensionsBase object. The Activity and Fragment variants of a name
 * differ only in receiver type, and the view subpackage declares View properties with the same
 * names, IDs and classes, so a change to one must be repeated in the others.
 */
package kotlinx.android.synthetic.main.activity_biao_pan

import android.app.Activity
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`mViewPagerContainer`: RelativeLayout
  get() = findViewByIdCached(this, R.id.mViewPagerContainer, RelativeLayout::class.java)

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast below, on the first read rather than when the Activity is
 * created.
 */
val Activity.`mViewPagerContainer`: RelativeLayout
  get() {
    // The cast does not create a new object: extensionView is the same instance as this, only
    // typed so that its findViewByIdCached member can be called.
    val extensionView = this as AndroidExtensionsBase
    // The owner argument is this rather than extensionView, but both hold one reference, so the
    // lookup gets the Activity itself as owner.
    return extensionView.findViewByIdCached(this, R.id.mViewPagerContainer, RelativeLayout::class.java)
  }

/**
 * Same contract as the Activity getter: the Fragment must implement AndroidExtensionsBase, or the
 * cast throws when the property is read.
 */
val Fragment.`mViewPagerContainer`: RelativeLayout
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.mViewPagerContainer, RelativeLayout::class.java)
  }

private val AndroidExtensionsBase.`viewPager`: ViewPager
  get() = findViewByIdCached(this, R.id.viewPager, ViewPager::class.java)

/**
 * ViewPager here is the androidx class, and the class argument matches the declared return type,
 * so the layout entry for R.id.viewPager must be that class.
 */
val Activity.`viewPager`: ViewPager
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.viewPager, ViewPager::class.java)
  }

val Fragment.`viewPager`: ViewPager
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.viewPager, ViewPager::class.java)
  }

private val AndroidExtensionsBase.`radioGroup`: RadioGroup
  get() = findViewByIdCached(this, R.id.radioGroup, RadioGroup::class.java)

/**
 * radioGroup and the rb properties each use their own ID, so reading one of them never looks up
 * any of the others.
 */
val Activity.`radioGroup`: RadioGroup
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.radioGroup, RadioGroup::class.java)
  }

val Fragment.`radioGroup`: RadioGroup
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.radioGroup, RadioGroup::class.java)
  }

private val AndroidExtensionsBase.`rb1`: RadioButton
  get() = findViewByIdCached(this, R.id.rb1, RadioButton::class.java)

/**
 * rb1 through rb5 repeat one pattern with the IDs R.id.rb1 to R.id.rb5. Adding another button
 * needs an Activity property and a Fragment property here, plus a View property in the view
 * subpackage.
 */
val Activity.`rb1`: RadioButton
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.rb1, RadioButton::class.java)
  }

val Fragment.`rb1`: RadioButton
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.rb1, RadioButton::class.java)
  }

private val AndroidExtensionsBase.`rb2`: RadioButton
  get() = findViewByIdCached(this, R.id.rb2, RadioButton::class.java)

val Activity.`rb2`: RadioButton
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.rb2, RadioButton::class.java)
  }

val Fragment.`rb2`: RadioButton
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.rb2, RadioButton::class.java)
  }

private val AndroidExtensionsBase.`rb3`: RadioButton
  get() = findViewByIdCached(this, R.id.rb3, RadioButton::class.java)

val Activity.`rb3`: RadioButton
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.rb3, RadioButton::class.java)
  }

val Fragment.`rb3`: RadioButton
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.rb3, RadioButton::class.java)
  }

private val AndroidExtensionsBase.`rb4`: RadioButton
  get() = findViewByIdCached(this, R.id.rb4, RadioButton::class.java)

val Activity.`rb4`: RadioButton
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.rb4, RadioButton::class.java)
  }

val Fragment.`rb4`: RadioButton
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.rb4, RadioButton::class.java)
  }

private val AndroidExtensionsBase.`rb5`: RadioButton
  get() = findViewByIdCached(this, R.id.rb5, RadioButton::class.java)

val Activity.`rb5`: RadioButton
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.rb5, RadioButton::class.java)
  }

val Fragment.`rb5`: RadioButton
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.rb5, RadioButton::class.java)
  }

private val AndroidExtensionsBase.`btnSure`: Button
  get() = findViewByIdCached(this, R.id.btnSure, Button::class.java)

/**
 * btnSure is declared as Button, so the view with this ID must be a Button or a subclass of it for
 * the getter to return it under that type.
 */
val Activity.`btnSure`: Button
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.btnSure, Button::class.java)
  }

val Fragment.`btnSure`: Button
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.btnSure, Button::class.java)
  }

private val AndroidExtensionsBase.`no_data_tip_tv`: TextView
  get() = findViewByIdCached(this, R.id.no_data_tip_tv, TextView::class.java)

/**
 * no_data_tip_tv goes through the same cast-then-lookup path as the others; the getter only
 * returns the TextView and changes nothing on it.
 */
val Activity.`no_data_tip_tv`: TextView
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.no_data_tip_tv, TextView::class.java)
  }

/**
 * Like every Fragment getter in this file, this one passes the Fragment itself as the owner to
 * findViewByIdCached.
 */
val Fragment.`no_data_tip_tv`: TextView
  get() {
    val extensionView = this as AndroidExtensionsBase
    return extensionView.findViewByIdCached(this, R.id.no_data_tip_tv, TextView::class.java)
  }
