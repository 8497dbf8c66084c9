/*
 * Gives Activity and Fragment a ListView property for list_time_mode. Both public getters cast the
 * receiver to AndroidExtensionsBase and share one private lookup through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_time_setting

import android.app.Activity
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.list_time_mode: ListView
    get() = findViewByIdCached(this, R.id.list_time_mode, ListView::class.java)

/**
 * If the Activity does not implement AndroidExtensionsBase, the cast throws ClassCastException on
 * every read.
 */
public val Activity.list_time_mode: ListView
    get() = (this as AndroidExtensionsBase).list_time_mode

public val Fragment.list_time_mode: ListView
    get() = (this as AndroidExtensionsBase).list_time_mode
