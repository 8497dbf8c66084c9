package com.cytavel.kace

import android.view.View

/**
 * The host whose views the cached lookups search: an Activity's window or a Fragment's view.
 */
interface AndroidExtensionsComponent {
    fun <V : View?> findViewById(id: Int): V?
}
