/*
 * Gives Activity and Fragment hosts typed accessors for the milestone timeline item views. Each
 * public getter casts its receiver to AndroidExtensionsBase and delegates to a private inline
 * getter that calls findViewByIdCached with the id and class.
 */
package kotlinx.android.synthetic.main.item_timeline_milestone

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.cup_root: RelativeLayout
  get() = findViewByIdCached(this, R.id.cup_root, RelativeLayout::class.java)

/**
 * The cast is not checked at compile time, so a host that does not implement AndroidExtensionsBase
 * fails with ClassCastException on its first read.
 */
public val Activity.cup_root: RelativeLayout
  get() = (this as AndroidExtensionsBase).cup_root

/**
 * Fragment reads go through the same cast, so the fragment class itself, not its activity, must
 * implement AndroidExtensionsBase.
 */
public val Fragment.cup_root: RelativeLayout
  get() = (this as AndroidExtensionsBase).cup_root

private inline val AndroidExtensionsBase.view_1: View
  get() = findViewByIdCached(this, R.id.view_1, View::class.java)

public val Activity.view_1: View
  get() = (this as AndroidExtensionsBase).view_1

public val Fragment.view_1: View
  get() = (this as AndroidExtensionsBase).view_1

private inline val AndroidExtensionsBase.tv_time: TextView
  get() = findViewByIdCached(this, R.id.tv_time, TextView::class.java)

public val Activity.tv_time: TextView
  get() = (this as AndroidExtensionsBase).tv_time

public val Fragment.tv_time: TextView
  get() = (this as AndroidExtensionsBase).tv_time

private inline val AndroidExtensionsBase.tv_milestone_label: TextView
  get() = findViewByIdCached(this, R.id.tv_milestone_label, TextView::class.java)

public val Activity.tv_milestone_label: TextView
  get() = (this as AndroidExtensionsBase).tv_milestone_label

public val Fragment.tv_milestone_label: TextView
  get() = (this as AndroidExtensionsBase).tv_milestone_label
