/*
 * Backed by the "local_data" preferences file. init must run before any property or method is
 * used, because the lateinit prefs throws when read unset. Every write uses apply, so it returns
 * before the disk write finishes.
 */
package com.branevan.game.commongamenew.data

import android.content.Context
import android.content.SharedPreferences

/** The app's local data, kept across restarts. */
object LocalDataManager {
    private const val KEY_LOTTERY_CASH_COUNT = "lottery_cash_count"
    private const val KEY_TODAY_FIRST_START_DATE = "today_first_start_date"

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("local_data", Context.MODE_PRIVATE)
    }

    /**
     * Reads 0 when the key has never been written.
     */
    var lotteryCashCount: Int
        get() = prefs.getInt(KEY_LOTTERY_CASH_COUNT, 0)
        set(value) = prefs.edit().putInt(KEY_LOTTERY_CASH_COUNT, value).apply()

    /**
     * Returns 0L until setTodayFirstStartDate has run once.
     */
    fun getTodayFirstStartDate(): Long = prefs.getLong(KEY_TODAY_FIRST_START_DATE, 0L)

    /**
     * Stores the exact current time in epoch milliseconds, not the start of the day.
     */
    fun setTodayFirstStartDate() {
        prefs.edit().putLong(KEY_TODAY_FIRST_START_DATE, System.currentTimeMillis()).apply()
    }
}
