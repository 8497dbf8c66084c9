/*
 * Looks up the same three header views from any View by calling KaceViewUtils.findViewById with
 * that view as receiver and the ImageView or TextView class. Unlike the Activity and Fragment
 * variants, it needs no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.layout_refresh_header.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

inline val View.srl_classics_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.srl_classics_arrow, ImageView::class.java)

inline val View.srl_classics_progress: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.srl_classics_progress, ImageView::class.java)

inline val View.srl_classics_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.srl_classics_title, TextView::class.java)
