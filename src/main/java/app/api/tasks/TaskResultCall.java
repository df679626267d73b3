/*
 * Links a queued API call to a Tasks TaskCompletionSource. Running the call hands control to the
 * subclass. Both failure paths finish the task with an exception rather than a result.
 */
package app.api.tasks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call whose outcome completes a task; its body is clearPendingCall.
 */
public abstract class TaskResultCall<T> extends BaseApiCall {
    public final TaskCompletionSource<T> completionSource;

    public TaskResultCall(TaskCompletionSource<T> completionSource) {
        super(4);
        this.completionSource = completionSource;
    }

    public abstract void clearPendingCall(GoogleApiClientImpl<?> googleApiClientImpl);

    @Override
    public final void completeWithStatus(Status status) {
        // Uses trySetException rather than setException. A status that arrives after the task has
        // already finished is therefore ignored instead of throwing.
        completionSource.trySetException(new ApiException(status));
    }

    @Override
    public final void failWith(RuntimeException runtimeException) {
        completionSource.trySetException(runtimeException);
    }

    @Override
    public final void runTask(GoogleApiClientImpl<?> googleApiClientImpl) {
        clearPendingCall(googleApiClientImpl);
    }
}
