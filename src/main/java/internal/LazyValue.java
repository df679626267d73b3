package internal;

/**
 * Asks its provider once, on the first get, and keeps the value.
 */
public final class LazyValue {
    public Provider provider;
    public Object value;

    public LazyValue(Provider provider) {
        this.provider = provider;
    }

    public final synchronized Object get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
