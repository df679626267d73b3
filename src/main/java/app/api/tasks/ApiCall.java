/*
 * Abstract base for a call that holds a fixed status code and is completed with a Status, failed
 * with a runtime exception, run against a client, or registered for completion tracking by its
 * subclass. toStatus turns a RemoteException into a Status that can be fed to completeWithStatus.
 */
package app.api.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    public final int statusCode;

    public ApiCall(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Wraps a remote failure as status REMOTE_EXCEPTION with "SimpleName: message". A message-less
     * DeadObjectException gives "DeadObjectException: null".
     */
    public static Status toStatus(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, simpleName + ": " + localizedMessage);
    }

    public abstract void completeWithStatus(Status status);

    public abstract void failWith(RuntimeException runtimeException);

    /**
     * Only DeadObjectException may escape. TaskApiCall rethrows it and turns every other
     * RemoteException into a status.
     */
    public abstract void runTask(GoogleApiClientImpl<?> googleApiClientImpl) throws DeadObjectException;

    /**
     * The active flag is stored with the call's completion handle. PendingCallRegistry.failAll
     * fails flagged entries even when its onApiCallComplete argument is false.
     */
    public abstract void trackCompletion(PendingCallRegistry pendingCallRegistry, boolean active);
}
