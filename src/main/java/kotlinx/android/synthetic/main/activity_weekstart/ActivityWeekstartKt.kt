/*
 * Exposes the week_start_lv ListView on Activity and Fragment. It casts the receiver to
 * AndroidExtensionsBase, then looks the view up through findViewByIdCached with the id and the
 * ListView class.
 */
package kotlinx.android.synthetic.main.activity_weekstart

import android.app.Activity
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.week_start_lv: ListView
    get() = findViewByIdCached(this, R.id.week_start_lv, ListView::class.java)
public val Activity.week_start_lv: ListView
    get() = (this as AndroidExtensionsBase).week_start_lv
public val Fragment.week_start_lv: ListView
    get() =
        (this as AndroidExtensionsBase).week_start_lv
