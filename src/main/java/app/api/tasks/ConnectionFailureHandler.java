package app.api.tasks;

import com.google.android.gms.common.ConnectionResult;

/**
 * Callbacks that take a failed connection's result.
 */
public interface ConnectionFailureHandler extends CallbackHolder {
    void reportFailure(ConnectionResult result);
}
