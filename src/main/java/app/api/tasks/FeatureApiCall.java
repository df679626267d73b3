/*
 * Abstract call that runs against a client connection and settles a task source. It declares the
 * Features it needs and whether missing ones may be auto-resolved, and Builder holds the same
 * settings before construction.
 */
package app.api.tasks;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class FeatureApiCall<A, ResultT> {
    public final boolean autoResolve;
    public final Feature[] features;

    public static final class Builder<A, ResultT> {
        public boolean autoResolve = true;
        public androidx.lifecycle.n_2 holder;
        public Feature[] features;
    }

    public abstract void execute(api.ApiClient.ClientConnection clientConnection, TaskCompletionSource taskCompletionSource) throws RemoteException;

    public FeatureApiCall(Feature[] requestedFeatures, boolean autoResolve) {
        this.features = requestedFeatures;
        // autoResolve is forced false when no features are given. For example, (null, true) yields
        // false.
        this.autoResolve = requestedFeatures != null && autoResolve;
    }
}
