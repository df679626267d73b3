/*
 * Runs a FeatureApiCall against a connected client and settles its TaskCompletionSource. A remote
 * failure becomes a Status-based exception and a runtime failure fails the task directly, while a
 * DeadObjectException goes back to the caller. trackCompletion keeps the source in a
 * PendingCallRegistry until the task completes, and auto-resolving calls are rejected when the
 * object is built.
 */
package app.api.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class TaskApiCall<ResultT> extends BaseApiCall {
    public final FeatureApiCall<Object, ResultT> call;
    public final TaskCompletionSource<ResultT> completer;
    /**
     * Must be non-null, or completeWithStatus throws NullPointerException before it touches the
     * task.
     */
    public final mappers.StatusMapper listener;

    public TaskApiCall(ApiCallImpl call,
                       TaskCompletionSource taskCompletionSource,
                       mappers.StatusMapper statusMapper) {
        super(2);
        this.completer = taskCompletionSource;
        this.call = call;
        this.listener = statusMapper;
        // Checked after the fields are set. An auto-resolving call throws
        // IllegalArgumentException, so the object is never handed out.
        if (call.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void completeWithStatus(Status status) {
        mappers.StatusMapper mapper = this.listener;
        Objects.requireNonNull(mapper);
        // A status with a resolution fails the task with ResolvableApiException, otherwise ApiException.
        // trySetException keeps whatever outcome the task already has.
        this.completer.trySetException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
    }

    @Override
    public final void failWith(RuntimeException runtimeException) {
        this.completer.trySetException(runtimeException);
    }

    @Override
    public final void runTask(GoogleApiClientImpl<?> googleApiClientImpl) throws DeadObjectException {
        try {
            // execute receives the client's connection together with the same completer it is
            // expected to settle.
            this.call.execute(googleApiClientImpl.client, this.completer);
        } catch (DeadObjectException e) {
            // DeadObjectException extends RemoteException, so this catch must come first. Any
            // other RemoteException becomes a REMOTE_EXCEPTION status through toStatus.
            throw e;
        } catch (RemoteException e) {
            completeWithStatus(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            // A runtime error from execute fails the task instead of propagating to the caller.
            this.completer.trySetException(e);
        }
    }

    @Override
    public final void trackCompletion(PendingCallRegistry pendingCallRegistry, boolean active) {
        // put replaces any earlier flag for the same source. The listener then removes the entry
        // on completion, and on an already-completed task it is called right away.
        pendingCallRegistry.pendingTasks.put(this.completer, active);
        this.completer.getTask().addOnCompleteListener(new RemoveOnCompleteListener(pendingCallRegistry, this.completer));
    }

    @Override
    public final boolean shouldAutoResolve(GoogleApiClientImpl<?> googleApiClientImpl) {
        // Always false here, because the constructor rejects calls with autoResolve set.
        return this.call.autoResolve;
    }

    @Override
    public final Feature[] getRequiredFeatures(GoogleApiClientImpl<?> googleApiClientImpl) {
        // May be null, in which case the wrapped call's autoResolve was forced false.
        return this.call.features;
    }
}
