// Stand-in for Google Mobile Ads (see README).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();
}
