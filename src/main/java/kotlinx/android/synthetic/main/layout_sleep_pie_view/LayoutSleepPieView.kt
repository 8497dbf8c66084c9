/*
 * Gives Activity and Fragment hosts typed getters for the views rl_sleep_info, stateImg,
 * total_time, start_time, end_time, rl_oxgen, ll_oxgen_center and tvAvgBO. Every view follows the
 * same path. A public overload casts its host to AndroidExtensionsBase and calls a private inline
 * helper. That helper passes the host, the R.id constant and the widget class to
 * findViewByIdCached and returns the result as that widget type.
 */
package kotlinx.android.synthetic.main.layout_sleep_pie_view

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The cast is not checked at compile time. A host that does not implement AndroidExtensionsBase
 * throws ClassCastException on the call, before any lookup takes place.
 */
private inline fun AndroidExtensionsBase.getRl_sleep_info(): RelativeLayout = findViewByIdCached(this, R.id.rl_sleep_info, RelativeLayout::class.java)
fun Activity.getRl_sleep_info(): RelativeLayout = (this as AndroidExtensionsBase).getRl_sleep_info()
fun Fragment.getRl_sleep_info(): RelativeLayout = (this as AndroidExtensionsBase).getRl_sleep_info()

private inline fun AndroidExtensionsBase.getStateImg(): ImageView = findViewByIdCached(this, R.id.stateImg, ImageView::class.java)
fun Activity.getStateImg(): ImageView = (this as AndroidExtensionsBase).getStateImg()
fun Fragment.getStateImg(): ImageView = (this as AndroidExtensionsBase).getStateImg()

private inline fun AndroidExtensionsBase.getTotal_time(): TextView = findViewByIdCached(this, R.id.total_time, TextView::class.java)
fun Activity.getTotal_time(): TextView = (this as AndroidExtensionsBase).getTotal_time()
fun Fragment.getTotal_time(): TextView = (this as AndroidExtensionsBase).getTotal_time()

private inline fun AndroidExtensionsBase.getStart_time(): TextView = findViewByIdCached(this, R.id.start_time, TextView::class.java)
fun Activity.getStart_time(): TextView = (this as AndroidExtensionsBase).getStart_time()
fun Fragment.getStart_time(): TextView = (this as AndroidExtensionsBase).getStart_time()

private inline fun AndroidExtensionsBase.getEnd_time(): TextView = findViewByIdCached(this, R.id.end_time, TextView::class.java)
fun Activity.getEnd_time(): TextView = (this as AndroidExtensionsBase).getEnd_time()
fun Fragment.getEnd_time(): TextView = (this as AndroidExtensionsBase).getEnd_time()

/**
 * rl_oxgen, ll_oxgen_center and tvAvgBO follow the same pattern. In each helper, the declared
 * return type and the class argument must name the same widget type, because the lookup's result
 * is returned as that type.
 */
private inline fun AndroidExtensionsBase.getRl_oxgen(): RelativeLayout = findViewByIdCached(this, R.id.rl_oxgen, RelativeLayout::class.java)
fun Activity.getRl_oxgen(): RelativeLayout = (this as AndroidExtensionsBase).getRl_oxgen()
fun Fragment.getRl_oxgen(): RelativeLayout = (this as AndroidExtensionsBase).getRl_oxgen()

private inline fun AndroidExtensionsBase.getLl_oxgen_center(): LinearLayout = findViewByIdCached(this, R.id.ll_oxgen_center, LinearLayout::class.java)
fun Activity.getLl_oxgen_center(): LinearLayout = (this as AndroidExtensionsBase).getLl_oxgen_center()
fun Fragment.getLl_oxgen_center(): LinearLayout = (this as AndroidExtensionsBase).getLl_oxgen_center()

/**
 * Adding a view takes the same three lines: a private helper holding the id and class, plus one
 * Activity overload and one Fragment overload that cast and delegate.
 */
private inline fun AndroidExtensionsBase.getTvAvgBO(): TextView = findViewByIdCached(this, R.id.tvAvgBO, TextView::class.java)
fun Activity.getTvAvgBO(): TextView = (this as AndroidExtensionsBase).getTvAvgBO()
fun Fragment.getTvAvgBO(): TextView = (this as AndroidExtensionsBase).getTvAvgBO()
