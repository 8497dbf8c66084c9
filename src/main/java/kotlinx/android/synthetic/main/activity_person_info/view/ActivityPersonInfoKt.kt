/*
 * View-scoped counterpart: each read calls KaceViewUtils.findViewById on the receiving view for
 * activity_person_info_content, typed as FrameLayout.
 */
package kotlinx.android.synthetic.main.activity_person_info.view

import android.view.View
import android.widget.FrameLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.activity_person_info_content: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.activity_person_info_content, android.widget.FrameLayout::class.java)
