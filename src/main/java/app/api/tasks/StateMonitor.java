package app.api.tasks;

/**
 * Source of on/off state changes.
 */
public interface StateMonitor {
    /**
     * Told each new state.
     */
    interface Listener {
        void onStateChanged(boolean state);
    }
}
