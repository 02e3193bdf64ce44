package com.branevan.game.business.api

import android.content.Context
import com.branevan.game.commongamenew.R

/**
 * The app hands its context in at start; K answers from the app's settings.
 */
object GameBusinessSdk {

    lateinit var context: Context

    /** Whether permissions are asked before the privacy check (R.bool.permission_first). */
    var permissionFirst = false

    fun init(context: Context) {
        this.context = context.applicationContext
        permissionFirst = context.resources.getBoolean(R.bool.permission_first)
    }

    object K {
        fun e(): Boolean = permissionFirst

        /** The app identity that the signature check digests. */
        fun l(): String = context.packageName
    }
}
