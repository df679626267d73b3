/*
 * Thread-local flag that reads false on each thread until that thread sets it.
 */
package app.api.tasks;

public final class BooleanThreadLocal extends ThreadLocal<Boolean> {
    @Override
    public final Boolean initialValue() {
        return Boolean.FALSE;
    }
}
