/*
 * Base for lifecycle callbacks that also hear dialog cancellation and keep at most one pending
 * connection error. Subclasses decide in onConnectionError where errors are sent.
 */
package app.api.tasks;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

public abstract class LifecycleErrorCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public common.GoogleApiAvailability apiAvailability;
    /**
     * getAndSet(null) lets only one caller take the pending error, as ErrorDialogHelper.onCancel
     * does.
     */
    public AtomicReference<ConnectionResultHolder> pendingResult = new AtomicReference<>();
    public volatile boolean started;
    public handlers.CallbackHandler handler;

    public abstract void onConnectionError(ConnectionResult connectionResult, int error);

    protected LifecycleErrorCallback() {
        super(null);
    }
}
