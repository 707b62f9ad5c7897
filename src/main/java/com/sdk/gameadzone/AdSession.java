/*
 * One lazily created instance holds the app-open ad unit id the game sets and whether the last
 * app-open load succeeded.
 */
package com.sdk.gameadzone;

/** The app-open ad unit the game sets, and the outcome of the last app-open load. */
public class AdSession {

    private static AdSession instance;

    public String appOpenUnitId;
    public boolean appOpenLoaded;

    public static AdSession getInstance() {
        if (instance == null) {
            instance = new AdSession();
        }
        return instance;
    }
}
