package tasks;

import java.util.concurrent.Executor;

/**
 * A completion listener and the executor it runs on.
 */
public final class ListenerEntry {
    public final Executor executor;
    public final TaskCompleteListener listener;

    public ListenerEntry(Executor executor, TaskCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Runs the listener with the task on the executor.
     */
    public final void deliver(PendingTask task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
