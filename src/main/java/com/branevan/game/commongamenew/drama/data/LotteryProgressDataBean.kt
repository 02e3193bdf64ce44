package com.branevan.game.commongamenew.drama.data

/**
 * A progress pair, current count and next target, in the same form that
 * CountdownRedPacketDialog.setProgress shows as current/target.
 */
class LotteryProgressDataBean {
    data class Data(val currentTimes: Int, val nextTargetTimes: Int)
}
