package tasks;

import java.util.ArrayDeque;

/**
 * The listeners of a task that have not been told yet; each entry is delivered once.
 */
public final class ListenerQueue {
    public final ArrayDeque<ListenerEntry> entries = new ArrayDeque<>();

    public final void add(ListenerEntry entry) {
        synchronized (entries) {
            entries.add(entry);
        }
    }

    /**
     * Delivers and removes every entry added so far.
     */
    public final void flush(PendingTask task) {
        while (true) {
            ListenerEntry entry;
            synchronized (entries) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.deliver(task);
        }
    }
}
