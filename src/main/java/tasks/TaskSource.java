package tasks;

/**
 * The side that completes a PendingTask; callers wait on task.
 */
public final class TaskSource {
    public final PendingTask<Object> task = new PendingTask<>();

    public final boolean trySetResult(Object result) {
        return task.trySet(result, null);
    }

    public final boolean trySetFailure(Exception failure) {
        return task.trySet(null, failure);
    }
}
