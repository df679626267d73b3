package app.api.tasks;

/**
 * Receives the ConnectionResult describing why a connection attempt failed.
 */
public interface ConnectionFailureListener {
    void onConnectionFailed(common.ConnectionResult connectionResult);
}
