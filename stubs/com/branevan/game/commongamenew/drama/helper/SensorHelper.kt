package com.branevan.game.commongamenew.drama.helper

import android.util.Log

/** Stand-in for the analytics service: logs the events. */
object SensorHelper {
    const val TAG = "SensorHelper"

    fun trackLottery(
        event: String,
        source: String?,
        rewardType: String? = null,
        rewardNum: Int? = null,
        isActive: Boolean? = null
    ) {
        Log.i(TAG, "lottery $event source=$source rewardType=$rewardType rewardNum=$rewardNum isActive=$isActive")
    }

    fun trackPush(event: String, value: String) {
        Log.i(TAG, "push $event value=$value")
    }
}
