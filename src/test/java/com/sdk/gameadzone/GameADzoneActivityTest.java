/*
 * Robolectric tests of GameADzoneActivity for adType 1 (MoreApps) and adType 2 (interstitial).
 * Each test sets the shared singletons, builds the screen through show, then checks where the web
 * view is attached, the requested orientation, the loading dialog, the listener events and the
 * cleanup on destroy.
 */
package com.sdk.gameadzone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameADzoneActivityTest {

    /**
     * Records listener calls in order so a test can assert the exact shown and closed sequence.
     */
    final List<String> events = new ArrayList<>();
    final InterstitialManager.Listener listener = new InterstitialManager.Listener() {
        public void onShown() { events.add("shown"); }
        public void onClosed() { events.add("closed"); }
    };

    @Before
    public void setUp() {
        // Web views are built on AppState.activity, so it is set before any load.
        AppState.getInstance().activity = Robolectric.setupActivity(Activity.class);
        // The singletons and the static dialog outlive each test; clearing them forces a fresh web
        // view and a first, dialog-backed load.
        MoreAppsManager.getInstance().webView = null;
        MoreAppsManager.getInstance().isLoaded = false;
        GameADzoneActivity.loadingDialog = null;
    }

    ActivityController<GameADzoneActivity> show(int adType) {
        // Set before setup so the new activity opens that screen.
        AppState.getInstance().adType = adType;
        return Robolectric.buildActivity(GameADzoneActivity.class).setup();
    }

    @Test
    public void moreAppsLoadsWithDialogThenShowsLoadedPageAgain() {
        var apps = MoreAppsManager.getInstance();
        apps.url = "http://127.0.0.1/more";
        AppConfig.orientation = "portrait";
        apps.listener = listener;
        var first = show(1);
        var web = apps.webView;
        // The first show of a page that has not loaded opens the loading dialog and loads url.
        assertTrue(GameADzoneActivity.loadingDialog.isShowing());
        assertEquals(apps.url, shadowOf(web).getLastLoadedUrl());
        // The shared web view now sits inside this activity's window.
        assertSame(first.get().getWindow().getDecorView(), web.getRootView());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, first.get().getRequestedOrientation());
        // The web chrome client is driven by hand: a progress of 40 reaches the dialog through
        // MoreAppsManager's hook.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, GameADzoneActivity.loadingDialog.getProgress());
        shadowOf(web).getWebViewClient().onPageFinished(web, apps.url);
        assertTrue(apps.isLoaded);
        assertFalse(GameADzoneActivity.loadingDialog.isShowing());
        first.pause().stop().destroy();
        // Destroying the screen resets adType to 0.
        assertEquals(0, AppState.getInstance().adType);

        // Cleared so the next check proves that showing an already loaded page opens no dialog.
        GameADzoneActivity.loadingDialog = null;
        var second = show(1);
        assertNull(GameADzoneActivity.loadingDialog);
        // The same view is reused and moved into the new activity's window.
        assertSame(web, apps.webView);
        assertSame(second.get().getWindow().getDecorView(), web.getRootView());
        second.pause().stop().destroy();
        assertEquals(List.of("shown", "closed", "shown", "closed"), events);
    }

    @Test
    public void interstitialShowsThenBlanksOnClose() {
        var web = WebManager.getInstance();
        web.url = "http://127.0.0.1/ad";
        // reset loads the ad url before the screen opens.
        web.reset();
        InterstitialManager.listener = listener;
        AppConfig.orientation = "landscape";
        var screen = show(2);
        assertEquals("http://127.0.0.1/ad", shadowOf(web.webView).getLastLoadedUrl());
        assertSame(screen.get().getWindow().getDecorView(), web.webView.getRootView());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.get().getRequestedOrientation());
        // Closing the screen sends closed, resets url to NoUrl and blanks the view.
        screen.pause().stop().destroy();
        assertEquals(List.of("shown", "closed"), events);
        assertEquals("NoUrl", web.url);
        assertEquals("about:blank", shadowOf(web.webView).getLastLoadedUrl());
    }
}
