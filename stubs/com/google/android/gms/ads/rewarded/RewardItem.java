// Stand-in for Google Mobile Ads (see README): only what the SDK calls.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();
}
