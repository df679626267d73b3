package internal;

import tasks.TaskSource;

/**
 * Work to run against the remote service for a task source.
 */
public abstract class RemoteTask implements Runnable {
    public final TaskSource source;

    public RemoteTask(TaskSource source) {
        this.source = source;
    }
}
