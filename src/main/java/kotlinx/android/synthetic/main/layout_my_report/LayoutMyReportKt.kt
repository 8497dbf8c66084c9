/*
 * Lets an Activity or Fragment read the il_sports_daily and il_sleep_daily ItemLableValue views by
 * name. For each id, the Activity and Fragment getters cast the receiver to AndroidExtensionsBase
 * and delegate to one private getter that calls findViewByIdCached, so each id and class appear
 * only once. The cast throws ClassCastException when the receiver does not implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_my_report

import android.app.Activity
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.il_sports_daily: ItemLableValue
  get() = findViewByIdCached(this, R.id.il_sports_daily, ItemLableValue::class.java)

public val Activity.il_sports_daily: ItemLableValue
    get() = (this as AndroidExtensionsBase).il_sports_daily

public val Fragment.il_sports_daily: ItemLableValue
    get() = (this as AndroidExtensionsBase).il_sports_daily

private val AndroidExtensionsBase.il_sleep_daily: ItemLableValue
  get() = findViewByIdCached(this, R.id.il_sleep_daily, ItemLableValue::class.java)

public val Activity.il_sleep_daily: ItemLableValue
    get() = (this as AndroidExtensionsBase).il_sleep_daily

public val Fragment.il_sleep_daily: ItemLableValue
    get() = (this as AndroidExtensionsBase).il_sleep_daily
