/*
 * Intercepts web view requests whose lowercased last path segment matches either of two fixed
 * names and answers them with a fixed in-memory response; all other requests go to the base
 * client.
 */
package com.sigmob.sdk.mraid2;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import unnamed.StringDecoder;

public class BlockedResourceWebViewClient extends BaseWebViewClient {
    private static final String blockedSegmentOne = StringDecoder.decode("");
    private static final String blockedSegmentTwo = StringDecoder.decode("");
    private static final String blockedContent = StringDecoder.decode("");

    private WebResourceResponse buildBlockedResponse() {
        final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(blockedContent.getBytes());
        // A new stream is built on each call, so every intercepted request reads the body from its
        // first byte.
        return new WebResourceResponse(StringDecoder.decode(""), StringDecoder.decode(""), byteArrayInputStream);
    }

    @Override
    public boolean isBlockedUrl(String url) {
        // Lowercasing with the US locale keeps the match case-insensitive whatever the device
        // locale; the query is not part of the last segment, so "/x/Y.JS?v=1" compares as "y.js".
        final Uri uri = Uri.parse(url.toLowerCase(Locale.US));
        return blockedSegmentOne.equals(uri.getLastPathSegment()) || blockedSegmentTwo.equals(uri.getLastPathSegment());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {

        // Blocked urls return here and never reach the base client.
        if (isBlockedUrl(url))
            return buildBlockedResponse();

        return super.shouldInterceptRequest(webView, url);
    }
}
