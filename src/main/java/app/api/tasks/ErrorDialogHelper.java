package app.api.tasks;

/**
 * Lifecycle error callback that also holds an ApiManager reference.
 */
public final class ErrorDialogHelper extends LifecycleErrorCallback {
    public ApiManager dialogFragment;
}
