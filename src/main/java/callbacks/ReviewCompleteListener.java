package callbacks;

import com.calrenor.goldMessages.MainActivity;
import com.google.android.play.core.review.ReviewInfo;

import tasks.PendingTask;
import tasks.TaskCompleteListener;

/**
 * Takes the outcome of MainActivity's review info request: a success stores the ReviewInfo for
 * the back key, a failure leaves reviewInfo null.
 */
public final class ReviewCompleteListener implements TaskCompleteListener {
    public final MainActivity activity;

    public ReviewCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(PendingTask task) {
        if (task.failure == null) {
            activity.reviewInfo = (ReviewInfo) task.result;
        }
    }
}
