/*
 * Builds RedpacketFlyView from the application context and checks that setText puts the given
 * string, unchanged, into its tv_money TextView.
 */
package com.branevan.game.commongamenew.drama.widget

import android.widget.TextView
import com.branevan.game.commongamenew.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RedpacketFlyViewTest {

    @Test
    fun setTextShowsTheMoney() {
        val view = RedpacketFlyView(RuntimeEnvironment.getApplication())
        view.setText("+0.30")
        assertEquals("+0.30", view.findViewById<TextView>(R.id.tv_money).text.toString())
    }
}
