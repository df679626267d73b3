package app.api.tasks;

/**
 * Owner of an error dialog.
 */
public final class DialogHost {
}
