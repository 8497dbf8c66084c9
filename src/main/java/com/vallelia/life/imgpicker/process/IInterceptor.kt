// Stand-in for the maker's image picker library (com.vallelia.life.imgpicker.process.IInterceptor): one step of a pick.
package com.vallelia.life.imgpicker.process

interface IInterceptor {
    /**
     * Starts the step; cb later gets whether it succeeded. false means nothing was started.
     */
    fun process(cb: (Boolean) -> Unit): Boolean

    /**
     * Forgets the pending callback and per-pick state.
     */
    fun reset()

    /**
     * Releases what the step registered.
     */
    fun destroy()
}
