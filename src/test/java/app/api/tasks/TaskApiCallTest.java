/*
 * Tests TaskApiCall. The call helper builds a TaskApiCall whose ApiCallImpl throws the given
 * failure or completes with the connection it runs on. The run helper executes such a call against
 * a client with a null connection and returns the task's exception. The tests cover how thrown
 * exceptions are mapped, how statuses with and without a resolution become exceptions, removal of
 * completed tasks from the registry, and refusal of an auto-resolving call.
 */
package app.api.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.*;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.*;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaskApiCallTest {
    /**
     * Precondition: a non-null failure that is not a RemoteException must be a RuntimeException,
     * because it is cast before being thrown.
     */
    static TaskApiCall<Object> call(Exception failure, TaskCompletionSource<Object> source) {
        return new TaskApiCall<>(new ApiCallImpl<Object>(null, false) {
            @Override
            public void execute(api.ApiClient.ClientConnection connection, TaskCompletionSource completer) throws RemoteException {
                if (failure instanceof RemoteException) throw (RemoteException) failure;
                if (failure != null) throw (RuntimeException) failure;
                completer.setResult(connection);
            }
        }, source, new mappers.StatusMapper());
    }

    static Exception run(Exception failure) throws Exception {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        call(failure, source).runTask(new GoogleApiClientImpl<>(null));
        return source.getTask().getException();
    }

    @Test
    public void failsOnRemoteAndRuntimeExceptions() throws Exception {
        ApiException remote = (ApiException) run(new RemoteException("gone"));
        // A RemoteException becomes an ApiException with status 19. Its message is the simple
        // class name, a colon and space, then the original message, here "RemoteException: gone".
        assertEquals(19, remote.getStatusCode());
        assertEquals("RemoteException: gone", remote.getStatus().getStatusMessage());
        IllegalStateException runtime = new IllegalStateException();
        // A runtime exception is not wrapped: the very same object becomes the task's exception.
        assertSame(runtime, run(runtime));
    }

    @Test
    public void resolutionMakesResolvableException() {
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), 0);
        TaskCompletionSource<Object> a = new TaskCompletionSource<>(), b = new TaskCompletionSource<>();
        call(null, a).completeWithStatus(new Status(6, "x", intent));
        call(null, b).completeWithStatus(new Status(8));
        // A status that carries a PendingIntent yields a ResolvableApiException. Status 8 has
        // none, so its exception's class is exactly ApiException, not a subclass.
        assertTrue(a.getTask().getException() instanceof ResolvableApiException);
        assertEquals(ApiException.class, b.getTask().getException().getClass());
    }

    @Test
    public void trackCompletionDropsCompletedTask() {
        PendingCallRegistry registry = new PendingCallRegistry();
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        call(null, source).trackCompletion(registry, true);
        // Tracking with true stores the source mapped to Boolean.TRUE while its task is open.
        assertEquals(Boolean.TRUE, registry.pendingTasks.get(source));
        source.setResult(1);
        // The main looper is idled before the check, since removal of the completed task is only
        // expected once queued main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(registry.pendingTasks.isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAutoResolvingCall() {
        // An ApiCallImpl built with true as its second argument is refused with
        // IllegalArgumentException when the TaskApiCall is constructed.
        new TaskApiCall<>(new ApiCallImpl<Object>(new Feature[0], true) {
            @Override
            public void execute(api.ApiClient.ClientConnection connection, TaskCompletionSource completer) {
            }
        }, null, null);
    }
}
