// Stand-in for Google Mobile Ads (see README).
package com.google.android.gms.ads;

public class AdError {

    public static final int ERROR_CODE_ACTIVITY_FINISHING = 3;

    private final int code;

    public AdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
