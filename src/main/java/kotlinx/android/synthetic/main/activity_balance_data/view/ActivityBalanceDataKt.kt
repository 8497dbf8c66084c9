/*
 * Reads weight_content from any given view through KaceViewUtils, with no AndroidExtensionsBase
 * cast, so it also works on inflated layout roots.
 */
package kotlinx.android.synthetic.main.activity_balance_data.view

import android.view.View
import android.widget.FrameLayout

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

inline val View.weight_content: FrameLayout 
  get() = KaceViewUtils.findViewById(this, R.id.weight_content, FrameLayout::class.java)
