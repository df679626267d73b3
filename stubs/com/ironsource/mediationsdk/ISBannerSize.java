// Stand-in for the IronSource banner size (ad service, not rebuilt).
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize SMART = new ISBannerSize();
}
