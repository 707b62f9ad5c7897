/*
 * Singleton that loads one AdMob rewarded ad on the UI thread of AppState's activity and keeps it
 * in a static field, which the game reads with getRewardedAd. Load results update
 * RewardState.loaded and go to RewardCallbacks.listener if one is set; on the cocos2dx platform
 * they also go to native methods. Each loaded ad gets full-screen callbacks. Showing the ad, or
 * failing to show it, drops the stored reference. A dismissal goes to RewardState.onDismissed, or
 * starts a new load of AppState's reward unit when ads are inactive.
 */
package com.sdk.gameadzone;

import com.google.android.gms.ads.AdRequest;

public class GameADzoneRewardedAdmob {

    private static GameADzoneRewardedAdmob instance;
    /**
     * Static and shared; null means no ad is ready to show.
     */
    private static com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;

    public static GameADzoneRewardedAdmob getInstance() {

        if (instance == null) {
            instance = new GameADzoneRewardedAdmob();
        }
        return instance;
    }

    public void loadAd(final String adUnitId) {
        // The load runs on the UI thread through AppState's activity, which must be set before
        // this is called.
        AppState.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppState.log("Reward", "Admob Request");

                AdRequest request = new AdRequest.Builder().build();

                com.google.android.gms.ads.rewarded.RewardedAd.load(AppState.getInstance().activity, adUnitId, request, new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {

                        // When ads are inactive, a failed load is ignored completely: the flag,
                        // the reference and the listener are left untouched.
                        if(!AppState.getInstance().adActive) return;
                        RewardState.getInstance().loaded = false;

                        if (AppState.getInstance().platform.matches("cocos2dx")) {
                            // The native callbacks receive a fixed id string rather than the unit
                            // id.
                            GameADzoneOnRewardAdFailedToLoad("123");
                        }

                        AppState.log("Reward", "Admob FailedToLoad");
                        rewardedAd = null;
                        if (RewardCallbacks.listener != null) {
                            RewardCallbacks.listener.onFailedToLoad(adError.getCode());
                        }
                    }


                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd  ad) {
                        rewardedAd = ad;
                        AppState.log("Reward", "onAdLoaded");
                        RewardState.getInstance().loaded = true;
                        if (AppState.getInstance().platform.matches("cocos2dx")) {

                            GameADzoneOnRewardADLoaded("123");
                        }
                        if (RewardCallbacks.listener != null) {
                            RewardCallbacks.listener.onLoaded();
                        }

                        // The callback is attached to each newly loaded ad, so every ad reports
                        // its own show and dismiss events.
                        rewardedAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                if(AppState.getInstance().adActive){
                                    AppState.log("Reward", "Ad was dismissed.");
                                    RewardState.getInstance().onDismissed();
                                }else{
                                    GameADzoneRewardedAdmob.getInstance().loadAd(AppState.getInstance().rewardAdUnitId);
                                }


                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                AppState.log("Reward", "Ad failed to show.");
                                rewardedAd = null;
                                RewardState.getInstance().loaded = false;
                                if (RewardCallbacks.listener != null) {
                                    RewardCallbacks.listener.onFailedToLoad(adError.getCode());
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                AppState.log("Reward", "Ad was shown.");
                                // Clearing the reference once the ad is shown makes getRewardedAd
                                // return null, so the same ad cannot be shown twice; the loaded
                                // flag is not changed here.
                                rewardedAd = null;
                            }
                        });

                    }
                });

            }
        });

    }

    /**
     * The loaded ad for the game to show, or null when there is none.
     */
    public com.google.android.gms.ads.rewarded.RewardedAd getRewardedAd() {
        return rewardedAd;
    }

    /**
     * Native methods must be provided by a native library loaded by the game; without one, calling
     * them throws UnsatisfiedLinkError.
     */
    public native static void GameADzoneOnRewardADLoaded(String pid);

    public native static void GameADzoneOnRewardAdFailedToLoad(String pid);


}
