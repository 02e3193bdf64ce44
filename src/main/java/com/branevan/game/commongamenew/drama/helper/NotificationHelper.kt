package com.branevan.game.commongamenew.drama.helper

/**
 * The launch-source value that the notification intent carries, for matching against the source an
 * activity receives.
 */
object NotificationHelper {
    /** The launch source that the notification's intent carries. */
    const val launchFrom = "notification"
}
