package common;

/**
 * Cache of pack states.
 */
public final class PackCache {
}
