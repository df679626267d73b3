package app.api.tasks;

import com.google.android.gms.common.Feature;

/**
 * An API call that says which features it needs and whether missing ones are resolved for it.
 */
public abstract class BaseApiCall extends ApiCall {
    public BaseApiCall(int result) {
        super(result);
    }

    public abstract boolean shouldAutoResolve(GoogleApiClientImpl<?> googleApiClientImpl);

    public abstract Feature[] getRequiredFeatures(GoogleApiClientImpl<?> googleApiClientImpl);
}
