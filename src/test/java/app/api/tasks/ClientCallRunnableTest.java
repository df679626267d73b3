package app.api.tasks;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientCallRunnableTest {
    @Test
    public void lostConnectionFailsTrackedCalls() {
        GoogleApiClientImpl<?> client = new GoogleApiClientImpl<>(new StubClient());
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        TaskApiCallTest.call(null, source).trackCompletion(client.registry, true);
        new ClientCallRunnable(client, 1).run();
        assertEquals(20, ((ApiException) source.getTask().getException()).getStatusCode());
    }
}
