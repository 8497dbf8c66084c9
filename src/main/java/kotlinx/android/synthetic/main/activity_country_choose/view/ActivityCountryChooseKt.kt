/*
 * Offers the same activity_country_choose views as extension properties on View, for code that
 * holds a root view instead of an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver, the id and the widget class on every read. There
 * is no cast here and no state shared between properties.
 */
package kotlinx.android.synthetic.main.activity_country_choose.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.DrawableTextView
import com.vallelia.veryfitpro.customview.SideBar
import com.cytavel.kace.KaceViewUtils

public val View.search_container_edit: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.search_container_edit, LinearLayout::class.java)

public val View.et_search_key: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_search_key, EditText::class.java)

public val View.search_iv_delete: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.search_iv_delete, ImageView::class.java)

public val View.ll_remind: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_remind, LinearLayout::class.java)

/**
 * Requests DrawableTextView, matching the Activity and Fragment version of this property.
 */
public val View.tv_remind: DrawableTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_remind, DrawableTextView::class.java)

public val View.country_recyclerview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.country_recyclerview, RecyclerView::class.java)

public val View.country_sidebar: SideBar
    get() = KaceViewUtils.findViewById(this, R.id.country_sidebar, SideBar::class.java)
