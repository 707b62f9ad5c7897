// Stand-in for Google Mobile Ads (see README).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** The code for a request with no ad unit. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code) {
        super(code);
    }
}
