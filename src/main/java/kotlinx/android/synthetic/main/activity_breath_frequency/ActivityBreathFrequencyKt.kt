/*
 * Gives Activity and Fragment a listView property. Both getters cast the receiver to
 * AndroidExtensionsBase and share one private lookup through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_breath_frequency

import android.app.Activity
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

private inline val AndroidExtensionsBase.listView: ListView
    get() = findViewByIdCached(this, R.id.listView, ListView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.listView: ListView
    get() = (this as AndroidExtensionsBase).listView

public val Fragment.listView: ListView
    get() = (this as AndroidExtensionsBase).listView
