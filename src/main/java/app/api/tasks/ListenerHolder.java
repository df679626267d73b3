package app.api.tasks;

/**
 * Key under which a registered listener's state is kept.
 */
public final class ListenerHolder<L> {
}
