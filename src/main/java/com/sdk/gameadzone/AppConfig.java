package com.sdk.gameadzone;

/** Settings the game gives the SDK. */
public class AppConfig {

    /** "portrait" gives portrait screens and ads, any other value landscape. */
    public static String orientation = "portrait";
}
