// Stand-in for com.google.android.play.core.review.ReviewInfo (Play review library): the real
// one keeps a() and b() package-private.
package com.google.android.play.core.review;

import android.app.PendingIntent;

/**
 * The Play Store's answer to a review request.
 */
public final class ReviewInfo {
    private final PendingIntent confirmationIntent;
    private final boolean noOp;

    public ReviewInfo(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }

    /** The Play Store's review screen. */
    public PendingIntent a() {
        return confirmationIntent;
    }

    /** True when the Play Store will show nothing, so the flow ends at once. */
    public boolean b() {
        return noOp;
    }
}
