/*
 * Exposes four birthday-screen widgets as extension properties on any View. Each one passes the
 * receiver as root, its resource id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.fragment_person_info_birth.view

import android.view.View
import android.widget.RelativeLayout
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.RulerView
import com.cytavel.kace.KaceViewUtils

/**
 * Nothing is stored here, so every read repeats the lookup; keep the result in a local when it is
 * used often.
 */
public val View.person_info_birthday: RulerView
    get() = KaceViewUtils.findViewById(this, R.id.person_info_birthday, RulerView::class.java)

public val View.birth_rl_back: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.birth_rl_back, RelativeLayout::class.java)

public val View.person_birthday_previous: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.person_birthday_previous, RelativeLayout::class.java)

public val View.person_birthday_next: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.person_birthday_next, RelativeLayout::class.java)
