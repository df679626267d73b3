package app.api.tasks;

/**
 * The callbacks a client holder reports to.
 */
public interface CallbackHolder {
}
