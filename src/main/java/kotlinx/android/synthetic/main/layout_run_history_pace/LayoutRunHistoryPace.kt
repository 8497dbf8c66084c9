/*
 * Gives activities and fragments that show the run-history pace layout property access to its
 * root, its summary TextViews and its ListView. Each view has a private getter on
 * AndroidExtensionsBase that calls findViewByIdCached with its R.id and class. Activity and
 * Fragment forwarders cast the receiver to that interface and delegate to the private getter.
 */
package kotlinx.android.synthetic.main.layout_run_history_pace

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches looked-up views.

private val AndroidExtensionsBase.ll_pace_root: LinearLayout
    /**
     * Private, so only the Activity and Fragment forwarders below can reach it. The receiver is
     * passed to the lookup together with the id and the expected class.
     */
    inline get() = findViewByIdCached(this, R.id.ll_pace_root, LinearLayout::class.java)

/**
 * The cast is unchecked, so it throws ClassCastException when the activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.ll_pace_root: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_pace_root

/**
 * The same cast for fragments fails the same way on a fragment that lacks the interface.
 */
public val Fragment.ll_pace_root: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_pace_root

private val AndroidExtensionsBase.total_time_tv: TextView
    inline get() = findViewByIdCached(this, R.id.total_time_tv, TextView::class.java)

public val Activity.total_time_tv: TextView
    get() = (this as AndroidExtensionsBase).total_time_tv

public val Fragment.total_time_tv: TextView
    get() = (this as AndroidExtensionsBase).total_time_tv

private val AndroidExtensionsBase.avg_speed_tv: TextView
    inline get() = findViewByIdCached(this, R.id.avg_speed_tv, TextView::class.java)

public val Activity.avg_speed_tv: TextView
    get() = (this as AndroidExtensionsBase).avg_speed_tv

public val Fragment.avg_speed_tv: TextView
    get() = (this as AndroidExtensionsBase).avg_speed_tv

private val AndroidExtensionsBase.most_quick_speed_tv: TextView
    inline get() = findViewByIdCached(this, R.id.most_quick_speed_tv, TextView::class.java)

public val Activity.most_quick_speed_tv: TextView
    get() = (this as AndroidExtensionsBase).most_quick_speed_tv

public val Fragment.most_quick_speed_tv: TextView
    get() = (this as AndroidExtensionsBase).most_quick_speed_tv

/**
 * Returns only the ListView found by the cached lookup, and no adapter is set here.
 */
private val AndroidExtensionsBase.lv: ListView
    inline get() = findViewByIdCached(this, R.id.lv, ListView::class.java)

public val Activity.lv: ListView
    get() = (this as AndroidExtensionsBase).lv

public val Fragment.lv: ListView
    get() = (this as AndroidExtensionsBase).lv
