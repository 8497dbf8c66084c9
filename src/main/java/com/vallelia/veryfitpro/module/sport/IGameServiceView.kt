/*
 * Contract for JSON messages, each tagged with a method name, passed both ways between the app and
 * a web page.
 */
package com.vallelia.veryfitpro.module.sport

import com.google.gson.JsonObject
import com.vallelia.veryfitpro.base.IBaseView

interface IGameServiceView : IBaseView {
    fun h5SendApp(json: JsonObject, name: String)
    fun appSendH5(json: JsonObject, name: String)
}
