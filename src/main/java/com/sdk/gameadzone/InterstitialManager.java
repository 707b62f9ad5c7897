/*
 * A single static listener, set by the game, hears ad screens open and close.
 */
package com.sdk.gameadzone;

/** Tells the game when the interstitial screen is shown and closed. */
public class InterstitialManager {

    public static Listener listener;

    public interface Listener {
        void onShown();

        void onClosed();
    }
}
