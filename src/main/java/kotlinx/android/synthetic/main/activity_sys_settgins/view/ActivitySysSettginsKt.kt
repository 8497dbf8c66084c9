/*
 * Exposes views of a settings layout as extension properties on any View, so code holding the
 * inflated root can write root.unit_set instead of looking up an id. Each getter passes the
 * receiver, an R.id constant and the expected class to KaceViewUtils.findViewById, and returns the
 * result as a non-null type. The receiver should therefore be a view that contains these ids. The
 * getters have no backing field, so the lookup runs again on every read; keep the result in a
 * local when using one view several times.
 */
package kotlinx.android.synthetic.main.activity_sys_settgins.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.KaceViewUtils

/**
 * ItemLableValue is both the declared type and the class argument, so if the layout widget
 * changes, change both together.
 */
public val View.unit_set: ItemLableValue
  get() = KaceViewUtils.findViewById(this, R.id.unit_set, ItemLableValue::class.java)

public val View.week_start: ItemLableValue
  get() = KaceViewUtils.findViewById(this, R.id.week_start, ItemLableValue::class.java)

public val View.ilv_account_management: ItemLableValue
  get() = KaceViewUtils.findViewById(this, R.id.ilv_account_management, ItemLableValue::class.java)

public val View.ilv_clear_data: ItemLableValue
  get() = KaceViewUtils.findViewById(this, R.id.ilv_clear_data, ItemLableValue::class.java)

public val View.ilv_notification: ItemLableValue
  get() = KaceViewUtils.findViewById(this, R.id.ilv_notification, ItemLableValue::class.java)

public val View.device_update_setting: ItemLableValue
  get() = KaceViewUtils.findViewById(this, R.id.device_update_setting, ItemLableValue::class.java)

public val View.device_sdk_version: ItemLableValue
  get() = KaceViewUtils.findViewById(this, R.id.device_sdk_version, ItemLableValue::class.java)

public val View.log: ItemLableValue
  get() = KaceViewUtils.findViewById(this, R.id.log, ItemLableValue::class.java)

public val View.business_negotiation_item: ItemLableValue
  get() = KaceViewUtils.findViewById(this, R.id.business_negotiation_item, ItemLableValue::class.java)

public val View.user_agreements: ItemLableValue
  get() = KaceViewUtils.findViewById(this, R.id.user_agreements, ItemLableValue::class.java)

public val View.privacy_policy: ItemLableValue
  get() = KaceViewUtils.findViewById(this, R.id.privacy_policy, ItemLableValue::class.java)

/**
 * The property name matches the id spelling btnSingOut; renaming either one means renaming the
 * other in the layout.
 */
public val View.btnSingOut: Button
  get() = KaceViewUtils.findViewById(this, R.id.btnSingOut, Button::class.java)

/**
 * Unlike the ItemLableValue rows above, rlSyncho, tvSynchroProgress and progressbar are plain
 * platform widgets, each looked up with its own class.
 */
public val View.rlSyncho: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rlSyncho, RelativeLayout::class.java)

public val View.tvSynchroProgress: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvSynchroProgress, TextView::class.java)

public val View.progressbar: ProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.progressbar, ProgressBar::class.java)
