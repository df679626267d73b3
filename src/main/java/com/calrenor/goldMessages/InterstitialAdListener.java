/*
 * Handles IronSource interstitial events. On a ready event it shows the interstitial under
 * placement "DefaultInterstitial" at once, with no user step. All other events, including load and
 * show failures, are ignored, so a failed load leaves the screen with no ad and no retry from
 * here.
 */
package com.calrenor.goldMessages;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class InterstitialAdListener implements InterstitialListener {
    @Override
    public final void onInterstitialAdReady() {
        IronSource.showInterstitial("DefaultInterstitial");
    }

    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public final void onInterstitialAdOpened() {

    }

    @Override
    public final void onInterstitialAdClosed() {

    }

    @Override
    public final void onInterstitialAdShowSucceeded() {

    }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public final void onInterstitialAdClicked() {

    }
}
