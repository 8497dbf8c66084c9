/*
 * Exposes typed view properties for one layout's header, name, username, birthday, sex, height,
 * weight and area entries, readable directly on an Activity or a Fragment. Each public property
 * casts its receiver to AndroidExtensionsBase and passes that object, an R.id constant and the
 * expected view class to findViewByIdCached, returning that call's result unchanged. The
 * properties have no backing fields, so every read repeats the call, and any reuse of earlier
 * lookups happens inside findViewByIdCached. Receivers must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_mine_info

import android.app.Activity
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The private variant works on receivers already typed as AndroidExtensionsBase. It needs no cast
 * and passes itself as the first argument of findViewByIdCached.
 */
private val AndroidExtensionsBase.mine_header: CircleImageView
    get() = findViewByIdCached(this, R.id.mine_header, CircleImageView::class.java)

/**
 * The explicit cast is what lets an Activity reach findViewByIdCached. An Activity that does not
 * implement AndroidExtensionsBase throws ClassCastException on the first read of this property,
 * before any lookup runs.
 */
public val Activity.mine_header: CircleImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mine_header,
            CircleImageView::class.java)

/**
 * For a Fragment, the Fragment itself, not its host Activity, is cast and passed as the first
 * argument. The Fragment's own class must therefore implement AndroidExtensionsBase, whatever its
 * Activity implements.
 */
public val Fragment.mine_header: CircleImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mine_header,
            CircleImageView::class.java)

/**
 * The view type appears twice, as the property type and as the class token passed to
 * findViewByIdCached. Keep both in step if the layout's view for R.id.mine_name changes type.
 */
private val AndroidExtensionsBase.mine_name: TextView
    get() = findViewByIdCached(this, R.id.mine_name, TextView::class.java)

public val Activity.mine_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mine_name,
            TextView::class.java)

public val Fragment.mine_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mine_name,
            TextView::class.java)

/**
 * label_username and personal_username follow the same three-getter pattern: one private
 * AndroidExtensionsBase getter, then public Activity and Fragment getters with identical
 * arguments.
 */
private val AndroidExtensionsBase.label_username: TextView
    get() = findViewByIdCached(this, R.id.label_username, TextView::class.java)

public val Activity.label_username: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.label_username,
            TextView::class.java)

public val Fragment.label_username: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.label_username,
            TextView::class.java)

/**
 * personal_username is typed EditText, the only EditText among these properties, so callers get
 * EditText methods without a further cast. Narrowing it to TextView would hide those methods at
 * call sites.
 */
private val AndroidExtensionsBase.personal_username: EditText
    get() = findViewByIdCached(this, R.id.personal_username, EditText::class.java)

/**
 * This getter repeats the id and class of the private getter rather than delegating to it. A
 * change to R.id.personal_username or to EditText must be made in all three getters.
 */
public val Activity.personal_username: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_username,
            EditText::class.java)

public val Fragment.personal_username: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_username,
            EditText::class.java)

/**
 * The *_to properties are RelativeLayout containers, not text views, so only View and ViewGroup
 * methods are available on them. The birthday text is reached through label_birthday and
 * personal_birthday instead.
 */
private val AndroidExtensionsBase.personal_birthday_to: RelativeLayout
    get() = findViewByIdCached(this, R.id.personal_birthday_to, RelativeLayout::class.java)

public val Activity.personal_birthday_to: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_birthday_to,
            RelativeLayout::class.java)

public val Fragment.personal_birthday_to: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_birthday_to,
            RelativeLayout::class.java)

/**
 * Worked case: reading activity.label_birthday calls findViewByIdCached(activity,
 * R.id.label_birthday, TextView::class.java) and returns its result as a TextView.
 */
private val AndroidExtensionsBase.label_birthday: TextView
    get() = findViewByIdCached(this, R.id.label_birthday, TextView::class.java)

public val Activity.label_birthday: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.label_birthday,
            TextView::class.java)

public val Fragment.label_birthday: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.label_birthday,
            TextView::class.java)

private val AndroidExtensionsBase.personal_birthday: TextView
    get() = findViewByIdCached(this, R.id.personal_birthday, TextView::class.java)

public val Activity.personal_birthday: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_birthday,
            TextView::class.java)

public val Fragment.personal_birthday: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_birthday,
            TextView::class.java)

/**
 * The sex entries repeat the birthday group's shape: a RelativeLayout property, then two TextView
 * properties, each with private, Activity and Fragment getters.
 */
private val AndroidExtensionsBase.personal_sex_to: RelativeLayout
    get() = findViewByIdCached(this, R.id.personal_sex_to, RelativeLayout::class.java)

