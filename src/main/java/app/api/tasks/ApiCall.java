package app.api.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    public final int statusCode;

    public ApiCall(int result) {
        this.statusCode = result;
    }

    /**
     * Wraps a remote failure as status 19 with "SimpleName: message". A message-less
     * DeadObjectException gives "DeadObjectException: null".
     */
    public static Status toStatus(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        return new Status(19, simpleName + ": " + localizedMessage);
    }

    public abstract void completeWithStatus(Status status);

    public abstract void failWith(RuntimeException runtimeException);

    public abstract void runTask(GoogleApiClientImpl<?> googleApiClientImpl) throws DeadObjectException;

    public abstract void trackCompletion(PendingCallRegistry pendingCallRegistry, boolean active);
}
