/*
 * Exposes the reward-item widgets on Activity and Fragment receivers: each public getter casts its
 * receiver to AndroidExtensionsBase and calls findViewByIdCached on it with the id and the
 * expected class. Every id has an Activity getter and a Fragment getter doing the same lookup, and
 * all of them rely on the receiver implementing AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_reward_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.img_medal: ImageView
    get() = findViewByIdCached(this, R.id.img_medal, ImageView::class.java)

val Activity.img_medal: ImageView
    get() {
        // An unchecked cast: an Activity that does not implement AndroidExtensionsBase throws
        // ClassCastException here instead of yielding null.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.img_medal, ImageView::class.java)
    }

val Fragment.img_medal: ImageView
    get() {
        // The cast targets the Fragment itself, not its host Activity, so the Fragment class must
        // implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.img_medal, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv_medal_title: TextView
    get() = findViewByIdCached(this, R.id.tv_medal_title, TextView::class.java)

val Activity.tv_medal_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_medal_title, TextView::class.java)
    }

val Fragment.tv_medal_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_medal_title, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_obtained_medal_time: TextView
    get() = findViewByIdCached(this, R.id.tv_obtained_medal_time, TextView::class.java)

val Activity.tv_obtained_medal_time: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_obtained_medal_time, TextView::class.java)
    }

val Fragment.tv_obtained_medal_time: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_obtained_medal_time, TextView::class.java)
    }
