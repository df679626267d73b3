/*
 * ClientConnection and ServiceConnection that connects to nothing. It reports no features, no
 * scopes, no session id, minimum APK version 0, and no need for an account or sign-in. The methods
 * for connection state, disconnecting, endpoint name, callback registration and service binding
 * all end in NullPointerException, so callers must use only the constant answers.
 */
package app.api.tasks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import base.ClientSettings;
import base.RemoteClient;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

public final class StubClient implements api.ApiClient.ClientConnection, ServiceConnection {
    public StubClient() {
    }

    @Override
    public final void connect(ClientSettings clientSettings, Set<Scope> set) {
    }

    @Override
    public final void disconnect(String message) {
        throw null;
    }

    @Override
    public final Feature[] getAvailableFeatures() {
        // Returns an empty array rather than null, so callers can loop over it directly.
        return new Feature[0];
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final String getEndpointPackageName() {
        // checkNotNull(null) already throws NullPointerException, so the throw after it is never
        // reached.
        Preconditions.checkNotNull(null);
        throw null;
    }

    @Override
    public final Set<Scope> getRequiredScopes() {
        // Immutable empty set; adding to it throws UnsupportedOperationException.
        return Collections.emptySet();
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    @Override
    public final boolean isConnected() {
        throw null;
    }

    @Override
    public final boolean isConnecting() {
        throw null;
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final void setAccountAccessor(AccountAccessor accountAccessor) {
    }

    @Override
    public final void registerConnectionCallbacks(RemoteClient.ConnectionCallbacks connectionCallbacks) {
        throw null;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }
}
