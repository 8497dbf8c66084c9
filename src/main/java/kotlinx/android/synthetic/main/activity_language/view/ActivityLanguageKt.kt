/*
 * Resolves list_language on any View receiver by calling KaceViewUtils.findViewById on every read,
 * with no cast.
 */
package kotlinx.android.synthetic.main.activity_language.view

import android.view.View
import android.widget.ListView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.list_language: ListView
    get() = KaceViewUtils.findViewById(this, R.id.list_language, ListView::class.java)
