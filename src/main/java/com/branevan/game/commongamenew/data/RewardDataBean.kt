/*
 * A reply shape for Gson: data is null when the reply lacks it, and point carries the points
 * granted.
 */
package com.branevan.game.commongamenew.data

class RewardDataBean(val data: Data?) {
    class Data(val point: Int)
}
