package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.util.Log

/** Stand-in for the app's ad loader (no ad service here): logs the interstitial it would show. */
object AdLoader {
    const val TAG = "AdLoader"

    fun loadInteractionAd(activity: Activity, adPosition: String) {
        Log.i(TAG, "interstitial at $adPosition")
    }
}
