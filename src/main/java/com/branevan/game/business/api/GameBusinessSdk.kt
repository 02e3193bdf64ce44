/*
 * Holds the application context and the permission_first setting. init must run before anything
 * reads the lateinit context, otherwise the read throws. K.l reads the package name through that
 * context.
 */
package com.branevan.game.business.api

import android.content.Context
import com.branevan.game.commongamenew.R

/**
 * The app hands its context in at start; the parts read the app's settings here.
 */
object GameBusinessSdk {

    lateinit var context: Context

    /** Whether permissions are asked before the privacy check (R.bool.permission_first). */
    var permissionFirst = false

    fun init(context: Context) {
        // Storing the application context keeps this process-wide object from holding on to an
        // activity.
        this.context = context.applicationContext
        permissionFirst = context.resources.getBoolean(R.bool.permission_first)
    }

    object K {
        /** The app identity that the signature check digests. */
        fun l(): String = context.packageName
    }
}
