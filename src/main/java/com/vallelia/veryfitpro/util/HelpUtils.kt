/*
 * Holds three unrelated helpers. One forces three integer percentages to sum to 100, one picks an
 * hour unit string by count, and one opens a bottom dialog with fixed sleep-stage reference
 * values.
 */
package com.vallelia.veryfitpro.util

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.id.app.comm.lib.IdoApp
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.common.dialog.CommonBottomInfoDialog

class HelpUtils {
    companion object {
        fun compensatePercent(value1: Int, value2: Int, value3: Int): List<Int> {

            val numbers = listOf(value1, value2, value3)
            val total = numbers.sum()
            // On a tie, indexOf picks the first largest value, so the whole difference lands
            // there. For example, 33, 33, 33 totals 99 and becomes 34, 33, 33, while 50, 30, 21
            // becomes 49, 30, 21.
            val maxIndex = numbers.indexOf(numbers.maxOrNull()!!)

            return when (maxIndex) {
                0 -> listOf(value1 + (100 - total), value2, value3)
                1 -> listOf(value1, value2 + (100 - total), value3)
                2 -> listOf(value1, value2, value3 + (100 - total))
                else -> listOf(value1 + (100 - total), value2, value3)
            }

        }

        fun getHourUnit(hour:Int):String{
            // Only counts above 1 take key_5148_s; 0, 1 and negative values take key_5148.
            return if(hour>1){
                IdoApp.getAppContext().getString(R.string.key_5148_s)
            }else{
                IdoApp.getAppContext().getString(R.string.key_5148)
            }
        }

        fun showSleepAnalyseTip(context: FragmentActivity){
            val infoDialog =
                CommonBottomInfoDialog(R.layout.dialog_sleep_period_layout,object : CommonBottomInfoDialog.LifeCycleCallback{
                    override fun onViewCreate(view: View?) {
                        val tvAwakeDuration  = view?.findViewById<TextView>(R.id.tv_awake_duration)
                        val tvShallowDuration  = view?.findViewById<TextView>(R.id.tv_shallow_duration)
                        val tvDeepDuration  = view?.findViewById<TextView>(R.id.tv_deep_duration)
                        // The three rows are made visible and filled with constant text. Safe
                        // calls mean a null root view or a missing id leaves that row untouched.
                        tvAwakeDuration?.visibility = View.VISIBLE
                        tvShallowDuration?.visibility = View.VISIBLE
                        tvDeepDuration?.visibility = View.VISIBLE
                        tvAwakeDuration?.text = "<30${context.getString(R.string.unit_minute)}"
                        tvShallowDuration?.text = "55%-75%"
                        tvDeepDuration?.text = "25%-45%"
                    }
                })
            infoDialog.show(context.supportFragmentManager)
        }
    }



}
