/*
 * Robolectric tests for the red-packet dialogs of NoticeShowRedPacketHelper, with a fresh local
 * server per test and the status codes from each dialog's callback collected in statuses. The
 * old-user and wake-up dialogs get one level fly view and one red fly view with fixed points.
 * Their open button leads to a server request before STATUS_DISMISS arrives, so those tests wait
 * with waitUntil. Countdowns are driven by advancing the main looper's clock with idleFor, not by
 * real time. The last test checks what checkShowRedPacket returns and calls back for launch
 * intents and the notification config flag.
 */
package com.branevan.game.commongamenew.drama.helper

import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.PointF
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.config.NotificationConfig
import com.branevan.game.commongamenew.drama.data.LotteryProgressDataBean
import com.branevan.game.commongamenew.drama.dialog.CountdownRedPacketDialog
import com.branevan.game.commongamenew.drama.helper.NoticeShowRedPacketHelper.STATUS_CANCEL
import com.branevan.game.commongamenew.drama.helper.NoticeShowRedPacketHelper.STATUS_CONFIRM
import com.branevan.game.commongamenew.drama.helper.NoticeShowRedPacketHelper.STATUS_DISMISS
import com.branevan.game.commongamenew.drama.model.AdBaseViewModel
import com.branevan.game.commongamenew.drama.widget.LevelRewardFlyView
import com.branevan.game.commongamenew.drama.widget.RedRewardFlyView
import com.branevan.game.server.GameServerStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NoticeShowRedPacketHelperTest {

    private lateinit var server: GameServerStub
    private lateinit var activity: FragmentActivity
    /**
     * Codes are kept in arrival order and compared as whole lists, so an extra or repeated code
     * fails.
     */
    private val statuses = mutableListOf<Int>()

    @Before
    fun setUp() {
        server = startServer()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The returned CountdownRedPacketDialog is the one shown; each fly-view list holds one view,
     * its companion list holds one null, and the trailing lambda records every status.
     */
    private fun oldUser(countdownSec: Int, showProgress: Boolean = false, progress: LotteryProgressDataBean.Data? = null) =
        NoticeShowRedPacketHelper.showOldUserReadPacketDialog(
            activity, countdownSec, AdBaseViewModel(),
            listOf(LevelRewardFlyView(activity)), listOf(null), AnimatorSet(), PointF(0f, 0f), PointF(100f, 100f),
            listOf(RedRewardFlyView(activity)), listOf(null), AnimatorSet(), PointF(0f, 0f), PointF(100f, 100f),
            showProgress, progress
        ) { statuses += it }

    private fun wake() = NoticeShowRedPacketHelper.showWakePopWindowDialog(
        activity, AdBaseViewModel(),
        listOf(LevelRewardFlyView(activity)), listOf(null), AnimatorSet(), PointF(0f, 0f), PointF(100f, 100f),
        listOf(RedRewardFlyView(activity)), listOf(null), AnimatorSet(), PointF(0f, 0f), PointF(100f, 100f)
    ) { statuses += it }

    private fun CountdownRedPacketDialog.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun CountdownRedPacketDialog.countdown() = findViewById<TextView>(R.id.tv_countdown).text.toString()

    @Test
    fun oldUserOpensThroughTheAdAndTheServer() {
        // A countdownSec of 0 still shows 10 seconds, while 3 shows 3 in the countdown test below.
        val dialog = oldUser(0)
        assertEquals(activity.getString(R.string.countdown_seconds, 10), dialog.countdown())
        // Open gives STATUS_CONFIRM, but STATUS_DISMISS comes later, so the test waits for it; by
        // then one POST has been sent.
        dialog.click(R.id.btn_open)
        assertFalse(dialog.isShowing)
        waitUntil { STATUS_DISMISS in statuses }
        assertEquals(listOf(STATUS_CONFIRM, STATUS_DISMISS), statuses)
        assertEquals(1, server.requests())
    }

    @Test
    fun oldUserCloseCancelsAndShowsTheInterstitial() {
        val dialog = oldUser(0)
        // The close button starts INVISIBLE, and the test advances 5 s before tapping it.
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.btn_close).visibility)
        // idleFor moves Robolectric's clock 5 s ahead and runs the delayed main-looper tasks due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        dialog.click(R.id.btn_close)
        // Closing gives only STATUS_CANCEL, logs an interstitial and sends no POST, unlike
        // opening.
        assertEquals(listOf(STATUS_CANCEL), statuses)
        assertTrue(ShadowLog.getLogsForTag(AdLoader.TAG).isNotEmpty())
        assertEquals(0, server.requests())
    }

    @Test
    fun oldUserCountdownOpensItselfAtZero() {
        val dialog = oldUser(3)
        assertEquals(activity.getString(R.string.countdown_seconds, 3), dialog.countdown())
        // After 2 of 3 seconds nothing has been reported; the third second brings the count to 0,
        // which confirms and closes the dialog just as a tap on open would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(emptyList<Int>(), statuses)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Only the first code is checked, because STATUS_DISMISS can follow later.
        assertEquals(STATUS_CONFIRM, statuses.first())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun progressBarThrowsOnItsHiddenColours() {
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            oldUser(0, true, LotteryProgressDataBean.Data(2, 5))
        }
    }

    @Test
    fun readPacketReportsOpenAndClose() {
        // Each call shows a new dialog with empty fly-view lists and zero points.
        val show = {
            NoticeShowRedPacketHelper.showReadPacketDialog(
                activity, "pos", emptyList(), emptyList(), AnimatorSet(), PointF(), PointF(),
                emptyList(), emptyList(), AnimatorSet(), PointF(), PointF()
            ) { statuses += it }
        }
        // Open and close report STATUS_CONFIRM and STATUS_CANCEL, and neither sends a POST, unlike
        // open on the old-user dialog.
        show().click(R.id.btn_open)
        show().click(R.id.btn_close)
        assertEquals(listOf(STATUS_CONFIRM, STATUS_CANCEL), statuses)
        assertEquals(0, server.requests())
    }

    @Test
    fun wakePopTracksThePushAndOpensLikeTheOldUserDialog() {
        val dialog = wake()
        // Showing the dialog already records a push event through SensorHelper.
        assertTrue(ShadowLog.getLogsForTag(SensorHelper.TAG).any { it.msg.startsWith("push") })
        dialog.click(R.id.btn_open)
        waitUntil { STATUS_DISMISS in statuses }
        assertEquals(listOf(STATUS_CONFIRM, STATUS_DISMISS), statuses)
        wake().click(R.id.btn_close)
        assertEquals(STATUS_CANCEL, statuses.last())
    }

    @Test
    fun notificationLaunchShowsTheRedPacketOncePerDay() {
        val answers = mutableListOf<Boolean>()
        val fromNotice = Intent().putExtra(StringDecoder.decode(""), NotificationHelper.launchFrom)
        // The first check returns true and calls back true; the second returns true again but does
        // not call back.
        assertTrue(NoticeShowRedPacketHelper.checkShowRedPacket(fromNotice) { answers += it })
        assertTrue(NoticeShowRedPacketHelper.checkShowRedPacket(fromNotice) { answers += it })
        assertEquals(listOf(true), answers)

        // An intent without the extra returns false and does not call back.
        assertFalse(NoticeShowRedPacketHelper.checkShowRedPacket(Intent()) { answers += it })
        assertEquals(listOf(true), answers)

        // With the flag false, the check still returns true and now calls back false, despite the
        // earlier call.
        NotificationConfig.CLICK_NOTICE_SHOW_RED_PACKET_VALUE = false
        // The flag is global, so finally restores it even if the assertion fails, leaving later
        // tests unaffected.
        try {
            assertTrue(NoticeShowRedPacketHelper.checkShowRedPacket(fromNotice) { answers += it })
        } finally {
            NotificationConfig.CLICK_NOTICE_SHOW_RED_PACKET_VALUE = true
        }
        assertEquals(listOf(true, false), answers)
    }
}
