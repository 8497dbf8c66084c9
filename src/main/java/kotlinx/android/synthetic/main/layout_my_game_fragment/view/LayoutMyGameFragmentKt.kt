/*
 * Reads rv_recommend_game from any View receiver by calling KaceViewUtils.findViewById on every
 * read, keeping no stored reference.
 */
package kotlinx.android.synthetic.main.layout_my_game_fragment.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.rv_recommend_game: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_recommend_game, RecyclerView::class.java)
