/*
 * Sets out what a service connection must offer: connecting with settings and scopes,
 * disconnecting with a message, and reporting its state, requirements and features.
 * GoogleApiClientImpl reads requiresSignIn to decide how its waiting calls are tracked and
 * retried.
 */
package api;

import app.api.tasks.AccountAccessor;
import base.ClientSettings;
import base.RemoteClient;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * An API's client side.
 */
public final class ApiClient {
    /**
     * A connection to the service behind an API.
     */
    public interface ClientConnection {
        void connect(ClientSettings clientSettings, Set<Scope> scopes);

        void disconnect(String message);

        Feature[] getAvailableFeatures();

        int getMinApkVersion();

        String getEndpointPackageName();

        Set<Scope> getRequiredScopes();

        String getSessionId();

        boolean isConnected();

        boolean isConnecting();

        boolean requiresAccount();

        /**
         * GoogleApiClientImpl.resume checks this for every call it runs, and again after a dead
         * connection.
         */
        boolean requiresSignIn();

        void setAccountAccessor(AccountAccessor accountAccessor);

        void registerConnectionCallbacks(RemoteClient.ConnectionCallbacks connectionCallbacks);
    }
}
