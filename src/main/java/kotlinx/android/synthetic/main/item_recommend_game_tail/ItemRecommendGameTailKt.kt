/*
 * Exposes the view with id tv_pre_game as a TextView property on Activity and Fragment; both cast
 * the receiver to AndroidExtensionsBase and delegate to one private findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.item_recommend_game_tail

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_pre_game: TextView
	get() = findViewByIdCached(this, R.id.tv_pre_game, TextView::class.java)

/**
 * Throws ClassCastException on read when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.tv_pre_game: TextView
	get() = (this as AndroidExtensionsBase).tv_pre_game

public val Fragment.tv_pre_game: TextView
	get() = (this as AndroidExtensionsBase).tv_pre_game
