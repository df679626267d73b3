package reviewservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.TaskSource;

/**
 * Given to PlayCoreDialogWrapperActivity, which sends on it when the review flow has ended; that
 * completes the flow's task.
 */
public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskSource source;

    public ReviewResultReceiver(Handler handler, TaskSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
