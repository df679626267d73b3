package internal;

/**
 * Yields a value each time it is asked.
 */
public interface Provider<T> {
    T get();
}
