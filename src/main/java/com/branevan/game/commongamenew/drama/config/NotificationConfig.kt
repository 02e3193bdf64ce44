package com.branevan.game.commongamenew.drama.config

/**
 * A process-wide switch that is not persisted, so it returns to true at every process start.
 */
object NotificationConfig {
    /** Whether a tap on the notification shows the red packet. */
    var CLICK_NOTICE_SHOW_RED_PACKET_VALUE = true
}
