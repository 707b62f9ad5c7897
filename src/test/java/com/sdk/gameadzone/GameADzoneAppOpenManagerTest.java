/*
 * Tests GameADzoneAppOpenManager against the stub ad SDK. foreground brings an activity up and
 * down and returns the manager's AppOpenAd log lines. The tests check that the first foreground
 * only loads an ad and later ones show it, that a missing unit id loads nothing, and that an ad
 * loaded four hours ago counts as unavailable.
 */
package com.sdk.gameadzone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameADzoneAppOpenManagerTest {

    GameADzoneAppOpenManager manager;

    @Before
    public void setUp() {
        // ProcessLifecycleOwner needs its initializer provider run before the manager can follow
        // the app entering and leaving the foreground.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The flag lives in a shared singleton, so each test starts with it false.
        AdSession.getInstance().appOpenLoaded = false;
        manager = new GameADzoneAppOpenManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Unhooks this manager so it does not react to later tests' activities.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(manager);
    }

    /** The game comes to the foreground and leaves; returns the manager's log. */
    String foreground() {
        ShadowLog.clear();
        var game = Robolectric.buildActivity(Activity.class).setup();
        // Logs are read while the activity is still in the foreground, before teardown.
        var logged = ShadowLog.getLogsForTag("AppOpenAd").stream().map(log -> log.msg).toList().toString();
        game.pause().stop().destroy();
        // ProcessLifecycleOwner reports the app as stopped only after a short delay, so the main
        // looper is run a second forward to deliver it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return logged;
    }

    @Test
    public void loadsOnFirstForegroundAndShowsOnNext() {
        AdSession.getInstance().appOpenUnitId = "app-open-unit";
        // No ad exists yet, so nothing shows; the stub loads one synchronously during this
        // foreground.
        assertEquals("[Can not show ad.]", foreground());
        assertTrue(AdSession.getInstance().appOpenLoaded);
        assertTrue(manager.isAdAvailable());
        assertEquals("[Will show ad.]", foreground());
        // Still available after a show, so the next foreground shows an ad again.
        assertTrue(manager.isAdAvailable());
        assertEquals("[Will show ad.]", foreground());
    }

    @Test
    public void noUnitIdLoadsNothing() {
        AdSession.getInstance().appOpenUnitId = null;
        // With a null unit id the stub fails every load, so later foregrounds find no ad.
        foreground();
        assertEquals("[Can not show ad.]", foreground());
        assertFalse(AdSession.getInstance().appOpenLoaded);
    }

    @Test
    public void adLoadedFourHoursAgoIsUnavailable() throws Exception {
        AdSession.getInstance().appOpenUnitId = "app-open-unit";
        manager.loadAd();
        // loadTime is private, so reflection is used to age the loaded ad.
        java.lang.reflect.Field loadTime = GameADzoneAppOpenManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        assertTrue(manager.isAdAvailable());
        // 4 × 3,600,000 ms sets the load time 4 hours back, and the manager then reports no ad.
        loadTime.setLong(manager, System.currentTimeMillis() - 4 * 3600000L);
        assertFalse(manager.isAdAvailable());
    }
}
