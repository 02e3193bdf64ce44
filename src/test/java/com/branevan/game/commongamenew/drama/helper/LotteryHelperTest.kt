/*
 * Robolectric tests drive LotteryHelper from a click through its tips, lottery and reward dialogs.
 * Each test starts a fresh local HTTP server and points RequestNetData at it through startServer.
 * Every POST to that server is one step of a fixed answer sequence, so the expected reward numbers
 * can be checked. serverDown swaps in an unbound port to exercise failures. The callback appends
 * one tag per call to calls, so a test can check which LotteryCallback methods ran and in what
 * order, and waitUntil idles the main looper until an answer's effect appears.
 */
package com.branevan.game.commongamenew.drama.helper

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.data.LotteryProgressDataBean
import com.branevan.game.data.callback.DataCallback
import com.branevan.game.data.net.RequestNetData
import com.branevan.game.server.GameServerStub
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.net.ServerSocket

/** Starts the game server stand-in on a free port and points the app at it. */
internal fun startServer() = GameServerStub(0).start().also { RequestNetData.baseUrl = "http://127.0.0.1:${it.port()}/" }

/** Runs the main looper until [condition] holds, for 5 s at most. */
internal fun waitUntil(condition: () -> Boolean) {
    // The deadline is fixed once, 5000 ms ahead; the condition is tested first on each pass, so
    // one that already holds returns without idling.
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        // Sleeping lets off-main work such as the server's answer progress, and idle then runs
        // whatever was posted to the main looper meanwhile.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

@RunWith(RobolectricTestRunner::class)
class LotteryHelperTest {

    private lateinit var server: GameServerStub
    private lateinit var activity: Activity
    /**
     * Tags are kept in call order and compared as whole lists, so an extra, missing or reordered
     * callback fails the test.
     */
    private val calls = mutableListOf<String>()

    /**
     * Each method only appends a tag, and addPoint includes its amount, so a 124-point reward is
     * recorded as "point 124".
     */
    private val callback = object : LotteryHelper.LotteryCallback {
        override fun updateLotteryData() { calls += "update" }
        override fun addLevel() { calls += "level" }
        override fun addPoint(rewardPoint: Int) { calls += "point $rewardPoint" }
        override fun pauseVideo() { calls += "pause" }
        override fun resumeVideo() { calls += "resume" }
        override fun onClose() { calls += "close" }
    }

    @Before
    fun setUp() {
        // A new server per test restarts its count, so the first POST in each test gets answer 1
        // of the sequence.
        server = startServer()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun serverDown() {
        // ServerSocket(0) takes a free port and use closes it at once, so requests to that port
        // are refused unless something else binds it meanwhile.
        val port = ServerSocket(0).use { it.localPort }
        RequestNetData.baseUrl = "http://127.0.0.1:$port/"
    }

    /**
     * The progress is set directly: current below target leads to the tips dialog, and current
     * equal to target leads to the lottery dialog.
     */
    private fun helper(current: Int, target: Int) = LotteryHelper(activity, callback, "test").apply {
        mLotteryProgressData = LotteryProgressDataBean.Data(current, target)
    }

    /**
     * Tests compare this by identity with !== to notice that a new dialog has opened.
     */
    private fun shownDialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Dialog.click(id: Int) {
        findViewById<TextView>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tipsThenAdThenRewardFromTheServer() {
        // With 1 of 5 done, the tips dialog states 4, which is target minus current.
        helper(1, 5).onLotteryClick()
        val tips = shownDialog()
        assertEquals(activity.getString(R.string.lottery_tips, 4), tips.text(R.id.tv_tips))
        // The next dialog appears only after a server request, so the test waits instead of idling
        // once.
        tips.click(R.id.btn_confirm)
        assertFalse(tips.isShowing)
        waitUntil { shownDialog() !== tips }
        assertEquals(1, server.requests())
        val reward = shownDialog()
        // The reward shows 0 points even though the server's first answer carries 87, and closing
        // it reports addPoint(0).
        assertEquals(activity.getString(R.string.reward_points, 0), reward.text(R.id.tv_reward))
        reward.click(R.id.btn_close)
        assertEquals(listOf("point 0", "level"), calls)
    }

    @Test
    fun closingTheTipsCallsOnClose() {
        helper(0, 5).onLotteryClick()
        val tips = shownDialog()
        tips.click(R.id.btn_close)
        assertFalse(tips.isShowing)
        assertEquals(listOf("close"), calls)
    }

    @Test
    fun drawsGiveCashThenPoints() {
        // Current equal to target opens the lottery dialog instead of the tips.
        helper(5, 5).onLotteryClick()
        val lottery = shownDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("pause"), calls)

        lottery.click(R.id.btn_draw)
        waitUntil { shownDialog() !== lottery }
        // the server's first draw pays cash
        val cash = shownDialog()
        // Answer 1 is odd, so it has type 1 and cashOutId 1, and its point is 50 + (1 * 37) % 200
        // = 87.
        assertEquals(activity.getString(R.string.reward_cash, 87), cash.text(R.id.tv_reward))
        assertEquals(1, LocalDataManager.lotteryCashCount)
        cash.click(R.id.btn_close)
        // A cash reward closes with update then level and makes no addPoint call.
        assertEquals(listOf("pause", "update", "level"), calls)

        lottery.click(R.id.btn_draw)
        waitUntil { shownDialog() !== cash }
        val reward = shownDialog()
        // Answer 2 is even, so it is a points reward (type 2) of 50 + (2 * 37) % 200 = 124.
        assertEquals(activity.getString(R.string.reward_points, 124), reward.text(R.id.tv_reward))
        reward.click(R.id.btn_close)
        assertEquals(listOf("pause", "update", "level", "update", "point 124", "level"), calls)

        lottery.click(R.id.btn_close)
        // The close and resume calls may come in either order, and sorting the last two makes the
        // check order-free.
        assertEquals(listOf("close", "resume"), calls.takeLast(2).sorted())
        assertTrue(ShadowLog.getLogsForTag(AdLoader.TAG).isNotEmpty())
        // kept across a restart of the app
        LocalDataManager.init(RuntimeEnvironment.getApplication())
        // The count is still 1 because the second draw paid points, not cash.
        assertEquals(1, LocalDataManager.lotteryCashCount)
    }

    @Test
    fun noProgressDataDoesNothing() {
        // No progress data is assigned here, so onLotteryClick opens nothing and calls back
        // nothing.
        LotteryHelper(activity, callback).onLotteryClick()
        // Robolectric resets the latest dialog between tests, so null means this test showed none.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun serverDownDrawsNothingAndRewardsZero() {
        serverDown()
        val helper = helper(5, 5)
        helper.onLotteryClick()
        val lottery = shownDialog()
        lottery.click(R.id.btn_draw)
        // requests are answered in order: once a later one is back, the draw's answer has been handled
        var later = false
        // This request also fails against the refused port, but its callback still runs, and that
        // is what sets later.
        RequestNetData.postRequest(JSONObject(), object : DataCallback {
            override fun callback(data: JSONObject) { later = true }
        })
        waitUntil { later }
        // A failed draw opens no reward dialog and adds nothing beyond the pause.
        assertSame(lottery, shownDialog())
        assertEquals(listOf("pause"), calls)

        // Called directly with the server down, receiveGold still opens a reward dialog showing 0
        // points.
        helper.receiveGold(0)
        waitUntil { shownDialog() !== lottery }
        assertEquals(activity.getString(R.string.reward_points, 0), shownDialog().text(R.id.tv_reward))
    }

    @Test
    fun answersComeOnTheMainThreadWithTheStatus() {
        val answers = mutableListOf<JSONObject>()
        val onMain = mutableListOf<Boolean>()
        val record = object : DataCallback {
            override fun callback(data: JSONObject) {
                onMain += Looper.myLooper() == Looper.getMainLooper()
                answers += data
            }
        }
        RequestNetData.postRequest(JSONObject(), record)
        waitUntil { answers.size == 1 }
        serverDown()
        RequestNetData.postRequest(JSONObject(), record)
        waitUntil { answers.size == 2 }
        assertEquals(listOf(true, true), onMain)
        // A success carries the HTTP status under KEY_CODE and the raw body text under KEY_BODY,
        // which must be parsed again; currentTimes is 1 because this was the server's first POST.
        assertEquals(200, answers[0].getInt(RequestNetData.KEY_CODE))
        assertEquals(1, JSONObject(answers[0].getString(RequestNetData.KEY_BODY)).getJSONObject("data").getInt("currentTimes"))
        // A refused connection still calls back on the main thread, with CODE_FAILED under
        // KEY_CODE rather than an exception.
        assertEquals(RequestNetData.CODE_FAILED, answers[1].getInt(RequestNetData.KEY_CODE))
    }
}
