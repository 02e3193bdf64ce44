package com.branevan.game.commongamenew.drama.model

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * Stand-in for the app's ad glue (no ad service here): a rewarded ad with no real ad behind it.
 * It reports the reward on the main thread, with an eCPM of 0.
 */
class AdBaseViewModel {

    fun playUnlockDramaBidAd(activity: Activity, adPosition: String, unlockDramaBidCallback: (ecpm: Int) -> Unit) {
        Log.i("AdBaseViewModel", "rewarded ad at $adPosition")
        Handler(Looper.getMainLooper()).post { unlockDramaBidCallback(0) }
    }
}
