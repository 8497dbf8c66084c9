/*
 * Offers the same three music control widgets as extensions on any View, with no host cast needed.
 * Each read calls KaceViewUtils.findViewById on the receiver with a fixed id and class.
 */
package kotlinx.android.synthetic.main.music_control_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.music_play_item_iv: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.music_play_item_iv, ImageView::class.java)
    }

public val View.music_play_item_tv: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.music_play_item_tv, TextView::class.java)
    }

public val View.select_music_play_item_iv: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.select_music_play_item_iv, ImageView::class.java)
    }
