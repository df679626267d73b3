package handlers;

/**
 * Handler on which lifecycle callbacks run.
 */
public final class CallbackHandler {
}
