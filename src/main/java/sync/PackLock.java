package sync;

/**
 * Lock around pack file changes.
 */
public final class PackLock {
}
