/*
 * Exposes five views of one layout as read-only properties on Activity and Fragment. Each view has
 * one private inline getter on AndroidExtensionsBase that passes its id and expected class to
 * findViewByIdCached. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and reuse that getter. None of these properties stores a value, so every
 * read repeats the lookup call.
 */
package kotlinx.android.synthetic.main.point_line_parent

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.R as ButterknifeR
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.PointLineView
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.data: TextView
  get() = findViewByIdCached(this, R.id.data, TextView::class.java)

/**
 * The cast throws ClassCastException when this Activity does not implement AndroidExtensionsBase,
 * so only activities that do can read these properties; the Fragment getters below behave the same
 * way.
 */
public val Activity.data: TextView
  get() = (this as AndroidExtensionsBase).data

public val Fragment.data: TextView
  get() = (this as AndroidExtensionsBase).data

/**
 * The id for line1 comes from the butterknife R class imported as ButterknifeR, while the other
 * ids in this file come from the app's own R.
 */
private inline val AndroidExtensionsBase.line1: ImageView
  get() = findViewByIdCached(this, ButterknifeR.id.line1, ImageView::class.java)

public val Activity.line1: ImageView
  get() = (this as AndroidExtensionsBase).line1

public val Fragment.line1: ImageView
  get() = (this as AndroidExtensionsBase).line1

private inline val AndroidExtensionsBase.pointLineView: PointLineView
  get() = findViewByIdCached(this, R.id.pointLineView, PointLineView::class.java)

public val Activity.pointLineView: PointLineView
  get() = (this as AndroidExtensionsBase).pointLineView

public val Fragment.pointLineView: PointLineView
  get() = (this as AndroidExtensionsBase).pointLineView

private inline val AndroidExtensionsBase.line2: ImageView
  get() = findViewByIdCached(this, R.id.line2, ImageView::class.java)

public val Activity.line2: ImageView
  get() = (this as AndroidExtensionsBase).line2

public val Fragment.line2: ImageView
  get() = (this as AndroidExtensionsBase).line2

private inline val AndroidExtensionsBase.gotoTheDay: TextView
  get() = findViewByIdCached(this, R.id.gotoTheDay, TextView::class.java)

public val Activity.gotoTheDay: TextView
  get() = (this as AndroidExtensionsBase).gotoTheDay

public val Fragment.gotoTheDay: TextView
  get() = (this as AndroidExtensionsBase).gotoTheDay
