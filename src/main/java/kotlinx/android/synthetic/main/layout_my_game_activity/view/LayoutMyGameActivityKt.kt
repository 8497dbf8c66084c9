/*
 * Exposes the views of one layout as read-only extension properties on any View, so code holding a
 * root view can reach a child by name instead of by id. Each getter has no backing field. Every
 * read calls KaceViewUtils.findViewById with the receiver, the R.id constant and the expected
 * class, so nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.layout_my_game_activity.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.smartrefresh.layout.SmartRefreshLayout
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.KaceViewUtils

/**
 * Repeated reads of the same property, for example inside a loop or a bind call, repeat the lookup
 * each time, so keep the result in a local when it is used several times.
 */
public val View.rg_game_state: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.rg_game_state, RadioGroup::class.java)

public val View.rb_registered: RadioButton
  get() = KaceViewUtils.findViewById(this, R.id.rb_registered, RadioButton::class.java)

public val View.rb_ended: RadioButton
  get() = KaceViewUtils.findViewById(this, R.id.rb_ended, RadioButton::class.java)

public val View.ll_no_game_recond: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_no_game_recond, LinearLayout::class.java)

public val View.iv_no_data: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_no_data, ImageView::class.java)

public val View.refreshLayout: SmartRefreshLayout
  get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public val View.rv_game: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_game, RecyclerView::class.java)

public val View.it_game_item_titel: ItemLableValue
  get() = KaceViewUtils.findViewById(this, R.id.it_game_item_titel, ItemLableValue::class.java)

public val View.ll_no_data: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_no_data, LinearLayout::class.java)

public val View.rv_recommend_game: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_recommend_game, RecyclerView::class.java)
