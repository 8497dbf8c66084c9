/*
 * Looks up tv_pre_game beneath any View receiver through KaceViewUtils.findViewById, typed as
 * TextView, repeating the call on every read.
 */
package kotlinx.android.synthetic.main.item_recommend_game_tail.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.tv_pre_game: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_pre_game, TextView::class.java)
