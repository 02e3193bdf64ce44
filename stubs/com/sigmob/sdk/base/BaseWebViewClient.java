package com.sigmob.sdk.base;

import android.webkit.WebViewClient;

/**
 * Stand-in for the Sigmob ad SDK's web view client base: the base blocks no URL.
 */
public class BaseWebViewClient extends WebViewClient {

    public boolean isBlockedUrl(String url) {
        return false;
    }
}
