/*
 * Gives an Activity or Fragment access to rv_recommend_game by name. Both public getters cast the
 * receiver to AndroidExtensionsBase and share one private getter that calls findViewByIdCached,
 * and the cast throws ClassCastException if the receiver does not implement that type.
 */
package kotlinx.android.synthetic.main.layout_my_game_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rv_recommend_game: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_recommend_game, RecyclerView::class.java)

public val Activity.rv_recommend_game: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_recommend_game

public val Fragment.rv_recommend_game: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_recommend_game
