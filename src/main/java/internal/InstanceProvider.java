/*
 * Adapts a fixed object to Provider, so code that expects a Provider can take a value built
 * beforehand.
 */
package internal;

/**
 * Always yields the same instance.
 */
public final class InstanceProvider implements Provider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return instance;
    }
}
