/*
 * Lets any View reach card_open and tv_cancel through KaceViewUtils.findViewById, which is called
 * again on every read, unlike the Activity and Fragment versions that call findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_storage_permission_open_tips.view

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.card_open: CardView
  get() = KaceViewUtils.findViewById(this, R.id.card_open, CardView::class.java)

public val View.tv_cancel: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_cancel, TextView::class.java)
