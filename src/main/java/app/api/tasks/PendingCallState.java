package app.api.tasks;

/**
 * State of a listener registration that is still pending.
 */
public final class PendingCallState {
}
