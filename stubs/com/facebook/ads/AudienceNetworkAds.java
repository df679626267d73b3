// Stand-in for Facebook's Audience Network SDK (ad service, not rebuilt): start-up does nothing.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
