/*
 * Keeps one WebView for the interstitial, created on the first reset with AppState's activity.
 */
package com.sdk.gameadzone;

import android.webkit.WebView;

/** Holds the interstitial's web view, which GameADzoneActivity shows for adType 2. */
public class WebManager {

    private static WebManager instance;

    public WebView webView;
    /** The interstitial page; "NoUrl" when there is none. */
    public String url = "NoUrl";

    public static WebManager getInstance() {
        if (instance == null) {
            instance = new WebManager();
        }
        return instance;
    }

    /** Starts the web view over from url, or from a blank page when there is no url. */
    public void reset() {
        if (webView == null) {
            webView = new WebView(AppState.getInstance().activity);
        }
        // The "NoUrl" sentinel maps to about:blank, so the view is cleared instead of pointed at
        // that string.
        webView.loadUrl(url.equals("NoUrl") ? "about:blank" : url);
    }
}
