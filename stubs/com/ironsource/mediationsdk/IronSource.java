// Stand-in for the IronSource mediation SDK (ad service, not rebuilt): it keeps what is set and
// never fills an ad; each load reports its failure to the listener.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL }

    /** The code and message every load failure reports. */
    public static final int NO_FILL = 509;

    public static InterstitialListener interstitialListener;

    private IronSource() {
    }

    /**
     * Does nothing here, unlike the real SDK, which initializes the given ad units.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void setMetaData(String key, String value) {
    }

    public static void setAdaptersDebug(boolean enabled) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placement) {
        if (banner.listener != null) {
            banner.listener.onBannerAdLoadFailed(new IronSourceError(NO_FILL, "No ads to show"));
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(NO_FILL, "No ads to show"));
        }
    }

    /**
     * Always false here; the real SDK returns true once an interstitial has loaded.
     */
    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial(String placement) {
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError(NO_FILL, "No ads to show"));
        }
    }
}
