/*
 * Checks that BlockedResourceWebViewClient does not report an ordinary HTTPS URL as blocked, and
 * that the String form of shouldInterceptRequest then returns null for it.
 */
package com.sigmob.sdk.mraid2

import android.webkit.WebView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BlockedResourceWebViewClientTest {

    @Test
    fun urlThatIsNotBlockedGoesToTheBase() {
        val client = BlockedResourceWebViewClient()
        val url = "https://cdn.example.com/ads/mraid.js"
        assertFalse(client.isBlockedUrl(url))
        // the base WebViewClient loads it normally: no substitute response
        assertNull(client.shouldInterceptRequest(WebView(RuntimeEnvironment.getApplication()), url))
    }
}
