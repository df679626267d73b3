/*
 * Tests what becomes of calls when a client's connection breaks. ClientCallRunnable kind 1 fails
 * calls tracked in the client's registry. A call whose execute throws DeadObjectException stays
 * queued along with the call behind it.
 */
package app.api.tasks;

import static org.junit.Assert.assertEquals;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ClientCallRunnableTest {
    @Test
    public void lostConnectionFailsTrackedCalls() {
        GoogleApiClientImpl<?> client = new GoogleApiClientImpl<>(new StubClient());
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // The call is tracked in the client's registry with the flag true and never queued, so its
        // task can only be failed through the registry.
        TaskApiCallTest.call(null, source).trackCompletion(client.registry, true);
        new ClientCallRunnable(client, 1).run();
        // After kind 1 runs, the tracked task fails with an ApiException carrying status code 20.
        assertEquals(20, ((ApiException) source.getTask().getException()).getStatusCode());
    }

    @Test
    public void deadConnectionKeepsCallAtHeadWithoutSignIn() {
        GoogleApiClientImpl<?> client = new GoogleApiClientImpl<>(new StubClient());
        TaskApiCall<Object> dead = TaskApiCallTest.call(new DeadObjectException(), new TaskCompletionSource<>());
        TaskApiCall<Object> next = TaskApiCallTest.call(null, new TaskCompletionSource<>());
        client.queue.add(dead);
        client.queue.add(next);
        new BackgroundTask(client, 0).run();
        // Neither call is dropped or run past: dead stays at the head and next stays behind it, in
        // the original order.
        assertEquals(Arrays.asList(dead, next), new ArrayList<>(client.queue));
    }
}
