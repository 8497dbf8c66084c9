/*
 * Adapts a Fragment to AndroidExtensionsComponent by looking views up in the fragment's current
 * root view and reporting lifecycle ends through two callbacks. onViewDestroy fires when each view
 * of the fragment is destroyed, and onComponentDestroy fires when the fragment itself is
 * destroyed.
 */
package com.cytavel.kace

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AndroidExtensionsFragment(
    private val fragment: Fragment,
    onViewDestroy: () -> Unit,
    onComponentDestroy: () -> Unit
) : AndroidExtensionsComponent {
    init {
        // Fragment implements LifecycleOwner, so this cast succeeds, and the fragment's lifecycle
        // scopes the LiveData observation below.
        val componentLifecycle = fragment as LifecycleOwner
        // Each new view lifecycle reports its destruction through onViewDestroy
        fragment.viewLifecycleOwnerLiveData.observe(componentLifecycle) { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    onViewDestroy()
                }
            })
        }
        componentLifecycle.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                onComponentDestroy()
            }
        })
    }

    /**
     * Returns null while the fragment has no view, for example before onCreateView or after its
     * view is destroyed.
     */
    override fun <V : View?> findViewById(id: Int): V? {
        return fragment.view?.findViewById<V>(id)
    }
}
