/*
 * Boolean task call keyed by a ListenerHolder. It registers nothing for completion tracking, and
 * each override looks the key up in the client's listeners map. It takes its normal path only when
 * no state is found for the key.
 */
package app.api.tasks;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanTaskCall extends TaskResultCall<Boolean> {
    /**
     * Key used to find this call's state in the client's listeners map.
     */
    public final ListenerHolder<?> client;

    public BooleanTaskCall(ListenerHolder<?> listener, TaskCompletionSource<Boolean> taskCompletionSource) {
        super(taskCompletionSource);
        this.client = listener;
    }

    @Override
    public final void trackCompletion(PendingCallRegistry pendingCallRegistry, boolean active) {
    }

    @Override
    public final boolean shouldAutoResolve(GoogleApiClientImpl<?> googleApiClientImpl) {
        PendingCallState result = (PendingCallState) googleApiClientImpl.listeners.get(this.client);
        if (result != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(GoogleApiClientImpl<?> googleApiClientImpl) {
        PendingCallState result = (PendingCallState) googleApiClientImpl.listeners.get(this.client);
        if (result != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final void clearPendingCall(GoogleApiClientImpl<?> googleApiClientImpl) {
        // remove both finds and drops the entry. With no entry present, the task is completed with
        // false, unless it already has a result.
        PendingCallState result = (PendingCallState) googleApiClientImpl.listeners.remove(this.client);
        if (result != null) {
            throw null;
        }
        completionSource.trySetResult(false);
    }
}
