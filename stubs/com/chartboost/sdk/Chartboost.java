// Stand-in for the Chartboost SDK (ad service, not rebuilt): start-up does nothing; no ad is shown.
package com.chartboost.sdk;

import android.content.Context;

public final class Chartboost {
    private Chartboost() {
    }

    public static void startWithAppId(Context context, String appId, String appSignature) {
    }
}
