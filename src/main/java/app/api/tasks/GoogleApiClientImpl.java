package app.api.tasks;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * A client connection with the calls that wait for it and the states of its listeners.
 */
public final class GoogleApiClientImpl<O> {
    public final api.ApiClient.ClientConnection client;
    public final Map<ListenerHolder<?>, PendingCallState> listeners = new HashMap<>();
    public final Deque<ApiCall> queue = new ArrayDeque<>();
    public final PendingCallRegistry registry = new PendingCallRegistry();

    public GoogleApiClientImpl(api.ApiClient.ClientConnection client) {
        this.client = client;
    }

    /**
     * Runs the waiting calls in order, each tracked (as needing sign-in if the client does). A dead
     * connection stops the run and is handled as lost (code 2); the later calls keep waiting, and
     * so does the call that met it, at the head, unless the client needs sign-in.
     */
    public final void resume() {
        ApiCall call;
        while ((call = queue.poll()) != null) {
            call.trackCompletion(registry, client.requiresSignIn());
            try {
                call.runTask(this);
            } catch (DeadObjectException e) {
                if (!client.requiresSignIn()) {
                    queue.addFirst(call);
                }
                handleCode(2);
                return;
            }
        }
    }

    /**
     * The connection was lost for reason code: fails the calls tracked as needing sign-in with
     * status 20.
     */
    public final void handleCode(int code) {
        registry.failAll(false, new Status(20, "The connection to Google Play services was lost: " + code));
    }
}
