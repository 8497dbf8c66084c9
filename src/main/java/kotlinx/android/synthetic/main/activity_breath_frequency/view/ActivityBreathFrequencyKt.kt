/*
 * Gives any View a listView property, fetched on every read by a KaceViewUtils.findViewById call
 * with R.id.listView.
 */
package kotlinx.android.synthetic.main.activity_breath_frequency.view

import android.view.View
import android.widget.ListView

import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

public inline val View.listView: ListView
    get() = KaceViewUtils.findViewById(this, R.id.listView, ListView::class.java)
