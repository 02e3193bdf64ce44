/*
 * LotteryDialog parses the server's draw reply into this shape. data is null when the reply lacks
 * it, and cashOutId may be null too.
 */
package com.branevan.game.commongamenew.drama.data

class LotteryRewardDataBean(val data: Data?) {
    class Data(
        val type: Int,
        val point: Int,
        val currentTimes: Int,
        val nextTargetTimes: Int,
        val cashOutId: Long?
    )
}
