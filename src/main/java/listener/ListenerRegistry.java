package listener;

/**
 * Has listeners told of state changes through notifier while active.
 */
public class ListenerRegistry {
    public Object notifier;
    public boolean active;

    /**
     * Drops the notifier once the registry is inactive.
     */
    public final void refresh() {
        if (!active) {
            notifier = null;
        }
    }
}
