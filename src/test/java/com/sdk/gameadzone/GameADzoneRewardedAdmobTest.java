/*
 * Tests GameADzoneRewardedAdmob with the stub SDK, which loads and shows synchronously. The tests
 * check that a shown ad is used up while ads are active, that a dismissal reloads while they are
 * inactive, that a failed show drops the ad, and that load failures reach RewardCallbacks only
 * while ads are active.
 */
package com.sdk.gameadzone;

import static org.junit.Assert.*;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameADzoneRewardedAdmobTest {

    final List<String> events = new ArrayList<>();
    final GameADzoneRewardedAdmob rewarded = GameADzoneRewardedAdmob.getInstance();
    final AppState state = AppState.getInstance();

    @Before
    public void setUp() {
        state.activity = Robolectric.setupActivity(Activity.class);
        state.rewardAdUnitId = "reward-unit";
        // Records load results in order alongside the rewards granted.
        RewardCallbacks.listener = new RewardCallbacks.Listener() {
            public void onLoaded() { events.add("loaded"); }
            public void onFailedToLoad(int code) { events.add("failed " + code); }
        };
    }

    /**
     * Loads, takes the ad and shows it; the stub grants an amount of 1 and dismisses at once
     * unless the activity is finishing.
     */
    RewardedAd loadAndShow() {
        rewarded.loadAd("reward-unit");
        assertTrue(RewardState.getInstance().loaded);
        RewardedAd ad = rewarded.getRewardedAd();
        ad.show(state.activity, item -> events.add("reward " + item.getAmount()));
        return ad;
    }

    @Test
    public void shownAdIsHandedOutOnceAndUsedUpWhileAdsActive() {
        state.adActive = true;
        loadAndShow();
        // With ads active, the dismissal cleared the ad and loaded nothing new.
        assertNull(rewarded.getRewardedAd());
        assertFalse(RewardState.getInstance().loaded);
        assertEquals(List.of("loaded", "reward 1"), events);
    }

    @Test
    public void dismissalLoadsNewAdWhileAdsInactive() {
        state.adActive = false;
        RewardedAd shown = loadAndShow();
        assertNotNull(rewarded.getRewardedAd());
        // With ads inactive, the dismissal loaded a different instance, which reported loaded
        // again.
        assertNotSame(shown, rewarded.getRewardedAd());
        assertEquals(List.of("loaded", "reward 1", "loaded"), events);
    }

    @Test
    public void failedShowDropsTheAdAndReports() {
        // A finishing activity makes the stub's show fail with code 3.
        state.activity.finish();
        loadAndShow();
        assertFalse(RewardState.getInstance().loaded);
        assertNull(rewarded.getRewardedAd());
        assertEquals(List.of("loaded", "failed 3"), events);
    }

    @Test
    public void failedLoadReportsOnlyWhileAdsActive() {
        rewarded.loadAd("reward-unit");
        events.clear();
        state.adActive = false;
        // An empty unit id fails, but with ads inactive the failure changes no state and reports
        // nothing.
        rewarded.loadAd("");
        assertTrue(RewardState.getInstance().loaded);
        state.adActive = true;
        // A null unit id fails with code 1, which is reported, and the loaded ad is dropped.
        rewarded.loadAd(null);
        assertFalse(RewardState.getInstance().loaded);
        assertNull(rewarded.getRewardedAd());
        assertEquals(List.of("failed 1"), events);
    }
}
