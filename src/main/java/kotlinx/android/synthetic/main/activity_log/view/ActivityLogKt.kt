/*
 * Exposes the same log widgets as the activity-level accessors, but reads them from any View
 * through KaceViewUtils.findViewById, so no AndroidExtensionsBase cast is needed. Each getter runs
 * the lookup again on every read, because none of them stores its result.
 */
package kotlinx.android.synthetic.main.activity_log.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.KaceViewUtils

public val View.log_lable: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.log_lable, RelativeLayout::class.java)

public val View.tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

public val View.tvLogType: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvLogType, TextView::class.java)

public val View.ivSelectLog: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivSelectLog, ImageView::class.java)

/**
 * As in the activity version, detail_log_ctb is typed RelativeLayout, while the three log_ctb_
 * entries below are CustomToggleButton.
 */
public val View.detail_log_ctb: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.detail_log_ctb, RelativeLayout::class.java)

public val View.log_ctb_open: CustomToggleButton
  get() = KaceViewUtils.findViewById(this, R.id.log_ctb_open, CustomToggleButton::class.java)

public val View.log_ctb_collect: CustomToggleButton
  get() = KaceViewUtils.findViewById(this, R.id.log_ctb_collect, CustomToggleButton::class.java)

public val View.log_ctb_str: CustomToggleButton
  get() = KaceViewUtils.findViewById(this, R.id.log_ctb_str, CustomToggleButton::class.java)
