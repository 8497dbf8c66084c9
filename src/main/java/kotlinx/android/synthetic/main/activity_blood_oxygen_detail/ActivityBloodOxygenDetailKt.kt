/*
 * Exposes four views of the blood oxygen detail layout as typed properties on Activity and
 * Fragment, built the same way as in activity_blood_oxygen. Each property casts to
 * AndroidExtensionsBase, then a private inline extension calls findViewByIdCached with an R.id
 * constant and a class. end_time_rl and end_times_tv carry the same names and R.id constants as in
 * activity_blood_oxygen, so the imported package decides which declaration a caller uses.
 */
package kotlinx.android.synthetic.main.activity_blood_oxygen_detail

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomerViewpager
import com.cytavel.kace.AndroidExtensionsBase

/**
 * buttom is typed as plain View, so callers that need a specific widget must cast it themselves.
 */
public val Activity.buttom: View
    get() = (this as AndroidExtensionsBase).buttom
private inline val AndroidExtensionsBase.buttom: View
    get() = findViewByIdCached(this, R.id.buttom, View::class.java)


public val Activity.viewPager: CustomerViewpager
    get() = (this as AndroidExtensionsBase).viewPager
private inline val AndroidExtensionsBase.viewPager: CustomerViewpager
    get() = findViewByIdCached(this, R.id.viewPager, CustomerViewpager::class.java)


public val Activity.end_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).end_time_rl
private inline val AndroidExtensionsBase.end_time_rl: RelativeLayout
    get() = findViewByIdCached(this, R.id.end_time_rl, RelativeLayout::class.java)


public val Activity.end_times_tv: TextView
    get() = (this as AndroidExtensionsBase).end_times_tv
private inline val AndroidExtensionsBase.end_times_tv: TextView
    get() = findViewByIdCached(this, R.id.end_times_tv, TextView::class.java)


public val Fragment.buttom: View
    get() = (this as AndroidExtensionsBase).buttom


public val Fragment.viewPager: CustomerViewpager
    get() = (this as AndroidExtensionsBase).viewPager


public val Fragment.end_time_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).end_time_rl


public val Fragment.end_times_tv: TextView
    get() = (this as AndroidExtensionsBase).end_times_tv
