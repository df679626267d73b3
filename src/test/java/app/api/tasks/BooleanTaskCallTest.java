/*
 * Runs a BooleanTaskCall holding an empty ListenerHolder against a client with a null connection,
 * and expects its task to succeed with false rather than fail.
 */
package app.api.tasks;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;

public class BooleanTaskCallTest {
    @Test
    public void clearPendingCallResolvesFalse() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new BooleanTaskCall(new ListenerHolder<>(), source).runTask(new GoogleApiClientImpl<>(null));
        assertEquals(false, source.getTask().getResult());
    }
}
