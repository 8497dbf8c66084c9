/*
 * Gives any View typed accessors for children of the pressure detail content layout. Each inline
 * getter passes the receiver, a generated R.id and the expected class to
 * KaceViewUtils.findViewById, so every read repeats the lookup at the call site.
 */
package kotlinx.android.synthetic.main.layout_pressure_detail_content.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.RoundRateView
import com.cytavel.kace.KaceViewUtils

public inline val View.llPressureTime: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.llPressureTime, LinearLayout::class.java)

public inline val View.tvEasyTime: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvEasyTime, TextView::class.java)

public inline val View.tvMaxTime: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvMaxTime, TextView::class.java)

public inline val View.tvMidTime: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvMidTime, TextView::class.java)

public inline val View.tvMinTime: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvMinTime, TextView::class.java)

/**
 * Unlike the other accessors here, this one asks for the app's custom RoundRateView class.
 */
public inline val View.roundRateView: RoundRateView
  get() = KaceViewUtils.findViewById(this, R.id.roundRateView, RoundRateView::class.java)
