package com.branevan.game.commongamenew.drama.config

/**
 * The balance lives only in memory and starts at 0 in each process.
 */
object UserConfig {
    /** The user's balance. */
    var moneyRemain = 0
}
