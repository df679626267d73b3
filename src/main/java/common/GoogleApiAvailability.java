package common;

/**
 * Checks that Google Play services is available.
 */
public final class GoogleApiAvailability {
}
