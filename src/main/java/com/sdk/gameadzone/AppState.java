/*
 * One lazily created instance holds the game's activity, the ad screen type, the ad-active flag,
 * the platform and the rewarded unit id, which the SDK classes read and set; log sends a message
 * to Logcat at debug level.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.util.Log;

/** What the SDK knows of the running game. */
public class AppState {

    private static AppState instance;

    /** The screen GameADzoneActivity shows: 1 MoreApps, 2 interstitial, 0 none. */
    public int adType;
    /**
     * MoreAppsManager and WebManager build their web views on this activity, so it must be set
     * before their first load.
     */
    public Activity activity;
    /** While false, rewarded load failures change nothing and a dismissal loads a new ad. */
    public boolean adActive;
    /** The engine the SDK runs in. "cocos2dx" builds call the native callbacks. */
    public String platform = "android";
    public String rewardAdUnitId;

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
