/*
 * Immutable pair of a non-null ConnectionResult and an int error code.
 */
package app.api.tasks;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionResultHolder {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionResultHolder(ConnectionResult connectionResult, int errorCode) {
        // A null result throws NullPointerException with "null reference" before any field is set.
        Objects.requireNonNull(connectionResult, "null reference");
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
