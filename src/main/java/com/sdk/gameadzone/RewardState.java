/*
 * One lazily created instance flags whether a rewarded ad is loaded and still unused; onDismissed
 * clears the flag once a shown ad closes.
 */
package com.sdk.gameadzone;

/** Whether a rewarded ad is loaded and not yet used. */
public class RewardState {

    private static RewardState instance;

    public boolean loaded;

    public static RewardState getInstance() {
        if (instance == null) {
            instance = new RewardState();
        }
        return instance;
    }

    /** The shown ad was closed, so it is used up. */
    public void onDismissed() {
        loaded = false;
    }
}
