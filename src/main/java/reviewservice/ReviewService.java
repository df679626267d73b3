package reviewservice;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import logging.PlayLogger;

/**
 * Requests in-app review info for this app from the Play Store's review service. connection is
 * null when the Play Store app is not installed.
 */
public final class ReviewService {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");
    public static final String PLAY_STORE = "com.android.vending";
    public static final String BIND_ACTION = "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE";
    /** Interface tokens of the review service and of the callback it answers on. */
    public static final String SERVICE = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    public static final String CALLBACK = "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback";
    public final String packageName;
    public final ReviewConnection connection;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        ReviewConnection found = null;
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE, 0);
            found = new ReviewConnection(context, new Intent(BIND_ACTION).setPackage(PLAY_STORE));
        } catch (PackageManager.NameNotFoundException e) {
            // No Play Store: requests fail at once.
        }
        this.connection = found;
    }
}
