package kotlinx.android.synthetic.main.activity_log_info

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.TimeAxisListView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * A property that is an accessor for a view whose id is `rlAdvice`.
 *
 * @see findViewByIdCached
 */
private inline val AndroidExtensionsBase.rlAdvice: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlAdvice, RelativeLayout::class.java)

/**
 * A property that is an accessor for a view whose id is `rlAdvice`.
 *
 * @see findViewByIdCached
 */
public inline val Activity.rlAdvice: RelativeLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rlAdvice, RelativeLayout::class.java) }

/**
 * A property that is an accessor for a view whose id is `rlAdvice`.
 *
 * @see findViewByIdCached
 */
public inline val Fragment.rlAdvice: RelativeLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rlAdvice, RelativeLayout::class.java) }

/**
 * A property that is an accessor for a view whose id is `line`.
 *
 * @see findViewByIdCached
 */
private inline val AndroidExtensionsBase.line: View
    get() = findViewByIdCached(this, com.unad.sdk.R.id.line, View::class.java)

/**
 * A property that is an accessor for a view whose id is `line`.
 *
 * @see findViewByIdCached
 */
public inline val Activity.line: View
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.unad.sdk.R.id.line, View::class.java) }

/**
 * A property that is an accessor for a view whose id is `line`.
 *
 * @see findViewByIdCached
 */
public inline val Fragment.line: View
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.unad.sdk.R.id.line, View::class.java) }

/**
 * A property that is an accessor for a view whose id is `ivAdvice`.
 *
 * @see findViewByIdCached
 */
private inline val AndroidExtensionsBase.ivAdvice: ImageView
    get() = findViewByIdCached(this, R.id.ivAdvice, ImageView::class.java)

/**
 * A property that is an accessor for a view whose id is `ivAdvice`.
 *
 * @see findViewByIdCached
 */
public inline val Activity.ivAdvice: ImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ivAdvice, ImageView::class.java) }

/**
 * A property that is an accessor for a view whose id is `ivAdvice`.
 *
 * @see findViewByIdCached
 */
public inline val Fragment.ivAdvice: ImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ivAdvice, ImageView::class.java) }

/**
 * A property that is an accessor for a view whose id is `listView`.
 *
 * @see findViewByIdCached
 */
private inline val AndroidExtensionsBase.listView: TimeAxisListView
    get() = findViewByIdCached(this, com.unad.sdk.R.id.listView, TimeAxisListView::class.java)

/**
 * A property that is an accessor for a view whose id is `listView`.
 *
 * @see findViewByIdCached
 */
public inline val Activity.listView: TimeAxisListView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.unad.sdk.R.id.listView, TimeAxisListView::class.java) }

/**
 * A property that is an accessor for a view whose id is `listView`.
 *
 * @see findViewByIdCached
 */
public inline val Fragment.listView: TimeAxisListView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.unad.sdk.R.id.listView, TimeAxisListView::class.java) }
