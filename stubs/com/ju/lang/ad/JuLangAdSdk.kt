package com.ju.lang.ad

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import unnamed.SplashAdHolder

/**
 * Stand-in for the JuLang ad SDK (no ad service here): it logs the signature and privacy-change checks,
 * answers "not cancelled" for the account, and hands out placeholder splash ads.
 */
class JuLangAdSdk private constructor() {

    companion object huojian {
        const val TAG = "JuLangAdSdk"
        private val sdk = JuLangAdSdk()

        fun huren(): JuLangAdSdk = sdk
    }

    /** Signature check. */
    fun kaituozhe(signature: String) {
        Log.i(TAG, "signature $signature")
    }

    /** Whether the account was cancelled. */
    fun juejin(activity: Activity, callback: (Boolean) -> Unit) {
        callback(false)
    }

    /** Privacy-change check: there is no change to show. */
    fun yongshi(activity: Activity) {
        Log.i(TAG, "privacy change checked")
    }

    fun machi(): SplashLoader = SplashLoader()

    class SplashLoader {
        fun leiting(activity: Activity, container: ViewGroup): SplashAdHolder = SplashAdHolder(activity, container)
    }
}
