package com.cytavel.kace

import android.view.View

/** Lookups under a view, for the accessors of kotlinx.android.synthetic.main.<layout>.view. */
object KaceViewUtils {
    @JvmStatic
    fun <T : View?> findViewById(view: View, id: Int, viewClass: Class<T>): T = viewClass.cast(view.findViewById<View>(id))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findViewById(view: View, id: Int): T = view.findViewById<View>(id) as T
}
