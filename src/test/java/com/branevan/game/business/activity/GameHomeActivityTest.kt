/*
 * Robolectric tests of the home screen's start-up flow. They cover the consent dialog, the
 * activation steps seen in the ad SDK's log, the permission-first order, the splash lifecycle, the
 * hook that runs before the layout is set, and back handling. GameApplication.onCreate runs again
 * for each test, so init reloads permission_first. JUnit builds a new instance per test, so events
 * starts empty each time.
 */
package com.branevan.game.business.activity

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.fragment.GameBaseFragment
import com.branevan.game.commongamenew.R
import com.ju.lang.ad.JuLangAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import unnamed.AdInfo
import unnamed.SignatureChecker
import unnamed.SplashCallback
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameHomeActivityTest {

    /**
     * Idling after setup lets start-up work posted to the main looper, such as showing the consent
     * dialog, finish.
     */
    private fun start(): GameHomeActivity {
        val activity = Robolectric.buildActivity(GameHomeActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives null unless the latest alert dialog is still on screen.
     */
    private fun consentDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    /**
     * Exact-match check against messages logged under the ad SDK's tag.
     */
    private fun adLog(message: String) = ShadowLog.getLogsForTag(JuLangAdSdk.TAG).any { it.msg == message }

    private fun GameHomeActivity.splash() = findViewById<ViewGroup>(R.id.splash_container)

    private val events = mutableListOf<String>()

    private val recorder = object : SplashCallback {
        override fun onAdLoaded(adInfo: AdInfo) { events += "loaded" }
        override fun onAdFailed() { events += "failed" }
        override fun onAdShow() { events += "show" }
        override fun onAdClosed() { events += "closed" }
    }

    @Test
    fun agreeActivatesTheDeviceChecksTheUserAndShowsTheSplash() {
        val activity = start()
        // The positive button is the consent answer that leads to device activation.
        consentDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The logged signature is the SHA-256 hex of the package name, the value that
        // GameBusinessSdk.K.l supplies.
        assertTrue(adLog("signature " + SignatureChecker.compute(activity.packageName)))
        assertTrue(adLog("privacy change checked"))
        assertEquals(View.VISIBLE, activity.splash().visibility)
        // Exactly one child: the splash view added to the container.
        assertEquals(1, activity.splash().childCount)

        // Clearing the dialog record lets the second start prove that the stored consent skips the
        // dialog and brings the splash up directly.
        ShadowAlertDialog.reset()
        val next = start()
        assertNull(consentDialog())
        assertEquals(View.VISIBLE, next.splash().visibility)
    }

    @Test
    fun disagreeClosesTheApp() {
        val activity = start()
        consentDialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
        // The container stays GONE because activation never happened.
        assertEquals(View.GONE, activity.splash().visibility)
        // A refusal skips the whole activation path.
        assertFalse(adLog("privacy change checked"))
    }

    private fun answerPermission(result: Int): GameHomeActivity {
        // Set after the application has already read the resource, so the value applies only to
        // this test.
        GameBusinessSdk.permissionFirst = true
        val activity = start()
        // With permissions first, the consent dialog waits for the permission answer.
        assertNull(consentDialog())
        // The shadow records the request because PermissionHelper sends it through the framework's
        // requestPermissions.
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull(request)
        // Gives the same answer to every name. ComponentActivity passes it to its result registry,
        // and from there to PermissionHelper's callback.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        idle()
        return activity
    }

    @Test
    fun grantedPermissionLeadsToThePrivacyCheck() {
        answerPermission(PackageManager.PERMISSION_GRANTED)
        // Granting shows no toast.
        assertNull(ShadowToast.getLatestToast())
        assertNotNull(consentDialog())
    }

    @Test
    fun deniedPermissionToastsThenChecksPrivacy() {
        answerPermission(PackageManager.PERMISSION_DENIED)
        // A denial shows a toast, but the consent dialog still follows.
        assertNotNull(ShadowToast.getLatestToast())
        assertNotNull(consentDialog())
    }

    @Test
    fun tappedSplashClosesAndEmptiesItsContainer() {
        val activity = start()
        // An explicit position plus the recorder makes every splash event observable.
        activity.showSplash("splash_home", activity.splash(), 5000, recorder)
        idle()
        assertEquals(View.VISIBLE, activity.splash().visibility)
        // Tapping the splash view closes it.
        activity.splash().getChildAt(0).performClick()
        // show is reported before loaded.
        assertEquals(listOf("show", "loaded", "closed"), events)
        assertEquals(View.GONE, activity.splash().visibility)
        assertEquals(0, activity.splash().childCount)
        // Idling 6 seconds, past the 5000 ms timeout, adds no events, so closing the splash
        // cancels its timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(listOf("show", "loaded", "closed"), events)
    }

    @Test
    fun blankPositionFails() {
        val activity = start()
        // A single-space position counts as blank: only failed is reported, and the container
        // stays GONE.
        activity.showSplash(" ", activity.splash(), 5000, recorder)
        idle()
        assertEquals(listOf("failed"), events)
        assertEquals(View.GONE, activity.splash().visibility)
    }

    @Test
    fun loadedSplashStaysPastTheLoadTimeout() {
        val activity = start()
        activity.showSplash("splash_home", activity.splash(), 3000, recorder)
        idle()
        // 3100 ms passes the 3000 ms timeout, yet the loaded splash stays, so the timeout applies
        // only while loading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals(listOf("show", "loaded"), events)
        assertEquals(View.VISIBLE, activity.splash().visibility)
        assertEquals(1, activity.splash().childCount)
    }

    /**
     * Looks up game_container from beforeContentView to show when that hook runs.
     */
    class ContentProbeActivity : GameBaseActivity(R.layout.activity_game_home) {
        var contentBefore: View? = null
        override fun beforeContentView() { contentBefore = findViewById(R.id.game_container) }
        override fun initView() {}
        override fun getGameFragment(): GameBaseFragment? = null
        override fun afterDeviceActivate() {}
        override fun afterAgreePrivacy() {}
        override fun afterDisagreePrivacy() {}
    }

    @Test
    fun beforeContentViewRunsBeforeTheLayoutIsSet() {
        val activity = Robolectric.buildActivity(ContentProbeActivity::class.java).setup().get()
        // The null lookup proves the hook ran before setContentView; the later lookup proves the
        // layout was then set.
        assertNull(activity.contentBefore)
        assertNotNull(activity.findViewById(R.id.game_container))
    }

    class ConsumingFragment : GameBaseFragment() {
        override fun onBackPressed() = true
    }

    @Test
    fun backFinishesUnlessTheGameConsumesIt() {
        val activity = start()
        activity.supportFragmentManager.beginTransaction().replace(R.id.game_container, ConsumingFragment()).commitNow()
        // The fragment consumed the back press, so the activity keeps running.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.supportFragmentManager.beginTransaction().replace(R.id.game_container, GameBaseFragment()).commitNow()
        // The base fragment returns false, so the activity finishes.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
