/*
 * Gives any View typed, read-only properties for the children of the balance data layout, one per
 * view id, so callers can write view.balance_bmi instead of doing a manual lookup. Each getter
 * holds no state: every read passes the receiver View and an id to KaceViewUtils.findViewById,
 * with the expected widget type as the type argument, and returns the result. This means the
 * receiver must be, or contain, the inflated layout. The @JvmName annotations fix the Java getter
 * names, such as getBalance_bmi, so Java code calls them as static methods of
 * FragmentBalanceDataKt that take the View.
 */
package kotlinx.android.synthetic.main.fragment_balance_data.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * The property is read-only and has no backing field, so nothing is stored on the View, and
 * reading balance_4 twice runs the lookup twice.
 */
public val View.balance_4: ImageView
  @JvmName(name = "getBalance_4")
  get() =
      KaceViewUtils.findViewById<ImageView>(this, R.id.balance_4)

public val View.balance_real_weight: TextView
  @JvmName(name = "getBalance_real_weight")
  get() =
      KaceViewUtils.findViewById<TextView>(this, R.id.balance_real_weight)

public val View.show_foot: TextView
  @JvmName(name = "getShow_foot")
  get() =
      KaceViewUtils.findViewById<TextView>(this, R.id.show_foot)

public val View.ll_bmi: LinearLayout
  @JvmName(name = "getLl_bmi")
  get() =
      KaceViewUtils.findViewById<LinearLayout>(this, R.id.ll_bmi)

public val View.balance_bmi: TextView
  @JvmName(name = "getBalance_bmi")
  get() =
      KaceViewUtils.findViewById<TextView>(this, R.id.balance_bmi)

/**
 * Unlike its neighbours, this getter takes its id from com.facebook.R instead of the app's own R
 * class.
 */
public val View.standard: TextView
  @JvmName(name = "getStandard")
  get() =
      KaceViewUtils.findViewById<TextView>(this, com.facebook.R.id.standard)

public val View.balance_body_fat: TextView
  @JvmName(name = "getBalance_body_fat")
  get() =
      KaceViewUtils.findViewById<TextView>(this, R.id.balance_body_fat)

public val View.ll_visceral_fat: LinearLayout
  @JvmName(name = "getLl_visceral_fat")
  get() =
      KaceViewUtils.findViewById<LinearLayout>(this, R.id.ll_visceral_fat)

public val View.balance_visceral_fat: TextView
  @JvmName(name = "getBalance_visceral_fat")
  get() =
      KaceViewUtils.findViewById<TextView>(this, R.id.balance_visceral_fat)

public val View.balance_body_water: TextView
  @JvmName(name = "getBalance_body_water")
  get() =
      KaceViewUtils.findViewById<TextView>(this, R.id.balance_body_water)

public val View.ll_protein: LinearLayout
  @JvmName(name = "getLl_protein")
  get() =
      KaceViewUtils.findViewById<LinearLayout>(this, R.id.ll_protein)

public val View.balance_protein: TextView
  @JvmName(name = "getBalance_protein")
  get() =
      KaceViewUtils.findViewById<TextView>(this, R.id.balance_protein)

public val View.ll_bone: LinearLayout
  @JvmName(name = "getLl_bone")
  get() =
      KaceViewUtils.findViewById<LinearLayout>(this, R.id.ll_bone)

public val View.balance_bone: TextView
  @JvmName(name = "getBalance_bone")
  get() =
      KaceViewUtils.findViewById<TextView>(this, R.id.balance_bone)

/**
 * It is typed as Button, so callers can attach a click listener to it directly without a cast.
 */
public val View.balance_measure: Button
  @JvmName(name = "getBalance_measure")
  get() =
      KaceViewUtils.findViewById<Button>(this, R.id.balance_measure)

public val View.yun_kang_bao: TextView
  @JvmName(name = "getYun_kang_bao")
  get() =
      KaceViewUtils.findViewById<TextView>(this, R.id.yun_kang_bao)
