/*
 * Static helper; lazy wraps a provider in a LazyValue that calls it at most once.
 */
package internal;

/**
 * Provider helpers.
 */
public final class Providers {
    private Providers() {
    }

    public static LazyValue lazy(Provider provider) {
        return new LazyValue(provider);
    }
}
