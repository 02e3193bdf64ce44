/*
 * Converts whole dp and sp values to pixels using the device's display metrics.
 */
package com.branevan.game.utils.util

import android.content.Context
import android.util.TypedValue

object DisplayUtil {

    /**
     * toInt truncates: at density 1.5, 3dp is 4.5 and becomes 4 pixels.
     */
    fun dp2px(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    /**
     * sp values also follow the user's font scale.
     */
    fun sp2px(context: Context, sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()
}
