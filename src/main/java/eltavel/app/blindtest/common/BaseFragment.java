/*
 * Gives screen fragments a lifecycle owner for architecture components, a one-call banner load and
 * a rewarded video flow. showRewardedVideo attaches its listener before it requests the ad, and
 * then shows the ad from the load callback. A reward flag set during playback decides which of the
 * two AdVideoClosedListener methods runs when the video closes.
 */
package eltavel.app.blindtest.common;

import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.support.v4.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class BaseFragment extends Fragment implements LifecycleRegistryOwner {

    @Override
    public LifecycleRegistry getLifecycle() {
        return (LifecycleRegistry) super.getLifecycle();
    }

    public void executeAdView(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads the rewarded video of that ad unit, shows it once loaded, and tells the listener on
     * its close whether the reward was earned.
     */
    public void showRewardedVideo(int adUnitStringId, final AdVideoClosedListener listener) {
        final RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            // Each call creates a new listener, so this flag belongs to one video only; it starts
            // false, so a video closed before the reward reports no reward.
            private boolean rewarded = false;

            @Override
            public void onRewardedVideoAdLoaded() {
                rewardedVideoAd.show();
            }

            @Override
            public void onRewarded() {
                rewarded = true;
            }

            @Override
            public void onRewardedVideoAdClosed() {
                if (rewarded) {
                    listener.onAdClosedWithReward();
                } else {
                    listener.onAdClosedWithoutReward();
                }
            }
        });
        // The listener is already attached when loading starts, so it is in place for the load
        // callback. The ad unit id is read from the string resource given by the caller.
        rewardedVideoAd.loadAd(getString(adUnitStringId), new AdRequest.Builder().build());
    }

    public interface AdVideoClosedListener {
        void onAdClosedWithReward();

        void onAdClosedWithoutReward();
    }
}
