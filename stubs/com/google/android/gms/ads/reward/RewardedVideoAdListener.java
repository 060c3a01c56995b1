package com.google.android.gms.ads.reward;

/**
 * Stand-in for the Mobile Ads rewarded video listener.
 */
public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewarded();

    void onRewardedVideoAdClosed();
}
