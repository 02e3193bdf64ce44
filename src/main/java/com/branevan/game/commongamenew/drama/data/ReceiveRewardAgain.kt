/*
 * A reply shape whose data may be absent; point is the points granted.
 */
package com.branevan.game.commongamenew.drama.data

class ReceiveRewardAgain(val data: Data?) {
    class Data(val point: Int)
}
