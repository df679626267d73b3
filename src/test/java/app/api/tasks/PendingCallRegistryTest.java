/*
 * Checks PendingCallRegistry.failAll, where pending results and task sources are each mapped to a
 * boolean flag. Passing false fails only entries flagged true. Passing true fails the unflagged
 * ones as well. A result given RESULT_SUCCESS beforehand is left as it was even though it is
 * flagged.
 */
package app.api.tasks;

import static org.junit.Assert.*;

import com.google.android.gms.common.api.*;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingCallRegistryTest {
    /**
     * A minimal concrete BasePendingResult whose a returns the status it is given, unchanged.
     */
    static class Pending extends BasePendingResult<Status> {
        @Override
        public Status a(Status status) {
            return status;
        }
    }

    @Test
    public void failAllFailsMarkedEntriesOrAllUnlessReady() {
        PendingCallRegistry registry = new PendingCallRegistry();
        Pending marked = new Pending(), unmarked = new Pending(), ready = new Pending();
        ready.f = Status.RESULT_SUCCESS;
        TaskCompletionSource<Object> markedTask = new TaskCompletionSource<>(), task = new TaskCompletionSource<>();
        registry.pendingResults.put(marked, true);
        registry.pendingResults.put(unmarked, false);
        registry.pendingResults.put(ready, true);
        registry.pendingTasks.put(markedTask, true);
        registry.pendingTasks.put(task, false);
        Status lost = new Status(20);

        // First pass with false: marked and markedTask fail with lost, ready keeps its success
        // status, and unmarked and task stay open.
        registry.failAll(false, lost);
        assertTrue(marked.f == lost && marked.i);
        assertNull(unmarked.f);
        assertFalse(ready.f != Status.RESULT_SUCCESS || ready.i);
        assertEquals(20, ((ApiException) markedTask.getTask().getException()).getStatusCode());
        assertFalse(task.getTask().isComplete());

        // Second pass with true also reaches the unflagged entries: unmarked takes lost and task
        // fails with an ApiException.
        registry.failAll(true, lost);
        assertSame(lost, unmarked.f);
        assertTrue(task.getTask().getException() instanceof ApiException);
    }
}
