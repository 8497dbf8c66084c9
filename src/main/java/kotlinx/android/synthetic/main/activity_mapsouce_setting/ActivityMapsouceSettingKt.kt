/*
 * Gives Activity and Fragment a listView property typed as ListView. The getter casts the receiver
 * to AndroidExtensionsBase and passes it the listView id from com.unad.sdk.R.
 */
package kotlinx.android.synthetic.main.activity_mapsouce_setting

import android.app.Activity
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

private val AndroidExtensionsBase.listView: ListView
  get() {
    return this.findViewByIdCached<ListView>(this, R.id.listView, ListView::class.java)
  }

public val Activity.listView: ListView
  get() {
    // This cast throws ClassCastException when the Activity does not extend AndroidExtensionsBase,
    // so findViewByIdCached is never reached in that case.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<ListView>(base, R.id.listView, ListView::class.java)
  }

public val Fragment.listView: ListView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<ListView>(base, R.id.listView, ListView::class.java)
  }
