/*
 * Lets any View look up its listView child through KaceViewUtils, using the com.unad.sdk.R id.
 */
package kotlinx.android.synthetic.main.activity_mapsouce_setting.view

import android.view.View
import android.widget.ListView

import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

public val View.listView: ListView
  get() {
    return KaceViewUtils.findViewById<ListView>(this, R.id.listView, ListView::class.java)
  }
