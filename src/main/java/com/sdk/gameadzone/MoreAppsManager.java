/*
 * Keeps one WebView for the MoreApps page across screens. load creates it once on AppState's
 * activity and hooks its progress and page-finish events to GameADzoneActivity's static
 * loadingDialog, then loads url. isLoaded turns true on the first page finish, and nothing in this
 * class sets it back.
 */
package com.sdk.gameadzone;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Loads the MoreApps page into a web view that outlives each GameADzoneActivity showing it. */
public class MoreAppsManager {

    private static MoreAppsManager instance;

    public boolean isLoaded;
    public WebView webView;
    public InterstitialManager.Listener listener;
    public String url;

    public static MoreAppsManager getInstance() {
        if (instance == null) {
            instance = new MoreAppsManager();
        }
        return instance;
    }

    /** Loads url; GameADzoneActivity's loading dialog follows the page until its end. */
    public void load() {
        // Built only on the first call, so later loads reuse the same view and its clients;
        // AppState.activity must be set by then.
        if (webView == null) {
            webView = new WebView(AppState.getInstance().activity);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // The dialog may be absent, for instance when an already loaded page is shown
                    // again, and progress is then dropped.
                    if (GameADzoneActivity.loadingDialog != null) {
                        GameADzoneActivity.loadingDialog.setProgress(progress);
                    }
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String pageUrl) {
                    // Set before the dialog check, so a finish with no dialog open still marks the
                    // page as loaded.
                    isLoaded = true;
                    if (GameADzoneActivity.loadingDialog != null) {
                        GameADzoneActivity.loadingDialog.dismiss();
                    }
                }
            });
        }
        // Runs on every call, so the page reloads even when the view already exists.
        webView.loadUrl(url);
    }
}
