/*
 * One static listener, set by the game, hears rewarded load results and failure codes.
 */
package com.sdk.gameadzone;

/** Tells the game how rewarded ad loads end, and of a loaded ad that fails to show. */
public class RewardCallbacks {

    public static Listener listener;

    public interface Listener {
        void onLoaded();

        void onFailedToLoad(int code);
    }
}
