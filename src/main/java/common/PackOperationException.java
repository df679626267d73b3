package common;

/**
 * A pack operation failed.
 */
public final class PackOperationException extends RuntimeException {
    public PackOperationException(String message) {
        super(message);
    }
}
