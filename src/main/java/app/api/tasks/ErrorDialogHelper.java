package app.api.tasks;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

/**
 * Lifecycle error callback that also holds an ApiManager reference.
 */
public final class ErrorDialogHelper extends LifecycleErrorCallback {
    public ApiManager apiManager;

    /**
     * Hands the error to the manager's handler as message 5, with error as arg1.
     */
    @Override
    public final void onConnectionError(ConnectionResult connectionResult, int error) {
        apiManager.handler.obtainMessage(5, error, 0, connectionResult).sendToTarget();
    }

    /**
     * A cancelled error dialog reports its pending error as CANCELED and clears it.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        ConnectionResultHolder holder = pendingResult.getAndSet(null);
        if (holder != null) {
            onConnectionError(new ConnectionResult(ConnectionResult.CANCELED), holder.errorCode);
        }
    }
}
