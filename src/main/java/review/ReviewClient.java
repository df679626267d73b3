package review;

import android.os.Handler;
import android.os.Looper;

import reviewservice.ReviewService;

/**
 * The app's handle on in-app review: the service that asks the Play Store for review info and
 * the main-thread handler on which the end of a review flow is reported.
 */
public final class ReviewClient {
    public final ReviewService reviewService;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewClient(ReviewService reviewService) {
        this.reviewService = reviewService;
    }
}
