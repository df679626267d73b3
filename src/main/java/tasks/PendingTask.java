package tasks;

/**
 * A result that arrives later: complete once, with a result or a failure. Listeners added to
 * listeners are told on completion, or by notifyIfComplete when added after it.
 */
public class PendingTask<T> {
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    public boolean complete;
    public T result;
    public Exception failure;

    /**
     * Completes the task with the failure; throws if it is already complete.
     */
    public final void setFailure(Exception failure) {
        if (!trySet(null, failure)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * Completes the task unless it already is, then tells the listeners. Returns false when it
     * was already complete.
     */
    public final boolean trySet(T result, Exception failure) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.failure = failure;
        }
        listeners.flush(this);
        return true;
    }

    /**
     * Tells the waiting listeners if the task has completed.
     */
    public final void notifyIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }
}
