/*
 * Wraps one client's callbacks in a single immutable field.
 */
package app.api.tasks;

/**
 * A client's callbacks.
 */
public final class ClientHolder {
    public final CallbackHolder callbacks;

    public ClientHolder(CallbackHolder callbacks) {
        this.callbacks = callbacks;
    }
}
