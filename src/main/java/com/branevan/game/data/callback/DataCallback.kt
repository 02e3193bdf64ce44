/*
 * The single result hook that RequestNetData calls on the main thread with its code and body keys.
 */
package com.branevan.game.data.callback

import org.json.JSONObject

interface DataCallback {
    fun callback(data: JSONObject)
}
