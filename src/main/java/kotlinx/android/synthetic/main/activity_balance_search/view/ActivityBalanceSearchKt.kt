/*
 * Offers the same five activity_balance_search views as properties on any View. Each read calls
 * KaceViewUtils.findViewById with the receiver, the id and the expected class. No
 * AndroidExtensionsBase cast is involved, so these suit views outside such a host.
 */
package kotlinx.android.synthetic.main.activity_balance_search.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver view is passed as the first argument, so the result depends on which view the
 * property is read from.
 */
inline val View.balance_success: LinearLayout 
  get() = KaceViewUtils.findViewById(this, R.id.balance_success, LinearLayout::class.java)

inline val View.lv_device: ListView 
  get() = KaceViewUtils.findViewById(this, R.id.lv_device, ListView::class.java)

inline val View.balance_searching: RelativeLayout 
  get() = KaceViewUtils.findViewById(this, R.id.balance_searching, RelativeLayout::class.java)

inline val View.balance_search_fail: RelativeLayout 
  get() = KaceViewUtils.findViewById(this, R.id.balance_search_fail, RelativeLayout::class.java)

inline val View.try_again: TextView 
  get() = KaceViewUtils.findViewById(this, R.id.try_again, TextView::class.java)
