/*
 * Task completion listener that removes its task source from a PendingCallRegistry's pendingTasks
 * when the task finishes. TaskApiCall.trackCompletion registers it.
 */
package app.api.tasks;

import android.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveOnCompleteListener implements OnCompleteListener {
    /**
     * completer is the key to remove, and owner must be a PendingCallRegistry by the time
     * onComplete runs.
     */
    public final Object completer;
    public final Object owner;

    public RemoveOnCompleteListener(DialogHost dialogHost, AlertDialog dialog) {
        this.owner = dialogHost;
        this.completer = dialog;
    }

    @Override
    public final void onComplete(Task task) {
        ((PendingCallRegistry) this.owner).pendingTasks.remove((TaskCompletionSource) this.completer);
    }

    public RemoveOnCompleteListener(PendingCallRegistry pendingCallRegistry, TaskCompletionSource source) {
        this.owner = pendingCallRegistry;
        this.completer = source;
    }
}
