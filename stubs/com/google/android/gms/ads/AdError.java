// Stand-in for Google Mobile Ads (see README): only what the SDK calls.
package com.google.android.gms.ads;

public class AdError {
}
