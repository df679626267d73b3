package app.api.tasks;

/**
 * Gives a client access to the signed-in account.
 */
public interface AccountAccessor {
}
