/*
 * View-receiver counterparts of the sport model accessors that look each child up under the given
 * view through KaceViewUtils. No cast to AndroidExtensionsBase is involved, so any view containing
 * these ids can be the receiver.
 */
package kotlinx.android.synthetic.main.activity_sport_model.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.MediumTextView
import com.cytavel.kace.KaceViewUtils

public inline val View.`sport_model_RecyclerView`: RecyclerView
	get() = KaceViewUtils.findViewById(this, R.id.sport_model_RecyclerView, RecyclerView::class.java)
public inline val View.`support_min_sport`: MediumTextView
	get() = KaceViewUtils.findViewById(this, R.id.support_min_sport, MediumTextView::class.java)