public val Activity.personal_sex_to: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_sex_to,
            RelativeLayout::class.java)

public val Fragment.personal_sex_to: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_sex_to,
            RelativeLayout::class.java)

private val AndroidExtensionsBase.label_sex: TextView
    get() = findViewByIdCached(this, R.id.label_sex, TextView::class.java)

public val Activity.label_sex: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.label_sex,
            TextView::class.java)

public val Fragment.label_sex: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.label_sex,
            TextView::class.java)

/**
 * personal_sex is declared as TextView, unlike personal_username, so no EditText methods are
 * exposed through it.
 */
private val AndroidExtensionsBase.personal_sex: TextView
    get() = findViewByIdCached(this, R.id.personal_sex, TextView::class.java)

public val Activity.personal_sex: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_sex,
            TextView::class.java)

public val Fragment.personal_sex: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_sex,
            TextView::class.java)

/**
 * The height group has the same shape. Each view id needs three declarations, so adding a view to
 * this file means adding a private, an Activity and a Fragment getter.
 */
private val AndroidExtensionsBase.personal_height_to: RelativeLayout
    get() = findViewByIdCached(this, R.id.personal_height_to, RelativeLayout::class.java)

public val Activity.personal_height_to: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_height_to,
            RelativeLayout::class.java)

public val Fragment.personal_height_to: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_height_to,
            RelativeLayout::class.java)

private val AndroidExtensionsBase.label_height: TextView
    get() = findViewByIdCached(this, R.id.label_height, TextView::class.java)

public val Activity.label_height: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.label_height,
            TextView::class.java)

public val Fragment.label_height: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.label_height,
            TextView::class.java)

private val AndroidExtensionsBase.personal_height: TextView
    get() = findViewByIdCached(this, R.id.personal_height, TextView::class.java)

public val Activity.personal_height: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_height,
            TextView::class.java)

public val Fragment.personal_height: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_height,
            TextView::class.java)

/**
 * The Activity and Fragment getters differ only in receiver type, and both cast. A receiver that
 * fails the cast therefore fails at every public property in this file alike, not just this one.
 */
private val AndroidExtensionsBase.personal_weight_to: RelativeLayout
    get() = findViewByIdCached(this, R.id.personal_weight_to, RelativeLayout::class.java)

public val Activity.personal_weight_to: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_weight_to,
            RelativeLayout::class.java)

public val Fragment.personal_weight_to: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_weight_to,
            RelativeLayout::class.java)

private val AndroidExtensionsBase.label_weight: TextView
    get() = findViewByIdCached(this, R.id.label_weight, TextView::class.java)

public val Activity.label_weight: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.label_weight,
            TextView::class.java)

public val Fragment.label_weight: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.label_weight,
            TextView::class.java)

private val AndroidExtensionsBase.personal_weight: TextView
    get() = findViewByIdCached(this, R.id.personal_weight, TextView::class.java)

public val Activity.personal_weight: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_weight,
            TextView::class.java)

public val Fragment.personal_weight: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_weight,
            TextView::class.java)

/**
 * personal_area has no _to suffix, yet it is typed RelativeLayout like personal_height_to and
 * personal_weight_to. The area text is reached through tv_area_tip and tv_area.
 */
private val AndroidExtensionsBase.personal_area: RelativeLayout
    get() = findViewByIdCached(this, R.id.personal_area, RelativeLayout::class.java)

public val Activity.personal_area: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_area,
            RelativeLayout::class.java)

public val Fragment.personal_area: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.personal_area,
            RelativeLayout::class.java)

/**
 * tv_area_tip uses its own id, R.id.tv_area_tip, distinct from R.id.tv_area, so each of these two
 * properties returns the lookup result for its own id only.
 */
private val AndroidExtensionsBase.tv_area_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_area_tip, TextView::class.java)

public val Activity.tv_area_tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_area_tip,
            TextView::class.java)

public val Fragment.tv_area_tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_area_tip,
            TextView::class.java)

private val AndroidExtensionsBase.tv_area: TextView
    get() = findViewByIdCached(this, R.id.tv_area, TextView::class.java)

public val Activity.tv_area: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_area,
            TextView::class.java)

/**
 * This Fragment getter, like every Fragment getter here, reads through the Fragment's own
 * AndroidExtensionsBase implementation. Its result at any moment in the Fragment's lifecycle is
 * whatever findViewByIdCached returns at that moment.
 */
public val Fragment.tv_area: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_area,
            TextView::class.java)
