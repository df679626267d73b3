package tasks;

/**
 * Told once that a PendingTask has completed, with a result or a failure.
 */
public interface TaskCompleteListener {
    void onComplete(PendingTask task);
}
