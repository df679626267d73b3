package worker;

/**
 * A value that can be set back to its initial one.
 */
public final class ResettableValue {
    public final Object initial;
    public Object current;

    public ResettableValue(Object initial) {
        this.initial = initial;
        this.current = initial;
    }
}
