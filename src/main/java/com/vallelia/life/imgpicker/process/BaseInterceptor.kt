// Stand-in for the maker's image picker library (com.vallelia.life.imgpicker.process.BaseInterceptor): a step with nothing to reset or release.
package com.vallelia.life.imgpicker.process

abstract class BaseInterceptor : IInterceptor {

    override fun reset() {
    }

    override fun destroy() {
    }
}
